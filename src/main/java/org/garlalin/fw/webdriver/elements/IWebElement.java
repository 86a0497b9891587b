package org.garlalin.fw.webdriver.elements;

/**
 * Marks every element wrapper a page object returns.
 */
public interface IWebElement {

}
