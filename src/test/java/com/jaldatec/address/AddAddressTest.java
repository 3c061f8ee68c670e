package com.jaldatec.address;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.jaldatec.R;
import com.jaldatec.activity.AddAddressActivity;
import com.jaldatec.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** D1 first home address, D2 another address, and the rules of the add screen. */
public class AddAddressTest extends AddressSteps {

    @Test
    public void afterLoggingInWithoutAnAddressTheUserSetsTheirHome() throws Exception {
        loginAs("13700000020");
        // LoginActivity's answer to a user with no address
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddAddressActivity.class).putExtra("resigst", true);
        AddAddressActivity add = open(AddAddressActivity.class, intent);
        choose(add, "北京市", "北京市", "和平小区");
        type(add, R.id.add_detial, "3号楼");
        type(add, R.id.add_room_card, "302");
        click(add, R.id.new_account_next);
        attachPhoto(add);
        waitFor(add::isFinishing);

        assertEquals(add.getString(R.string.toast_upload_ok_with_photo), toast());
        assertEquals(MainActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        JsonObject home = server.store.first("contracts", "RefID", 20);
        assertEquals("北京市东城区和平小区3号楼302", home.get("Address").getAsString());
        assertEquals("13700000020", home.get("MobileTel").getAsString());
        assertEquals("周七", home.get("Name").getAsString());
        assertEquals(2, home.get("DistrictID").getAsLong());
        assertTrue(home.get("IsDefault").getAsBoolean());
        assertEquals(1, home.getAsJsonArray("AttachFiles").size());
        assertEquals(0, home.get("AuthState").getAsInt());
    }
}
