/*
 * Robolectric tests of the farmer flow. The flow runs from the search by Aadhaar number, through
 * booking choice and the farmer home's checks, to the fingerprint and capture screens. The tests
 * check the save request body and the result the capture screen returns. They also check bad
 * Aadhaar input, the toasts shown when the service cannot be reached, and the extras the VAA home
 * hands on. A new service stub per test records request bodies by endpoint.
 */
package com.privenor.ekyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.privenor.ekyc.Activities.FarmerBiometricRDServiceActivity;
import com.privenor.ekyc.Activities.FarmerHomeActivity;
import com.privenor.ekyc.Activities.FarmerMainActivity;
import com.privenor.ekyc.Activities.FarmersBio_metricActivity;
import com.privenor.ekyc.Activities.SecondScreenFarmerActivity;
import com.privenor.ekyc.Response.AuthenticateAsaSyntizenReqRes;
import com.privenor.ekyc.Response.EkycFarmerBiometricAuthReqRes;
import com.privenor.ekyc.Response.EkycFarmerBiometricReqRes;
import com.privenor.ekyc.Utils.PrefConstants;
import com.privenor.ekyc.stub.ServiceStub;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The farmer's own search and the farmer's eKYC by fingerprint. */
@RunWith(RobolectricTestRunner.class)
public class FarmerFingerprintTest {

    /**
     * Kept so tests can read the bodies the stub recorded.
     */
    private ServiceStub service;

    @Before
    public void startService() {
        service = ServiceStub.forApp();
    }

    /** The role menu's farmer button, then Greenvale, 2026 Kharif and the Aadhaar number. */
    private SecondScreenFarmerActivity search(String aadhaar) {
        // The VAA login is used because its menu shows the farmer button.
        FirstScreenActivity menu = Screens.logIn("vaa01");
        Screens.click(menu, R.id.btnFarmerEKYC);
        SecondScreenFarmerActivity search = Screens.next(menu, SecondScreenFarmerActivity.class);
        // Position 1 is the first real entry, since position 0 of each spinner holds the
        // placeholder.
        Screens.pick(search, R.id.spinnerDistrictF, 1);
        Screens.pick(search, R.id.spinnerSeasonFarmer, 1);
        Screens.click(search, R.id.rbtnAadhaarF);
        Screens.type(search, R.id.etvAadharNoF, aadhaar);
        Screens.click(search, R.id.btnSubmitF);
        return search;
    }

    private FarmerHomeActivity farmerHome() {
        FarmerMainActivity bookings = Screens.next(search("789123467894"), FarmerMainActivity.class);
        // Answers yes on the first booking so it counts as chosen before Next is pressed.
        Screens.cards(bookings, R.id.rvFarmerdata).getChildAt(0).findViewById(R.id.rb_yes_Authorized).performClick();
        Screens.click(bookings, R.id.btnNext);
        // Pressing Next plays an audio clip before the home screen opens.
        Screens.playsAudio();
        return Screens.next(bookings, FarmerHomeActivity.class);
    }

    @Test
    public void farmerSearchHandsOnTheChosenBooking() {
        FarmerHomeActivity home = farmerHome();
        assertEquals(1, Screens.cards(home, R.id.rvStoredFarmerData).getChildCount());
        // The crop year picked on the search screen reaches the home screen as an extra.
        assertEquals("2026", home.getIntent().getStringExtra(PrefConstants.selectedCropYear));
    }

    @Test
    public void aNoAnswerStaysOnTheBookingWhenBoundAgain() {
        FarmerMainActivity bookings = Screens.next(search("789123467894"), FarmerMainActivity.class);
        RecyclerView cards = Screens.cards(bookings, R.id.rvFarmerdata);
        cards.getChildAt(0).findViewById(R.id.rb_no_Authorized).performClick();
        // Rebinding redraws the card, so the No answer must be restored from the adapter's data
        // rather than kept by the old view.
        Screens.rebind(cards);
        assertTrue(((RadioButton) cards.getChildAt(0).findViewById(R.id.rb_no_Authorized)).isChecked());
    }

    @Test
    public void farmerSearchRefusesABadAadhaar() {
        // Eleven digits fail the length check. Twelve digits with a changed last digit pass the
        // length check but fail the check digit, which gives a different message.
        search("78912346789");
        assertEquals("Please enter valid Aadhaar Number", ShadowToast.getTextOfLatestToast());
        search("789123467895");
        assertEquals("Invalid Aadhaar Number", ShadowToast.getTextOfLatestToast());
    }

    /** The farmer home's fingerprint button, with a category and the mobile number, to capture. */
    private FarmerBiometricRDServiceActivity capture(FarmersBio_metricActivity farmer) {
        // The farmer's name is filled in from the search result.
        assertEquals("Ravi Kumar", ((EditText) farmer.findViewById(R.id.etvFarmerName)).getText().toString());
        return Screens.captureScreen(farmer, R.id.btnFarmerAuthenticateScan,
                FarmerBiometricRDServiceActivity.class);
    }

