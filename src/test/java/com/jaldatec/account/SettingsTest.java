/*
 * Drives the settings tab of the main screen for a logged-in user and for a tourist, clicking its
 * rows and confirming dialogs through the AccountTest helpers. Each test checks what the screen
 * shows or toasts and also what is left in Hawk storage, such as the stored user and the demand
 * switch flag.
 */
package com.jaldatec.account;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.jaldatec.R;
import com.jaldatec.activity.LoginActivity;
import com.jaldatec.activity.MainActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Logging out; clearing the picture cache and the switches in the settings. */
public class SettingsTest extends AccountTest {

    @Test
    public void loggingOutForgetsTheUserAndOpensTheLoginScreen() {
        loginAs("13900000001");
        MainActivity main = menu("tag_setting");
        click(main, R.id.set_exit);
        // Logging out only happens once the confirm button of the dialog is pressed; the screen is
        // then expected to finish and start the login screen.
        clickInDialog(R.id.dialog_show_right);
        assertTrue(main.isFinishing());
        openNext(main, LoginActivity.class);
        // The stored user being gone shows the session was cleared, not just the screen swapped.
        assertNull(Hawk.get("user"));
    }

    @Test
    public void theCacheIsClearedAndTheSwitchKept() throws Exception {
        loginAs("13900000001");
        // the side menu shows the user's picture, which lands in the disk cache
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        // An 8x8 PNG is enough to give the disk cache a real file, so the size label has a KB
        // value to show and to quote later.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, picture);
        user(2).addProperty("UserPic", server.keepFile("upload/avatar-2.png", picture.toByteArray()));
        open(MainActivity.class);
        File cache = ImageLoader.getInstance().getDiskCache().getDirectory();
        // The picture loads asynchronously, so the test polls until at least one file appears in
        // the cache directory before reading the size.
        waitFor(() -> cache.listFiles(File::isFile).length > 0);
        MainActivity main = menu("tag_setting");
        String size = ((TextView) main.findViewById(R.id.set_clean_number)).getText().toString();
        assertTrue(size.endsWith("KB"));
        click(main, R.id.set_clean);
        // The success toast must quote exactly the size that was shown before clearing.
        assertEquals("清除成功，共清理" + size, toast());
        assertEquals("0KB", ((TextView) main.findViewById(R.id.set_clean_number)).getText().toString());
        // A second clear on the now empty cache takes the other branch and reports that nothing
        // needs cleaning.
        click(main, R.id.set_clean);
        assertEquals("没有需要清理的缓存", toast());
        click(main, R.id.switch_demand);
        assertTrue(Hawk.get("direct_into_demand", false));
    }

    @Test
    public void theTouristIsAskedToRegister() {
        loginAs("13800000000");
        // This flag marks the session as a tourist one; with it the exit row is hidden and the
        // demand switch does not turn on.
        Hawk.put("is_guang_yi_guang_login", true);
        MainActivity main = menu("tag_setting");
        assertEquals(View.GONE, main.findViewById(R.id.set_exit).getVisibility());
        click(main, R.id.switch_demand);
        assertFalse(Hawk.get("direct_into_demand", false));
        click(main, R.id.set_update_pass);
        assertEquals("您当前是游客身份，注册后才能使用此功能",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_show_message)).getText().toString());
        // Confirming the register prompt leads to the login screen and drops the stored user, as
        // logging out does.
        clickInDialog(R.id.dialog_show_right);
        openNext(main, LoginActivity.class);
        assertNull(Hawk.get("user"));
    }
}
