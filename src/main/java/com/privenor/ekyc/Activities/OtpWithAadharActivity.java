/*
 * Shows the OTP screen for a farmer's Aadhaar check and sends the typed code for verification.
 * onCreate reads the farmer UID and district code from Preffy. It takes the transaction id, the
 * selected farmer rows, the mobile number, the social category and the crop year and season from
 * the intent extras. Before any click can happen it turns each farmer row into a crop record in a
 * JSON array. On submit, an OTP of six or more characters goes with that array and the other
 * values to VerifyOtpReqRes.verifyOTPforAadhaar.
 */
package com.privenor.ekyc.Activities;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.privenor.ekyc.Utils.AppUrls;
import com.privenor.ekyc.Model.CropDataModel;
import com.privenor.ekyc.Model.FarmerData;
import com.privenor.ekyc.R;
import com.privenor.ekyc.Response.VerifyOtpReqRes;
import com.privenor.ekyc.Utils.AppUtils;
import com.privenor.ekyc.Utils.PrefConstants;
import com.privenor.ekyc.Utils.Preffy;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OtpWithAadharActivity extends AppCompatActivity {
    EditText etv_OTPScreen;
    Button btnOTPSubmitScreen;
    Preffy preffy;
    String txn, strauthorized, strnamematch, strLoginId, strclientIp,cropSeason,cropYear,loginwbdcode;
    ArrayList<FarmerData> farmerDataArrayList = new ArrayList<>();
    /**
     * Filled once by copyFarmerToCropData in onCreate and sent whole with every OTP submit. It is
     * never cleared, so it holds one JSON object per farmer row.
     */
    JSONArray cropDataArrayList = new JSONArray();
    /**
     * Read from Preffy under PrefConstants.farmerUid, the key SecondScreenFarmerActivity writes
     * with the entered Aadhaar number on submit.
     */
    private String farmerUid = null;
    private String farmerDistrictWbCode = null;
    private String farmerEnteredMobileNo = null;
    private String farmerSelectedSocialCat = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_with_aadhar);
        preffy = Preffy.getInstance(this);
        farmerUid = preffy.getString(PrefConstants.farmerUid);
        farmerDistrictWbCode = preffy.getString(PrefConstants.wbdcode);
        strauthorized = preffy.getString(PrefConstants.farmerconfirm);
        strnamematch = preffy.getString(PrefConstants.namematch);
        strLoginId = preffy.getString(PrefConstants.loggedin);
        strclientIp = AppUtils.getDeviceId(this);
        Log.e("DeviceId", AppUtils.getDeviceId(this));

        // Without extras, every intent-derived field stays null and farmerDataArrayList keeps its
        // empty initial list, so no crop records are built.
        Bundle bn = getIntent().getExtras();
        if (bn != null) {
            txn = bn.getString(PrefConstants.txn);
            farmerDataArrayList = (ArrayList<FarmerData>) bn.get(PrefConstants.farmerDataList);
            farmerEnteredMobileNo = bn.getString(PrefConstants.userEnteredMobileno);
            farmerSelectedSocialCat = bn.getString(PrefConstants.selectedSocialCat);
            cropSeason = bn.getString(PrefConstants.selectedCropYearSeason);
            cropYear = bn.getString(PrefConstants.selectedCropYear);
            loginwbdcode = bn.getString("loginwbdcode");
        }
        // init must run before the listener is attached, because the button field is null until
        // findViewById fills it.
        init();
        // Built here, before any click, so the array is complete when the first OTP is submitted.
        copyFarmerToCropData(farmerDataArrayList);
        btnOTPSubmitScreen.setOnClickListener(view -> {
            // The length test also covers the empty case: "12345" (5 characters) is rejected and
            // "123456" passes; no upper limit is checked here.
            if (etv_OTPScreen.getText().toString().equals("") || (etv_OTPScreen.length() < 6)) {
                Toast.makeText(this, "Please enter OTP", Toast.LENGTH_SHORT).show();
            } else {
                //validate otp
                VerifyOtpReqRes verifyOtpReqRes= new VerifyOtpReqRes();
                // The activity is passed both as the context and as the last argument.
                verifyOtpReqRes.verifyOTPforAadhaar(this,
                         AppUrls.ekycFarmerOtpAuthNewFinal,
                         farmerUid,"05",
                         etv_OTPScreen.getText().toString(),txn,
                         strLoginId,strclientIp,cropDataArrayList,
                        farmerEnteredMobileNo,farmerSelectedSocialCat, cropSeason,cropYear,
                        loginwbdcode,this);

                // Cleared right after sending, so another attempt needs the OTP typed again.
                etv_OTPScreen.setText("");
            }
        });

    }

    private void init() {
        etv_OTPScreen = findViewById(R.id.etv_OTPScreen);
        btnOTPSubmitScreen = findViewById(R.id.btnOTPSubmitScreen);
    }

    /**
     * For each farmer row, copies the UID, district code, booking id, crop code, number, confirm
     * flag, crop name and variety into a CropDataModel and appends its JSON to cropDataArrayList.
     * The same values are written to Preffy on every pass, so after the loop Preffy holds only the
     * last row's values; with rows A and B, storedDatabookingId ends as B's booking id.
     */
    private void copyFarmerToCropData(ArrayList<FarmerData> farmerDataList) {

        // Jackson writes the model as a string, which is then reparsed as an org.json JSONObject
        // because cropDataArrayList is an org.json array.
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            for (FarmerData f : farmerDataList) {
                CropDataModel cropDataModel = new CropDataModel();
                cropDataModel.setCr_farmeruid(farmerUid);
                cropDataModel.setWbdcode(farmerDistrictWbCode);
                preffy.putString(PrefConstants.farmerDistrictWbCode, farmerDistrictWbCode);
                cropDataModel.setBookingId(f.getSeldata_bookingId());
                preffy.putString(PrefConstants.storedDatabookingId, f.getSeldata_bookingId());

                cropDataModel.setCr_crop(f.getSeldata_cr_crop());
                preffy.putString(PrefConstants.storedDatacr_crop, f.getSeldata_cr_crop());

                cropDataModel.setCr_no(f.getSeldata_cr_no());
                preffy.putString(PrefConstants.storedDatacr_no, f.getSeldata_cr_no());

                // A checked row becomes "Y" and anything else becomes "N".
                if (f.isSeldata_cb_checked()) {
                    cropDataModel.setFarmerconfirm("Y");
                } else {
                    cropDataModel.setFarmerconfirm("N");
                }
                preffy.putString(PrefConstants.storedDataFarmerConfirm, cropDataModel.getFarmerconfirm());
                cropDataModel.setCropname(f.getSeldata_cropName());
                preffy.putString(PrefConstants.storedDatacropname, f.getSeldata_cropName());
                cropDataModel.setVariety(f.getVariety());
                preffy.putString(PrefConstants.variety, f.getVariety());
                //java object to json object
                cropDataArrayList.put(new JSONObject(objectMapper.writeValueAsString(cropDataModel)));
            }
        } catch (JsonProcessingException | JSONException e) {
            // A serialization or parse error ends the whole loop. Rows already added stay in the
            // array and the remaining rows are skipped.
            e.printStackTrace();
        }

    }
}
