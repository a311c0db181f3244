/*
 * Runs the screen where an officer is picked from a fetched list and then authenticated by
 * fingerprint before crop data is submitted. onCreate reads preferences and intent extras, asks
 * for the authorized users of the stored village code, and turns the incoming farmer list into a
 * JSON array of crop records. The fetched list arrives through AadharlistData, which fills the
 * spinner; picking a row records the ID number and officer name. The scan button opens a device
 * dialog, whose choice leads to a capture activity started with request code 1. A "bio_success"
 * result from it triggers updateCallService, which posts the selection, the crop records and the
 * season values.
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
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.privenor.ekyc.Utils.AppUrls;
import com.privenor.ekyc.Adapter.VroAadharSpinnerDataAdapter;
import com.privenor.ekyc.Model.CropDataModel;
import com.privenor.ekyc.Model.CropDataVAAModel;
import com.privenor.ekyc.Model.FarmerData;
import com.privenor.ekyc.Model.VroSpinnerAadharDataModel;
import com.privenor.ekyc.R;
import com.privenor.ekyc.Response.GetAuthUsersVROReqRes;
import com.privenor.ekyc.Response.VroAuthSuccessOnlyReqRes;
import com.privenor.ekyc.Utils.AppUtils;
import com.privenor.ekyc.Utils.PrefConstants;
import com.privenor.ekyc.Utils.Preffy;
import com.privenor.ekyc.Utils.passArrayListVroAadharData;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

/**
 * Implements passArrayListVroAadharData so that the request started in onCreate can hand its
 * officer list back through AadharlistData.
 */
public class AuthenticateVROActivity extends AppCompatActivity implements passArrayListVroAadharData {
    Button btnAuthenticateScanVRO;
    TextView tvVersionVRO;
    EditText etvVROName, etvVROAadhaarID;
    Spinner spinnerVroAadhar;
    Preffy preffy;
    SharedPreferences pref;
    /**
     * strVcodeDB is filled from the chosen spinner row and is separate from strVcode, the
     * preference value used to request the list.
     */
    String strLoginVersion, strVcodeDB;
    String strAadharNO;
    String strAadharname;
    
    String imeiStr = "";
    
    String strauthorized, strnamematch;
    String strVaaName;
    String strVaaaAadharId;
    String strekyc_userid, strVcode;
    String strDollarValue, strDollarValueReturnIntent;
    ArrayList<FarmerData> farmerDataArrayList = new ArrayList<>();
    JSONArray cropdataArray = new JSONArray();
    JSONArray jsonArray2 = new JSONArray();
    String jsonArray, jsonArray1;
    CropDataVAAModel model;
    String strSelectedCropYearSeason, strCropYear;
    ArrayList<CropDataVAAModel> cropDataVAAModelArrayList = new ArrayList<>();
    ArrayList<FarmerData> arrayList = new ArrayList<>();
    /**
     * Filled by copyVaaFarmerToCropData in onCreate and sent unchanged by updateCallService, so it
     * holds one JSON object per farmer in the incoming list.
     */
    JSONArray cropDataArrayList = new JSONArray();
    VroAadharSpinnerDataAdapter vroAadharSpinnerDataAdapter;
    ArrayList<VroSpinnerAadharDataModel> vroSpinnerAadharDataModelArrayList = new ArrayList<>();
    /**
     * Holds the ID number of the chosen spinner row; it starts as the placeholder text so the scan
     * button refuses to proceed until a real row is chosen.
     */
    String strspinnerlistItem = "Select Aadhaar No";
    
    /**
     * Set to 1 before each capture launch and passed to the capture activity as the "flag" extra.
     */
    int vroauthenticationflag = 0;
    /**
     * Device code chosen in the dialog: 1, 2 or 4 each launch capture in callDeviceActivity, and
     * any other value launches nothing.
     */
    int deviceSelection = 0;
    int irisDeviceSelection = 0;
    int deviceBioOrIrisSelection = 0;
    
    ProgressDialog progressDialog = null;

    
    String OPERATION_NAME = "", SOAP_ACTION = "", WSDL_TARGET_NAMESPACE = "";
    SoapObject request = null, resultas = null;
    
