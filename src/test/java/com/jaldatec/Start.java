package com.jaldatec;

import android.app.Activity;
import android.content.Intent;

import com.jaldatec.activity.LoginActivity;

import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not part of the test run): plays the host's part, starting the app's
 * launcher the way Android does, in Robolectric, against the stand-in backend, and prints what each
 * screen shows. With -Dstart.login=tourist, or -Dstart.login=phone:password, it logs in on the login screen.
 */
public class Start extends AppTest {

    @Test
    public void start() throws Exception {
        // launch follows each started screen until one starts nothing.
        Activity screen = launch(StartTest.launcherIntent());
        String login = System.getProperty("start.login", "");
        if (screen instanceof LoginActivity && !login.isEmpty()) {
            if (login.equals("tourist")) {
                click(screen, R.id.other_login_submit);
            } else {
                // The phone is the text before the first ':', and the password is the rest. A
                // value without ':' throws.
                type(screen, R.id.login_tel, login.substring(0, login.indexOf(':')));
                type(screen, R.id.login_pass, login.substring(login.indexOf(':') + 1));
                click(screen, R.id.login_submit);
            }
            show(screen);
            screen = follow(screen);
        }
    }

    /** Starts the screen, shows it, and follows it to the screen it hands on to. */
    private Activity launch(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity screen = open(type, intent);
        show(screen);
        return follow(screen);
    }

    private Activity follow(Activity screen) throws Exception {
        Intent next = shadowOf(screen).getNextStartedActivity();
        // An intent without a component, such as a gallery pick, ends the chain.
        return next != null && next.getComponent() != null ? launch(next) : screen;
    }

    private static void show(Activity screen) {
        // A finished screen prints only its name and any toast.
        System.out.println("== " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (finished)" : ""));
        if (toastText() != null) System.out.println("toast: " + toastText());
        if (!screen.isFinishing()) {
            for (String text : texts(screen.getWindow().getDecorView())) System.out.println("  " + text);
        }
    }

    private static String toastText() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }
}
