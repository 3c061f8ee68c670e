/*
 * Tests registration from the login screen: sending the SMS code, submitting with that code and an
 * invite code, and moving on to the first-address screen. Failure cases cover an already
 * registered phone, a wrong code and an unknown invite code. Results are checked on the server's
 * user records and in Hawk.
 */
package com.jaldatec.account;

import com.google.gson.JsonObject;
import com.jaldatec.R;
import com.jaldatec.activity.AddAddressActivity;
import com.jaldatec.activity.FirstRegisterActivity;
import com.jaldatec.activity.LoginActivity;
import com.jaldatec.model.UserInfo;
import com.jaldatec.util.Md5;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Registering with the SMS code the stand-in sent, and an invite code, then on to the first address. */
public class RegisterTest extends AccountTest {

    /**
     * Asks for the code before the name and password are typed, so the toast after it comes from
     * the send-code request alone.
     */
    private FirstRegisterActivity register(String phone) {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.resgist_new);
        FirstRegisterActivity register = openNext(login, FirstRegisterActivity.class);
        type(register, R.id.resgist_tel_two, phone);
        click(register, R.id.resgist_code);
        type(register, R.id.resgist_tel_name, "小王");
        type(register, R.id.restwo_pass, "secret1");
        return register;
    }

    @Test
    public void registeringWithTheSentCodeLogsInAndAsksForTheAddress() {
        FirstRegisterActivity register = register("13900000088");
        assertEquals("验证码已发送，请注意查收短信", toast());
        // Types back the code the server recorded for this phone.
        type(register, R.id.yanzhengma, server.store.smsCode("13900000088", "0"));
        type(register, R.id.invite_code, "HP0002");
        click(register, R.id.resgist_next);
        // Confirms the dialog shown after a successful registration with its left button, which
        // leads to the address screen.
        clickInDialog(R.id.dialog_show_left);
        AddAddressActivity address = openNext(register, AddAddressActivity.class);
        // The address screen must know it was reached from registration and receive the invite
        // code that was used.
        assertTrue(address.getIntent().getBooleanExtra("resigst", false));
        assertEquals("HP0002", address.getIntent().getStringExtra("invite_code"));
        JsonObject user = server.store.first("users", "LoginID", "13900000088");
        assertEquals("小王", user.get("Name").getAsString());
        assertEquals(Md5.md5("secret1"), user.get("EncPwd").getAsString());
        assertEquals("HP0002", user.get("RegInviteCode").getAsString());
        // A successful registration also stores the logged-in user in Hawk under this phone.
        assertEquals("13900000088", Hawk.<UserInfo>get("user").getLoginName());
    }

    @Test
    public void aWrongCodeARegisteredPhoneOrABadInviteCodeIsRefused() {
        // 13900000001 is already a seeded user, so the send-code step is refused.
        FirstRegisterActivity register = register("13900000001");
        assertEquals("该手机号已注册", toast());
        register = register("13900000088");
        // A code surely different from the real one: 111111 if the real code is 000000, and 000000
        // otherwise.
        type(register, R.id.yanzhengma, "000000".equals(server.store.smsCode("13900000088", "0")) ? "111111" : "000000");
        click(register, R.id.resgist_next);
        assertEquals("验证码错误", toast());
        // Now the code is right and only the invite code is bad, so the last refusal comes from
        // the invite check.
        type(register, R.id.yanzhengma, server.store.smsCode("13900000088", "0"));
        type(register, R.id.invite_code, "NOPE99");
        click(register, R.id.resgist_next);
        assertEquals("邀请码无效，请检查后重试", toast());
        // None of the refused attempts may create a user for this phone.
        assertNull(server.store.first("users", "LoginID", "13900000088"));
    }
}
