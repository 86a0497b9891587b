/*
 * Handles calls for both the JDK and the javassist proxies that Pockito.pock creates. In config
 * mode each call returns a new child proxy for the method's return type, linked to this handler as
 * parent and sharing its TestConfiguration, so a chain of calls is recorded as method plus
 * arguments. @PageAccessor calls go to the real implementation and mark the page opened.
 * ImplHolder methods return this handler, which is how Pockito finds it again.
 */
package org.garlalin.fw.unittest;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import javassist.util.proxy.MethodHandler;

import org.garlalin.fw.annotations.PageAccessor;
import org.garlalin.fw.webdriver.ImplHolder;
import org.garlalin.fw.webdriver.PageObjectImplementation;

class PockitoImpl implements InvocationHandler, MethodHandler {

    private final TestConfiguration configuration;
    private final Class<?> poClass;
    private final Method method;
    private final Object[] parameters;
    private final PockitoImpl parent;
    private final PageObjectImplementation poImpl;
    private boolean configMode = true;
    private boolean isPageOpened = false;

    public PockitoImpl(TestConfiguration configuration, PockitoImpl parent, Class<?> poClass, Method method, Object[] parameters, PageObjectImplementation poImpl) {
        super();
        this.configuration = configuration;
        this.poClass = poClass;
        this.parent = parent;
        this.method = method;
        this.parameters = parameters;
        this.poImpl = poImpl;
    }

    public Object invoke(Object self, Method thisMethod, Method proceed, Object[] args) throws Throwable {
        // The proceed method is ignored, so the superclass body never runs.
        return invoke(self, thisMethod, args);
    }

    @Override
    public Object invoke(Object proxy, Method m, Object[] arg) throws Throwable {
        if (m.isAnnotationPresent(PageAccessor.class)) {
            isPageOpened = true;
            return poImpl.invoke(proxy, m, arg);
        }
        if (m.getDeclaringClass() == ImplHolder.class) {
            return this;
        }
        // Forwarding needs config mode off and a real implementation, which only the root handler
        // built in pock(Class) holds.
        if (!configMode && poImpl != null) {
            return poImpl.invoke(proxy, m, arg);
        }
        // Recording step: a call foo(5) returning Bar yields a Bar proxy whose handler holds foo,
        // {5} and this handler as parent.
        return Pockito.pock(new PockitoImpl(configuration, this, m.getReturnType(), m, arg, null));
    }

    public TestConfiguration getConfiguration() {
        return configuration;
    }

    public Class<?> getPoClass() {
        return poClass;
    }

    public Method getMethod() {
        return method;
    }

    public Object[] getParameters() {
        return parameters;
    }

    public PockitoImpl getParent() {
        return parent;
    }

    public PageObjectImplementation getPoImpl() {
        return poImpl;
    }

    public boolean isConfigMode() {
        return configMode;
    }

    public void setConfigMode(boolean configMode) {
        this.configMode = configMode;
    }

    public boolean isPageOpened() {
        return isPageOpened;
    }

    public void setPageOpened(boolean isPageOpened) {
        this.isPageOpened = isPageOpened;
    }
}
