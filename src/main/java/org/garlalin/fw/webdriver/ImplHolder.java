package org.garlalin.fw.webdriver;

/**
 * Implemented by every page proxy; returns the handler behind it.
 */
public interface ImplHolder {

	Object getImpl();
}
