package org.garlalin.fw.webdriver;

import java.lang.reflect.Proxy;

import javassist.util.proxy.ProxyFactory;

import org.garlalin.fw.impl.Browser;
import org.garlalin.fw.impl.ObjectInstantiator;
import org.garlalin.fw.interfaces.IPoFactory;
import org.openqa.selenium.WebElement;

/**
 * Creates page objects on one WebdriverContext: a JDK proxy for an interface, a javassist proxy
 * for a class, each handled by its own PageObjectImplementation.
 */
public class WebdriverFactory implements IPoFactory {

	private final WebdriverContext context;
	private final WebdriverDefaultElementFactory elementFactory = new WebdriverDefaultElementFactory();

	public WebdriverFactory(Browser browser, String baseUrl) {
		this.context = new WebdriverContext(browser, baseUrl);
	}

	@Override
	public <T> T createPage(Class<T> clazz) {
		return createPage(clazz, null);
	}

	/**
	 * A page with a root element searches its elements only inside it.
	 */
	@SuppressWarnings("unchecked")
	<T> T createPage(Class<T> clazz, WebElement root) {
		PageObjectImplementation impl = new PageObjectImplementation(this, root);
		if (clazz.isInterface()) {
			return (T) Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz, ImplHolder.class}, impl);
		}
		ProxyFactory factory = new ProxyFactory();
		factory.setSuperclass(clazz);
		factory.setInterfaces(new Class<?>[]{ImplHolder.class});
		try {
			Class<?>[] argTypes = new ObjectInstantiator().getConstructorDefinition(clazz);
			return (T) factory.create(argTypes, new Object[argTypes.length], impl);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Puts String.valueOf(parameters[i]) in place of each {i}.
	 */
	public static String replaceVariables(String string, Object[] parameters) {
		if (parameters != null) {
			for (int i = 0; i < parameters.length; i++) {
				string = string.replace("{" + i + "}", String.valueOf(parameters[i]));
			}
		}
		return string;
	}

	public WebdriverContext getContext() {
		return context;
	}

	WebdriverDefaultElementFactory getElementFactory() {
		return elementFactory;
	}
}
