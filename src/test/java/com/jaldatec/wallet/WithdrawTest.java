package com.jaldatec.wallet;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jaldatec.R;
import com.jaldatec.activity.BindPayActivity;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.activity.WithdrawActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Withdraw to the user's trade account (see WithdrawalAccountTest), or bind one first. */
public class WithdrawTest extends AreaScreens {

    /**
     * Returns the controller rather than the activity so that a test can pause and resume the
     * screen.
     */
    private ActivityController<WithdrawActivity> withdrawScreen(String phone) {
        MainActivity main = home(phone);
        menu(main, "tag_wallet");
        click(main, R.id.withdraw_btn);
        return start(WithdrawActivity.class, nextIntent(main, WithdrawActivity.class));
    }

    /** Picks the amount from the list (20/30/50/100), then taps withdraw: the account dialog comes up. */
    private Dialog pick(WithdrawActivity screen, int row) {
        click(screen, R.id.get_money);
        ListView amounts = (ListView) screen.findViewById(R.id.get_money_num_list);
        // The row index doubles as the item id; rows 0, 1 and 2 are 20, 30 and 50, as the checks
        // below bear out.
        amounts.performItemClick(null, row, row);
        click(screen, R.id.get_withdraw_btn);
        // Tests that expect a second dialog reset ShadowDialog first, so that this call does not
        // return the earlier one.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void withdrawalGoesToTheBoundAccountAndIsDeducted() {
        ActivityController<WithdrawActivity> controller = withdrawScreen("13900000060");
        WithdrawActivity screen = controller.get();
        assertEquals("100", ((TextView) screen.findViewById(R.id.can_get_money)).getText().toString());
        // changing the account, then coming back without binding one, forgets the amount
        pick(screen, 0).findViewById(R.id.change_pay_number).performClick();
        openNext(screen, BindPayActivity.class);
        // Pausing and resuming stands for coming back from BindPayActivity with no account bound.
        controller.pause().resume();
        settle();
        click(screen, R.id.get_withdraw_btn);
        assertEquals("请输入提现金额", toast());
        Dialog accounts = pick(screen, 2);
        assertEquals("50", ((TextView) screen.findViewById(R.id.get_money)).getText().toString());
        TextView account = (TextView) accounts.findViewById(R.id.register_tv1);
        assertEquals("qdd@alipay.example", account.getText().toString());
        // Tapping the bound account submits at once: 50 comes off the balance and one bill is
        // added.
        account.performClick();
        settle();
        assertEquals("申请已提交", toast());
        assertEquals(70.5, user(60).get("Balance").getAsDouble(), 0.001);
        List<JsonObject> bills = server.store.where("bills", "UserID", 60);
        // The withdrawal's bill is the last of eight rows, for minus 50, and its title names the
        // account.
        assertEquals(8, bills.size());
        assertEquals(-50.0, bills.get(7).get("Amount").getAsDouble(), 0.001);
        assertEquals("提现到 qdd@alipay.example", bills.get(7).get("Title").getAsString());
    }

    @Test
    public void withoutAnAccountTheUserBindsOneAndTheWithdrawalFollows() {
        // With a balance of 40, a withdrawal of 20 leaves 20, which the last assertion checks.
        user(2).addProperty("Balance", 40.0);
        WithdrawActivity screen = withdrawScreen("13900000001").get();
        pick(screen, 0).findViewById(R.id.register_tv1).performClick();
        BindPayActivity bind = openNext(screen, BindPayActivity.class);
        click(bind, R.id.bind_true);
        assertEquals("请填写支付宝账号", toast());
        type(bind, R.id.bind_account, "zs@alipay.example");
        type(bind, R.id.bind_account_name, "张三");
        click(bind, R.id.bind_true);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_show_right).performClick(); // 立即执行
        settle();
        assertEquals("申请已提交", toast());
        // A successful withdrawal closes BindPayActivity.
        assertTrue(bind.isFinishing());
        JsonObject account = server.store.first("tradeAccounts", "UserID", 2);
        assertEquals("zs@alipay.example", account.get("TradeAccount").getAsString());
        assertEquals("张三", account.get("TradeAccountName").getAsString());
        assertEquals(20.0, user(2).get("Balance").getAsDouble(), 0.001);
    }

    @Test
    public void tooLittleBalanceIsRefusedOnTheScreenAndByTheServer() {
        // A balance of 25 is below row 1's 30, so the screen refuses before any request and clears
        // the amount field.
        user(2).addProperty("Balance", 25.0);
        WithdrawActivity screen = withdrawScreen("13900000001").get();
        click(screen, R.id.get_withdraw_btn);
        assertEquals("请输入提现金额", toast());
        pick(screen, 1);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("余额不足，无法提现30元"));
        assertEquals("", ((TextView) screen.findViewById(R.id.get_money)).getText().toString());

        // The balance shrank after the screen read it: the server refuses, and the screen stays open.
        ShadowDialog.reset();
        pick(screen, 0).findViewById(R.id.register_tv1).performClick();
        // Frozen is set only after the screen has read the balance, so the screen's own check
        // passes and the refusal comes from the server.
        user(2).addProperty("Frozen", 10.0);
        BindPayActivity bind = openNext(screen, BindPayActivity.class);
        type(bind, R.id.bind_account, "zs@alipay.example");
        click(bind, R.id.bind_true);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_show_right).performClick();
        settle();
        assertEquals("申请失败", toast());
        // A failed request leaves BindPayActivity open, the balance at 25 and no bills for user 2.
        assertFalse(bind.isFinishing());
        assertEquals(25.0, user(2).get("Balance").getAsDouble(), 0.001);
        assertTrue(server.store.where("bills", "UserID", 2).isEmpty());
    }
}
