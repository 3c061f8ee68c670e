/*
 * Checks the home screen: the flipper's weather lines and adverts, the unread message dot, the
 * upgrade prompt and the ways to the other tabs. The location fix comes from the system properties
 * jaldatec.lat and jaldatec.lon. One test sets them, and clearFix removes them after each test so
 * that other tests see the fix used when they are unset.
 */
package com.jaldatec.home;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.jaldatec.R;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.fragment.PropertyFragment;
import com.jaldatec.wallet.AreaScreens;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The home screen: weather for the location fix, adverts, the message dot, the entry points. */
public class HomeTest extends AreaScreens {

    @After
    public void clearFix() {
        // System properties live for the whole JVM, so without this a later test would still get
        // the changed fix.
        System.clearProperty("jaldatec.lat");
        System.clearProperty("jaldatec.lon");
    }

    /**
     * Reads every child of the flipper as a TextView, in order: two weather lines first, then the
     * adverts.
     */
    private static List<String> flipper(MainActivity main) {
        ViewFlipper flipper = (ViewFlipper) main.findViewById(R.id.flipper);
        List<String> lines = new ArrayList<String>();
        for (int i = 0; i < flipper.getChildCount(); i++) lines.add(((TextView) flipper.getChildAt(i)).getText().toString());
        return lines;
    }

    @Test
    public void homeShowsWeatherAdvertsAndLeadsToTheTabs() {
        MainActivity main = home("13900000060");
        List<String> lines = flipper(main);
        // The first line is the temperature range; the second starts with the city and ends with
        // the weather.
        assertEquals("6℃~18℃", lines.get(0));
        assertTrue(lines.get(1), lines.get(1).startsWith("北京 ") && lines.get(1).endsWith(" 晴"));
        assertEquals("[春季社区义诊本周六开始, 邻里互助，温暖你我]", lines.subList(2, 4).toString());
        // The weather request sends the fix as latValue and longValue.
        assertTrue(server.log().contains("GET /api/Nbs/NeedHelp/view/Needs/GetWetherInfo?latValue=39.9087&longValue=116.3975"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.point).getVisibility()); // one unread message
        assertNull(ShadowDialog.getLatestDialog()); // the server's version is this one: no upgrade prompt

        click(main, R.id.tab_property);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tag_property") instanceof PropertyFragment);
        main.goMain();
        settle();
        click(main, R.id.main_eye);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tag_need").isVisible());
    }

    @Test
    public void weatherFollowsTheFixAFailureIsToldAndANewVersionIsOffered() {
        System.setProperty("jaldatec.lat", "23.13");
        System.setProperty("jaldatec.lon", "113.26");
        // Raising the server's Android version makes the app offer an upgrade in a dialog.
        server.store.first("softUpdates", "softType", 0).addProperty("AndroidVersion", "1.2.0");
        MainActivity main = home("13900000060");
        assertTrue(flipper(main).get(1).startsWith("广州 "));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("发现新版本，是否现在更新？"));

        // With the weather table emptied, the weather call fails and the home screen reports it by
        // toast.
        server.store.table("weather").clear();
        home("13900000060");
        assertEquals("获取天气失败", toast());
    }
}
