/*
 * Shows the farmer crop records picked on the previous screen and lets the user go on to VRO
 * authentication only after ticking two boxes. onCreate reads the record list and the crop year
 * and season from the launching intent's extras. It binds the list to a RecyclerView, records the
 * Wi-Fi MAC address and the current date string, and starts a social-category request. That
 * request answers through list(), which fills the category spinner behind a leading prompt entry
 * and saves each picked caste code to preferences. The authenticate button forwards the same
 * record list and crop year and season to AuthenticateVROActivity.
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
import com.privenor.ekyc.Utils.AppUtils;
import com.privenor.ekyc.Utils.FarmerAadharDataListener;
import com.privenor.ekyc.Utils.GPSTracker;
import com.privenor.ekyc.Utils.PrefConstants;
import com.privenor.ekyc.Utils.Preffy;
import com.privenor.ekyc.Utils.passArrayListSocialCategory;

import java.util.ArrayList;

/**
 * Implementing passArrayListSocialCategory lets the category request hand its result back through
 * list().
 */
public class VROHomeActivity extends AppCompatActivity implements passArrayListSocialCategory {
    Button btnOtp, btnBioMetric, btnVaaAuth;
    CheckBox chTermsandConditions, chVAADeclaration;
    EditText etvOTPMobileNoHome;
    Preffy preffy;
    RecyclerView rvStoredFarmerDataVRO;
    GetSocialCategoryReqRes getSocialCategoryReqRes;
    /**
     * Starts empty and is replaced as a whole when list() receives the request result.
     */
    ArrayList<SocialCategoryModel> socialCategoryModelArrayList = new ArrayList<>();
    SocialCategoryAdapter socialCategoryAdapter;
    FarmerAadharDataListener listener;
    String strspinnerlistItem = "", strSelectedcasteCode, strSelectedcasteName, strSelectedCropYearSeason, strCropYear;
    Spinner spinnerSocialCategory;
    String stringLatitude = "";
    String stringLongitude = "";
    String country = "";
    GPSTracker gpsTracker;
    ArrayList<FarmerData> farmerDataList;

