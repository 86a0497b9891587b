package org.garlalin.fw.unittest;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Per-run set of ignored methods and argument lists, keyed by Method.
 */
class TestConfiguration {

    Map<Method, Object[]> parameterMap = new HashMap<Method, Object[]>();
    Set<Method> ignore = new HashSet<Method>();

    public void addParameter(Method m, Object[] parameters) {
        parameterMap.put(m, parameters);
    }

    public void addIgnore(Method m) {
        ignore.add(m);
    }

    public boolean isMethodIgnore(Method method) {
        return ignore.contains(method);
    }

    /**
     * Returns null unless the stored arguments match in count and each argument's class equals the
     * declared type exactly, a primitive type as its wrapper; null matches any non-primitive type.
     * A subclass instance does not match.
     */
    public Object[] getParameters(Method method) {
        Object[] ret = parameterMap.get(method);
        if (ret == null) {
            return null;
        }
        if (ret.length != method.getParameterTypes().length) {
            return null;
        }
        for (int i = 0; i < ret.length; i++) {
            Class<?> type = method.getParameterTypes()[i];
            if (ret[i] == null ? type.isPrimitive() : ret[i].getClass() != MethodType.methodType(type).wrap().returnType()) {
                return null;
            }
        }
        return ret;
    }
}
