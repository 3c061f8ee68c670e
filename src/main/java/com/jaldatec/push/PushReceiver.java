/*
 * Reacts only to the notification-opened broadcast. It copies the title and the JPush extra
 * payload into the extras of a new JpushDialogActivity.
 */
package com.jaldatec.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jaldatec.activity.JpushDialogActivity;

import cn.jpush.android.api.JPushInterface;

/**
 * 用户点开推送通知时，打开 JpushDialogActivity 按消息类型跳转
 */
public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other JPush actions, such as a received message, fall through and do nothing.
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Intent dialog = new Intent(context, JpushDialogActivity.class);
            dialog.putExtra("jpush_title", intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE));
            // The extra payload is forwarded as-is under jpush_text; it may be null.
            dialog.putExtra("jpush_text", intent.getStringExtra(JPushInterface.EXTRA_EXTRA));
            // NEW_TASK is required because a receiver's context is not an Activity.
            dialog.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(dialog);
        }
    }
}
