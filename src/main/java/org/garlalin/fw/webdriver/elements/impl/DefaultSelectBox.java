/*
 * Implements the dropdown by wrapping the element in Selenium's Select helper for each call.
 * Changes run the inherited editability check first, while reads skip it.
 */
package org.garlalin.fw.webdriver.elements.impl;

import org.openqa.selenium.support.ui.Select;
import org.garlalin.fw.webdriver.elements.IWebSelectBox;

public class DefaultSelectBox extends AbstractInput implements IWebSelectBox {

    public DefaultSelectBox(WebElementReference reference) {
        super(reference);
    }

    protected Select getSelect() {
        // A new Select wraps the element on every call instead of being kept in a field.
        return new Select(getElement());
    }

    @Override
    public void selectByText(String text) {
        this.checkEditability();
        getSelect().selectByVisibleText(text);
    }

    @Override
    public void selectByValue(String value) {
        this.checkEditability();
        getSelect().selectByValue(value);
    }

    @Override
    public String getSelectedValue() {
        // Uses only the first selected option, so on a multi-select only the earliest selected
        // option's value is returned.
        return this.getSelect().getFirstSelectedOption().getAttribute("value");
    }

    @Override
    public String getSelectedText() {
        // Follows the same first-option rule, returning that option's visible text.
        return this.getSelect().getFirstSelectedOption().getText();
    }
}
