/*
 * Shows each FarmerAadharDataModel in a list as a card in a RecyclerView, with a Yes/No radio
 * group on every card. onCreateViewHolder inflates a card and MyViewHolder looks up its views
 * once. onBindViewHolder fills the text for a position, restores that row's earlier answer, and
 * then attaches a listener that records new answers. Each answer is written to the model's
 * cb_checked flag and into modelMap, keyed by position, and returnData hands that map to the
 * caller.
 */
package com.privenor.ekyc.Adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privenor.ekyc.Model.FarmerAadharDataModel;
import com.privenor.ekyc.R;
import com.privenor.ekyc.Utils.FarmerAadharDataListener;
import com.privenor.ekyc.Utils.Preffy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FarmerAadharDataAdapter extends RecyclerView.Adapter<FarmerAadharDataAdapter.MyViewHolder> {


    private boolean flag = false;
    /**
     * Set to "Y" or "N" by the listener of whichever row was answered last. It is one field for
     * the whole adapter, so it never tells which row the value came from.
     */
    String authorized_str = "";
    private Context mContext;
    private ArrayList<FarmerAadharDataModel> farmerAadharDataModelList;
    /**
     * Holds the rows the user has answered, keyed by adapter position. A key's presence is what
     * separates an explicit No from an unanswered row, since both have cb_checked false. Answering
     * the same row again replaces its entry, so there is at most one entry per position.
     */
    Map<Integer, FarmerAadharDataModel> modelMap = new HashMap<Integer, FarmerAadharDataModel>();
    Activity activity;

    FarmerAadharDataListener listener;

    boolean setStatus;
    /**
     * Written in the holder constructor before the holder is attached, so getAdapterPosition gives
     * RecyclerView.NO_POSITION (-1) there; each new holder overwrites it.
     */
    int checkpos;
    String strSelectedCropYearSeason;
    Preffy preffy;

    /**
     * Keeps one card's views, found once at inflation and reused whenever RecyclerView rebinds
     * this holder to another position.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvPataBhim;
        TextView tvWaterFacility;
        TextView tvFarmerType;
        TextView tvMandal;
        TextView tvRBK;
        TextView tvRevenue;
        TextView tvKHNO;
        TextView tvServeyNo;
        TextView tvBookingID;
        TextView tvVisthiranam;
        TextView tvPataRakam;
        TextView tvPataYear;
        TextView tvpattadarName;

        TextView tvpattadarFname;

        TextView tvanubhavadarName;

        TextView tvfarmingType;
        TextView tvseedProduction;
        TextView tvwaterSource;
        TextView tvcropNature;
        TextView tvirrMethoddesc;

        TextView tvfarmerName;
        TextView tvfarmerFatherName;
        TextView tvfarmerAadhaarNo;

        RadioGroup rg_Authorized;
        RadioButton rb_yes_Authorized;
        RadioButton rb_no_Authorized;

        CheckBox checkBox;
        LinearLayout llItemCard;
        TextView tvCropStatus,tvirrCategory,tvAgency;


        public MyViewHolder(View view) {
            super(view);
            tvFarmerType = (TextView) view.findViewById(R.id.tvFarmerType);
            tvMandal = (TextView) view.findViewById(R.id.tvMandal);
            tvRBK = (TextView) view.findViewById(R.id.tvRBK);
            tvRevenue = (TextView) view.findViewById(R.id.tvRevenue);
            tvKHNO = (TextView) view.findViewById(R.id.tvKHNO);
            tvServeyNo = (TextView) view.findViewById(R.id.tvServeyNo);
            tvBookingID = (TextView) view.findViewById(R.id.tvBookingID);
            tvVisthiranam = (TextView) view.findViewById(R.id.tvVisthiranam);
            tvPataRakam = (TextView) view.findViewById(R.id.tvPataRakam);
            tvPataYear = (TextView) view.findViewById(R.id.tvPataYear);

            tvpattadarName = (TextView) view.findViewById(R.id.tvpattadarName);
            tvpattadarFname = (TextView) view.findViewById(R.id.tvpattadarFname);
            tvanubhavadarName = (TextView) view.findViewById(R.id.tvanubhavadarName);

            tvfarmingType = (TextView) view.findViewById(R.id.tvfarmingType);
            tvseedProduction = (TextView) view.findViewById(R.id.tvseedProduction);
            tvwaterSource = (TextView) view.findViewById(R.id.tvwaterSource);
            tvcropNature = (TextView) view.findViewById(R.id.tvcropNature);
            tvirrMethoddesc = (TextView) view.findViewById(R.id.tvirrMethoddesc);

            tvfarmerName = (TextView) view.findViewById(R.id.tvfarmerName);
            tvfarmerFatherName = (TextView) view.findViewById(R.id.tvfarmerFatherName);
            tvfarmerAadhaarNo = (TextView) view.findViewById(R.id.tvfarmerAadhaarNo);

            rg_Authorized = (RadioGroup) view.findViewById(R.id.rg_Authorized);
            rb_yes_Authorized = (RadioButton) view.findViewById(R.id.rb_yes_Authorized);
            rb_no_Authorized = (RadioButton) view.findViewById(R.id.rb_no_Authorized);

            checkBox = 	(CheckBox) view.findViewById(R.id.myCheckBox);

            checkpos=getAdapterPosition();
            Log.e("CHECK_POSTION",""+checkpos);
            llItemCard=view.findViewById(R.id.llItemCard);

            tvCropStatus=(TextView) view.findViewById(R.id.tvCropStatus);
            tvirrCategory=(TextView) view.findViewById(R.id.tvirrCategory);
            tvAgency=(TextView) view.findViewById(R.id.tvAgency);

        }
    }

    /**
     * Keeps the caller's list itself rather than a copy, so flags set from the radio buttons show
     * up in the caller's list. strSelectedCropYearSeason must not be null, because every bind
     * calls equals on it.
     */
    public FarmerAadharDataAdapter(Context mContext, ArrayList<FarmerAadharDataModel> farmerAadharDataModelList, Activity activity, FarmerAadharDataListener listener, String strSelectedCropYearSeason) {
        this.mContext = mContext;
        this.farmerAadharDataModelList = farmerAadharDataModelList;
        this.activity = activity;
        this.listener = listener;
        this.strSelectedCropYearSeason = strSelectedCropYearSeason;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the parent only supplies layout params; RecyclerView adds the
        // view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.farmer_aadhar_item_card, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        preffy = Preffy.getInstance(mContext);
        FarmerAadharDataModel model = farmerAadharDataModelList.get(position);
        // Same list element as model; the listener below reads both.
        FarmerAadharDataModel rowItem = farmerAadharDataModelList.get(position);

        Log.e("_pos_FADA",String.valueOf(position));
        Log.e("Farmer Aadhar Data Item COUNT",String.valueOf(getItemCount()));

        holder.tvFarmerType.setText(model.getCultDesc());
        holder.tvMandal.setText(model.getMname());
        holder.tvRBK.setText(model.getRbkName());
        holder.tvRevenue.setText(model.getVname());
        holder.tvKHNO.setText(model.getKh_no());
        holder.tvServeyNo.setText(model.getCr_sno());
        holder.tvBookingID.setText(model.getBookingId());
        holder.tvVisthiranam.setText(model.getArea_sown());
        holder.tvPataRakam.setText(model.getCropName() + "/" + model.getVarietyName());

        // Appends a Telugu season word to the crop year: "K", "R" and "S" each pick one label. Any
        // other code sets no text here, so a recycled card keeps its previous year text.
        if(strSelectedCropYearSeason.equals("K"))
        {
            holder.tvPataYear.setText(model.getCr_year() + " ఖరీఫ్");
        }else if(strSelectedCropYearSeason.equals("R"))
        {
            holder.tvPataYear.setText(model.getCr_year()+ " రబీ");
        }else if(strSelectedCropYearSeason.equals("S")){
            holder.tvPataYear.setText(model.getCr_year()+ " సమ్మర్");
        }

        holder.tvpattadarName.setText(model.getPattadarName());
        holder.tvpattadarFname.setText(model.getPattadarFname());
        holder.tvanubhavadarName.setText(model.getAnubhavadarName());

        holder.tvfarmingType.setText(model.getFarmingType());
        holder.tvseedProduction.setText(model.getSeedProduction());
        holder.tvwaterSource.setText(model.getWaterSource());
        holder.tvcropNature.setText(model.getCropNature());
        holder.tvirrMethoddesc.setText(model.getIrrMethoddesc());

        holder.tvfarmerName.setText(model.getFarmerName());
        holder.tvfarmerFatherName.setText(model.getFarmerfatherName());
        holder.tvfarmerAadhaarNo.setText(model.getFarmeruid());

        holder.tvCropStatus.setText(model.getCrop_status());
        holder.tvirrCategory.setText(model.getAgency_category());
        holder.tvAgency.setText(model.getAgency_name());

        // This runs while the previous bind's listener is still attached. clearCheck reports
        // checkedId -1, which matches neither branch, so nothing is recorded for the old row. The
        // listener is then removed so that restoring the saved answer below is not written back as
        // a new click.
        holder.rg_Authorized.clearCheck();
        holder.rg_Authorized.setOnCheckedChangeListener(null);

        // Restores the saved choice before the new listener is attached. A row not in modelMap
        // was never answered and is left with neither button checked.
        if (model.isCb_checked())
        {
            holder.rb_yes_Authorized.setChecked(true);
        }
        else if (modelMap.containsKey(position))
        {
            holder.rb_no_Authorized.setChecked(true);
        }

        // Uses the position and model captured by this bind, so the answer lands on the row the
        // card showed when it was bound.
        holder.rg_Authorized.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId == R.id.rb_yes_Authorized)
                {
                    authorized_str="Y";
                    Log.e("Cheked",authorized_str);
                    Log.e("Checked", "TRUE  BooingId " +rowItem.getBookingId());

                    // farmerAadharDataModelList.get(position) is the same object as model, so
                    // setClicked hits one object twice, and the map value is that same list
                    // element.
                    farmerAadharDataModelList.get(position).setCb_checked(true);
                    model.setClicked(position);
                    farmerAadharDataModelList.get(position).setClicked(position);
                    modelMap.put(position,model);

                }
                else if(checkedId == R.id.rb_no_Authorized)
                {
                    // A No leaves cb_checked false, which alone looks like an unanswered row. The
                    // map entry put below is what makes a later bind restore No instead of leaving
                    // both buttons clear.
                    authorized_str="N";
                    Log.e("Cheked",authorized_str);
                    Log.e("Checked", "FALSE  BooingId " +rowItem.getBookingId());
                    farmerAadharDataModelList.get(position).setCb_checked(false);
                    model.setClicked(position);
                    farmerAadharDataModelList.get(position).setClicked(position);
                    modelMap.put(position,model);

                }
            }
        });

    }

    @Override
    public int getItemCount() {

        return farmerAadharDataModelList.size();
    }

    /**
     * Returns modelMap itself, not a copy. Keys are the answered positions, values are the list's
     * own model objects (cb_checked true for Yes, false for No), and unanswered rows are absent.
     * The map keeps changing as further answers arrive.
     */
    public Map<Integer, FarmerAadharDataModel> returnData() {
        return modelMap;
    }
}
