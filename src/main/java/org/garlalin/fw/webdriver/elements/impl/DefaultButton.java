/*
 * Implements the button over a referenced web element, with clicking preceded by the inherited
 * editability check.
 */
package org.garlalin.fw.webdriver.elements.impl;

import org.garlalin.fw.webdriver.elements.IWebButton;

public class DefaultButton extends AbstractInput implements IWebButton {

    public DefaultButton(WebElementReference reference) {
        super(reference);
    }

    @Override
    public void click() {
        // The check runs before the click; text() skips it, so text can be read from a button that
        // is not editable.
        checkEditability();
        getElement().click();
    }

    @Override
    public String text() {
        return getElement().getText();
    }
}
