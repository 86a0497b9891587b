package org.garlalin.fw.webdriver;

import java.util.HashMap;
import java.util.Map;

import org.garlalin.fw.element.IButton;
import org.garlalin.fw.element.ICheckbox;
import org.garlalin.fw.element.IFileupload;
import org.garlalin.fw.element.IImage;
import org.garlalin.fw.element.ILabel;
import org.garlalin.fw.element.ILink;
import org.garlalin.fw.element.IRadioButton;
import org.garlalin.fw.element.ISelectBox;
import org.garlalin.fw.element.ITextBox;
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

/**
 * Maps each element interface to the implementation class built for it.
 */
public class WebdriverDefaultElementFactory implements IElementFactory {
	
	/**
	 * Static, so the table is shared by every factory instance; an entry added through any
	 * instance applies to all of them.
	 */
	private static final Map<Class<?>, Class<?>> impls = new HashMap<Class<?>, Class<?>>();

	static {
		impls.put(IButton.class, DefaultButton.class);
		impls.put(ICheckbox.class, DefaultCheckbox.class);
		impls.put(IFileupload.class, DefaultFileupload.class);
		impls.put(IImage.class, DefaultImage.class);
		impls.put(ILabel.class, DefaultLabel.class);
		impls.put(ILink.class, DefaultLink.class);
		impls.put(IRadioButton.class, DefaultRadioButton.class);
		impls.put(ISelectBox.class, DefaultSelectBox.class);
		impls.put(ITextBox.class, DefaultTextBox.class);
	}
	
	@Override
	public Class<?> getImplClassForElement(Class<?> clazz) {
		// Exact-key lookup: an interface with no entry, including a subtype of a mapped one, gives
		// null.
		return impls.get(clazz);
	}

	/**
	 * Adds or replaces an entry; an existing default is overwritten for the whole process.
	 */
	public void addImplClassForElement(Class<?> interfaceClass, Class<?> targetClass) {
		impls.put(interfaceClass, targetClass);
		
	}

}
