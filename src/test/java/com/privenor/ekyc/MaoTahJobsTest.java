/*
 * Checks the MAO and Tehsildar fingerprint flows. Each test logs in with its role's user, opens
 * that role's main screen and then its authentication screen, and checks the officer Aadhaar
 * already filled in. authenticate then chooses the Morpho device, scans with a good or a failing
 * finger, and closes the reply dialog. For a good finger the capture screen's result code must be
 * RESULT_OK, and for a failing finger RESULT_CANCELED. The Tehsildar test runs both scans in turn
 * from the same authentication screen.
 */
package com.privenor.ekyc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.privenor.ekyc.Activities.AuthenticateMAOActivity;
import com.privenor.ekyc.Activities.AuthenticateTehsildarActivity;
import com.privenor.ekyc.Activities.BiometricRDServiceMAOActivity;
import com.privenor.ekyc.Activities.BiometricRDServiceTAHActivity;
import com.privenor.ekyc.Activities.MAOMainActivity;
import com.privenor.ekyc.Activities.TehsildarMainActivity;
import com.privenor.ekyc.stub.ServiceStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The MAO's and the Tehsildar's fingerprint authentication, from the role menu. */
@RunWith(RobolectricTestRunner.class)
public class MaoTahJobsTest {

    @Before
    public void startService() {
        // Called only for its effect; the returned stub is not kept, since no test here reads
        // recordings.
        ServiceStub.forApp();
    }

    /** Chooses the Morpho device on the officer's screen and scans with the device stand-in. */
    private static AlertDialog authenticate(Activity officer, int scanButton, Class<? extends Activity> captureScreen,
            boolean goodFinger) {
        Activity capture = Screens.captureScreen(officer, scanButton, captureScreen);
        AlertDialog answer = Screens.scan(capture, R.id.btnAuthenticateScanBiometric, goodFinger);
        // The result code is read only after the reply dialog's negative button has run on the
        // main thread.
        Screens.press(answer, DialogInterface.BUTTON_NEGATIVE);
        // Example: goodFinger false expects RESULT_CANCELED, so a failed capture hands nothing
        // usable back to the officer screen.
        assertEquals(goodFinger ? Activity.RESULT_OK : Activity.RESULT_CANCELED, shadowOf(capture).getResultCode());
        return answer;
    }

    @Test
    public void maoAuthenticatesThroughTheMaoScreens() {
        FirstScreenActivity menu = Screens.logIn("mao01");
        Screens.click(menu, R.id.btnMAOEKYC);
        MAOMainActivity main = Screens.next(menu, MAOMainActivity.class);
        Screens.click(main, R.id.btnNextMAO);
        AuthenticateMAOActivity officer = Screens.next(main, AuthenticateMAOActivity.class);
        assertEquals("567891245672", ((EditText) officer.findViewById(R.id.etvMAOAadhaarID)).getText().toString());
        AlertDialog success = authenticate(officer, R.id.btnAuthenticateScanMAO, BiometricRDServiceMAOActivity.class, true);
        assertEquals("Success!", String.valueOf(shadowOf(success).getTitle()));
    }

    @Test
    public void tehsildarAuthenticatesAndAFailedCaptureIsRefused() {
        FirstScreenActivity menu = Screens.logIn("tah01");
        Screens.click(menu, R.id.btnTAHEKYC);
        TehsildarMainActivity main = Screens.next(menu, TehsildarMainActivity.class);
        Screens.click(main, R.id.btnNextTehsildar);
        AuthenticateTehsildarActivity officer = Screens.next(main, AuthenticateTehsildarActivity.class);
        assertEquals("678912356787", ((EditText) officer.findViewById(R.id.etvTAHAadhaarID)).getText().toString());
        authenticate(officer, R.id.btnAuthenticateScanTAH, BiometricRDServiceTAHActivity.class, true);
        // A second capture screen is opened from the same officer screen, now with a failing
        // finger.
        authenticate(officer, R.id.btnAuthenticateScanTAH, BiometricRDServiceTAHActivity.class, false);
    }
}
