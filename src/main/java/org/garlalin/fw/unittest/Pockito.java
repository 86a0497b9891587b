/*
 * Records page-object test setups through proxies. pock wraps a factory-made page in a proxy
 * handled by PockitoImpl, and each call on such a proxy returns a child proxy remembering the
 * method and arguments. conf() starts a fluent chain whose ignore and parameter calls read the
 * handler behind a recorded proxy and store the method or arguments in the TestConfiguration
 * shared along that chain. runTest builds a new page, opens it unless already opened and hands it
 * to PoRunner. The static poFactory must be set through setPoFactory before pock, open or runTest
 * is called.
 */
package org.garlalin.fw.unittest;

import java.lang.reflect.Proxy;

import javassist.util.proxy.ProxyFactory;

import org.apache.log4j.Logger;
import org.garlalin.fw.impl.ObjectInstantiator;
import org.garlalin.fw.interfaces.IPoFactory;
import org.garlalin.fw.webdriver.ImplHolder;
import org.garlalin.fw.webdriver.PageObjectImplementation;
import org.garlalin.fw.webdriver.WebdriverFactory;

public class Pockito {

    private static final Logger logger = Logger.getLogger(Pockito.class);

    private static IPoFactory poFactory;

    private Pockito() {
    }

    public static <T> T pock(Class<T> page) {
        // The root handler gets a fresh configuration, no parent or method, and the real
        // implementation behind a factory page, so later calls can be forwarded to it.
        PockitoImpl impl = new PockitoImpl(new TestConfiguration(), null, page, null, null, getPoImplementation(poFactory.createPage(page)));
        return pock(impl);
    }

    public static Pockito conf() {
        return new Pockito();
    }

    static <T> T pock(PockitoImpl impl) {
        T ret;
        // Classes get a javassist subclass, interfaces a JDK dynamic proxy; both also implement
        // ImplHolder so getPockitoImpl can recover the handler.
        if (!impl.getPoClass().isInterface()) {
            // we have to use a proxy
            ProxyFactory factory = new ProxyFactory();
            factory.setSuperclass(impl.getPoClass());
            factory.setInterfaces(new Class<?>[]{ImplHolder.class});
            try {
                Class<?>[] argTypes = new ObjectInstantiator().getConstructorDefinition(impl.getPoClass());
                // The constructor is called with all-null arguments of the types
                // ObjectInstantiator reports, e.g. two types give {null, null}.
                ret = (T) factory.create(argTypes, new Object[argTypes.length], impl);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            ret = (T) Proxy.newProxyInstance(Pockito.class.getClassLoader(), new Class<?>[]{impl.getPoClass(), ImplHolder.class}, impl);
        }
        return ret;
    }

    public Pockito ignore(Object o) {
        // o is the proxy a recorded call returned, as in conf().ignore(pock(P.class).foo()); the
        // method that call recorded goes into the ignore set.
        PockitoImpl impl = getPockitoImpl(o);
        impl.getConfiguration().addIgnore(impl.getMethod());
        return this;
    }

    public static void open(Object mock, String uri) {
        // Marking the page opened makes runTest skip PoRunner.openPage; navigation then needs
        // poFactory to be a WebdriverFactory.
        PockitoImpl impl = getPockitoImpl(mock);
        impl.setPageOpened(true);
        ((WebdriverFactory) poFactory).getContext().openRelativeUri(uri);
    }

    public Pockito parameter(Object o) {
        PockitoImpl impl = getPockitoImpl(o);
        // Walks from the recorded call up through its parents, storing each non-empty argument
        // list for its method, so on p.a(1).b(2) both a and b get their arguments.
        while (impl != null) {
            if (impl.getParameters() != null && impl.getParameters().length > 0) {
                impl.getConfiguration().addParameter(impl.getMethod(), impl.getParameters());
            }
            impl = impl.getParent();
        }
        return this;
    }

    public void runTest(Object mock) {
        PockitoImpl impl = getPockitoImpl(mock);
        // Uses the handler's class and configuration; the page under test is created anew in the
        // private runTest.
        runTest(impl.getPoClass(), impl.getConfiguration(), impl);
    }

    public void runTest(Class<?> poClass) {
        // pock gives a fresh configuration, so nothing is ignored or parameterized in this run.
        runTest((Object) pock(poClass));
    }

    static PockitoImpl getPockitoImpl(Object mock) {
        if (!(mock instanceof ImplHolder)) {
            throw new RuntimeException("Object is not of type " + ImplHolder.class.getName() + ", but " + mock.getClass().getName() + ". You may only use Objects created by Pockito.pock()!");
        }
        ImplHolder holder = (ImplHolder) mock;
        Object impl = holder.getImpl();
        if (!(impl instanceof PockitoImpl)) {
            throw new RuntimeException("Implementation is not of type " + PockitoImpl.class.getName() + ", but " + impl.getClass().getName() + ". You may only use Objects created by Pockito.pock()!");
        }
        PockitoImpl pockitoImpl = (PockitoImpl) impl;
        // With config mode off, later calls on a root proxy go to the real implementation; child
        // handlers have none, so their proxies keep recording.
        pockitoImpl.setConfigMode(false);
        return pockitoImpl;
    }

    private static PageObjectImplementation getPoImplementation(Object po) {
        // The factory page must itself be an ImplHolder whose handler is the real
        // PageObjectImplementation.
        if (!(po instanceof ImplHolder)) {
            throw new RuntimeException("Object is not of type " + ImplHolder.class.getName() + ", but " + po.getClass().getName() + ". Something went really wrong.");
        }
        ImplHolder holder = (ImplHolder) po;
        Object impl = holder.getImpl();
        if (!(impl instanceof PageObjectImplementation)) {
            throw new RuntimeException("Implementation is not of type " + PageObjectImplementation.class.getName() + ", but " + impl.getClass().getName() + ". Something went really wrong.");
        }
        return (PageObjectImplementation) impl;
    }

    private Object runTest(Class<?> clazz, TestConfiguration config, PockitoImpl pockImpl) {
        // A new page object is built rather than reusing the proxy, so recording proxies are never
        // the object under test.
        Object objectUnderTest = poFactory.createPage(clazz);
        // Opening is skipped after open() or after a @PageAccessor call went through the proxy.
        if (!pockImpl.isPageOpened()) {
            PoRunner.openPage(clazz, objectUnderTest, config);
        }
        return PoRunner.testAllPoMethods(clazz, objectUnderTest, config, poFactory);
    }

    /**
     * @return the poFactory
     */
    public static IPoFactory getPoFactory() {
        return poFactory;
    }

    /**
     * @param poFactory the poFactory to set
     */
    public static void setPoFactory(IPoFactory poFactory) {
        Pockito.poFactory = poFactory;
    }
}
