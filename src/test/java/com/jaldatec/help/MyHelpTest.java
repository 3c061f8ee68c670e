/*
 * Robolectric tests for the helper's side of an order: the list of needs the user helped, reached
 * through the main screen's help tab, and the order detail opened directly with an order id. The
 * detail tests follow an order through its states on the server, checking the numeric State each
 * button writes and the label each state shows. Rating the requester runs from the detail through
 * the two comment screens and ends on a new detail screen for the same order.
 */
package com.jaldatec.help;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.jaldatec.R;
import com.jaldatec.activity.CommentHelpActivity;
import com.jaldatec.activity.CommentWriteActivity;
import com.jaldatec.activity.HelpForOneDetails;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.activity.WebViewDemandActivity;
import com.jaldatec.interfaceModel.Orders;
import com.jaldatec.util.RestAdapterGenerator;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Needs I helped; the helper's order detail: mark done, remind payment, rate the requester. */
public class MyHelpTest extends HelpBase {

    /**
     * Passes the order id under the extra key id, the same key that list rows put on the intent
     * when tapped.
     */
    private HelpForOneDetails openOrder(long orderId) {
        return open(HelpForOneDetails.class, new Intent(RuntimeEnvironment.getApplication(), HelpForOneDetails.class).putExtra("id", orderId));
    }

    @Test
    public void theNeedsIHelpedOpenTheirOrderOrActivityPage() {
        loginAs("13900000001");
        // joined the activity, as its page's join button does
        RestAdapterGenerator.generate().create(Orders.class).orders("3", new Callback<String>() {
            public void success(String s, Response response) {
            }

            public void failure(RetrofitError error) {
            }
        });
        settle();
        MainActivity main = open(MainActivity.class);
        Fragment helped = tab(main, main::goDemandhelp, "tag_help");
        ListView list = (ListView) view(helped, R.id.lstv);
        // The joined activity is listed first, ahead of the two ordinary orders.
        assertEquals("[社区义诊活动, 修水管, 买菜]", titles(list).toString());
        list.performItemClick(null, 0, 0); // the header
        settle();
        // Tapping the header position must start no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        tapRow(list, "修水管");
        assertEquals(2L, openNext(main, HelpForOneDetails.class).getIntent().getLongExtra("id", 0));
        tapRow(list, "社区义诊活动");
        // An activity opens the web page screen rather than the order detail, and its URL carries
        // the need id as the nid parameter.
        WebViewDemandActivity page = openNext(main, WebViewDemandActivity.class);
        assertEquals(3L, page.getIntent().getLongExtra("id", 0));
        assertTrue(page.getIntent().getStringExtra("url").contains("&nid=3&"));
    }

    @Test
    public void leavingWhileMoreHelpedNeedsLoadIsNoCrash() throws Exception {
        loginAs("13900000001");
        ActivityController<MainActivity> main = start(MainActivity.class);
        leaveWhileLoadingMore(main, (ListView) view(tab(main.get(), main.get()::goDemandhelp, "tag_help"), R.id.lstv));
    }

    @Test
    public void markingDoneLetsTheHelperRemindOnceAnHour() {
        loginAs("13900000001");
        HelpForOneDetails detail = openOrder(2);
        // Order 2 starts waiting for confirmation; confirming the finish button's dialog moves it
        // to State 9 and shows the payment reminder.
        assertEquals("待确认", label(detail));
        click(detail, R.id.help_finish_name);
        clickInDialog(R.id.register_tv2);
        assertEquals(9, row("needOrders", 2).get("State").getAsInt());
        assertTrue(detail.findViewById(R.id.help_payment).isShown());
        // The reminder stores one IM message for order 2 addressed to user 41.
        click(detail, R.id.help_payment);
        assertEquals("已经给对方发出了付款提醒", toast());
        assertEquals(41L, server.store.first("imMessages", "RefID", 2).get("ReceiverID").getAsLong());
        // A second reminder within the hour is refused by toast, and the message count for order 2
        // stays at one.
        click(detail, R.id.help_payment);
        assertEquals("一小时内只能提醒一次哦", toast());
        assertEquals(1, server.store.where("imMessages", "RefID", 2).size());
    }

    @Test
    public void theHelperRatesTheRequesterAndTheOrderIsFinished() {
        loginAs("13900000001");
        HelpForOneDetails detail = openOrder(3);
        // Order 3 waits for the helper's rating; a good rating with a written comment finishes it.
        assertEquals("待评价", label(detail));
        click(detail, R.id.help_comment1);
        CommentHelpActivity comment = openNext(detail, CommentHelpActivity.class);
        assertTrue(texts(comment.getWindow().getDecorView()).toString().contains("钱七"));
        assertTrue(comment.findViewById(R.id.comment_about).isShown());
        click(comment, R.id.comment_good);
        CommentWriteActivity write = openNext(comment, CommentWriteActivity.class);
        type(write, R.id.comment_write_content, "很好说话的邻居");
        click(write, R.id.write_comment_finish);
        // Writing the comment opens a new detail screen for the same order, which shows it
        // finished; the server holds State 11 and the comment as MsgByReceiver.
        HelpForOneDetails done = openNext(write, HelpForOneDetails.class);
        assertEquals("已完成", label(done));
        assertEquals(11, row("needOrders", 3).get("State").getAsInt());
        assertEquals("很好说话的邻居", row("needOrders", 3).get("MsgByReceiver").getAsString());
    }
}
