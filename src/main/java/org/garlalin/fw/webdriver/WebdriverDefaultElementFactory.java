/*
 * Maps each web element interface to the concrete class that implements it, so a caller asking for
 * an element type gets back a class to instantiate rather than an instance. A static map is filled
 * once at class load with nine interface-to-default pairs, and lookups read from that map. Because
 * the map is static, a pairing added through one factory instance is seen by every instance. It
 * also replaces any earlier pairing for the same interface.
 */
package org.garlalin.fw.webdriver;

import java.util.HashMap;
import java.util.Map;

import org.garlalin.fw.webdriver.elements.IWebButton;
import org.garlalin.fw.webdriver.elements.IWebCheckbox;
import org.garlalin.fw.webdriver.elements.IWebFileupload;
import org.garlalin.fw.webdriver.elements.IWebImage;
import org.garlalin.fw.webdriver.elements.IWebLabel;
import org.garlalin.fw.webdriver.elements.IWebLink;
import org.garlalin.fw.webdriver.elements.IWebRadioButton;
import org.garlalin.fw.webdriver.elements.IWebSelectBox;
import org.garlalin.fw.webdriver.elements.IWebTextBox;
import org.garlalin.fw.interfaces.IElementFactory;
import org.garlalin.fw.webdriver.elements.impl.DefaultButton;
import org.garlalin.fw.webdriver.elements.impl.DefaultCheckbox;
import org.garlalin.fw.webdriver.elements.impl.DefaultFileupload;
import org.garlalin.fw.webdriver.elements.impl.DefaultImage;
import org.garlalin.fw.webdriver.elements.impl.DefaultLabel;
import org.garlalin.fw.webdriver.elements.impl.DefaultLink;
import org.garlalin.fw.webdriver.elements.impl.DefaultRadioButton;
import org.garlalin.fw.webdriver.elements.impl.DefaultSelectBox;
import org.garlalin.fw.webdriver.elements.impl.DefaultTextBox;

public class WebdriverDefaultElementFactory implements IElementFactory {
	
	/**
	 * Shared by all instances of the factory, keyed by interface class and holding the class that
	 * implements it.
	 */
	private static final Map<Class<?>, Class<?>> impls = new HashMap<Class<?>, Class<?>>();

	static {
		impls.put(IWebButton.class, DefaultButton.class);
		impls.put(IWebCheckbox.class, DefaultCheckbox.class);
		impls.put(IWebFileupload.class, DefaultFileupload.class);
		impls.put(IWebImage.class, DefaultImage.class);
		impls.put(IWebLabel.class, DefaultLabel.class);
		impls.put(IWebLink.class, DefaultLink.class);
		impls.put(IWebRadioButton.class, DefaultRadioButton.class);
		impls.put(IWebSelectBox.class, DefaultSelectBox.class);
		impls.put(IWebTextBox.class, DefaultTextBox.class);
	}
	
	@Override
	public Class<?> getImplClassForElement(Class<?> clazz) {
		// Lookup is by exact class, so an interface that was never registered gives null.
		// IWebInput is one such case, even though several registered interfaces extend it.
		return impls.get(clazz);
	}

	/**
	 * Replaces the class for an interface key that already exists. For example, mapping IWebButton
	 * to another class replaces DefaultButton for every later lookup.
	 */
	public void addImplClassForElement(Class<?> interfaceClass, Class<?> targetClass) {
		impls.put(interfaceClass, targetClass);
		
	}

}
