/*
 * Wraps a link: click() clicks it without any editability check, text() returns its visible text
 * and href() its href attribute.
 */
package org.garlalin.fw.webdriver.elements.impl;

import org.garlalin.fw.webdriver.elements.IWebLink;

public class DefaultLink extends AbstractWebElement implements IWebLink {

    public DefaultLink(WebElementReference reference) {
        super(reference);
    }

    @Override
    public void click() {
        getElement().click();
    }

    @Override
    public String text() {
        return getElement().getText();
    }

    @Override
    public String href() {
        return getElement().getAttribute("href");
    }
}
