/*
 * Resolves a string alias to a Class by combining the generated database's key-to-class map with
 * the five boxed types, keyed by their canonical names. A single lazily built instance holds that
 * map. find returns built-in types straight from it and reloads other mapped classes by name
 * through toClass.
 */
package com.orhanobut.hawk;

import com.orhanobut.hawk.processor.KeyDatabaseFactory;

import java.util.HashMap;
import java.util.Map;

public class ClassFinder {

    private static ClassFinder instance;

    private Map<String, Class> handlerClasses;

    public static ClassFinder getInstance() {
        // Double-checked locking builds the single instance on first use.
        if (instance == null) {
            synchronized (ClassFinder.class) {
                if (instance == null) {
                    instance = new ClassFinder();
                }
            }
        }

        return instance;
    }

    private ClassFinder() {
        try {
            // If the generated class cannot be loaded, the exception is printed and handlerClasses
            // stays null, so the built-in types below are not added.
            handlerClasses = KeyDatabaseFactory.getDatabase().getKeyAnnotatedClasses();
            if (handlerClasses == null) handlerClasses = new HashMap<>();
            handlerClasses.put(PrimitiveTypes.BOOLEAN, Boolean.class);
            handlerClasses.put(PrimitiveTypes.INT, Integer.class);
            handlerClasses.put(PrimitiveTypes.FLOAT, Float.class);
            handlerClasses.put(PrimitiveTypes.LONG, Long.class);
            handlerClasses.put(PrimitiveTypes.STRING, String.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public Class find(String classAlias) {
        Class clazz;
        if (PrimitiveTypes.isPrimitiveType(classAlias)) {
            clazz = handlerClasses.get(classAlias);
        } else {

            String className = handlerClasses.get(classAlias).getCanonicalName();
            clazz = toClass(className);
        }
        return clazz;
    }


    private Class toClass(String className) {
        Class clazz = null;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {

            //try inner class
            try {
                StringBuilder sb = new StringBuilder(className);
                // Turns the last dot into '$' and retries, so "a.Outer.Inner" becomes
                // "a.Outer$Inner". Deeper nesting recurses leftward one dot at a time. A name with
                // no dot throws here, is logged and yields null.
                sb.setCharAt(className.lastIndexOf("."), "$".toCharArray()[0]);
                clazz = toClass(sb.toString());
            } catch (Exception e1) {
                Logger.e(e.getMessage());
            }
        }
        return clazz;
    }

}
