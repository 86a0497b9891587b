/*
 * Contract for registering and looking up implementation classes for element interfaces.
 */
package org.garlalin.fw.interfaces;

public interface IElementFactory {
    public abstract Class<?> getImplClassForElement(Class<?> elemClass);

    public abstract void addImplClassForElement(Class<?> interfaceClass, Class<?> targetClass);
}
