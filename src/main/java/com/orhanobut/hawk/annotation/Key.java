package com.orhanobut.hawk.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The alias a stored class is known by (see ClassFinder$$KeyDatabase).
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Key {
    /**
     * The alias stored before '@'. It must be unique and must not contain '@'.
     */
    String value();
}
