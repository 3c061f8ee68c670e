/*
 * Tests binding from the settings menu's accounts screen. A WeChat-made account binds a phone
 * through an SMS code, and a phone account binds and then unbinds WeChat, or keeps an empty WeChat
 * label when the WeChat account already belongs to another user. Each test drives the screens by
 * clicks and checks toasts, labels and the server's stored user and third-party records.
 */
package com.jaldatec.account;

import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.activity.BindAccountsActivity;
import com.jaldatec.activity.BindPhoneActivity;
import com.jaldatec.activity.LoginActivity;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.activity.Weixin_login;
import com.jaldatec.model.UserInfo;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Binding a phone to a WeChat-made account; binding and unbinding WeChat. */
public class BindingTest extends AccountTest {

    /**
     * Opens a new MainActivity on every call, so calling it again later builds a fresh accounts
     * screen whose labels come from the server's current data.
     */
    private BindAccountsActivity boundAccounts() {
        MainActivity main = menu("tag_setting");
        click(main, R.id.set_binding);
        return openNext(main, BindAccountsActivity.class);
    }

    private String label(BindAccountsActivity accounts, int id) {
        return ((TextView) accounts.findViewById(id)).getText().toString();
    }

    @Test
    public void anAccountMadeByWeChatBindsAPhone() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.login_weixin);
        approveWeChat("wx-openid-new");
        // Closing the phone-binding screen leaves a WeChat-made account with no phone, so the
        // phone label starts empty.
        click(openNext(login, Weixin_login.class), R.id.register_close);
        BindAccountsActivity accounts = boundAccounts();
        assertEquals("", label(accounts, R.id.set_bing_phone));
        click(accounts, R.id.set_bi_main_1);
        BindPhoneActivity bind = openNext(accounts, BindPhoneActivity.class);
        // This number is the seeded phone login, so the code request is refused and no code is
        // sent.
        type(bind, R.id.set_bing_tel, "13900000001");
        click(bind, R.id.set_bing_text);
        assertEquals("该手机号已注册", toast());
        // Submitting with no code typed is refused with the wrong-code toast, and the screen stays
        // open.
        click(bind, R.id.set_bing_submit);
        assertEquals("验证码错误", toast());
        assertFalse(bind.isFinishing());
        type(bind, R.id.set_bing_tel, "13900000066");
        click(bind, R.id.set_bing_text);
        assertNotNull(server.store.smsCode("13900000066", "0"));
        // The sent Runnable started the countdown; after settling it shows "59s".
        assertEquals("59s", ((TextView) bind.findViewById(R.id.set_bing_text)).getText().toString());
        // The server keeps the code it sent, so the test types it as the user would.
        type(bind, R.id.set_bing_code, server.store.smsCode("13900000066", "0"));
        click(bind, R.id.set_bing_submit);
        assertEquals("绑定手机成功", toast());
        assertTrue(bind.isFinishing());
        UserInfo user = Hawk.get("user");
        // Binding replaces the account's LoginID with the phone on the server's record.
        assertEquals("13900000066", user(user.getID()).get("LoginID").getAsString());
        assertEquals("13900000066", label(boundAccounts(), R.id.set_bing_phone));
    }

    @Test
    public void weChatIsBoundThenUnbound() {
        loginAs("13900000001");
        BindAccountsActivity accounts = boundAccounts();
        assertEquals("13900000001", label(accounts, R.id.set_bing_phone));
        click(accounts, R.id.set_bi_main_2);
        approveWeChat("wx-openid-new");
        assertEquals("绑定微信成功", toast());
        assertEquals("已绑定", label(accounts, R.id.set_bing_weixin));
        // The openid's third-party record now belongs to the logged-in seeded user, ID 2.
        assertEquals(2, server.store.first("thirdParties", "ThirdPartyID", "wx-openid-new").get("UserID").getAsInt());
        click(accounts, R.id.set_bi_main_2);
        clickInDialog(R.id.confirm);
        assertEquals("成功解除微信绑定", toast());
        assertEquals("", label(accounts, R.id.set_bing_weixin));
        // Unbinding deletes every third-party record of user 2.
        assertTrue(server.store.where("thirdParties", "UserID", 2).isEmpty());
    }

    @Test
    public void aWeChatAccountBoundToAnotherPhoneAccountIsNotBound() {
        loginAs("13900000001");
        BindAccountsActivity accounts = boundAccounts();
        click(accounts, R.id.set_bi_main_2);
        approveWeChat("wx-openid-zhaoliu");
        assertEquals("", label(accounts, R.id.set_bing_weixin));
        // The openid stays with user 10, and the label stays empty since no binding was made.
        assertEquals(10, server.store.first("thirdParties", "ThirdPartyID", "wx-openid-zhaoliu").get("UserID").getAsInt());
    }
}
