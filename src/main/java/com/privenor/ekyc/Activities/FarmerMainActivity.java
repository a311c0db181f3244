/*
 * Shows the crop-booking records returned for one farmer and forwards the rows picked in the list
 * to FarmerHomeActivity. onCreate reads the search values from the intent extras and passes them,
 * along with the activity itself as a callback, to FarmerNewAadharData. passJson parses the JSON
 * text it receives, fills the header views, builds the model list and attaches the adapter. The
 * Next button's listener reads the adapter's returnData() map, which only exists once passJson has
 * attached an adapter, and turns each entry into a FarmerData.
 */
package com.privenor.ekyc.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privenor.ekyc.Utils.AppUrls;
import com.privenor.ekyc.Utils.AppUtils;
import com.privenor.ekyc.Adapter.FarmerAadharDataFarmerAdapter;
import com.privenor.ekyc.Model.FarmerAadharDataModel;
import com.privenor.ekyc.Model.FarmerData;
import com.privenor.ekyc.R;
import com.privenor.ekyc.Response.FarmerAadharDataReqRes;
import com.privenor.ekyc.Response.FarmerNewAadharData;
import com.privenor.ekyc.Response.FarmerVAAuthDetailsReqRes;
import com.privenor.ekyc.Utils.FarmerAadharDataListener;
import com.privenor.ekyc.Utils.PassData;
import com.privenor.ekyc.Utils.PrefConstants;
import com.privenor.ekyc.Utils.Preffy;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FarmerMainActivity extends AppCompatActivity implements PassData, FarmerAadharDataListener {
    ArrayList<FarmerData>arrayList=new ArrayList<>();
    LinearLayout llNoDataFound,llDataFound;
    TextView tvFarmerName,tvFarmerFathersName,tvAadharNo,tvDistrict,tvAddress,tvNoDataFound;
    Button btnNext;
    FarmerVAAuthDetailsReqRes farmerVAAuthDetailsReqRes;
    FarmerAadharDataReqRes farmerAadharDataReqRes;
    FarmerAadharDataFarmerAdapter farmerAadharDataFarmerAdapter;
    RecyclerView rvFarmerdata;
    /**
     * Rebuilt from scratch on every status "1" response and handed to the adapter, so an earlier
     * result never leaks into a later one.
     */
    ArrayList<FarmerAadharDataModel> farmerAadharDataModelList;
    /**
     * Except strAadharNotNull, these are scratch fields filled per JSON record in passJson; each
     * loop pass overwrites them, so after the loop they hold the last record's values.
     */
    String strFarmerAadharData,strvaaFarmerDetailsBeans,strbookingId,strcultDesc,strvname,strmname,
            strdname,strAadharNotNull = "",strcr_season,strkh_no,stranubhavadarName,strpattadarFname,
            strfarmerName,strfarmerfatherName,strcr_year,strcropName,strcr_sow_date,strcr_crop,
            strcr_no,strarea_sown,strcr_sno,strpattadarName,strseedProduction,strvarietyName,
            strirr_src,strirrMethoddesc,crop_status,agency_type,agency_name,strFarmerAadhaarNo,
            strRadioAadharKhno,strrbkName,strvaritey,strtot_extent,strwbvname,
            strfarmingType,strwaterSource,strcropNature;
    boolean flagAadhaar_khno = false;
    FarmerNewAadharData farmerNewAadharData;
    FarmerAadharDataModel farmerAadharDataModel;
    ImageView ivBackIconView;
    TextView tvToolBarTitleView;
    Toolbar toolbar;
    Preffy preffy;
    /**
     * Set to this in onCreate and given to the adapter as its FarmerAadharDataListener.
     */
    FarmerAadharDataListener listener;
    /**
     * Search inputs from the launching screen's extras; they stay null when no extras bundle is
     * present.
     */
    String strSelectedCropYearSeason, strSelectedCropYear, strSelectedVillageCode, strFromKhNo,strToKhNo,
            strFromMainActivitySpinerWeblandcode,strFromMainActivityAadharNo;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_farmer_main);
        preffy = Preffy.getInstance(FarmerMainActivity.this);
        // Must follow setContentView, otherwise findViewById in init has no layout to search and
        // every view field would be null.
        init();
        listener = this;
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            strFromMainActivitySpinerWeblandcode = bundle.getString("weblandcode");
            strFromMainActivityAadharNo = bundle.getString("fAadharNo");
            strSelectedVillageCode = bundle.getString("SelectedDitrictCode");
            strFromKhNo = bundle.getString("FromKhNo");
            strToKhNo = bundle.getString("ToKhNo");
            strRadioAadharKhno = bundle.getString("RadioAadharKhno");
            strSelectedCropYearSeason = bundle.getString("SelectedCropYearSeason");
            strSelectedCropYear = bundle.getString("SelectedCropYear");
            Log.e("weblandcode", strFromMainActivitySpinerWeblandcode);
            // Only the Aadhaar number goes through AppUtils.forLog here; the other extras are
            // logged as they are.
            Log.e("fAadharNo", AppUtils.forLog(strFromMainActivityAadharNo));
            Log.e("SelectedDitrictCode", strSelectedVillageCode);
            Log.e("strFromKhNo", strFromKhNo);
            Log.e("strToKhNo", strToKhNo);
            Log.e("strRadioAadharKhno", strRadioAadharKhno);
            Log.e("strSelectedCYSeason", strSelectedCropYearSeason+strSelectedCropYear);

        }

        farmerNewAadharData = new FarmerNewAadharData();
        // The request starts before the Next listener is attached, and the response may arrive
        // later; the listener's null check on the adapter covers a tap that comes first.
        farmerNewAadharData.farmerNewAadharData(this, AppUrls.getFarmerEkycDetailsByUid, strFromMainActivityAadharNo, strFromMainActivitySpinerWeblandcode, strSelectedVillageCode,
                strSelectedCropYearSeason, strSelectedCropYear, this);

        if (strRadioAadharKhno.equals("1")) {

            // Aadhaar Number

        } else if (strRadioAadharKhno.equals("2")) { // ForKh.No

        } else if (strRadioAadharKhno.equals("0")) // No option is Selected
        {
            Log.e("Option","No Option Selected");
        }

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ArrayList<FarmerData> fdList = new ArrayList<>();
                // Both checks are needed. The adapter is null until a status "1" response has been
                // parsed, and an empty returnData() map means no row was marked. Either case falls
                // through to the toast.
                if (farmerAadharDataFarmerAdapter != null && farmerAadharDataFarmerAdapter.returnData().size() > 0) {

                    // returnData() is a map keyed by item position; the next screen receives one
                    // FarmerData for each entry it holds.
                    for (int itemPosition : farmerAadharDataFarmerAdapter.returnData().keySet()) {

                        FarmerAadharDataModel farmerAadharDataModel = farmerAadharDataFarmerAdapter.returnData().get(itemPosition);
                        // Only the fields set below are copied. Values such as irrigation source,
                        // pattadar names or crop status stay in the model and do not reach
                        // FarmerHomeActivity.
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
                        // The row's checked state travels with the record, so the next screen can
                        // tell how each selected row was marked.
                        farmerData.setSeldata_cb_checked(farmerAadharDataModel.isCb_checked());
                        farmerData.setVariety(farmerAadharDataModel.getVariety());
                        farmerData.setCr_sow_date(farmerAadharDataModel.getCr_sow_date());

                        fdList.add(farmerData);

                    }
                    // The list travels as a Serializable ArrayList extra, so every FarmerData must
                    // be serializable when the intent is delivered. Season and year are re-sent
                    // because the next screen does not get the original extras.
                    startActivity(new Intent(FarmerMainActivity.this, FarmerHomeActivity.class).putExtra(PrefConstants.arrayList, fdList)
                            .putExtra(PrefConstants.selectedCropYearSeason, strSelectedCropYearSeason)
                            .putExtra(PrefConstants.selectedCropYear, strSelectedCropYear));
                    // Closes this screen, so pressing back from FarmerHomeActivity does not come
                    // back to a stale selection.
                    finish();
                } else {


                    Toast.makeText(FarmerMainActivity.this, "Please select accept/reject atleast one list...", Toast.LENGTH_SHORT).show();

                }

            }
        });

    }

    /**
     * Binds every view used by passJson and the Next button; the toolbar, title and back icon are
     * only looked up here.
     */
    private void init() {
        rvFarmerdata = findViewById(R.id.rvFarmerdata);
        btnNext = findViewById(R.id.btnNext);
        tvFarmerName = findViewById(R.id.tvFarmerName);
        tvFarmerFathersName = findViewById(R.id.tvFarmerFathersName);
        tvAadharNo = findViewById(R.id.tvAadharNo);
        tvDistrict = findViewById(R.id.tvDistrict);
        tvAddress = findViewById(R.id.tvAddress);
        tvNoDataFound = findViewById(R.id.tvNoDataFound);
        llNoDataFound = findViewById(R.id.llNoDataFound);
        llDataFound = findViewById(R.id.llDataFound);

        toolbar = findViewById(R.id.customToolbar);

        tvToolBarTitleView = findViewById(R.id.tvTitle);
        ivBackIconView = findViewById(R.id.ivBackIcon);
    }

    @Override
    public void passJson(String passJson) {
        // The raw response goes through AppUtils.forLog before logging, like the Aadhaar number in
        // onCreate.
        Log.e("GET Farmer Aadhar New Data JSON", AppUtils.forLog(passJson));

        try {
            JSONObject jsonObject = new JSONObject(passJson);
            // A missing "response" object, or missing "msg" or "status", throws JSONException and
            // ends in the catch block's toast.
            JSONObject responsebean = jsonObject.getJSONObject("response");

            String strMsg = responsebean.getString("msg");
            String status = responsebean.getString("status");

            // Only "1" and "0" are handled. Any other status string leaves both layouts and the
            // list as they were.
            if (status.equals("1")) {
                llNoDataFound.setVisibility(View.GONE);
                llDataFound.setVisibility(View.VISIBLE);
                // The array is read with getString and parsed again, which works because org.json
                // returns a nested array's JSON text from getString.
                strFarmerAadharData = responsebean.getString("ekycFarmerDetailsBeans");
                JSONArray aftarmerDataField = new JSONArray(strFarmerAadharData);
                farmerAadharDataModelList = new ArrayList<>();
                farmerAadharDataModelList.clear();

                // Every key read below is required. If one record lacks a key, getString throws,
                // the loop stops, no adapter is attached, and the layouts already switched above
                // stay showing llDataFound.
                for (int i = 0; i < aftarmerDataField.length(); i++) {
                    JSONObject jsonObjectData = aftarmerDataField.getJSONObject(i);
                    Log.e("Farmer aadhar New data array list", AppUtils.forLog(jsonObjectData));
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
                    strfarmingType=jsonObjectData.getString("farmingType");
                    strseedProduction=jsonObjectData.getString("seedProduction");
                    strwaterSource=jsonObjectData.getString("waterSource");
                    strcropNature=jsonObjectData.getString("cropNature");
                    strirrMethoddesc = jsonObjectData.getString("irrMethoddesc");
                    strFarmerAadhaarNo = jsonObjectData.getString("farmeruid");
                    strvaritey = jsonObjectData.getString("variety");
                    strcr_sow_date = jsonObjectData.getString("cr_sow_date");
                    crop_status = jsonObjectData.getString("crop_status");
                    agency_type = jsonObjectData.getString("agency_type");
                    agency_name = jsonObjectData.getString("agency_name");

                    // The header and the stored farmerName are rewritten for each record, so with
                    // records A and B the screen and preferences end up holding B's values.
                    preffy.putString(PrefConstants.farmerName, strfarmerName);
                    tvFarmerName.setText(strfarmerName);
                    tvFarmerFathersName.setText(strfarmerfatherName);
                    // The Aadhaar shown is the one typed on the previous screen, not the record's
                    // farmeruid field.
                    tvAadharNo.setText(strFromMainActivityAadharNo);
                    tvDistrict.setText(strdname);
                    tvAddress.setText("");

                    // Each record starts with both boolean arguments set to false; the adapter and
                    // the Next button later read the checked state from the model.
                    farmerAadharDataModel = new FarmerAadharDataModel(strirr_src, strarea_sown, strcr_sno, strcropName, strcr_year, strfarmerfatherName, strmname, strfarmerName,
                            strbookingId, strcultDesc, strvname, strcr_season, strkh_no, strcr_no, strcr_crop, strdname, strrbkName, strvarietyName, false, false, strpattadarName
                            , strpattadarFname, stranubhavadarName,strfarmingType,strseedProduction,strwaterSource,strcropNature, strirrMethoddesc, strFarmerAadhaarNo, strvaritey, strcr_sow_date, crop_status, agency_type, agency_name);

                    farmerAadharDataModelList.add(farmerAadharDataModel);

                }

                // runOnUiThread runs the block at once when already on the main thread and posts
                // it otherwise. The visibility and text changes above are made directly on the
                // calling thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        rvFarmerdata.setHasFixedSize(true);

                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FarmerMainActivity.this);
                        // Reverse layout with stack-from-end shows the list in reverse order,
                        // pinned to the top. Records A, B, C parsed in that order appear as C, B,
                        // A from top to bottom.
                        linearLayoutManager.setReverseLayout(true);
                        linearLayoutManager.setStackFromEnd(true);
                        rvFarmerdata.setLayoutManager(linearLayoutManager);
                        // A new adapter replaces any earlier one, so rows marked before a repeated
                        // response are dropped from returnData().
                        farmerAadharDataFarmerAdapter = new FarmerAadharDataFarmerAdapter(FarmerMainActivity.this, farmerAadharDataModelList, FarmerMainActivity.this, listener,strSelectedCropYearSeason);
                        rvFarmerdata.setAdapter(farmerAadharDataFarmerAdapter);
                        farmerAadharDataFarmerAdapter.notifyDataSetChanged();
                    }
                });


            } else if (status.equals("0")) {
                // The server's message is shown both as a toast and in the no-data text.
                Toast.makeText(FarmerMainActivity.this, strMsg, Toast.LENGTH_SHORT).show();
                llDataFound.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
                tvNoDataFound.setText(strMsg);
            }

        } catch (JSONException e) {
            e.printStackTrace();

            // Any JSON parsing failure, whatever its cause, shows this same fixed toast; the
            // layouts keep their previous visibility.
            Toast.makeText(FarmerMainActivity.this, "Server Error 404", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onFarmeraAadhardata(ArrayList<FarmerAadharDataModel> farmerAadharDataModel) {
    }

    @Override
    public void onRemoveFarmeraAadhardata(ArrayList<FarmerData> farmerAadharDataModel) {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        // Only delegates to the framework; the activity adds no pointer-capture behaviour.
        super.onPointerCaptureChanged(hasCapture);
    }
}
