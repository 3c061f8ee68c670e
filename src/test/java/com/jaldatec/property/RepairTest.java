/*
 * Drives a resident's repair requests: the current and past lists, filing a new request,
 * cancelling, following, confirming and rating. Each step is checked on the screens and in the
 * server's records. Most tests sign in as 13900000001, reach the list through repairs(), and open
 * a request by tapping the row that shows its text on the current tab. The stored State of a
 * request is read with state(); the tests expect 91 after a cancel, 10 after a confirm and 11
 * after a rating. The tabs' fragments are found by tag: tag_basic_info for current requests and
 * tag_expert_info for past ones.
 */
package com.jaldatec.property;

import android.app.Activity;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jaldatec.R;
import com.jaldatec.activity.AllCancelActivity;
import com.jaldatec.activity.AllDetailPublicActivity;
import com.jaldatec.activity.CommentHelpActivity;
import com.jaldatec.activity.CommentWriteActivity;
import com.jaldatec.activity.ExpressActivity;
import com.jaldatec.activity.LookCommentActivity;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.activity.Property;
import com.jaldatec.activity.PropertyCalatLog;
import com.jaldatec.activity.PropertyImageview;
import com.jaldatec.model.UserInfo;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.AccountApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A resident's repair requests: the lists, a new request, its detail, following it, rating it. */
public class RepairTest extends PropertyAppTest {

    /**
     * Returns the controller rather than the bare activity, so tests can later come back to the
     * list with back or drive its lifecycle.
     */
    private ActivityController<ExpressActivity> repairs(String phone) {
        ActivityController<MainActivity> main = propertyTab(phone);
        tap(fragmentView(main.get(), "tag_property").findViewById(R.id.server_main_pro));
        return next(main.get(), ExpressActivity.class);
    }

    /**
     * Both tabs use the same list id, so the fragment tag decides which tab's list is returned.
     */
    private static AdapterView<?> list(Activity repairs, String tag) {
        return (AdapterView<?>) fragmentView(repairs, tag).findViewById(R.id.lstv);
    }

    /** Opens the repair whose row shows this text on the current-requests tab. */
    private Activity detail(String content, Class<? extends Activity> screen) {
        // Each call builds a fresh main screen and list, so detail() only fits the first step of a
        // test.
        Activity repairs = repairs("13900000001").get();
        tapRow(list(repairs, "tag_basic_info"), content);
        return openNext(repairs, screen);
    }

    private int state(long id) {
        return server.store.byId("repairs", id).get("State").getAsInt();
    }

    @Test
    public void currentAndPastRequestsAreListed() {
        Activity repairs = repairs("13900000001").get();
        String current = rows(list(repairs, "tag_basic_info")).toString();
        // One row's text joins the screen name, state, content, order number and filing time, in
        // that order.
        assertTrue(current, current.contains("物业报修订单 新报修 厨房水龙头漏水 订单号： 1 2026年02月01日09:30"));
        assertTrue(current.contains("待确认 卫生间灯不亮 订单号： 2") && current.contains("待评价 阳台门锁坏了 订单号： 3"));
        tap(repairs, R.id.expert_info_tv);
        List<String> past = rows(list(repairs, "tag_expert_info"));
        assertTrue(past.toString().contains("已完成 暖气不热") && past.toString().contains("已取消 下水道堵塞"));
        // The count is two past requests plus two extra rows. One of these is a 点击刷新 row, which
        // answers a tap with a toast asking for a pull-down instead.
        assertEquals(2 + 2, past.size());
        tapRow(list(repairs, "tag_expert_info"), "点击刷新");
        assertEquals("请下拉刷新", toast());
    }

    @Test
    public void leavingWhileMoreRequestsLoadIsNoCrash() throws Exception {
        ActivityController<ExpressActivity> repairs = repairs("13900000001");
        // The shared helper leaves the screen while a load-more request is still pending; the test
        // passes if nothing throws.
        leaveWhileLoadingMore(repairs, (ListView) list(repairs.get(), "tag_basic_info"));
    }

    @Test
    public void withoutRequestsTheEmptyPanelShows() {
        Activity repairs = repairs("13900000002").get();
        // Phone 13900000002 has no repair requests, so the current tab shows its empty panel.
        assertTrue(fragmentView(repairs, "tag_basic_info").findViewById(R.id.framgent_1).isShown());
    }

    @Test
    public void aNewRequestWithCatalogueAndPhotoIsListed() throws Exception {
        ActivityController<ExpressActivity> repairs = repairs("13900000001");
        tap(fragmentView(repairs.get(), "tag_basic_info").findViewById(R.id.complaint_submit));
        ActivityController<Property> form = next(repairs.get(), Property.class);

        tap(form.get(), R.id.property_catalog);
        Activity catalogue = next(form.get(), PropertyCalatLog.class).get();
        tapRow((AdapterView<?>) catalogue.findViewById(R.id.gridvie), "门窗维修");
        // Returning from the catalogue writes the chosen type into the form's catalogue field,
        // with its label in front.
        back(form, catalogue);
        assertEquals("报修类型：门窗维修", ((TextView) form.get().findViewById(R.id.property_catalog)).getText().toString());

        tap(form.get(), R.id.property_price);
        Activity prices = openNext(form.get(), PropertyImageview.class);
        // The price list opened from the form offers two entries.
        assertEquals(2, ((AdapterView<?>) prices.findViewById(R.id.propertylistview)).getAdapter().getCount());

        tap(form.get(), R.id.property_add_photo);
        pickPhoto(form.get());

        type(form.get(), R.id.property_place, "2号楼202阳台");
        type(form.get(), R.id.property_content, "阳台推拉门卡住了");
        tap(form.get(), R.id.property_submit);
        // Submitting finishes asynchronously, so the test waits for the form to finish before
        // reading the toast.
        waitFor(() -> form.get().isFinishing());
        assertEquals("报修已提交", toast());
        assertFalse(repairs.get().isFinishing());
        // The list reloads on return and puts the new request, number 6, first at index 1.
        back(repairs, form.get());

        assertTrue(rows(list(repairs.get(), "tag_basic_info")).get(1).contains("新报修 阳台推拉门卡住了 订单号： 6"));
        JsonObject request = server.store.byId("repairs", 6);
        // The stored request joins the chosen type, district 1, applicant 2 (the signed-in
        // resident) and the typed place. The picked photo is stored as one attachment pointing at
        // request 6.
        assertEquals("门窗维修 1 2 2号楼202阳台", request.get("CatalogName").getAsString() + " " + request.get("DistrictID") + " "
                + request.get("ApplicantID") + " " + request.get("Place").getAsString());
        assertEquals(1, server.store.where("attachments", "RefID", 6).size());
    }

