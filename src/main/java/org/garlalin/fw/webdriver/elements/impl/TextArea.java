/*
 * Backs a text-area element with the text-box contract: typing appends keystrokes, clearing
 * empties it, and reading returns its value attribute rather than rendered text.
 */
package org.garlalin.fw.webdriver.elements.impl;

import org.garlalin.fw.webdriver.elements.IWebTextBox;

public class TextArea extends AbstractInput implements IWebTextBox {

    public TextArea(WebElementReference reference) {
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
        // Same clear-then-type order as the text box, so old content is replaced.
        clear();
        type(text);
    }

    /**
     * Reads the value attribute, not visible text, so freshly typed content is returned.
     */
    @Override
    public String getText() { return getElement().getAttribute("value"); }
}
