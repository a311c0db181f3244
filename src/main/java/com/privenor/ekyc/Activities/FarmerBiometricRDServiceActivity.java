/*
 * Fingerprint eKYC screen for a farmer. onCreate reads the farmer's UID from preferences, reads
 * the selected bookings and the season, caste and mobile extras from the intent, and shows the
 * name and UID read-only. A capture result with PID data is sent as the first request. A reply
 * with status "1" makes passJson send a second request that carries the txn ids from that reply
 * and one JSON row per booking. Each reply goes through the parent's passJson first, so the
 * parent's dialog and result handling are kept.
 */
package com.privenor.ekyc.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.privenor.ekyc.Model.CropDataModel;
import com.privenor.ekyc.Model.FarmerData;
import com.privenor.ekyc.R;
import com.privenor.ekyc.Response.EkycFarmerBiometricAuthReqRes;
import com.privenor.ekyc.Response.EkycFarmerBiometricReqRes;
import com.privenor.ekyc.Utils.AppUrls;
import com.privenor.ekyc.Utils.AppUtils;
import com.privenor.ekyc.Utils.PrefConstants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

/**
 * The farmer's sibling of the VAA capture screen: captures the farmer's fingerprint through the
 * same RD service intent, sends it to ekycFarmerBiometric and, on status "1", saves the selected
 * crop rows with ekycFarmerBiometricAuNew. The caller gets "result" as from the VAA screen.
 */
public class FarmerBiometricRDServiceActivity extends BiometricRDServiceVAAActivity {

