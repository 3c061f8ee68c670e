/*
 * Shows toasts with the context returned by ApplicationContext.getInstance(), so callers need no
 * Activity. Each int overload looks up the string resource and delegates to its String overload.
 */
package com.jaldatec.util;

import android.support.annotation.StringRes;
import android.widget.Toast;

import com.jaldatec.base.ApplicationContext;

public class ToastUtil {

    public static void showShortToast(@StringRes int value) {
        showShortToast(ApplicationContext.getInstance().getString(value));
    }

    public static void showShortToast(String value) {
        Toast.makeText(ApplicationContext.getInstance(), value, Toast.LENGTH_SHORT).show();
    }


    public static void showLongToast(@StringRes int value) {
        showLongToast(ApplicationContext.getInstance().getString(value));
    }

    public static void showLongToast(String value) {
        Toast.makeText(ApplicationContext.getInstance(), value, Toast.LENGTH_LONG).show();
    }

    public static void showToast(@StringRes int value, int length) {
        showToast(ApplicationContext.getInstance().getString(value), length);
    }

    /**
     * length is passed straight to Toast.makeText, normally as Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG.
     */
    public static void showToast(String value, int length) {
        Toast.makeText(ApplicationContext.getInstance(), value, length).show();
    }

}