    String strUserEnteredMobileNo, txn, strSelectedSocialCat;
    String strtxnbio, farmerDistrictWbCode;
    String txnBio, authOtpBeans, errOnBackStr;
    String distName = "", mandalName = "", villageName = "", year = "";
    String distCode = "", mandalCode = "", villageCode = "", loginid = "";
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authenticate_vroactivity);
        
        // The preference reads must come before copyVaaFarmerToCropData, which uses both preffy
        // and farmerDistrictWbCode.
        preffy = Preffy.getInstance(this);
        strauthorized = preffy.getString(PrefConstants.farmerconfirm);
        strnamematch = preffy.getString(PrefConstants.namematch);
        strVaaName = preffy.getString(PrefConstants.vaaName);
        strVaaaAadharId = preffy.getString(PrefConstants.vaaUid);
        strekyc_userid = preffy.getString(PrefConstants.loggedin);
        farmerDistrictWbCode = preffy.getString(PrefConstants.wbdcode);
        
        strVcode = preffy.getString(PrefConstants.vcode);
        strDollarValue = preffy.getString(PrefConstants.dollarvalueVro);
        
        
        // With no extras, arrayList stays the empty list created at its declaration, so the copy
        // step adds no crop records.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Unchecked cast of the extra; an extra stored under this key that is not an ArrayList
            // throws ClassCastException here.
            arrayList = (ArrayList<FarmerData>) bundle.get(PrefConstants.farmerDataList);
            Log.e("ARRAY", arrayList.size() + "");
            
            
            strSelectedCropYearSeason = bundle.getString(PrefConstants.selectedCropYearSeason);
            strCropYear = bundle.getString(PrefConstants.selectedCropYear);
            
            
            // The extra is kept separately, and the update call sends strDollarValue, read from
            // preferences again once the capture has succeeded.
            strDollarValueReturnIntent = bundle.getString("vroTxnBio");
            
            
        }
        init();
        
        // The officer list comes back through AadharlistData, which wraps its UI work in
        // runOnUiThread, so the callback may run off the main thread.
        GetAuthUsersVROReqRes getAuthUsersVROReqRes = new GetAuthUsersVROReqRes();
        getAuthUsersVROReqRes.getAuthUsersVroData(AuthenticateVROActivity.this,
                AppUrls.getAuthUsers,
                strVcode,
                this);
        
        // Runs once per onCreate; the records appended here are what updateCallService later
        // sends.
        copyVaaFarmerToCropData(arrayList);
        imeiStr = AppUtils.getDeviceId(AuthenticateVROActivity.this);
        
        btnAuthenticateScanVRO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matches the placeholder row that AadharlistData inserts at position 0. Choosing
                // it, or tapping before the list has arrived, shows a toast instead of opening the
                // device dialog.
                if (strspinnerlistItem.equals("Select Aadhaar No")) {
                    Toast.makeText(AuthenticateVROActivity.this, "No Aadhaar selected", Toast.LENGTH_SHORT).show();
                } else {
                    DeviceSelectionViewDialog dialog = new DeviceSelectionViewDialog();
                    dialog.showDialog(AuthenticateVROActivity.this, "Select Device");
                }
            }
        });
    }
    
    /**
     * Maps each FarmerData to a CropDataModel, serializes it with Jackson and appends it as a
     * JSONObject. For example, two farmers, the first checked and the second not, give two objects
     * with farmerconfirm "Y" then "N". A serialization or parse failure ends the loop, leaving
     * only the entries already appended.
     */
    private void copyVaaFarmerToCropData(ArrayList<FarmerData> arrayList) {
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            for (FarmerData farmerData : arrayList) {
                CropDataModel cropData = new CropDataModel();
                cropData.setWbdcode(farmerDistrictWbCode);
                cropData.setBookingId(farmerData.getSeldata_bookingId());
                cropData.setCr_crop(farmerData.getSeldata_cr_crop());
                cropData.setCr_no(farmerData.getSeldata_cr_no());
                if (farmerData.isSeldata_cb_checked()) {
                    cropData.setFarmerconfirm("Y");
                } else {
                    cropData.setFarmerconfirm("N");
                }
                // Overwritten on every pass, so only the last farmer's flag remains stored.
                preffy.putString(PrefConstants.storedDataFarmerConfirm, cropData.getFarmerconfirm());
                cropData.setVariety(farmerData.getVariety());
                cropDataArrayList.put(new JSONObject(objectMapper.writeValueAsString(cropData)));
            }
        } catch (JsonProcessingException | JSONException e) {
            e.printStackTrace();
        }
    }
    
    private void init() {
        etvVROName = (EditText) findViewById(R.id.etvVROName);
        btnAuthenticateScanVRO = (Button) findViewById(R.id.btnAuthenticateScanVRO);
        tvVersionVRO = (TextView) findViewById(R.id.tvVersionVRO);
        spinnerVroAadhar = (Spinner) findViewById(R.id.spinnerVroAadhar);
        // The name field is display only; it is filled from the chosen spinner row.
        etvVROName.setEnabled(false);
        
        strLoginVersion = AppUtils.getVersionNameCode(this);
        tvVersionVRO.setText("Version (" + strLoginVersion + ")");
    }
    
    
    @Override
    public void AadharlistData(final ArrayList<VroSpinnerAadharDataModel> aadharDataModelList) {
        // Keeps the reference to the delivered list; the adapter below is built on the same list
        // object.
        vroSpinnerAadharDataModelArrayList = aadharDataModelList;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                vroAadharSpinnerDataAdapter = new VroAadharSpinnerDataAdapter(AuthenticateVROActivity.this, aadharDataModelList);
                
                VroSpinnerAadharDataModel spinnerList = new VroSpinnerAadharDataModel();
                spinnerList.setAadharNo("Select Aadhaar No");
                spinnerList.setOfficerName("XXXX");
                spinnerList.setVcode("0");
                
                // Inserts the placeholder row at position 0 so the spinner starts on it rather
                // than on a real officer.
                vroAadharSpinnerDataAdapter.insert(spinnerList, 0);
                vroAadharSpinnerDataAdapter.notifyDataSetChanged();
                
                spinnerVroAadhar.setAdapter(vroAadharSpinnerDataAdapter);
                
                spinnerVroAadhar.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                        ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.black));
                        // Reads the chosen row by spinner position from aadharDataModelList, the
                        // list passed to the adapter.
                        strAadharNO = aadharDataModelList.get(position).getAadharNo();
                        
                        strAadharname = aadharDataModelList.get(position).getOfficerName();
                        strVcodeDB = aadharDataModelList.get(position).getVcode();
                        
                        // Updating this value is what lets the scan button's check pass for a real
                        // row.
                        strspinnerlistItem = aadharDataModelList.get(position).getAadharNo();
                        
                        
                        etvVROName.setText(AuthenticateVROActivity.this.strAadharname);
                        // Persists the chosen ID number and name under these preference keys as
                        // soon as a row is picked.
                        preffy.putString(PrefConstants.SelectedVroAadharNo, strAadharNO);
                        preffy.putString(PrefConstants.SelectedVroName, strAadharname);
                        Log.e("Sel VRO Data : ", AppUtils.forLog(AuthenticateVROActivity.this.strAadharNO) + "-->strAadharNO   " +
                                "-->strAadharname " + AppUtils.forLog(AuthenticateVROActivity.this.strAadharname));
                    }
                    
                    @Override
                    public void onNothingSelected(android.widget.AdapterView<?> parent) {
                    }
                });
            }
        });
    }
    
    
    /**
     * Single entry point for starting capture, called both from the dialog buttons and after the
     * device info check in onActivityResult.
     */
    private void callDeviceSelection() {
        callDeviceActivity();
    }
    
    private void callDeviceActivity() {
        // Each branch stores a device name in preferences and starts BiometricRDServiceVROActivity
        // with the same extras; request code 1 routes its result to the first block of
        // onActivityResult.
        if (deviceSelection == 1) {
            deviceBioOrIrisSelection = 0;
            vroauthenticationflag = 1;
            preffy.putString(PrefConstants.deviceId, "Mantra");
            Intent i = new Intent(AuthenticateVROActivity.this, BiometricRDServiceVROActivity.class);
            i.putExtra("flag", vroauthenticationflag);
            i.putExtra(PrefConstants.txn, txn);
            i.putExtra(PrefConstants.userEnteredMobileno, strUserEnteredMobileNo);
            i.putExtra(PrefConstants.selectedSocialCat, strSelectedSocialCat);
            // An empty string is passed for the success list extra.
            i.putExtra(PrefConstants.successfarmerdatalist, "");
            startActivityForResult(i, 1);
        } else if (deviceSelection == 2) {
            deviceBioOrIrisSelection = 0;
            vroauthenticationflag = 1;
            preffy.putString(PrefConstants.deviceId, "Fm220");
            Intent i = new Intent(AuthenticateVROActivity.this, BiometricRDServiceVROActivity.class);
            i.putExtra("flag", vroauthenticationflag);
            i.putExtra(PrefConstants.txn, txn);
            i.putExtra(PrefConstants.userEnteredMobileno, strUserEnteredMobileNo);
            i.putExtra(PrefConstants.selectedSocialCat, strSelectedSocialCat);
            i.putExtra(PrefConstants.successfarmerdatalist, "");
            startActivityForResult(i, 1);
        } else if (deviceSelection == 4) {
            deviceBioOrIrisSelection = 0;
            vroauthenticationflag = 1;
            preffy.putString(PrefConstants.deviceId, "Morpho");
            Intent i = new Intent(AuthenticateVROActivity.this, BiometricRDServiceVROActivity.class);
            i.putExtra("flag", vroauthenticationflag);
            i.putExtra(PrefConstants.txn, txn);
            i.putExtra(PrefConstants.userEnteredMobileno, strUserEnteredMobileNo);
            i.putExtra(PrefConstants.selectedSocialCat, strSelectedSocialCat);
            i.putExtra(PrefConstants.successfarmerdatalist, "");
            startActivityForResult(i, 1);
        }
    }
    
    
    String serialNoLoginStr = "", downloadtimeStr = "", presentdateStr = "";
    
    
    //--------------- Bio Metric Auth Methods -----------------
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 1 with RESULT_OK is handled here, and only a result of "bio_success" (any
        // case) leads to the update call; other results are logged and dropped.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra("result");
            Log.e("Result VRO final", result);
            
            if (result.equalsIgnoreCase("bio_success")) {
                // The dollar value is read from preferences again at this point instead of reusing
                // the value read in onCreate.
                strDollarValue = preffy.getString(PrefConstants.dollarvalueVro);
                updateCallService();
            }
        }
        // Handles the reply to the device info request sent with code 100 by rdserviceinfo. The
        // registration and not-connected messages each show a centered toast and stop; any other
        // text, or no info extra at all, goes on to start capture.
        if (resultCode == Activity.RESULT_OK && requestCode >= 100) {
            String rd_info = data.getStringExtra("RD_SERVICE_INFO");
            if (rd_info != null) {
                if (rd_info.contains("Requested for Device Registeration!") || rd_info.contains("Device not registered. SafetyNet Integrity not passed so please refresh RD Service manually.")) {
                    Toast toast = Toast.makeText(getApplicationContext(), "Please Register Device in RDservice App", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else if (rd_info.contains("Device is not connected.") || rd_info.contains("Device not connected") || rd_info.contains("NOTREADY")) {
                    Toast toast = Toast.makeText(getApplicationContext(), "Please Connect Device / Device Not Ready", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    callDeviceSelection();
                }
            } else {
                callDeviceSelection();
            }
        }
    }
    
    
    /**
     * Posts the logged-in user id, the selected village code from preferences, the chosen ID
     * number, the crop records, the dollar value and the season and year from the extras, with
     * this activity as the context argument.
     */
    private void updateCallService() {
        VroAuthSuccessOnlyReqRes.vroAuthSuccessOnlyData(
                AuthenticateVROActivity.this,
                AppUrls.VroAuthSuccessOnly,
                strekyc_userid,
                preffy.getString(PrefConstants.selectedvcode),
                strAadharNO, cropDataArrayList,
                strDollarValue,
                strSelectedCropYearSeason,
                strCropYear,
                this
        );
    }
    
    
    //------------------- RD Service Info -------------------
    
    private void rdserviceinfo(String packageName) {
        try {
            // Sends the device info intent to the given package with request code 100; if starting
            // it throws, the exception is ignored and no capture follows.
            Intent intent = new Intent("in.gov.uidai.rdservice.fp.INFO", null);
            intent.setPackage(packageName);
            startActivityForResult(intent, 100);
        } catch (Exception ex) {
        }
        
    }
    
    
    //TOAST methods
    public void getCustomToast(String cus_text) {
        // Inflates a custom toast layout and shows its text prefixed with the current time from
        // AppUtils.Datetime, placed at offset 200, 300 from the top-left.
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_custom_layout, (ViewGroup) findViewById(R.id.toast_layout_root));
        
        TextView custToastText = (TextView) layout.findViewById(R.id.txt_cust_toast);
        custToastText.setText("Time: " + AppUtils.Datetime() + "\n\n" + cus_text);
        custToastText.setPadding(5, 5, 5, 5);
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.TOP | Gravity.LEFT, 200, 300);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
    
    
    
    /**
     * Inner, non-static class, so its button handlers write the activity's deviceSelection and
     * irisDeviceSelection fields directly.
     */
    public class DeviceSelectionViewDialog {
        
        public void showDialog(Activity activity, String msg) {
            final Dialog dialog = new Dialog(activity);
            // The dialog cannot be cancelled, so it closes only through one of its three buttons.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.device_select_layout_dialog);
            dialog.setTitle("Select Device");
            // Stretches the dialog window to the full screen width while keeping its height fitted
            // to its content.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            
            Button btn_bio_mantra = (Button) dialog.findViewById(R.id.btn_bio_mantra);
            Button btn_bio_startek = (Button) dialog.findViewById(R.id.btn_bio_startek);
            Button btn_morpho = (Button) dialog.findViewById(R.id.btn_morpho);
            
            btn_morpho.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code 4 starts capture straight away, with no device info check.
                    deviceSelection = 4;
                    irisDeviceSelection = 0;
                    callDeviceSelection();
                    dialog.dismiss();
                }
            });
            
            btn_bio_mantra.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code 1 first queries device info; capture starts only after onActivityResult
                    // accepts the reply.
                    deviceSelection = 1;
                    irisDeviceSelection = 0;
                    rdserviceinfo("com.mantra.rdservice");
                    dialog.dismiss();
                }
            });
            btn_bio_startek.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code 2 also skips the info check and starts capture at once.
                    deviceSelection = 2;
                    irisDeviceSelection = 0;
                    callDeviceSelection();
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }
    
    
}
