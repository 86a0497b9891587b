/*
 * Declares a clickable link that exposes its text and its target, which is read through the href
 * method.
 */
package org.garlalin.fw.webdriver.elements;

import org.garlalin.fw.annotations.naming.Accessor;
import org.garlalin.fw.annotations.naming.Action;

public interface IWebLink extends IWebElement {

	@Action(name="click")
	void click();
	
	@Accessor(name="text")
	String text();
	
	@Accessor(name="target")
	String href();


}
