package com.jaldatec.station;

import android.app.Activity;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;

import com.google.gson.JsonObject;
import com.jaldatec.AppTest;
import com.jaldatec.R;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.model.UserInfo;
import com.orhanobut.hawk.Hawk;

import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** What the station tests share: the station tab of the home screen, results handed back, list rows. */
abstract class StationAppTest extends AppTest {

    /** Logs in and opens "我的服务站" from the side menu, as the user does. */
    MainActivity stationTab(String phone) {
        resident(phone);
        final MainActivity main = open(MainActivity.class);
        // The fragment is switched in directly, not through the side menu.
        main.switchContent("tag_service");
        // loaded: the open buttons or the edit button are gone
        final View tab = fragment(main, "tag_service");
        // The check passes as soon as either button is hidden. Which one is hidden depends on
        // whether the user owns a station.
        await(() -> !tab.findViewById(R.id.know).isShown() || !tab.findViewById(R.id.edit).isShown());
        return main;
    }

    /** Logs in with the user's home community as the current one, as the app keeps it after the address screens. */
    UserInfo resident(String phone) {
        UserInfo user = loginAs(phone);
        // Every phone passed here needs a contracts row for its user, or home is null and the next
        // line fails.
        JsonObject home = server.store.first("contracts", "RefID", user.getID());
        // The community id is stored as a long under the same key the address screens use.
        Hawk.put("chose_address_chose", home.get("DistrictID").getAsLong());
        Hawk.put("chose_address_name", home.get("Address").getAsString());
        return user;
    }

    /** The view of the home screen's fragment with this tag, once it is there. */
    View fragment(final MainActivity main, final String tag) {
        // The fragment is added before its view is created, so both must be present.
        await(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null
                && main.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    static View tab(MainActivity main) {
        // This does not wait. Call it only after stationTab or fragment has found the fragment, or
        // it fails with a null fragment.
        return main.getSupportFragmentManager().findFragmentByTag("tag_service").getView();
    }

    void tap(View view) {
        view.performClick();
        // Settling lets the work that the click posts run before the test goes on.
        settle();
    }

    /** Once the screen has finished, its result goes back to the screen that started it for a result. */
    @Override
    protected void returnResult(Activity caller, final Activity finished) {
        // The result is only set when the screen finishes. Handing it back earlier would deliver
        // nothing.
        await(() -> finished.isFinishing());
        super.returnResult(caller, finished);
    }

    /** Every text the list's rows show, as its adapter draws them. */
    static List<String> rows(AdapterView<?> list) {
        List<String> rows = new ArrayList<String>();
        // Header rows are not skipped here, unlike in row().
        for (int i = 0; i < list.getAdapter().getCount(); i++) rows.addAll(texts(list.getAdapter().getView(i, null, list)));
        return rows;
    }

    /** Row i of a list as its adapter draws it (past an XListView's header). */
    static View row(AdapterView<?> list, int i) {
        Adapter adapter = list.getAdapter();
        // Unwrapping makes i count from the first data row rather than from the header.
        if (adapter instanceof HeaderViewListAdapter) adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        return adapter.getView(i, null, list);
    }

    /** Whether this toast was shown (the home screen's own toasts may come after it). */
    static boolean toasted(String text) {
        // This matches any toast shown during the test, not only the latest one as toast() does.
        return ShadowToast.showedToast(text);
    }

    /** Settles until the condition holds (answers may come in a chain); fails after 10 s. */
    void await(Callable<Boolean> condition) {
        try {
            waitFor(condition);
        } catch (Exception e) {
            // A timeout or a failing condition is turned into an assertion failure of the test.
            throw new AssertionError(e);
        }
    }

    /** Opens the screen `from` starts, once it has started one. */
    <T extends Activity> T next(final Activity from, Class<T> type) {
        // Some screens start the next one only after a server answer, so openNext waits until the
        // intent exists.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return openNext(from, type);
    }

    /** Waits until the screen's visible texts include all of these. */
    void shows(final View view, String... expected) {
        await(() -> texts(view).containsAll(Arrays.asList(expected)));
    }
}
