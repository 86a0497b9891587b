package org.garlalin.fw.interfaces;

public interface IPoFactory {
    /**
     * Creates a page object for an annotated interface or class.
     */
    public abstract <T> T createPage(Class<T> clazz);
}
