/*
 * Binds each farmer crop record into a card that shows its land, crop and farmer details, and
 * collects two yes/no answers per card: an authorization and an objection. The authorization
 * answer is written onto the list item (cb_checked, clicked), and the item is put into modelMap
 * under its position. returnData hands that map to the caller, so an item appears there only after
 * one of its buttons was pressed. The objection answer is kept in objectionMap and decides whether
 * the card's objection spinner is shown. Each bind also fetches the objection list, and listThis
 * puts it in a spinner whose selected code goes into shared preferences.
 */
package com.privenor.ekyc.Adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privenor.ekyc.Utils.AppUrls;
import com.privenor.ekyc.Model.FarmerAadharDataModel;
import com.privenor.ekyc.Model.ObjUnobjModel;
import com.privenor.ekyc.Model.ReasonsModel;
import com.privenor.ekyc.R;
import com.privenor.ekyc.Response.GetObjUnobjReqRes;
import com.privenor.ekyc.Utils.FarmerAadharDataListener;
import com.privenor.ekyc.Utils.PassObjectionArrayList;
import com.privenor.ekyc.Utils.PrefConstants;
import com.privenor.ekyc.Utils.Preffy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FarmerAadharDataVroAdapter extends RecyclerView.Adapter<FarmerAadharDataVroAdapter.MyViewHolder> {
    boolean setStatus;
    ReasonsModel reasonsModel;
    String strreasonsBeans;
    String strSelectedCropYearSeason;
    RecyclerView rvReasons;
    RejectReasonsAdapter rejectReasonsAdapter;
    ArrayList<ReasonsModel> reasonsModelArrayList;
    int checkpos;
    String strcode, strreason;
    PassObjectionArrayList passObjectionArrayList;
    Preffy preffy;
    String strspinnerlistItemObj;
    String strSelectedcasteCategoryObj;
    String strSelectedcasteCodeObj;
    /**
     * authorized_str and strObjc hold the last answer given on any card, not one per row; the
     * per-row answers live in the list items, modelMap and objectionMap.
     */
    String authorized_str = "", strObjc = "";
    ArrayList<ObjUnobjModel> objUnobjModelArrayList = new ArrayList<>();
    ViewGroup viewGroup;
    /**
     * Points at whichever card's spinner the latest fetch callback handed over; listThis fills
     * this spinner, so it is only set once such a callback has run.
     */
    Spinner spinnerObjUnobjVRO;
    FarmerAadharDataListener listener;
    private boolean flag = false;
    Activity activity;
    private Context mContext;
    private ArrayList<FarmerAadharDataModel> farmerAadharDataModelList;
    /**
     * Rows with an authorization answer, keyed by adapter position; the value is the list item
     * itself, whose cb_checked holds yes (true) or no (false). Entries are only added or replaced,
     * so a row stays in the map once it has been answered.
     */
    Map<Integer, FarmerAadharDataModel> modelMap = new HashMap<>();
    /** The objection answer given on each row, keyed by adapter position: true for objection. */
    Map<Integer, Boolean> objectionMap = new HashMap<>();

    /**
     * strSelectedCropYearSeason must not be null, because onBindViewHolder calls equals on it to
     * choose the season label.
     */
    public FarmerAadharDataVroAdapter(Context mContext, ArrayList<FarmerAadharDataModel> farmerAadharDataModelList, Activity activity, FarmerAadharDataListener listener, String strSelectedCropYearSeason
    ) {
        this.mContext = mContext;
        this.farmerAadharDataModelList = farmerAadharDataModelList;
        this.activity = activity;
        this.listener = listener;
        this.strSelectedCropYearSeason = strSelectedCropYearSeason;

    }

    @NonNull
    @Override
    public FarmerAadharDataVroAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.farmer_survey_item_card, parent, false);

        return new FarmerAadharDataVroAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final @NonNull FarmerAadharDataVroAdapter.MyViewHolder holder, int position) {
        // The preferences handle is refreshed on every bind and is read later by the spinner
        // selection listener set in listThis, which runs only after a bind has started a fetch.
        preffy = Preffy.getInstance(mContext);
        // model and rowItem are the same list element, and the listeners below capture position,
        // so they update the item that sat at this position when the card was bound.
        final FarmerAadharDataModel model = farmerAadharDataModelList.get(position);
        final FarmerAadharDataModel rowItem = farmerAadharDataModelList.get(position);


        Log.e("_pos_FADA", String.valueOf(position));
        Log.e("Farmer Aadhar Data Item COUNT", String.valueOf(getItemCount()));

        holder.tvFarmerType.setText(model.getCultDesc());
        holder.tvMandal.setText(model.getMname());
        holder.tvRBK.setText(model.getRbkName());
        holder.tvRevenue.setText(model.getVname());
        holder.tvKHNO.setText(model.getKh_no());

        holder.tvServeyNo.setText(model.getCr_sno());
        holder.tvBookingID.setText(model.getBookingId());
        holder.tvVisthiranam.setText(model.getArea_sown());
        // Values are shown as the model holds them; the crop line joins crop and variety with a
        // slash, so crop X and variety Y show as X/Y.
        holder.tvPataRakam.setText(model.getCropName() + "/" + model.getVarietyName());
        // The season code picks the season word, in Telugu script, that follows the crop year; a
        // code other than K, R or S sets no text on tvPataYear here.
        if (strSelectedCropYearSeason.equals("K")) {
            holder.tvPataYear.setText(model.getCr_year() + " ఖరీఫ్");

        } else if (strSelectedCropYearSeason.equals("R")) {
            holder.tvPataYear.setText(model.getCr_year() + " రబీ");

        } else if (strSelectedCropYearSeason.equals("S")) {
            holder.tvPataYear.setText(model.getCr_year() + " సమ్మర్");
        }
        holder.tvpattadarName.setText(model.getPattadarName());
        holder.tvpattadarFname.setText(model.getPattadarFname());
        holder.tvanubhavadarName.setText(model.getAnubhavadarName());
        holder.tvfarmingType.setText(model.getFarmingType());
        holder.tvseedProduction.setText(model.getSeedProduction());
        holder.tvwaterSource.setText(model.getWaterSource());
        holder.tvcropNature.setText(model.getCropNature());
        holder.tvirrMethoddesc.setText(model.getIrrMethoddesc());
        holder.tvfarmerFatherName.setText(model.getFarmerfatherName());
        holder.tvfarmerName.setText(model.getFarmerName());
        holder.tvfarmerAadhaarNo.setText(model.getFarmeruid());
        holder.tvCropStatus.setText(model.getCrop_status());
        holder.tvirrCategory.setText(model.getAgency_category());
        holder.tvAgency.setText(model.getAgency_name());

        // A request starts on every bind, so scrolling sends one request per bound row. The
        // callback, on the UI thread, fills this card's objection spinner.
        GetObjUnobjReqRes getObjUnobjReqRes = new GetObjUnobjReqRes();
        getObjUnobjReqRes.getObjUnobjData(mContext, AppUrls.getObjUnobj, activity, new PassObjectionArrayList() {
            @Override
            public void listData(ArrayList<ObjUnobjModel> list) {
                Log.e("ObjUnobjModel Count :", list.size() + "");
                // Because this callback runs on the UI thread, the runOnUiThread call inside
                // listThis runs at once and reads the field just set here.
                spinnerObjUnobjVRO = holder.spinnerObjUnobjVRO;
                listThis(list);
            }
        });


        // detach the listener so restoring the saved state does not trigger it
        holder.rg_Authorized.clearCheck();
        holder.rg_Authorized.setOnCheckedChangeListener(null);
        // Restores the state kept on the list item before the new listener is attached, so the
        // setChecked call here does not write back into the model or modelMap. A row not in
        // modelMap was never answered and is left with neither button checked.
        if (model.isCb_checked()) {  // if checkbox is cliked before data inside itemview is saved inside modelmap
            holder.rb_yes_Authorized.setChecked(true);
        } else if (modelMap.containsKey(position)) {
            holder.rb_no_Authorized.setChecked(true);
        }

        holder.rg_Authorized.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Yes and no both record the row in modelMap, and only cb_checked tells them
                // apart. For example, tapping yes and then no on position 3 leaves modelMap[3]
                // with cb_checked false, and a later rebind of position 3 checks the no button.
                if (checkedId == R.id.rb_yes_Authorized) {
                    authorized_str = "Y";
                    Log.e("Cheked", authorized_str);
                    Log.e("Checked", "TRUE  BooingId " + rowItem.getBookingId());
                    farmerAadharDataModelList.get(position).setCb_checked(true);
                    model.setClicked(position);
                    farmerAadharDataModelList.get(position).setClicked(position);
                    modelMap.put(position, model);
                } else if (checkedId == R.id.rb_no_Authorized) {
                    authorized_str = "N";
                    Log.e("Cheked", authorized_str);
                    Log.e("Checked", "FALSE  BooingId " + rowItem.getBookingId());
                    farmerAadharDataModelList.get(position).setCb_checked(false);
                    model.setClicked(position);
                    farmerAadharDataModelList.get(position).setClicked(position);
                    modelMap.put(position, model);
                }


            }
        });

        // Cleared and detached before the restore, as with the authorization group, so setChecked
        // below does not write back into objectionMap.
        holder.rg_ObjUnobj.clearCheck();
        holder.rg_ObjUnobj.setOnCheckedChangeListener(null);
        // Restores the objection answer given on this row, if any, and shows the spinner unless
        // that answer is no objection.
        if (Boolean.TRUE.equals(objectionMap.get(position))) {
            holder.rb_yes_ObjUnobj.setChecked(true);
        } else if (Boolean.FALSE.equals(objectionMap.get(position))) {
            holder.rb_no_ObjUnobj.setChecked(true);
        }
        // A row with no entry yet keeps the spinner container visible, the same as a yes answer.
        holder.llSpinnerObj.setVisibility(Boolean.FALSE.equals(objectionMap.get(position)) ? View.GONE : View.VISIBLE);

        holder.rg_ObjUnobj.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // strObjc is adapter-wide like authorized_str. The yes or no choice is kept for
                // this row in objectionMap, and shows or hides this card's spinner container.
                if (checkedId == R.id.rb_yes_ObjUnobj) {
                    strObjc = "Y";
                    Log.e("Cheked", strObjc);
                    // It is this map value, not strObjc, that a rebind of this position restores.
                    objectionMap.put(position, true);
                    holder.llSpinnerObj.setVisibility(View.VISIBLE);


                } else if (checkedId == R.id.rb_no_ObjUnobj) {
                    strObjc = "N";
                    Log.e("unCheked", strObjc);
                    objectionMap.put(position, false);
                    holder.llSpinnerObj.setVisibility(View.GONE);
                }
            }
        });


    }

    private void customDialogSDetails(int pos, FarmerAadharDataModel model) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.custom_reject_reasons_objections_details_item_card, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        ImageView ivCloseReasons = (ImageView) view.findViewById(R.id.ivCloseReject);
        final RadioGroup rg_ObjUnobj = (RadioGroup) view.findViewById(R.id.rg_ObjUnobj);
        final RadioButton rb_yes_ObjUnobj = (RadioButton) view.findViewById(R.id.rb_yes_ObjUnobj);
        final RadioButton rb_no_ObjUnobj = (RadioButton) view.findViewById(R.id.rb_no_ObjUnobj);

        LinearLayout llSpinnerObj = (LinearLayout) view.findViewById(R.id.llSpinnerObj);


    }


    @Override
    public int getItemCount() {
        // One card per list item; the list is the one the caller passed in, held by reference.
        return farmerAadharDataModelList.size();
    }

    /**
     * Posts to the UI thread because it may be called from a network callback and then touches
     * views. It fills spinnerObjUnobjVRO, the spinner of the card last handed a list.
     */
    public void listThis(final ArrayList<ObjUnobjModel> list) {


        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The spinner adapter is built from the fetched list, and then a placeholder entry
                // with code "0" is put first, which the spinner shows as its starting selection.
                VroRejectObjectionAdapter objectionAdapterVro = new VroRejectObjectionAdapter(mContext, list);
                final ObjUnobjModel vObjUnobjModel = new ObjUnobjModel();
                vObjUnobjModel.setCode("0");
                vObjUnobjModel.setCategory("Select your Objection");
                objectionAdapterVro.insert(vObjUnobjModel, 0);
                objectionAdapterVro.notifyDataSetChanged();
                spinnerObjUnobjVRO.setAdapter(objectionAdapterVro);
                spinnerObjUnobjVRO.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        strspinnerlistItemObj = list.get(position).getCategory();

                        strSelectedcasteCodeObj = list.get(position).getCode();
                        strSelectedcasteCategoryObj = list.get(position).getCategory();
                        // The chosen code goes under a single preference key shared by every card,
                        // so the last selection made on any card replaces the earlier ones.
                        preffy.putString(PrefConstants.strSelectedcasteCodeObj, strSelectedcasteCodeObj);
                        Log.e("Selected Social category : ", strSelectedcasteCodeObj + "-->casteCode" + "   -->casteName " + strSelectedcasteCategoryObj);

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        });


    }

    /**
     * Holds the views of one card, looked up once when the card is inflated, so binding does not
     * search the layout each time.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvFarmerType, tvMandal, tvRBK, tvRevenue, tvKHNO,
                tvServeyNo, tvBookingID, tvVisthiranam, tvPataRakam, tvPataYear, tvpattadarName, tvpattadarFname,
                tvanubhavadarName, tvfarmingType, tvseedProduction, tvwaterSource, tvcropNature, tvirrMethoddesc,
                tvfarmerName, tvfarmerFatherName, tvfarmerAadhaarNo,
                tvCropStatus, tvirrCategory, tvAgency, tvPataBhim, tvWaterFacility;
        CheckBox checkBox;
        LinearLayout llItemCard, llSpinnerObj;
        RadioGroup rg_Authorized, rg_ObjUnobj;
        RadioButton rb_yes_Authorized, rb_no_Authorized, rb_yes_ObjUnobj, rb_no_ObjUnobj;
        Spinner spinnerObjUnobjVRO;

        public MyViewHolder(View itemView) {
            super(itemView);

            this.tvFarmerType = (TextView) itemView.findViewById(R.id.tvFarmerType);
            this.tvMandal = (TextView) itemView.findViewById(R.id.tvMandal);
            this.tvRBK = (TextView) itemView.findViewById(R.id.tvRBK);
            this.tvRevenue = (TextView) itemView.findViewById(R.id.tvRevenue);
            this.tvKHNO = (TextView) itemView.findViewById(R.id.tvKHNO);
            this.tvServeyNo = (TextView) itemView.findViewById(R.id.tvServeyNo);
            this.tvBookingID = (TextView) itemView.findViewById(R.id.tvBookingID);
            this.tvVisthiranam = (TextView) itemView.findViewById(R.id.tvVisthiranam);
            this.tvPataRakam = (TextView) itemView.findViewById(R.id.tvPataRakam);
            this.tvPataYear = (TextView) itemView.findViewById(R.id.tvPataYear);
            this.tvpattadarName = (TextView) itemView.findViewById(R.id.tvpattadarName);
            this.tvpattadarFname = (TextView) itemView.findViewById(R.id.tvpattadarFname);
            this.tvanubhavadarName = (TextView) itemView.findViewById(R.id.tvanubhavadarName);
            this.tvfarmingType = (TextView) itemView.findViewById(R.id.tvfarmingType);
            this.tvseedProduction = (TextView) itemView.findViewById(R.id.tvseedProduction);
            this.tvwaterSource = (TextView) itemView.findViewById(R.id.tvwaterSource);
            this.tvcropNature = (TextView) itemView.findViewById(R.id.tvcropNature);
            this.tvirrMethoddesc = (TextView) itemView.findViewById(R.id.tvirrMethoddesc);
            this.tvfarmerName = (TextView) itemView.findViewById(R.id.tvfarmerName);
            this.tvfarmerFatherName = (TextView) itemView.findViewById(R.id.tvfarmerFatherName);
            this.tvfarmerAadhaarNo = (TextView) itemView.findViewById(R.id.tvfarmerAadhaarNo);
            this.rg_Authorized = (RadioGroup) itemView.findViewById(R.id.rg_Authorized);
            this.rb_yes_Authorized = (RadioButton) itemView.findViewById(R.id.rb_yes_Authorized);
            this.rb_no_Authorized = (RadioButton) itemView.findViewById(R.id.rb_no_Authorized);
            this.rg_ObjUnobj = (RadioGroup) itemView.findViewById(R.id.rg_ObjUnobj);
            this.rb_yes_ObjUnobj = (RadioButton) itemView.findViewById(R.id.rb_yes_ObjUnobj);
            this.rb_no_ObjUnobj = (RadioButton) itemView.findViewById(R.id.rb_no_ObjUnobj);

            checkBox = (CheckBox) itemView.findViewById(R.id.myCheckBox);
            checkpos = getAdapterPosition();
            Log.e("CHECK_POSTION", getAdapterPosition() + "");

            this.llItemCard = (LinearLayout) itemView.findViewById(R.id.llItemCard);
            this.llSpinnerObj = (LinearLayout) itemView.findViewById(R.id.llSpinnerObj);
            this.spinnerObjUnobjVRO = (Spinner) itemView.findViewById(R.id.spinnerObjUnobjVRO);

            this.tvCropStatus = (TextView) itemView.findViewById(R.id.tvCropStatus);
            this.tvirrCategory = (TextView) itemView.findViewById(R.id.tvirrCategory);
            this.tvAgency = (TextView) itemView.findViewById(R.id.tvAgency);
        }

    }

    /**
     * Returns the live map itself, so answers given later still change what the caller holds; rows
     * never answered are absent.
     */
    public Map<Integer, FarmerAadharDataModel> returnData() {
        return modelMap;
    }


}
