/*
 * Drives greeting.html on HtmlUnit through GreetingPage with the first command-line argument,
 * prints the result, then runs Pockito's test of GreetingPage; the finally block quits the driver
 * even when a step throws.
 */
package org.garlalin.example;

import java.io.File;

import org.garlalin.fw.impl.Browser;
import org.garlalin.fw.unittest.Pockito;
import org.garlalin.fw.webdriver.WebdriverFactory;

/**
 * Greets the name given on the command line through GreetingPage, then tests the page object.
 */
public class Greeting {

    public static void main(String[] args) {
        // toURI ends in "/" only for an existing directory, and page URIs are appended straight to
        // it.
        WebdriverFactory factory = new WebdriverFactory(Browser.HTML_UNIT, new File("example").toURI().toString());
        try {
            GreetingPage page = factory.createPage(GreetingPage.class).open();
            page.name().type(args[0]);
            page.greeting().selectByText("Good morning");
            page.greet().click();
            System.out.println(page.result().text());

            Pockito.setPoFactory(factory);
            Pockito.conf().runTest(GreetingPage.class);
            System.out.println("Page-object test of GreetingPage passed");
        } finally {
            factory.getContext().getDriver().quit();
        }
    }
}
