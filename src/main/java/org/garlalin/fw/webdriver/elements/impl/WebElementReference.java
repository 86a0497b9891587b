/*
 * Pairs a located WebElement with the WebdriverContext it was found in; PageObjectImplementation
 * builds one per located element and hands it to the wrapper's constructor, which reaches the
 * driver through it.
 */
package org.garlalin.fw.webdriver.elements.impl;

import org.garlalin.fw.webdriver.WebdriverContext;
import org.openqa.selenium.WebElement;

/**
 * A found element and the context it was found in.
 */
public class WebElementReference {

    private final WebdriverContext context;
    private final WebElement element;

    public WebElementReference(WebdriverContext context, WebElement element) {
        this.context = context;
        this.element = element;
    }

    public WebdriverContext getContext() {
        return context;
    }

    public WebElement getElement() {
        return element;
    }
}
