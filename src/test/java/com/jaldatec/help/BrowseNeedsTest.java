/*
 * Robolectric tests for the needs lists: the need tab of the main screen and the standalone demand
 * screen, each reloading after a community is chosen in the address picker or after a need is
 * published. The two private helpers drive those steps through the screens themselves, opening the
 * picker or the add screen, handing its result back and settling, so each check reads the list
 * only after the reload has landed. Picking the second community leaves exactly one need, which is
 * how the tests tell the two communities' lists apart.
 */
package com.jaldatec.help;

import android.support.v4.app.Fragment;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.activity.ChangeAddressActivity;
import com.jaldatec.activity.DemandActivity;
import com.jaldatec.activity.DemandAddActivity;
import com.jaldatec.activity.DemandItemActivity;
import com.jaldatec.activity.IntelligentDetails;
import com.jaldatec.activity.MainActivity;

import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Browse the community's needs; pick the community for the lists. */
public class BrowseNeedsTest extends HelpBase {

    @Test
    public void needsTabListsTheNeedsOfMyCommunity() throws Exception {
        loginAs("13900000001");
        ActivityController<MainActivity> controller = start(MainActivity.class);
        MainActivity main = controller.get();
        Fragment need = tab(main, main::goDemandNeed, "tag_need");
        ListView list = (ListView) view(need, R.id.lstv);
        // rows joins every row's texts, so these substring checks find titles in any row; the need
        // that must be absent belongs to the other community.
        String rows = rows(list).toString();
        assertTrue(rows, rows.contains("修自行车") && rows.contains("帮忙取快递") && rows.contains("社区义诊活动"));
        assertTrue(rows, !rows.contains("借梯子"));
        tapRow(list, "修自行车");
        // openNext returns the activity the main screen started, so its id extra shows the tapped
        // row carried need id 2.
        DemandItemActivity item = openNext(main, DemandItemActivity.class);
        assertEquals(2L, item.getIntent().getLongExtra("id", 0));
        leaveWhileLoadingMore(controller, list);
    }

    @Test
    public void pickingAnotherCommunityListsItsNeeds() {
        loginAs("13900000001");
        MainActivity main = open(MainActivity.class);
        Fragment need = tab(main, main::goDemandNeed, "tag_need");
        view(need, R.id.main_list_circle).performClick();
        ChangeAddressActivity picker = openNext(main, ChangeAddressActivity.class);
        GridView communities = (GridView) picker.findViewById(R.id.change_address_gridview);
        assertEquals("[[幸福小区], [和平小区]]", rows(communities).toString());
        // Position 1 is the second community; its id 2 is what Hawk keeps under the chosen-address
        // key afterwards, and the list then holds only that community's need.
        communities.performItemClick(null, 1, 1);
        returnResult(main, picker);
        assertEquals("和平小区", ((TextView) view(need, R.id.main_list_circle)).getText().toString());
        // titles lists only the row titles, so after the switch exactly one need is left.
        assertEquals("[借梯子]", titles((ListView) view(need, R.id.lstv)).toString());
        assertEquals(Long.valueOf(2), Hawk.get("chose_address_chose"));
    }

    @Test
    public void theDemandScreenLoadsThePickedCommunityAndReloadsAfterPublishing() throws Exception {
        loginAs("13900000001");
        // setup runs create, start and resume, so the demand screen has asked for its list before
        // settle waits for the reply.
        ActivityController<DemandActivity> controller = Robolectric.buildActivity(DemandActivity.class).setup();
        settle();
        DemandActivity demand = controller.get();
        // Index 1 selects the second community, whose list holds one need until publishing adds
        // another.
        pickCommunity(demand, 1);
        ListView list = (ListView) demand.findViewById(R.id.lstv);
        assertEquals(1, rows(list).size());
        assertTrue(rows(list).toString(), rows(list).get(0).contains("借梯子"));

        publishWhilePaused(controller);
        // The screen was paused while publishing, so the count rising to 2 with the new need in
        // the first row shows the list was reloaded after resume.
        assertEquals(2, rows(list).size());
        assertTrue(rows(list).toString(), rows(list).get(0).contains("借打气筒"));
    }

    @Test
    public void publishingFromTheNearbyTabKeepsTheNeighboursListed() throws Exception {
        loginAs("13900000001");
        ActivityController<DemandActivity> controller = Robolectric.buildActivity(DemandActivity.class).setup();
        settle();
        DemandActivity demand = controller.get();
        // The intelligent button switches the screen to its nearby-neighbours listing before a
        // community is picked, so the rows open profiles rather than needs.
        click(demand, R.id.intelligent_button);
        pickCommunity(demand, 0);
        ListView list = (ListView) demand.findViewById(R.id.lstv);
        List<String> neighbours = rows(list);
        assertTrue(neighbours.toString(), neighbours.toString().contains("钱七"));

        publishWhilePaused(controller);
        // Publishing must not swap the neighbour rows for needs: the list after resume equals the
        // one taken before publishing.
        assertEquals(neighbours, rows(list));
        tapRow(list, "钱七");
        assertEquals(40L, openNext(demand, IntelligentDetails.class).getIntent().getLongExtra("id", 0));
    }

    /** Picks the community at this position in the demand screen's community picker. */
    private void pickCommunity(DemandActivity demand, int at) {
        // The community label on the demand screen opens the picker; the position is passed as
        // both position and id to performItemClick.
        click(demand, R.id.main_list_circle);
        ChangeAddressActivity picker = openNext(demand, ChangeAddressActivity.class);
        ((GridView) picker.findViewById(R.id.change_address_gridview)).performItemClick(null, at, at);
        // Hands the picker's result back to the demand screen, which then reloads for the chosen
        // community.
        returnResult(demand, picker);
    }

    /** Publishes a need through the demand screen's add button while the screen is paused. */
    private void publishWhilePaused(ActivityController<DemandActivity> controller) throws Exception {
        DemandActivity demand = controller.get();
        // Pausing first puts the demand screen in the background while the add screen is on top,
        // so the later resume is what drives any reload.
        controller.pause();
        click(demand, R.id.main_list_add);
        DemandAddActivity add = openNext(demand, DemandAddActivity.class);
        type(add, R.id.demand_add_title, "借打气筒");
        type(add, R.id.demand_add_content, "给自行车打气");
        chooseCatalog(add, "跑腿");
        click(add, R.id.demand_add_submit);
        // Waits until the add screen is finishing, so the submit has completed before the demand
        // screen resumes; resuming earlier could reload before the new need is stored.
        waitFor(add::isFinishing);
        controller.resume();
        settle();
    }
}
