/*
 * Base of the wrappers: each holds one WebElementReference and reaches its element, driver and
 * context through it, so a wrapper keeps the element its locator call found rather than searching
 * again.
 */
package org.garlalin.fw.webdriver.elements.impl;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.garlalin.fw.webdriver.WebdriverContext;
import org.garlalin.fw.webdriver.elements.IWebElement;

/**
 * Base of the element wrappers, built on the reference of a found element.
 */
public abstract class AbstractWebElement implements IWebElement {

    /**
     * Set once, never replaced.
     */
    private final WebElementReference reference;

    public AbstractWebElement(WebElementReference reference) {
        this.reference = reference;
    }

    protected WebElement getElement() {
        return reference.getElement();
    }

    protected WebDriver getDriver() {
        return reference.getContext().getDriver();
    }

    protected WebdriverContext getContext() {
        return reference.getContext();
    }
}
