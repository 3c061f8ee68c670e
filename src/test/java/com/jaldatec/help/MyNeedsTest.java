/*
 * Drives the requester's side of neighbour help through the screens as a user would, then checks
 * both what the screens show and what the test server's store holds. The tests start at the home
 * screen's demand tab, where the user's own needs are listed. From there they go into an order's
 * detail screen, where confirming pays the helper, rating finishes the order and a customer
 * service report pauses it. Each test logs in first because the screens read the logged-in user,
 * and store rows are looked up through HelpBase.row or the store's queries.
 */
package com.jaldatec.help;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.ListView;

import com.jaldatec.R;
import com.jaldatec.activity.AllCancelActivity;
import com.jaldatec.activity.AllDetailPublicActivity;
import com.jaldatec.activity.CommentHelpActivity;
import com.jaldatec.activity.CommentWriteActivity;
import com.jaldatec.activity.CustomServiceActivity;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.model.UserInfo;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My published needs; the requester's order detail: confirm and pay, rate, follow, call, customer service. */
public class MyNeedsTest extends HelpBase {

    /**
     * Starts the order detail screen straight from an intent carrying the order id and a "types"
     * extra of 0, so detail tests need not go through the list first.
     */
    private AllCancelActivity openOrder(long orderId) {
        return open(AllCancelActivity.class, new Intent(RuntimeEnvironment.getApplication(), AllCancelActivity.class).putExtra("id", orderId).putExtra("types", 0));
    }

    @Test
    public void myNeedsListRoutesOpenNeedsAndTakenOnes() {
        loginAs("13900000001");
        MainActivity main = open(MainActivity.class);
        Fragment mine = tab(main, main::goDemand, "tag_demand");
        ListView list = (ListView) view(mine, R.id.lstv);
        String rows = rows(list).toString();
        // The rows are joined into one string so a single assertion can check that an open need
        // and a taken one with its state both appear; on failure the message shows the whole list.
        assertTrue(rows, rows.contains("搬家具") && rows.contains("待确认") && rows.contains("遛狗"));
        // Tapping the open need must open the public detail screen for need 5, while tapping the
        // taken one opens the order screen for order 1, so the list routes by the kind of row.
        tapRow(list, "遛狗");
        AllDetailPublicActivity open = openNext(main, AllDetailPublicActivity.class);
        assertEquals(5L, open.getIntent().getLongExtra("id", 0));
        assertTrue(texts(open.getWindow().getDecorView()).toString().contains("周末出差，帮忙遛两天狗"));
        // tapRow adds the list's header count to the position, so the click lands where a finger
        // would.
        tapRow(list, "搬家具");
        AllCancelActivity taken = openNext(main, AllCancelActivity.class);
        assertEquals(1L, taken.getIntent().getLongExtra("id", 0));
        assertEquals("待确认", label(taken));
    }

    @Test
    public void confirmingPaysTheHelperAndTheRatingFinishesTheOrder() {
        loginAs("13900000001");
        AllCancelActivity detail = openOrder(1);
        assertTrue(texts(detail.getWindow().getDecorView()).toString().contains("李四"));
        click(detail, R.id.help_tel_name);
        // Tapping the helper's name starts a dial intent whose data carries the helper's number,
        // read from the next started activity.
        assertEquals("tel:13900000002", shadowOf(detail).getNextStartedActivity().getData().toString());
        click(detail, R.id.demand_finish);
        // The confirm dialog states the reward of 20.0; its left button confirms, and the same
        // amount must reach user 3's balance.
        assertTrue(dialogText(), dialogText().contains("20.0元"));
        clickInDialog(R.id.dialog_show_left);
        assertEquals("待评价", label(detail));
        // After confirming, the order's state in the store is 10 and the screen reads "待评价".
        assertEquals(10, row("needOrders", 1).get("State").getAsInt());
        assertEquals(20.0, row("users", 3).get("Balance").getAsDouble(), 0);

        click(detail, R.id.demand_comment);
        CommentHelpActivity comment = openNext(detail, CommentHelpActivity.class);
        // Following the helper from the rating screen must add exactly one attentions row
        // targeting user 3.
        click(comment, R.id.comment_fouse);
        assertEquals("关注成功", toast());
        assertEquals(1, server.store.where("attentions", "TargetID", 3).size());
        // The good rating opens the text form; finishing it lands on a new order screen in the
        // finished state, and the store keeps the text with a score of 1.
        click(comment, R.id.comment_good);
        CommentWriteActivity write = openNext(comment, CommentWriteActivity.class);
        type(write, R.id.comment_write_content, "搬得又快又稳");
        click(write, R.id.write_comment_finish);
        AllCancelActivity done = openNext(write, AllCancelActivity.class);
        assertEquals("已完成", label(done));
        assertEquals("搬得又快又稳", row("needOrders", 1).get("MsgBySender").getAsString());
        assertEquals(1, row("needOrders", 1).get("ScoreBySender").getAsInt());
    }

    @Test
    public void customerServiceNeedsATopicAndPausesTheOrder() {
        loginAs("13900000001");
        AllCancelActivity detail = openOrder(1);
        click(detail, R.id.call_center);
        CustomServiceActivity service = openNext(detail, CustomServiceActivity.class);
        // Submitting with no topic chosen still passes the confirm dialog, and only then does a
        // toast ask for a topic.
        click(service, R.id.submit);
        clickInDialog(R.id.dialog_show_right);
        assertEquals("请选择你需要寻求的帮助", toast());
        ViewGroup topics = (ViewGroup) service.findViewById(R.id.listview_custom);
        // The topics view holds rows of cells, so its cells are flattened in order; cell index 1
        // is the second one, and the stored problem later has type "2".
        java.util.List<android.view.View> cells = new java.util.ArrayList<>();
        for (int i = 0; i < topics.getChildCount(); i++) {
            for (int j = 0; j < ((ViewGroup) topics.getChildAt(i)).getChildCount(); j++) cells.add(((ViewGroup) topics.getChildAt(i)).getChildAt(j));
        }
        cells.get(1).performClick();
        type(service, R.id.wantthing, "对方联系不上");
        click(service, R.id.submit);
        clickInDialog(R.id.dialog_show_right);
        assertTrue(service.isFinishing());
        // returnResult hands the service screen's result to the detail screen, which then shows
        // "暂停中" while the store's order state becomes 6.
        returnResult(detail, service);
        assertEquals("暂停中", label(detail));
        assertEquals(6, row("needOrders", 1).get("State").getAsInt());
        // The problem row is found by the order id given as a string.
        assertEquals("2", server.store.first("contactProblems", "RefID", "1").get("Type").getAsString());
    }

    @Test
    public void anEmptyListShowsThePlaceholderAndAnExpiredLoginIsSaid() {
        // This user has no needs, so the demand tab must show its placeholder view.
        loginAs("13900000042");
        MainActivity main = open(MainActivity.class);
        Fragment mine = tab(main, main::goDemand, "tag_demand");
        assertTrue(view(mine, R.id.framgent_1).isShown());

        // The stored user's ticket is replaced and saved back; reopening the tab then shows a
        // dialog about logging in, and its left button removes the stored user.
        UserInfo expired = Hawk.get("user");
        expired.setTicket("expired");
        Hawk.put("user", expired);
        MainActivity again = open(MainActivity.class);
        tab(again, again::goDemand, "tag_demand");
        assertTrue(dialogText(), dialogText().contains("登录"));
        clickInDialog(R.id.dialog_show_left);
        assertNull(Hawk.get("user"));
    }
}
