/*
 * Robolectric tests for the good-neighbours tab and a neighbour's profile page. The tab test
 * checks the list, its paging after a pause and resume, and which screen each row opens. The
 * profile tests open the page directly with a user id and check following and unfollowing through
 * the server's attentions table, the help history rows, and the badge shown only for neighbours
 * with awards.
 */
package com.jaldatec.help;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.jaldatec.R;
import com.jaldatec.activity.BadgeActivity;
import com.jaldatec.activity.DemandItemActivity;
import com.jaldatec.activity.IntelligentDetails;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.activity.MyServiceActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Browse good neighbours; a neighbour's profile: follow / unfollow, help history, badges. */
public class NeighboursTest extends HelpBase {

    /**
     * Passes the user id under the extra key id, as the list rows do when tapped.
     */
    private IntelligentDetails openProfile(long id) {
        return open(IntelligentDetails.class, new Intent(RuntimeEnvironment.getApplication(), IntelligentDetails.class).putExtra("id", id));
    }

    @Test
    public void neighbourTabListsTheResidentsAndOpensTheirPages() throws Exception {
        loginAs("13900000001");
        ActivityController<MainActivity> controller = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        MainActivity main = controller.get();
        Fragment neighbours = tab(main, main::goDemandNeighbor, "tag_neighbor");
        ListView list = (ListView) view(neighbours, R.id.lstv);
        String rows = rows(list).toString();
        assertTrue(rows, rows.contains("钱七") && rows.contains("孙八") && rows.contains("修车") && rows.contains("李四"));
        loadMore(list);
        elapse(2000);
        // After a load-more, pausing and resuming must reload from the start: the last
        // nearby-users request in the log has to ask for page 1.
        controller.pause().resume();
        settle();
        String asked = "";
        // The loop keeps the last matching request, so asked holds the most recent one, or stays
        // empty if none was sent.
        for (String request : server.log()) if (request.contains("QueryNearbyUserByDistrict")) asked = request;
        assertTrue(asked, asked.contains("PageIndex=1&"));
        tapRow(list, "钱七");
        assertEquals(40L, openNext(main, IntelligentDetails.class).getIntent().getLongExtra("id", 0));
        tapRow(list, "孙八");
        // As in the fans list, id 40 opens a profile and id 41 a service station's page.
        assertEquals(41L, openNext(main, MyServiceActivity.class).getIntent().getLongExtra("id", 0));
        leaveWhileLoadingMore(controller, list);
    }

    @Test
    public void withTheLoginGoneTheNeighbourTabStillOpens() {
        loginAs("13900000001");
        MainActivity main = open(MainActivity.class);
        // Clearing Hawk removes the stored login after the main screen opened; the tab must still
        // show, without a showing dialog.
        Hawk.clear();
        assertTrue(tab(main, main::goDemandNeighbor, "tag_neighbor").isVisible());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aProfileFollowsUnfollowsAndListsTheHelpGiven() {
        loginAs("13900000002");
        IntelligentDetails profile = openProfile(2);
        assertEquals("张三", ((android.widget.TextView) profile.findViewById(R.id.intel_item_name)).getText().toString());
        ViewGroup history = (ViewGroup) profile.findViewById(R.id.help_list);
        // The help history of user 2 has two rows, and tapping the first opens need 6.
        assertEquals(2, history.getChildCount());
        assertTrue(texts(history).toString(), texts(history).toString().contains("修水管") && texts(history).toString().contains("买菜"));

        // Following stores an attention from user 3 to user 2 and shows the unfollow button;
        // unfollowing removes every attention of user 3.
        click(profile, R.id.inte_user_focus);
        assertEquals("关注成功", toast());
        assertTrue(profile.findViewById(R.id.inte_user_about).isShown());
        assertEquals(2L, server.store.first("attentions", "UserID", 3).get("TargetID").getAsLong());
        click(profile, R.id.inte_user_about);
        assertEquals("成功取消关注", toast());
        assertTrue(server.store.where("attentions", "UserID", 3).isEmpty());

        history.getChildAt(0).performClick();
        assertEquals(6L, openNext(profile, DemandItemActivity.class).getIntent().getLongExtra("id", 0));
    }

    @Test
    public void badgesFollowTheNeighboursAwards() {
        loginAs("13900000002");
        IntelligentDetails talent = openProfile(40);
        // Profile 40 shows the expert badge, and its award view opens the badge screen with award
        // ids 1 and 3 as strings; profile 41 hides the badge.
        assertEquals(View.VISIBLE, talent.findViewById(R.id.intel_item_da).getVisibility());
        click(talent, R.id.intel_item_3);
        assertArrayEquals(new String[]{"1", "3"}, openNext(talent, BadgeActivity.class).getIntent().getStringArrayExtra("aw"));
        IntelligentDetails plain = openProfile(41);
        assertFalse(plain.findViewById(R.id.intel_item_da).isShown());
    }
}
