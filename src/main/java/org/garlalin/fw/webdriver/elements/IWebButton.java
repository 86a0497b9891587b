/*
 * Declares a clickable input that exposes a click action and its visible text, each labelled by a
 * naming annotation.
 */
package org.garlalin.fw.webdriver.elements;

import org.garlalin.fw.annotations.naming.Accessor;
import org.garlalin.fw.annotations.naming.Action;

public interface IWebButton extends IWebInput {

	@Action(name="click")
	void click();

	@Accessor(name="Text")
	String text();
}
