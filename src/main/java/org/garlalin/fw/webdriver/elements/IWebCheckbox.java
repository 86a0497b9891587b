/*
 * Declares a two-state input that can be set, cleared or flipped, and asked whether it is checked.
 */
package org.garlalin.fw.webdriver.elements;

import org.garlalin.fw.annotations.naming.Accessor;
import org.garlalin.fw.annotations.naming.Action;

public interface IWebCheckbox extends IWebInput {

	@Action(name="check")
	void check();

	@Action(name="uncheck")
	void uncheck();
	
    @Action(name="toggle")
    void toggle();

	@Accessor(name="is checked")
	boolean ischecked();
	
}
