package org.garlalin.fw.interfaces;

import java.lang.annotation.Annotation;

public interface ILocatorProcessor<A extends Annotation> {
    /**
     * constraintAnnotation is null when the method has none; the context's strings apply then.
     */
    public abstract Loc getLocator(A constraintAnnotation, LocatorContextInformation lcontext);
}
