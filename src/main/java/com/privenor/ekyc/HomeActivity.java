/*
 * Runs the farmer consent step of eKYC: it lists the farmer records passed in, loads social
 * categories into a spinner and offers three ways forward. onCreate reads the farmer UID and
 * wbdcode from preferences and takes the farmer list, crop year and season from the intent. It
 * records the Wi-Fi MAC address and a timestamp, wires the buttons, and requests the category list
 * with this activity as the callback. When list delivers the categories, the spinner fills, and
 * each selection updates the caste fields that the OTP request and the biometric intent read. Each
 * button checks the checkboxes before it sends or starts anything.
 */
package com.privenor.ekyc;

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
import com.privenor.ekyc.Activities.AuthenticateVAAActivity;
import com.privenor.ekyc.Activities.FarmersBio_metricActivity;
import com.privenor.ekyc.Adapter.FarmerStoredDataAdapter;
import com.privenor.ekyc.Adapter.SocialCategoryAdapter;
import com.privenor.ekyc.Model.FarmerData;
import com.privenor.ekyc.Model.SocialCategoryModel;
import com.privenor.ekyc.Response.GetSocialCategoryReqRes;
import com.privenor.ekyc.Response.OtpForAadharReqRes;
import com.privenor.ekyc.Utils.AppUtils;
import com.privenor.ekyc.Utils.FarmerAadharDataListener;
import com.privenor.ekyc.Utils.GPSTracker;
import com.privenor.ekyc.Utils.PrefConstants;
import com.privenor.ekyc.Utils.Preffy;
import com.privenor.ekyc.Utils.passArrayListSocialCategory;

import java.util.ArrayList;

