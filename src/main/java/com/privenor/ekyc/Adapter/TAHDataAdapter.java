/*
 * Shows a list of TahDataModel records as cards in a RecyclerView, with one inflated
 * tah_data_item_card layout per record. onCreateViewHolder inflates a row and MyViewHolder looks
 * up its TextViews once. onBindViewHolder then copies the record at the bound position into those
 * views. Each bind also stores the record in modelMap under its position, and returnData hands
 * that same map to callers, so it holds only positions the RecyclerView has bound so far. The list
 * passed to the constructor is kept by reference and read on every bind and count.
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

import com.privenor.ekyc.Model.TahDataModel;
import com.privenor.ekyc.R;
import com.privenor.ekyc.Utils.Preffy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TAHDataAdapter extends RecyclerView.Adapter<TAHDataAdapter.MyViewHolder> {

    /**
     * Context used on each bind to fetch the Preffy instance.
     */
    private Context mContext;
    /**
     * Backing list, held as given rather than copied; getItemCount and onBindViewHolder both read
     * it, so its size must match the positions the RecyclerView asks for.
     */
    private ArrayList<TahDataModel> dataModelArrayList;
    Preffy preffy;
    Activity activity;
    /**
     * Position-to-record map filled during binding; keys are adapter positions, so rebinding a
     * position overwrites its entry, and rows never scrolled into view have no key at all.
     */
    Map<Integer, TahDataModel> modelMap = new HashMap<>();


    /**
     * Caches each TextView of one card so that binding a recycled row does no further view
     * lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView  tvFarmerType, tvMandal, tvRBK, tvRevenue, tvKHNO, tvServeyNo, tvBookingID, tvVisthiranam, tvPataRakam,
                tvPataYear, tvpattadarName, tvpattadarFname, tvanubhavadarName, tvfarmingType, tvseedProduction,
                tvwaterSource, tvcropNature, tvirrMethoddesc, tvfarmerName, tvfarmerFatherName,
                tvfarmerAadhaarNo,
                tvPataBhim, tvWaterFacility, tvFarmerTypeTAHNew, tvMandalTAHNew, tvRBKTAHNew, tvRevenueTAHNew, tvKHNOTAHNew,
                tvServeyNoTAHNew, tvBookingIDTAHNew, tvVisthiranamTAHNew, tvPataRakamTAHNew, tvPataYearTAHNew, tvpattadarNameTAHNew,
                tvpattadarFnameTAHNew, tvanubhavadarNameTAHNew, tvfarmingTypeTAHNew, tvseedProductionTAHNew, tvwaterSourceTAHNew,
                tvcropNatureTAHNew, tvirrMethoddescTAHNew, tvfarmerNameTAHNew, tvfarmerFatherNameNew,
                tvfarmerAadhaarNoTAHNew;
        LinearLayout llItemCard;

        /**
         * Each id must exist in tah_data_item_card, because findViewById returns null for a
         * missing id and any field later given text would then throw a NullPointerException.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvFarmerType = itemView.findViewById(R.id.tvFarmerTypeTAH);
            tvFarmerTypeTAHNew = itemView.findViewById(R.id.tvFarmerTypeTAHNew);
            tvMandal = itemView.findViewById(R.id.tvMandalTAH);
            tvMandalTAHNew = itemView.findViewById(R.id.tvMandalTAHNew);
            tvRBK = itemView.findViewById(R.id.tvRBKTAH);
            tvRBKTAHNew = itemView.findViewById(R.id.tvRBKTAHNew);
            tvRevenue = itemView.findViewById(R.id.tvRevenueTAH);
            tvRevenueTAHNew = itemView.findViewById(R.id.tvRevenueTAHNew);
            tvKHNO = itemView.findViewById(R.id.tvKHNOTAH);
            tvKHNOTAHNew = itemView.findViewById(R.id.tvKHNOTAHNew);
            tvServeyNo = itemView.findViewById(R.id.tvServeyNoTAH);
            tvServeyNoTAHNew = itemView.findViewById(R.id.tvServeyNoTAHNew);
            tvBookingID = itemView.findViewById(R.id.tvBookingIDTAH);
            tvBookingIDTAHNew = itemView.findViewById(R.id.tvBookingIDTAHNew);
            tvVisthiranam = itemView.findViewById(R.id.tvVisthiranamTAH);
            tvVisthiranamTAHNew = itemView.findViewById(R.id.tvVisthiranamTAHNew);
            tvPataRakam = itemView.findViewById(R.id.tvPataRakamTAH);
            tvPataRakamTAHNew = itemView.findViewById(R.id.tvPataRakamTAHNew);
            tvPataYear = itemView.findViewById(R.id.tvPataYearTAH);
            tvPataYearTAHNew = itemView.findViewById(R.id.tvPataYearTAHNew);
            tvpattadarName = itemView.findViewById(R.id.tvpattadarNameTAH);
            tvpattadarNameTAHNew = itemView.findViewById(R.id.tvpattadarNameTAHNew);
            tvpattadarFname = itemView.findViewById(R.id.tvpattadarFnameTAH);
            tvpattadarFnameTAHNew = itemView.findViewById(R.id.tvpattadarFnameTAHNew);
            tvanubhavadarName = itemView.findViewById(R.id.tvanubhavadarNameTAH);
            tvanubhavadarNameTAHNew = itemView.findViewById(R.id.tvanubhavadarNameTAHNew);
            tvfarmingType = itemView.findViewById(R.id.tvfarmingTypeTAH);
            tvfarmingTypeTAHNew = itemView.findViewById(R.id.tvfarmingTypeTAHNew);
            tvseedProduction = itemView.findViewById(R.id.tvseedProductionTAH);
            tvseedProductionTAHNew = itemView.findViewById(R.id.tvseedProductionTAHNew);
            tvwaterSource = itemView.findViewById(R.id.tvwaterSourceTAH);
            tvwaterSourceTAHNew = itemView.findViewById(R.id.tvwaterSourceTAHNew);
            tvcropNature = itemView.findViewById(R.id.tvcropNatureTAH);
            tvcropNatureTAHNew = itemView.findViewById(R.id.tvcropNatureTAHNew);
            tvirrMethoddesc = itemView.findViewById(R.id.tvirrMethoddescTAH);
            tvirrMethoddescTAHNew = itemView.findViewById(R.id.tvirrMethoddescTAHNew);
            tvfarmerName = itemView.findViewById(R.id.tvfarmerNameTAH);
            tvfarmerNameTAHNew = itemView.findViewById(R.id.tvfarmerNameTAHNew);
            tvfarmerFatherName = itemView.findViewById(R.id.tvfarmerFatherNameTAH);
            tvfarmerFatherNameNew = itemView.findViewById(R.id.tvfarmerFatherNameNew);
            tvfarmerAadhaarNo = itemView.findViewById(R.id.tvfarmerAadhaarNoTAH);
            tvfarmerAadhaarNoTAHNew = itemView.findViewById(R.id.tvfarmerAadhaarNoTAHNew);
            llItemCard = itemView.findViewById(R.id.llItemCardTAH);
        }
    }
    public TAHDataAdapter(Context mContext, ArrayList<TahDataModel> dataModelArrayList, Activity activity) {
        this.mContext = mContext;
        this.dataModelArrayList = dataModelArrayList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the card the RecyclerView's
        // layout params while leaving attachment to the RecyclerView, which adds the child itself;
        // attaching here would make it fail with a child that already has a parent.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tah_data_item_card, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        preffy = Preffy.getInstance(mContext);
        // position lies in 0..getItemCount()-1, so a backing list shrunk without notifying the
        // adapter would make this get throw IndexOutOfBoundsException.
        TahDataModel model = dataModelArrayList.get(position);
        Log.e("_pos_TAHDA", String.valueOf(position));


        // Values are copied as-is from the model, and TextView.setText shows a null value as empty
        // text.
        holder.tvFarmerType.setText(model.getCultDesc());
        holder.tvMandal.setText(model.getMname());
        holder.tvRBK.setText(model.getRbkName());
        holder.tvRevenue.setText(model.getVname());
        holder.tvKHNO.setText(model.getKh_no());
        holder.tvServeyNo.setText(model.getCr_sno());
        holder.tvBookingID.setText(model.getBookingId());
        holder.tvVisthiranam.setText(model.getArea_sown());
        // String concatenation joins the two parts into one label, e.g. crop "Paddy" and variety
        // "BPT" give "Paddy/BPT"; a null part shows as the literal text null, unlike the plain
        // setText calls.
        holder.tvPataRakam.setText(model.getCropName()+"/"+model.getVarietyName());
        // The year value is followed by a space and a fixed Telugu season word; a null year
        // likewise shows as the text null.
        holder.tvPataYear.setText(model.getCr_year()+" ఖరీఫ్");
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
        // Recorded after the views are filled, so returnData reflects the last model shown at each
        // position.
        modelMap.put(position, model);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the backing list; an empty list yields zero rows and no
        // binds, leaving modelMap empty.
        return dataModelArrayList.size();
    }

    /**
     * Returns the adapter's own map, not a copy, so the caller sees later binds and any change the
     * caller makes alters the adapter's map.
     */
    public Map<Integer, TahDataModel> returnData() {
        return modelMap;
    }
}
