package com.privenor.ekyc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;

import com.privenor.ekyc.Activities.LoginActivity;
import com.privenor.ekyc.stub.FingerprintDeviceStub;
import com.privenor.ekyc.stub.ServiceStub;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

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

    /** Waits for the spinner's list from the service, then picks the item at the position. */
    public static void pick(Activity activity, int id, int position) {
        Spinner spinner = activity.findViewById(id);
        waitFor(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > position);
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits for the next intent that the app starts naming the class or action, passing over
     * others (such as permission requests).
     */
    public static Intent started(Activity from, String classOrAction) {
        return waitFor(() -> {
            for (Intent intent = shadowOf(from).getNextStartedActivity(); intent != null;
                    intent = shadowOf(from).getNextStartedActivity()) {
                if (classOrAction.equals(intent.getAction()) || intent.getComponent() != null
                        && classOrAction.equals(intent.getComponent().getClassName())) {
                    return intent;
                }
            }
            return null;
        });
    }

    /** Waits for the screen that the activity starts, and opens it with its intent. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, started(from, screen.getName())).setup().get();
    }

    /** Waits for a dialog, not a progress one, other than the one given, which may be null. */
    public static AlertDialog dialogAfter(AlertDialog previous) {
        return waitFor(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != previous && dialog != null && dialog.isShowing()
                    && !(dialog instanceof ProgressDialog) ? dialog : null;
        });
    }

    /** Presses a dialog's button; its listener runs on the main thread. */
    public static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String message(AlertDialog dialog) {
        return String.valueOf(shadowOf(dialog).getMessage());
    }

    /** Fails when a log line shows one of the values (such as an Aadhaar number). */
    public static void logsHide(String... values) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            for (String value : values) {
                assertFalse(item.tag + ": " + item.msg, String.valueOf(item.msg).contains(value));
            }
        }
    }

    /** The host plays the screens' audio (R.raw) as a 200 ms sound. */
    public static void playsAudio() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    /** Logs in on the launcher screen and opens the role menu. */
    public static FirstScreenActivity logIn(String userId) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.etvUserId, userId);
        type(login, R.id.etvPassword, "Pass@123");
        click(login, R.id.btnLogin);
        return next(login, FirstScreenActivity.class);
    }

    /** The role menu's VAA button, then a village (Greenvale) and a season (2026 Kharif). */
    public static SecondScreenActivity search() {
        FirstScreenActivity menu = logIn("vaa01");
        click(menu, R.id.btnVaaEKYC);
        SecondScreenActivity search = next(menu, SecondScreenActivity.class);
        pick(search, R.id.spinnerDistrict, 1);
        pick(search, R.id.spinnerSeason, 1);
        return search;
    }

    public static MainActivity bookingsOf(String aadhaar) {
        SecondScreenActivity search = search();
        click(search, R.id.rbtnAadhaar);
        type(search, R.id.etvAadharNo, aadhaar);
        click(search, R.id.btnSubmit);
        return next(search, MainActivity.class);
    }

    public static RecyclerView cards(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    /** Binds the list's cards again, as scrolling back to them does; laid out reversed, as the app's lists are. */
    public static void rebind(RecyclerView list) {
        LinearLayoutManager manager = new LinearLayoutManager(list.getContext());
        manager.setReverseLayout(true);
        manager.setStackFromEnd(true);
        list.setLayoutManager(manager);
    }

    /**
     * Accepts the first card shown (the last booking: the list is laid out reversed) and goes on
     * to the home screen.
     */
    public static HomeActivity home() {
        MainActivity bookings = bookingsOf("789123467894");
        cards(bookings, R.id.rvFarmerdata).getChildAt(0).findViewById(R.id.rb_yes_Authorized).performClick();
        click(bookings, R.id.btnNext);
        playsAudio();
        return next(bookings, HomeActivity.class);
    }

    /** Presses the screen's scan button, picks the Morpho device and opens the capture screen. */
    public static <T extends Activity> T captureScreen(Activity from, int scanButton, Class<T> screen) {
        click(from, scanButton);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_morpho).performClick();
        return next(from, screen);
    }

    /**
     * Hands the capture screen's result back to the screen that opened it and waits for the next
     * screen; returns the body that the service then records for the operation.
     */
    public static JsonNode handBack(Activity from, Activity capture, Class<? extends Activity> nextScreen,
            ServiceStub service, String operation) {
        int before = service.recorded(operation).size();
        shadowOf(from).receiveResult(new Intent(from, capture.getClass()), Activity.RESULT_OK,
                shadowOf(capture).getResultIntent());
        next(from, nextScreen);
        return service.recorded(operation).get(before);
    }

    /** Scans with the device stand-in's answer; returns the dialog that the reply shows. */
    public static AlertDialog scan(Activity screen, int button, boolean goodFinger) {
        click(screen, button);
        Intent request = started(screen, "in.gov.uidai.rdservice.fp.CAPTURE");
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK,
                goodFinger ? FingerprintDeviceStub.answer(request) : FingerprintDeviceStub.answerFailing(request));
        return dialogAfter(null);
    }
}
