package com.jaldatec.property;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;

import com.jaldatec.AppTest;
import com.jaldatec.R;
import com.jaldatec.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the property-service tests: screens that get results back, list rows. */
abstract class PropertyAppTest extends AppTest {

    /** The main screen of a logged-in user, on the property tab (as the home tab's bottom bar opens it). */
    protected ActivityController<MainActivity> propertyTab(String phone) {
        loginAs(phone);
        ActivityController<MainActivity> main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        tap(main.get(), R.id.tab_property);
        return main;
    }

    /** Taps a view the user sees (tap() taps hidden ones too). */
    protected void tap(View view) {
        // Walks up the parents until one is not a View, so a hidden ancestor also fails the tap.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (((View) v).getVisibility() != View.VISIBLE) throw new AssertionError("not on screen: " + view);
        }
        view.performClick();
        settle();
    }

    protected void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** The view of the screen's fragment with this tag. */
    protected static View fragmentView(Activity screen, String tag) {
        // Throws NullPointerException when no fragment carries this tag, for example on a tab
        // never opened.
        return ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** The screen the caller started last, opened with its intent, keeping its controller. */
    protected <T extends Activity> ActivityController<T> next(Activity from, Class<T> expected) {
        // Reuses the intent the caller started, so the extras the caller set reach the new screen.
        return start(expected, nextIntent(from, expected));
    }

    /** The child screen has ended: its result reaches the caller, which comes back to the front. */
    protected void back(ActivityController<?> caller, Activity child) {
        // Pause, result, resume follows the platform order, where onActivityResult runs before
        // onResume.
        caller.pause();
        // The child's own intent serves as the request; the result code and data are those the
        // child set with setResult.
        shadowOf(caller.get()).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        caller.resume();
        settle();
    }

    /** The texts of each row of a list or grid on screen (list headers and footers included). */
    protected static List<String> rows(AdapterView<?> list) {
        // A hidden list fails here, so rows() also asserts that the list is visible.
        if (!list.isShown()) throw new AssertionError("the list is not on screen");
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built with a null convertView, so reading rows leaves the list's
            // on-screen children untouched.
            rows.add(String.join(" ", texts(list.getAdapter().getView(i, null, list))));
        }
        return rows;
    }

    /** Taps the first row showing this text, as a finger does. */
    protected void tapRow(AdapterView<?> list, String text) {
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                // The click goes through the list's item listener with the adapter's position and
                // id, as a finger tap would.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
                settle();
                return;
            }
        }
        // The message lists every row's text, so a failure shows what was on screen.
        throw new AssertionError("no row shows " + text + " in " + rows);
    }

    /** Whether the screen shows all these texts. */
    protected static boolean shows(Activity screen, String... texts) {
        return texts(screen.getWindow().getDecorView()).containsAll(Arrays.asList(texts));
    }
}
