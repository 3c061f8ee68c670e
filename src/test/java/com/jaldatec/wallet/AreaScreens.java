package com.jaldatec.wallet;

import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.jaldatec.AppTest;
import com.jaldatec.R;
import com.jaldatec.activity.MainActivity;

import java.util.List;

/** Helpers of the wallet, home and message tests: the home screen of a stored user, its menu, list rows. */
public abstract class AreaScreens extends AppTest {

    /** The home screen of a logged-in user (on their default address's community). */
    protected MainActivity home(String phone) {
        loginAs(phone);
        return open(MainActivity.class);
    }

    /** Taps the side menu's item for this fragment tag. */
    protected void menu(MainActivity main, String tag) {
        main.findViewById(R.id.menu_items).findViewWithTag(tag).performClick();
        settle();
    }

    /** The list's rows (headers and footers aside) as the adapter draws them. */
    protected static List<String> row(ListView list, int i) {
        ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        return texts(rows.getView(i, null, list));
    }

    protected static int rowCount(ListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }
}
