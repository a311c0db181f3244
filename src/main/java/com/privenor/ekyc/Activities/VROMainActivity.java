/*
 * Fetches a village's farmer crop-booking records either by survey number or by a from/to KhNo
 * range, lists them, and passes the records the user marks on to VROHomeActivity. onCreate reads
 * the search parameters from intent extras and starts one of two request objects, chosen by the
 * RadioSurveryKhno value. Both requests answer through passJson. It parses the "response" object
 * and either builds one FarmerAadharDataModel per entry and binds them to a
 * FarmerAadharDataVroAdapter, or shows the server message when status is "0". The Next button
 * copies the adapter's marked entries into FarmerData objects, hands them with the crop year and
 * season to VROHomeActivity, and finishes.
 */
package com.privenor.ekyc.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privenor.ekyc.Utils.AppUrls;
import com.privenor.ekyc.Utils.AppUtils;
import com.privenor.ekyc.Adapter.FarmerAadharDataVroAdapter;
import com.privenor.ekyc.Model.FarmerAadharDataModel;
import com.privenor.ekyc.Model.FarmerData;
import com.privenor.ekyc.R;
import com.privenor.ekyc.Response.VroAuthSurveyNoFarmerDetailsReqRes;
import com.privenor.ekyc.Response.VroauthFarmerDetailsByKhnoReqRes;
import com.privenor.ekyc.Utils.FarmerAadharDataListener;
import com.privenor.ekyc.Utils.PassData;
import com.privenor.ekyc.Utils.PrefConstants;
import com.privenor.ekyc.Utils.Preffy;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * PassData supplies the passJson callback used by both requests; the FarmerAadharDataListener
 * callbacks are left empty in this class.
 */
