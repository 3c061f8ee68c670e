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

import com.google.gson.JsonObject;
import com.jaldatec.AppTest;
import com.jaldatec.R;
import com.jaldatec.activity.DemandAddActivity;
import com.jaldatec.activity.SelectItemActivity;
import com.jaldatec.activity.MainActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the neighbour-help tests: tabs of the home screen, list rows, dialog buttons, stand-in rows. */
public abstract class HelpBase extends AppTest {

    /** Opens the home screen and one of its tabs, as the tab bar does. */
    protected Fragment tab(MainActivity main, Runnable go, String tag) {
        go.run();
        settle();
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The texts of each row of a list (headers left out). */
    protected static List<String> rows(AdapterView<?> list) {
        Adapter adapter = list.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        List<String> rows = new ArrayList<String>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            rows.add(texts(adapter.getView(i, null, list)).toString());
        }
        return rows;
    }

    /** The first text of each row. */
    protected static List<String> titles(AdapterView<?> list) {
        List<String> titles = new ArrayList<String>();
        for (String row : rows(list)) titles.add(row.substring(1, row.length() - 1).split(", ")[0]);
        return titles;
    }

    /** Taps the row whose texts contain the text, as the user does (the list's header counts). */
    protected void tapRow(ListView list, String text) {
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                list.performItemClick(null, i + list.getHeaderViewsCount(), i);
                settle();
                return;
            }
        }
        throw new AssertionError("no row with " + text + " in " + rows);
    }

    /** Hands the result of a screen opened for a result back to the screen that opened it. */
    protected void returnTo(Activity caller, Activity child) {
        shadowOf(caller).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }

    /** Chooses the need's catalogue on the catalogue screen the publish screen opens. */
    protected void chooseCatalog(DemandAddActivity add, String name) {
        click(add, R.id.demand_add_catalog);
        SelectItemActivity select = openNext(add, SelectItemActivity.class);
        GridView grid = (GridView) select.findViewById(R.id.gridvie);
        int at = titles(grid).indexOf(name);
        grid.performItemClick(grid.getChildAt(at), at, at);
        returnTo(add, select);
    }

    /** Taps a button of the dialog on top. */
    protected void dialogClick(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        settle();
    }

    protected String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? texts(dialog.getWindow().getDecorView()).toString() : "";
    }

    protected JsonObject row(String table, long id) {
        return server.store.byId(table, id);
    }

    protected static View view(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }
}
