/*
 * Builds a CSS-selector Loc from a LocateByCssSelector annotation, or from the context's CSS
 * string when no annotation is present, then substitutes the context parameters into the selector.
 */
package org.garlalin.fw.impl;

import org.openqa.selenium.WebDriver;
import org.garlalin.fw.annotations.LocateByCssSelector;
import org.garlalin.fw.interfaces.Loc;
import org.garlalin.fw.interfaces.LocatorContextInformation;

public class CssSelectorLocatorImpl extends AbstractLocator<LocateByCssSelector> {

    public CssSelectorLocatorImpl(WebDriver webdriver) {
        super(webdriver);
    }

    @Override
    public Loc getLocator(LocateByCssSelector constraintAnnotation, LocatorContextInformation lcontext) {
        String cssSelector;
        if (constraintAnnotation == null) { //no locator annotation found
            cssSelector = lcontext.getCssString();
        } else {
            cssSelector = constraintAnnotation.value();
        }
        // Substitution runs after the source is chosen, so parameters apply to either source.
        return Loc.cssSelector(replaceParameters(cssSelector, lcontext.getParameters()));
    }
}
