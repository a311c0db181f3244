/*
 * Lets a logged-in user pick a village and a crop season and enter a farmer's Aadhaar number
 * before moving on to FarmerMainActivity. onCreate reads the login name, district code, district
 * name and a stored JSON array of villages from Preffy. init parses that array into the village
 * spinner. A GetCropYearSeasonReqRes request then returns its list through CropYearSeasonlistData,
 * which fills the season spinner. The selection listeners keep the chosen village and season in
 * fields and in Preffy. On submit, checks run in order; if they all pass, the UID and district
 * code are stored and the values are sent as intent extras. The exit button asks for confirmation
 * and then returns to LoginActivity.
 */
package com.privenor.ekyc.Activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.privenor.ekyc.Utils.AppUrls;
import com.privenor.ekyc.Adapter.CropYearSeasonSpinnerDataAdapter;
import com.privenor.ekyc.Adapter.DistrictAdapter;
import com.privenor.ekyc.DistrictModel;
import com.privenor.ekyc.Model.CropYearSeasonModel;
import com.privenor.ekyc.Model.LoginDistrictModel;
import com.privenor.ekyc.R;
import com.privenor.ekyc.Response.GetCropYearSeasonReqRes;
import com.privenor.ekyc.Response.GetDistrictReqRes;
import com.privenor.ekyc.Utils.AppUtils;
import com.privenor.ekyc.Utils.PrefConstants;
import com.privenor.ekyc.Utils.Preffy;
import com.privenor.ekyc.Utils.Verhoeff;
import com.privenor.ekyc.Utils.passArryaListCropYearSeasonData;
import com.privenor.ekyc.Utils.passLoginDistrictArrayList;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SecondScreenFarmerActivity extends AppCompatActivity implements passLoginDistrictArrayList, passArryaListCropYearSeasonData {
    DistrictAdapter districtAdapter;

    Spinner spinnerDistrictF, spinnerSeasonFarmer;
    EditText etvAadharNoF, etvfromKhnoF, etvtoKhnoF;
    Button btnSubmitF, btnExitF;
    RadioGroup rgbtnGroupF;
    RadioButton rbtnAadhaarF, rbtnKhaNOF;
    TextView tvVersionSSF, tvLoggedinF, tvdname;
    LinearLayout llAadhaarNoF, llFromToKhnoF;
    ArrayList<DistrictModel> districtModelArrayList = new ArrayList<>();
    ArrayList<LoginDistrictModel> loginDistrictModelArrayList = new ArrayList<>();
    String strLoginVersion,strLoggedIn,strwbdcode, strSelectedDistrictName,strSelectedVillageCode,strSelectedWeblandCode =null,strspinnerSeasonItem="",strCropYear ="",strdname,strSubwbvname,strSubwbvcode;
    GetDistrictReqRes getDistrictReqRes;
    GetCropYearSeasonReqRes cropYearSeasonReqRes;
    private Matcher matcher;
    ArrayList<LoginDistrictModel> list;
    /**
     * Twelve digits with the first one from 2 to 9: "234567890123" matches, and "123456789012"
     * does not because it starts with 1.
     */
    private static final String AADHAR_PATTERN = "^[2-9]{1}[0-9]{11}$";
    private Pattern patternAADHAR = Pattern.compile(AADHAR_PATTERN);
    int count = 0;
    /**
     * strRadioAadharKhno becomes "1", "2" or "0" once the radio group changes and stays empty
     * until then; it is forwarded to FarmerMainActivity unchanged.
     */
    String strspinnerlistItem ="", jArray = "",strRadioAadharKhno="";
    Preffy preffy;
    ArrayList<CropYearSeasonModel> cropYearSeasonModelArrayList= new ArrayList<>();
    CropYearSeasonSpinnerDataAdapter cropYearSeasonSpinnerDataAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_screen_farmer);
        preffy = Preffy.getInstance(this);
        strLoggedIn = preffy.getString(PrefConstants.loggedin);
        strwbdcode = preffy.getString(PrefConstants.wbdcode);
        strdname = preffy.getString(PrefConstants.dname);
        // Read before init, which parses this text into the village spinner.
        jArray = preffy.getString(PrefConstants.jsonArray);

        // init needs strLoggedIn, strdname and jArray already read, because it shows the first two
        // and parses the third.
        init();
        checkPermissions();
        // Runs before the crop year and season request made at the end of onCreate.
        AppUtils.handleSSLHandshake(this);
        rgbtnGroupF.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String Fromknno = etvfromKhnoF.getText().toString();
                String Toknno = etvtoKhnoF.getText().toString();
                // Only the Aadhaar choice shows a layout; the khata-number choice and the
                // no-choice case both hide the Aadhaar field and the from/to range.
                if (rbtnAadhaarF.isChecked()) {
                    strRadioAadharKhno = "1";
                    Log.e("strRadioAadharKhno",strRadioAadharKhno);
                    llAadhaarNoF.setVisibility(View.VISIBLE);
                    llFromToKhnoF.setVisibility(View.GONE);
                } else if (rbtnKhaNOF.isChecked()) {
                    strRadioAadharKhno = "2";
                    Log.e("strRadioAadharKhno",strRadioAadharKhno);
                    llFromToKhnoF.setVisibility(View.GONE);
                    llAadhaarNoF.setVisibility(View.GONE);
                } else {
                    strRadioAadharKhno = "0";
                    Log.e("strRadioAadharKhno",strRadioAadharKhno);
                    llFromToKhnoF.setVisibility(View.GONE);
                    llAadhaarNoF.setVisibility(View.GONE);
                }
            }
        });
        // on click submit button
        btnSubmitF.setOnClickListener(view -> {
                // Trimmed here, so the length test, the checksum test and the stored value ignore
                // surrounding spaces.
                String yourAadharNo = etvAadharNoF.getText().toString().trim();
                String Fromknno = etvfromKhnoF.getText().toString();
                String Toknno = etvtoKhnoF.getText().toString();
                // Checks run in order and stop at the first failure, so one tap shows at most one
                // toast. Both spinner fields start as empty strings, so these two tests only catch
                // the placeholders after a selection listener has stored them.
                if (strspinnerlistItem.equals("Select village")) {
                    Toast.makeText(SecondScreenFarmerActivity.this, "Please select village", Toast.LENGTH_SHORT).show();
                } else if (strspinnerSeasonItem.equals("Select Season")) {
                    Toast.makeText(SecondScreenFarmerActivity.this, "Please select season", Toast.LENGTH_SHORT).show();
                } else if (etvAadharNoF.getText().toString().equals("") || (yourAadharNo.length() < 12)) {
                    Toast.makeText(SecondScreenFarmerActivity.this, "Please enter valid Aadhaar Number", Toast.LENGTH_SHORT).show();
                } else if (!Verhoeff.validateVerhoeff(yourAadharNo)) {
                    Toast.makeText(SecondScreenFarmerActivity.this, "Invalid Aadhaar Number", Toast.LENGTH_SHORT).show();
                } else {
                    //put aadhar number in shared pref
                    preffy.putString(PrefConstants.farmerUid, yourAadharNo);
                    //put wbdcode in shared pref on submit button click
                    preffy.putString(PrefConstants.farmerDistrictWbCode,strwbdcode);
                    Intent intent = new Intent(SecondScreenFarmerActivity.this, FarmerMainActivity.class);
                    intent.putExtra("weblandcode", strwbdcode);
                    intent.putExtra("fAadharNo", yourAadharNo);
                    // The "SelectedDitrictCode" key carries the selected village code. The from/to
                    // khata values are sent even when their layout is hidden.
                    intent.putExtra("SelectedDitrictCode",strSelectedVillageCode);
                    intent.putExtra("FromKhNo", Fromknno);
                    intent.putExtra("ToKhNo", Toknno);
                    intent.putExtra("RadioAadharKhno",strRadioAadharKhno);
                    intent.putExtra("SelectedCropYearSeason",strspinnerSeasonItem);
                    intent.putExtra("SelectedCropYear",strCropYear);
                    startActivity(intent);
                }
        });


        btnExitF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitcall();
            }
        });

        // The result comes back through CropYearSeasonlistData on this activity, which builds the
        // season spinner.
        new GetCropYearSeasonReqRes().getCropYearSeason(SecondScreenFarmerActivity.this,
                AppUrls.getCropYearSeason, this);
    }


    /**
     * Builds and shows the quit confirmation dialog.
     */
    private void exitcall() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SecondScreenFarmerActivity.this);

        alertDialogBuilder.setTitle("Confirmation");
        alertDialogBuilder.setIcon(R.drawable.confirm_icon);
        // Not cancelable, so back or an outside tap cannot dismiss it. Yes opens LoginActivity and
        // finishes this screen; No only closes the dialog.
        alertDialogBuilder
                .setMessage("Are you sure you want to quit the Application?")
                .setCancelable(false)
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                startActivity(new Intent(SecondScreenFarmerActivity.this, LoginActivity.class));
                                SecondScreenFarmerActivity.this.finish();
                            }
                        })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Asks for the listed network and Wi-Fi permissions through Dexter. Both callbacks are empty,
     * so the result changes nothing on this screen.
     */
    private void checkPermissions() {
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.CHANGE_WIFI_STATE,
                        Manifest.permission.CHANGE_NETWORK_STATE,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.INTERNET,
                        Manifest.permission.CHANGE_WIFI_MULTICAST_STATE).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {}

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
            }
        }).check();
    }

    /**
     * Binds the views, shows the version, login name and district name, then builds the village
     * spinner from jArray.
     */
    private void init() {
        spinnerDistrictF = findViewById(R.id.spinnerDistrictF);
        spinnerSeasonFarmer = findViewById(R.id.spinnerSeasonFarmer);
        etvAadharNoF = findViewById(R.id.etvAadharNoF);
        btnSubmitF = findViewById(R.id.btnSubmitF);
        btnExitF = findViewById(R.id.btnExitF);
        rgbtnGroupF = findViewById(R.id.rgbtnGroupF);
        rbtnAadhaarF = findViewById(R.id.rbtnAadhaarF);
        rbtnKhaNOF = findViewById(R.id.rbtnKhaNOF);
        etvfromKhnoF = findViewById(R.id.etvfromKhnoF);
        etvtoKhnoF = findViewById(R.id.etvtoKhnoF);
        llAadhaarNoF = findViewById(R.id.llAadhaarNoF);
        llFromToKhnoF = findViewById(R.id.llFromToKhnoF);
        tvLoggedinF = findViewById(R.id.tvLoggedinF);
        tvdname = findViewById(R.id.tvdname);
        tvVersionSSF = findViewById(R.id.tvVersionSSF);
        strLoginVersion = AppUtils.getVersionNameCode(this);
        tvVersionSSF.setText("Version ("+strLoginVersion+ ")");

        tvLoggedinF.setText(strLoggedIn);
        tvdname.setText(strdname);

        // Called from onCreate on the main thread, so the runnable runs at once instead of being
        // queued.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A fresh list on each call. Every JSON object must have "wbvname" and
                    // "wbvcode".
                    list = new ArrayList<LoginDistrictModel>();
                    JSONArray jsonArray = new JSONArray(jArray);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        strSubwbvname = jsonObject.getString("wbvname");
                        strSubwbvcode = jsonObject.getString("wbvcode");


                        LoginDistrictModel model = new LoginDistrictModel();
                        model.setWbvname(strSubwbvname);
                        model.setWbvcode(strSubwbvcode);

                        list.add(model);
                    }
                    Log.e("Village array list : ", jsonArray.toString());
                }
                catch (JSONException err) {
                    err.printStackTrace();
                }
                districtAdapter = new DistrictAdapter(SecondScreenFarmerActivity.this, list);
                // Placeholder at index 0 with code "0"; the submit check compares against its
                // name, "Select village".
                LoginDistrictModel model = new LoginDistrictModel();
                model.setWbvcode("0");
                model.setWbvname("Select village");
                districtAdapter.insert(model, 0);
                districtAdapter.notifyDataSetChanged();

                spinnerDistrictF.setAdapter(districtAdapter);
                spinnerDistrictF.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.black));
                        // The name and code are taken from list by position, and the code is saved
                        // to Preffy under selectedvcode on every selection.
                        strspinnerlistItem = list.get(position).getWbvname();
                        strSelectedVillageCode = list.get(position).getWbvcode();
                        preffy.putString(PrefConstants.selectedvcode, strSelectedVillageCode);
                        Log.e("Selected District : ", strSelectedVillageCode + "-->WBVcode " + "  -->WBVname " + strspinnerlistItem);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        });
    }
    /**
     * Matches the whole string against AADHAR_PATTERN and keeps the Matcher in a field.
     */
    public boolean validateAADHARNUMBER(String aadharNumber) {
        matcher = patternAADHAR.matcher(aadharNumber);
        return matcher.matches();
    }
    /**
     * Replaces the district list reference with the one passed in; the village spinner in init
     * uses its own list.
     */
    @Override
    public void list(ArrayList<LoginDistrictModel> list) {
        loginDistrictModelArrayList = list;
    }

    /**
     * Receives the crop year and season list and builds the season spinner inside runOnUiThread,
     * so the views are touched on the main thread whichever thread delivers the list.
     */
    @Override
    public void CropYearSeasonlistData(ArrayList<CropYearSeasonModel> cropYearSeasonModelList) {
        cropYearSeasonModelArrayList = cropYearSeasonModelList;
        runOnUiThread(new Runnable() {
            public void run() {
                        cropYearSeasonSpinnerDataAdapter = new CropYearSeasonSpinnerDataAdapter(SecondScreenFarmerActivity.this,cropYearSeasonModelList);
                        // Placeholder row at position 0; its season "Select Season" is what the
                        // submit check looks for.
                        CropYearSeasonModel model = new CropYearSeasonModel();
                        model.setSeason("Select Season");
                        model.setCropYear("Year");
                        model.setSeasonName("Select Season");
                        cropYearSeasonSpinnerDataAdapter.insert(model,0);
                        cropYearSeasonSpinnerDataAdapter.notifyDataSetChanged();
                        spinnerSeasonFarmer.setAdapter(cropYearSeasonSpinnerDataAdapter);
                        spinnerSeasonFarmer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.black));
                                // Season and year go into fields for the intent extras and into
                                // Preffy under SelectedCropSeason and SelectedCropYear.
                                strspinnerSeasonItem = cropYearSeasonModelList.get(position).getSeason();
                                strCropYear = cropYearSeasonModelList.get(position).getCropYear();
                                String strSeasonName = cropYearSeasonModelList.get(position).getSeasonName();
                                preffy.putString(PrefConstants.SelectedCropYear, strCropYear);
                                preffy.putString(PrefConstants.SelectedCropSeason, strspinnerSeasonItem);
                                Log.e("Sel Crop year & Season Data Farmer: ", strspinnerSeasonItem + "-->strSeason " + "  -->strCropYear " + strCropYear+ strSeasonName+ "--->strSeasonName");
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });


            }

        });
    }


}
