/*
 * Creates a progress dialog that outside taps cannot close and whose message can change later.
 */
package com.jaldatec.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * 等待对话框
 */
public class DialogFactory {

    public static Dialog creatRequestDialog(Context context, String msg) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        // Only outside touches are blocked; the back key can still cancel the dialog.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static void modifyContent(Dialog dialog, String msg) {
        // Any other Dialog type is ignored silently and keeps its content.
        if (dialog instanceof ProgressDialog) {
            ((ProgressDialog) dialog).setMessage(msg);
        }
    }
}
