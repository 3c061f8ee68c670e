/*
 * Tests the login screen's three ways in: phone and password, the tourist button, and WeChat
 * sign-in. A success must start MainActivity and leave the user in Hawk under "user", and a
 * failure must toast a reason and store nothing. An unknown WeChat account gets a new account and
 * must bind a phone, with an SMS code and a password, before reaching the home screen.
 */
package com.jaldatec.account;

import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.activity.LoginActivity;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.activity.Weixin_login;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.Md5;
import com.jaldatec.wxapi.WXEntryActivity;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in with a phone, as the tourist, with WeChat. */
public class LoginTest extends AccountTest {

    /**
     * Always logs in as the seeded phone 13900000001, with only the password varying.
     */
    private LoginActivity login(String password) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.login_tel, "13900000001");
        type(login, R.id.login_pass, password);
        click(login, R.id.login_submit);
        return login;
    }

    @Test
    public void phoneAndPasswordOpenTheHomeScreen() {
        // "123456" is the seeded password for this phone.
        LoginActivity login = login("123456");
        assertTrue(login.isFinishing());
        assertFalse(openNext(login, MainActivity.class).isFinishing());
        UserInfo user = Hawk.get("user");
        assertEquals("13900000001", user.getLoginName());
        // The stored ticket must be the one the server issued to user 2.
        assertEquals(2, server.store.userByTicket(user.getTicket()).get("ID").getAsInt());
    }

    @Test
    public void aWrongPasswordIsRefused() {
        LoginActivity login = login("654321");
        assertEquals("用户名或密码错误", toast());
        assertFalse(login.isFinishing());
        assertNull(Hawk.get("user"));
    }

    @Test
    public void theTouristButtonLogsInTheTouristAccount() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.other_login_submit);
        openNext(login, MainActivity.class);
        // The tourist account is user 1, and the app flags a tourist login in Hawk.
        assertEquals(1, Hawk.<UserInfo>get("user").getID());
        assertTrue(Hawk.get("is_guang_yi_guang_login", false));
    }

    @Test
    public void weChatSignsInTheBoundAccount() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.login_weixin);
        // This openid is already bound to user 10, so the sign-in logs that account in with its
        // phone as login name.
        approveWeChat("wx-openid-zhaoliu");
        openNext(login, MainActivity.class);
        assertEquals(10, Hawk.<UserInfo>get("user").getID());
        assertEquals("13900000010", Hawk.<UserInfo>get("user").getLoginName());
    }

    @Test
    public void anUnknownWeChatAccountGetsANewAccountThenBindsAPhone() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.login_weixin);
        approveWeChat("wx-openid-new");
        Weixin_login bindPhone = openNext(login, Weixin_login.class);
        UserInfo user = Hawk.get("user");
        // The new account's name comes from the server, not from the phone.
        assertEquals("微信新朋友", user.getName());
        type(bindPhone, R.id.resgist_tel_two, "13900000077");
        click(bindPhone, R.id.resgist_code);
        assertNotNull(server.store.smsCode("13900000077", "0"));
        assertEquals("59s", ((TextView) bindPhone.findViewById(R.id.resgist_code)).getText().toString());
        type(bindPhone, R.id.restwo_pass, "abcdef");
        // Submitting before typing the code is refused, and the account's LoginID still begins
        // with "wx".
        click(bindPhone, R.id.resgist_finish);
        assertEquals("验证码错误", toast());
        assertTrue(user(user.getID()).get("LoginID").getAsString().startsWith("wx"));
        type(bindPhone, R.id.yanzhengma, server.store.smsCode("13900000077", "0"));
        click(bindPhone, R.id.resgist_finish);
        openNext(bindPhone, MainActivity.class);
        assertEquals("13900000077", Hawk.<UserInfo>get("user").getLoginName());
        assertEquals("13900000077", user(user.getID()).get("LoginID").getAsString());
        // The server stores the MD5 of the new password, not the password itself.
        assertEquals(Md5.md5("abcdef"), user(user.getID()).get("EncPwd").getAsString());
    }

    @Test
    public void aSignInWeChatDidNotIssueOrTheUserDeniedFails() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.login_weixin);
        // A code the server never issued ends in a general error toast; a null code stands for the
        // user's denial and gets its own message.
        WXAPIFactory.approveSignIn(login, "forged");
        open(WXEntryActivity.class, shadowOf(login).getNextStartedActivity());
        assertEquals("微信登录失败：一般错误", toast());
        click(login, R.id.login_weixin);
        WXAPIFactory.approveSignIn(login, null);
        open(WXEntryActivity.class, shadowOf(login).getNextStartedActivity());
        assertEquals("微信登录失败：认证被否决", toast());
        // Neither failed sign-in stores a login.
        assertNull(Hawk.get("user"));
    }
}
