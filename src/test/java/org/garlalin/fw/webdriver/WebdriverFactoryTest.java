/*
 * Tests page objects and the element wrappers on one HtmlUnit driver shared by the class, against
 * the HTML under /pages/ on the classpath. openPage loads elements.html before each test, so
 * navigation or typed input does not carry into the next one.
 */
package org.garlalin.fw.webdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.garlalin.fw.impl.Browser;
import org.garlalin.fw.webdriver.elements.IWebCheckbox;
import org.garlalin.fw.webdriver.elements.IWebLink;
import org.garlalin.fw.webdriver.elements.IWebSelectBox;
import org.garlalin.fw.webdriver.elements.IWebTextBox;
import org.garlalin.fw.webdriver.elements.impl.DefaultTextBox;
import org.garlalin.fw.webdriver.elements.impl.TextArea;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.openqa.selenium.NoSuchElementException;

/**
 * Page objects and their element wrappers on HtmlUnit, through WebdriverFactory.
 */
public class WebdriverFactoryTest {

	private static WebdriverFactory factory;
	private TestPage page;

	public static String baseUrl() {
		// The /pages/ directory's URL; page names are appended to it directly, and BrowserTest and
		// PockitoTest reuse it.
		return TestPage.class.getResource("/pages/").toString();
	}

	@BeforeClass
	public static void startDriver() {
		factory = new WebdriverFactory(Browser.HTML_UNIT, baseUrl());
	}

	@AfterClass
	public static void quitDriver() {
		factory.getContext().getDriver().quit();
	}

	@Before
	public void openPage() {
		page = factory.createPage(TestPage.class).open();
	}

	private String title() {
		return factory.getContext().getDriver().getTitle();
	}

	@Test
	public void pageAccessorFillsItsArguments() {
		assertEquals("Elements", title());
		// The void accessor navigates without returning a page; title() reads the new page's
		// title.
		page.open("other");
		assertEquals("Other", title());
	}

	@Test
	public void locatorsFindByEveryKindWithArguments() {
		assertEquals("Name", page.label().text());
		assertTrue(page.file().isEditable());
		// The argument makes the selector img#image, and its URL shows an inline GIF.
		assertTrue(page.image("image").getUrl().startsWith("data:image/gif"));
		assertEquals("Other", page.link().text());
		assertFalse(page.radio("2").isSelected());
		assertEquals("a", page.select().getSelectedValue());
		assertEquals("ab", page.text().getText());
		assertEquals("two", page.row("2").text());
	}

	@Test
	public void nestedPageSearchesInsideItsRoot() {
		// cell() searches from the #box element that box() found.
		assertEquals("inside", page.box().cell().text());
	}

	@Test(expected = NoSuchElementException.class)
	public void missingElementThrowsFromTheCall() {
		// Locating is eager, so the exception comes from broken() itself.
		page.broken();
	}

	@Test
	public void pageClassRunsItsOwnMethods() {
		// labelText() runs its own body on the class proxy and reaches label() through the
		// handler.
		assertEquals("Label: Name", factory.createPage(TestPageClass.class).open().labelText());
	}

	@Test
	public void button() {
		page.button().click();
		assertEquals("clicked", page.out().text());
		assertEquals("Press", page.button().text());
	}

	@Test
	public void checkbox() {
		IWebCheckbox checkbox = page.checkbox();
		checkbox.check();
		// A second check() leaves it checked, so check is not a toggle; uncheck likewise.
		checkbox.check();
		assertTrue(checkbox.ischecked());
		checkbox.uncheck();
		checkbox.uncheck();
		assertFalse(checkbox.ischecked());
		checkbox.toggle();
		assertTrue(checkbox.ischecked());
	}

	@Test
	public void fileupload() {
		page.file().uploadFromClasspath("upload.txt");
		// The value read back is only required to end with upload.txt.
		assertTrue(page.file().filename(), page.file().filename().endsWith("upload.txt"));
	}

	@Test
	public void image() {
		assertTrue(page.image("image").isRendered());
		assertFalse(page.image("broken").isRendered());
		assertTrue(page.image("broken").getUrl().endsWith("/pages/missing.png"));
	}

	@Test
	public void link() {
		IWebLink link = page.link();
		// href is read as a full URL, so only its end is compared.
		assertTrue(link.href().endsWith("/pages/other.html"));
		// The click leaves elements.html; openPage reloads it for the next test.
		link.click();
		assertEquals("Other", title());
	}

	@Test
	public void radioButton() {
		page.radio("2").select();
		assertTrue(page.radio("2").isSelected());
		assertFalse(page.radio("1").isSelected());
	}

	@Test
	public void selectBox() {
		IWebSelectBox select = page.select();
		select.selectByText("Beta");
		assertEquals("b", select.getSelectedValue());
		select.selectByValue("a");
		assertEquals("Alpha", select.getSelectedText());
	}

	@Test
	public void textBox() {
		IWebTextBox text = page.text();
		text.type("c");
		// type() appends to the existing "ab"; text() below replaces the value and clear() empties
		// it.
		assertEquals("abc", text.getText());
		text.text("new");
		assertEquals("new", text.getText());
		text.clear();
		assertEquals("", text.getText());
	}

	@Test
	public void editability() {
		assertTrue(page.checkbox().isEditable());
		assertFalse(page.disabledButton().isEditable());
		assertFalse(page.readonlyCheckbox().isEditable());
		// Actions on a non-editable element throw IllegalStateException rather than doing nothing.
		assertThrows(IllegalStateException.class, () -> page.disabledButton().click());
		assertThrows(IllegalStateException.class, () -> page.readonlyCheckbox().check());
	}

	@Test
	public void elementTableChangesTheImplementation() {
		WebdriverDefaultElementFactory elementFactory = new WebdriverDefaultElementFactory();
		// A separate instance changes the table, and the assertion expects page.area() to see it.
		elementFactory.addImplClassForElement(IWebTextBox.class, TextArea.class);
		try {
			IWebTextBox area = page.area();
			assertTrue(area instanceof TextArea);
			area.text("typed");
			assertEquals("typed", area.getText());
		} finally {
			// Restored in finally so later tests get DefaultTextBox even when an assertion fails.
			elementFactory.addImplClassForElement(IWebTextBox.class, DefaultTextBox.class);
		}
	}
}
