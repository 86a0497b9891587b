package org.garlalin.fw.webdriver.elements.impl;

import org.garlalin.fw.element.ILabel;

public class DefaultLabel extends AbstractWebElement implements ILabel {

    public DefaultLabel(WebElementReference reference) {
        super(reference);
    }

    @Override
    public String text() {
        String ret = getElement().getText();
        // Guards null and trims, so "  Name \n" becomes "Name".
        if (ret != null) ret = ret.trim();
        return ret;
    }
}