    /**
     * Starts as an empty list, so cropRows yields an empty array when the screen is opened without
     * extras.
     */
    ArrayList<FarmerData> arrayList = new ArrayList<FarmerData>();
    String strFarmerUid, strMobileNo, strSelectedcasteCode, strSelectedCropYearSeason, strSelectedCropYear, strloginwbdcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent's setup runs first. setContentView then replaces the layout, so every view
        // looked up below comes from the farmer layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_farmer_biometric_rdservice);
        // The UID comes from preferences, not from the intent extras. It is both shown and sent in
        // both requests.
        strFarmerUid = preffy.getString(PrefConstants.farmerUid);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            arrayList = (ArrayList<FarmerData>) bundle.get(PrefConstants.arrayList);
            strMobileNo = bundle.getString(PrefConstants.FarmerEnteredMobileNo);
            strSelectedcasteCode = bundle.getString(PrefConstants.strSelectedcasteCode);
            strSelectedCropYearSeason = bundle.getString(PrefConstants.selectedCropYearSeason);
            strSelectedCropYear = bundle.getString(PrefConstants.selectedCropYear);
            strloginwbdcode = bundle.getString(PrefConstants.loginwbdcode);
        }
        EditText etvFarmerNameBiometric = findViewById(R.id.etvFarmerNameBiometric);
        EditText etvFarmerAadhaarIDBiometric = findViewById(R.id.etvFarmerAadhaarIDBiometric);
        Button btnFarmerAuthenticateScanBiometric = findViewById(R.id.btnFarmerAuthenticateScanBiometric);
        TextView tvVersionFarmerRd = findViewById(R.id.tvVersionFarmerRd);
        etvFarmerNameBiometric.setText(preffy.getString(PrefConstants.farmerName));
        // Name and UID are filled in and disabled, so the request is always made for the stored
        // farmer and never for edited text.
        etvFarmerNameBiometric.setEnabled(false);
        etvFarmerAadhaarIDBiometric.setText(strFarmerUid);
        etvFarmerAadhaarIDBiometric.setEnabled(false);
        tvVersionFarmerRd.setText("Version (" + AppUtils.getVersionNameCode(this) + ")");
        btnFarmerAuthenticateScanBiometric.setOnClickListener(v -> CaptureFinger());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String pidDataXML = data == null ? null : data.getStringExtra("PID_DATA");
        // Only request code 2 with RESULT_OK and non-null PID_DATA is handled here. A cancelled or
        // empty capture, and any other request, goes to the parent unchanged.
        if (requestCode != 2 || resultCode != RESULT_OK || pidDataXML == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // A fresh 10-character nonce is made for each capture. Its last four characters are
        // appended before hashing, and the whole nonce is sent alongside. For example,
        // "aB3dE5gH7k" adds "gH7k".
        String random = AppUtils.getRandomString(10);
        String strservicepwd = null;
        try {
            strservicepwd = AppUtils.sha256Server("SERVICE_PASSWORD_PLACEHOLDER" + random.substring(random.length() - 4));
        } catch (NoSuchAlgorithmException e) {
            // If SHA-256 were missing, strservicepwd would stay null and the request would still
            // be sent.
            e.printStackTrace();
        }
        new EkycFarmerBiometricReqRes().ekycFarmerBiometric(this, AppUrls.ekycFarmerBiometric, strFarmerUid,
                pidDataXML, deviceId, "priveNor", "fingerprint", loginUserId, String.valueOf(latitude),
                String.valueOf(longitude), macAddress, "eseeds", strservicepwd, random, PrefConstants.version,
                "N", "N", strloginwbdcode, strSelectedCropYear, strSelectedCropYearSeason, this);
    }

    /**
     * The reply carries msg, txn, txnBio and status, as the VAA screen's REST reply does: its
     * success or failure dialog returns the result, and on status "1" the crop rows are saved.
     */
    @Override
    public void passJson(String json) {
        // The parent handles the reply's msg and status and returns the result. The save below is
        // sent in addition to that.
        super.passJson(json);
        try {
            JSONObject responsebean = new JSONObject(json).getJSONObject("response");
            // Any other status sends no save. A reply missing response, status, txn or txnBio
            // throws JSONException, which is only printed, so nothing is saved.
            if (responsebean.getString("status").equals("1")) {
                // This request uses AppUtils.getDeviceId, which never returns null, while the
                // first request sent the inherited deviceId.
                new EkycFarmerBiometricAuthReqRes().ekycFarmerBiometricAuth(this, AppUrls.ekycFarmerBiometricAuNew,
                        strFarmerUid, "06", responsebean.getString("txn"), responsebean.getString("txnBio"),
                        preffy.getString(PrefConstants.loggedin), AppUtils.getDeviceId(this), cropRows(),
                        strMobileNo, strSelectedcasteCode, strloginwbdcode, strSelectedCropYearSeason,
                        strSelectedCropYear, this);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns each selected booking into one save row. Each row is built as a CropDataModel, written
     * to JSON by Jackson and parsed back, so the keys follow Jackson's bean naming; the test reads
     * the booking id back as "bookingId".
     */
    private JSONArray cropRows() throws JSONException {
        JSONArray rows = new JSONArray();
        ObjectMapper mapper = new ObjectMapper();
        try {
            for (FarmerData f : arrayList) {
                CropDataModel cropDataModel = new CropDataModel();
                cropDataModel.setCr_farmeruid(strFarmerUid);
                cropDataModel.setWbdcode(strloginwbdcode);
                cropDataModel.setBookingId(f.getSeldata_bookingId());
                cropDataModel.setCr_crop(f.getSeldata_cr_crop());
                cropDataModel.setCr_no(f.getSeldata_cr_no());
                // A checked booking is sent as confirmed "Y", an unchecked one as "N".
                cropDataModel.setFarmerconfirm(f.isSeldata_cb_checked() ? "Y" : "N");
                cropDataModel.setCropname(f.getSeldata_cropName());
                cropDataModel.setVariety(f.getVariety());
                rows.put(new JSONObject(mapper.writeValueAsString(cropDataModel)));
            }
        } catch (JsonProcessingException e) {
            // A Jackson failure ends the loop, so only the rows before the failing booking are
            // returned.
            e.printStackTrace();
        }
        return rows;
    }
}
