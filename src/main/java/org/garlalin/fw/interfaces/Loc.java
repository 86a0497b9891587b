/*
 * Immutable locator made only through xpath() or cssSelector(), whose flag tells
 * PageObjectImplementation to build By.xpath or By.cssSelector from the expression; the private
 * constructor allows no other kind.
 */
package org.garlalin.fw.interfaces;

/**
 * What locates an element: an XPath or a CSS selector.
 */
public class Loc {

    private final boolean xpath;
    private final String expression;

    private Loc(boolean xpath, String expression) {
        this.xpath = xpath;
        this.expression = expression;
    }

    public static Loc xpath(String xpath) {
        return new Loc(true, xpath);
    }

    public static Loc cssSelector(String cssSelector) {
        return new Loc(false, cssSelector);
    }

    public boolean isXpath() {
        return xpath;
    }

    public String getExpression() {
        return expression;
    }
}
