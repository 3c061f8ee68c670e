/*
 * Drives the repair worker's side of property repair orders through the app's screens and checks
 * the server's stored order state after each step. `repairTab` logs in and opens the main screen.
 * It then clicks the side-menu item tagged "tag_demand" and taps the repair tab, so each test
 * starts on the order list that `orders` reads. The first test runs `PropertyApi.dispatch(server,
 * 1, 4)`, then accepts order 1 and marks it repaired. It reads the order's `State` back from
 * `server.store` after each confirmation. The second test checks that a cancelled order shows no
 * accept button.
 */
package com.jaldatec.property;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.jaldatec.R;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.activity.RepairItemActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.PropertyApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The repair worker's orders dispatched to them; accepting one and marking it repaired. */
public class RepairWorkerTest extends PropertyAppTest {

    /** The main screen's "my repairs" tab (menu: my needs, then the repair tab), as this user. */
    private MainActivity repairTab(String phone) {
        loginAs(phone);
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Every touchable view in the menu is checked, and only the one tagged "tag_demand" is
        // clicked; `settle` then lets the fragment switch run before its view is looked up.
        for (View item : main.findViewById(R.id.menu_items).getTouchables()) {
            if ("tag_demand".equals(item.getTag())) item.performClick();
        }
        settle();
        tap(fragmentView(main, "tag_demand").findViewById(R.id.tab_fix));
        return main;
    }

    /**
     * The list lives in the "tag_fix" fragment, and is looked up again on each call so it reflects
     * the fragment's current list.
     */
    private static AdapterView<?> orders(Activity main) {
        return (AdapterView<?>) fragmentView(main, "tag_fix").findViewById(R.id.lstv);
    }

    @Test
    public void aDispatchedOrderIsAcceptedAndMarkedRepaired() {
        PropertyApi.dispatch(server, 1, 4);
        MainActivity main = repairTab("13900000003");
        String rows = rows(orders(main)).toString();
        assertTrue(rows, rows.contains("待接单 厨房水龙头漏水 订单号： 1"));
        assertTrue(rows.contains("待接单 卫生间灯不亮 订单号： 2") && rows.contains("已完成 暖气不热 订单号： 4"));

        tapRow(orders(main), "厨房水龙头漏水");
        Activity order = openNext(main, RepairItemActivity.class);
        assertTrue(shows(order, "待接单", "张三", "厨房水龙头漏水", "2号楼202厨房"));
        // Accepting goes through a confirmation dialog; only after its right button is the stored
        // order's `State` expected to be 3.
        tap(order, R.id.help_finish_name);
        clickInDialog(R.id.dialog_show_right);
        assertEquals(3, server.store.byId("repairs", 1).get("State").getAsInt());

        // Each action opens a fresh order screen. On the accepted order the accept button is
        // hidden, and `help_see_payment` plus confirmation moves `State` from 3 to 4, shown as
        // "待确认".
        Activity accepted = openNext(order, RepairItemActivity.class);
        assertFalse(accepted.findViewById(R.id.help_finish_name).isShown());
        tap(accepted, R.id.help_see_payment);
        clickInDialog(R.id.dialog_show_right);
        assertEquals(4, server.store.byId("repairs", 1).get("State").getAsInt());
        assertTrue(shows(openNext(accepted, RepairItemActivity.class), "待确认"));
    }

    @Test
    public void aCancelledOrderCannotBeAccepted() {
        // No dispatch here: order 5 is expected as "已取消" straight from the stored data.
        MainActivity main = repairTab("13900000003");
        assertTrue(rows(orders(main)).toString().contains("已取消 下水道堵塞 订单号： 5"));
        tapRow(orders(main), "下水道堵塞");
        Activity order = openNext(main, RepairItemActivity.class);
        assertTrue(shows(order, "已取消"));
        assertFalse(order.findViewById(R.id.help_finish_name).isShown());
    }
}
