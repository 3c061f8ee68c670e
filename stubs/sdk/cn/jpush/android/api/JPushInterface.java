// Stand-in for the JPush SDK's JPushInterface (the real SDK and its push service can't be had here).
// It keeps whether push is initialised and stopped, and answers alias and tag requests through the callback.
// A test delivers a notification with deliverNotification(): like JPush, it broadcasts
// ACTION_NOTIFICATION_OPENED with the title and extra to the app's own receiver, and only while
// push is initialised and not stopped.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.Set;

public class JPushInterface {
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static boolean initialised;
    private static boolean stopped;

    public static void init(Context context) {
        initialised = true;
    }

    public static void setAliasAndTags(Context context, String newAlias, Set<String> newTags, TagAliasCallback callback) {
        // Answers at once on the caller's thread, unlike JPush, which calls back later.
        if (callback != null) callback.gotResult(initialised ? 0 : 6002, newAlias, newTags);
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static boolean isPushStopped(Context context) {
        return !initialised || stopped;
    }

    /** What the push service does when the user opens a notification; false when push is off. */
    public static boolean deliverNotification(Context context, String title, String extra) {
        if (isPushStopped(context)) return false;
        Intent intent = new Intent(ACTION_NOTIFICATION_OPENED);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_NOTIFICATION_TITLE, title);
        intent.putExtra(EXTRA_EXTRA, extra);
        context.sendBroadcast(intent);
        return true;
    }
}
