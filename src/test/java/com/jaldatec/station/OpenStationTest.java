/*
 * Tests opening a service station and running it from the home screen's station tab, set up by
 * `StationAppTest.stationTab`. Each test acts through the screens in the order the app starts
 * them. `next` waits for a screen to be started, and `returnResult` hands a finished screen's
 * result back to its caller. It then checks the "stations" records in `server.store`. The district
 * grid is driven by `pick`, which waits for the grid's adapter and then clicks rows by position.
 * `ticked` reads which districts the grid draws in the ticked colour, so a saved choice can be
 * checked when the grid is reopened.
 */
package com.jaldatec.station;

import android.graphics.Color;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jaldatec.R;
import com.jaldatec.activity.DisctricListActivity;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.activity.MyServicePageOneActivity;
import com.jaldatec.activity.MyservicePageFourActivity;
import com.jaldatec.activity.OpenServiceContentActivity;
import com.jaldatec.activity.OpenServiceDisctricActivity;
import com.jaldatec.activity.OpenServiceNameActivity;
import com.jaldatec.activity.RealNameActivity;
import com.jaldatec.activity.WelComeService;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Open a station, its dashboard and business switch, the districts it covers. */
public class OpenStationTest extends StationAppTest {

    @Test
    public void aVerifiedUserOpensAStation() {
        MainActivity main = stationTab("13900000002");
        tap(tab(main).findViewById(R.id.know));
        MyServicePageOneActivity intro = next(main, MyServicePageOneActivity.class);
        // The intro screen needs these three clicks, in this order, before it starts the fourth
        // page.
        click(intro, R.id.oragen_one);
        click(intro, R.id.green_two);
        click(intro, R.id.green_three);
        MyservicePageFourActivity four = next(intro, MyservicePageFourActivity.class);
        click(four, R.id.oragen_one);
        OpenServiceNameActivity name = next(four, OpenServiceNameActivity.class);
        type(name, R.id.Service_Name, "李四便民店");
        click(name, R.id.service_Name_next);
        OpenServiceContentActivity content = next(name, OpenServiceContentActivity.class);
        type(content, R.id.Service_Name, "代收快递");
        click(content, R.id.service_Name_next);
        OpenServiceDisctricActivity districts = next(content, OpenServiceDisctricActivity.class);
        click(districts, R.id.disctric);
        DisctricListActivity list = next(districts, DisctricListActivity.class);
        // Rows 0 and 2 are picked; the station then stored for user 3 holds two district IDs,
        // "1,52", matching the welcome text's "2个周边小区".
        pick(list, 0, 2);
        click(list, R.id.finish);
        // The district list must have finished before its result is passed back, so the districts
        // screen has the choice before next is pressed.
        returnResult(districts, list);
        click(districts, R.id.service_Name_next);

        WelComeService welcome = next(districts, WelComeService.class);
        shows(welcome.getWindow().getDecorView(), "服务站已覆盖2个周边小区", "李四便民店", "代收快递");
        JsonObject station = server.store.first("stations", "UserID", 3);
        assertEquals("1,52", station.get("DistrictIDs").getAsString());
        click(welcome, R.id.join_service);
        MainActivity home = next(welcome, MainActivity.class);
        shows(tab(home), "李四便民店");
    }

    @Test
    public void openingNeedsAVerifiedUserANameAndADistrict() {
        // A phone with no verified identity is sent to the real-name screen instead of the open
        // flow.
        MainActivity tourist = stationTab("13800000000");
        tap(tab(tourist).findViewById(R.id.manager_service_open));
        next(tourist, RealNameActivity.class);

        // With `RealAuthState` 0, page four answers "正在验证中请稍等" rather than moving on.
        server.store.byId("users", 3).addProperty("RealAuthState", 0);
        loginAs("13900000002");
        MyservicePageFourActivity four = open(MyservicePageFourActivity.class);
        click(four, R.id.oragen_one);
        await(() -> toasted("正在验证中请稍等"));

        OpenServiceNameActivity name = open(OpenServiceNameActivity.class);
        click(name, R.id.service_Name_next);
        await(() -> "请输入服务站的名称".equals(toast()));
        // Finishing with no district picked keeps the list open, and no station exists for user 3
        // afterwards.
        DisctricListActivity list = open(DisctricListActivity.class);
        click(list, R.id.finish);
        await(() -> "请选择服务小区".equals(toast()));
        assertFalse(list.isFinishing());
        assertEquals(null, server.store.first("stations", "UserID", 3));
    }

    @Test
    public void theOwnerSeesTheDashboardAndClosesAndOpensBusiness() {
        MainActivity main = stationTab("13900000050");
        View tab = tab(main);
        shows(tab, "赵师傅家电维修", "共有 3个项目", "1个新订单变化", "1条新留言", "已覆盖2周边小区");
        JsonObject station = server.store.byId("stations", 50);
        // The same station object is checked after each tap, so the test expects the server to
        // change it in place. Opening sets `State` to 1 and shows the image switch, and tapping
        // that sets `State` back to 0.
        tap(tab.findViewById(R.id.switch_sdk_open));
        await(() -> tab.findViewById(R.id.switch_sdk_image).isShown());
        assertEquals(1, station.get("State").getAsInt());
        tap(tab.findViewById(R.id.switch_sdk_image));
        await(() -> tab.findViewById(R.id.switch_sdk_open).isShown());
        assertEquals(0, station.get("State").getAsInt());
    }

    @Test
    public void theOwnerChangesTheDistrictsAndSeesTheChoiceAgain() {
        MainActivity main = stationTab("13900000050");
        tap(tab(main).findViewById(R.id.select_disctric));
        DisctricListActivity list = next(main, DisctricListActivity.class);
        // The grid starts on the stored choice, 幸福小区 and 安居小区. Tapping rows 0 and 1 and saving
        // with `finish_two` stores "52,2", and reopening must show 和平小区 and 安居小区 ticked.
        await(() -> Arrays.asList("幸福小区", "安居小区").equals(ticked(list)));
        pick(list, 0, 1);
        click(list, R.id.finish_two);
        returnResult(main, list);
        await(() -> toasted("修改成功"));
        assertEquals("52,2", server.store.byId("stations", 50).get("DistrictIDs").getAsString());

        tap(tab(main).findViewById(R.id.select_disctric));
        DisctricListActivity again = next(main, DisctricListActivity.class);
        await(() -> Arrays.asList("和平小区", "安居小区").equals(ticked(again)));
    }

    /** Taps these rows of the district grid, once it is filled. */
    void pick(DisctricListActivity list, int... positions) {
        // `final` because the lambda below captures it.
        final GridView grid = (GridView) list.findViewById(R.id.disctir_List);
        await(() -> grid.getAdapter() != null);
        // No row view is passed, and each position doubles as the item id.
        for (int position : positions) grid.performItemClick(null, position, position);
    }

    /** The names the grid shows ticked (green). */
    static List<String> ticked(DisctricListActivity list) {
        // Rows are drawn from the adapter with no recycled view, so rows off screen are read as
        // well.
        GridView grid = (GridView) list.findViewById(R.id.disctir_List);
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            TextView name = (TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.disctic_Name);
            // A name counts as ticked only when its text colour equals exactly the parsed colour.
            if (name.getCurrentTextColor() == Color.parseColor("#0EB781")) names.add(name.getText().toString());
        }
        return names;
    }
}
