/*
 * Implements the label by returning the element's text with leading and trailing whitespace
 * trimmed.
 */
package org.garlalin.fw.webdriver.elements.impl;

import org.garlalin.fw.webdriver.elements.IWebLabel;

public class DefaultLabel extends AbstractWebElement implements IWebLabel {

    public DefaultLabel(WebElementReference reference) {
        super(reference);
    }

    @Override
    public String text() {
        String ret = getElement().getText();
        // Trims only non-null text; for example, "  Total " becomes "Total".
        if (ret != null) ret = ret.trim();
        return ret;
    }
}
