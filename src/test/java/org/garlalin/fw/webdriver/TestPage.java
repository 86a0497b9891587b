/*
 * Page object of elements.html whose locators mix Locator strings, LocateBy annotations and {0}
 * arguments, plus a nested page and one locator that never matches; the tests use it for each
 * wrapper type.
 */
package org.garlalin.fw.webdriver;

import org.garlalin.fw.annotations.LocateByCssSelector;
import org.garlalin.fw.annotations.LocateById;
import org.garlalin.fw.annotations.LocateByXpath;
import org.garlalin.fw.annotations.Locator;
import org.garlalin.fw.annotations.PageAccessor;
import org.garlalin.fw.webdriver.elements.IWebButton;
import org.garlalin.fw.webdriver.elements.IWebCheckbox;
import org.garlalin.fw.webdriver.elements.IWebFileupload;
import org.garlalin.fw.webdriver.elements.IWebImage;
import org.garlalin.fw.webdriver.elements.IWebLabel;
import org.garlalin.fw.webdriver.elements.IWebLink;
import org.garlalin.fw.webdriver.elements.IWebRadioButton;
import org.garlalin.fw.webdriver.elements.IWebSelectBox;
import org.garlalin.fw.webdriver.elements.IWebTextBox;

/**
 * The page object of pages/elements.html, locating its elements in every supported way.
 */
public interface TestPage {

	@PageAccessor("elements.html")
	TestPage open();

	/**
	 * Returns void, so it navigates only; open("other") loads other.html.
	 */
	@PageAccessor("{0}.html")
	void open(String name);

	// LocateById wins over the Locator's css string.
	@Locator(css = "#nothing")
	@LocateById("label")
	IWebLabel label();

	@Locator(id = "script")
	IWebLabel script();

	@Locator
	@LocateById("button")
	IWebButton button();

	@Locator(id = "out")
	IWebLabel out();

	@Locator(id = "disabled")
	IWebButton disabledButton();

	@Locator(id = "checkbox")
	IWebCheckbox checkbox();

	@Locator(id = "readonlyCheckbox")
	IWebCheckbox readonlyCheckbox();

	@Locator
	@LocateByXpath("//input[@type='file']")
	IWebFileupload file();

	@Locator
	@LocateByCssSelector("img#{0}")
	IWebImage image(String id);

	@Locator(xpath = "//a[@id='link']")
	IWebLink link();

	/**
	 * radio("2") looks up id radio2.
	 */
	@Locator(id = "radio{0}")
	IWebRadioButton radio(String number);

	@Locator
	@LocateByCssSelector("select")
	IWebSelectBox select();

	@Locator(css = "#text")
	IWebTextBox text();

	@Locator(id = "area")
	IWebTextBox area();

	@Locator(xpath = "//tr[@id='row{0}']")
	IWebLabel row(String number);

	/**
	 * Box is a page interface, not a wrapper, so the found #box becomes a nested page's root.
	 */
	@Locator(id = "box")
	Box box();

	/**
	 * No element has id missing, so calling it throws NoSuchElementException.
	 */
	@Locator(id = "missing")
	IWebLabel broken();

	/**
	 * A nested page object: its elements are searched inside #box only.
	 */
	public interface Box {

		/**
		 * Searched from #box, so only a span.cell inside the box can match.
		 */
		@Locator(css = "span.cell")
		IWebLabel cell();
	}
}
