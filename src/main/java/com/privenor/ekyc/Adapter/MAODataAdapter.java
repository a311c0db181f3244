/*
 * Shows one card per MAODataModel in a RecyclerView by copying the record's text fields into the
 * mao_data_item_card layout. onCreateViewHolder inflates the card, and MyViewHolder looks up every
 * view once. onBindViewHolder then fills the views whose ids end in "MAO" and records the bound
 * record in modelMap under its position. returnData hands that same map to callers, so its
 * contents depend on which rows RecyclerView has bound so far.
 */
package com.privenor.ekyc.Adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privenor.ekyc.Model.MAODataModel;
import com.privenor.ekyc.R;
import com.privenor.ekyc.Utils.Preffy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MAODataAdapter extends RecyclerView.Adapter<MAODataAdapter.MyViewHolder> {

    /**
     * Used only to fetch the Preffy instance during binding.
     */
    private Context mContext;
    /**
     * Held by reference, not copied, so later changes to the caller's list show up after the
     * adapter is notified.
     */
    private ArrayList<MAODataModel> dataModelArrayList;
    /**
     * Bound records keyed by adapter position. A position gets an entry the first time its row is
     * bound, a rebind overwrites it, and nothing removes entries, so rows never scrolled into view
     * are absent.
     */
    Map<Integer, MAODataModel> modelMap = new HashMap<>();
    Preffy preffy;
    Activity activity;


    /**
     * Stores the caller's list and activity as given; preffy is left null until the first bind.
     */
    public MAODataAdapter(Context mContext, ArrayList<MAODataModel> dataModelArrayList, Activity activity) {
        this.mContext = mContext;
        this.dataModelArrayList = dataModelArrayList;
        this.activity = activity;

    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the item view itself; passing
     * the parent still lets the layout's own layout params apply.
     */
    @NonNull
    @Override
    public MAODataAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView = layoutInflater.inflate(R.layout.mao_data_item_card, parent, false);
        return new MAODataAdapter.MyViewHolder(itemView);

    }

    /**
     * Every text view is set on each bind, so a recycled holder never keeps text from the record
     * it showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull MAODataAdapter.MyViewHolder holder, int position) {
        preffy = Preffy.getInstance(mContext);
        // position comes from RecyclerView and must lie within the list; if the list shrank
        // without a notify, get throws IndexOutOfBoundsException.
        MAODataModel dataModel = dataModelArrayList.get(position);

        Log.e("_pos_MAODA", String.valueOf(position));

        // The view ids and getter names do not line up one to one; for example tvFarmerType shows
        // getCultDesc, so check both sides before moving a field.
        holder.tvFarmerType.setText(dataModel.getCultDesc());
        holder.tvMandal.setText(dataModel.getMname());
        holder.tvRBK.setText(dataModel.getRbkName());
        holder.tvRevenue.setText(dataModel.getVname());
        holder.tvKHNO.setText(dataModel.getKh_no());
        holder.tvServeyNo.setText(dataModel.getCr_sno());
        holder.tvBookingID.setText(dataModel.getBookingId());
        holder.tvVisthiranam.setText(dataModel.getArea_sown());
        // Joins the two values with a slash, for example crop "A" and variety "B" give "A/B". A
        // null getter result becomes the text "null" through string concatenation.
        holder.tvPataRakam.setText(dataModel.getCropName() + "/" + dataModel.getVarietyName());
        // Appends a space and a fixed suffix to the year value, so a year "Y" shows as "Y"
        // followed by that suffix.
        holder.tvPataYear.setText(dataModel.getCr_year() + " ఖరీఫ్" );

        holder.tvpattadarName.setText(dataModel.getPattadarName());
        holder.tvpattadarFname.setText(dataModel.getPattadarFname());

        holder.tvanubhavadarName.setText(dataModel.getAnubhavadarName());
        holder.tvfarmingType.setText(dataModel.getFarmingType());
        holder.tvseedProduction.setText(dataModel.getSeedProduction());
        holder.tvwaterSource.setText(dataModel.getWaterSource());
        holder.tvcropNature.setText(dataModel.getCropNature());
        holder.tvirrMethoddesc.setText(dataModel.getIrrMethoddesc());

        holder.tvfarmerFatherName.setText(dataModel.getFarmerfatherName());
        holder.tvfarmerName.setText(dataModel.getFarmerName());
        holder.tvfarmerAadhaarNo.setText(dataModel.getFarmeruid());

        // Stored after the views are filled, so the map holds the same record object this row
        // displays.
        modelMap.put(position, dataModel);

    }

    @Override
    public int getItemCount() {
        // Reads the live list size, which keeps the count in step with the list that
        // onBindViewHolder indexes.
        return dataModelArrayList.size();
    }


    /**
     * Returns the live map, not a copy, so caller changes affect the adapter's map and later binds
     * keep adding to what the caller holds.
     */
    public Map<Integer, MAODataModel> returnData() {
        return modelMap;
    }

    /**
     * Caches every view reference at creation so that binding does no findViewById searches. It
     * holds both the "MAO" views and the "MAONew" views.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvBookingID, tvVisthiranam, tvPataRakam, tvPataYear, tvpattadarName, tvpattadarFname,
                tvanubhavadarName, tvFarmerType, tvMandal, tvRBK,
                tvRevenue, tvKHNO, tvServeyNo, tvFarmerTypeMAONew, tvMandalMAONew, tvRBKMAONew, tvRevenueMAONew,
                tvKHNOMAONew, tvServeyNoMAONew, tvBookingIDMAONew, tvVisthiranamMAONew, tvPataRakamMAONew,
                tvPataYearMAONew, tvpattadarNameMAONew, tvpattadarFnameMAONew,
                tvanubhavadarNameMAONew, tvfarmingType,
                tvfarmingTypeMAONew, tvseedProduction, tvseedProductionMAONew, tvwaterSource, tvwaterSourceMAONew,
                tvcropNature, tvcropNatureMAONew, tvirrMethoddesc, tvirrMethoddescMAONew,
                tvfarmerName, tvfarmerNameMAONew, tvfarmerFatherName, tvfarmerFatherNameMAONew,
                tvfarmerAadhaarNo, tvfarmerAadhaarNoMAONew, tvWaterFacility, tvPataBhim;

        LinearLayout llItemCard;


        /**
         * Each field is paired with its id, and findViewById returns null when an id is missing
         * from mao_data_item_card. Setting text on such a null field would then fail at bind time.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tvFarmerType = itemView.findViewById(R.id.tvFarmerTypeMAO);
            tvFarmerTypeMAONew = itemView.findViewById(R.id.tvFarmerTypeMAONew);
            tvMandal = itemView.findViewById(R.id.tvMandalMAO);
            tvMandalMAONew = itemView.findViewById(R.id.tvMandalMAONew);
            tvRBK = itemView.findViewById(R.id.tvRBKMAO);
            tvRBKMAONew = itemView.findViewById(R.id.tvRBKMAONew);
            tvRevenue = itemView.findViewById(R.id.tvRevenueMAO);
            tvRevenueMAONew = itemView.findViewById(R.id.tvRevenueMAONew);
            tvKHNO = itemView.findViewById(R.id.tvKHNOMAO);
            tvKHNOMAONew = itemView.findViewById(R.id.tvKHNOMAONew);
            tvServeyNo = itemView.findViewById(R.id.tvServeyNoMAO);
            tvServeyNoMAONew = itemView.findViewById(R.id.tvServeyNoMAONew);
            tvBookingID = itemView.findViewById(R.id.tvBookingIDMAO);
            tvBookingIDMAONew = itemView.findViewById(R.id.tvBookingIDMAONew);
            tvVisthiranam = itemView.findViewById(R.id.tvVisthiranamMAO);
            tvVisthiranamMAONew = itemView.findViewById(R.id.tvVisthiranamMAONew);
            tvPataRakam = itemView.findViewById(R.id.tvPataRakamMAO);
            tvPataRakamMAONew = itemView.findViewById(R.id.tvPataRakamMAONew);
            tvPataYear = itemView.findViewById(R.id.tvPataYearMAO);
            tvPataYearMAONew = itemView.findViewById(R.id.tvPataYearMAONew);
            tvpattadarName = itemView.findViewById(R.id.tvpattadarNameMAO);
            tvpattadarNameMAONew = itemView.findViewById(R.id.tvpattadarNameMAONew);
            tvpattadarFname = itemView.findViewById(R.id.tvpattadarFnameMAO);
            tvpattadarFnameMAONew = itemView.findViewById(R.id.tvpattadarFnameMAONew);
            tvanubhavadarName = itemView.findViewById(R.id.tvanubhavadarNameMAO);
            tvanubhavadarNameMAONew = itemView.findViewById(R.id.tvanubhavadarNameMAONew);
            tvfarmingType = itemView.findViewById(R.id.tvfarmingTypeMAO);
            tvfarmingTypeMAONew = itemView.findViewById(R.id.tvfarmingTypeMAONew);
            tvseedProduction = itemView.findViewById(R.id.tvseedProductionMAO);
            tvseedProductionMAONew = itemView.findViewById(R.id.tvseedProductionMAONew);
            tvwaterSource = itemView.findViewById(R.id.tvwaterSourceMAO);
            tvwaterSourceMAONew = itemView.findViewById(R.id.tvwaterSourceMAONew);
            tvcropNature = itemView.findViewById(R.id.tvcropNatureMAO);
            tvcropNatureMAONew = itemView.findViewById(R.id.tvcropNatureMAONew);
            tvirrMethoddesc = itemView.findViewById(R.id.tvirrMethoddescMAO);
            tvirrMethoddescMAONew = itemView.findViewById(R.id.tvirrMethoddescMAONew);
            tvfarmerName = itemView.findViewById(R.id.tvfarmerNameMAO);
            tvfarmerNameMAONew = itemView.findViewById(R.id.tvfarmerNameMAONew);
            tvfarmerFatherName = itemView.findViewById(R.id.tvfarmerFatherNameMAO);
            tvfarmerFatherNameMAONew = itemView.findViewById(R.id.tvfarmerFatherNameMAONew);
            tvfarmerAadhaarNo = itemView.findViewById(R.id.tvfarmerAadhaarNoMAO);
            tvfarmerAadhaarNoMAONew = itemView.findViewById(R.id.tvfarmerAadhaarNoMAONew);

            // The card's root container, looked up the same way as the text views.
            llItemCard = itemView.findViewById(R.id.llItemCardMAO);

        }
    }
}
