package com.privenor.ekyc;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.privenor.ekyc.Activities.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.Supplier;

/** Drives the app's screens as a person would, waiting for the stand-in service's replies. */
public final class Screens {

    private Screens() {
    }

    /** Lets the main thread run until the answer is there (the service replies on its own threads). */
    public static <T> T waitFor(Supplier<T> answer) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = answer.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Waits for the screen that the activity starts next, and opens it with its intent. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = waitFor(() -> shadowOf(from).getNextStartedActivity());
        assertNotNull(intent.getComponent());
        if (!intent.getComponent().getClassName().equals(screen.getName())) {
            fail("started " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits for a dialog other than the one given, which may be null. */
    public static AlertDialog dialogAfter(AlertDialog previous) {
        return waitFor(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != previous && dialog != null && dialog.isShowing() ? dialog : null;
        });
    }

    public static String message(AlertDialog dialog) {
        return String.valueOf(shadowOf(dialog).getMessage());
    }

    /** Logs in on the launcher screen and opens the role menu. */
    public static FirstScreenActivity logIn(String userId) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.etvUserId, userId);
        type(login, R.id.etvPassword, "Pass@123");
        click(login, R.id.btnLogin);
        return next(login, FirstScreenActivity.class);
    }
}
