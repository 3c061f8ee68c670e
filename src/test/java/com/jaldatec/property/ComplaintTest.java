/*
 * Goes from the property tab's advice entry into the complaints screen, keeping activity
 * controllers so that back() can hand a child screen's result to its caller. One test checks an
 * unreplied complaint's row and the empty replied filter, and then, once the server holds a reply,
 * the detail screen with that reply. The other submits a new complaint and checks both the list
 * and the stored row.
 */
package com.jaldatec.property;

import android.app.Activity;
import android.os.Looper;
import android.widget.AdapterView;

import com.google.gson.JsonObject;
import com.jaldatec.R;
import com.jaldatec.activity.Complaint;
import com.jaldatec.activity.ComplaintDetails;
import com.jaldatec.activity.ComplaintRepairDetails;
import com.jaldatec.activity.MainActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;

import standin.PropertyApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Complaints, unreplied and replied, and a complaint's detail with its replies; a new complaint. */
public class ComplaintTest extends PropertyAppTest {

    /**
     * Opens the property tab for this user, taps the advice entry and starts the screen it
     * launched, keeping its controller for back().
     */
    private ActivityController<Complaint> complaints(String phone) {
        ActivityController<MainActivity> main = propertyTab(phone);
        tap(fragmentView(main.get(), "tag_property").findViewById(R.id.server_main_advice));
        return next(main.get(), Complaint.class);
    }

    private static AdapterView<?> list(Activity complaints) {
        return (AdapterView<?>) complaints.findViewById(R.id.complaint_listview);
    }

    @Test
    public void aRepliedComplaintShowsItsReply() {
        Activity complaints = complaints("13900000001").get();
        // The unreplied list's row at index 1 shows the complaint's text and time.
        assertTrue(rows(list(complaints)).get(1).contains("楼道灯坏了一周没人修 2026-02-03 20:00:00"));
        tap(complaints, R.id.replied);
        // After switching to replied, the looper is idled two seconds so the reload runs, and the
        // empty view cin_l then shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
        assertTrue(complaints.findViewById(R.id.cin_l).isShown());

        // PropertyApi.replyComplaint adds a reply on the server, and tapping the replied filter
        // again reloads the list, which now holds the complaint.
        PropertyApi.replyComplaint(server, 1, "明天安排电工上门");
        tap(complaints, R.id.replied);
        tapRow(list(complaints), "楼道灯坏了一周没人修");
        Activity detail = openNext(complaints, ComplaintDetails.class);
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("张三", "幸福小区", "楼道灯坏了一周没人修", "回复")));
        // The first reply row names the property service and shows the reply text.
        assertTrue(rows((AdapterView<?>) detail.findViewById(R.id.details_one_listview)).get(0).contains("物业客服"));
        assertTrue(rows((AdapterView<?>) detail.findViewById(R.id.details_one_listview)).get(0).contains("明天安排电工上门"));
    }

    @Test
    public void aNewComplaintGoesToTheDistrictAndIsListed() {
        ActivityController<Complaint> complaints = complaints("13900000002");
        // This user has no complaints, so the empty view shows at first.
        assertTrue(complaints.get().findViewById(R.id.cin_l).isShown());
        tap(complaints.get(), R.id.complaint_submit);
        Activity form = openNext(complaints.get(), ComplaintRepairDetails.class);
        type(form, R.id.add_content, "电梯经常停运");
        tap(form, R.id.submit_area);
        // The right dialog button confirms and finishes the form, and back() then hands its result
        // to the complaints screen, which reloads.
        clickInDialog(R.id.dialog_show_right);
        assertTrue(form.isFinishing());
        back(complaints, form);

        assertFalse(complaints.get().findViewById(R.id.cin_l).isShown());
        assertTrue(rows(list(complaints.get())).get(1).contains("电梯经常停运"));
        JsonObject complaint = server.store.byId("complaints", 2);
        // The new complaint is id 2, sent by user 3 in district 1; the two values are joined so
        // one check compares both.
        assertEquals("3 1", complaint.get("SenderID") + " " + complaint.get("DistrictID"));
    }
}
