/*
 * Lets a logged-in user pick a village and a crop season, choose a search mode (Aadhaar number or
 * khatha number range), and open MainActivity with the chosen values. The village list comes from
 * a JSON array saved in preferences. The season list arrives asynchronously through the
 * CropYearSeasonlistData callback after a request is started in onCreate. Spinner and radio
 * listeners write the selection into string fields, and the submit handler reads those fields,
 * validates them and forwards them as intent extras. Some of these values are also written back to
 * Preffy.
 */
package com.privenor.ekyc;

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
import com.privenor.ekyc.Activities.LoginActivity;
import com.privenor.ekyc.Adapter.CropYearSeasonSpinnerDataAdapter;
import com.privenor.ekyc.Adapter.DistrictAdapter;
import com.privenor.ekyc.Model.CropYearSeasonModel;
import com.privenor.ekyc.Model.LoginDistrictModel;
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

/**
 * Implements the two list callbacks so request helpers can hand their parsed results back to this
 * screen.
 */
public class SecondScreenActivity extends AppCompatActivity implements passLoginDistrictArrayList, passArryaListCropYearSeasonData {
    Spinner spinnerDistrict,spinnerSeason;
    Button btnSubmit,btnExit;
    DistrictAdapter districtAdapter;
    CropYearSeasonSpinnerDataAdapter cropYearSeasonSpinnerDataAdapter;
    GetDistrictReqRes getDistrictReqRes;
    GetCropYearSeasonReqRes cropYearSeasonReqRes;

    ArrayList<DistrictModel> districtModelArrayList = new ArrayList<>();

    ArrayList<LoginDistrictModel> loginDistrictModelArrayList = new ArrayList<>();
    ArrayList<CropYearSeasonModel> cropYearSeasonModelArrayList = new ArrayList<>();

    /**
     * Values read from preferences in onCreate, or filled by the spinner listeners; the submit
     * handler reads them later.
     */
    String strwbdcode,strdname,strSelectedVillageCode,strLoggedIn,strLoginVersion,strSelectedWeblandCode,strSelectedDistrictName,
            strSubwbvcode,strSubwbvname;
    private Pattern patternAADHAR;
    private Matcher matcher;
    private static final String AADHAR_PATTERN = "^[2-9]{1}[0-9]{11}$";//Aadhar Card Pattern

    Preffy preffy;
    TextView tvdname,tvLoggedin,tvVersionSSVAA;
    EditText etvAadharNo,etvfromKhno,etvtoKhno;
    RadioGroup rgbtnGroup;
    RadioButton rbtnAadhaar,rbtnKhaNO;

    int count=0;
    /**
     * Updated by the spinner listeners; submit rejects the "Select village" and "Select Season"
     * placeholder values held here.
     */
    String strspinnerlistItem = "";
    String strspinnerSeasonItem = "";
    String strCropYear = "";
    LinearLayout llAadhaarNo,llFromToKhno;
    /**
     * Raw JSON text of the village array saved under PrefConstants.jsonArray; init parses it into
     * list.
     */
    String jArray = "";
    /**
     * Search mode code: "1" for Aadhaar, "2" for khatha range, "0" for neither; passed on as the
     * RadioAadharKhno extra.
     */
    String strRadioAadharKhno = "";

    /**
     * Village entries backing the village spinner; the listener indexes it by spinner position.
     */
    ArrayList<LoginDistrictModel> list;
    /**
     * Compiles the Aadhaar regex once per instance so validateAADHARNUMBER can reuse it.
     */
    public SecondScreenActivity() {
        patternAADHAR = Pattern
                .compile(AADHAR_PATTERN);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_screen);

        preffy = Preffy.getInstance(SecondScreenActivity.this);


        // These preference reads must come before init(), which shows strLoggedIn and strdname and
        // parses jArray.
        strLoggedIn = preffy.getString(PrefConstants.loggedin);
        strwbdcode = preffy.getString(PrefConstants.wbdcode);
        strdname = preffy.getString(PrefConstants.dname);
        jArray = preffy.getString(PrefConstants.jsonArray);

