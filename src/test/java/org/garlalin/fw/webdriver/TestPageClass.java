package org.garlalin.fw.webdriver;

import org.garlalin.fw.annotations.LocateById;
import org.garlalin.fw.annotations.Locator;
import org.garlalin.fw.annotations.PageAccessor;
import org.garlalin.fw.webdriver.elements.IWebLabel;

/**
 * A page object written as a class, with a concrete method of its own.
 */
public abstract class TestPageClass {

	@PageAccessor("elements.html")
	public abstract TestPageClass open();

	@Locator
	@LocateById("label")
	public abstract IWebLabel label();

	@Locator(id = "missing")
	public abstract IWebLabel broken();

	public String labelText() {
		return "Label: " + label().text();
	}
}
