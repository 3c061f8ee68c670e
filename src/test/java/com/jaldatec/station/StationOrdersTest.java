/*
 * Drives station orders from both sides: the owner's received-order list and detail, the buyer's
 * own order list, confirming an order done and rating the other party. Each step is checked on the
 * screens and in the server's stored orders. Order 5001 goes to State 9 when the owner confirms it
 * and to 10 when the buyer confirms it, and a rating moves an order to 11. confirmDone and rate
 * walk the chain of screens that a button opens and hand each screen's result back to the one
 * beneath it, innermost first. Logins, tourist mode and expiry are set by writing to Hawk before a
 * screen opens.
 */
package com.jaldatec.station;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.jaldatec.R;
import com.jaldatec.activity.EnsureDialogActivity;
import com.jaldatec.activity.GradeActivity;
import com.jaldatec.activity.GradeEvaluationActivity;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.activity.StationReceivedOrderDetails;
import com.jaldatec.activity.StationReceivedOrderList;
import com.jaldatec.activity.StationRequestOrderDetails;
import com.jaldatec.model.UserInfo;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The orders a station received and their detail, the buyer's orders, confirming one done and rating it. */
public class StationOrdersTest extends StationAppTest {

    /** The tab's list of the orders screen. */
    static ListView tabList(StationReceivedOrderList orders, int tab) {
        // The tag follows the name that the support library's FragmentPagerAdapter gives each
        // page, built from the pager's id and the page index, so tab 0 is the first page.
        return (ListView) orders.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.received_order_pager + ":" + tab)
                .getView().findViewById(android.R.id.list);
    }

    /** Confirms the order done through the detail's action button and the confirm screen. */
    void confirmDone(Activity detail) {
        click(detail, R.id.action_button);
        EnsureDialogActivity ensure = next(detail, EnsureDialogActivity.class);
        click(ensure, R.id.ok);
        // The confirm screen's result is handed back to the detail, which then updates the order's
        // state.
        returnResult(detail, ensure);
    }

    /** Rates the other side well through the grade screens. */
    void rate(Activity detail, String comment) {
        click(detail, R.id.action_button_evaluation);
        GradeActivity grade = next(detail, GradeActivity.class);
        click(grade, R.id.positive);
        GradeEvaluationActivity write = next(grade, GradeEvaluationActivity.class);
        type(write, R.id.edit_content, comment);
        click(write, R.id.right_action);
        // Results are handed back in the reverse order of opening: the comment screen's to the
        // grade screen, then the grade screen's to the detail.
        returnResult(grade, write);
        returnResult(detail, grade);
    }

    @Test
    public void theOwnerSeesReceivedOrdersAndMarksOneDone() {
        MainActivity main = stationTab("13900000050");
        tap(tab(main).findViewById(R.id.manager_2));
        StationReceivedOrderList orders = next(main, StationReceivedOrderList.class);
        ListView all = tabList(orders, 0);
        // The list loads asynchronously, so the test waits until the rows show the expected title,
        // buyer, address and states.
        await(() -> rows(all).containsAll(Arrays.asList("空调清洗", "购买者: 张三\n购买地址: 北京市东城区幸福小区2号楼202", "待确认", "上门检测", "已完成")));
        // Opening the received list marks order 5001 as read by the seller.
        assertTrue(server.store.byId("stationOrders", 5001).get("IsReadBySeller").getAsBoolean());

        all.performItemClick(null, 1, 0);
        StationReceivedOrderDetails detail = next(orders, StationReceivedOrderDetails.class);
        View screen = detail.getWindow().getDecorView();
        shows(screen, "张三", "待确认", "确认完成");
        confirmDone(detail);
        // After the owner confirms, the detail shows awaiting payment with a remind-to-pay action,
        // and the stored State is 9.
        shows(screen, "待付款", "提醒付款");
        assertEquals(9, server.store.byId("stationOrders", 5001).get("State").getAsInt());
        click(detail, R.id.back);
        // Handing the detail's result back to the list makes the first tab reload and show the new
        // state.
        returnResult(orders, detail);
        await(() -> rows(all).contains("待付款"));
    }

    @Test
    public void theOwnerRatesABuyerButCannotOpenOthersOrders() {
        resident("13900000050");
        // The intent carries the order id and state as strings and opens the detail directly,
        // without passing through the list.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), StationReceivedOrderDetails.class).putExtra("OrderID", "5002").putExtra("State", "11");
        StationReceivedOrderDetails detail = open(StationReceivedOrderDetails.class, push);
        shows(detail.getWindow().getDecorView(), "李四", "已完成");
        rate(detail, "爽快的顾客");
        await(() -> !detail.findViewById(R.id.action_button_evaluation).isShown());
        JsonObject order = server.store.byId("stationOrders", 5002);
        assertEquals("爽快的顾客", order.get("Msg2Buyer").getAsString());
        // A positive rating is stored as score 1 together with the comment.
        assertEquals("1", order.get("Score2Buyer").getAsString());

        resident("13900000051");
        StationReceivedOrderDetails other = open(StationReceivedOrderDetails.class, push);
        // The same intent opened by resident 13900000051 makes the detail finish itself.
        await(() -> other.isFinishing());
    }

    @Test
    public void theBuyerConfirmsAnOrderDoneAndRatesIt() throws Exception {
        resident("13900000001");
        ActivityController<MainActivity> controller = start(MainActivity.class);
        MainActivity main = controller.get();
        // goOrdersFragment switches the main screen to the buyer's orders, found under the
        // tag_orders fragment tag.
        main.goOrdersFragment();
        ListView list = (ListView) fragment(main, "tag_orders").findViewById(R.id.lstv);
        await(() -> rows(list).containsAll(Arrays.asList("空调清洗", "赵师傅家电维修", "待确认")));
        list.performItemClick(null, 1, 0);
        StationRequestOrderDetails detail = next(main, StationRequestOrderDetails.class);
        View screen = detail.getWindow().getDecorView();
        shows(screen, "赵师傅", "待确认", "确认完成");

        confirmDone(detail);
        shows(screen, "待评价");
        await(() -> detail.findViewById(R.id.action_button_evaluation).isShown());
        JsonObject order = server.store.byId("stationOrders", 5001);
        // The buyer's confirmation stores State 10 and brings user 50's balance to 80.
        assertEquals(10, order.get("State").getAsInt());
        assertEquals(80, server.store.byId("users", 50).get("Balance").getAsInt());

        rate(detail, "师傅很准时");
        shows(screen, "已完成");
        assertFalse(detail.findViewById(R.id.action_button_evaluation).isShown());
        // Rating moves the order to State 11, stores the comment as Msg2Seller and hides the
        // rating button.
        assertEquals(11, order.get("State").getAsInt());
        assertEquals("师傅很准时", order.get("Msg2Seller").getAsString());
        // The controller is passed so the helper can leave the main screen while more orders load.
        leaveWhileLoadingMore(controller, list);
    }

    @Test
    public void aTouristTappingAnOrderIsAskedToRegister() {
        resident("13900000001");
        Hawk.put("is_guang_yi_guang_login", true); // as LoginActivity's tourist button stores it
        MainActivity main = open(MainActivity.class);
        main.goOrdersFragment();
        ListView list = (ListView) fragment(main, "tag_orders").findViewById(R.id.lstv);
        await(() -> rows(list).contains("空调清洗"));
        list.performItemClick(null, 1, 0);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您当前是游客身份，注册后才能使用此功能"));
        // The tap only shows the register prompt and starts no screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aNewBuyerHasNoOrdersAndAnExpiredLoginIsSentBack() {
        resident("13900000051");
        MainActivity main = open(MainActivity.class);
        main.goOrdersFragment();
        View none = fragment(main, "tag_orders").findViewById(R.id.framgent_1);
        // Resident 13900000051 has no orders, so the empty panel shows.
        await(() -> none.isShown());

        UserInfo expired = Hawk.get("user");
        expired.setTicket("expired");
        // The stored user's ticket is changed to expired, so the orders request of the next main
        // screen ends in the login-expired dialog.
        Hawk.put("user", expired);
        MainActivity again = open(MainActivity.class);
        again.goOrdersFragment();
        await(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("登录已过期，请重新登录"));
        clickInDialog(R.id.dialog_show_left);
        // Choosing the dialog's left button removes the stored user from Hawk.
        assertNull(Hawk.get("user"));
    }
}
