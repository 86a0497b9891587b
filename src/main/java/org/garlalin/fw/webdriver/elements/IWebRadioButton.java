/*
 * Declares a radio input that can be selected and queried, with no action to deselect it.
 */
package org.garlalin.fw.webdriver.elements;

import org.garlalin.fw.annotations.naming.Accessor;
import org.garlalin.fw.annotations.naming.Action;

public interface IWebRadioButton extends IWebInput {
	
	@Action(name="select")
	void select();
	
	@Accessor(name="is selected")
	boolean isSelected();

}
