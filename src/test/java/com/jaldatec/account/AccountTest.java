package com.jaldatec.account;

import android.app.Application;

import com.jaldatec.AppTest;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.AccountApi;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the account tests: the screens as the side menu and WeChat reach them. */
public abstract class AccountTest extends AppTest {

    /** The home screen showing a menu entry's fragment, as the side menu switches to it. */
    protected MainActivity menu(String tag) {
        MainActivity main = open(MainActivity.class);
        main.switchContent(tag);
        settle();
        return main;
    }

    /** Shows a menu entry's fragment; the user then comes back to the app, which reloads it, and leaves at once. */
    protected void leaveWhileReloading(String tag) throws InterruptedException {
        ActivityController<MainActivity> main = start(MainActivity.class);
        main.get().switchContent(tag);
        settle();
        main.pause().resume();
        leave(main);
    }

    /** The WeChat user approves the pending sign-in; WeChat answers through the app's WXEntryActivity. */
    protected void approveWeChat(String openid) {
        Application app = RuntimeEnvironment.getApplication();
        WXAPIFactory.approveSignIn(app, AccountApi.signInCode(server, openid));
        open(WXEntryActivity.class, shadowOf(app).getNextStartedActivity());
    }
}
