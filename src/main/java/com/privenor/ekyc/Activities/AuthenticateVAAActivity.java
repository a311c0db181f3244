/*
 * Lets a VAA, whose name and Aadhaar ID are filled in from stored preferences, confirm a
 * fingerprint capture and then send the selected farmers' crop records to the server. onCreate
 * reads preferences and intent extras, turns the farmer list into JSON crop records held in
 * cropDataArrayList, and wires the scan button to a device-selection dialog. The dialog stores a
 * device code in deviceSelection, which callDeviceActivity reads to launch
 * BiometricRDServiceVAAActivity with request code 1. The Mantra button first asks the RD service
 * for its info (request code 100) and only starts the capture from that reply. A "bio_success"
 * result triggers updateCallService, which posts the crop records.
 */
package com.privenor.ekyc.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.privenor.ekyc.Utils.AppUrls;
import com.privenor.ekyc.Model.CropDataModel;
import com.privenor.ekyc.Model.CropDataVAAModel;
import com.privenor.ekyc.Model.FarmerData;
import com.privenor.ekyc.R;
import com.privenor.ekyc.Response.VaaAuthSuccessOnlyReqRes;
import com.privenor.ekyc.Utils.AppUtils;
import com.privenor.ekyc.Utils.PrefConstants;
import com.privenor.ekyc.Utils.Preffy;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

public class AuthenticateVAAActivity extends AppCompatActivity {

