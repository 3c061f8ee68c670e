/*
 * Checks the property tab's district label, its notices and its services area, and how a chosen
 * district is kept in Hawk under "home_id" and reused. Picking a district goes through
 * ChangeAddressActivity, whose result comes back through back(). A second MainActivity started
 * from the same intent must show the kept district. Another test reaches the property tab from the
 * need tab, and a third checks that a user whose address is not yet verified sees name2 instead of
 * the services, with no notices requested.
 */
package com.jaldatec.property;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.activity.ChangeAddressActivity;
import com.jaldatec.activity.MainActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The property tab: the district, its notices and the services. */
public class PropertyTabTest extends PropertyAppTest {

    @Test
    public void choosingADistrictShowsItsNotices() {
        ActivityController<MainActivity> main = propertyTab("13900000001");
        View tab = fragmentView(main.get(), "tag_property");
        assertEquals("幸福小区", ((TextView) tab.findViewById(R.id.distarc)).getText().toString());
        assertTrue(texts(tab).contains("停水通知"));
        assertTrue(tab.findViewById(R.id.server_main_pro).isShown());

        tap(tab.findViewById(R.id.distarc));
        Activity picker = next(main.get(), ChangeAddressActivity.class).get();
        AdapterView<?> grid = (AdapterView<?>) picker.findViewById(R.id.change_address_gridview);
        // Two districts are offered; tapping the second one's row returns it to the main screen.
        assertEquals(2, grid.getAdapter().getCount());
        tapRow(grid, "和平小区");
        back(main, picker);

        assertEquals("和平小区", ((TextView) tab.findViewById(R.id.distarc)).getText().toString());
        List<String> shown = texts(tab);
        assertTrue(shown.toString(), shown.contains("电梯检修"));
        assertFalse(shown.contains("暂无公告"));
        // The choice is stored in Hawk as the string "2", and notices are requested for district
        // 2.
        assertEquals("2", Hawk.get("home_id"));
        assertTrue(server.log().contains("GET /api/Itm/Msg/view/Message/DistrictNotices?districtID=2"));

        // the app started again keeps the district and shows its notices
        ActivityController<MainActivity> again = start(MainActivity.class, main.getIntent());
        tap(again.get(), R.id.tab_property);
        assertTrue(texts(fragmentView(again.get(), "tag_property")).containsAll(Arrays.asList("和平小区", "电梯检修")));
    }

    @Test
    public void theDistrictShownOnTheNeedsTabServesThePropertyTab() {
        loginAs("13900000001");
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.tab_denmand_need);
        // The need tab's own property button opens the same tab, and district 1 is stored.
        tap(fragmentView(main, "tag_need").findViewById(R.id.tab_property));
        assertTrue(texts(fragmentView(main, "tag_property")).containsAll(Arrays.asList("幸福小区", "停水通知")));
        assertEquals("1", Hawk.get("home_id"));
    }

    @Test
    public void anAddressNotYetVerifiedHidesTheServices() {
        View tab = fragmentView(propertyTab("13900000030").get(), "tag_property");
        assertTrue(tab.findViewById(R.id.name2).isShown());
        assertFalse(tab.findViewById(R.id.server_main_pro).isShown());
        // With the services hidden, no notices request is sent.
        assertFalse(server.log().toString().contains("DistrictNotices"));
    }
}
