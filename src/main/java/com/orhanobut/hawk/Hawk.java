/*
 * Stores objects in SharedPreferences as JSON behind a type alias, and reads them back by looking
 * the alias up as a class. init() must run before any other call, because put, get and clear all
 * use the preferences and encryption it sets.
 */
package com.orhanobut.hawk;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.orhanobut.hawk.annotation.Key;

/**
 * Key-value store on SharedPreferences. A value is kept as "alias@" + encrypt(json): the alias is the
 * boxed type's canonical name or the class's @Key value, which ClassFinder maps back to the class.
 */
public final class Hawk {

    private static final char DELIMITER = '@';

    private static SharedPreferences preferences;
    private static Encryption encryption;
    private static final Gson gson = new Gson();

    private Hawk() {
    }

    public static void init(Context context) {
        preferences = context.getSharedPreferences("Hawk", Context.MODE_PRIVATE);
        encryption = new NoneEncryption();
    }

    public static <T> boolean put(String key, T value) {
        if (value == null) {
            // A null value removes the key instead of storing anything.
            return preferences.edit().remove(key).commit();
        }
        Class<?> type = value.getClass();
        // A class that is neither a recognised primitive wrapper nor annotated with @Key makes
        // getAnnotation return null, and the call then throws. For 7 the alias is its boxed
        // class's canonical name.
        String alias = PrimitiveTypes.isPrimitiveType(type.getCanonicalName())
                ? type.getCanonicalName() : type.getAnnotation(Key.class).value();
        String cipher = encryption.encrypt(gson.toJson(value).getBytes());
        return preferences.edit().putString(key, alias + DELIMITER + cipher).commit();
    }

    public static <T> T get(String key) {
        return get(key, null);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        String stored = preferences.getString(key, null);
        // A missing key, or text without '@', gives -1, so the default comes back. The first '@'
        // ends the alias, so "a@b" stored as a String still splits correctly.
        int at = stored == null ? -1 : stored.indexOf(DELIMITER);
        if (at < 0) {
            return defaultValue;
        }
        byte[] bytes = encryption.decrypt(stored.substring(at));
        if (bytes == null) {
            return defaultValue;
        }
        // The class is found from the alias text. The unchecked cast means a wrong T fails only
        // where the caller uses the result.
        Class<?> type = ClassFinder.getInstance().find(stored.substring(0, at));
        return (T) gson.fromJson(new String(bytes), type);
    }

    public static boolean clear() {
        // The && short-circuits: reset() runs only after the preferences were cleared
        // successfully.
        return preferences.edit().clear().commit() && encryption.reset();
    }
}
