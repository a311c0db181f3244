/*
 * Drives the VAA's jobs: the search by Aadhaar or by khata range, answering crop bookings, the
 * home screen, and the VAA's fingerprint authentication with the Morpho and Mantra devices. Each
 * test starts from ServiceStub.forApp(). The authentication tests share a single route:
 * authenticate reaches the authentication screen through Screens.home, which accepts the first
 * card shown. capture then opens the Morpho capture screen. Results are checked on intents,
 * toasts, the capture screen's result code, and the body that handBack reads from the service's
 * recordings.
 */
package com.privenor.ekyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.privenor.ekyc.Activities.AuthenticateVAAActivity;
import com.privenor.ekyc.Activities.BiometricRDServiceVAAActivity;
import com.privenor.ekyc.Utils.PrefConstants;
import com.privenor.ekyc.Utils.Preffy;
import com.privenor.ekyc.stub.FingerprintDeviceStub;
import com.privenor.ekyc.stub.ServiceStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The VAA's jobs: search, crop bookings, home and the VAA's fingerprint authentication. */
@RunWith(RobolectricTestRunner.class)
public class VaaJobsTest {

    private ServiceStub service;

    @Before
    public void startService() {
        service = ServiceStub.forApp();
    }

    @Test
    public void searchByAadhaarOpensTheBookings() {
        MainActivity bookings = Screens.bookingsOf("789123467894");
        Intent next = bookings.getIntent();
        // The search screen hands on its choices as extras: the Aadhaar typed, the district code
        // and the Kharif 2026 season as "K" and "2026".
        assertEquals("789123467894", next.getStringExtra("fAadharNo"));
        assertEquals("1521001", next.getStringExtra("SelectedDitrictCode"));
        assertEquals("K", next.getStringExtra("SelectedCropYearSeason"));
        assertEquals("2026", next.getStringExtra("SelectedCropYear"));
        // The stored value is the first two digits of the district code 1521001.
        assertEquals("15", Preffy.getInstance(bookings).getString(PrefConstants.farmerDistrictWbCode));
    }

