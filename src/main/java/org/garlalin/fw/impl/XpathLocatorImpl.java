/*
 * Yields an XPath Loc from a LocateByXpath annotation's value, or from the context's XPath string
 * when the annotation is null, with context parameters substituted in before wrapping.
 */
package org.garlalin.fw.impl;

import org.openqa.selenium.WebDriver;
import org.garlalin.fw.annotations.LocateByXpath;
import org.garlalin.fw.interfaces.Loc;
import org.garlalin.fw.interfaces.LocatorContextInformation;

public class XpathLocatorImpl extends AbstractLocator<LocateByXpath> {

    public XpathLocatorImpl(WebDriver webdriver) {
        super(webdriver);
    }

    @Override
    public Loc getLocator(LocateByXpath constraintAnnotation, LocatorContextInformation lcontext) {
        String xpath;
        // A null annotation means the element has none, so the context supplies the expression.
        if (constraintAnnotation == null) { //no locator annotation found
            xpath = lcontext.getXpathString();
        } else {
            xpath = constraintAnnotation.value();
        }
        return Loc.xpath(replaceParameters(xpath, lcontext.getParameters()));
    }

}
