/*
 * Checks a call in a fixed order, ImplHolder, then PageAccessor, then Locator, so a method with
 * both annotations only opens a page. The JDK entry passes no proceed method. A null root searches
 * the whole document; a nested page's root is the element its own locator found.
 */
package org.garlalin.fw.webdriver;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import javassist.util.proxy.MethodHandler;

import org.garlalin.fw.annotations.LocateByCssSelector;
import org.garlalin.fw.annotations.LocateById;
import org.garlalin.fw.annotations.LocateByXpath;
import org.garlalin.fw.annotations.Locator;
import org.garlalin.fw.annotations.PageAccessor;
import org.garlalin.fw.impl.CssSelectorLocatorImpl;
import org.garlalin.fw.impl.IdLocatorImpl;
import org.garlalin.fw.impl.XpathLocatorImpl;
import org.garlalin.fw.interfaces.Loc;
import org.garlalin.fw.interfaces.LocatorContextInformation;
import org.garlalin.fw.webdriver.elements.impl.WebElementReference;
import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

/**
 * Handler behind one page proxy, top-level or nested. Opens pages for PageAccessor methods and
 * finds elements for Locator methods; other methods of a page class run their own body.
 */
public class PageObjectImplementation implements InvocationHandler, MethodHandler {

	private final WebdriverFactory factory;
	private final WebElement root;

	public PageObjectImplementation(WebdriverFactory factory, WebElement root) {
		this.factory = factory;
		this.root = root;
	}

	@Override
	public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
		return invoke(proxy, m, null, args);
	}

	@Override
	public Object invoke(Object self, Method m, Method proceed, Object[] args) throws Throwable {
		if (m.getDeclaringClass() == ImplHolder.class) {
			return this;
		}
		if (m.isAnnotationPresent(PageAccessor.class)) {
			// Arguments fill the URI first, e.g. TestPage.open("other") with "{0}.html" loads the
			// base URL plus "other.html".
			factory.getContext().openRelativeUri(WebdriverFactory.replaceVariables(m.getAnnotation(PageAccessor.class).value(), args));
			// A void accessor only navigates; otherwise a new top-level page of the return type is
			// returned.
			return m.getReturnType() == void.class ? null : factory.createPage(m.getReturnType());
		}
		if (m.isAnnotationPresent(Locator.class)) {
			return locate(m, args);
		}
		// Through proceed a page class's own method, such as labelText(), runs and its locator
		// calls come back here.
		return proceed == null ? m.invoke(this, args) : proceed.invoke(self, args);
	}

	/**
	 * Finds the element at once, so a missing one throws from the call.
	 */
	private Object locate(Method m, Object[] args) throws Exception {
		WebDriver driver = factory.getContext().getDriver();
		Locator locator = m.getAnnotation(Locator.class);
		LocatorContextInformation lcontext = new LocatorContextInformation(locator, args);
		Loc loc;
		// Id beats XPath beats CSS; with only a Locator string the annotation passed is null, e.g.
		// @Locator(id = "script"), and the processor uses "script".
		if (m.isAnnotationPresent(LocateById.class) || !locator.id().isEmpty()) {
			loc = new IdLocatorImpl(driver).getLocator(m.getAnnotation(LocateById.class), lcontext);
		} else if (m.isAnnotationPresent(LocateByXpath.class) || !locator.xpath().isEmpty()) {
			loc = new XpathLocatorImpl(driver).getLocator(m.getAnnotation(LocateByXpath.class), lcontext);
		} else {
			loc = new CssSelectorLocatorImpl(driver).getLocator(m.getAnnotation(LocateByCssSelector.class), lcontext);
		}
		By by = loc.isXpath() ? By.xpath(loc.getExpression()) : By.cssSelector(loc.getExpression());
		WebElement element = root == null ? driver.findElement(by) : root.findElement(by);
		// A return type with no wrapper class, such as TestPage.Box, becomes a nested page rooted
		// at the found element.
		Class<?> implClass = factory.getElementFactory().getImplClassForElement(m.getReturnType());
		if (implClass == null) {
			return factory.createPage(m.getReturnType(), element);
		}
		// The wrapper class needs a public constructor taking a WebElementReference, or
		// getConstructor throws.
		return implClass.getConstructor(WebElementReference.class).newInstance(new WebElementReference(factory.getContext(), element));
	}
}
