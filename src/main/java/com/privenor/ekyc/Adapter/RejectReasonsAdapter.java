package com.privenor.ekyc.Adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privenor.ekyc.Model.ReasonsModel;
import com.privenor.ekyc.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Lists one reject reason per row, showing the reason text and a checkbox. Ticked reasons are
 * collected in modelMap, which returnData exposes.
 */
public class RejectReasonsAdapter extends RecyclerView.Adapter<RejectReasonsAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<ReasonsModel> reasonsModelArrayList;
    Activity activity;
    /** The ticked reasons, keyed by adapter position; unticking a row removes its entry. */
    Map<Integer, ReasonsModel> modelMap = new HashMap<>();

    /**
     * Stores the caller's list reference. Changes to that list need a notify call to appear.
     */
    public RejectReasonsAdapter(Context mContext, ArrayList<ReasonsModel> reasonsModelArrayList) {
        this.mContext = mContext;
        this.reasonsModelArrayList = reasonsModelArrayList;

    }


    @NonNull
    @Override
    public RejectReasonsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View itemView = layoutInflater.inflate(R.layout.reject_reasons_item_card, parent, false);
            return new RejectReasonsAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RejectReasonsAdapter.MyViewHolder holder, int position) {

        // The position must be within the list; an out-of-range index throws here.
        ReasonsModel reasonsModel = reasonsModelArrayList.get(position);

        Log.e("_pos_Reasons", String.valueOf(position));
        Log.e("Reasons Data Item COUNT", String.valueOf(getItemCount()));


        holder.tvRejectReaasons.setText(reasonsModel.getReason());
        // The row's own tick is restored with the listener detached, so a recycled row shows this
        // reason's state and the restore records nothing.
        holder.myCheckBoxRejectReasons.setOnCheckedChangeListener(null);
        holder.myCheckBoxRejectReasons.setChecked(modelMap.containsKey(position));
        holder.myCheckBoxRejectReasons.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                modelMap.put(position, reasonsModel);
            } else {
                modelMap.remove(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null.
        return reasonsModelArrayList.size();
    }

    /**
     * Returns the live map of ticked reasons, not a copy.
     */
    public Map<Integer, ReasonsModel> returnData() {
        return modelMap;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        CheckBox myCheckBoxRejectReasons;
        TextView tvRejectReaasons;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            myCheckBoxRejectReasons = itemView.findViewById(R.id.myCheckBoxRejectReasons);
            tvRejectReaasons = itemView.findViewById(R.id.tvRejectReaasons);
        }
    }
}
