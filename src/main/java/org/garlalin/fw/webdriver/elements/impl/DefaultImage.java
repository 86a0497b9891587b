/*
 * Implements the image by running a script in the browser to test whether the image loaded, and by
 * reading its src attribute for the URL. The script receives the element and returns a boolean.
 */
package org.garlalin.fw.webdriver.elements.impl;

import org.openqa.selenium.JavascriptExecutor;
import org.garlalin.fw.webdriver.elements.IWebImage;
import org.garlalin.fw.impl.Browser;

public class DefaultImage extends AbstractWebElement implements IWebImage {

    public DefaultImage(WebElementReference reference) {
        super(reference);
    }

    @Override
    public boolean isRendered() {

        //Checks the natural width of the loaded image
        //Alternative to use for IE
        String script = "return (typeof arguments[0].naturalWidth!=\"undefined\" && arguments[0].naturalWidth > 0)";
        // For the remote Internet Explorer browser, the natural-width test is swapped for the
        // image's complete property, which is true once loading has finished.
        if (Browser.REMOTE_INTERNET_EXPLORER == getContext().getBrowser()) {
            script = "return arguments[0].complete";
        }

        // The element is passed as arguments[0], the driver is cast to JavascriptExecutor, and the
        // script result is cast to Boolean.
        return (Boolean) (((JavascriptExecutor) getDriver()).executeScript(script, getElement()));
    }

    @Override
    public String getUrl() {
        return getElement().getAttribute("src");
    }
}
