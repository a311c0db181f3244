/*
 * Runs the farmer's OTP eKYC under Robolectric by driving the screens through the Screens helpers
 * and then reading the request bodies that ServiceStub recorded. Before each test, startService
 * takes ServiceStub.forApp(), and lastOtpFor and recorded are read from that same object. The main
 * test answers yes on one booking card and no on the other, and goes through home, the OTP entry,
 * confirmation and final submit. It then checks the submitted body, and the VAA authentication
 * screen reached again from the confirmation screen. otpScreen is the shared route from home to
 * the OTP screen, used by both tests.
 */
package com.privenor.ekyc;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.privenor.ekyc.Activities.AuthenticateVAAActivity;
import com.privenor.ekyc.Activities.FinalSuccessActivity;
import com.privenor.ekyc.Activities.OTPSuccessDataActivity;
import com.privenor.ekyc.Activities.OtpWithAadharActivity;
import com.privenor.ekyc.Activities.SecondScreenFarmerActivity;
import com.privenor.ekyc.stub.ServiceStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The farmer's eKYC by OTP, from the VAA's home screen. */
@RunWith(RobolectricTestRunner.class)
public class FarmerOtpTest {

    /**
     * The farmer searched for in every test here. Both tests reach its bookings through
     * Screens.bookingsOf, and the main test also requires that no log line shows it.
     */
    private static final String AADHAAR = "789123467894";
    private ServiceStub service;

    @Before
    public void startService() {
        service = ServiceStub.forApp();
    }

    /** The OTP button on the home screen, with a category, the mobile number and both boxes. */
    private OtpWithAadharActivity otpScreen(HomeActivity home) {
        // Position 1 skips the spinner's first entry. pick waits until the service's list has more
        // than one item, so the selection lands on a real category.
        Screens.pick(home, R.id.spinnerSocialCategory, 1);
        Screens.click(home, R.id.chTermsandConditions);
        Screens.click(home, R.id.chVAADeclaration);
        Screens.type(home, R.id.etvOTPMobileNoHome, "9000020001");
        Screens.click(home, R.id.btnOtp);
        // Passing null accepts any alert dialog that is showing and is not a progress dialog. Its
        // positive button must be pressed before the OTP screen is started.
        Screens.press(Screens.dialogAfter(null), DialogInterface.BUTTON_POSITIVE);
        return Screens.next(home, OtpWithAadharActivity.class);
    }

    @Test
    public void otpVerifiedConfirmedAndSubmittedWithEachBookingsAnswer() {
        MainActivity bookings = Screens.bookingsOf(AADHAAR);
        RecyclerView cards = Screens.cards(bookings, R.id.rvFarmerdata);
        // These answers are what the submitted body is checked against further down: booking
        // BK2026K0002 must come back as "Y" and every other booking as "N".
        cards.getChildAt(0).findViewById(R.id.rb_yes_Authorized).performClick();
        cards.getChildAt(1).findViewById(R.id.rb_no_Authorized).performClick();
        Screens.click(bookings, R.id.btnNext);
        // Must run before home opens, so the home screen's raw audio gets a 200 ms length from
        // ShadowMediaPlayer.
        Screens.playsAudio();
        OtpWithAadharActivity otp = otpScreen(Screens.next(bookings, HomeActivity.class));
        // The OTP typed here is whatever the service last issued for this Aadhaar, so the test
        // never needs to know the value.
        Screens.type(otp, R.id.etv_OTPScreen, service.lastOtpFor(AADHAAR));
        Screens.click(otp, R.id.btnOTPSubmitScreen);
        Screens.press(Screens.dialogAfter(null), DialogInterface.BUTTON_POSITIVE);

        OTPSuccessDataActivity confirm = Screens.next(otp, OTPSuccessDataActivity.class);
        // Both answered bookings, the yes and the no, reach the confirmation list.
        assertEquals(2, Screens.cards(confirm, R.id.rvSuccessCropFarmerdata).getChildCount());
        Screens.click(confirm, R.id.btnSubmit);
        FinalSuccessActivity submit = Screens.next(confirm, FinalSuccessActivity.class);
        // Counting first means the body read below is the first one recorded after this submit,
        // even if earlier submits were already recorded.
        int before = service.recorded("ekycFarmerVaaAuthSuccess").size();
        Screens.click(submit, R.id.btnFinalSubmit);
        Screens.next(submit, SecondScreenFarmerActivity.class);
        List<JsonNode> recorded = service.recorded("ekycFarmerVaaAuthSuccess");
        JsonNode body = recorded.get(before);
        assertEquals("9000020001", body.get("mobileno").asText());
        for (JsonNode booking : body.get("saveDetailsBean")) {
            assertEquals(booking.get("bookingId").asText().equals("BK2026K0002") ? "Y" : "N",
                    booking.get("farmerconfirm").asText());
        }

        // The first confirmation screen has already moved on, so a new one is built from its
        // intent to test the VAA button on the same data.
        OTPSuccessDataActivity again = Robolectric.buildActivity(OTPSuccessDataActivity.class,
                confirm.getIntent()).setup().get();
        Screens.click(again, R.id.btnAuthenticateVAA);
        AuthenticateVAAActivity vaa = Screens.next(again, AuthenticateVAAActivity.class);
        assertEquals("234567812346", ((EditText) vaa.findViewById(R.id.etvVAAAadhaarID)).getText().toString());
        // The farmer's and the VAA's Aadhaar numbers must not appear in any log line written
        // during the whole flow.
        Screens.logsHide(AADHAAR, "234567812346");
    }

    @Test
    public void wrongOrShortOtpIsRefused() {
        OtpWithAadharActivity otp = otpScreen(Screens.home());
        Screens.type(otp, R.id.etv_OTPScreen, "12345");
        Screens.click(otp, R.id.btnOTPSubmitScreen);
        assertEquals("Please enter OTP", ShadowToast.getTextOfLatestToast());

        String right = service.lastOtpFor(AADHAAR);
        // Picks a six-digit value that is sure to differ from the real OTP: if the OTP is 000000
        // it types 000001, otherwise 000000.
        Screens.type(otp, R.id.etv_OTPScreen, right.equals("000000") ? "000001" : "000000");
        Screens.click(otp, R.id.btnOTPSubmitScreen);
        Screens.waitFor(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
    }
}
