/*
 * Tests how a push notification is handled and the full-screen picture viewer. push delivers a
 * notification through JPushInterface, lets the app's receiver run, and opens the push dialog
 * screen with the intent that was started. The dialog shows the message content with one or two
 * buttons, depending on the type. The right button finishes the screen and starts MainActivity
 * with a type that chooses the tab. The last test keeps a picture on the server and opens the
 * viewer with its path.
 */
package com.jaldatec.home;

import android.app.Application;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.jaldatec.R;
import com.jaldatec.activity.ImageviewActivity;
import com.jaldatec.activity.JpushDialogActivity;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.util.PreferenceUtil;
import com.jaldatec.wallet.AreaScreens;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A push notification opens JpushDialogActivity, which routes by type; the full-screen picture. */
public class PushTest extends AreaScreens {

    /** JPush delivers the notification the user opened; the app's receiver starts the push dialog. */
    private JpushDialogActivity push(String extra) {
        // Delivery must report true; settle lets the receiver start its activity before the
        // started intent is read.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(JPushInterface.deliverNotification(app, "生活加", extra));
        settle();
        return open(JpushDialogActivity.class, shadowOf(app).getNextStartedActivity());
    }

    private static List<String> dialogTexts() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    @Test
    public void aPushShowsItsContentAndLeadsToItsScreen() {
        home("13900000060");
        // A type 7 message shows its content with two buttons, and the right one finishes the
        // screen and opens the main screen on the property tab.
        JpushDialogActivity screen = push("{\"data\":[{\"Type\":7,\"Content\":\"本周六上午停水\",\"RefID\":0}]}");
        assertEquals("[本周六上午停水, 我知道了, 去看看]", dialogTexts().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_show_right).performClick();
        assertTrue(screen.isFinishing());
        MainActivity main = openNext(screen, MainActivity.class);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tag_property").isVisible());
    }

    @Test
    public void typeSixtyOnlyInformsAndAnUnknownTypeGoesHome() {
        home("13900000060");
        // Type 60 shows only the acknowledge button, whose left tap finishes the screen without
        // starting anything.
        JpushDialogActivity screen = push("{\"data\":[{\"Type\":60,\"Content\":\"系统维护通知\"}]}");
        assertEquals("[系统维护通知, 我知道了]", dialogTexts().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_show_left).performClick();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Here "data" is a JSON string holding the array rather than an array, with unknown type
        // 99: the dialog shows a generic title, and the right button opens the main screen with
        // type 5, also saved under "jpush_type".
        screen = push("{\"data\":\"[{\\\"Type\\\":99}]\"}");
        assertEquals("[获取生活加推送消息, 我知道了, 去看看]", dialogTexts().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_show_right).performClick();
        assertEquals(5, openNext(screen, MainActivity.class).getIntent().getIntExtra("type", 0));
        assertEquals(5, PreferenceUtil.getInt("jpush_type", 0));
    }

    @Test
    public void aPictureOpensFullScreenFromTheServer() throws Exception {
        // The Base64 bytes are decoded and kept on the server, and the returned path is what the
        // viewer receives as "ID".
        byte[] png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0);
        String path = server.keepFile("UploadFiles/need/42.png", png);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageviewActivity.class);
        intent.putExtra("ID", path); // as AllDetailPublicActivity and HelpForOneDetails pass a picture
        ImageviewActivity screen = open(ImageviewActivity.class, intent);
        ImageView picture = (ImageView) screen.findViewById(R.id.imageview);
        // The picture arrives later, so the test waits for a drawable before checking the request
        // log.
        waitFor(() -> picture.getDrawable() != null);
        assertTrue(server.log().contains("GET /UploadFiles/need/42.png"));
        assertEquals(View.VISIBLE, picture.getVisibility());
    }
}
