/*
 * Declares a text input that can be appended to, emptied, or emptied and refilled, and read back.
 */
package org.garlalin.fw.webdriver.elements;

import org.garlalin.fw.annotations.naming.Accessor;
import org.garlalin.fw.annotations.naming.Action;
import org.garlalin.fw.annotations.naming.ParamName;

public interface IWebTextBox extends IWebInput {
	
	@Action(name="type")
	void type(@ParamName("Text") String text);

	@Action(name="clear")
    void clear();
	
	/**
	 * The method named text is the clear-and-type action, while getText is the reader.
	 */
	@Action(name="clear and type")
    void text(@ParamName("Text") String text);
	
	@Accessor(name="text")
	String getText();
}