    @Test
    public void aNewRequestIsCancelled() {
        Activity detail = detail("厨房水龙头漏水", AllDetailPublicActivity.class);
        assertTrue(shows(detail, "新报修", "厨房水龙头漏水", "2号楼202厨房", "取消预约"));
        tap(detail, R.id.call_center);
        clickInDialog(R.id.dialog_show_right);
        // Confirming the cancel dialog stores State 91 and sends the app back to the main screen.
        assertEquals(91, state(1));
        assertEquals(MainActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // a cancelled request is shown as such, and offers no cancel
        Activity repairs = repairs("13900000001").get();
        tap(repairs, R.id.expert_info_tv);
        tapRow(list(repairs, "tag_expert_info"), "厨房水龙头漏水");
        Activity cancelled = openNext(repairs, AllDetailPublicActivity.class);
        assertTrue(shows(cancelled, "已取消"));
        assertFalse(cancelled.findViewById(R.id.call_center).isShown());
    }

    @Test
    public void aDispatchedRequestIsFollowedAndConfirmed() {
        Activity detail = detail("卫生间灯不亮", AllCancelActivity.class);
        assertTrue(shows(detail, "待确认", "王师傅", "卫生间灯不亮"));
        tap(detail, R.id.help_about);
        assertEquals("关注成功", toast());
        // Following adds one attentions record with TargetID 4 and unfollowing removes it, so the
        // count goes from 1 to 0.
        assertEquals(1, server.store.where("attentions", "TargetID", 4).size());
        tap(detail, R.id.help_fouse);
        assertEquals("成功取消关注", toast());
        assertEquals(0, server.store.where("attentions", "TargetID", 4).size());

        tap(detail, R.id.demand_submit_finish);
        // Confirming stores State 10 and reopens the detail, which now offers the rating button.
        assertEquals(10, state(2));
        Activity confirmed = openNext(detail, AllCancelActivity.class);
        assertTrue(shows(confirmed, "待评价"));
        assertTrue(confirmed.findViewById(R.id.demand_for_every).isShown());
    }

    @Test
    public void aDispatchedRequestIsCancelledAndAnExpiredLoginIsTold() {
        Activity detail = detail("卫生间灯不亮", AllCancelActivity.class);
        // Unlike the new request, this dispatched one is cancelled without a confirm dialog.
        tap(detail, R.id.call_cdemand);
        assertEquals(91, state(2));
        Activity cancelled = openNext(detail, AllCancelActivity.class);
        assertTrue(shows(cancelled, "已取消"));
        assertFalse(cancelled.findViewById(R.id.call_cdemand).isShown());

        // The stored user is replaced by this phone's login reply with its Ticket set to expired,
        // so the next call is sent with that ticket.
        JsonObject expired = AccountApi.loginReply(server, "13900000001");
        expired.addProperty("Ticket", "expired");
        Hawk.put("user", new Gson().fromJson(expired, UserInfo.class));
        tap(cancelled, R.id.help_about);
        TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_show_message);
        assertEquals(cancelled.getString(R.string.main_login_overdue), message.getText().toString());
        // The expired login ends in the overdue dialog, and no follow record is made.
        assertEquals(0, server.store.where("attentions", "TargetID", 4).size());
    }

    @Test
    public void aConfirmedRepairIsRatedAndTheRatingShown() {
        Activity repairs = repairs("13900000001").get();
        tapRow(list(repairs, "tag_basic_info"), "阳台门锁坏了");
        // The controller is kept so the test can return to this first detail screen at the end.
        ActivityController<AllCancelActivity> detail = next(repairs, AllCancelActivity.class);
        tap(detail.get(), R.id.demand_for_every);
        Activity rate = openNext(detail.get(), CommentHelpActivity.class);
        assertTrue(shows(rate, "王师傅"));
        tap(rate, R.id.comment_good);
        Activity write = openNext(rate, CommentWriteActivity.class);
        type(write, R.id.comment_write_content, "修得又快又好");
        tap(write, R.id.write_comment_finish);

        JsonObject repair = server.store.byId("repairs", 3);
        // A good rating stores State 11 and Overall 100, with the typed text as FBContent.
        assertEquals("11 100 修得又快又好", repair.get("State") + " " + repair.get("Overall") + " " + repair.get("FBContent").getAsString());
        Activity done = openNext(write, AllCancelActivity.class);
        assertTrue(shows(done, "已完成"));
        tap(done, R.id.demand_ask_every);
        // The finished detail opens the written comment for reading.
        assertTrue(shows(openNext(done, LookCommentActivity.class), "修得又快又好"));

        // back on the first detail screen, the finished repair can't be rated again
        back(detail, rate);
        assertTrue(shows(detail.get(), "已完成"));
        assertFalse(detail.get().findViewById(R.id.demand_for_every).isShown());
    }
}