    @Test
    public void searchRefusesAnInvalidAadhaar() {
        SecondScreenActivity search = Screens.search();
        Screens.click(search, R.id.rbtnAadhaar);
        // The last digit is changed from 4 to 5, which VerhoeffTest shows fails the check, so the
        // search stops at the toast.
        Screens.type(search, R.id.etvAadharNo, "789123467895");
        Screens.click(search, R.id.btnSubmit);
        assertEquals("Invalid Aadhaar Number", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void khataRangeFindsTheVillagesBookings() {
        SecondScreenActivity search = Screens.search();
        Screens.click(search, R.id.rbtnKhaNO);
        // The khata range 100 to 110 matches three bookings in the village chosen by
        // Screens.search.
        Screens.type(search, R.id.etvfromKhno, "100");
        Screens.type(search, R.id.etvtoKhno, "110");
        Screens.click(search, R.id.btnSubmit);
        MainActivity bookings = Screens.next(search, MainActivity.class);
        assertEquals(3, Screens.cards(bookings, R.id.rvFarmerdata).getChildCount());
        Screens.logsHide("789123467894", "891234578910");
    }

    @Test
    public void bookingsNeedAChoiceAndHandOnTheChosenRows() {
        MainActivity bookings = Screens.bookingsOf("789123467894");
        RecyclerView list = Screens.cards(bookings, R.id.rvFarmerdata);
        // Both bookings of this Aadhaar are shown, and Next refuses to go on while neither has an
        // answer.
        assertEquals(2, list.getChildCount());
        Screens.click(bookings, R.id.btnNext);
        assertEquals("Please select accept/reject atleast one list...", ShadowToast.getTextOfLatestToast());

        list.getChildAt(1).findViewById(R.id.rb_no_Authorized).performClick();
        // Setting a new layout manager makes every card bind again. The no answer must survive
        // that, so the answer is kept with the row and not only in the view.
        Screens.rebind(list);
        assertTrue(((RadioButton) list.getChildAt(1).findViewById(R.id.rb_no_Authorized)).isChecked());
        // The same row is switched to yes. The single stored card on home shows that only this
        // answered row is handed on, and the unanswered one is dropped.
        list.getChildAt(1).findViewById(R.id.rb_yes_Authorized).performClick();
        Screens.click(bookings, R.id.btnNext);
        HomeActivity home = Screens.next(bookings, HomeActivity.class);
        assertEquals(1, Screens.cards(home, R.id.rvStoredFarmerData).getChildCount());
        Screens.waitFor(() -> ((android.widget.Spinner) home.findViewById(R.id.spinnerSocialCategory)).getCount() > 1);
        Screens.logsHide("789123467894");
    }

    @Test
    public void noBookingFoundShowsTheMessage() {
        // An Aadhaar with no bookings: the empty-state layout replaces the list, and Next still
        // demands an answer.
        MainActivity bookings = Screens.bookingsOf("293847561021");
        Screens.waitFor(() -> bookings.findViewById(R.id.llNoDataFound).getVisibility() == View.VISIBLE
                && bookings.findViewById(R.id.llDataFound).getVisibility() == View.GONE);
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
        Screens.click(bookings, R.id.btnNext);
        assertEquals("Please select accept/reject atleast one list...", ShadowToast.getTextOfLatestToast());
        Screens.logsHide("293847561021");
    }

    /** Home's VAA authentication up to the capture screen, with the Morpho device chosen. */
    private BiometricRDServiceVAAActivity capture(AuthenticateVAAActivity authenticate) {
        // The authentication screen comes with the VAA's Aadhaar already filled in.
        assertEquals("234567812346", ((EditText) authenticate.findViewById(R.id.etvVAAAadhaarID)).getText().toString());
        return Screens.captureScreen(authenticate, R.id.btnAuthenticateScan,
                BiometricRDServiceVAAActivity.class);
    }

    /**
     * Home's VAA button is pressed only after the VAA declaration box is ticked.
     */
    private AuthenticateVAAActivity authenticate() {
        HomeActivity home = Screens.home();
        Screens.click(home, R.id.chVAADeclaration);
        Screens.click(home, R.id.btnVaaAuth);
        return Screens.next(home, AuthenticateVAAActivity.class);
    }

    @Test
    public void vaaAuthenticationIsRecordedWithTheChosenRows() {
        AuthenticateVAAActivity authenticate = authenticate();
        BiometricRDServiceVAAActivity capture = capture(authenticate);
        AlertDialog success = Screens.scan(capture, R.id.btnAuthenticateScanBiometric, true);
        assertEquals("Success!", String.valueOf(shadowOf(success).getTitle()));
        Screens.press(success, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());

        // handBack returns the first VaaAuthSuccessOnly body recorded after the capture result
        // reaches the authentication screen.
        JsonNode body = Screens.handBack(authenticate, capture, SecondScreenActivity.class, service, "VaaAuthSuccessOnly");
        // The transaction returned by the capture screen is the one sent to the service.
        assertEquals(shadowOf(capture).getResultIntent().getStringExtra("vaaTxnBio"), body.get("vaaTxn").asText());
        assertEquals("234567812346", body.get("vaa_uid").asText());
        assertEquals("K", body.get("season").asText());
        assertEquals("2026", body.get("year").asText());
        // BK2026K0002 is the booking that Screens.home accepted, the first card shown in the
        // reversed list, so only the chosen row is sent.
        assertEquals("BK2026K0002", body.get("saveDetailsBean").get(0).get("bookingId").asText());
    }

    @Test
    public void mantraStartsTheCaptureOnlyFromTheDevicesInfo() {
        AuthenticateVAAActivity authenticate = authenticate();
        Screens.click(authenticate, R.id.btnAuthenticateScan);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_bio_mantra).performClick();
        // Drains every intent started after choosing Mantra. None of them may open the capture
        // screen, and the last device-info request is kept.
        Intent info = null;
        for (Intent started = shadowOf(authenticate).getNextStartedActivity(); started != null;
                started = shadowOf(authenticate).getNextStartedActivity()) {
            assertNotEquals(BiometricRDServiceVAAActivity.class.getName(),
                    started.getComponent() == null ? null : started.getComponent().getClassName());
            info = "in.gov.uidai.rdservice.fp.INFO".equals(started.getAction()) ? started : info;
        }
        // Only when the device-info request is answered does the capture screen start.
        shadowOf(authenticate).receiveResult(info, Activity.RESULT_OK, FingerprintDeviceStub.answer(info));
        Screens.started(authenticate, BiometricRDServiceVAAActivity.class.getName());
    }

    @Test
    public void failedCaptureIsNotAuthenticated() {
        BiometricRDServiceVAAActivity capture = capture(authenticate());
        AlertDialog failure = Screens.scan(capture, R.id.btnAuthenticateScanBiometric, false);
        assertEquals("Failure!", String.valueOf(shadowOf(failure).getTitle()));
        Screens.press(failure, DialogInterface.BUTTON_NEGATIVE);
        // A failure reply leaves the capture screen cancelled, so the VAA stays unauthenticated.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(capture).getResultCode());
    }
}
