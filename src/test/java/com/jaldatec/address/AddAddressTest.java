/*
 * Covers adding an address: after registration, marked by the intent flag resigst and optionally
 * an invite code, and from an empty address manager. Each flow chooses a community, types building
 * and room, submits, passes the photo step and waits for the screen to finish; assertions then
 * read the contracts row the server stored for RefID 20. Two tests swap the stored user's ticket
 * for an invalid one so that the save or the user info load fails, then check that the next button
 * still answers.
 */
package com.jaldatec.address;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jaldatec.R;
import com.jaldatec.activity.AddAddressActivity;
import com.jaldatec.activity.AddAddressCountyActivity;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.activity.MyAddressManagerActivity;
import com.jaldatec.model.UserInfo;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** First home address, another address, and the rules of the add screen. */
public class AddAddressTest extends AddressSteps {

    @Test
    public void afterLoggingInWithoutAnAddressTheUserSetsTheirHome() throws Exception {
        loginAs("13700000020");
        // LoginActivity's answer to a user with no address
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddAddressActivity.class).putExtra("resigst", true);
        AddAddressActivity add = open(AddAddressActivity.class, intent);
        fill(add, "北京市", "北京市", "和平小区", "3号楼", "302");
        // In registration mode the submit button is new_account_next, not add_sure as in the
        // manager flow.
        click(add, R.id.new_account_next);
        attachPhoto(add);
        // Saving and the photo upload go over the network, so the test polls until the screen
        // finishes instead of asserting at once.
        waitFor(add::isFinishing);

        assertEquals(add.getString(R.string.toast_upload_ok_with_photo), toast());
        // In registration mode a finished save hands over to the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        JsonObject home = server.store.first("contracts", "RefID", 20);
        // The district part was never typed; it comes with the chosen community and is joined with
        // city, community, building and room.
        assertEquals("北京市东城区和平小区3号楼302", home.get("Address").getAsString());
        assertEquals("13700000020", home.get("MobileTel").getAsString());
        assertEquals("周七", home.get("Name").getAsString());
        assertEquals(2, home.get("DistrictID").getAsLong());
        assertTrue(home.get("IsDefault").getAsBoolean());
        assertEquals(1, home.getAsJsonArray("AttachFiles").size());
        // AuthState is polled because it changes after the save, once the photo has been handed
        // over.
        waitFor(() -> home.get("AuthState").getAsInt() == 0);
    }

    @Test
    public void aFirstAddressAddedFromTheEmptyManagerShowsInTheList() throws Exception {
        loginAs("13700000020");
        ActivityController<MyAddressManagerActivity> manager = Robolectric.buildActivity(MyAddressManagerActivity.class).setup();
        // The manager loads its list over the network; settle lets that finish before checking
        // that the list is hidden for a user with no address.
        settle();
        View list = manager.get().findViewById(R.id.my_address_list);
        assertEquals(View.GONE, list.getVisibility());

        click(manager.get(), R.id.my_address_add);
        AddAddressActivity add = openNext(manager.get(), AddAddressActivity.class);
        // the user's own invite code names no community: the pickers work by city
        fill(add, "山东省", "青岛市", "崂山花园", "7号楼", "701");
        click(add, R.id.add_sure);
        attachPhoto(add);
        waitFor(add::isFinishing);
        assertEquals(add.getString(R.string.toast_upload_ok_with_photo), toast());
        // Pausing and resuming the manager makes it reload, so the new address shows, with the
        // default prefix as it is the only one.
        manager.pause().resume();
        waitFor(() -> texts(list).contains(add.getString(R.string.adapter_default_address) + "青岛市崂山区崂山花园7号楼701"));
        JsonObject home = server.store.first("contracts", "RefID", 20);
        assertEquals(20, home.get("DistrictID").getAsLong());
        waitFor(() -> home.get("AuthState").getAsInt() == 0);
    }

    @Test
    public void anInviteCodeChoosesTheCityAndNextWorksAgainAfterAFailedSave() throws Exception {
        UserInfo user = loginAs("13700000020");
        // FirstRegisterActivity's answer after registering with 张三's invite code
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddAddressActivity.class)
                .putExtra("resigst", true).putExtra("invite_code", "ZS0002");
        AddAddressActivity add = open(AddAddressActivity.class, intent);
        TextView header = (TextView) add.findViewById(R.id.header_prompt);
        // The invite code is resolved asynchronously; once loaded, the header shows the loaded
        // prefix, a space and the city.
        waitFor(() -> header.getText().toString().equals(add.getString(R.string.add_address_header_invite_loaded_prefix) + " 北京市"));
        click(add, R.id.new_account_next);
        // The city comes from the invite code but no community has been chosen yet, so next only
        // toasts for the missing fields.
        assertEquals(add.getString(R.string.toast_write_city_country), toast());
        click(add, R.id.add_country);
        pick(add, AddAddressCountyActivity.class, "幸福小区");
        type(add, R.id.add_detial, "9号楼");
        type(add, R.id.add_room_card, "901");

        String ticket = user.getTicket();
        // An invalid ticket makes the save fail while the form stays filled in.
        user.setTicket("expired");
        Hawk.put("user", user);
        click(add, R.id.new_account_next);
        toastSays(add.getString(R.string.toast_network_or_address_exception));
        // Nothing may be stored by the failed attempt.
        assertTrue(server.store.where("contracts", "RefID", 20).isEmpty());

        // With the real ticket back the same button must save; if it stayed dead after the
        // failure, the screen would never finish and waitFor would time out.
        user.setTicket(ticket);
        Hawk.put("user", user);
        click(add, R.id.new_account_next);
        waitFor(add::isFinishing);
        JsonObject home = server.store.first("contracts", "RefID", 20);
        assertEquals("北京市", home.get("City").getAsString());
        assertEquals("北京市东城区幸福小区9号楼901", home.get("Address").getAsString());
        assertTrue(home.get("IsDefault").getAsBoolean());
    }

    @Test
    public void nextStillAnswersWhenTheUserInfoCouldNotBeLoaded() throws Exception {
        UserInfo user = loginAs("13700000020");
        // Here the ticket is broken before the screen opens, so loading the user info fails from
        // the start.
        user.setTicket("expired");
        Hawk.put("user", user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddAddressActivity.class)
                .putExtra("resigst", true).putExtra("invite_code", "ZS0002");
        AddAddressActivity add = open(AddAddressActivity.class, intent);
        click(add, R.id.add_country);
        pick(add, AddAddressCountyActivity.class, "幸福小区");
        type(add, R.id.add_detial, "9号楼");
        type(add, R.id.add_room_card, "901");
        click(add, R.id.new_account_next);
        assertEquals(add.getString(R.string.toast_login_state_exception), toast());
        int shown = ShadowToast.shownToastCount();
        click(add, R.id.new_account_next);
        // The second click must bring one more toast, showing the button still answers after the
        // first refusal.
        assertEquals(shown + 1, ShadowToast.shownToastCount());
    }
}