    private FarmersBio_metricActivity fingerprintScreen() {
        FarmerHomeActivity home = farmerHome();
        Screens.type(home, R.id.etvOTPMobileNoHome, "9000020001");
        Screens.click(home, R.id.btnBioMetric);
        // The home screen checks the category before the terms, so each refused click gives its
        // own toast and stays on the screen.
        assertEquals("No category selected", ShadowToast.getTextOfLatestToast());
        Screens.pick(home, R.id.spinnerSocialCategory, 1);
        Screens.click(home, R.id.btnBioMetric);
        assertEquals("Please check the term & conditions", ShadowToast.getTextOfLatestToast());
        Screens.click(home, R.id.chTermsandConditions);
        Screens.click(home, R.id.btnBioMetric);
        return Screens.next(home, FarmersBio_metricActivity.class);
    }

    @Test
    public void fingerprintEkycSavesTheBookingAndReturnsTheResult() {
        FarmersBio_metricActivity farmer = fingerprintScreen();
        FarmerBiometricRDServiceActivity capture = capture(farmer);
        // Earlier saves may already be recorded, so the entry at this index is the one made by
        // this scan.
        int before = service.recorded("ekycFarmerBiometricAuNew").size();
        // true makes the capture succeed and returns the success dialog. The save request goes out
        // meanwhile and leads on to the search screen.
        AlertDialog success = Screens.scan(capture, R.id.btnFarmerAuthenticateScanBiometric, true);
        Screens.next(capture, SecondScreenFarmerActivity.class);
        List<JsonNode> recorded = service.recorded("ekycFarmerBiometricAuNew");
        JsonNode body = recorded.get(before);
        assertEquals("789123467894", body.get("Uid").asText());
        assertEquals("9000020001", body.get("mobileNo").asText());
        // saveDetailsBean holds the rows built by cropRows, one per chosen booking.
        assertEquals("BK2026K0002", body.get("saveDetailsBean").get(0).get("bookingId").asText());

        // The result is only set once the success dialog's negative button is pressed.
        Screens.press(success, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        assertEquals("bio_success", shadowOf(capture).getResultIntent().getStringExtra("result"));
        Screens.logsHide("789123467894");
    }

    /** With the service out of reach, each fingerprint request tells the screen. */
    @Test
    public void fingerprintRequestsShowANetworkFailure() {
        FarmerBiometricRDServiceActivity capture = capture(fingerprintScreen());
        // Port 1 on the loopback address has no service, so every request takes its failure path.
        // The null arguments are never used on that path.
        String down = "http://127.0.0.1:1/";
        ShadowToast.reset();
        new EkycFarmerBiometricReqRes().ekycFarmerBiometric(capture, down, "789123467894", null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, capture);
        new EkycFarmerBiometricAuthReqRes().ekycFarmerBiometricAuth(capture, down, "789123467894", "06", null,
                null, null, null, new JSONArray(), null, null, null, null, null, capture);
        new AuthenticateAsaSyntizenReqRes().AuthenticateAsaSyntizenReqRes(capture, down, "789123467894", null,
                null, null, null, null, null, null, null, null, null, capture);
        // The requests run asynchronously, so the test waits until each of the three has shown its
        // toast.
        Screens.waitFor(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("Server Error 404", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedCaptureIsRefused() {
        FarmerBiometricRDServiceActivity capture = capture(fingerprintScreen());
        AlertDialog failure = Screens.scan(capture, R.id.btnFarmerAuthenticateScanBiometric, false);
        Screens.press(failure, DialogInterface.BUTTON_NEGATIVE);
        // A failed capture ends with RESULT_CANCELED once its dialog is closed.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(capture).getResultCode());
    }

    @Test
    public void vaaHomeHandsTheFingerprintScreenTheFarmersDetails() {
        HomeActivity home = Screens.home();
        Screens.click(home, R.id.chTermsandConditions);
        // The VAA home needs both the terms and the VAA declaration before it opens the
        // fingerprint screen.
        Screens.click(home, R.id.chVAADeclaration);
        Screens.type(home, R.id.etvOTPMobileNoHome, "9000020001");
        Screens.click(home, R.id.btnBioMetric);
        Intent intent = Screens.started(home, FarmersBio_metricActivity.class.getName());
        assertEquals("9000020001", intent.getStringExtra(PrefConstants.FarmerEnteredMobileNo));
        // The season code and the wbd code come from the stub's login and season data, and travel
        // with the typed mobile number.
        assertEquals("K", intent.getStringExtra(PrefConstants.selectedCropYearSeason));
        assertEquals("15", intent.getStringExtra(PrefConstants.loginwbdcode));
    }
}
