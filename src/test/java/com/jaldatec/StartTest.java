/*
 * Tests that the launcher sends a visitor with no stored user to the login screen and a stored
 * user to the home tab. It also checks that Hawk returns each kind of value the app stores and
 * forgets them after clear(). Each test starts from a fresh device and backend set up by the base
 * class.
 */
package com.jaldatec;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v4.app.Fragment;

import com.jaldatec.activity.LoginActivity;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.fragment.MainFragment;
import com.jaldatec.model.UserInfo;
import com.jaldatec.model.UserStatistics;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The launcher, and the Hawk store the start rests on. */
public class StartTest extends AppTest {

    /** Starts the app's launcher activity the way Android does. */
    static Intent launcherIntent() {
        // Asks the package manager which activity answers MAIN/LAUNCHER in this package, the same
        // query a home screen makes.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.jaldatec");
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // Exactly one launcher activity is required, so a second one in the manifest fails every
        // test that launches.
        assertEquals(1, found.size());
        return main.setClassName("com.jaldatec", found.get(0).activityInfo.name);
    }

    @Test
    public void withNobodyStoredTheLauncherOpensTheLoginScreen() {
        // With nothing in Hawk, MainActivity finishes itself and the login screen must be the next
        // one started.
        Activity start = open(MainActivity.class, launcherIntent());
        assertTrue(start.isFinishing());
        LoginActivity login = openNext(start, LoginActivity.class);
        assertTrue(login.findViewById(R.id.login_submit).isShown());
    }

    @Test
    public void withAStoredUserTheLauncherShowsTheHomeTab() {
        // Storing a logged-in user in Hawk first is what makes the same launcher intent stay on
        // MainActivity.
        loginAs("13800000000");
        MainActivity main = open(MainActivity.class, launcherIntent());
        assertFalse(main.isFinishing());
        // The home fragment is found by the tag the activity adds it under and must be showing,
        // not just attached.
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("tag_main");
        assertTrue(home instanceof MainFragment);
        assertTrue(home.isVisible());
    }

    @Test
    public void hawkGivesBackEachStoredType() {
        UserInfo user = loginAs("13800000000");
        Hawk.put("int", 7);
        Hawk.put("bool", true);
        // An '@' inside the value must not confuse the split, because only the first '@' ends the
        // alias.
        Hawk.put("text", "a@b");
        Hawk.put("float", 1.5f);
        Hawk.put("long", 9L);
        Hawk.put("user_info_state_", new UserStatistics());
        assertEquals(user.getTicket(), Hawk.<UserInfo>get("user").getTicket());
        assertEquals(Integer.valueOf(7), Hawk.get("int"));
        assertEquals(Boolean.TRUE, Hawk.get("bool"));
        assertEquals("a@b", Hawk.get("text"));
        assertEquals(Float.valueOf(1.5f), Hawk.get("float"));
        // A stored value wins over the given default, so 9 comes back, not 0.
        assertEquals(Long.valueOf(9L), Hawk.get("long", 0L));
        assertTrue(Hawk.get("user_info_state_") instanceof UserStatistics);
        // An unknown key returns the given default.
        assertEquals("none", Hawk.get("missing", "none"));
        // After clear(), both the plain get and the default-taking get behave as if nothing had
        // ever been stored.
        Hawk.clear();
        assertNull(Hawk.get("user"));
        assertEquals(Long.valueOf(0L), Hawk.get("long", 0L));
    }
}
