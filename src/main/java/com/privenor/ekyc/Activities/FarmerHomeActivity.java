/*
 * Collects a farmer's mobile number, social category and consent on one screen, then starts one of
 * three authentication paths: an OTP request made here, a biometric screen, or a VAA screen.
 * Farmer records and the crop year and season come in through the launching intent. They are shown
 * in a reversed list and passed on unchanged to the next screen. The category list is fetched at
 * the end of onCreate and arrives later through list(), which fills the spinner. Until a real
 * category is picked, strspinnerlistItem keeps its placeholder text, and that blocks both the OTP
 * and biometric paths.
 */
package com.privenor.ekyc.Activities;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privenor.ekyc.Utils.AppUrls;
import com.privenor.ekyc.Adapter.FarmerStoredDataAdapter;
import com.privenor.ekyc.Adapter.SocialCategoryAdapter;
import com.privenor.ekyc.Model.FarmerData;
import com.privenor.ekyc.Model.SocialCategoryModel;
import com.privenor.ekyc.R;
import com.privenor.ekyc.Response.GetSocialCategoryReqRes;
import com.privenor.ekyc.Response.OtpForAadharReqRes;
import com.privenor.ekyc.Utils.AppUtils;
import com.privenor.ekyc.Utils.FarmerAadharDataListener;
import com.privenor.ekyc.Utils.GPSTracker;
import com.privenor.ekyc.Utils.PrefConstants;
import com.privenor.ekyc.Utils.Preffy;
import com.privenor.ekyc.Utils.passArrayListSocialCategory;

import java.util.ArrayList;

/**
 * Implements passArrayListSocialCategory so that GetSocialCategoryReqRes can hand the fetched
 * categories back through list().
 */
public class FarmerHomeActivity extends AppCompatActivity implements passArrayListSocialCategory {
    EditText etvOTPMobileNoHome;
    ArrayList<FarmerData> farmerDataList;
    RecyclerView rvStoredFarmerData;
    FarmerStoredDataAdapter farmerStoredDataAdapter;
    FarmerData model;
    CheckBox chTermsandConditions, chVAADeclaration;
    Button btnOtp, btnBioMetric, btnVaaAuth;
    Preffy preffy;
    /**
     * strcurrentdate is refreshed before each OTP request, strmacaddr is read once from Wi-Fi, and
     * strwbdcode comes from preferences.
     */
    String strcurrentdate, strmacaddr,strwbdcode;
    ArrayList<SocialCategoryModel> socialCategoryModelArrayList = new ArrayList<>();
    GPSTracker gpsTracker;
    String struserEnteredMobileNo;

    SocialCategoryAdapter socialCategoryAdapter;
    GetSocialCategoryReqRes getSocialCategoryReqRes;
    Spinner spinnerSocialCategory;
    /**
     * Starts equal to the placeholder text, so the category check rejects every attempt until a
     * real item is selected.
     */
    String strspinnerlistItem = "Select your Category";
    /**
     * Stays null until the spinner reports a selection, and is sent both in the OTP request and to
     * the biometric screen.
     */
    String strSelectedcasteCode;
    String strSelectedcasteName;
    /**
     * Copied from the launching intent and forwarded as is to whichever screen comes next.
     */
    String strSelectedCropYearSeason, strSelectedCropYear;
    FarmerAadharDataListener listener;
    String stringLatitude = "";
    String stringLongitude = "";
    String country = "";
    /**
     * Created in onCreate, started on each click of the terms checkbox, and released in onDestroy.
     */
    MediaPlayer mediaPlayer;
    ArrayList<FarmerData> arrayList = new ArrayList<>();
/**
 * Read from preferences under PrefConstants.farmerUid and passed as the identity number in the OTP
 * request.
 */
String strEnteredAadharNo="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_farmer_home);

        // Must run before any listener is attached, because it fills the view fields that the
        // listeners use.
        init();
        mediaPlayer = MediaPlayer.create(FarmerHomeActivity.this, R.raw.ecropaudiotwo); //select music file
        preffy = Preffy.getInstance(FarmerHomeActivity.this);
        strEnteredAadharNo = preffy.getString(PrefConstants.farmerUid);
        strwbdcode = preffy.getString(PrefConstants.wbdcode);
        Log.e("FarmerUID", AppUtils.forLog(strEnteredAadharNo));
        // If the intent has no extras, the list stays empty and an empty list is forwarded to the
        // next screen.
        arrayList.clear();
        Bundle bundleInfo = getIntent().getExtras();

