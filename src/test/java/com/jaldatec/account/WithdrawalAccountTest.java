/*
 * Exercises the two withdrawal account screens opened from the real-name row of the profile tab.
 * Each test adds an account, returns to the real-name screen, reopens that account through its
 * edit row and changes it. The final checks read the first tradeAccounts row of user ID 2, showing
 * the edit updated the stored record and not only the form.
 */
package com.jaldatec.account;

import android.view.View;

import com.google.gson.JsonObject;
import com.jaldatec.R;
import com.jaldatec.activity.CardActivity;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.activity.RealNameActivity;
import com.jaldatec.activity.ZhiFubaoActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The withdrawal accounts (Alipay, bank card) of the profile's real-name row. */
public class WithdrawalAccountTest extends AccountTest {

    /**
     * Logs in, opens the profile tab and follows its real-name row to the screen it starts.
     */
    private RealNameActivity realName() {
        loginAs("13900000001");
        MainActivity main = menu("tag_myinfo");
        click(main, R.id.user_rl_realname);
        return openNext(main, RealNameActivity.class);
    }

    @Test
    public void anAlipayAccountIsAddedThenChanged() {
        RealNameActivity realName = realName();
        click(realName, R.id.zhifubao);
        ZhiFubaoActivity alipay = openNext(realName, ZhiFubaoActivity.class);
        type(alipay, R.id.real_Name, "张三");
        type(alipay, R.id.real_Card, "110101198506011234");
        type(alipay, R.id.real_fifubao, "zs@alipay.example");
        click(alipay, R.id.finish);
        assertEquals("提交成功", toast());
        // After a successful submit the screen starts the real-name screen again, which now shows
        // the verified text and the edit row for this account.
        realName = openNext(alipay, RealNameActivity.class);
        assertTrue(texts(realName.getWindow().getDecorView()).contains("实名验证成功"));
        assertEquals(View.VISIBLE, realName.findViewById(R.id.zhifubao_wt).getVisibility());
        click(realName, R.id.zhifubao_wt);
        alipay = openNext(realName, ZhiFubaoActivity.class);
        // Only the account field is retyped; the ID number typed earlier must survive the update,
        // as the last assertion checks.
        type(alipay, R.id.real_fifubao, "zs2@alipay.example");
        click(alipay, R.id.update_finish);
        assertEquals("提交成功", toast());
        JsonObject account = server.store.first("tradeAccounts", "UserID", 2);
        assertEquals("zs2@alipay.example", account.get("TradeAccount").getAsString());
        // Type 0 here and 2 for the bank card in the other test tell the two account kinds apart
        // in the same table.
        assertEquals(0, account.get("TradeAccountType").getAsInt());
        assertEquals("110101198506011234", account.get("IDNum").getAsString());
    }

    @Test
    public void aBankCardIsAddedThenChanged() {
        RealNameActivity realName = realName();
        click(realName, R.id.card);
        CardActivity card = openNext(realName, CardActivity.class);
        type(card, R.id.real_Name, "张三");
        type(card, R.id.real_fifubao, "工商银行");
        type(card, R.id.real_number, "6222000011112222");
        click(card, R.id.finish);
        realName = openNext(card, RealNameActivity.class);
        // card_wt is the bank card's edit row, the counterpart of zhifubao_wt.
        click(realName, R.id.card_wt);
        card = openNext(realName, CardActivity.class);
        type(card, R.id.real_fifubao, "建设银行");
        type(card, R.id.real_number, "6217000033334444");
        // The update button differs from the add button finish; the bank name and number typed
        // here must replace the first ones.
        click(card, R.id.update_finish);
        assertEquals("提交成功", toast());
        JsonObject account = server.store.first("tradeAccounts", "UserID", 2);
        assertEquals(2, account.get("TradeAccountType").getAsInt());
        assertEquals("6217000033334444", account.get("TradeAccount").getAsString());
        assertEquals("建设银行", account.get("BankName").getAsString());
    }
}
