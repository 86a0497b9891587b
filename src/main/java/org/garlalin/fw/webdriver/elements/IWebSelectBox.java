/*
 * Declares a dropdown that can be set either by its displayed text or by its option value. It
 * reads back the current choice in the same two forms.
 */
package org.garlalin.fw.webdriver.elements;

import org.garlalin.fw.annotations.naming.Accessor;
import org.garlalin.fw.annotations.naming.Action;
import org.garlalin.fw.annotations.naming.ParamName;

public interface IWebSelectBox extends IWebInput {

	@Action(name="select by text")
	void selectByText(@ParamName("Displayed Text") String text);

	@Action(name="select by value")
	void selectByValue(@ParamName("Value") String value);
	
	@Accessor(name="selected value")
	String getSelectedValue();

	@Accessor(name="selected text")
	String getSelectedText();

}
