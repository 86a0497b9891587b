/*
 * Implements the checkbox over a referenced element, where every state change is a click preceded
 * by the inherited editability check.
 */
package org.garlalin.fw.webdriver.elements.impl;

import org.garlalin.fw.webdriver.elements.IWebCheckbox;

public class DefaultCheckbox extends AbstractInput implements IWebCheckbox {

    public DefaultCheckbox(WebElementReference reference) {
        super(reference);
    }

    @Override
    public void check() {
        checkEditability();
        // Clicks only when the box is unchecked, so check() on a checked box leaves it checked
        // instead of flipping it; uncheck mirrors this.
        if (!getElement().isSelected()) {
            getElement().click();
        }
    }

    @Override
    public void uncheck() {
        checkEditability();
        if (getElement().isSelected()) {
            getElement().click();
        }
    }

    @Override
    public void toggle() {
        checkEditability();
        // Clicks unconditionally, flipping whatever state is current.
        getElement().click();
    }

    @Override
    public boolean ischecked() {
        return getElement().isSelected();
    }
}
