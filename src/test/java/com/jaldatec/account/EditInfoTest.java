/*
 * Tests the basic-info tab of profile editing, both in EditInfoActivity opened from the profile
 * page and as a menu entry embedded in MainActivity. Edits must reach the server's user record,
 * and a nickname held by another user is refused. The profile page must show the last medal slot
 * and survive being left mid-reload or losing its stored login. An unaccepted ticket must end the
 * login and close the screen.
 */
package com.jaldatec.account;

import android.app.Dialog;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jaldatec.R;
import com.jaldatec.activity.EditInfoActivity;
import com.jaldatec.activity.LoginActivity;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.model.UserInfo;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The basic-info tab of EditInfoActivity, opened as the profile's edit button does. */
public class EditInfoTest extends AccountTest {

    /** The side menu's "我的主页", then its edit button. */
    private View basicInfo() {
        MainActivity main = open(MainActivity.class);
        main.switchContent("tag_myinfo_2");
        settle();
        // The profile page is a fragment found by its menu tag; its edit button starts
        // EditInfoActivity, which openNext then opens with the same intent.
        main.getSupportFragmentManager().findFragmentByTag("tag_myinfo_2").getView().findViewById(R.id.edit_info_tv).performClick();
        EditInfoActivity edit = openNext(main, EditInfoActivity.class);
        return edit.getSupportFragmentManager().findFragmentByTag("tag_basic_info").getView();
    }

    /**
     * Overload for fragment views, as the tabs are fragments rather than activities.
     */
    private void type(View view, int id, String text) {
        ((TextView) view.findViewById(id)).setText(text);
    }

    @Test
    public void theEditedBasicInfoIsSaved() {
        // The seeded phone login is user 2, whose server record the later asserts read.
        loginAs("13900000001");
        View basic = basicInfo();
        List<String> shown = texts(basic);
        // The list of shown texts is the failure message, so a miss prints what the page did show.
        assertTrue(shown.toString(), shown.contains("张三") && shown.contains("13900000001") && shown.contains("1985年06月01日"));
        basic.findViewById(R.id.basic_my_name_text).performClick();
        type(basic, R.id.basic_name, "张老三");
        basic.findViewById(R.id.basic_woman).performClick();
        // The birthday is typed as year 1986, month 7 and day 8, and is stored as
        // "1986-07-08T00:00:00", with month and day zero-padded.
        type(basic, R.id.basic_brithday, "1986");
        type(basic, R.id.basic_brithday_month, "7");
        type(basic, R.id.basic_brithday_day, "8");
        type(basic, R.id.basic_my_text, "热心肠");
        basic.findViewById(R.id.self_over).performClick();
        settle();
        assertEquals("修改信息完成", toast());
        // The tab's view has the activity as its context, so this checks that saving closed the
        // screen.
        assertTrue(((EditInfoActivity) basic.getContext()).isFinishing());
        JsonObject user = user(2);
        assertEquals("张老三", user.get("Name").getAsString());
        assertEquals("女", user.get("Gender").getAsString());
        assertEquals("1986-07-08T00:00:00", user.get("Birthday").getAsString());
        assertEquals("热心肠", user.get("Signature").getAsString());
    }

    @Test
    public void aNicknameAnotherUserHasIsRefusedAndThePageStaysOpen() {
        loginAs("13900000001");
        View basic = basicInfo();
        basic.findViewById(R.id.basic_my_name_text).performClick();
        // The nickname already belongs to another seeded user, so the server refuses the save.
        type(basic, R.id.basic_name, "李四");
        basic.findViewById(R.id.self_over).performClick();
        settle();
        assertEquals("修改信息失败，请重试", toast());
        assertFalse(((EditInfoActivity) basic.getContext()).isFinishing());
        assertEquals("张三", user(2).get("Name").getAsString());
    }

    @Test
    public void allEightMedalsFillTheSevenSlots() {
        loginAs("13900000001");
        // The server record is changed before the page opens so that its load picks up eight award
        // indexes, 0 through 7.
        user(2).addProperty("AwardSummary", "0,1,2,3,4,5,6,7");
        MainActivity main = open(MainActivity.class);
        main.switchContent("tag_myinfo_2");
        settle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tag_myinfo_2").getView().findViewById(R.id.medal_7).isShown());
    }

    @Test
    public void leavingWhileTheMenuPageReloadsIsNoCrash() throws Exception {
        loginAs("13900000001");
        // No assert: the test passes when answers arriving after the screen is destroyed throw
        // nothing.
        leaveWhileReloading("tag_myinfo_2");
    }

    @Test
    public void withTheLoginGoneTheMenuPageGivesWayToLogin() {
        loginAs("13900000001");
        MainActivity main = open(MainActivity.class);
        // Clearing Hawk after the home screen opens removes the login before the profile page
        // loads.
        Hawk.clear();
        main.switchContent("tag_myinfo_2");
        settle();
        // nextIntent itself fails unless the screen started last was LoginActivity.
        nextIntent(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        // No loading dialog may stay on screen once it has given way to login.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theMenuPageSwitchesTabsAndSavesWithoutClosingTheApp() {
        loginAs("13900000001");
        MainActivity main = menu("tag_edit_info");
        // Embedded in the menu, the tabs are child fragments of the edit-info fragment, not of the
        // activity.
        FragmentManager tabs = main.getSupportFragmentManager().findFragmentByTag("tag_edit_info").getChildFragmentManager();
        View basic = tabs.findFragmentByTag("tag_basic_info").getView();
        basic.findViewById(R.id.expert_info_tv).performClick();
        settle();
        assertTrue(tabs.findFragmentByTag("tag_expert_info").isVisible());
        tabs.findFragmentByTag("tag_expert_info").getView().findViewById(R.id.basic_info_tv).performClick();
        settle();
        assertTrue(basic.isShown());
        type(basic, R.id.basic_my_text, "热心肠");
        basic.findViewById(R.id.self_over).performClick();
        settle();
        assertEquals("修改信息完成", toast());
        assertEquals("热心肠", user(2).get("Signature").getAsString());
        // Saving in the embedded page switches back to the main fragment instead of finishing
        // MainActivity.
        assertFalse(main.isFinishing());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tag_main").isVisible());
    }

    @Test
    public void anExpiredLoginClosesTheScreen() {
        UserInfo user = loginAs("13900000001");
        // A ticket the server does not accept, stored as the app keeps its login.
        user.setTicket("expired");
        Hawk.put("user", user);
        View basic = basicInfo();
        // Taps the left button of every showing dialog that has one, as the user does.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.dialog_show_left) != null) dialog.findViewById(R.id.dialog_show_left).performClick();
        }
        assertNull(Hawk.get("user"));
        assertTrue(((EditInfoActivity) basic.getContext()).isFinishing());
    }
}
