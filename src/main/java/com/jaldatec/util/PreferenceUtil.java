/*
 * Reads and writes booleans and ints in a private preference file named preference_util. Hawk
 * keeps its values in a separate file named Hawk, so Hawk.clear() leaves these values in place.
 */
package com.jaldatec.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaldatec.base.ApplicationContext;

/**
 * 独立的偏好文件（引导页是否看过等），不受 Hawk.clear() 影响
 */
public class PreferenceUtil {

    /**
     * Looked up on every call through the application singleton, so that singleton must exist
     * before any getter or setter runs.
     */
    private static SharedPreferences prefs() {
        return ApplicationContext.getInstance().getSharedPreferences("preference_util", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void commitBoolean(String key, boolean value) {
        // commit() writes synchronously. Its success flag is dropped.
        prefs().edit().putBoolean(key, value).commit();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void commitInt(String key, int value) {
        prefs().edit().putInt(key, value).commit();
    }
}
