/*
 * Lists a farmer's crop entries passed in the launching intent and lets the user toggle each
 * entry's name-match flag before moving on. onCreate parses the successfarmerdatalist extra into
 * rows for SuccessCropFarmerDataAdapter and keeps the raw JSON text in the jsonArray field. The
 * NameMismatcListener callback rewrites that text with one flag flipped. Both buttons forward the
 * current text, together with txn, mobile number and social category, to AuthenticateVAAActivity
 * or FinalSuccessActivity.
 */
package com.privenor.ekyc.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privenor.ekyc.Adapter.SuccessCropFarmerDataAdapter;
import com.privenor.ekyc.Model.FarmerData;
import com.privenor.ekyc.Model.SuccessCropFarmerDataModel;
import com.privenor.ekyc.R;
import com.privenor.ekyc.Utils.AppUtils;
import com.privenor.ekyc.Utils.NameMismatcListener;
import com.privenor.ekyc.Utils.PrefConstants;
import com.privenor.ekyc.Utils.Preffy;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OTPSuccessDataActivity extends AppCompatActivity implements NameMismatcListener {

    Button btnAuthenticateVAA, btnSubmit;
    SuccessCropFarmerDataModel successCropFarmerDataModel;
    ArrayList<SuccessCropFarmerDataModel> successCropFarmerDataModelArrayList;
    SuccessCropFarmerDataAdapter successCropFarmerDataAdapter;
    RecyclerView rvSuccessCropFarmerdata;
    String strUserEnteredMobileNo, strSelectedSocialCat, farmerDistrictWbCode, uid;
    Preffy preffy;
    JSONArray cropdataArray;
    String strauthorized,strnamematch,authOtpBeans,txn;
    ArrayList<FarmerData> farmerDataArrayList = new ArrayList<>();
    /**
     * JSON text of the crop entries. It starts as the intent extra and is replaced after each
     * toggle, so the button handlers read the latest flags at click time.
     */
    String jsonArray;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otpsuccess_data);
        cropdataArray = new JSONArray();
        preffy = Preffy.getInstance(this);
        farmerDistrictWbCode = preffy.getString(PrefConstants.wbdcode);
        strauthorized = preffy.getString(PrefConstants.farmerconfirm);
        strnamematch = preffy.getString(PrefConstants.namematch);
        init();
        successCropFarmerDataModelArrayList = new ArrayList<>();
        successCropFarmerDataModelArrayList.clear();
        // Without extras the row list stays empty, jsonArray stays null, and the buttons forward
        // null values.
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            strUserEnteredMobileNo = bundle.getString(PrefConstants.userEnteredMobileno);
            strSelectedSocialCat = bundle.getString(PrefConstants.selectedSocialCat);
            authOtpBeans = bundle.getString(PrefConstants.successfarmerdatalist);
            txn = bundle.getString(PrefConstants.txn);
            Log.e("authOtpBeans", AppUtils.forLog(authOtpBeans));
            jsonArray = bundle.getString(PrefConstants.successfarmerdatalist);
            try {
                // This local array shadows the String field. Each entry must hold all nine keys;
                // otherwise parsing stops there, and the rows added so far are kept.
                JSONArray jsonArray = new JSONArray(authOtpBeans);

                for (int i=0; i<jsonArray.length(); i++){
                    JSONObject jsonObjectData = jsonArray.getJSONObject(i);
                    Log.e("Verification success data : ", AppUtils.forLog(jsonObjectData));
                    uid = jsonObjectData.getString("uid");
                    String crop_code = jsonObjectData.getString("crop_code");
                    String ekyc_farmer = jsonObjectData.getString("ekyc_farmer");
                    String cr_no = jsonObjectData.getString("cr_no");
                    String dcode = jsonObjectData.getString("dcode");
                    String bookingid = jsonObjectData.getString("bookingid");
                    String namematch = jsonObjectData.getString("namematch");
                    String farmerconfirm = jsonObjectData.getString("farmerconfirm");
                    String cropname = jsonObjectData.getString("cropname");

                    // Each row starts with its boolean flag set to false.
                    SuccessCropFarmerDataModel successCropFarmerDataModel = new SuccessCropFarmerDataModel(uid, crop_code, ekyc_farmer, cr_no, dcode, bookingid, namematch, farmerconfirm, false,cropname);
                    successCropFarmerDataModelArrayList.add(successCropFarmerDataModel);
                }
                // Written after the loop, so it holds the last entry's uid. With an empty array,
                // uid is still unset here.
                preffy.putString(PrefConstants.storedDatafarmerUid, uid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The local array is out of scope here, so the field's text is added to cropdataArray
            // as one string element.
            cropdataArray.put(jsonArray);
        }

        // onCreate already runs on the main thread, so runOnUiThread runs this block at once
        // rather than queueing it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rvSuccessCropFarmerdata.setHasFixedSize(true);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(OTPSuccessDataActivity.this);
                // With reverse layout, the first parsed entry is drawn at the bottom of the list.
                linearLayoutManager.setReverseLayout(true);
                linearLayoutManager.setStackFromEnd(true);
                rvSuccessCropFarmerdata.setLayoutManager(linearLayoutManager);
                successCropFarmerDataAdapter = new SuccessCropFarmerDataAdapter(OTPSuccessDataActivity.this, successCropFarmerDataModelArrayList, OTPSuccessDataActivity.this,OTPSuccessDataActivity.this);
                rvSuccessCropFarmerdata.setAdapter(successCropFarmerDataAdapter);
                successCropFarmerDataAdapter.notifyDataSetChanged();
            }
        });


        btnAuthenticateVAA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(OTPSuccessDataActivity.this, AuthenticateVAAActivity.class);
                if (PrefConstants.successfarmerdatalist.equals("")) {
                    i.putExtra(PrefConstants.txn, txn);
                } else {
                    i.putExtra(PrefConstants.txn, txn);
                }
                i.putExtra(PrefConstants.cropdataArray, jsonArray);
                i.putExtra(PrefConstants.userEnteredMobileno, strUserEnteredMobileNo);
                i.putExtra(PrefConstants.selectedSocialCat, strSelectedSocialCat);
                startActivity(i);
                // This screen finishes when going to authentication, but stays on the back stack
                // after Submit.
                finish();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("Selected list ", AppUtils.forLog(jsonArray));

                Intent i = new Intent(OTPSuccessDataActivity.this, FinalSuccessActivity.class);
                if (PrefConstants.successfarmerdatalist.equals("")) {
                    i.putExtra(PrefConstants.txn, txn);
                } else {
                    i.putExtra(PrefConstants.txn, txn);
                }
                i.putExtra(PrefConstants.cropdataArray, jsonArray);

                i.putExtra(PrefConstants.userEnteredMobileno, strUserEnteredMobileNo);
                i.putExtra(PrefConstants.selectedSocialCat, strSelectedSocialCat);
                startActivity(i);

            }
        });
    }

    private void init() {

        rvSuccessCropFarmerdata = findViewById(R.id.rvSuccessCropFarmerdata);
        btnAuthenticateVAA = findViewById(R.id.btnAuthenticateVAA);
        btnSubmit = findViewById(R.id.btnSubmit);
    }

    @Override
    public void onNameMismatchClickListener(int position, boolean isClicked, SuccessCropFarmerDataModel successCropFarmerDataModel) {

        // The current text is parsed fresh on each call, so repeated toggles build on earlier
        // ones. If parsing fails, an empty array is used and nothing changes.
        JSONArray finalJsonArray;
        try {
            finalJsonArray = new JSONArray(jsonArray);
        } catch (JSONException e) {
            finalJsonArray = new JSONArray();
        }
        for (int i=0; i<finalJsonArray.length(); i++){

            try {
                JSONObject jsonObjectData = finalJsonArray.getJSONObject(i);
                String crop_code = jsonObjectData.getString("crop_code");
                String cr_no = jsonObjectData.getString("cr_no");
                String bookingid = jsonObjectData.getString("bookingid");
                String namematch = jsonObjectData.getString("namematch");
                String cropname = jsonObjectData.getString("cropname");
                // An entry matches only when crop_code, cr_no and bookingid all match the clicked
                // row. Only the first match is toggled before the break.
                if (crop_code.equals(successCropFarmerDataModel.getCrop_code()) &&
                cr_no.equals(successCropFarmerDataModel.getCr_no()) &&
                        bookingid.equals(successCropFarmerDataModel.getBookingid())){

                    // Toggle the name-match flag of the selected crop entry
                    if (namematch.equals("M")){
                        // For example, "M" becomes "N", and any other value, including "N",
                        // becomes "M".
                        finalJsonArray.getJSONObject(i).put("namematch", "N");
                    }else {
                        finalJsonArray.getJSONObject(i).put("namematch", "M");
                    }

                    // Only the JSON text is updated; the row models and the adapter are left as
                    // they are.
                    jsonArray = finalJsonArray.toString();
                    break;
                }

            } catch (JSONException e) {
                // Entries with missing fields are skipped
            }

        }

    }
}
