/*
 * Lets the logged-in user pick a village, a crop year season and either a survey number or a
 * khatha number range, then opens VROMainActivity with those choices as extras. onCreate reads the
 * login name, wbdcode and a stored JSON array of villages from Preffy, and init builds the village
 * spinner from that array. It then asks GetCropYearSeasonReqRes for seasons, and the result comes
 * back through CropYearSeasonlistData to fill the season spinner. Spinner and radio listeners
 * write the current selection into shared fields, and some of it into Preffy. The Submit click
 * reads those fields, rejects the placeholder rows and forwards the rest in an Intent.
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
import com.privenor.ekyc.Model.CropYearSeasonModel;
import com.privenor.ekyc.Model.LoginDistrictModel;
import com.privenor.ekyc.R;
import com.privenor.ekyc.Response.GetCropYearSeasonReqRes;
import com.privenor.ekyc.Utils.AppUtils;
import com.privenor.ekyc.Utils.PrefConstants;
import com.privenor.ekyc.Utils.Preffy;
import com.privenor.ekyc.Utils.passArryaListCropYearSeasonData;
import com.privenor.ekyc.Utils.passLoginDistrictArrayList;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both callback interfaces so the activity can pass itself as the listener to
 * GetCropYearSeasonReqRes in onCreate.
 */
public class SecondScreenVroActivity extends AppCompatActivity implements passLoginDistrictArrayList, passArryaListCropYearSeasonData {

