/*
 * Robolectric tests that log in as a seeded account, open the profile fragment through the main
 * screen's menu, and drive its edits, avatar upload and expert application. Each test checks both
 * what the profile shows and the records in the in-process server's store. A login always comes
 * before the menu is opened, because the profile and its requests read the user kept in Hawk. The
 * private rename helper and dialogMessage hold the shared steps of typing into the name editor and
 * of reading the newest dialog's message view.
 */
package com.jaldatec.account;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jaldatec.R;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.model.UserInfo;
import com.jaldatec.model.UserStatistics;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import standin.AccountApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My profile; editing it in place; a new avatar; applying for expert status. */
public class ProfileTest extends AccountTest {

    /**
     * Collects the texts of the fragment added under the profile's tag; findFragmentByTag returns
     * null if that fragment is not added, so this throws unless menu has opened the profile first.
     */
    private List<String> profileTexts(MainActivity main) {
        return texts(main.getSupportFragmentManager().findFragmentByTag("tag_myinfo").getView());
    }

    @Test
    public void theProfileShowsWhatTheStandInHolds() {
        loginAs("13900000002");
        MainActivity main = menu("tag_myinfo");
        List<String> texts = profileTexts(main);
        // Each expected text must equal one whole entry of the collected list, since List.contains
        // compares full strings; the date keeps the spacing the profile uses when it formats it.
        for (String shown : new String[]{"李四", "女", "1990 年 03 月 15 日", "邻里账号：13900000002", "1项", "已认证", "LS0003"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        // The profile also caches the user's statistics in Hawk under this key, so the cached name
        // must match the one on screen.
        assertEquals("李四", Hawk.<UserStatistics>get("user_info_state_").getName());
    }

    @Test
    public void leavingWhileTheProfileReloadsIsNoCrash() throws Exception {
        loginAs("13900000002");
        leaveWhileReloading("tag_myinfo");
    }

    @Test
    public void anExpiredLoginIsToldAndForgotten() {
        UserInfo user = loginAs("13900000002");
        // Changing the ticket and storing the user back in Hawk makes the next profile request
        // fail as an expired login; changing the object alone would not reach the screen, which
        // reads Hawk.
        user.setTicket("expired");
        Hawk.put("user", user);
        MainActivity main = menu("tag_myinfo");
        assertEquals("登录已过期，请重新登录", dialogMessage());
        // The dialog's left button confirms the logout, which clears the stored user and brings
        // the home fragment back, as the next two checks show.
        clickInDialog(R.id.dialog_show_left);
        assertNull(Hawk.get("user"));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tag_main").isVisible());
    }

    /**
     * Always logs in as the first seeded account, whose server record is 2, and saves through the
     * editor's go button, so callers check the result by toast and by record 2.
     */
    private MainActivity rename(String name) {
        loginAs("13900000001");
        MainActivity main = menu("tag_myinfo");
        click(main, R.id.user_rl_name);
        type(main, R.id.other_text, name);
        click(main, R.id.other_go);
        return main;
    }

    @Test
    public void nameSexAndBirthdayAreSavedInPlace() {
        MainActivity main = rename("三哥");
        assertEquals("资料修改成功", toast());
        assertEquals("三哥", ((TextView) main.findViewById(R.id.menu_name)).getText().toString());
        click(main, R.id.user_rl_sex);
        clickInDialog(R.id.register_tv2);
        click(main, R.id.user_rl_birthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so month 0 here is January, which is why both
        // the stored value and the shown text carry month 01.
        picker.updateDate(2000, 0, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        JsonObject user = user(2);
        assertEquals("三哥", user.get("Name").getAsString());
        assertEquals("女", user.get("Gender").getAsString());
        assertEquals("2000-01-02T00:00:00", user.get("Birthday").getAsString());
        // The signature is never edited in this test; its unchanged value shows that the three
        // saves did not overwrite fields other than their own.
        assertEquals("乐于助人", user.get("Signature").getAsString());
        assertTrue(profileTexts(main).contains("2000 年 01 月 02 日"));
    }

    @Test
    public void aNicknameInUseIsRefused() {
        // The name passed here is the one the second seeded account already shows, so the server
        // refuses it and record 2 keeps its old name.
        rename("李四");
        assertEquals("昵称已被使用", toast());
        assertEquals("张三", user(2).get("Name").getAsString());
    }

    @Test
    public void aPictureFromTheGalleryBecomesTheAvatar() throws Exception {
        // External storage is reported as mounted before the gallery option is chosen, so the
        // avatar flow runs in the state it has on a device with storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        loginAs("13900000001");
        MainActivity main = menu("tag_myinfo");
        click(main, R.id.fragment_info_avatar);
        clickInDialog(R.id.register_tv2);
        ShadowActivity host = shadowOf(main);
        Intent pick = host.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The pick result hands back a media content URI, after which the screen starts the crop
        // request that the next lines take.
        host.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = host.getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Bitmap avatar = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
        // The crop result carries the bitmap under the data extra; it is kept in avatar so the end
        // of the test can check whether the later background upload recycled it.
        host.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", avatar));
        settle();
        String picture = user(2).get("UserPic").getAsString();
        // The saved picture path must belong to an attachment row owned by the user entity, and
        // the server must serve it: read returns -1 on an empty stream, so a result of 0 or more
        // proves at least one byte came back.
        assertEquals("SysUserEntity", server.store.first("attachments", "Path", picture).get("Entity").getAsString());
        InputStream served = new URL(server.url() + "/" + picture).openStream();
        assertTrue(served.read() >= 0);
        served.close();
        // a new background afterwards leaves the avatar's picture alone
        click(main, R.id.update_backpic);
        clickInDialog(R.id.register_tv2);
        // The background goes through the same pair of results as the avatar, first a picked media
        // URI and then a cropped bitmap.
        host.receiveResult(host.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/8")));
        host.receiveResult(host.getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888)));
        settle();
        assertFalse(avatar.isRecycled());
    }

    @Test
    public void applyingForExpertStatusWaitsForADecision() {
        loginAs("13900000001");
        MainActivity main = menu("tag_myinfo");
        click(main, R.id.user_realmaster);
        // The confirm dialog's left button submits the application; the server then holds state 0
        // on record 2 and an application of type 2 for that user, which the second click reports
        // as still under review.
        clickInDialog(R.id.dialog_show_left);
        assertEquals("申请已提交", toast());
        assertEquals(0, user(2).get("TalentAuthState").getAsInt());
        assertEquals(2, server.store.first("infoAuthApplications", "UserID", 2).get("Type").getAsInt());
        click(main, R.id.user_realmaster);
        assertEquals("您的申请已提交，正在审核中", dialogMessage());
        // Deciding the application on the server and reopening the profile through menu makes the
        // third click report the user as already an expert; the old fragment would still hold the
        // pending state.
        AccountApi.decideTalent(server, 2, 1);
        click(menu("tag_myinfo"), R.id.user_realmaster);
        assertEquals("您已经是达人了", dialogMessage());
    }

    /**
     * Reads the message view of the most recent dialog; getLatestDialog returns null when no
     * dialog was shown, and then this throws.
     */
    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_show_message)).getText().toString();
    }
}
