package org.garlalin.fw.impl;

import java.lang.reflect.Constructor;

/**
 * Chooses the constructor a proxy of a page class is created with.
 */
public class ObjectInstantiator {

    /**
     * The parameter types of the constructor with the fewest parameters.
     */
    public Class<?>[] getConstructorDefinition(Class<?> clazz) {
        Class<?>[] ret = null;
        for (Constructor<?> constructor : clazz.getDeclaredConstructors()) {
            if (ret == null || constructor.getParameterTypes().length < ret.length) {
                ret = constructor.getParameterTypes();
            }
        }
        return ret;
    }
}
