/*
 * Builds the WebDriver for the chosen Browser once, in the constructor, and pairs it with a base
 * URL to which every page URI is appended; nothing here quits the driver, so the caller does that
 * through getDriver().quit().
 */
package org.garlalin.fw.webdriver;

import java.net.MalformedURLException;
import java.net.URL;

import org.garlalin.fw.impl.Browser;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.firefox.FirefoxDriver;
import org.openqa.selenium.firefox.FirefoxOptions;
import org.openqa.selenium.htmlunit.HtmlUnitDriver;
import org.openqa.selenium.ie.InternetExplorerOptions;
import org.openqa.selenium.remote.RemoteWebDriver;

/**
 * The driver of one browser and the base URL that page URIs are relative to.
 */
public class WebdriverContext {

	private final Browser browser;
	private final String baseUrl;
	private final WebDriver driver;

	public WebdriverContext(Browser browser, String baseUrl) {
		this.browser = browser;
		this.baseUrl = baseUrl;
		this.driver = createDriver(browser);
	}

	/**
	 * REMOTE_ browsers connect to the system property webdriver.remote.url.
	 */
	private static WebDriver createDriver(Browser browser) {
		switch (browser) {
		case HTML_UNIT:
			return new HtmlUnitDriver(true);
		case HTML_UNIT_NOJS:
			return new HtmlUnitDriver(false);
		case CHROME:
			return new ChromeDriver();
		case FIREFOX:
			return new FirefoxDriver();
		case REMOTE_FIREFOX:
			return new RemoteWebDriver(remoteUrl(), new FirefoxOptions());
		// Any value not matched above gets an Internet Explorer session on the remote server.
		default: // REMOTE_INTERNET_EXPLORER
			return new RemoteWebDriver(remoteUrl(), new InternetExplorerOptions());
		}
	}

	private static URL remoteUrl() {
		try {
			// Read at each remote driver creation, so BrowserTest's relay can set it just before;
			// unset, it is localhost:4444.
			return new URL(System.getProperty("webdriver.remote.url", "http://localhost:4444"));
		} catch (MalformedURLException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public Browser getBrowser() {
		return browser;
	}

	public WebDriver getDriver() {
		return driver;
	}

	public void openRelativeUri(String uri) {
		// No separator is added, so ".../pages/" + "elements.html" works only because the base
		// ends in "/".
		driver.get(baseUrl + uri);
	}
}
