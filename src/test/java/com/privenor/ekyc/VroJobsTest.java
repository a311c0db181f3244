/*
 * Drives the VRO's jobs under Robolectric: the search by survey number or khata range, authorizing
 * bookings with their objection choices, and the VRO's fingerprint authentication. search opens
 * the VRO search screen with a district and a season chosen. bookingsOfSurvey builds on it to
 * reach the bookings of one survey number. authenticate goes on from that survey's single card to
 * the authentication screen, and checks that scanning is refused while no officer is picked. The
 * authentication tests then pick an officer, capture, and check the recorded VroAuthSuccessOnly
 * body and the hashed service password sent with the officer request.
 */
package com.privenor.ekyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.privenor.ekyc.Activities.AuthenticateVROActivity;
import com.privenor.ekyc.Activities.BiometricRDServiceVROActivity;
import com.privenor.ekyc.Activities.SecondScreenVroActivity;
import com.privenor.ekyc.Activities.VROHomeActivity;
import com.privenor.ekyc.Activities.VROMainActivity;
import com.privenor.ekyc.Response.VroAuthSuccessOnlyReqRes;
import com.privenor.ekyc.Utils.AppUrls;
import com.privenor.ekyc.Utils.AppUtils;
import com.privenor.ekyc.stub.ServiceStub;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The VRO's jobs: search, authorize the bookings and the VRO's fingerprint authentication. */
@RunWith(RobolectricTestRunner.class)
public class VroJobsTest {

    private ServiceStub service;

    @Before
    public void startService() {
        service = ServiceStub.forApp();
    }

    /** The role menu's VRO button, then Riverbend and 2026 Kharif. */
    private SecondScreenVroActivity search() {
        FirstScreenActivity menu = Screens.logIn("vro01");
        Screens.click(menu, R.id.btnVroEKYC);
        SecondScreenVroActivity search = Screens.next(menu, SecondScreenVroActivity.class);
        // Position 1 of each spinner is taken once the service's list holds more than one item.
        Screens.pick(search, R.id.spinnerDistrictVRO, 1);
        Screens.pick(search, R.id.spinnerSeasonVRO, 1);
        return search;
    }

    /**
     * Chooses search by survey number before typing it, so the khata fields play no part.
     */
    private VROMainActivity bookingsOfSurvey(String surveyNo) {
        SecondScreenVroActivity search = search();
        Screens.click(search, R.id.rbtnSurveyNOVro);
        Screens.type(search, R.id.etvSurveyNoVro, surveyNo);
        Screens.click(search, R.id.btnSubmitVro);
        return Screens.next(search, VROMainActivity.class);
    }

    @Test
    public void searchNeedsSurveyOrKhataAndFindsByKhataRange() {
        SecondScreenVroActivity search = search();
        Screens.click(search, R.id.btnSubmitVro);
        // Submit with neither the survey nor the khata option chosen is refused before any screen
        // opens.
        assertEquals("Please select Survery/Khatha No Range", ShadowToast.getTextOfLatestToast());
        Screens.click(search, R.id.rbtnKhaNOVro);
        // The khata range 201 to 202 matches two bookings.
        Screens.type(search, R.id.etvfromKhnoVro, "201");
        Screens.type(search, R.id.etvtoKhnoVro, "202");
        Screens.click(search, R.id.btnSubmitVro);
        VROMainActivity bookings = Screens.next(search, VROMainActivity.class);
        assertEquals(2, Screens.cards(bookings, R.id.rvFarmerdataVRO).getChildCount());
    }

    @Test
    public void authorizingNeedsAnAnswerAndOffersTheObjections() {
        VROMainActivity bookings = bookingsOfSurvey("33/A");
        RecyclerView cards = Screens.cards(bookings, R.id.rvFarmerdataVRO);
        assertEquals(1, cards.getChildCount());
        Spinner objections = cards.getChildAt(0).findViewById(R.id.spinnerObjUnobjVRO);
        // Each card loads its own objection list from the service, and the test waits for more
        // than one entry before going on.
        Screens.waitFor(() -> objections.getAdapter() != null && objections.getAdapter().getCount() > 1);
        Screens.click(bookings, R.id.btnNext);
        assertEquals("Please select accept/reject atleast one list...", ShadowToast.getTextOfLatestToast());

        cards.getChildAt(0).findViewById(R.id.rb_yes_Authorized).performClick();
        Screens.rebind(cards);
        // After a yes and a fresh bind, the objection group has no checked button, since -1 means
        // none is checked.
        assertEquals(-1, ((RadioGroup) cards.getChildAt(0).findViewById(R.id.rg_ObjUnobj)).getCheckedRadioButtonId());
        cards.getChildAt(0).findViewById(R.id.rb_no_Authorized).performClick();
        Screens.rebind(cards);
        // The no answer survives the fresh bind, and with it Next opens the VRO home screen.
        assertTrue(((RadioButton) cards.getChildAt(0).findViewById(R.id.rb_no_Authorized)).isChecked());
        Screens.click(bookings, R.id.btnNext);
        Screens.next(bookings, VROHomeActivity.class);
    }

