/*
 * Tests password recovery by SMS code from the login screen and password change from the settings
 * menu while logged in. Each check reads the stored password hash on the server's user record and
 * compares it with Md5.md5 of the expected password. Phone 13900000002 is the seeded user with id
 * 3, and 13900000001 is user 2 with password 123456.
 */
package com.jaldatec.account;

import android.view.View;

import com.jaldatec.R;
import com.jaldatec.activity.ChangePswActivity;
import com.jaldatec.activity.FirstFindPswActivity;
import com.jaldatec.activity.LoginActivity;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.activity.SecondFindPswActivity;
import com.jaldatec.util.Md5;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recovering a forgotten password by SMS, changing it while logged in. */
public class PasswordTest extends AccountTest {

    /**
     * Goes from the login screen to the recovery screen, types the phone and taps the send-code
     * button, leaving the code field empty for the caller.
     */
    private FirstFindPswActivity askCode(String phone) {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.login_forword);
        FirstFindPswActivity first = openNext(login, FirstFindPswActivity.class);
        type(first, R.id.forward_tel_two, phone);
        click(first, R.id.forward_code);
        return first;
    }

    @Test
    public void theSmsCodeLetsTheUserSetANewPassword() {
        FirstFindPswActivity first = askCode("13900000002");
        // Types back the exact code the server recorded for this phone, so the check only passes
        // if the app sent the request the server expects.
        type(first, R.id.forward_yanzhengma, server.store.smsCode("13900000002", "2"));
        click(first, R.id.forward_submit);
        assertEquals("验证成功", toast());
        SecondFindPswActivity second = openNext(first, SecondFindPswActivity.class);
        type(second, R.id.forward_two_pass, "newpass");
        type(second, R.id.forward_two_p, "newpass");
        click(second, R.id.forward_two_submit);
        assertEquals("修改成功", toast());
        assertTrue(second.isFinishing());
        // The server must now hold the MD5 of the new password for that user.
        assertEquals(Md5.md5("newpass"), user(3).get("EncPwd").getAsString());
    }

    @Test
    public void aWrongCodeOrAnUnknownPhoneGetsNoFurther() {
        // An unregistered phone is refused at the send-code step, before any code is typed.
        FirstFindPswActivity first = askCode("13911111111");
        assertEquals("该手机号未注册", toast());
        first = askCode("13900000002");
        // Picks a code that surely differs from the real one: 111111 if the real code is 000000,
        // and 000000 otherwise.
        type(first, R.id.forward_yanzhengma, "000000".equals(server.store.smsCode("13900000002", "2")) ? "111111" : "000000");
        click(first, R.id.forward_submit);
        assertEquals("验证码错误", toast());
        // A rejected code must not open the second recovery screen.
        assertNull(shadowOf(first).getNextStartedActivity());
    }

    /**
     * Logs in as user 2, opens the settings entry of the side menu, opens the change-password
     * screen and submits with the new password typed twice.
     */
    private ChangePswActivity changePassword(String oldPassword) {
        loginAs("13900000001");
        MainActivity main = menu("tag_setting");
        click(main, R.id.set_update_pass);
        ChangePswActivity change = openNext(main, ChangePswActivity.class);
        type(change, R.id.old_psw, oldPassword);
        type(change, R.id.new_psw, "changed1");
        type(change, R.id.new_psw_repeat, "changed1");
        click(change, R.id.change_psw_confirm);
        return change;
    }

    @Test
    public void theOldPasswordLetsTheUserChangeIt() {
        ChangePswActivity change = changePassword("123456");
        assertEquals("修改成功", toast());
        assertTrue(change.isFinishing());
        assertEquals(Md5.md5("changed1"), user(2).get("EncPwd").getAsString());
    }

    @Test
    public void aWrongOldPasswordChangesNothing() {
        // A wrong old password shows the inline hint, keeps the screen open and leaves the stored
        // hash at the old password's MD5.
        ChangePswActivity change = changePassword("000000");
        assertEquals(View.VISIBLE, change.findViewById(R.id.old_psw_incorrect_hint).getVisibility());
        assertFalse(change.isFinishing());
        assertEquals(Md5.md5("123456"), user(2).get("EncPwd").getAsString());
    }
}
