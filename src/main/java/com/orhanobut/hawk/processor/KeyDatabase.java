package com.orhanobut.hawk.processor;

import java.util.Map;

/**
 * Maps each @Key alias to its class.
 */
public interface KeyDatabase {
    Map<String, Class> getKeyAnnotatedClasses();
}