public class VROMainActivity extends AppCompatActivity implements PassData, FarmerAadharDataListener {
    TextView tvFarmerName, tvFarmerFathersName, tvSurveyNo, tvDistrict, tvAddress;
    RecyclerView rvFarmerdataVRO;
    String strFromMainActivitySpinerWeblandcode, strSurveyNo;
    VroAuthSurveyNoFarmerDetailsReqRes vroAuthSurveyNoFarmerDetailsReqRes;
    FarmerAadharDataModel farmerAadharDataModel;
    VroauthFarmerDetailsByKhnoReqRes vroauthFarmerDetailsByKhnoReqRes;
    String strSelectedVillageCode;
    ArrayList<FarmerAadharDataModel> farmerAadharDataModelList;
    FarmerAadharDataVroAdapter farmerAadharDataVroAdapter;
    FarmerAadharDataListener listener;
    String strFarmerAadharData, strFromKhNo, strToKhNo, strRadioSurveyKhno;
    /**
     * These fields are overwritten on each pass of the passJson loop, so after the loop they hold
     * the last record's values.
     */
    String strirr_src, strarea_sown, strcr_sno, strcropName,
            strfarmerfatherName, strcr_year,
            strmname, strfarmerName, strbookingId, strcultDesc, strvname, strcr_season,
            strkh_no, strcr_no, strcr_crop, strdname, strrbkName,
            strvarietyName,
            strtot_extent, strwbvname,
            strvaritey, strcr_sow_date,
            strpattadarName, strpattadarFname, stranubhavadarName, strfarmingType, strseedProduction, strwaterSource, strcropNature, strirrMethoddesc,
            strFarmerAadhaarNo, crop_status, agency_type, agency_name;
    ArrayList<FarmerData> arrayList = new ArrayList<>();
    String strSelectedCropYearSeason, strCropYear;
    Preffy preffy;
    Button btnNext;
    String strvaaFarmerDetailsBeans;
    TextView tvNoDataFound;
    LinearLayout llNoDataFound, llDataFound;
    boolean flagAadhaar_khno = false;
    String strAadharNotNull = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vromain);
        preffy = Preffy.getInstance(VROMainActivity.this);
        init();
        // Kept in a field so the anonymous Runnable in passJson, where this means the Runnable,
        // can give the adapter this activity as its listener.
        listener = this;
        Bundle b = getIntent().getExtras();
        if (b != null) {
            // These literal keys must match the ones used by the screen that starts this activity;
            // unlike the outgoing extras, they are not PrefConstants.
            strFromMainActivitySpinerWeblandcode = b.getString("weblandcode");
            strSelectedVillageCode = b.getString("SelectedDitrictCode");
            strSurveyNo = b.getString("strSurveyNo");
            strFromKhNo = b.getString("FromKhNo");
            strToKhNo = b.getString("ToKhNo");
            strRadioSurveyKhno = b.getString("RadioSurveryKhno");
            strSelectedCropYearSeason = b.getString("SelectedCropYearSeason");
            strCropYear = b.getString("SelectedCropYear");

            Log.e("weblandcode", strFromMainActivitySpinerWeblandcode);
            Log.e("strSurveyNo", strSurveyNo);
            Log.e("SelectedDitrictCode", strSelectedVillageCode);
            Log.e("strFromKhNo", strFromKhNo);
            Log.e("strToKhNo", strToKhNo);
            Log.e("strRadioAadharKhno", strRadioSurveyKhno);
            Log.e("strSelectedCYSeason", strSelectedCropYearSeason + strCropYear);

        }
        // "1" searches by survey number, "2" by KhNo range, and "0" only logs. Any value starts no
        // request, so the adapter stays null and Next shows the toast.
        if (strRadioSurveyKhno.equals("1")) {

            vroAuthSurveyNoFarmerDetailsReqRes = new VroAuthSurveyNoFarmerDetailsReqRes();
            // The survey request carries the weblandcode, village code, survey number, season and
            // year; this receives the JSON in passJson.
            vroAuthSurveyNoFarmerDetailsReqRes.vroAuthSurveryNoFarmerDetails(VROMainActivity.this, AppUrls.getVroAuthFarmerDetails, strFromMainActivitySpinerWeblandcode, strSelectedVillageCode, strSurveyNo, strSelectedCropYearSeason, strCropYear, this);
        } else if (strRadioSurveyKhno.equals("2")) {

            vroauthFarmerDetailsByKhnoReqRes = new VroauthFarmerDetailsByKhnoReqRes();
            // The range request sends the from and to KhNo values in place of a survey number.
            vroauthFarmerDetailsByKhnoReqRes.vroauthFarmerDetailsByKhno(VROMainActivity.this, AppUrls.getVroauthFarmerDetailsByKhno, strFromMainActivitySpinerWeblandcode, strSelectedVillageCode, strFromKhNo, strToKhNo, strSelectedCropYearSeason, strCropYear, this);

        } else if (strRadioSurveyKhno.equals("0")) {
            Log.e("Option", "No Option Selected");
        }
        btnNext.setOnClickListener(view -> {
            ArrayList<FarmerData> fdList = new ArrayList<>();
            // returnData() is a map keyed by item position holding the entries the user marked; an
            // empty map or a null adapter blocks the move to the next screen.
            if (farmerAadharDataVroAdapter != null && farmerAadharDataVroAdapter.returnData().size() > 0) {
                for (int itemPosition : farmerAadharDataVroAdapter.returnData().keySet()) {
                    FarmerAadharDataModel farmerAadharDataModel = farmerAadharDataVroAdapter.returnData().get(itemPosition);
                    // Only the fourteen fields set below travel onward; pattadar, irrigation and
                    // agency details stay behind in the model.
                    FarmerData farmerData = new FarmerData();
                    farmerData.setSeldata_dname(farmerAadharDataModel.getDname());
                    farmerData.setSeldata_vname(farmerAadharDataModel.getVname());
                    farmerData.setSeldata_mname(farmerAadharDataModel.getMname());
                    farmerData.setSeldata_bookingId(farmerAadharDataModel.getBookingId());
                    farmerData.setSeldata_kh_no(farmerAadharDataModel.getKh_no());
                    farmerData.setSeldata_cr_sno(farmerAadharDataModel.getCr_sno());
                    farmerData.setSeldata_cropName(farmerAadharDataModel.getCropName());
                    farmerData.setSeldata_cr_crop(farmerAadharDataModel.getCr_crop());
                    farmerData.setSeldata_cr_no(farmerAadharDataModel.getCr_no());
                    farmerData.setSeldata_area_sown(farmerAadharDataModel.getArea_sown());
                    farmerData.setSeldata_farmerName(farmerAadharDataModel.getFarmerName());
                    farmerData.setSeldata_cb_checked(farmerAadharDataModel.isCb_checked());
                    farmerData.setVariety(farmerAadharDataModel.getVariety());
                    farmerData.setCr_sow_date(farmerAadharDataModel.getCr_sow_date());
                    fdList.add(farmerData);
                }
                // VROHomeActivity reads these three extras under the same PrefConstants keys.
                startActivity(new Intent(VROMainActivity.this, VROHomeActivity.class)
                        .putExtra(PrefConstants.arrayList, fdList)
                        .putExtra(PrefConstants.selectedCropYearSeason, strSelectedCropYearSeason)
                        .putExtra(PrefConstants.selectedCropYear, strCropYear)
                );
                // Finishing here means back from VROHomeActivity does not return to this list.
                finish();
            } else {
                Toast.makeText(VROMainActivity.this, "Please select accept/reject atleast one list...", Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void init() {
        rvFarmerdataVRO = findViewById(R.id.rvFarmerdataVRO);
        btnNext = findViewById(R.id.btnNext);
        tvFarmerName = findViewById(R.id.tvFarmerName);
        tvFarmerFathersName = findViewById(R.id.tvFarmerFathersName);
        tvSurveyNo = findViewById(R.id.tvSurveyNo);
        tvDistrict = findViewById(R.id.tvDistrict);
        tvAddress = findViewById(R.id.tvAddress);
        tvNoDataFound = findViewById(R.id.tvNoDataFound);
        llNoDataFound = findViewById(R.id.llNoDataFound);
        llDataFound = findViewById(R.id.llDataFound);

    }

    @Override
    public void passJson(String json) {
        // The JSON is passed through AppUtils.forLog before it is logged.
        Log.e("GET Farmer SurveyNo/KhaNO Data JSON", AppUtils.forLog(json));
        try {
            JSONObject jsonObject = new JSONObject(json);
            // The response is expected as {"response":{"msg","status",...}}; a missing key throws
            // JSONException and lands in the catch below.
            JSONObject responsebean = jsonObject.getJSONObject("response");
            String strMsg = responsebean.getString("msg");
            String status = responsebean.getString("status");
            // Status "1" shows the data and "0" shows the message; any other status leaves the
            // screen as it was.
            if (status.equals("1")) {
                llNoDataFound.setVisibility(View.GONE);
                llDataFound.setVisibility(View.VISIBLE);
                // getString returns the array's JSON text, which is then parsed again into a
                // JSONArray.
                strFarmerAadharData = responsebean.getString("ekycFarmerDetailsBeans");
                JSONArray array = new JSONArray(strFarmerAadharData);
                // A new list is made for each response, so a later response replaces the earlier
                // records rather than adding to them.
                farmerAadharDataModelList = new ArrayList<>();
                farmerAadharDataModelList.clear();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObjectData = array.getJSONObject(i);
                    Log.e("Farmer aadhar data array list", AppUtils.forLog(jsonObjectData));
                    // Every key is read with getString, so one missing key in any entry aborts the
                    // whole parse; the adapter is then never set and no records are shown, not
                    // even earlier ones.
                    strirr_src = jsonObjectData.getString("irr_src");
                    strarea_sown = jsonObjectData.getString("area_sown");
                    strcr_sno = jsonObjectData.getString("cr_sno");
                    strcropName = jsonObjectData.getString("cropName");
                    strfarmerfatherName = jsonObjectData.getString("farmerfatherName");
                    strcr_year = jsonObjectData.getString("cr_year");
                    strmname = jsonObjectData.getString("mname");
                    strfarmerName = jsonObjectData.getString("farmerName");
                    strbookingId = jsonObjectData.getString("bookingId");
                    strcultDesc = jsonObjectData.getString("cultDesc");
                    strvname = jsonObjectData.getString("vname");

                    strcr_season = jsonObjectData.getString("cr_season");
                    strkh_no = jsonObjectData.getString("kh_no");
                    strcr_no = jsonObjectData.getString("cr_no");

                    strcr_crop = jsonObjectData.getString("cr_crop");
                    strdname = jsonObjectData.getString("dname");
                    strrbkName = jsonObjectData.getString("rbkName");
                    strvarietyName = jsonObjectData.getString("varietyName");
                    strpattadarName = jsonObjectData.getString("pattadarName");
                    strpattadarFname = jsonObjectData.getString("pattadarFname");
                    stranubhavadarName = jsonObjectData.getString("anubhavadarName");
                    strfarmingType = jsonObjectData.getString("farmingType");
                    strseedProduction = jsonObjectData.getString("seedProduction");
                    strwaterSource = jsonObjectData.getString("waterSource");
                    strcropNature = jsonObjectData.getString("cropNature");
                    strirrMethoddesc = jsonObjectData.getString("irrMethoddesc");
                    strFarmerAadhaarNo = jsonObjectData.getString("farmeruid");
                    strvaritey = jsonObjectData.getString("variety");
                    strcr_sow_date = jsonObjectData.getString("cr_sow_date");
                    crop_status = jsonObjectData.getString("crop_status");
                    agency_type = jsonObjectData.getString("agency_type");
                    agency_name = jsonObjectData.getString("agency_name");

                    // The header is set on each pass, so it ends up showing the last record: with
                    // three entries, the third farmer's name and district. The survey number shown
                    // comes from the intent, and the address is blanked.
                    preffy.putString(PrefConstants.farmerName, strfarmerName);
                    tvFarmerName.setText(strfarmerName);
                    tvFarmerFathersName.setText(strfarmerfatherName);
                    tvSurveyNo.setText(strSurveyNo);
                    tvDistrict.setText(strdname);
                    tvAddress.setText("");

                    farmerAadharDataModel = new FarmerAadharDataModel(strirr_src, strarea_sown,
                            strcr_sno, strcropName, strcr_year, strfarmerfatherName, strmname, strfarmerName, strbookingId,
                            strcultDesc, strvname, strcr_season, strkh_no, strcr_no,
                            strcr_crop, strdname, strrbkName, strvarietyName, false, false, strpattadarName, strpattadarFname, stranubhavadarName, strfarmingType
                            , strseedProduction, strwaterSource, strcropNature, strirrMethoddesc, strFarmerAadhaarNo, strvaritey, strcr_sow_date, crop_status
                            , agency_type, agency_name);
                    farmerAadharDataModelList.add(farmerAadharDataModel);
                }
                // A fresh adapter is built on each response; it receives the listener and the
                // selected season along with the list.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        rvFarmerdataVRO.setHasFixedSize(true);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(VROMainActivity.this);
                        layoutManager.setReverseLayout(true);
                        layoutManager.setStackFromEnd(true);
                        rvFarmerdataVRO.setLayoutManager(layoutManager);

                        farmerAadharDataVroAdapter = new FarmerAadharDataVroAdapter(VROMainActivity.this, farmerAadharDataModelList, VROMainActivity.this, listener, strSelectedCropYearSeason);
                        rvFarmerdataVRO.setAdapter(farmerAadharDataVroAdapter);
                        farmerAadharDataVroAdapter.notifyDataSetChanged();
                    }
                });
            } else if (status.equals("0")) {
                // The server message is shown both as a toast and in the no-data panel, which
                // replaces the data panel.
                Toast.makeText(this, strMsg, Toast.LENGTH_SHORT).show();
                llDataFound.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
                tvNoDataFound.setText(strMsg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Any parse failure shows this fixed text whatever the real cause.
            Toast.makeText(this, "Server Error 404", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adapter callbacks are ignored here; Next reads the selection straight from returnData()
     * instead.
     */
    @Override
    public void onFarmeraAadhardata(ArrayList<FarmerAadharDataModel> arrayList) {

    }

    /**
     * Removal callbacks are likewise ignored; removals show up only through the map that
     * returnData() gives back.
     */
    @Override
    public void onRemoveFarmeraAadhardata(ArrayList<FarmerData> arrayList) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }


}
