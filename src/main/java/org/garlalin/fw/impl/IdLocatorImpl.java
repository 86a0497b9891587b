/*
 * Turns an element id, taken from a LocateById annotation or else from the context's id string,
 * into an XPath Loc matching any descendant whose id attribute equals the parameter-substituted
 * value.
 */
package org.garlalin.fw.impl;

import org.openqa.selenium.WebDriver;
import org.garlalin.fw.annotations.LocateById;
import org.garlalin.fw.interfaces.Loc;
import org.garlalin.fw.interfaces.LocatorContextInformation;

public class IdLocatorImpl extends AbstractLocator<LocateById> {

    public IdLocatorImpl(WebDriver webdriver) {        
        super(webdriver);
    }

    @Override
    public Loc getLocator(LocateById constraintAnnotation, LocatorContextInformation lcontext) {
        String id;
        if (constraintAnnotation == null) { //no locator annotation found
            id = lcontext.getIdString();
        } else {
            id = constraintAnnotation.value();
        }
        return Loc.xpath(".//*[@id='"
                + replaceParameters(id, lcontext.getParameters())
                + "']");
    }
}
