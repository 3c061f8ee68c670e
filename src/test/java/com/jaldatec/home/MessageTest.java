/*
 * Robolectric tests for the message centre opened from the main screen's menu: the rows, the read
 * state shown by each row's icon, and what a tap opens. The first test edits a stored message
 * before the screen loads, then checks that loading marks it read on the server, that a tap opens
 * its screen and that an emptied table shows the placeholder. The last test covers an expired
 * login and a tourist, who is asked to register instead of opening a message.
 */
package com.jaldatec.home;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.jaldatec.R;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.activity.PropertyFeeActivity;
import com.jaldatec.component.xlistview.XListView;
import com.jaldatec.model.UserInfo;
import com.jaldatec.wallet.AreaScreens;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.WalletApi;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message centre: the list, read state, and a message opening its screen. */
public class MessageTest extends AreaScreens {

    /**
     * Builds row i straight from the wrapped adapter, skipping the list's header, and returns the
     * drawable resource its state icon was created from.
     */
    private static int stateIcon(ListView list, int i) {
        View row = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(i, null, list);
        return shadowOf(((ImageView) row.findViewById(R.id.info_state)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void messagesShowNewOnesAreMarkedReadAndATapOpensTheirScreen() {
        JsonObject bill = server.store.byId("pushMessages", 60);
        // Ext holds JSON text, so the added quotes are written as \\\" in Java, which becomes
        // backslash-quote inside the JSON; the row must show them as plain quotes after parsing.
        bill.addProperty("Ext", bill.get("Ext").getAsString().replace("账单已出", "账单已出，邻居说：\\\"梯子明天还\\\""));
        MainActivity main = home("13900000060");
        menu(main, "tag_information");
        XListView list = (XListView) main.findViewById(R.id.information_list);
        assertEquals(2, rowCount(list));
        // Each row gives the type label, the content parsed out of Ext and the creation time in
        // the screen's own format.
        assertEquals(Arrays.asList("物业消息", "三月物业费账单已出，邻居说：\"梯子明天还\"", "2026年03月10日08:00"), row(list, 0));
        assertEquals(R.drawable.image_icon_messagecenter_state_new, stateIcon(list, 0));
        assertEquals(R.drawable.image_icon_messagecenter_state_read, stateIcon(list, 1));
        // Opening the list marks message 60 read on the server with one GET, so IsRead becomes 1
        // while its row still shows the new icon from the first load.
        assertTrue(server.log().contains("GET /api/Temp/TempSetIsReadPush?IDs=60&isRead=True"));
        assertEquals(1, server.store.byId("pushMessages", 60).get("IsRead").getAsInt());

        // Position 0 is the header, so position 1 is the first message; the bill opens the
        // property fee screen.
        list.performItemClick(null, 1, 1);
        openNext(main, PropertyFeeActivity.class);

        // Emptying the table and refreshing swaps the list for the no-messages view.
        server.store.table("pushMessages").clear();
        refresh(list);
        assertTrue(main.findViewById(R.id.no_info_show).isShown());
        assertFalse(list.isShown());
    }

    @Test
    public void leavingWhileMoreMessagesLoadIsNoCrash() throws Exception {
        loginAs("13900000060");
        ActivityController<MainActivity> main = start(MainActivity.class);
        menu(main.get(), "tag_information");
        leaveWhileLoadingMore(main, (ListView) main.get().findViewById(R.id.information_list));
    }

    @Test
    public void anExpiredLoginIsLoggedOutAndATouristMustRegisterToOpenAMessage() {
        MainActivity main = home("13900000060");
        UserInfo user = Hawk.get("user");
        user.setTicket("expired");
        Hawk.put("user", user);
        menu(main, "tag_information");
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("登录已过期，请重新登录"));
        // The dialog's left button logs out: the stored user is removed and the home fragment
        // shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_show_left).performClick();
        settle();
        assertNull(Hawk.get("user"));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tag_main").isVisible());

        // A new message for user 1 is stored with its own CreateDate, which its row then shows in
        // the screen's format.
        WalletApi.sendMessage(server, 1, "活动", "[{\"Title\":\"活动\",\"Content\":\"周末亲子活动\",\"Type\":-122}]")
                .addProperty("CreateDate", "2026-03-12 10:00:00");
        Hawk.put("is_guang_yi_guang_login", true); // as LoginActivity's tourist button stores it
        main = home("13800000000");
        menu(main, "tag_information");
        XListView list = (XListView) main.findViewById(R.id.information_list);
        assertEquals(Arrays.asList("好友消息", "周末亲子活动", "2026年03月12日10:00"), row(list, 0));
        // With the tourist flag stored, tapping the message shows the register prompt and starts
        // no activity.
        list.performItemClick(null, 1, 1);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您当前是游客身份，注册后才能使用此功能"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
