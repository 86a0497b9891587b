/*
 * Declares a read-only element whose single capability is returning its text.
 */
package org.garlalin.fw.webdriver.elements;

import org.garlalin.fw.annotations.naming.Accessor;

public interface IWebLabel extends IWebElement {

	@Accessor(name="text")
	String text();
}
