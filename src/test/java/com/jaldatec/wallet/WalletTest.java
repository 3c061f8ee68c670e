/*
 * Checks the wallet page reached through the main screen's side menu: the balance shown, the bill
 * list with its month headers and paging, the empty state and the tourist prompt. Users are signed
 * in by phone. The list's rows are read through the AreaScreens helpers, which skip the list's
 * header and footer views.
 */
package com.jaldatec.wallet;

import android.view.View;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.activity.LoginActivity;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.component.xlistview.XListView;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The wallet's balance and bill list. */
public class WalletTest extends AreaScreens {

    @Test
    public void walletShowsSpendableBalanceAndPagesThroughTheBills() throws Exception {
        // start is used instead of home so the controller can be handed to leaveWhileLoadingMore
        // at the end.
        loginAs("13900000060");
        ActivityController<MainActivity> controller = start(MainActivity.class);
        MainActivity main = controller.get();
        menu(main, "tag_wallet");
        assertEquals("100", ((TextView) main.findViewById(R.id.user_money)).getText().toString()); // 120.5 - 20 frozen
        XListView list = (XListView) main.findViewById(R.id.wallet_two_list);
        assertEquals(5, rowCount(list));
        // the first row's header is the month (or "this month"), newest first
        assertEquals(Arrays.asList("帮忙酬劳 ", "0.0", "2026年03月09日07:20", "已取消", "关联订单：N20260309"), row(list, 0).subList(1, 6));
        assertEquals("服务站购买 ", row(list, 1).get(0)); // same month: no new header
        // Row 3 is the first bill of an earlier month, so its first text is the month header.
        assertEquals("02月", row(list, 3).get(0));

        loadMore(list);
        elapse(500);
        elapse(500);
        assertEquals(7, rowCount(list));
        // Row 6 falls in the same month as row 3, so it carries no header and its five texts are
        // compared whole.
        assertEquals(Arrays.asList("充值 ", "100.0", "2026年02月01日09:00", "已完成", "关联订单：R20260201"), row(list, 6));
        assertEquals("已经是最后一页了", toast());
        assertTrue(server.log().contains("GET /api/Pay/Shell/view/Bills?PageIndex=3&PageSize=5&UserID=60"));
        // Paging stops at the reported last page: page index 3 with page size 5 is requested, and
        // no request for page 4 follows.
        assertFalse(server.log().toString().contains("PageIndex=4"));
        leaveWhileLoadingMore(controller, list);
    }

    @Test
    public void withoutBillsTheEmptyStateShowsAndATouristIsAskedToRegister() {
        MainActivity main = home("13900000001");
        menu(main, "tag_wallet");
        assertEquals("0", ((TextView) main.findViewById(R.id.user_money)).getText().toString());
        // With no bills, the wallet shows its no-info panel and hides the list.
        assertEquals(View.VISIBLE, main.findViewById(R.id.wallet_no_info).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.wallet_two_list).getVisibility());

        // Hawk is cleared so the previous login is gone before the tourist flag is set.
        Hawk.clear();
        Hawk.put("is_guang_yi_guang_login", true); // as LoginActivity's tourist button stores it
        main = home("13800000000");
        menu(main, "tag_wallet");
        click(main, R.id.withdraw_btn);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您还没有注册哦，注册后开启该服务"));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_show_right).performClick();
        // Accepting the register prompt finishes the main screen and opens the login screen.
        assertTrue(main.isFinishing());
        openNext(main, LoginActivity.class);
    }
}
