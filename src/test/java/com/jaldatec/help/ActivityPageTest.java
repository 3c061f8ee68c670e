/*
 * Opens an activity page from the need tab into the WebView screen and drives the page's links
 * through that screen's WebViewClient, as the WebView would. page fetches the HTML from the URL
 * last loaded, link pulls a lifeplus event link out of it, and the tests feed these to
 * shouldOverrideUrlLoading and onPageFinished. They then check toasts, the javascript URLs loaded
 * back into the page, and the server's rows.
 */
package com.jaldatec.help;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;

import com.jaldatec.R;
import com.jaldatec.activity.DemandActivity;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.activity.RealNameIdentifyActivity;
import com.jaldatec.activity.WebViewDemandActivity;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An activity page in the WebView: the page's like and join links reach the app's bridge. */
public class ActivityPageTest extends HelpBase {

    /**
     * Reaches the page as a user would: main screen, need tab, then the activity's row.
     */
    private WebViewDemandActivity openActivityPage() {
        MainActivity main = open(MainActivity.class);
        Fragment need = tab(main, main::goDemandNeed, "tag_need");
        tapRow((ListView) view(need, R.id.lstv), "社区义诊活动");
        return openNext(main, WebViewDemandActivity.class);
    }

    /** The page the WebView was pointed at, fetched from the stand-in as the WebView would. */
    private String page(WebView web) throws Exception {
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            // The \A delimiter makes Scanner return the whole stream as one token.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    private static String link(String page, String event) {
        Matcher m = Pattern.compile("href=\"(lifeplus://event/" + event + "[^\"]*)\"").matcher(page);
        // The page text is the failure message, so a missing link shows what was loaded.
        assertTrue(page, m.find());
        return m.group(1);
    }

    @Test
    public void theActivityPageLikesAndJoinsThroughTheBridge() throws Exception {
        loginAs("13900000001");
        WebViewDemandActivity web = openActivityPage();
        WebView view = (WebView) web.findViewById(R.id.webview3);
        // The URL carries a numeric temp parameter, need ID 3 and user ID 2.
        assertTrue(shadowOf(view).getLastLoadedUrl(), shadowOf(view).getLastLoadedUrl().matches(server.url() + "/upload/Nbs/NeedHelp/NeedEntity/HTML/act1.html\\?temp=\\d+&nid=3&uid=2"));
        String page = page(view);
        assertTrue(page, page.contains("社区义诊活动"));
        // Opening the page records a browse row for the user.
        assertEquals(3L, server.store.first("activityBrowses", "UserID", 2).get("NeedID").getAsLong());
        WebViewClient client = shadowOf(view).getWebViewClient();
        // Robolectric does not run the page, so the test calls onPageFinished itself; the screen
        // answers by loading a javascript URL that passes the need data to
        // webViewDidDataLoadFinish.
        client.onPageFinished(view, shadowOf(view).getLastLoadedUrl());
        settle();
        String loaded = shadowOf(view).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("javascript:webViewDidDataLoadFinish({") && loaded.contains("\"Need\":{\"ID\":3,"));

        // The like answer comes back both as a toast and as a callback URL loaded into the page.
        client.shouldOverrideUrlLoading(view, link(page, "didClickPraise"));
        settle();
        assertEquals("点赞成功", toast());
        assertTrue(shadowOf(view).getLastLoadedUrl().contains("didClickPraiseCallBack({\"message\":\"点赞成功\",\"code\":\"0\"})"));
        assertEquals(1, row("needs", 3).get("ApproveCount").getAsInt());

        // Joining goes through the native button rather than a page link and opens the demand
        // screen.
        click(web, R.id.web_join);
        assertEquals("参与成功", toast());
        openNext(web, DemandActivity.class);
        assertEquals(2L, server.store.first("needOrders", "NeedID", 3).get("ReceiverID").getAsLong());
    }

    @Test
    public void aSecondLikeIsRefusedAndANeighbourWithoutRealNameIsSentToVerify() throws Exception {
        loginAs("13900000001");
        WebViewDemandActivity web = openActivityPage();
        click(web, R.id.web_apprise);
        // The first native like restarts the screen; the like on the new screen is refused,
        // leaving one score row.
        WebViewDemandActivity reopened = openNext(web, WebViewDemandActivity.class);
        click(reopened, R.id.web_apprise);
        assertEquals("请求失败，请稍后再试", toast());
        assertEquals(1, server.store.where("activityScores", "NeedID", 3).size());

        loginAs("13900000042");
        // Copying the intent with realname -1 opens the same page as a user without real-name
        // verification.
        WebViewDemandActivity unverified = open(WebViewDemandActivity.class, new Intent(web.getIntent()).putExtra("realname", -1));
        WebView view = (WebView) unverified.findViewById(R.id.webview3);
        // For such a user the page's order link leads to the real-name screen and closes the page,
        // and no application is counted.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link(page(view), "didClickOrders"));
        openNext(unverified, RealNameIdentifyActivity.class);
        assertTrue(unverified.isFinishing());
        assertEquals(0, row("needs", 3).get("ApplyCount").getAsInt());
    }
}