    FarmerData model;
    FarmerStoredDataAdapter farmerStoredDataAdapter;
    String strmacaddr, struserEnteredMobileNo, strcurrentdate;
    MediaPlayer mediaPlayer;
    /**
     * Holds the records taken from the intent; it is forwarded unchanged to
     * AuthenticateVROActivity and cleared when the user presses back.
     */
    ArrayList<FarmerData> arrayList = new ArrayList<>();
    /**
     * Farmer UID read from preferences at creation; in this class it is only logged.
     */
    String strEnteredAadharNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vrohome);
        // init() must run first, because the listeners and the adapter set up below use the views
        // it looks up.
        init();
        // The player is created once per activity instance and released in onDestroy.
        mediaPlayer = MediaPlayer.create(this, R.raw.ecropaudio);
        preffy = Preffy.getInstance(this);
        strEnteredAadharNo = preffy.getString(PrefConstants.farmerUid);
        Log.e("FarmerUID", AppUtils.forLog(strEnteredAadharNo));
        // If the intent has no extras, the list stays empty and the authenticate button forwards
        // an empty list.
        arrayList.clear();

        Bundle b = getIntent().getExtras();
        if (b != null) {
            // VROMainActivity puts its built FarmerData list under this same
            // PrefConstants.arrayList key.
            arrayList = (ArrayList<FarmerData>) b.get(PrefConstants.arrayList);
            Log.e("ITEM", arrayList.size() + " ");
            strSelectedCropYearSeason = b.getString(PrefConstants.selectedCropYearSeason);
            strCropYear = b.getString(PrefConstants.selectedCropYear);

            // onCreate already runs on the UI thread, so runOnUiThread runs this block at once
            // rather than posting it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rvStoredFarmerDataVRO.setHasFixedSize(true);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(VROHomeActivity.this);
                    // With a reversed layout, item 0 sits at the bottom and later records appear
                    // above earlier ones.
                    layoutManager.setReverseLayout(true);
                    layoutManager.setStackFromEnd(true);
                    rvStoredFarmerDataVRO.setLayoutManager(layoutManager);
                    farmerStoredDataAdapter = new FarmerStoredDataAdapter(VROHomeActivity.this, arrayList, VROHomeActivity.this);
                    rvStoredFarmerDataVRO.setAdapter(farmerStoredDataAdapter);
                    farmerStoredDataAdapter.notifyDataSetChanged();
                }
            });
        }
        final WifiManager manager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        final WifiInfo wInfo = manager.getConnectionInfo();
        // The address is stored and logged; it is not used anywhere else in this class.
        strmacaddr = wInfo.getMacAddress();
        Log.e("strmacaddrHOME", strmacaddr);
        // The date string from AppUtils.Datetime() is only logged here.
        strcurrentdate = AppUtils.Datetime();
        Log.e("strcurrentdateHome", strcurrentdate);

        // Ticking the terms box plays the bundled audio each time.
        chTermsandConditions.setOnClickListener(view -> mediaPlayer.start());

        btnVaaAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the terms box and the VRO declaration box must be ticked.
                if (chTermsandConditions.isChecked() && chVAADeclaration.isChecked()) {
                    // The list goes out under PrefConstants.farmerDataList, which is a different
                    // key from the one it arrived under.
                    Intent intent = new Intent(VROHomeActivity.this, AuthenticateVROActivity.class);
                    intent.putExtra(PrefConstants.farmerDataList, arrayList);
                    intent.putExtra(PrefConstants.selectedCropYearSeason, strSelectedCropYearSeason);
                    intent.putExtra(PrefConstants.selectedCropYear, strCropYear);
                    startActivity(intent);
                }else {
                    Toast.makeText(VROHomeActivity.this, "Please check the term & conditions & VRO Declaration", Toast.LENGTH_SHORT).show();
                }
            }
        });
        getSocialCategoryReqRes = new GetSocialCategoryReqRes();
        // Passing this as the callback routes the server response to list(), which may come after
        // onCreate returns.
        getSocialCategoryReqRes.getSocialCategory(VROHomeActivity.this, AppUrls.getSocialCategory, this);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a player that was never created; release() frees the player's
        // native resources.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    private void init() {
        etvOTPMobileNoHome = findViewById(R.id.etvOTPMobileNoHome);
        rvStoredFarmerDataVRO = findViewById(R.id.rvStoredFarmerDataVRO);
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
        // The record list is emptied before the activity finishes, so the shared list object is
        // left empty.
        arrayList.clear();
        finish();
    }

    @Override
    public void list(ArrayList<SocialCategoryModel> list) {
        // Keeps the field pointing at the received list so it can be reached later.
        socialCategoryModelArrayList = list;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                socialCategoryAdapter = new SocialCategoryAdapter(VROHomeActivity.this, list);
                // A prompt entry with code "0" is inserted at position 0 so the spinner opens on a
                // prompt rather than on a real category.
                SocialCategoryModel model = new SocialCategoryModel();
                model.setCasteCode("0");
                model.setCasteName("Select your Category");
                socialCategoryAdapter.insert(model, 0);
                socialCategoryAdapter.notifyDataSetChanged();

                spinnerSocialCategory.setAdapter(socialCategoryAdapter);
                spinnerSocialCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        ((TextView) adapterView.getChildAt(0)).setTextColor(getResources().getColor(R.color.black));
                        // The name and code are read from the list passed to list() at the spinner
                        // position, not from the adapter's item.
                        strspinnerlistItem = list.get(position).getCasteName();
                        strSelectedcasteCode = list.get(position).getCasteCode();
                        strSelectedcasteName = list.get(position).getCasteName();

                        // The caste code is saved in preferences for other screens; each new pick
                        // overwrites the previous value.
                        preffy.putString(PrefConstants.strSelectedcasteCode, strSelectedcasteCode);
                        Log.e("Selected Social category : ", strSelectedcasteCode + "-->casteCode  " + " -->casteName " + strSelectedcasteName);

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parentView) {

                    }
                });
            }
        });


    }
}
