/*
 * Robolectric tests for the fans list, reached by clicking the side-menu item tagged for it and
 * reading the fragment added under the same tag. The main test follows one fan back, then walks
 * paging: a load with an expired ticket toasts a network error, the same load with the ticket
 * restored reaches the last page, and a second follow click sends no further request. The other
 * tests leave the screen during a load and show the placeholder for an account with no fans.
 */
package com.jaldatec.help;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.activity.IntelligentDetails;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.activity.MyServiceActivity;
import com.jaldatec.model.UserInfo;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My fans, opened from the side menu; follow one back. */
public class FansTest extends HelpBase {

    /**
     * Scans the menu's children for the one tagged tag_about and clicks it; if none matches
     * nothing is clicked, and the fragment lookup then returns null.
     */
    private Fragment openFans(MainActivity main) {
        ViewGroup menu = (ViewGroup) main.findViewById(R.id.menu_items);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if ("tag_about".equals(menu.getChildAt(i).getTag())) menu.getChildAt(i).performClick();
        }
        settle();
        return main.getSupportFragmentManager().findFragmentByTag("tag_about");
    }

    @Test
    public void myFansAreListedAndOneIsFollowedBack() {
        loginAs("13900000001");
        MainActivity main = open(MainActivity.class);
        ListView list = (ListView) view(openFans(main), R.id.lstv);
        String rows = rows(list).toString();
        // The joined rows hold both fans' names and a help count of zero for at least one of them.
        assertTrue(rows, rows.contains("钱七") && rows.contains("孙八") && rows.contains("帮助了0次"));
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains("孙八")) {
                // The follow button must be visible on this fan's row before it is clicked; the
                // server then holds two attentions for record 2.
                assertTrue(row.findViewById(R.id.about).isShown());
                row.findViewById(R.id.about).performClick();
            }
        }
        settle();
        assertEquals("关注成功", toast());
        assertEquals(2, server.store.where("attentions", "UserID", 2).size());
        UserInfo user = Hawk.get("user");
        String ticket = user.getTicket();
        // Swapping the ticket in Hawk makes the next page request fail; after 2000 ms of simulated
        // time the list has shown the network-error toast.
        user.setTicket("expired");
        Hawk.put("user", user);
        loadMore(list);
        elapse(2000);
        assertEquals("网络错误，请稍后再试", toast());
        user.setTicket(ticket);
        Hawk.put("user", user);
        // With the ticket restored the retry asks for page 2, and since the server has nothing
        // more the last-page toast appears.
        loadMore(list);
        elapse(2000);
        assertEquals("已经是最后一页了", toast());
        String asked = server.log().get(server.log().size() - 1);
        // The trailing ampersand makes PageIndex=2& match page 2 only, not a page such as 20 or
        // 21.
        assertTrue(asked, asked.contains("QueryAttentionPayedUser") && asked.contains("PageIndex=2&"));
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains("孙八")) row.findViewById(R.id.about).performClick();
        }
        settle();
        assertEquals("已经是最后一页了", toast());
        // The toast is unchanged and exactly one follow POST is logged, so clicking the same fan's
        // follow button again sent nothing.
        assertEquals(1, Collections.frequency(server.log(), "POST /api/Nbs/NeedHelp/Users/Attentions"));
        list.performItemClick(null, 0, 0); // the header
        assertNull(shadowOf(main).getNextStartedActivity());
        // Id 40 opens a neighbour's profile while id 41 opens a service station's page, so the two
        // rows lead to different screens.
        tapRow(list, "钱七");
        assertEquals(40L, openNext(main, IntelligentDetails.class).getIntent().getLongExtra("id", 0));
        tapRow(list, "孙八");
        assertEquals(41L, openNext(main, MyServiceActivity.class).getIntent().getLongExtra("id", 0));
    }

    @Test
    public void leavingWhileMoreFansLoadEndsTheirLoading() throws Exception {
        loginAs("13900000001");
        ActivityController<MainActivity> main = start(MainActivity.class);
        leaveWhileLoadingMore(main, (ListView) view(openFans(main.get()), R.id.lstv));
        // Leaving must stop paging, so no request for page 3 may reach the log.
        assertFalse(server.log().toString().contains("PageIndex=3&"));
    }

    @Test
    public void withoutFansThePlaceholderSaysSo() {
        loginAs("13900000042");
        Fragment fans = openFans(open(MainActivity.class));
        // An account with no fans sees the placeholder group and its message instead of rows.
        assertTrue(view(fans, R.id.gones).isShown());
        assertEquals("还没有邻居关注我", ((TextView) view(fans, R.id.name)).getText().toString());
    }
}
