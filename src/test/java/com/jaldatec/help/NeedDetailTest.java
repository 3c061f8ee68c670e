/*
 * Robolectric tests for a single need's screen, opened directly with a need id, and for the report
 * screen it leads to. Several tests switch the logged-in account between steps, so a screen opened
 * by one user is then driven by another, and the server's needOrders and needReports tables show
 * whether a take or a report was stored. Confirmation dialogs are read through dialogText and
 * answered with clickInDialog before the resulting toast is checked.
 */
package com.jaldatec.help;

import android.content.Intent;
import android.widget.ListView;

import com.jaldatec.R;
import com.jaldatec.activity.DemandItemActivity;
import com.jaldatec.activity.InformActivity;
import com.jaldatec.activity.MyServiceActivity;
import com.jaldatec.activity.RealNameIdentifyActivity;
import com.jaldatec.model.UserInfo;

import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** View one need; offer help on it; report it. */
public class NeedDetailTest extends HelpBase {

    /**
     * Passes the need id under the extra key id, the key that other screens' intents in these
     * tests also carry.
     */
    private DemandItemActivity openNeed(long id) {
        return open(DemandItemActivity.class, new Intent(RuntimeEnvironment.getApplication(), DemandItemActivity.class).putExtra("id", id));
    }

    @Test
    public void aNeedShowsItsPosterTextRewardAndHelper() {
        loginAs("13900000001");
        DemandItemActivity item = openNeed(6);
        String shown = texts(item.getWindow().getDecorView()).toString();
        // Need 6 shows its title, text, reward and the helper's name, and the in-progress label
        // shows it has already been taken.
        assertTrue(shown, shown.contains("修水管") && shown.contains("厨房水管滴水") && shown.contains("15元") && shown.contains("孙八"));
        assertTrue(shown, shown.contains("帮助进行中"));
        assertTrue(item.findViewById(R.id.imageview_touxiang).isShown());
        assertTrue(item.findViewById(R.id.tel).isShown());
        // the poster runs a service station: their portrait opens the station's page
        item.findViewById(R.id.demand_item_image).performClick();
        settle();
        assertEquals(41L, openNext(item, MyServiceActivity.class).getIntent().getLongExtra("id", 0));
    }

    @Test
    public void withNoUserStoredTheNeedScreenOpensAndAsksForALogin() {
        // No login was made, so the screen must stay open and show the expired-login dialog
        // instead of finishing.
        assertFalse(openNeed(6).isFinishing());
        assertTrue(dialogText(), dialogText().contains("登录已过期，请重新登录"));
    }

    @Test
    public void offeringHelpTakesTheNeed() {
        loginAs("13900000001");
        DemandItemActivity item = openNeed(2);
        click(item, R.id.help_other);
        assertTrue(dialogText(), dialogText().contains("确定接下这个求助吗"));
        // The right button confirms taking the need; the server then holds an order with receiver
        // 2, and need 2 moves to State 1.
        clickInDialog(R.id.dialog_show_right);
        assertEquals("接单成功", toast());
        DemandItemActivity again = openNext(item, DemandItemActivity.class);
        // After a take, the need screen reopens itself with the intent extra set to 1.
        assertEquals(1, again.getIntent().getIntExtra("intent", 0));
        assertTrue(again.findViewById(R.id.imageview_touxiang).isShown());
        assertEquals(2L, server.store.first("needOrders", "NeedID", 2).get("ReceiverID").getAsLong());
        assertEquals(1, row("needs", 2).get("State").getAsInt());
    }

    @Test
    public void aTakenNeedIsRefusedAndAnUnverifiedNeighbourIsSentToRealName() {
        loginAs("13900000001");
        // This user opens need 1 before the other account takes it, so the screen still offers the
        // help button when it is clicked later.
        DemandItemActivity mine = openNeed(1);
        loginAs("13900000041");
        DemandItemActivity other = openNeed(1);
        click(other, R.id.help_other);
        clickInDialog(R.id.dialog_show_right);
        assertEquals("接单成功", toast());
        loginAs("13900000001");
        click(mine, R.id.help_other);
        clickInDialog(R.id.dialog_show_right);
        // The server refuses the second take as full, shown both as a toast and in a dialog, and
        // need 1 keeps its single order.
        assertEquals("名额已满", toast());
        assertTrue(dialogText(), dialogText().contains("名额已满"));
        assertEquals(1, server.store.where("needOrders", "NeedID", 1).size());

        // This account has no real-name check, so the help button asks for it; confirming opens
        // the real-name screen and no order is created.
        loginAs("13900000042");
        DemandItemActivity unverified = openNeed(2);
        click(unverified, R.id.help_other);
        assertTrue(dialogText(), dialogText().contains("您还没有实名认证"));
        clickInDialog(R.id.dialog_show_right);
        openNext(unverified, RealNameIdentifyActivity.class);
        assertTrue(server.store.where("needOrders", "NeedID", 2).isEmpty());
    }

    @Test
    public void reportingANeedIsKeptOnce() {
        loginAs("13900000001");
        DemandItemActivity item = openNeed(2);
        click(item, R.id.demand_item_cirlcename);
        InformActivity inform = openNext(item, InformActivity.class);
        ListView reasons = (ListView) inform.findViewById(R.id.listView);
        // The reason chosen at position 2 is stored as report Type 8 for need 2.
        reasons.performItemClick(null, 2, 2);
        click(inform, R.id.out_inform);
        clickInDialog(R.id.dialog_show_left);
        assertEquals("举报成功", toast());
        assertEquals(2L, openNext(inform, DemandItemActivity.class).getIntent().getLongExtra("id", 0));
        assertEquals(8, server.store.first("needReports", "NeedID", 2).get("Type").getAsInt());

        // The second report screen gets the need id under needid as a long.
        InformActivity again = open(InformActivity.class, new Intent(RuntimeEnvironment.getApplication(), InformActivity.class).putExtra("needid", 2L));
        click(again, R.id.out_inform);
        clickInDialog(R.id.dialog_show_left);
        // The server refuses a duplicate report: the screen stays open and the count stays at one.
        assertEquals("您已经举报过这条需求了", toast());
        assertFalse(again.isFinishing());
        assertEquals(1, server.store.where("needReports", "NeedID", 2).size());
    }

    @Test
    public void withAnExpiredLoginTheHelpButtonTakesNothing() {
        UserInfo expired = loginAs("13900000001");
        expired.setTicket("expired");
        Hawk.put("user", expired);
        DemandItemActivity item = openNeed(2);
        // The expired ticket brings up a login dialog at once; after it is dismissed the help
        // button takes nothing and no order is stored.
        assertTrue(dialogText(), dialogText().contains("登录"));
        clickInDialog(R.id.dialog_show_right);
        click(item, R.id.help_other);
        assertFalse(item.isFinishing());
        assertTrue(server.store.where("needOrders", "NeedID", 2).isEmpty());
    }
}
