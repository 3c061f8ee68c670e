package com.jaldatec;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.WeixinApi;
import com.jaldatec.wxapi.WXPayEntryActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import cn.jpush.android.api.JPushInterface;
import standin.AccountApi;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: a fresh stand-in backend on a free loopback port per test, the app pointed
 * at it through jaldatec.server, and helpers to open screens the way their callers do.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("jaldatec.server", server.url());
        // each test is a new device: the app's WeixinApi singleton would keep an earlier test's
        // application (WeChat answers it), and an earlier test's logout stopped JPush
        ReflectionHelpers.setStaticField(WeixinApi.class, "weixinApi", null);
        JPushInterface.resumePush(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the stand-in has been quiet for a while (network answers are back). */
    protected void settle() {
        long end = System.currentTimeMillis() + 10000;
        int quietRounds = 0;
        while (quietRounds < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            quietRounds = server.quiet(100) && !requestsRunning() && shadowOf(Looper.getMainLooper()).isIdle() ? quietRounds + 1 : 0;
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * True while another thread runs the app's code or a Retrofit call (idle Retrofit workers wait in
     * the pool's getTask): a request may be on its way that the stand-in has not seen yet.
     */
    private static boolean requestsRunning() {
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            String stack = Arrays.toString(e.getValue());
            if (e.getKey() != Thread.currentThread() && (stack.contains("com.jaldatec.")
                    || e.getKey().getName().startsWith("Retrofit-") && !stack.contains("getTask"))) return true;
        }
        return false;
    }

    /** Settles until the condition holds; fails after 10 s. */
    protected void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }

    /** Starts an activity with this intent, as Android does, and settles. */
    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        return start(type, intent).get();
    }

    /** Starts an activity as open() does, keeping its controller (for screens that come back to the front). */
    protected <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller;
    }

    protected <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected <T extends Activity> ActivityController<T> start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Opens the screen the given one started last, with the intent it used. */
    protected <T extends Activity> T openNext(Activity from, Class<T> expected) {
        return open(expected, nextIntent(from, expected));
    }

    /** The intent of the screen the given one started last, which must be the expected screen. */
    protected static Intent nextIntent(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no screen was started");
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", expected " + expected.getName());
        }
        return intent;
    }

    /** Hands a finished screen's result back to the screen that started it for a result, as Android does. */
    protected void returnResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        settle();
    }

    /** Answers the gallery the screen opened last with a small JPEG file, as the user's pick does. */
    protected void pickPhoto(Activity screen) throws IOException {
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle();
    }

    /** Taps the list's "load more" footer. */
    protected void loadMore(ListView list) {
        tapLoadMore(list);
        settle();
    }

    /** Taps the list's refresh header and waits out the refresh's delay. */
    protected void refresh(ListView list) {
        ((ViewGroup) list.getAdapter().getView(0, null, list)).getChildAt(0).performClick();
        elapse(2000);
    }

    /** Taps the list's "load more" footer and lets nothing run yet. */
    private static void tapLoadMore(ListView list) {
        ViewGroup footer = (ViewGroup) list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        footer.getChildAt(0).performClick();
    }

    /**
     * The user leaves the screen with requests on their way: once the stand-in has answered them,
     * the screen is destroyed before the answers are handled, then they and the screen's delayed
     * posts run.
     */
    protected void leave(ActivityController<?> screen) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while ((!server.quiet(100) || requestsRunning()) && System.currentTimeMillis() < end) Thread.sleep(30);
        screen.pause().stop().destroy();
        elapse(2000);
    }

    /**
     * The user taps "load more", taps it again once the page is asked for, and leaves the screen: the
     * answer and the second tap's delayed load come after the screen has gone.
     */
    protected void leaveWhileLoadingMore(ActivityController<?> screen, ListView list) throws InterruptedException {
        loadMore(list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        tapLoadMore(list);
        leave(screen);
    }

    /** Lets this much time pass on the main thread (delayed posts run), then settles. */
    protected void elapse(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    protected void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks a view of the dialog shown last. */
    protected Dialog clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        settle();
        return dialog;
    }

    /** WeChat hands its pay answer to the app's WXPayEntryActivity, as the WeChat app does. */
    protected void weChatPayAnswers() {
        open(WXPayEntryActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    protected JsonObject user(long id) {
        return server.store.byId("users", id);
    }

    /** Logs in through the stand-in as a seeded user and stores them as the app does after a login. */
    protected UserInfo loginAs(String phone) {
        UserInfo user = new Gson().fromJson(AccountApi.loginReply(server, phone), UserInfo.class);
        user.setLoginName(phone);
        Hawk.put("user", user);
        return user;
    }

    /** Every visible text under the view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<String>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
