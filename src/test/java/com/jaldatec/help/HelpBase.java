package com.jaldatec.help;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jaldatec.AppTest;
import com.jaldatec.R;
import com.jaldatec.activity.DemandAddActivity;
import com.jaldatec.activity.SelectItemActivity;
import com.jaldatec.activity.MainActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the neighbour-help tests: tabs of the home screen, list rows, dialog texts, stand-in rows. */
public abstract class HelpBase extends AppTest {

    /** Opens the home screen and one of its tabs, as the tab bar does. */
    protected Fragment tab(MainActivity main, Runnable go, String tag) {
        go.run();
        settle();
        // Returns null if no fragment carries the tag.
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The texts of each row of a list (headers left out). */
    protected static List<String> rows(AdapterView<?> list) {
        Adapter adapter = list.getAdapter();
        // Headers are unwrapped so index 0 is the first data row.
        if (adapter instanceof HeaderViewListAdapter) adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        List<String> rows = new ArrayList<String>();
        // A list without an adapter gives an empty list.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // A null convertView builds a new view for every position, so rows off the screen are
            // read too.
            rows.add(texts(adapter.getView(i, null, list)).toString());
        }
        return rows;
    }

    /** The first text of each row. */
    protected static List<String> titles(AdapterView<?> list) {
        List<String> titles = new ArrayList<String>();
        // Each row is a list's text such as "[修自行车, x]", and this gives "修自行车". A text that itself
        // contains ", " is cut short.
        for (String row : rows(list)) titles.add(row.substring(1, row.length() - 1).split(", ")[0]);
        return titles;
    }

    /** Taps the row whose texts contain the text, as the user does (the list's header counts). */
    protected void tapRow(ListView list, String text) {
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                // The position counts the header views; the id is the data index.
                list.performItemClick(null, i + list.getHeaderViewsCount(), i);
                settle();
                return;
            }
        }
        throw new AssertionError("no row with " + text + " in " + rows);
    }

    /** Chooses the need's catalogue on the catalogue screen the publish screen opens. */
    protected void chooseCatalog(DemandAddActivity add, String name) {
        click(add, R.id.demand_add_catalog);
        SelectItemActivity select = openNext(add, SelectItemActivity.class);
        GridView grid = (GridView) select.findViewById(R.id.gridvie);
        // The name must be in the grid: indexOf gives -1 otherwise, and getChildAt covers only
        // laid-out children.
        int at = titles(grid).indexOf(name);
        grid.performItemClick(grid.getChildAt(at), at, at);
        returnResult(add, select);
    }

    /** The state a need's or an order's detail screen shows. */
    protected static String label(Activity detail) {
        return ((TextView) detail.findViewById(R.id.help_state_name)).getText().toString();
    }

    protected String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns an empty string when no dialog is showing.
        return dialog != null && dialog.isShowing() ? texts(dialog.getWindow().getDecorView()).toString() : "";
    }

    protected JsonObject row(String table, long id) {
        return server.store.byId(table, id);
    }

    protected static View view(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }
}