    EditText etvVAAName, etvVAAAadhaarID;
    Button btnAuthenticateScan;
    Preffy preffy;
    String txn, txnBio, strUserEnteredMobileNo, strSelectedSocialCat, authOtpBeans, strtxnbio, strauthorized, strnamematch, errOnBackStr;
    String strVaaaAadharId, strVaaName, strekyc_userid, jsonArray, jsonArray1,
            strLoginVersion, strDollarValue, strDollarValueReturnIntent, farmerDistrictWbCode, strSelectedCropYearSeason, strSelectedCropYear ;
    TextView tvVersion;
    String distName = "";
    String mandalName = "";
    String villageName = "";
    String year = "";
    String distCode = "";
    String mandalCode = "";
    String villageCode = "";
    String loginid = "";
    String imeiStr = "";
    String serialNoLoginStr = "";
    String downloadtimeStr = "";
    String presentdateStr = "";
    ArrayList<FarmerData> farmerDataArrayList = new ArrayList<>();
    JSONArray cropdataArray = new JSONArray();
    JSONArray jsonArray2 = new JSONArray();
    CropDataVAAModel model;
    SharedPreferences pref;
    ArrayList<CropDataVAAModel> cropDataVAAModelArrayList = new ArrayList<>();
    ArrayList<FarmerData> arrayList = new ArrayList<>();
    /**
     * Filled once in onCreate by copyVaaFarmerToCropData and sent as is by updateCallService, so
     * it holds one JSON object per farmer from the launching intent.
     */
    JSONArray cropDataArrayList = new JSONArray();
    /**
     * Set to 1 just before each capture launch and passed as the "flag" extra.
     */
    int vaaauthenticationflag = 0;
    /**
     * Device code set by the dialog buttons: 1 Mantra, 2 Fm220 (Startek button), 4 Morpho; any
     * other value makes callDeviceActivity start nothing.
     */
    int deviceSelection = 0;
    int irisDeviceSelection = 0;
    int deviceBioOrIrisSelection = 0;
    ProgressDialog progressDialog = null;
    String OPERATION_NAME = "";
    String SOAP_ACTION = "";
    String WSDL_TARGET_NAMESPACE = "";
    SoapObject request = null;
    SoapObject resultas = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authenticate_vaaactivity);
        preffy = Preffy.getInstance(this);
        strauthorized  = preffy.getString(PrefConstants.farmerconfirm);
        strnamematch  = preffy.getString(PrefConstants.namematch);
        strVaaName  = preffy.getString(PrefConstants.vaaName);
        strVaaaAadharId  = preffy.getString(PrefConstants.vaaUid);
        strekyc_userid  = preffy.getString(PrefConstants.loggedin);
        // Read here, then read again from preferences after a successful capture, so the posted
        // value is whatever is stored at that moment.
        strDollarValue  = preffy.getString(PrefConstants.dollarvalueVaa);
        farmerDistrictWbCode = preffy.getString(PrefConstants.wbdcode);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // An unchecked cast of the farmer list passed in the extras, when there is one
            // (OTPSuccessDataActivity sends none). Its size is logged right away.
            if (bundle.get(PrefConstants.farmerDataList) != null)
                arrayList = (ArrayList)bundle.get(PrefConstants.farmerDataList);
            Log.e("ARRAY",""+arrayList.size());

            // Season and year come only from the extras and are passed unchanged to
            // updateCallService; with no extras they stay null.
            strSelectedCropYearSeason = bundle.getString(PrefConstants.selectedCropYearSeason);
            strSelectedCropYear = bundle.getString(PrefConstants.selectedCropYear);
            strDollarValueReturnIntent= bundle.getString("vaaTxnBio");
        }
        init();
        copyVaaFarmerToCropData(arrayList);
        imeiStr  = AppUtils.getDeviceId(this);

        btnAuthenticateScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name and Aadhaar fields are prefilled and disabled in init, so these checks
                // test the stored preference values rather than typed input.
                String stretvVAAAadhaarID= etvVAAAadhaarID.getText().toString();

                if(etvVAAName.getText().toString().isEmpty()){
                    Toast.makeText(AuthenticateVAAActivity.this, "Please enter Vaa Name", Toast.LENGTH_SHORT).show();
                }
                else if(etvVAAAadhaarID.getText().toString().isEmpty()){
                    Toast.makeText(AuthenticateVAAActivity.this, "Please enter  Aadhaar Id", Toast.LENGTH_SHORT).show();
                }
                else if(stretvVAAAadhaarID.length()<12){
                    Toast.makeText(AuthenticateVAAActivity.this, "Please enter valid Aadhaar Id", Toast.LENGTH_SHORT).show();
                }
                else  {
                    DeviceSelectionViewDialog deviceSelectionViewDialog = new DeviceSelectionViewDialog();
                    deviceSelectionViewDialog.showDialog(AuthenticateVAAActivity.this, "Select Device");
                }
            }
        });

    }
    /**
     * For each farmer, a CropDataModel is built, serialized to a string by Jackson and parsed back
     * into an org.json JSONObject that is appended to cropDataArrayList. Each field is also
     * written to preferences, overwriting the previous farmer's value, so after the loop those
     * keys hold the last farmer's data; an empty list writes nothing and leaves the array empty.
     * An exception ends the loop but keeps the records already appended.
     */
    private void copyVaaFarmerToCropData(ArrayList<FarmerData> arrayList) {
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            for (FarmerData farmerData : arrayList) {
                CropDataModel model = new CropDataModel();
                model.setWbdcode(farmerDistrictWbCode);
                preffy.putString(PrefConstants.farmerDistrictWbCode, farmerDistrictWbCode);
                model.setBookingId(farmerData.getSeldata_bookingId());
                preffy.putString(PrefConstants.storedDatabookingId, farmerData.getSeldata_bookingId());
                model.setCr_crop(farmerData.getSeldata_cr_crop());
                preffy.putString(PrefConstants.storedDatacr_crop, farmerData.getSeldata_cr_crop());
                model.setCr_no(farmerData.getSeldata_cr_no());
                preffy.putString(PrefConstants.storedDatacr_no, farmerData.getSeldata_cr_no());
                // The farmer's checkbox becomes "Y" when checked and "N" otherwise, and that same
                // value is then stored in preferences.
                if (farmerData.isSeldata_cb_checked()) {
                    model.setFarmerconfirm("Y");
                } else {
                    model.setFarmerconfirm("N");
                }
                preffy.putString(PrefConstants.storedDataFarmerConfirm, model.getFarmerconfirm());

                model.setVariety(farmerData.getVariety());
                preffy.putString(PrefConstants.varitey, farmerData.getVariety());
                cropDataArrayList.put(new JSONObject(objectMapper.writeValueAsString(model)));
            }
        } catch (JsonProcessingException | JSONException e) {
            e.printStackTrace();
        }

    }

    private void init() {

        etvVAAName=(EditText)findViewById(R.id.etvVAAName);
        etvVAAAadhaarID=(EditText)findViewById(R.id.etvVAAAadhaarID);
        btnAuthenticateScan=(Button)findViewById(R.id.btnAuthenticateScan);
        tvVersion=(TextView)findViewById(R.id.tvVersion);
        // The stored name and ID are set before the fields are disabled, so the user sees them but
        // cannot edit them.
        etvVAAName.setText(strVaaName);
        etvVAAName.setEnabled(false);
        etvVAAAadhaarID.setText(strVaaaAadharId);
        etvVAAAadhaarID.setEnabled(false);

        strLoginVersion = AppUtils.getVersionNameCode(this);
        tvVersion.setText("Version ("+strLoginVersion+")");
    }

    private void callDeviceSelection() {
        callDeviceActivity();
    }

    /**
     * The three branches differ only in the deviceId string stored in preferences. Each uses
     * request code 1, which is the code onActivityResult checks for a capture result.
     */
    private void callDeviceActivity() {
        if (deviceSelection == 1) {
            deviceBioOrIrisSelection = 0;
            vaaauthenticationflag=1;
            preffy.putString(PrefConstants.deviceId, "Mantra");
            Intent i = new Intent(this, BiometricRDServiceVAAActivity.class);
            i.putExtra("flag",vaaauthenticationflag);
            i.putExtra(PrefConstants.txn, txn);
            i.putExtra(PrefConstants.userEnteredMobileno, strUserEnteredMobileNo);
            i.putExtra(PrefConstants.selectedSocialCat, strSelectedSocialCat);
            i.putExtra(PrefConstants.successfarmerdatalist, "");
            startActivityForResult(i, 1);
        } else if (deviceSelection == 2) {
            deviceBioOrIrisSelection = 0;
            vaaauthenticationflag=1;
            preffy.putString(PrefConstants.deviceId, "Fm220");
            Intent i = new Intent(this, BiometricRDServiceVAAActivity.class);
            i.putExtra("flag",vaaauthenticationflag);
            i.putExtra(PrefConstants.txn, txn);
            i.putExtra(PrefConstants.userEnteredMobileno, strUserEnteredMobileNo);
            i.putExtra(PrefConstants.selectedSocialCat, strSelectedSocialCat);
            i.putExtra(PrefConstants.successfarmerdatalist, "");
            startActivityForResult(i, 1);
        } else if (deviceSelection == 4) {
            deviceBioOrIrisSelection = 0;
            vaaauthenticationflag=1;
            preffy.putString(PrefConstants.deviceId, "Morpho");
            Intent i = new Intent(this, BiometricRDServiceVAAActivity.class);
            i.putExtra("flag",vaaauthenticationflag);
            i.putExtra(PrefConstants.txn, txn);
            i.putExtra(PrefConstants.userEnteredMobileno, strUserEnteredMobileNo);
            i.putExtra(PrefConstants.selectedSocialCat, strSelectedSocialCat);
            i.putExtra(PrefConstants.successfarmerdatalist, "");
            startActivityForResult(i, 1);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // A capture result leads to the upload only when the result is OK and the "result" extra
        // equals "bio_success" in any letter case; every other outcome does nothing.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getStringExtra("result");
                Log.e("Result VAA final", result);
                if (result.equalsIgnoreCase("bio_success")) {
                    // The dollar value is read again before the upload instead of reusing the one
                    // read in onCreate.
                    strDollarValue = preffy.getString(PrefConstants.dollarvalueVaa);
                    updateCallService();
                }
            }
        }
        // Request codes from 100 up are replies to rdserviceinfo. A "not registered" or "not
        // connected / NOTREADY" reply only shows a toast. Any other reply, or one with no info at
        // all, launches the capture activity through callDeviceSelection.
        if (resultCode == RESULT_OK && requestCode >= 100) {
            String rd_info = data.getStringExtra("RD_SERVICE_INFO");
            if (rd_info != null) {
                // Matching is by substring, and the registration check comes first, so a reply
                // that contains both a registration message and a connection message shows only
                // the registration toast.
                if (rd_info.contains("Requested for Device Registeration!") || rd_info.contains("Device not registered. SafetyNet Integrity not passed so please refresh RD Service manually.")) {
                    Toast toast = Toast.makeText(getApplicationContext(), "Please Register Device in RDservice App", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else if (rd_info.contains("Device is not connected.") || rd_info.contains("Device not connected") || (rd_info.contains("NOTREADY"))) {
                    Toast toast = Toast.makeText(getApplicationContext(), "Please Connect Device / Device Not Ready", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else if (rd_info != null) {
                    callDeviceSelection();
                }
            } else if (rd_info == null) {
                callDeviceSelection();
            }
        }
    }
    /**
     * Sends the logged-in user id, the village code selected in preferences, the crop JSON array,
     * the dollar value, the VAA Aadhaar ID, and the season and year to the VaaAuthSuccessOnly URL.
     * The activity is passed both as the context and as the last argument.
     */
    private void updateCallService() {
        VaaAuthSuccessOnlyReqRes vaaAuthSuccessOnlyReqRes = new VaaAuthSuccessOnlyReqRes();
        vaaAuthSuccessOnlyReqRes.vaaAuthSuccessOnlyData(AuthenticateVAAActivity.this, AppUrls.VaaAuthSuccessOnly,
                strekyc_userid, preffy.getString(PrefConstants.selectedvcode), cropDataArrayList, strDollarValue, strVaaaAadharId,
                strSelectedCropYearSeason, strSelectedCropYear,  AuthenticateVAAActivity.this);
    }

    /**
     * Sends the RD service INFO action to the given package only, using request code 100 so the
     * reply reaches the RD info block in onActivityResult. If the launch throws, for example
     * because no activity in that package handles the action, the exception is caught, nothing is
     * shown and no capture starts.
     */
    private void rdserviceinfo(String selectedPackage) {
        try {
            Intent intent = new Intent("in.gov.uidai.rdservice.fp.INFO", null);
            intent.setPackage(selectedPackage);
            startActivityForResult(intent, 100);
        } catch (Exception e) {
        }
    }


    // toast message from layout file
    public void getCustomToast(String cus_text) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_custom_layout, (ViewGroup)findViewById(R.id.toast_layout_root));
        TextView custToastText =  layout.findViewById(R.id.txt_cust_toast);

        // The text is prefixed with "Time: ", the current value from AppUtils.Datetime() and a
        // blank line before the caller's message.
        custToastText.setText("Time: "+AppUtils.Datetime()+"\n\n"+cus_text);
        custToastText.setPadding(5, 5,5, 5);

        Toast toast = new Toast(getApplicationContext());
        // The toast is placed at the top left, offset 200 pixels across and 300 down.
        toast.setGravity(Gravity.TOP | Gravity.LEFT, 200, 300);

        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    public class DeviceSelectionViewDialog {
        public void showDialog(Activity activity, String msg) {
            final Dialog dialog = new Dialog(activity);

            // The dialog cannot be cancelled, so it closes only when the user taps one of the
            // three device buttons.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.device_select_layout_dialog);
            dialog.setTitle("Select Device");

            // This runs after setContentView, and the window is made full width with a height that
            // fits its content.
            dialog.getWindow().setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT);

            Button btn_bio_mantra = (Button) dialog.findViewById(R.id.btn_bio_mantra);
            Button btn_bio_startek = (Button) dialog.findViewById(R.id.btn_bio_startek);
            Button btn_morpho = (Button) dialog.findViewById(R.id.btn_morpho);

            btn_morpho.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code 4 picks the Morpho branch, and the capture starts at once with no RD
                    // info check first.
                    deviceSelection = 4;
                    irisDeviceSelection = 0;
                    callDeviceSelection();
                    dialog.dismiss();
                }
            });

            btn_bio_mantra.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Value 1 selects the first branch in callDeviceActivity. This button sends
                    // the RD info request for its package; the reply starts the capture.
                    deviceSelection = 1;
                    // The iris choice is reset to 0 so that only the fingerprint choice in
                    // deviceSelection is in effect.
                    irisDeviceSelection = 0;
                    rdserviceinfo("com.mantra.rdservice");
                    dialog.dismiss();
                }
            });

            btn_bio_startek.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code 2 picks the branch that stores "Fm220", and like Morpho it launches the
                    // capture directly.
                    deviceSelection = 2;
                    irisDeviceSelection = 0;
                    callDeviceSelection();
                    dialog.dismiss();
                }
            });

            // Each listener sets deviceSelection before it triggers the launch, because
            // callDeviceActivity reads that field at the moment of the call.
            dialog.show();
        }
    }
}
