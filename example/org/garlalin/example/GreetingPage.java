/*
 * Describes greeting.html as an interface that WebdriverFactory backs with a proxy: open() loads
 * the page and returns a new page object, and each Locator method finds its element when called.
 */
package org.garlalin.example;

import org.garlalin.fw.annotations.LocateById;
import org.garlalin.fw.annotations.Locator;
import org.garlalin.fw.annotations.PageAccessor;
import org.garlalin.fw.webdriver.elements.IWebButton;
import org.garlalin.fw.webdriver.elements.IWebLabel;
import org.garlalin.fw.webdriver.elements.IWebSelectBox;
import org.garlalin.fw.webdriver.elements.IWebTextBox;

/**
 * The page object of greeting.html.
 */
public interface GreetingPage {

    @PageAccessor("greeting.html")
    GreetingPage open();

    @Locator(id = "name")
    IWebTextBox name();

    @Locator(css = "select")
    IWebSelectBox greeting();

    @Locator
    @LocateById("greet")
    IWebButton greet();

    @Locator(xpath = "//label[@id='result']")
    IWebLabel result();
}
