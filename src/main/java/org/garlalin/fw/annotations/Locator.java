package org.garlalin.fw.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method that locates an element or a nested page object. Without a LocateBy annotation
 * the first non-empty of id, xpath and css locates it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Locator {
    String id() default "";

    String xpath() default "";

    String css() default "";
}
