/*
 * Tests recharging the wallet of user 60 from the home screen's wallet menu. The balance is read
 * from the stored user after each attempt. An amount button picks the sum and a pay-method radio
 * starts the payment. `PayTask.setNextPaySucceeds` or `WXAPIFactory.setNextPaySucceeds` makes the
 * next payment succeed, and WeChat's answer arrives only through `weChatPayAnswers`. Only a paid
 * answer changes the balance.
 */
package com.jaldatec.wallet;

import com.alipay.sdk.app.PayTask;
import com.jaldatec.R;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.activity.RechargeActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;

import java.util.List;

import com.google.gson.JsonObject;

import static org.junit.Assert.assertEquals;

/** Recharge through the Alipay and WeChat pay stand-ins; only a paid answer grows the balance. */
public class RechargeTest extends AreaScreens {

    private RechargeActivity rechargeScreen() {
        MainActivity main = home("13900000060");
        menu(main, "tag_wallet");
        click(main, R.id.recharge_btn);
        return openNext(main, RechargeActivity.class);
    }

    private double balance() {
        return server.store.byId("users", 60).get("Balance").getAsDouble();
    }

    @Test
    public void alipayRechargeGrowsTheBalanceOncePaid() {
        RechargeActivity screen = rechargeScreen();
        click(screen, R.id.yuan_50_btn);
        PayTask.setNextPaySucceeds(true);
        click(screen, R.id.alipay_radio);
        assertEquals("支付成功", toast());
        // The balance is expected at 120.5 before recharging, so 120.5 + 50 = 170.5, and the
        // newest bill is a "充值" of 50.
        assertEquals(170.5, balance(), 0.001);
        List<JsonObject> bills = server.store.where("bills", "UserID", 60);
        assertEquals("充值", bills.get(bills.size() - 1).get("Title").getAsString());
        assertEquals(50.0, bills.get(bills.size() - 1).get("Amount").getAsDouble(), 0.001);

        click(screen, R.id.yuan_10_btn);
        click(screen, R.id.alipay_radio); // the pay stand-in answers "not paid"
        assertEquals("支付失败", toast());
        assertEquals(170.5, balance(), 0.001);
    }

    @Test
    public void weixinRechargeIsCreditedOnlyWhenWeixinSaysPaid() {
        RechargeActivity screen = rechargeScreen();
        // With no amount chosen, the radio only gives the toast "请选择充值金额".
        click(screen, R.id.weixin_radio);
        assertEquals("请选择充值金额", toast());

        click(screen, R.id.yuan_20_btn);
        click(screen, R.id.weixin_radio);
        weChatPayAnswers();
        assertEquals("微信支付失败：用户取消", toast());
        // A cancelled WeChat answer leaves the balance at 120.5; the later success adds 20, giving
        // 140.5.
        assertEquals(120.5, balance(), 0.001);

        WXAPIFactory.setNextPaySucceeds(true);
        click(screen, R.id.weixin_radio);
        weChatPayAnswers();
        assertEquals("支付成功", toast());
        assertEquals(140.5, balance(), 0.001);
        // Two pay orders are expected after the two WeChat attempts, the cancelled one included.
        assertEquals(2, server.store.table("payOrders").size());
    }
}
