/*
 * Tests publishing a need and the real-name check that gates it, going through the screens as a
 * user would. Publishing runs from the need tab's add button through the catalogue picker, the
 * invite screen and a photo pick to the Alipay choice dialog, whose outcome is set beforehand on
 * PayTask. The store is then checked for the new need's fields, and the uploaded photo is fetched
 * back from the server over HTTP. A second test covers a failed payment and the custom catalogue's
 * length limit. A third covers applying for real-name verification, the pending review and the
 * approval.
 */
package com.jaldatec.help;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.jaldatec.R;
import com.jaldatec.activity.DemandActivity;
import com.jaldatec.activity.DemandAddActivity;
import com.jaldatec.activity.InvitePeopleActivity;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.activity.RealNameIdentifyActivity;
import com.jaldatec.activity.SelectItemActivity;
import com.jaldatec.dialog.DialogshowD;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.HelpApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publish a need (catalogue, invited neighbours, a photo, the reward paid); real-name verification. */
public class PublishNeedTest extends HelpBase {

    /**
     * Types the three form fields; only the title and the reward vary between tests.
     */
    private void fill(DemandAddActivity add, String title, String reward) {
        type(add, R.id.demand_add_title, title);
        type(add, R.id.demand_add_content, "晚上七点前都可以");
        type(add, R.id.demand_add_reward, reward);
    }

