/*
 * Implements the radio button by clicking the element after the inherited editability check, and
 * by reading its selected state.
 */
package org.garlalin.fw.webdriver.elements.impl;

import org.garlalin.fw.webdriver.elements.IWebRadioButton;

public class DefaultRadioButton extends AbstractInput implements IWebRadioButton {

    public DefaultRadioButton(WebElementReference reference) {
        super(reference);
    }

    @Override
    public void select() {
        this.checkEditability();
        // Clicks without testing the current state first; clicking a radio button that is already
        // selected leaves it selected.
        this.getElement().click();
    }

    @Override
    public boolean isSelected() {
        return getElement().isSelected();
    }
}
