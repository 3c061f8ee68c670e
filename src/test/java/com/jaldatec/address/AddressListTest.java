/*
 * Works with a user whose three addresses are listed in the class comment, opening the address
 * manager before each test. Rows are found by their shown text: row waits for the text, then
 * climbs from the text view to the direct child of the list's AdapterView. The tests edit,
 * re-default, delete and send addresses for verification through the row buttons and confirm
 * dialogs, then check the server's contracts rows by ID and the toasts the network answers bring.
 */
package com.jaldatec.address;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.activity.AddAddressCityActivity;
import com.jaldatec.activity.ModifyAddressActivity;
import com.jaldatec.activity.MyAddressManagerActivity;
import com.jaldatec.activity.RealAddressActivity;
import com.jaldatec.model.GetUserAddressBean;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Edit, list / default / delete, apply for verification (吴九: 20 default and verified, 21 no photo, 22 with photo). */
public class AddressListTest extends AddressSteps {
    /**
     * Address texts as the list shows them; the default row shows the default prefix string before
     * its text.
     */
    private static final String HOME = "北京市东城区幸福小区5号楼501";
    private static final String SUN = "广州市天河区阳光小区8栋808";
    private static final String PEACE = "北京市东城区和平小区2号楼201";
    private MyAddressManagerActivity manager;

    @Before
    public void openManager() throws Exception {
        loginAs("13700000021");
        manager = open(MyAddressManagerActivity.class);
    }

    @Test
    public void editingAnAddressKeepsTheCommunityAndSavesTheNewRoom() throws Exception {
        row(SUN).findViewById(R.id.editor).performClick();
        ModifyAddressActivity modify = openNext(manager, ModifyAddressActivity.class);
        click(modify, R.id.add_city);
        Activity cities = openNext(modify, AddAddressCityActivity.class);
        // The city picker is opened and awaited but nothing is picked, so the city and community
        // stay as they were.
        waitFor(() -> find(cities.findViewById(R.id.add_city_list), "广州市") != null);
        type(modify, R.id.add_detial, "9栋");
        type(modify, R.id.add_room_card, "909");
        click(modify, R.id.add_sure);
        attachPhoto(modify);
        waitFor(modify::isFinishing);

        assertEquals(modify.getString(R.string.toast_modify_ok_with_photo), toast());
        assertEquals("阳光小区", contract(21).get("District").getAsString());
        assertEquals("9栋", contract(21).get("HouseNumber").getAsString());
        assertEquals("909", contract(21).get("HouseUnit").getAsString());
        // Only building and room changed; the rebuilt address keeps city, district and community.
        assertEquals("广州市天河区阳光小区9栋909", contract(21).get("Address").getAsString());
        assertEquals(1, contract(21).getAsJsonArray("AttachFiles").size());
        waitFor(() -> contract(21).get("AuthState").getAsInt() == 0);
    }

    @Test
    public void theUserSetsAnotherDefaultAndDeletesAnAddress() throws Exception {
        String prefix = manager.getString(R.string.adapter_default_address);
        assertNotNull(row(prefix + HOME));
        // Tapping a non-default row asks whether to make it the default; confirming moves the
        // prefix from the home row to this one.
        tap(row(PEACE), PEACE);
        clickInDialog(R.id.dialog_show_right);
        assertNotNull(row(prefix + PEACE));
        assertNotNull(row(HOME));
        // Both stored rows must change, not just the list.
        assertTrue(contract(22).get("IsDefault").getAsBoolean());
        assertFalse(contract(20).get("IsDefault").getAsBoolean());

        row(SUN).findViewById(R.id.remove).performClick();
        clickInDialog(R.id.dialog_show_right);
        toastSays(manager.getString(R.string.adapter_deleted));
        // The toast can come before the list reloads, so the test waits for the row to vanish.
        waitFor(() -> find(list(), SUN) == null);
        assertNull(server.store.first("contracts", "ID", 21));
    }

    @Test
    public void theDefaultAddressIsNeitherReChosenNorDeleted() throws Exception {
        String home = manager.getString(R.string.adapter_default_address) + HOME;
        // Tapping the default row only toasts that it already is the default.
        tap(row(home), home);
        assertEquals(manager.getString(R.string.adapter_defeult), toast());
        row(home).findViewById(R.id.remove).performClick();
        clickInDialog(R.id.dialog_show_right);
        // Deleting the default is refused even after the confirm, and both the row and its stored
        // record remain.
        toastSays(manager.getString(R.string.adapter_can_not_delete_default_address));
        assertNotNull(row(home));
        assertNotNull(server.store.first("contracts", "ID", 20));
    }

    @Test
    public void anAddressWithAPhotoIsSentForVerification() throws Exception {
        // A row's default_ text view shows its verification state and also acts as the apply
        // button.
        TextView state = (TextView) row(PEACE).findViewById(R.id.default_);
        assertEquals(manager.getString(R.string.adapter_apply_verification), state.getText().toString());
        state.performClick();
        clickInDialog(R.id.dialog_show_right);
        toastSays(manager.getString(R.string.adapter_upload_ok_wait));
        String pending = manager.getString(R.string.adapter_verificating);
        // The label changes only after the request returns, hence the wait.
        waitFor(() -> pending.equals(((TextView) row(PEACE).findViewById(R.id.default_)).getText().toString()));
        assertEquals(0, contract(22).get("AuthState").getAsInt());
    }

    @Test
    public void anAddressWithoutAPhotoIsNotVerified() throws Exception {
        row(SUN).findViewById(R.id.default_).performClick();
        clickInDialog(R.id.dialog_show_right);
        // For a row without a photo, confirming opens the edit screen instead of sending a
        // request; its intent carries that row's bean, ID 21.
        ModifyAddressActivity modify = openNext(manager, ModifyAddressActivity.class);
        assertEquals(21, ((GetUserAddressBean) modify.getIntent().getSerializableExtra("bean")).getID());

        // the real-address screen sends it anyway; the backend wants the photo first
        RealAddressActivity real = open(RealAddressActivity.class);
        // find returns the first visible view showing the text, searching depth first through the
        // list.
        tap(real.findViewById(R.id.real_address_list), "申请验证");
        clickInDialog(R.id.dialog_show_right);
        toastSays("请先上传地址照片...");
        // The stored state stays at -1 after the refused request.
        assertEquals(-1, contract(21).get("AuthState").getAsInt());
    }

    private View list() {
        return manager.findViewById(R.id.my_address_list);
    }

    /** The row of the manager's list that shows this text. */
    private View row(String text) throws Exception {
        // The list fills asynchronously, so the text is awaited before the view is looked up
        // again.
        waitFor(() -> find(list(), text) != null);
        View view = find(list(), text);
        while (!(view.getParent() instanceof AdapterView)) view = (View) view.getParent();
        return view;
    }
}