    /**
     * The payment choice dialog may not be showing right after the click, so the helper waits
     * until it is the latest dialog and showing; tapping earlier could hit an older dialog or
     * none.
     */
    private void submitAndPayByAlipay(DemandAddActivity add) throws Exception {
        click(add, R.id.demand_add_submit);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogshowD && ShadowDialog.getLatestDialog().isShowing());
        clickInDialog(R.id.dialog_show_d_alipay);
    }

    @Test
    public void aPublishedNeedIsPaidAndShowsInTheCommunityList() throws Exception {
        loginAs("13900000001");
        MainActivity main = open(MainActivity.class);
        Fragment need = tab(main, main::goDemandNeed, "tag_need");
        view(need, R.id.main_list_add).performClick();
        DemandAddActivity add = openNext(main, DemandAddActivity.class);
        // chooseCatalog goes through the catalogue screen and hands its result back, after which
        // the catalogue field shows the chosen name.
        chooseCatalog(add, "维修");
        assertEquals("维修", ((TextView) add.findViewById(R.id.demand_add_catalog)).getText().toString());
        click(add, R.id.demand_add_invite);
        InvitePeopleActivity invite = openNext(add, InvitePeopleActivity.class);
        GridView followed = (GridView) invite.findViewById(R.id.already_invite);
        // Picks the first followed neighbour; the publish screen then names the invitee, and the
        // stored need lists user 40.
        followed.performItemClick(null, 0, 0);
        click(invite, R.id.finish_over);
        returnResult(add, invite);
        assertEquals("已邀请：钱七", ((TextView) add.findViewById(R.id.demand_add_invite)).getText().toString());
        click(add, R.id.demand_add_photo);
        pickPhoto(add);
        fill(add, "换灯泡", "5");
        // The next Alipay payment is set to succeed before the dialog is reached.
        PayTask.setNextPaySucceeds(true);
        submitAndPayByAlipay(add);
        // Waits for the publish screen to close before reading the toast and the store.
        waitFor(add::isFinishing);
        assertEquals("发布成功", toast());

        List<JsonObject> mine = server.store.where("needs", "Title", "换灯泡");
        assertEquals(1, mine.size());
        JsonObject published = mine.get(0);
        assertEquals(1, published.get("DistrictID").getAsInt());
        assertEquals(2, published.get("CatalogID").getAsInt());
        assertEquals(5, published.get("Reward").getAsInt());
        assertEquals("[40]", published.get("InviteUserIDs").toString());
        // The need's out_trade_no must equal that of user 2's pay order, which ties the published
        // need to its payment.
        assertEquals(server.store.first("payOrders", "UserID", 2).get("out_trade_no"), published.get("out_trade_no"));
        String photo = published.getAsJsonArray("AttachFiles").get(0).getAsString();
        // The photo path kept on the need is fetched from the server's URL, and a 200 response
        // shows the upload was stored.
        assertEquals(200, ((HttpURLConnection) new URL(server.url() + "/" + photo).openConnection()).getResponseCode());

        // The publish screen's result goes back to the main screen, and idling the looper two
        // seconds lets the list reload so that the new need heads it.
        returnResult(main, add);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
        assertEquals("换灯泡", titles((ListView) view(need, R.id.lstv)).get(0));

        // a neighbour's need tab marks it as new
        loginAs("13900000040");
        MainActivity neighbour = open(MainActivity.class);
        assertTrue(view(tab(neighbour, neighbour::goDemandNeed, "tag_need"), R.id.red_circle).isShown());
    }

    @Test
    public void anUnpaidRewardPublishesNothingAndACustomCatalogHasAtMostFourCharacters() throws Exception {
        loginAs("13900000001");
        // The publish screen is opened directly, without the home screen, so home id 1 is put into
        // Hawk first.
        Hawk.put("homeids", 1L);
        DemandAddActivity add = open(DemandAddActivity.class);
        click(add, R.id.demand_add_catalog);
        SelectItemActivity select = openNext(add, SelectItemActivity.class);
        GridView grid = (GridView) select.findViewById(R.id.gridvie);
        // "其他" lets the user type a catalogue of at most four characters: six are refused with a
        // toast, while three are accepted.
        int other = titles(grid).indexOf("其他");
        grid.performItemClick(grid.getChildAt(other), other, other);
        type(select, R.id.other_text, "电脑维修服务");
        click(select, R.id.other_go);
        assertEquals("最多只能输入4个字", toast());
        type(select, R.id.other_text, "修电脑");
        click(select, R.id.other_go);
        returnResult(add, select);
        fill(add, "装系统", "3");
        // No successful payment is set in this test, so the Alipay step fails, the screen stays
        // open and no need is stored.
        submitAndPayByAlipay(add);
        assertEquals("支付失败", toast());
        assertFalse(add.isFinishing());
        assertTrue(server.store.where("needs", "Title", "装系统").isEmpty());

        // the invite screen of a neighbour who follows nobody says so (its views are injected)
        loginAs("13900000002");
        // The invite screen gets an empty "mchool" list, so its empty-state note must show.
        InvitePeopleActivity invite = open(InvitePeopleActivity.class, new Intent(RuntimeEnvironment.getApplication(), InvitePeopleActivity.class).putExtra("mchool", new ArrayList<>()));
        assertTrue(invite.findViewById(R.id.no_nei_note).isShown());
    }

    @Test
    public void realNameIsAppliedForThenApprovedBeforePublishing() throws Exception {
        loginAs("13900000042");
        DemandActivity demand = open(DemandActivity.class);
        click(demand, R.id.main_list_add);
        // A user without real-name verification gets a dialog instead of the publish screen, and
        // its right button opens the verification form.
        assertTrue(dialogText(), dialogText().contains("您还没有实名认证"));
        clickInDialog(R.id.dialog_show_right);
        RealNameIdentifyActivity realName = openNext(demand, RealNameIdentifyActivity.class);
        assertTrue(realName.findViewById(R.id.realname_form).isShown());
        type(realName, R.id.realname_name, "陈十一");
        // This ID number has 17 digits and is refused; the retry with 18 digits is accepted.
        type(realName, R.id.realname_idnum, "11010119950505002");
        click(realName, R.id.realname_choose);
        pickPhoto(realName);
        click(realName, R.id.realname_submit);
        assertEquals("请输入正确的身份证号", toast());
        type(realName, R.id.realname_idnum, "110101199505050026");
        click(realName, R.id.realname_submit);
        waitFor(realName::isFinishing);
        assertEquals("提交成功，请等待审核", toast());
        // After submitting, the user's RealAuthState is 0 and an auth row holding the number is
        // stored.
        assertEquals(0, row("users", 42).get("RealAuthState").getAsInt());
        assertEquals("110101199505050026", server.store.first("realNameAuths", "UserID", 42).get("IDNum").getAsString());

        // While the review is pending, the add button shows the under-review dialog; once
        // HelpApi.decideRealName approves user 42, a fresh DemandActivity opens the publish
        // screen.
        DemandActivity back = open(DemandActivity.class);
        click(back, R.id.main_list_add);
        assertTrue(dialogText(), dialogText().contains("实名认证审核中"));
        HelpApi.decideRealName(server, 42, true);
        DemandActivity approved = open(DemandActivity.class);
        click(approved, R.id.main_list_add);
        openNext(approved, DemandAddActivity.class);
    }
}
