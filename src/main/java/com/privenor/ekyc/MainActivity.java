/*
 * Fetches a farmer's crop-booking rows from the server, lists them, and forwards the rows the user
 * has marked to HomeActivity. onCreate reads the search inputs from the launching Intent and, by
 * the selection code, sends either a lookup by Aadhaar number or one by a FromKhNo to ToKhNo
 * range. The reply is parsed in passJson into FarmerAadharDataModel rows, which fill the header
 * views and a RecyclerView adapter. The Next button reads back the rows the adapter has recorded,
 * copies them into FarmerData and starts HomeActivity with the crop year and season. The adapter
 * field stays null until a reply with status "1" has been shown, and the button checks for that.
 */
package com.privenor.ekyc;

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
import com.privenor.ekyc.Adapter.FarmerAadharDataAdapter;
import com.privenor.ekyc.Model.FarmerAadharDataModel;
import com.privenor.ekyc.Model.FarmerData;
import com.privenor.ekyc.Response.FarmerAadharDataReqRes;
import com.privenor.ekyc.Response.FarmerVAAuthDetailsReqRes;
import com.privenor.ekyc.Utils.AppUtils;
import com.privenor.ekyc.Utils.FarmerAadharDataListener;
import com.privenor.ekyc.Utils.PassData;
import com.privenor.ekyc.Utils.PrefConstants;
import com.privenor.ekyc.Utils.Preffy;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements PassData, FarmerAadharDataListener {

    RecyclerView rvFarmerdata;
    Button btnNext;
    FarmerAadharDataAdapter farmerAadharDataAdapter;
    /**
     * Replaced by a new list on each status "1" reply, so a second reply swaps the rows rather
     * than adding to them.
     */
    ArrayList<FarmerAadharDataModel> farmerAadharDataModelList;
    FarmerAadharDataModel farmerAadharDataModel;

    ArrayList<FarmerData> arrayList = new ArrayList<FarmerData>();
    FarmerAadharDataReqRes farmerAadharDataReqRes;
    FarmerVAAuthDetailsReqRes farmerVAAuthDetailsReqRes;
    /**
     * strSelectedVillageCode is filled from the "SelectedDitrictCode" extra; strbookingId is
     * overwritten per parsed row, so afterwards it holds the last row's booking id.
     */
    String strSelectedVillageCode, strFromKhNo, strToKhNo, strRadioAadharKhno, strSelectedCropYearSeason, strSelectedCropYear,strbookingId;
    String strFarmerAadharData, strFromMainActivitySpinerWeblandcode, strFromMainActivityAadharNo, UserLoggedID, strvaaFarmerDetailsBeans;
    /**
     * Per-row scratch values reused across the parse loop; after passJson finishes they hold the
     * last row's fields, not a list of them.
     */
    String strirr_src = null, strarea_sown = null, strcr_sno = null, strcropName = null, strcr_year = null, strmname = null, strfarmerfatherName = null, strfarmerName = null, strcultDesc = null, strvname = null, strcr_season = null, strkh_no = null, strcr_no = null, strcr_crop = null, strdname = null, strrbkName = null, strvarietyName = null, stranubhavadarName = null, strpattadarFname = null, strpattadarName = null, strfarmingType = null, strseedProduction = null, strwaterSource = null, strcropNature = null, strirrMethoddesc = null;
    /**
     * Not assigned anywhere in this class, so every model is built with this flag false.
     */
    boolean flagAadhaar_khno = false;

    /**
     * Points at this activity once onCreate runs and is handed to the adapter as its
     * FarmerAadharDataListener.
     */
    FarmerAadharDataListener listener;
    TextView tvFarmerName, tvFarmerFathersName, tvAadharNo, tvDistrict, tvAddress, tvNoDataFound;
    String strAadharNotNull = "", strFarmerAadhaarNo, strvaritey, strcr_sow_date, crop_status, agency_name, agency_type;
    LinearLayout llNoDataFound, llDataFound;
    Preffy preffy;

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must be set before any request goes out, since passJson writes the farmer name through
        // it.
        preffy = Preffy.getInstance(this);

        init();

        listener = this;

        // Each key has to match what the launching screen put; a key that is absent leaves its
        // field null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            strFromMainActivitySpinerWeblandcode = extras.getString("weblandcode");
            strFromMainActivityAadharNo = extras.getString("fAadharNo");
            strSelectedVillageCode = extras.getString("SelectedDitrictCode"); //SelectedDitrictCode
            strFromKhNo = extras.getString("FromKhNo");
            strToKhNo = extras.getString("ToKhNo");
            strRadioAadharKhno = extras.getString("RadioAadharKhno");
            strSelectedCropYearSeason = extras.getString("SelectedCropYearSeason");
            strSelectedCropYear = extras.getString("SelectedCropYear");
            UserLoggedID = extras.getString("UserLoggedIn");
            Log.e("weblandcode", strFromMainActivitySpinerWeblandcode);
            Log.e("fAadharNo", AppUtils.forLog(strFromMainActivityAadharNo));
            Log.e("SelectedDitrictCode", strSelectedVillageCode);
            Log.e("strFromKhNo", strFromKhNo);
            Log.e("strToKhNo", strToKhNo);
            Log.e("strRadioAadharKhno", strRadioAadharKhno);
            Log.e("strSelectedCYSeason", strSelectedCropYearSeason + strSelectedCropYear + " UserLoggedID : " + UserLoggedID);
        }

        // "1" asks for rows by the Aadhaar number from the Intent, "2" by the FromKhNo..ToKhNo
        // range, "0" sends nothing. Both requests take this activity as their last argument;
        // passJson is its PassData method that receives the server reply.
        if (strRadioAadharKhno.equals("1")) {
            farmerAadharDataReqRes = new FarmerAadharDataReqRes();
            farmerAadharDataReqRes.farmerAadharData(this, AppUrls.getEkycFarmerDetails, strFromMainActivityAadharNo, strFromMainActivitySpinerWeblandcode, strSelectedVillageCode, strSelectedCropYear,
                    strSelectedCropYearSeason, UserLoggedID, this);
        } else if (strRadioAadharKhno.equals("2")) {
            farmerVAAuthDetailsReqRes = new FarmerVAAuthDetailsReqRes();
            farmerVAAuthDetailsReqRes.getVAAuthFarmerDetails(this, AppUrls.getVAAuthFarmerDetails, strFromMainActivitySpinerWeblandcode, strSelectedVillageCode,
                    strFromKhNo, strToKhNo, strSelectedCropYear, strSelectedCropYearSeason, UserLoggedID, this);
        } else if (strRadioAadharKhno.equals("0")) {
            Log.e("Option", "No Option Selected");
        }

        btnNext.setOnClickListener(view -> {

            ArrayList<FarmerData> fdList=new ArrayList<>();

            // returnData() is keyed by item position and holds only the rows the adapter has
            // recorded. If no list has come yet, or it is empty, nothing is sent on and the user
            // stays on this screen.
            if(farmerAadharDataAdapter != null && farmerAadharDataAdapter.returnData().size()>0 ){

                // Each recorded row is copied field by field into a FarmerData, including its
                // checked flag, so HomeActivity gets only the fields listed here and not the full
                // model.
                for (int itemPosition : farmerAadharDataAdapter.returnData().keySet()) {
                    // Get the corresponding value for the current item position
                    FarmerAadharDataModel value = farmerAadharDataAdapter.returnData().get(itemPosition);
                    FarmerData farmerData = new FarmerData();
                    farmerData.setSeldata_dname(value.getDname());
                    farmerData.setSeldata_vname(value.getVname());
                    farmerData.setSeldata_mname(value.getMname());
                    farmerData.setSeldata_bookingId(value.getBookingId());
                    farmerData.setSeldata_kh_no(value.getKh_no());
                    farmerData.setSeldata_cr_sno(value.getCr_sno());
                    farmerData.setSeldata_cropName(value.getCropName());
                    farmerData.setSeldata_cr_crop(value.getCr_crop());
                    farmerData.setSeldata_cr_no(value.getCr_no());
                    farmerData.setSeldata_area_sown(value.getArea_sown());
                    farmerData.setSeldata_farmerName(value.getFarmerName());
                    farmerData.setSeldata_cb_checked(value.isCb_checked());
                    farmerData.setVariety(value.getVariety());
                    farmerData.setCr_sow_date(value.getCr_sow_date());

                    fdList.add(farmerData);

                }

                // The list travels as a Serializable extra, so FarmerData must itself be
                // serializable for the Intent to be written. finish() removes this screen, so
                // going back from HomeActivity does not return here.
                startActivity(new Intent(this, HomeActivity.class).putExtra(PrefConstants.arrayList, fdList)
                        .putExtra(PrefConstants.selectedCropYearSeason, strSelectedCropYearSeason)
                        .putExtra(PrefConstants.selectedCropYear,strSelectedCropYear));
                finish();
            }else{
                Toast.makeText(this, "Please select accept/reject atleast one list...", Toast.LENGTH_SHORT).show();

            }
        });
    }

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
    }

    /**
     * Expects an object with a "response" member holding "msg" and "status". Status "1" shows the
     * data layout and builds the list, "0" shows the message in the no-data layout, and any other
     * status changes nothing on screen.
     */
    @Override
    public void passJson(String response) {
        Log.e("GET Farmer Aadhar Data JSON", AppUtils.forLog(response));
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject responsebean = jsonObject.getJSONObject("response");
            String strMsg, status;
            strMsg = responsebean.getString("msg");
            status = responsebean.getString("status");
            if (status.equals("1")) {
                llNoDataFound.setVisibility(View.GONE);
                llDataFound.setVisibility(View.VISIBLE);

                // Read with getString and then reparsed, which works whether the server sends the
                // rows as a JSON array or as a string holding one.
                strFarmerAadharData = responsebean.getString("ekycFarmerDetailsBeans");
                JSONArray array = new JSONArray(strFarmerAadharData);

                farmerAadharDataModelList = new ArrayList<>();
                farmerAadharDataModelList.clear();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObjectData = array.getJSONObject(i);

                    Log.e("Farmer aadhar data array list", AppUtils.forLog(jsonObjectData.toString()));

                    // getString throws when a key is absent, so one row missing any of these
                    // fields aborts the whole reply into the catch below, after the data layout
                    // has already been made visible and the header may show a partial row.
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

                    // Runs once per row, so the header and the stored name end up showing the last
                    // row: with three rows, tvFarmerName and the saved preference both hold row
                    // three's farmerName.
                    preffy.putString(PrefConstants.farmerName,strfarmerName);
                    tvFarmerName.setText(strfarmerName);
                    tvFarmerFathersName.setText(strfarmerfatherName);
                    // Shows the Aadhaar number that came in the Intent, not the farmeruid parsed
                    // from the row.
                    tvAadharNo.setText(strFromMainActivityAadharNo);
                    tvDistrict.setText(strdname);
                    tvAddress.setText("");

                    // The two boolean arguments are flagAadhaar_khno and a literal false, so each
                    // row starts with both flags off until the adapter changes them.
                    farmerAadharDataModel = new FarmerAadharDataModel(strirr_src, strarea_sown, strcr_sno, strcropName, strcr_year, strfarmerfatherName, strmname, strfarmerName, strbookingId, strcultDesc, strvname, strcr_season, strkh_no, strcr_no, strcr_crop, strdname, strrbkName, strvarietyName, flagAadhaar_khno, false, strpattadarName, strpattadarFname, stranubhavadarName, strfarmingType, strseedProduction, strwaterSource, strcropNature, strirrMethoddesc, strFarmerAadhaarNo, strvaritey, strcr_sow_date, crop_status, agency_type, agency_name);

                    farmerAadharDataModelList.add(farmerAadharDataModel);

                }
                // Posts the adapter setup to the main thread; if passJson is already running
                // there, the Runnable runs straight away.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Declares that adapter changes do not alter the RecyclerView's own size,
                        // letting it skip relayout of itself on item updates.
                        rvFarmerdata.setHasFixedSize(true);
                        // use a linear layout manager
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MainActivity.this);
                        // Reverse layout places higher positions above lower ones, so the last
                        // parsed row is drawn at the top; stacking from the end keeps the list
                        // anchored to the top edge.
                        linearLayoutManager.setReverseLayout(true);
                        linearLayoutManager.setStackFromEnd(true);
                        rvFarmerdata.setLayoutManager(linearLayoutManager);
                        // Assigning the field here is what lets the Next button proceed; until
                        // then it is null and the button only shows the toast.
                        farmerAadharDataAdapter = new FarmerAadharDataAdapter(MainActivity.this, farmerAadharDataModelList, MainActivity.this, listener, strSelectedCropYearSeason);
                        rvFarmerdata.setAdapter(farmerAadharDataAdapter);
                        farmerAadharDataAdapter.notifyDataSetChanged();

                    }
                });

            } else if (status.equals("0")) {
                // The server's message is shown twice, as a toast and in the no-data text, and the
                // list area is hidden.
                Toast.makeText(this, strMsg, Toast.LENGTH_SHORT).show();
                llDataFound.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
                tvNoDataFound.setText(strMsg);

            }
        } catch (JSONException e) {
            // Any parse failure, including a non-JSON body or a missing key, ends here with the
            // same fixed toast whatever the real cause.
            e.printStackTrace();
            Toast.makeText(this, "Server Error 404", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Required by FarmerAadharDataListener; the body is empty, so a list passed in here does not
     * change this screen.
     */
    @Override
    public void onFarmeraAadhardata(ArrayList<FarmerAadharDataModel> farmerAadharDataModelArrayList) {

    }

    /**
     * Also required by FarmerAadharDataListener and empty, so removals reported through it leave
     * the adapter's recorded rows untouched here.
     */
    @Override
    public void onRemoveFarmeraAadhardata(ArrayList<FarmerData> arrayList) {

    }
}
