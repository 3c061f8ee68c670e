package com.jaldatec.address;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jaldatec.AppTest;
import com.jaldatec.R;
import com.jaldatec.activity.AddAddressCityActivity;
import com.jaldatec.activity.AddAddressCountyActivity;
import com.jaldatec.activity.AddAddressProActivity;
import com.jaldatec.activity.AddressImageUploadActivity;

/** Steps the address screens share: the province/city/community pickers, the photo step, rows. */
abstract class AddressSteps extends AppTest {

    /** Picks the community through the province, city and community screens. */
    void choose(Activity address, String province, String city, String community) throws Exception {
        // Each picker is opened from its button and its result is handed back before the next
        // picker, in province, city, community order.
        click(address, R.id.add_pro);
        pick(address, AddAddressProActivity.class, province);
        click(address, R.id.add_city);
        pick(address, AddAddressCityActivity.class, city);
        click(address, R.id.add_country);
        pick(address, AddAddressCountyActivity.class, community);
    }

    /** Picks the community and types the building and the room. */
    void fill(Activity address, String province, String city, String community, String building, String room) throws Exception {
        choose(address, province, city, community);
        type(address, R.id.add_detial, building);
        type(address, R.id.add_room_card, room);
    }

    /** Opens the picker the screen started, taps the row, and hands its answer back. */
    void pick(Activity caller, Class<? extends Activity> picker, String row) throws Exception {
        // All three pickers use the same list id.
        Activity list = openNext(caller, picker);
        tap(list.findViewById(R.id.add_city_list), row);
        returnResult(caller, list);
    }

    /** The photo step: a picture from the album, handed back to the address screen. */
    void attachPhoto(Activity address) throws Exception {
        AddressImageUploadActivity photo = openNext(address, AddressImageUploadActivity.class);
        click(photo, R.id.address_image_album);
        pickPhoto(photo);
        click(photo, R.id.address_image_next);
        returnResult(address, photo);
    }

    /** Taps the row showing this text: its own click listener, or the list's item click. */
    void tap(View list, String text) throws Exception {
        waitFor(() -> find(list, text) != null);
        View view = find(list, text);
        // A text with its own listener is clicked directly. Otherwise the row holding it is found
        // and the list's item click is fired.
        if (view.hasOnClickListeners()) {
            view.performClick();
        } else {
            View row = view;
            while (!(row.getParent() instanceof AdapterView)) row = (View) row.getParent();
            AdapterView<?> rows = (AdapterView<?>) row.getParent();
            // The item id is passed as 0, so listeners reading the id see 0.
            rows.performItemClick(row, rows.getPositionForView(row), 0);
        }
        // This runs the work the tap posted before the caller checks anything.
        settle();
    }

    /** Waits for the toast that a network answer brings. */
    void toastSays(String text) throws Exception {
        // The toast comes after the network answer, so the check polls.
        waitFor(() -> text.equals(toast()));
    }

    JsonObject contract(long id) {
        return server.store.byId("contracts", id);
    }

    static View find(View view, String text) {
        // Hidden or gone subtrees are skipped, so their texts never match.
        if (view.getVisibility() != View.VISIBLE) return null;
        // The text must match exactly. The search is depth-first and returns the first match in
        // child order.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
