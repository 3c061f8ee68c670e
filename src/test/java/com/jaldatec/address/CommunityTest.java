/*
 * Covers switching the current community from the property tab and choosing, in settings, between
 * the device location and a demo location. The first test approves address 22 through the server
 * helper so that the user has a second verified community to switch to; the other tests log in the
 * same user and read back the choices the screens store in Hawk.
 */
package com.jaldatec.address;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.activity.ChangeAddressActivity;
import com.jaldatec.activity.ChangeAddressDemoActivity;
import com.jaldatec.activity.MainActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;

import standin.AddressApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Switch the current community, choose the location mode in settings. */
public class CommunityTest extends AddressSteps {
    /**
     * Text colour that marks the selected mode on the mode screen.
     */
    private static final int CHOSEN = Color.parseColor("#0EB781");

    @Test
    public void thePropertyTabSwitchesToAnotherVerifiedCommunity() throws Exception {
        // Approval happens before the main screen opens, so the picker has the community to list.
        AddressApi.approve(server, 22);
        loginAs("13700000021");
        MainActivity main = open(MainActivity.class);
        main.goProperty();
        settle();
        Fragment property = main.getSupportFragmentManager().findFragmentByTag("tag_property");
        property.getView().findViewById(R.id.distarc).performClick();
        Activity picker = openNext(main, ChangeAddressActivity.class);
        tap(picker.findViewById(R.id.change_address_gridview), "和平小区");
        // An address that was never verified is not offered in the picker.
        assertNull(find(picker.findViewById(R.id.change_address_gridview), "阳光小区"));
        // returnResult hands the picker's answer back to the main screen, which then relabels the
        // property tab.
        returnResult(main, picker);

        assertEquals("和平小区", ((TextView) property.getView().findViewById(R.id.distarc)).getText().toString());
        // The chosen community is stored twice, as a Long under one key and as a String under
        // another.
        assertEquals(Long.valueOf(2), Hawk.get("chose_address_chose"));
        assertEquals("2", Hawk.get("home_id"));
    }

    @Test
    public void settingsSwitchBetweenTheCurrentLocationAndTheDemoOne() {
        loginAs("13700000021");
        MainActivity main = open(MainActivity.class);
        main.switchContent("tag_setting");
        settle();
        View row = main.getSupportFragmentManager().findFragmentByTag("tag_setting").getView().findViewById(R.id.set_address);
        assertTrue(row.isShown());
        // The settings row shows the current address cut short with an ellipsis, while the mode
        // screen below shows it in full.
        assertEquals("北京市东城区长安街1...", ((TextView) row.findViewById(R.id.set_address_text_name)).getText().toString());
        row.performClick();
        ChangeAddressDemoActivity mode = openNext(main, ChangeAddressDemoActivity.class);
        TextView current = (TextView) mode.findViewById(R.id.address_get);
        assertEquals("北京市东城区长安街1号", current.getText().toString());
        assertEquals(CHOSEN, current.getCurrentTextColor());

        click(mode, R.id.address_demo);
        assertEquals(CHOSEN, ((TextView) mode.findViewById(R.id.address_demo)).getCurrentTextColor());
        // Choosing the demo mode clears the current-location flag and writes the demo coordinate
        // under lat.
        assertEquals(Boolean.FALSE, Hawk.get("get_now_istrue"));
        assertEquals("36.305919", Hawk.get("lat"));
        click(mode, R.id.change_address_confirm);
        assertTrue(mode.isFinishing());

        // A freshly opened mode screen reads the stored choice back and highlights the demo mode.
        ChangeAddressDemoActivity again = open(ChangeAddressDemoActivity.class);
        assertEquals(CHOSEN, ((TextView) again.findViewById(R.id.address_demo)).getCurrentTextColor());
        click(again, R.id.address_get);
        assertEquals(Boolean.TRUE, Hawk.get("get_now_istrue"));
    }

    @Test
    public void withoutALocationFixTheModeScreenSaysSo() {
        loginAs("13700000021");
        open(ChangeAddressDemoActivity.class);
        // With no location available the screen toasts as soon as it opens and asks for manual
        // input.
        assertEquals("未获取到地址，请手动输入", toast());
    }
}
