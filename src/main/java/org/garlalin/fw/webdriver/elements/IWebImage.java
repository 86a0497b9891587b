/*
 * Declares an image element that reports whether it rendered and gives its source URL.
 */
package org.garlalin.fw.webdriver.elements;

import org.garlalin.fw.annotations.naming.Accessor;

public interface IWebImage extends IWebElement {

	@Accessor(name="is rendered")
	public boolean isRendered();

	@Accessor(name="url")
	public String getUrl();
}
