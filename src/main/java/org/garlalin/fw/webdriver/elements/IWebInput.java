/*
 * Declares the base for interactive elements, adding only an editability accessor.
 */
package org.garlalin.fw.webdriver.elements;

import org.garlalin.fw.annotations.naming.Accessor;

public interface IWebInput extends IWebElement {

	@Accessor(name="is editable")
	boolean isEditable();
}