    RadioButton rbtnSurveyNOVro,rbtnKhaNOVro;
    LinearLayout llSurveyNoVro,llFromToKhnoVro;
    EditText etvSurveyNoVro,etvfromKhnoVro,etvtoKhnoVro;
    Spinner spinnerDistrictVRO,spinnerSeasonVRO;
    DistrictAdapter districtAdapter;
    /**
     * strRadioSurveryNoKhno holds the mode code set by the radio group: "1" for survey number, "2"
     * for khatha range, "0" when neither is checked, and "" before the group first changes.
     */
    String strRadioSurveryNoKhno="",strspinnerlistItem = "",strspinnerSeasonItem = "",strCropYear="";
    /**
     * jArray is the raw village JSON read from Preffy; strSubwbvname and strSubwbvcode are scratch
     * values that are overwritten for each parsed row.
     */
    String jArray="",strSubwbvname,strSubwbvcode;
    /**
     * Villages parsed in init; the village spinner listener looks rows up in it by the selected
     * position.
     */
    ArrayList<LoginDistrictModel> list;
    Preffy preffy;
    String strLoggedIn,strwbdcode, strSelectedVillageCode, strSelectedWeblandCode, strdname,strLoginVersion;
    Button btnSubmitVro,btnExitVro;
    TextView tvLoggedinVRO,tvVersionSSVRO;
    ArrayList<LoginDistrictModel> loginDistrictModelArrayList = new ArrayList<>();
    ArrayList<CropYearSeasonModel> cropYearSeasonModelArrayList = new ArrayList<>();
    GetCropYearSeasonReqRes cropYearSeasonReqRes;
    CropYearSeasonSpinnerDataAdapter cropYearSeasonSpinnerDataAdapter;
    RadioGroup rgbtnGroupVro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_screen_vro);
        preffy = Preffy.getInstance(this);
        // The preferences are read before init() because init shows strLoggedIn and parses jArray.
        strLoggedIn = preffy.getString(PrefConstants.loggedin);
        strwbdcode = preffy.getString(PrefConstants.wbdcode);
        strdname = preffy.getString(PrefConstants.dname);
        jArray = preffy.getString(PrefConstants.jsonArray);
        init();
        checkPermissions();
        AppUtils.handleSSLHandshake(this);
        //----------------------------------- EXIT Button Click--------------------------------//
        btnExitVro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitcall();
            }
        });
        //----------------------------------- Submit Button Click--------------------------------//
        btnSubmitVro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strSurveyNo = etvSurveyNoVro.getText().toString();
                String strFromKhNo = etvfromKhnoVro.getText().toString();
                String strToKhNo = etvtoKhnoVro.getText().toString();
              // Checks run in order, and the first failure shows a toast without navigating. The
              // two string tests match the placeholder labels inserted in init and
              // CropYearSeasonlistData, so those labels must stay identical.
              if(strspinnerlistItem.equals("Select village")) {
                  Toast.makeText(SecondScreenVroActivity.this, "Please select village", Toast.LENGTH_SHORT).show();
              }
              else if(strspinnerSeasonItem.equals("Select Season")) {
                  Toast.makeText(SecondScreenVroActivity.this, "Please select season", Toast.LENGTH_SHORT).show();
              }
              else if(!rbtnSurveyNOVro.isChecked() && !rbtnKhaNOVro.isChecked())
              {
                  Toast.makeText(SecondScreenVroActivity.this, "Please select Survery/Khatha No Range", Toast.LENGTH_SHORT).show();
              }
              else {
                  // All three text values are sent whatever mode is chosen; RadioSurveryKhno
                  // carries the mode code beside them. The extra named SelectedDitrictCode carries
                  // the selected village code, and SelectedCropYearSeason carries the season value
                  // rather than its display name.
                  Intent i = new Intent(SecondScreenVroActivity.this, VROMainActivity.class);
                  i.putExtra("weblandcode", strwbdcode);
                  i.putExtra("SelectedDitrictCode", strSelectedVillageCode);
                  i.putExtra("strSurveyNo", strSurveyNo);
                  i.putExtra("FromKhNo", strFromKhNo);
                  i.putExtra("ToKhNo", strToKhNo);
                  i.putExtra("RadioSurveryKhno", strRadioSurveryNoKhno);
                  i.putExtra("SelectedCropYearSeason", strspinnerSeasonItem);
                  i.putExtra("SelectedCropYear", strCropYear);
                  startActivity(i);
              }
            }
        });
        //----------------------------------- Radio Group --------------------------------//
        rgbtnGroupVro.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Each branch shows only the input block for the chosen mode. For example,
                // checking the khatha button sets "2" and hides the survey number block. The last
                // branch covers a cleared group.
                if(rbtnSurveyNOVro.isChecked())
                {
                    strRadioSurveryNoKhno="1";
                    Log.e("strRadioSurveryNoKhno",strRadioSurveryNoKhno);
                    llSurveyNoVro.setVisibility(View.VISIBLE);
                    llFromToKhnoVro.setVisibility(View.GONE);
                }
                else if(rbtnKhaNOVro.isChecked())
                {
                    strRadioSurveryNoKhno="2";
                    Log.e("strRadioSurveryNoKhno",strRadioSurveryNoKhno);
                    llFromToKhnoVro.setVisibility(View.VISIBLE);
                    llSurveyNoVro.setVisibility(View.GONE);
                }
                 else
                {
                    strRadioSurveryNoKhno="0";
                    Log.e("strRadioSurveryNoKhno",strRadioSurveryNoKhno);
                    llFromToKhnoVro.setVisibility(View.GONE);
                    llSurveyNoVro.setVisibility(View.GONE);
                }
            }
        });
        //----------------------------------- Get Crop Year Season--------------------------------//
        new GetCropYearSeasonReqRes().getCropYearSeason(this, AppUrls.getCropYearSeason, this);
    }
    private void init() {
        tvLoggedinVRO = findViewById(R.id.tvLoggedinVRO);
        spinnerDistrictVRO = findViewById(R.id.spinnerDistrictVRO);
        spinnerSeasonVRO = findViewById(R.id.spinnerSeasonVRO);
        rgbtnGroupVro = findViewById(R.id.rgbtnGroupVro);
        rbtnSurveyNOVro = findViewById(R.id.rbtnSurveyNOVro);
        rbtnKhaNOVro = findViewById(R.id.rbtnKhaNOVro);
        llSurveyNoVro = findViewById(R.id.llSurveyNoVro);
        llFromToKhnoVro = findViewById(R.id.llFromToKhnoVro);
        etvSurveyNoVro = findViewById(R.id.etvSurveyNoVro);
        etvfromKhnoVro = findViewById(R.id.etvfromKhnoVro);
        etvtoKhnoVro = findViewById(R.id.etvtoKhnoVro);
        btnSubmitVro = findViewById(R.id.btnSubmitVro);
        btnExitVro = findViewById(R.id.btnExitVro);
        tvVersionSSVRO = findViewById(R.id.tvVersionSSVRO);
        strLoginVersion = AppUtils.getVersionNameCode(this);
        tvVersionSSVRO.setText("Version ("+strLoginVersion+")");

        tvLoggedinVRO.setText(strLoggedIn);
        //----------------------------------- Spinner--------------------------------//
        runOnUiThread(new Runnable() {
          @Override
          public void run() {

              try {
                  // A fresh list is built on each call. If parsing throws, the rows added so far
                  // are kept; for example, an empty jArray string fails at once and the spinner
                  // shows only the placeholder.
                  list = new ArrayList<>();
                  JSONArray jsonArray = new JSONArray(jArray);
                  for (int j = 0; j < jsonArray.length(); j++) {
                      JSONObject jsonObject = jsonArray.getJSONObject(j);
                      // getString throws JSONException when a key is missing, which ends the loop
                      // at that row.
                      strSubwbvname = jsonObject.getString("wbvname");
                      strSubwbvcode = jsonObject.getString("wbvcode");
                      LoginDistrictModel model = new LoginDistrictModel();
                      model.setWbvname(strSubwbvname);
                      model.setWbvcode(strSubwbvcode);
                      list.add(model);
                  }
                  Log.e("Village array list : ", jsonArray.toString());

              } catch (JSONException e) {
                  e.printStackTrace();
              }
              districtAdapter = new DistrictAdapter(SecondScreenVroActivity.this, list);
              // The placeholder with code "0" goes at position 0, so the first row shown is a
              // prompt and Submit refuses it while it is selected.
              LoginDistrictModel model = new LoginDistrictModel();
              model.setWbvcode("0");
              model.setWbvname("Select village");
              districtAdapter.insert(model, 0);
              districtAdapter.notifyDataSetChanged();
              spinnerDistrictVRO.setAdapter(districtAdapter);
              spinnerDistrictVRO.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                  @Override
                  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                      // Besides filling the fields Submit reads, this saves the village code in
                      // Preffy under selectedvcode on every selection, including the placeholder's
                      // "0".
                      strspinnerlistItem = list.get(position).getWbvname();
                      strSelectedVillageCode = list.get(position).getWbvcode();
                      preffy.putString(PrefConstants.selectedvcode, strSelectedVillageCode);
                      Log.e("Selected District : ", strSelectedVillageCode + "-->WBVcode   -->WBVname " + strspinnerlistItem);
                  }

                  @Override
                  public void onNothingSelected(AdapterView<?> parent) {

                  }
              });
          }
      });

    }
    /**
     * Shows a Yes/No dialog before leaving the screen for LoginActivity.
     */
    private void exitcall() {
        //////////////////////////////// EXIT CALL/////////////////////////////
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Confirmation");
        builder.setIcon(R.drawable.confirm_icon);
        // setCancelable(false) stops the back key from dismissing the dialog, so the user has to
        // answer Yes or No.
        builder.setMessage("Are you sure you want to quit the Application?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener()  {
                    public void onClick(DialogInterface dialog, int id) {
                       // Finishing after starting LoginActivity removes this screen from the back
                       // stack.
                       startActivity(new Intent(SecondScreenVroActivity.this, LoginActivity.class));
                       finish();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener()  {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
    /**
     * Asks Dexter to check the listed network and Wi-Fi permissions. Both listener methods are
     * empty and onCreate does not wait on the outcome, so the screen carries on the same way
     * either way.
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
            public void onPermissionsChecked(MultiplePermissionsReport report) {
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
            }
        }).check();
    }

    @Override
    public void list(ArrayList<LoginDistrictModel> list) {
        loginDistrictModelArrayList = list;
    }

    @Override
    public void CropYearSeasonlistData(final ArrayList<CropYearSeasonModel> cropYearSeasonModelList) {
        cropYearSeasonModelArrayList = cropYearSeasonModelList;
        // Adapter and spinner changes are posted to the UI thread because views may only be
        // changed there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                cropYearSeasonSpinnerDataAdapter = new CropYearSeasonSpinnerDataAdapter(SecondScreenVroActivity.this, cropYearSeasonModelList);
                // The placeholder's season is "Select Season", the same text the Submit check
                // rejects, and its crop year is "Year".
                CropYearSeasonModel cropYearSeasonModel = new CropYearSeasonModel();
                cropYearSeasonModel.setSeason("Select Season");
                cropYearSeasonModel.setCropYear("Year");
                cropYearSeasonModel.setSeasonName("Select Season");
                cropYearSeasonSpinnerDataAdapter.insert(cropYearSeasonModel, 0);
                cropYearSeasonSpinnerDataAdapter.notifyDataSetChanged();
                spinnerSeasonVRO.setAdapter(cropYearSeasonSpinnerDataAdapter);
                spinnerSeasonVRO.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.black)); // Change Text color only
                        // The selection is stored both in fields for Submit and in Preffy.
                        // Choosing the placeholder stores "Year" as SelectedCropYear and "Select
                        // Season" as SelectedCropSeason.
                        strspinnerSeasonItem = cropYearSeasonModelList.get(position).getSeason();
                        strCropYear = cropYearSeasonModelList.get(position).getCropYear();
                        String strSeasonName = cropYearSeasonModelList.get(position).getSeasonName();
                        preffy.putString(PrefConstants.SelectedCropYear, strCropYear);
                        preffy.putString(PrefConstants.SelectedCropSeason, strspinnerSeasonItem);
                        Log.e("Sel Crop year & Season Data VRO: ", strspinnerSeasonItem + "-->strSeason   -->strCropYear " + strCropYear + strSeasonName + "--->strSeasonName");
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        });
    }
}