    @Test
    public void noBookingOnTheSurveyShowsTheMessage() {
        // Survey number "99" has no bookings, so the empty-state layout shows and Next still asks
        // for an answer.
        VROMainActivity bookings = bookingsOfSurvey("99");
        Screens.waitFor(() -> bookings.findViewById(R.id.llNoDataFound).getVisibility() == View.VISIBLE
                && bookings.findViewById(R.id.llDataFound).getVisibility() == View.GONE);
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
        Screens.click(bookings, R.id.btnNext);
        assertEquals("Please select accept/reject atleast one list...", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Accepts the single booking of survey 33/A, ticks both boxes on VRO home, and opens the
     * authentication screen.
     */
    private AuthenticateVROActivity authenticate() {
        VROMainActivity bookings = bookingsOfSurvey("33/A");
        Screens.cards(bookings, R.id.rvFarmerdataVRO).getChildAt(0).findViewById(R.id.rb_yes_Authorized).performClick();
        Screens.click(bookings, R.id.btnNext);
        Screens.playsAudio();
        VROHomeActivity home = Screens.next(bookings, VROHomeActivity.class);
        Screens.click(home, R.id.chTermsandConditions);
        Screens.click(home, R.id.chVAADeclaration);
        Screens.click(home, R.id.btnVaaAuth);
        // The monitor is held until the scan has been pressed. The officer list can therefore only
        // fill the spinner after this block, which is why the toast for no Aadhaar is certain
        // here.
        synchronized (service) { // the stand-in records the officer-list request, so its reply waits
            AuthenticateVROActivity authenticate = Screens.next(home, AuthenticateVROActivity.class);
            Screens.click(authenticate, R.id.btnAuthenticateScanVRO);
            assertEquals("No Aadhaar selected", ShadowToast.getTextOfLatestToast());
            return authenticate;
        }
    }

    @Test
    public void vroAuthenticationIsRecordedWithTheAnsweredRows() throws Exception {
        AuthenticateVROActivity authenticate = authenticate();
        // Picking the first officer fills in the officer's name from the list.
        Screens.pick(authenticate, R.id.spinnerVroAadhar, 1);
        assertEquals("Suresh Varma", ((EditText) authenticate.findViewById(R.id.etvVROName)).getText().toString());
        BiometricRDServiceVROActivity capture = Screens.captureScreen(authenticate, R.id.btnAuthenticateScanVRO,
                BiometricRDServiceVROActivity.class);
        AlertDialog success = Screens.scan(capture, R.id.btnAuthenticateScanBiometricVRO, true);
        Screens.press(success, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());

        JsonNode body = Screens.handBack(authenticate, capture, SecondScreenVroActivity.class, service, "VroAuthSuccessOnly");
        assertEquals(shadowOf(capture).getResultIntent().getStringExtra("vroTxnBio"), body.get("vroTxn").asText());
        // The Aadhaar sent is the picked officer's, not one typed by hand.
        assertEquals("345678923450", body.get("vro_uid").asText());
        // BK2026K0005 is the survey's single booking, the one answered yes in authenticate.
        assertEquals("BK2026K0005", body.get("saveDetailsBean").get(0).get("bookingId").asText());
        List<JsonNode> soaps = service.recorded("AuthenticateVAA");
        JsonNode soap = soaps.get(soaps.size() - 1);
        String servno = soap.get("servno").asText();
        // The password sent must be sha256Server of the configured password followed by the last
        // four characters of servno. For example, a servno ending in 4321 hashes the password with
        // "4321" appended.
        assertEquals(AppUtils.sha256Server("YOUR_SERVICE_PASSWORD" + servno.substring(servno.length() - 4)),
                soap.get("servicepwd").asText());

        // Without a context (no progress dialog) the reply still opens the next screen.
        VroAuthSuccessOnlyReqRes.vroAuthSuccessOnlyData(null, AppUrls.VroAuthSuccessOnly, null, null,
                "345678923450", new JSONArray(), null, null, null, authenticate);
        // Even this call with null arguments must start the search screen again.
        Screens.started(authenticate, SecondScreenVroActivity.class.getName());
        // None of the Aadhaar numbers in this flow, the officers' or the farmers', may appear in a
        // log line.
        Screens.logsHide("345678923450", "456789134567", "384756102936", "891234578910");
    }

    @Test
    public void vroAuthenticationNeedsAnOfficerAndAGoodCapture() {
        AuthenticateVROActivity authenticate = authenticate();
        // Once the officer list has loaded but nothing is picked, scanning is still refused.
        Screens.waitFor(() -> ((Spinner) authenticate.findViewById(R.id.spinnerVroAadhar)).getAdapter() != null);
        Screens.click(authenticate, R.id.btnAuthenticateScanVRO);
        assertEquals("No Aadhaar selected", ShadowToast.getTextOfLatestToast());

        Screens.pick(authenticate, R.id.spinnerVroAadhar, 1);
        BiometricRDServiceVROActivity capture = Screens.captureScreen(authenticate, R.id.btnAuthenticateScanVRO,
                BiometricRDServiceVROActivity.class);
        AlertDialog failure = Screens.scan(capture, R.id.btnAuthenticateScanBiometricVRO, false);
        // Only the start of the title is checked, so any title that begins with "Fail" passes.
        assertTrue(String.valueOf(shadowOf(failure).getTitle()).startsWith("Fail"));
        Screens.press(failure, DialogInterface.BUTTON_NEGATIVE);
        // The failed capture leaves the capture screen cancelled, so no authentication result is
        // handed back.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(capture).getResultCode());
    }
}