        init();
        checkPermissions();
        AppUtils.handleSSLHandshake(this);
        // Shows only the input block that matches the checked radio button and records the mode
        // code sent with the submit intent.
        rgbtnGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String strKhFromNo = etvfromKhno.getText().toString();
                String strKhToNo = etvtoKhno.getText().toString();

                 if (rbtnAadhaar.isChecked()){
                    strRadioAadharKhno = "1";
                    Log.e("strRadioAadharKhno",strRadioAadharKhno);
                    llAadhaarNo.setVisibility(View.VISIBLE);
                     llFromToKhno.setVisibility(View.GONE);
                }
                 else if(rbtnKhaNO.isChecked()){
                    strRadioAadharKhno = "2";
                    Log.e("strRadioAadharKhno",strRadioAadharKhno);
                     llFromToKhno.setVisibility(View.VISIBLE);
                     llAadhaarNo.setVisibility(View.GONE);

                }else{
                    strRadioAadharKhno = "0";
                     Log.e("strRadioAadharKhno",strRadioAadharKhno);
                     llFromToKhno.setVisibility(View.GONE);
                     llAadhaarNo.setVisibility(View.GONE);

                 }
            }
        });

        // Validates in a fixed order, so only the first failing check shows a toast. The Aadhaar
        // check runs only when the Aadhaar radio is checked, so khatha mode skips the checksum.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String strAadharNo = etvAadharNo.getText().toString().trim();
                String strFromKhNo = etvfromKhno.getText().toString();
                String strToKhNo =etvtoKhno.getText().toString();
                if(rbtnAadhaar.isChecked() && !Verhoeff.validateVerhoeff(strAadharNo)){
                    Toast.makeText(SecondScreenActivity.this, "Invalid Aadhaar Number", Toast.LENGTH_SHORT).show();
                }else if(strspinnerlistItem.equals("Select village")){
                    Toast.makeText(SecondScreenActivity.this, "Please select village", Toast.LENGTH_SHORT).show();
                }else if(strspinnerSeasonItem.equals("Select Season")){
                    Toast.makeText(SecondScreenActivity.this, "Please select season", Toast.LENGTH_SHORT).show();
                }else if((!rbtnKhaNO.isChecked() && !rbtnAadhaar.isChecked())){
                    Toast.makeText(SecondScreenActivity.this, "Please select Aadhaar/Khatha No Range", Toast.LENGTH_SHORT).show();
                }
                else {
                    // The trimmed Aadhaar text is stored whichever mode is selected, so in khatha
                    // mode it may be empty.
                    preffy.putString(PrefConstants.farmerUid,strAadharNo);
                    preffy.putString(PrefConstants.farmerDistrictWbCode,strwbdcode);

                    // Passes both the Aadhaar number and the khatha range along with the mode
                    // code; the extras do not depend on the mode.
                    Intent i = new Intent(SecondScreenActivity.this,MainActivity.class);
                    i.putExtra("weblandcode",strwbdcode);
                    i.putExtra("fAadharNo",strAadharNo);
                    i.putExtra("SelectedDitrictCode",strSelectedVillageCode);//This is a village code.
                    i.putExtra("FromKhNo",strFromKhNo);
                    i.putExtra("ToKhNo",strToKhNo);
                    i.putExtra("RadioAadharKhno",strRadioAadharKhno);
                    i.putExtra("SelectedCropYearSeason",strspinnerSeasonItem);
                    i.putExtra("SelectedCropYear",strCropYear);
                    i.putExtra("UserLoggedIn",strLoggedIn);
                    startActivity(i);
                }
            }
        });

        btnExit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                exitcall();

            }
        });

        // Starts the season request; its result comes back through CropYearSeasonlistData, which
        // fills the season spinner.
        new GetCropYearSeasonReqRes().getCropYearSeason(SecondScreenActivity.this, AppUrls.getCropYearSeason,this);
    }

    /**
     * The confirmation dialog is not cancelable, so the back key or a tap outside cannot dismiss
     * it; the user must press Yes or No. Yes opens LoginActivity and finishes this screen.
     */
    private void exitcall() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SecondScreenActivity.this);
        builder.setTitle("Confirmation");
        builder.setIcon(R.drawable.confirm_icon);

        builder.setMessage(
                "Are you sure you want to quit the Application?")
                .setCancelable(false)
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                startActivity(new Intent(SecondScreenActivity.this, LoginActivity.class));
                                finish();
                            }
                        })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
    /**
     * Requests the network and Wi-Fi permissions through Dexter. Both listener callbacks are
     * empty, so the screen continues the same way whether the permissions are granted or denied.
     */
    private void checkPermissions() {
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.CHANGE_WIFI_STATE,
                        Manifest.permission.CHANGE_NETWORK_STATE,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.INTERNET,
                        Manifest.permission.CHANGE_WIFI_MULTICAST_STATE
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {

            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {

            }
        }).check();
    }

    /**
     * Binds the views, shows the version and user labels, then builds the village spinner from the
     * saved JSON.
     */
    private void init() {

        spinnerDistrict = findViewById(R.id.spinnerDistrict);
        spinnerSeason = findViewById(R.id.spinnerSeason);
        etvAadharNo = findViewById(R.id.etvAadharNo);
        btnSubmit=findViewById(R.id.btnSubmit);
        btnExit = findViewById(R.id.btnExit);
        rgbtnGroup = findViewById(R.id.rgbtnGroup);
        rbtnAadhaar = findViewById(R.id.rbtnAadhaar);
        rbtnKhaNO = findViewById(R.id.rbtnKhaNO);
        etvfromKhno = findViewById(R.id.etvfromKhno);
        etvtoKhno = findViewById(R.id.etvtoKhno);
        llAadhaarNo = findViewById(R.id.llAadhaarNo);
        llFromToKhno = findViewById(R.id.llFromToKhno);
        tvLoggedin = findViewById(R.id.tvLoggedin);
        tvdname = findViewById(R.id.tvdname);
        tvVersionSSVAA = findViewById(R.id.tvVersionSSVAA);

        strLoginVersion = AppUtils.getVersionNameCode(this);
        tvVersionSSVAA.setText("Version ("+strLoginVersion+")");

        tvLoggedin.setText(strLoggedIn);
        tvdname.setText(strdname);

        // onCreate runs on the UI thread, and runOnUiThread runs the block immediately when called
        // from that thread, so the spinner is ready before init returns.
        SecondScreenActivity.this.runOnUiThread(new Runnable(){
            @Override
            public void run() {
                try {
                    // The list is created before parsing begins. If a JSONException is thrown, it
                    // keeps the entries parsed up to that point and still reaches the adapter, and
                    // the exception is only printed.
                    list = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(jArray);
                    for (int j = 0; j < jsonArray.length(); j++) {
                        // Each element needs both "wbvname" and "wbvcode" keys; a missing key
                        // throws and stops the loop.
                        JSONObject jsonObject1 = jsonArray.getJSONObject(j);
                        strSubwbvname = jsonObject1.getString("wbvname");
                        strSubwbvcode = jsonObject1.getString("wbvcode");

                        LoginDistrictModel loginDistrictModel =new LoginDistrictModel();
                        loginDistrictModel.setWbvname(strSubwbvname);
                        loginDistrictModel.setWbvcode(strSubwbvcode);

                        list.add(loginDistrictModel);
                    }
                    Log.e("Village array list : ", jsonArray.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                districtAdapter = new DistrictAdapter(SecondScreenActivity.this, list);
                // Placeholder row with code "0"; submit blocks until a different village is
                // chosen, because its name equals "Select village".
                LoginDistrictModel loginDistrictModel = new LoginDistrictModel();
                loginDistrictModel.setWbvcode("0");
                loginDistrictModel.setWbvname("Select village");

                districtAdapter.insert(loginDistrictModel, 0);
                districtAdapter.notifyDataSetChanged();
                spinnerDistrict.setAdapter(districtAdapter);

                // Also saves each chosen village code to preferences, so the last selection
                // persists beyond this screen.
                spinnerDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.black));
                        // Takes the name and code from list at the spinner position.
                        strspinnerlistItem = list.get(position).getWbvname();
                        strSelectedVillageCode = list.get(position).getWbvcode();
                        preffy.putString(PrefConstants.selectedvcode,strSelectedVillageCode  );
                        Log.e("Selected District : ",strSelectedVillageCode+"-->WBVcode   -->WBVname "+strspinnerlistItem);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                        }

        });

    }
    /**
     * Checks for exactly 12 digits with the first digit from 2 to 9. For example, "234567890123"
     * matches, while "123456789012" fails on its leading 1 and an 11-digit string fails on length.
     * The matcher field is overwritten on every call.
     */
    public boolean validateAADHARNUMBER(final String aadhar){
        matcher = patternAADHAR.matcher(aadhar);

        return matcher.matches();

    }
    /**
     * Keeps a reference to the list passed in, replacing the previous one.
     */
    @Override
    public void list(ArrayList<LoginDistrictModel> list) {
        loginDistrictModelArrayList = list;
    }
    /**
     * Stores the season list, then builds the spinner on the UI thread, since this callback can be
     * invoked from the request code off the main thread.
     */
    @Override
    public void CropYearSeasonlistData(ArrayList<CropYearSeasonModel> cropYearSeasonModelList) {
       this.cropYearSeasonModelArrayList=cropYearSeasonModelList;

       SecondScreenActivity.this.runOnUiThread(new Runnable(){
                   @Override
                   public void run() {

                       cropYearSeasonSpinnerDataAdapter = new CropYearSeasonSpinnerDataAdapter(SecondScreenActivity.this,cropYearSeasonModelList);
                       // Placeholder season whose season value "Select Season" is what the submit
                       // check looks for; its crop year is "Year".
                       CropYearSeasonModel cropYearSeasonModel = new CropYearSeasonModel();
                       cropYearSeasonModel.setSeason("Select Season");
                       cropYearSeasonModel.setCropYear("Year");
                       cropYearSeasonModel.setSeasonName("Select Season");
                       // The placeholder is inserted through the adapter at index 0, and the
                       // listener reads entries from cropYearSeasonModelList by spinner position.
                       cropYearSeasonSpinnerDataAdapter.insert(cropYearSeasonModel, 0);
                       cropYearSeasonSpinnerDataAdapter.notifyDataSetChanged();
                       spinnerSeason.setAdapter(cropYearSeasonSpinnerDataAdapter);

                       spinnerSeason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                           @Override
                           public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                               ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.black));
                              // Season and crop year go both to fields for the submit intent and
                              // to preferences.
                              strspinnerSeasonItem = cropYearSeasonModelList.get(position).getSeason();
                              strCropYear = cropYearSeasonModelList.get(position).getCropYear();
                              String strSeasonName = cropYearSeasonModelList.get(position).getSeasonName();

                              // The crop year and season are saved on every selection, the
                              // placeholder included.
                              preffy.putString(PrefConstants.SelectedCropYear,strCropYear);
                              preffy.putString(PrefConstants.SelectedCropSeason,strspinnerSeasonItem );

                               Log.e("Sel Crop year & Season Data VAA : ",strspinnerSeasonItem+"-->strSeason   -->strCropYear "+strCropYear+strSeasonName+"--->strSeasonName");
                           }

                           @Override
                           public void onNothingSelected(AdapterView<?> parent) {

                           }
                       });
                   }
       });

    }


}
