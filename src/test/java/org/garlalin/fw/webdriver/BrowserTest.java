/*
 * Each test builds its own factory for one Browser value and reads one element of TestPage, so
 * driver creation and script handling are checked per browser; @After quits that driver and stops
 * any relay started for the remote cases.
 */
package org.garlalin.fw.webdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import org.garlalin.fw.impl.Browser;
import org.junit.After;
import org.junit.Test;

/**
 * Every Browser choice opens the test page through a page object. CHROME needs Debian's chromium
 * and chromium-driver; FIREFOX and REMOTE_* run on stubs/webdriver-relay, which stands in for
 * geckodriver and a Selenium server.
 */
public class BrowserTest {

	private WebdriverFactory factory;
	private Process relay;

	@After
	public void quit() throws InterruptedException {
		// JUnit makes a new instance per test, so factory stays null if driver creation threw.
		if (factory != null) {
			factory.getContext().getDriver().quit();
		}
		if (relay != null) {
			relay.destroy();
			relay.waitFor();
		}
	}

	private TestPage open(Browser browser) {
		factory = new WebdriverFactory(browser, WebdriverFactoryTest.baseUrl());
		return factory.createPage(TestPage.class).open();
	}

	private void startRelay() throws IOException, InterruptedException {
		int port;
		// Port 0 lets the OS pick a free port, closed again so the relay can bind it.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		relay = new ProcessBuilder("stubs/webdriver-relay", "--port=" + port).inheritIO().start();
		// Set before open() creates the driver, because WebdriverContext reads it at creation.
		System.setProperty("webdriver.remote.url", "http://localhost:" + port);
		// Up to 100 tries 100 ms apart, about ten seconds, until the relay accepts a connection.
		for (int i = 0; i < 100; i++) {
			try (Socket socket = new Socket("localhost", port)) {
				return;
			} catch (IOException notYet) {
				Thread.sleep(100);
			}
		}
	}

	@Test
	public void htmlUnitRunsScripts() {
		assertEquals("script ran", open(Browser.HTML_UNIT).script().text());
	}

	@Test
	public void htmlUnitNojsDoesNot() {
		assertEquals("no script", open(Browser.HTML_UNIT_NOJS).script().text());
	}

	@Test
	public void chrome() {
		assertEquals("script ran", open(Browser.CHROME).script().text());
	}

	@Test
	public void firefoxOnTheRelay() {
		// FirefoxDriver launches the executable this property names, here the relay.
		System.setProperty("webdriver.gecko.driver", "stubs/webdriver-relay");
		assertEquals("script ran", open(Browser.FIREFOX).script().text());
	}

	@Test
	public void remoteFirefox() throws Exception {
		startRelay();
		assertEquals("script ran", open(Browser.REMOTE_FIREFOX).script().text());
	}

	@Test
	public void remoteInternetExplorerSeesALoadedImage() throws Exception {
		startRelay();
		assertTrue(open(Browser.REMOTE_INTERNET_EXPLORER).image("image").isRendered());
	}
}
