package org.garlalin.fw.webdriver.elements;

import org.garlalin.fw.annotations.naming.Accessor;
import org.garlalin.fw.element.IElement;

/**
 * Read-only text element, with no actions.
 */
public interface IWebLabel extends IElement {

	@Accessor(name="text")
	String text();
}
