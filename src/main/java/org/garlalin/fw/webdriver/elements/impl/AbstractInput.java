package org.garlalin.fw.webdriver.elements.impl;

import org.garlalin.fw.webdriver.elements.IWebInput;

/**
 * Base of inputs: an input is editable when it is enabled and not read-only.
 */
public abstract class AbstractInput extends AbstractWebElement implements IWebInput {

    public AbstractInput(WebElementReference reference) {
        super(reference);
    }

    @Override
    public boolean isEditable() {
        return getElement().isEnabled() && getElement().getAttribute("readonly") == null;
    }

    protected void checkEditability() {
        if (!isEditable()) {
            throw new IllegalStateException("Element is not editable: " + getElement());
        }
    }
}