public class HomeActivity extends AppCompatActivity implements passArrayListSocialCategory {
    Button btnVaaAuth,btnOtp,btnBioMetric;
    CheckBox chTermsandConditions,chVAADeclaration;
    RecyclerView rvStoredFarmerData;
    Spinner spinnerSocialCategory;
    GetSocialCategoryReqRes getSocialCategoryReqRes;
    SocialCategoryAdapter socialCategoryAdapter;
    ArrayList<SocialCategoryModel> socialCategoryModelArrayList=new ArrayList<>();
    /**
     * Starts as the placeholder text, so the OTP button refuses to proceed until a spinner
     * selection replaces it with another category name.
     */
    String strspinnerlistItem="Select your Category";
    String struserEnteredMobileNo;
    ArrayList<FarmerData> farmerDataList;
    FarmerData model;
    String strwbdcode;
    MediaPlayer mediaPlayer;
    FarmerStoredDataAdapter farmerStoredDataAdapter;
    Preffy preffy;
    GPSTracker gpsTracker;
    String stringLatitude ="",stringLongitude ="",country = "";
    EditText etvOTPMobileNoHome;
    FarmerAadharDataListener listener;
    /**
     * Farmer records shown in the list and forwarded to every next step; replaced by the intent's
     * list when extras exist, otherwise left empty.
     */
    ArrayList<FarmerData> arrayList=new ArrayList<>();
    /**
     * Overwritten in onCreate by the farmerUid preference; this is the Aadhaar number sent with
     * the OTP request.
     */
    String strEnteredAadharNo="";
    String strmacaddr,strcurrentdate;
    String strSelectedcasteCode,strSelectedcasteName,strSelectedCropYearSeason,strSelectedCropYear;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        init();
        //Mediaplayer for Audio
         mediaPlayer = MediaPlayer.create(this, R.raw.ecropaudio);
         preffy=Preffy.getInstance(this);
         strEnteredAadharNo=preffy.getString(PrefConstants.farmerUid);
         strwbdcode=preffy.getString(PrefConstants.wbdcode);
        // Resets the list before it is either replaced from the extras or kept empty when there
        // are none.
        arrayList.clear();
        Bundle bundle= getIntent().getExtras();
        if (bundle != null) {
            arrayList =  (ArrayList<FarmerData>) bundle.get(PrefConstants.arrayList);
            Log.e("ITEM",arrayList.size()+" ");
            strSelectedCropYearSeason=bundle.getString(PrefConstants.selectedCropYearSeason);
            strSelectedCropYear=bundle.getString(PrefConstants.selectedCropYear);
            // onCreate already runs on the UI thread, so runOnUiThread executes this block at once
            // rather than posting it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rvStoredFarmerData.setHasFixedSize(true);
                    LinearLayoutManager linearLayoutManager=new LinearLayoutManager(HomeActivity.this);
                    // Together with stack-from-end, the reversed layout draws the items in the
                    // reverse of arrayList's order.
                    linearLayoutManager.setReverseLayout(true);
                    linearLayoutManager.setStackFromEnd(true);
                    rvStoredFarmerData.setLayoutManager(linearLayoutManager);
                    farmerStoredDataAdapter=new FarmerStoredDataAdapter(HomeActivity.this,arrayList,HomeActivity.this);
                    rvStoredFarmerData.setAdapter(farmerStoredDataAdapter);
                    farmerStoredDataAdapter.notifyDataSetChanged();
                }
            });
        }

        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiInfo wInfo = wifiManager.getConnectionInfo();
        // Read once here; this same value goes with every OTP request made from this screen.
        strmacaddr = wInfo.getMacAddress();
        Log.e("strmacaddrHOME",strmacaddr);
        // This first timestamp is only logged; the OTP click handler takes a fresh one before each
        // request.
        strcurrentdate=AppUtils.Datetime();
        Log.e("strcurrentdateHome",strcurrentdate);


        //Play the audio when the terms checkbox is clicked
        chTermsandConditions.setOnClickListener(view -> {
            // Playback starts on every click, whether the box is being checked or unchecked.
            mediaPlayer.start();
        });

        btnVaaAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // VAA authentication needs only the declaration box, while the OTP and biometric
                // buttons need the terms box as well.
                if(chVAADeclaration.isChecked()){
                    Intent intent=new Intent(HomeActivity.this, AuthenticateVAAActivity.class);
                    intent.putExtra(PrefConstants.farmerDataList,arrayList);
                    intent.putExtra(PrefConstants.selectedCropYearSeason,strSelectedCropYearSeason);
                    intent.putExtra(PrefConstants.selectedCropYear,strSelectedCropYear);
                    startActivity(intent);
                }else{
                    Toast.makeText(HomeActivity.this, "Please check the term & conditions & VAA Declaration", Toast.LENGTH_SHORT).show();
                }

            }
        });

        //For Generate OTP
        btnOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the category and the two checkboxes gate this path; the 10-character mobile
                // rule belongs to the biometric button.
                if(strspinnerlistItem.equals("Select your Category")){
                    Toast.makeText(HomeActivity.this, "No category selected", Toast.LENGTH_SHORT).show();
                }else {
                    if(chTermsandConditions.isChecked() && chVAADeclaration.isChecked()){
                     struserEnteredMobileNo=etvOTPMobileNoHome.getText().toString();
                     // The entered number is stored under FarmerMobileNo before the request is
                     // made.
                     preffy.putString(PrefConstants.FarmerMobileNo, struserEnteredMobileNo);
                     Log.e("struserEnteredMobileNo",AppUtils.forLog(struserEnteredMobileNo));
                    OtpForAadharReqRes otpForAadharReqRes=new OtpForAadharReqRes();
                    // Refreshed just before sending, so both date arguments carry the time of this
                    // click rather than the time the screen opened.
                    strcurrentdate=AppUtils.Datetime();
                    // Arguments are positional: the Aadhaar number, fixed PrefConstants values,
                    // MAC address, the date twice, mobile number, caste code, crop season and
                    // year, and wbdcode must stay in the order otpforaadhar expects.
                    otpForAadharReqRes.otpforaadhar(HomeActivity.this,AppUrls.otp, strEnteredAadharNo, PrefConstants.servTypeGenOTP,arrayList,PrefConstants.lat,PrefConstants.lng,strmacaddr, PrefConstants.consent, PrefConstants.env, PrefConstants.deviceidpublicGenOTP, PrefConstants.shrc, PrefConstants.version, strcurrentdate,strcurrentdate,struserEnteredMobileNo,strSelectedcasteCode,strSelectedCropYearSeason,strSelectedCropYear,strwbdcode,HomeActivity.this);
                }
            else
                {
                Toast.makeText(HomeActivity.this, "Please check the term & conditions & VAA Declaration", Toast.LENGTH_SHORT).show();
            }
                }
        }
        });

        //this method for open activity bio metric activity
        btnBioMetric.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                struserEnteredMobileNo=etvOTPMobileNoHome.getText().toString();
                // Any entry shorter than 10 characters, such as a 9-digit number, is rejected
                // before the checkboxes are looked at; entries of 10 or more characters pass.
                if(struserEnteredMobileNo.length()<10){
                    Toast.makeText(HomeActivity.this, "Please enter valid Mobile Number", Toast.LENGTH_SHORT).show();
                }
                else {
                    if (chTermsandConditions.isChecked() && chVAADeclaration.isChecked()) {
                        // No category is required on this path, so strSelectedcasteCode is still
                        // null if the category list has not arrived yet.
                        preffy.putString(PrefConstants.FarmerMobileNo, struserEnteredMobileNo);
                        Intent intent = new Intent(HomeActivity.this, FarmersBio_metricActivity.class);
                        intent.putExtra(PrefConstants.arrayList, arrayList);
                        intent.putExtra(PrefConstants.FarmerEnteredMobileNo, struserEnteredMobileNo);
                        intent.putExtra(PrefConstants.strSelectedcasteCode, strSelectedcasteCode);
                        intent.putExtra(PrefConstants.selectedCropYearSeason, strSelectedCropYearSeason);
                        intent.putExtra(PrefConstants.selectedCropYear, strSelectedCropYear);
                        intent.putExtra(PrefConstants.loginwbdcode, strwbdcode);
                        startActivity(intent);
                    } else {
                        Toast.makeText(HomeActivity.this, "Please check the term & conditions & VAA Declaration", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        //Here for SocialCategory list
        getSocialCategoryReqRes=new GetSocialCategoryReqRes();
        // Passes this activity as the passArrayListSocialCategory callback; its list method fills
        // the spinner once the categories arrive.
        getSocialCategoryReqRes.getSocialCategory(this,AppUrls.getSocialCategory,this);

    }
    private void init() {
        etvOTPMobileNoHome=findViewById(R.id.etvOTPMobileNoHome);
        rvStoredFarmerData=findViewById(R.id.rvStoredFarmerData);
        chTermsandConditions=findViewById(R.id.chTermsandConditions);
        chVAADeclaration=findViewById(R.id.chVAADeclaration);
        btnOtp=findViewById(R.id.btnOtp);;
        btnBioMetric=findViewById(R.id.btnBioMetric);
        btnVaaAuth=findViewById(R.id.btnVaaAuth);
        spinnerSocialCategory=findViewById(R.id.spinnerSocialCategory);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clears the held farmer records after the default back handling and before finish.
        arrayList.clear();
        finish();
    }

    @Override
    protected void onDestroy() {
        // MediaPlayer.create returns null when the audio cannot be prepared, so release is skipped
        // in that case.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void list(ArrayList<SocialCategoryModel> list) {
        // Keeps the received categories, then builds the spinner inside runOnUiThread so this
        // callback can be made from any thread.
        socialCategoryModelArrayList=list;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                socialCategoryAdapter =new SocialCategoryAdapter(HomeActivity.this,list);
                // A placeholder with code "0" is inserted at position 0, so the spinner opens on
                // the same prompt text the OTP check compares against.
                SocialCategoryModel model=new SocialCategoryModel();
                model.setCasteCode("0");
                model.setCasteName("Select your Category");
                socialCategoryAdapter.insert(model,0);
                socialCategoryAdapter.notifyDataSetChanged();
                spinnerSocialCategory.setAdapter(socialCategoryAdapter);
                spinnerSocialCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        ((TextView) adapterView.getChildAt(0)).setTextColor(getResources().getColor(R.color.black));
                        // Position i indexes the list object handed to this callback, so the caste
                        // name and code recorded here follow that list's order.
                        strspinnerlistItem=list.get(i).getCasteName();
                        strSelectedcasteCode=list.get(i).getCasteCode();
                        strSelectedcasteName=list.get(i).getCasteName();
                        // The caste code is kept in preferences under strSelectedcasteCode as well
                        // as in the field.
                        preffy.putString(PrefConstants.strSelectedcasteCode,strSelectedcasteCode);
                        Log.e("Selected Social category : ",strSelectedcasteCode+"-->casteCode   -->casteName "+strSelectedcasteName);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }
        });

    }

}
