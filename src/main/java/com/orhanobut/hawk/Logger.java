/*
 * Logs Hawk's error messages to Android's log under the tag Hawk.
 */
package com.orhanobut.hawk;

import android.util.Log;

final class Logger {

    private static final String TAG = "Hawk";

    static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
