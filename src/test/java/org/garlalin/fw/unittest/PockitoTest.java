/*
 * Runs Pockito's page-object test on HtmlUnit with one factory for the whole class: page objects
 * come from pock(), their calls go to conf().ignore() or parameter(), and a failing runTest()
 * throws a RuntimeException naming the broken method.
 */
package org.garlalin.fw.unittest;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.garlalin.fw.annotations.Locator;
import org.garlalin.fw.annotations.PageAccessor;
import org.garlalin.fw.impl.Browser;
import org.garlalin.fw.webdriver.TestPage;
import org.garlalin.fw.webdriver.TestPageClass;
import org.garlalin.fw.webdriver.WebdriverFactory;
import org.garlalin.fw.webdriver.WebdriverFactoryTest;
import org.garlalin.fw.webdriver.elements.IWebLabel;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/**
 * Pockito's page-object test on HtmlUnit, for page interfaces and page classes.
 */
public class PockitoTest {

    /**
     * Its accessor opens a page without the heading, which only other.html has.
     */
    public interface OtherPage {
        @PageAccessor("elements.html")
        OtherPage open();

        /**
         * No element on elements.html has id other, so this passes only on the URI given to
         * Pockito.open.
         */
        @Locator(id = "other")
        IWebLabel heading();
    }

    public interface TablePage {
        @PageAccessor("elements.html")
        TablePage open();

        /**
         * The argument is not used in the id, so label(null) still finds #label.
         */
        @Locator(id = "label")
        IWebLabel label(String unused);

        @Locator(xpath = "//tr[{0}]")
        IWebLabel row(int index);
    }

    private static WebdriverFactory factory;

    @BeforeClass
    public static void setFactory() {
        factory = new WebdriverFactory(Browser.HTML_UNIT, WebdriverFactoryTest.baseUrl());
        Pockito.setPoFactory(factory);
    }

    @AfterClass
    public static void quitDriver() {
        factory.getContext().getDriver().quit();
    }

    private static void assertFailsNaming(String method, ThrowingRunnable run) {
        // Also requires the message to contain the method, e.g. "broken()", so a failure points at
        // its locator.
        RuntimeException e = assertThrows(RuntimeException.class, run);
        assertTrue(e.getMessage(), e.getMessage().contains(method));
    }

    @Test
    public void runTestCallsEveryLocatorButTheIgnored() {
        TestPage page = Pockito.pock(TestPage.class);
        // broken() looks for id missing; ignoring it leaves only locators that find their element.
        Pockito.conf().ignore(page.broken()).runTest(page);
    }

    @Test
    public void runTestOfTheClassNamesTheBrokenLocator() {
        assertFailsNaming("broken()", () -> Pockito.conf().runTest(TestPageClass.class));
    }

    @Test
    public void pageClassIsTestedLikeAnInterface() {
        TestPageClass page = Pockito.pock(TestPageClass.class);
        Pockito.conf().ignore(page.broken()).runTest(page);
    }

    @Test
    public void parameterisedLocatorIsCalledWithTheRecordedParameter() {
        TestPage page = Pockito.pock(TestPage.class);
        // With "9" recorded, row looks for //tr[@id='row9'] and the run fails naming row(, showing
        // the recorded argument reached the call.
        Pockito.conf().ignore(page.broken()).parameter(page.row("9"));
        assertFailsNaming("row(", () -> Pockito.conf().runTest(page));
    }

    @Test
    public void nullAndPrimitiveParametersAreRecorded() {
        TablePage page = Pockito.pock(TablePage.class);
        Pockito.conf().parameter(page.label(null)).runTest(page);
        TablePage other = Pockito.pock(TablePage.class);
        // The int 9 fills //tr[{0}] as //tr[9], and the failure names the signature row(int).
        Pockito.conf().parameter(other.row(9));
        assertFailsNaming("row(int)", () -> Pockito.conf().runTest(other));
    }

    @Test
    public void openUsesTheUriInsteadOfTheAccessor() {
        OtherPage page = Pockito.pock(OtherPage.class);
        // other.html replaces the accessor's elements.html, so heading() is looked up where it
        // exists.
        Pockito.open(page, "other.html");
        Pockito.conf().runTest(page);
    }
}
