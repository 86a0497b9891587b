/*
 * Exercises page objects by reflection. openPage calls a parameterless @PageAccessor method, and
 * testAllPoMethods invokes each public, non-static, non-void, non-ignored method, requiring
 * non-null results from element-returning methods and recursing into @Locator methods that return
 * other object types. Arguments for methods with parameters come from a TestConfiguration. The
 * walk then repeats over the superclass and each implemented interface against the same object.
 * invokeMethod turns every failure into a RuntimeException, unwrapping reflection wrappers and
 * letting one alert marker pass.
 */
package org.garlalin.fw.unittest;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.apache.log4j.Logger;
import org.garlalin.fw.annotations.Locator;
import org.garlalin.fw.annotations.PageAccessor;
import org.garlalin.fw.webdriver.elements.IWebElement;
import org.garlalin.fw.interfaces.IPoFactory;

public class PoRunner {

    private static final Logger logger = Logger.getLogger(PoRunner.class);

    public static void openPage(Class<?> clazz, Object objectUnderTest, TestConfiguration config) {
        for (Method m : clazz.getMethods()) {
            if (m.isAnnotationPresent(PageAccessor.class) && m.getParameterTypes().length == 0) {
                // Takes whichever matching method getMethods lists first; config is unused, and a
                // null return is allowed because mayBeNull is true.
                invokeMethod(objectUnderTest, m, new Object[0], true);
                return;
            }
        }
        // Reached when neither the class nor its public inherited methods offer such an accessor.
        throw new RuntimeException("Could not find an PageAccessor to open " + clazz.getName());
    }

    public static Object testAllPoMethods(Class<?> clazz, Object objectUnderTest, TestConfiguration config, IPoFactory factory) {
        logger.info("testAllPoMethods for " + clazz.getName());
        if (objectUnderTest == null) {
            // A null object, which recursion passes when a locator method returned null, is
            // replaced by a fresh page from the factory.
            objectUnderTest = factory.createPage(clazz);
        }
        for (Method method : clazz.getMethods()) {
            try {
                Object[] parameters = new Object[0];
                if (method.getReturnType() == void.class || method.getReturnType() == Void.class) { //In order to not test this method...
                    logger.trace("Po-Tester skipped method " + method.getName() + " on " + clazz.getName() + " because of void-return");
                } else if ((method.getModifiers() & Modifier.PUBLIC) == 0 || ((method.getModifiers() & Modifier.STATIC) != 0) || config.isMethodIgnore(method)) {
                    logger.trace("Po-Tester skipped method " + method.getName() + " on " + clazz.getName() + " because of invalid identifier");
                } else {
                    if (method.getParameterTypes().length != 0) {
                        parameters = config.getParameters(method);
                        // getParameters gives null when nothing was registered or the stored
                        // arguments don't match the signature, so such methods are skipped rather
                        // than failed.
                        if (parameters == null) {
                            logger.trace("Po-Tester skipped method " + method.getName() + " on " + clazz.getName() + " because of invalid argument-count");
                            continue;
                        }
                    }
                    // mayBeNull false makes invokeMethod throw when an element-returning method
                    // yields null.
                    if (IWebElement.class.isAssignableFrom(method.getReturnType())) {
                        logger.debug("Po-Tester tests method " + method.getName() + " on " + clazz.getName() + "...");
                        invokeMethod(objectUnderTest, method, parameters, false);
                    } else {
                        logger.trace(method.getName() + ": " + method.getReturnType() + " is not assignable from " + IWebElement.class);
                        // Primitive return types are not walked; any other object type is tested
                        // recursively using the instance the method returned.
                        if (method.isAnnotationPresent(Locator.class)) {
                            Class<?> poClass = method.getReturnType();
                            if (!IWebElement.class.isAssignableFrom(poClass) && !poClass.isPrimitive()) {
                                // Call recursive testing
                                testAllPoMethods(poClass, method.invoke(objectUnderTest, parameters), config, factory);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Failures, including those from recursive calls, are wrapped with the method
                // name, so nested page objects produce chained wrappers.
                throw new RuntimeException("Error testing method " + method, e);
            }
        }
        // getMethods already includes public inherited methods, so methods of ancestors and
        // interfaces may be invoked again on each of these passes.
        if (clazz.getSuperclass() != Object.class && clazz.getSuperclass() != null) {
            testAllPoMethods(clazz.getSuperclass(), objectUnderTest, config, factory);
        }
        for (Class<?> implInterface : clazz.getInterfaces()) {
            testAllPoMethods(implInterface, objectUnderTest, config, factory);
        }
        // Returns the object actually used, which is the factory-made one when none was passed in.
        return objectUnderTest;
    }

    public static void invokeMethod(Object objectUnderTest, Method method, Object[] parameters, boolean mayBeNull) {
        try {
            // invoke the method
            Object ret = method.invoke(objectUnderTest, parameters);
            if (!mayBeNull && ret == null) {
                throw new RuntimeException(method.getName() + " on PO " + objectUnderTest.getClass().getName() + " returns null value");
            }
        } catch (RuntimeException re) {
            // RuntimeExceptions, including the null-result one above, pass through unchanged;
            // failures inside the method arrive wrapped in InvocationTargetException and go to the
            // next branch.
            throw re;
        } catch (Exception e) {
            // Strips nested InvocationTargetException layers, so
            // InvocationTargetException(InvocationTargetException(X)) becomes X.
            Throwable rethrow = e;
            // unbox exceptions from reflexion
            while (rethrow instanceof InvocationTargetException) {
                rethrow = rethrow.getCause();
            }
            // Alert is no critical sign
            if (rethrow instanceof UnsupportedOperationException
                    && "alert()".equals(rethrow.getMessage())) {
                // Only an UnsupportedOperationException whose message is exactly alert() ends
                // here, and the invocation counts as passed.
                return;
            }
            // Any other cause is rewrapped in an unchecked exception.
            throw new RuntimeException(rethrow);
        }
    }
}
