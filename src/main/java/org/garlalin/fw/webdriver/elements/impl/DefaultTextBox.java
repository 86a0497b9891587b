/*
 * Implements the text box directly with the element's key input and clear. Unlike the other inputs
 * here, it runs no editability check.
 */
package org.garlalin.fw.webdriver.elements.impl;

import org.garlalin.fw.webdriver.elements.IWebTextBox;

public class DefaultTextBox extends AbstractInput implements IWebTextBox {

    public DefaultTextBox(WebElementReference reference) {
        super(reference);
    }

    @Override
    public void type(String text) {
        getElement().sendKeys(text);
    }

    @Override
    public void clear() {
        getElement().clear();
    }

    @Override
    public void text(String text) {
        // Clears before typing because type appends; for example, with "ab" present, text("c")
        // yields "c" rather than "abc".
        clear();
        type(text);
    }

    @Override
    public String getText() { return getElement().getAttribute("value"); }
}
