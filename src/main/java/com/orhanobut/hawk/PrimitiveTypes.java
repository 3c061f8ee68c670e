/*
 * Lists the canonical names of five boxed types, such as "java.lang.Integer", which are treated as
 * built-in value types rather than key aliases.
 */
package com.orhanobut.hawk;

public class PrimitiveTypes {

    public static String INT = Integer.class.getCanonicalName();

    public static String BOOLEAN = Boolean.class.getCanonicalName();
    public static String STRING = String.class.getCanonicalName();
    public static String FLOAT = Float.class.getCanonicalName();
    public static String LONG = Long.class.getCanonicalName();

    public static String[] types = new String[]{INT, BOOLEAN, STRING, FLOAT, LONG};


    public static boolean isPrimitiveType(String fullClassName) {

        boolean result = false;
        // Linear scan by equals, so a null name returns false.
        for (String type : types) {
            if (type.equals(fullClassName)) {
                result = true;
                break;
            }
        }
        return result;
    }
}