        if (bundleInfo != null) {
            // Replaces the field with the list from the extras, so the adapter and every forwarded
            // intent share this list.
            arrayList = (ArrayList<FarmerData>) bundleInfo.get(PrefConstants.arrayList);
            Log.e("ITEM",arrayList.size()+" ");
            strSelectedCropYearSeason = bundleInfo.getString(PrefConstants.selectedCropYearSeason);
            strSelectedCropYear = bundleInfo.getString(PrefConstants.selectedCropYear);
            // onCreate already runs on the UI thread, so this block runs at once rather than being
            // queued.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rvStoredFarmerData.setHasFixedSize(true);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FarmerHomeActivity.this);
                    // Used together with stackFromEnd below, this puts the last element of
                    // arrayList at the top of the list.
                    linearLayoutManager.setReverseLayout(true);
                    linearLayoutManager.setStackFromEnd(true);
                    rvStoredFarmerData.setLayoutManager(linearLayoutManager);
                    farmerStoredDataAdapter = new FarmerStoredDataAdapter(FarmerHomeActivity.this, arrayList, FarmerHomeActivity.this);
                    rvStoredFarmerData.setAdapter(farmerStoredDataAdapter);
                    farmerStoredDataAdapter.notifyDataSetChanged();
                }
            });
        }


        WifiManager wifiManager = (WifiManager) this.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wInfo = wifiManager.getConnectionInfo();
        strmacaddr = wInfo.getMacAddress();

        Log.e("strmacaddrHOME", strmacaddr);
        strcurrentdate = AppUtils.Datetime();
        Log.e("strcurrentdateHome", strcurrentdate);
        // Plays the audio on every click of the checkbox, whether the click checks or unchecks it.
        chTermsandConditions.setOnClickListener(view -> mediaPlayer.start());
        btnVaaAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This path checks only the VAA declaration, not the mobile number, category or
                // terms.
                if (chVAADeclaration.isChecked()) {

                    Intent intent = new Intent(FarmerHomeActivity.this, AuthenticateVAAActivity.class);
                    // This path puts the list under farmerDataList, while the biometric path uses
                    // PrefConstants.arrayList.
                    intent.putExtra(PrefConstants.farmerDataList,arrayList);
                    intent.putExtra(PrefConstants.selectedCropYearSeason, strSelectedCropYearSeason);
                    intent.putExtra(PrefConstants.selectedCropYear, strSelectedCropYear);
                    startActivity(intent);


                } else {
                    Toast.makeText(FarmerHomeActivity.this, "Please check the term & conditions & VAA Declaration", Toast.LENGTH_SHORT).show();
                }

            }
        });
        btnOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                struserEnteredMobileNo = etvOTPMobileNoHome.getText().toString();

                // Accepts any text of at least 10 characters, so 9 digits are rejected and 12 are
                // accepted.
                if (!(struserEnteredMobileNo.length() < 10) && !etvOTPMobileNoHome.getText().toString().equals("")) {
                    // This must match the placeholder text inserted at position 0 in list(). Until
                    // the category list has arrived, strspinnerlistItem holds the same text.
                    if (strspinnerlistItem.equals("Select your Category")) {
                        Toast.makeText(FarmerHomeActivity.this, "No category selected", Toast.LENGTH_SHORT).show();
                    } else if (!chTermsandConditions.isChecked()) {
                        Toast.makeText(FarmerHomeActivity.this, "Please check the term & conditions", Toast.LENGTH_SHORT).show();
                    } else {
                        struserEnteredMobileNo = etvOTPMobileNoHome.getText().toString();
                        preffy.putString(PrefConstants.FarmerMobileNo, struserEnteredMobileNo);
                        Log.e("struserEnteredMobileNo", AppUtils.forLog(struserEnteredMobileNo));

                        OtpForAadharReqRes otpForAadharReqRes = new OtpForAadharReqRes();
                        // A fresh timestamp is taken per request and passed twice, in two separate
                        // parameters.
                        strcurrentdate = AppUtils.Datetime();
                        // Latitude and longitude come from PrefConstants constants, not from the
                        // GPS fields of this class.
                        otpForAadharReqRes.otpforaadhar(FarmerHomeActivity.this, AppUrls.otp, strEnteredAadharNo, PrefConstants.servTypeGenOTP,arrayList, PrefConstants.lat, PrefConstants.lng, strmacaddr, PrefConstants.consent, PrefConstants.env, PrefConstants.deviceidpublicGenOTP, PrefConstants.shrc, PrefConstants.version, strcurrentdate, strcurrentdate, struserEnteredMobileNo, strSelectedcasteCode,strSelectedCropYearSeason,strSelectedCropYear,strwbdcode, FarmerHomeActivity.this);

                    }
                } else {
                    Toast.makeText(FarmerHomeActivity.this, "Please enter valid Mobile Number", Toast.LENGTH_SHORT).show();
                }

            }
        });
        btnBioMetric.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                struserEnteredMobileNo = etvOTPMobileNoHome.getText().toString();

                // Same validation as the OTP button, so a change to one check should be made in
                // both places.
                if (!(struserEnteredMobileNo.length() < 10) && !etvOTPMobileNoHome.getText().toString().equals("")) {
                    if (strspinnerlistItem.equals("Select your Category")) {
                        Toast.makeText(FarmerHomeActivity.this, "No category selected", Toast.LENGTH_SHORT).show();
                    } else if (!chTermsandConditions.isChecked()) {
                        Toast.makeText(FarmerHomeActivity.this, "Please check the term & conditions", Toast.LENGTH_SHORT).show();
                    } else {

                        // The number is saved to preferences and also sent as an extra to the
                        // biometric screen.
                        preffy.putString(PrefConstants.FarmerMobileNo, struserEnteredMobileNo);

                        Intent intent = new Intent(FarmerHomeActivity.this, FarmersBio_metricActivity.class);
                        intent.putExtra(PrefConstants.arrayList, arrayList);
                        intent.putExtra(PrefConstants.FarmerEnteredMobileNo,struserEnteredMobileNo);
                        intent.putExtra(PrefConstants.strSelectedcasteCode,strSelectedcasteCode);
                        intent.putExtra(PrefConstants.selectedCropYearSeason,strSelectedCropYearSeason);
                        intent.putExtra(PrefConstants.selectedCropYear,strSelectedCropYear);
                        intent.putExtra(PrefConstants.loginwbdcode,strwbdcode);

                        startActivity(intent);
                    }

                } else {
                    Toast.makeText(FarmerHomeActivity.this, "Please enter valid Mobile Number", Toast.LENGTH_SHORT).show();
                }

            }
        });


        getSocialCategoryReqRes = new GetSocialCategoryReqRes();

        // The result arrives asynchronously through list(), and until then the spinner has no
        // adapter.
        getSocialCategoryReqRes.getSocialCategory(FarmerHomeActivity.this, AppUrls.getSocialCategory, this);
    }

    @Override
    protected void onDestroy() {
        // MediaPlayer.create returns null when it cannot create the player, hence the check before
        // release.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    private void init() {
        etvOTPMobileNoHome = findViewById(R.id.etvOTPMobileNoHome);
        rvStoredFarmerData = findViewById(R.id.rvStoredFarmerData);
        chTermsandConditions = findViewById(R.id.chTermsandConditions);
        chVAADeclaration = findViewById(R.id.chVAADeclaration);

        btnOtp = findViewById(R.id.btnOtp);
        btnBioMetric = findViewById(R.id.btnBioMetric);
        btnVaaAuth = findViewById(R.id.btnVaaAuth);
        spinnerSocialCategory = findViewById(R.id.spinnerSocialCategory);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The shared list is cleared after super.onBackPressed(), which already finishes this
        // activity by default.
        arrayList.clear();
        finish();
    }

    @Override
    public void list(ArrayList<SocialCategoryModel> list) {
        // Keeps the received list in the field, while the UI work is posted to the main thread.
        socialCategoryModelArrayList = list;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                socialCategoryAdapter = new SocialCategoryAdapter(FarmerHomeActivity.this, list);

                SocialCategoryModel socialCategoryModel = new SocialCategoryModel();
                socialCategoryModel.setCasteCode("0");
                socialCategoryModel.setCasteName("Select your Category");
                // The placeholder with code "0" goes at position 0, so index 0 of the spinner is
                // the prompt rather than a category.
                socialCategoryAdapter.insert(socialCategoryModel, 0);
                socialCategoryAdapter.notifyDataSetChanged();
                spinnerSocialCategory.setAdapter(socialCategoryAdapter);

                spinnerSocialCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        ((TextView) adapterView.getChildAt(0)).setTextColor(getResources().getColor(R.color.black));
                        // Choosing the placeholder again puts back the placeholder text, so both
                        // buttons reject until a real category is chosen.
                        strspinnerlistItem = list.get(i).getCasteName();
                        strSelectedcasteCode = list.get(i).getCasteCode();
                        strSelectedcasteName = list.get(i).getCasteName();
                        // Saved on every selection, including the placeholder, whose code is "0".
                        preffy.putString(PrefConstants.strSelectedcasteCode, strSelectedcasteCode);
                        Log.e("Selected Social category : ", strSelectedcasteCode + "-->casteCode   -->casteName " + strSelectedcasteName);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }
        });
    }

}
