/*
 * Robolectric tests of login. Each role user must see only its own role buttons, the VAA user's
 * UID and village list must be stored, a wrong password must show the service's own message in a
 * dialog, and an empty user id must be refused with a toast before any request.
 */
package com.privenor.ekyc.Activities;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.privenor.ekyc.FirstScreenActivity;
import com.privenor.ekyc.R;
import com.privenor.ekyc.Screens;
import com.privenor.ekyc.Utils.PrefConstants;
import com.privenor.ekyc.Utils.Preffy;
import com.privenor.ekyc.stub.ServiceStub;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * The order here fixes the character positions in the string shownButtons returns.
     */
    private static final int[] ROLE_BUTTONS = {R.id.btnVaaEKYC, R.id.btnFarmerEKYC, R.id.btnVroEKYC,
            R.id.btnMAOEKYC, R.id.btnTAHEKYC};

    @Before
    public void startService() {
        // A fresh service stub is started before every test, so logins in one test do not carry
        // over.
        ServiceStub.forApp();
    }

    /**
     * Gives one character per role button, "1" when it is visible. The VAA user sees the VAA and
     * farmer buttons, which gives "11000".
     */
    private static String shownButtons(FirstScreenActivity menu) {
        StringBuilder shown = new StringBuilder();
        for (int id : ROLE_BUTTONS) {
            shown.append(menu.findViewById(id).getVisibility() == View.VISIBLE ? "1" : "0");
        }
        return shown.toString();
    }

    @Test
    public void eachRoleReachesItsMenu() throws Exception {
        FirstScreenActivity vaa = Screens.logIn("vaa01");
        assertEquals("11000", shownButtons(vaa));
        Preffy preffy = Preffy.getInstance(vaa);
        // Login must leave the VAA's UID in Preffy and the village list as a JSON array string
        // whose first entry carries the wbvcode.
        assertEquals("234567812346", preffy.getString(PrefConstants.vaaUid));
        assertEquals("1521001", new JSONArray(preffy.getString(PrefConstants.jsonArray))
                .getJSONObject(0).getString("wbvcode"));
        assertEquals("00100", shownButtons(Screens.logIn("vro01")));
        assertEquals("00010", shownButtons(Screens.logIn("mao01")));
        assertEquals("00001", shownButtons(Screens.logIn("tah01")));
        Screens.logsHide("234567812346");
    }

    @Test
    public void wrongPasswordShowsTheServiceMessage() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        Screens.type(login, R.id.etvUserId, "vaa01");
        Screens.type(login, R.id.etvPassword, "wrong");
        Screens.click(login, R.id.btnLogin);
        assertEquals("Invalid user id or password", Screens.message(Screens.dialogAfter(null)));
    }

    @Test
    public void emptyUserIdIsRefused() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        Screens.type(login, R.id.etvPassword, "Pass@123");
        Screens.click(login, R.id.btnLogin);
        // The password is filled in but the user id is not, and the refusal is a toast, not a
        // dialog.
        assertEquals("Please enter valid user id", ShadowToast.getTextOfLatestToast());
    }
}
