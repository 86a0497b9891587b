/*
 * Passes a Locator's three strings and the call's arguments to a locator processor, which falls
 * back on these strings when no LocateBy annotation is present.
 */
package org.garlalin.fw.interfaces;

import org.garlalin.fw.annotations.Locator;

/**
 * The called method's Locator strings and the call's arguments.
 */
public class LocatorContextInformation {

    private final Locator locator;
    private final Object[] parameters;

    public LocatorContextInformation(Locator locator, Object[] parameters) {
        this.locator = locator;
        // Null when a JDK proxy calls a method without parameters.
        this.parameters = parameters;
    }

    public String getIdString() {
        return locator.id();
    }

    public String getXpathString() {
        return locator.xpath();
    }

    public String getCssString() {
        return locator.css();
    }

    public Object[] getParameters() {
        return parameters;
    }
}
