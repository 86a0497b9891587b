/*
 * Base for the annotation-driven locator processors: holds the WebDriver handed in by each
 * subclass and offers a static helper that fills parameters into a locator string via
 * WebdriverFactory.
 */
package org.garlalin.fw.impl;

import java.lang.annotation.Annotation;

import org.openqa.selenium.WebDriver;
import org.garlalin.fw.interfaces.ILocatorProcessor;
import org.garlalin.fw.webdriver.WebdriverFactory;

public abstract class AbstractLocator<A extends Annotation> implements ILocatorProcessor<A> {

    protected final WebDriver webdriver;

    protected AbstractLocator(WebDriver webdriver) {
        this.webdriver = webdriver;
    }

    public static String replaceParameters(String string, Object[] parameters) {

        return WebdriverFactory.replaceVariables(string, parameters);
    }
}
