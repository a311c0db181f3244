/*
 * Shows saved farmer crop records as read-only cards, each with its booking id, location, crop,
 * sown area and a Y or N taken from the record's checked flag. Binding a row also writes to shared
 * preferences: the row's Y or N under one common key, and the farmer and crop names under keys
 * built from the booking id. Preferences are written only when a row is bound, so a row that is
 * never bound stores no names.
 */
package com.privenor.ekyc.Adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privenor.ekyc.Model.FarmerData;
import com.privenor.ekyc.R;
import com.privenor.ekyc.Utils.PrefConstants;
import com.privenor.ekyc.Utils.Preffy;

import java.util.ArrayList;

public class FarmerStoredDataAdapter extends RecyclerView.Adapter<FarmerStoredDataAdapter.MyViewHolder> {
    Preffy preffy;
    String authorized_str = "";
    FarmerData model;
    String strfarmerNameList, strfarmerCropNameList;

    Activity activity;

    private Context mContext;
    private ArrayList<FarmerData> farmerDataArrayList;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.farmer_stored_data_tem_card, parent, false);

        return new FarmerStoredDataAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull FarmerStoredDataAdapter.MyViewHolder holder, final int position) {

        // model is a field that every bind overwrites, so after binding it refers to the row bound
        // last.
        model = farmerDataArrayList.get(position);
        preffy = Preffy.getInstance(mContext);
        final FarmerData rowItem = farmerDataArrayList.get(position);

        Log.e("Farmer Stored Data Item COUNT", String.valueOf(getItemCount()));

        holder.tvBookingId.setText(rowItem.getSeldata_bookingId());
        holder.tvmandal.setText(rowItem.getSeldata_mname());
        holder.tvSurveryNo.setText(rowItem.getSeldata_cr_sno());
        holder.tvKhataNO.setText(rowItem.getSeldata_kh_no());
        holder.tvdistrict.setText(rowItem.getSeldata_dname());
        holder.tvCropName.setText(rowItem.getSeldata_cropName());
        holder.tvVillagel.setText(rowItem.getSeldata_vname());
        holder.tvExtentSown.setText(rowItem.getSeldata_area_sown());

        // cb_checked true shows Y and false shows N.
        if (rowItem.isSeldata_cb_checked()) {
            authorized_str = "Y";
            holder.tvStatus.setText(authorized_str);
        } else {
            authorized_str = "N";
            holder.tvStatus.setText(authorized_str);
        }

        // One key serves all rows, so it holds the status of whichever row was bound last; binding
        // a Y row and then an N row leaves N.
        preffy.putString(PrefConstants.farmerconfirm, authorized_str);

        // The farmer and crop names are stored per row, under the key followed by the row's
        // booking id, which is how SuccessCropFarmerDataAdapter reads them back.
        strfarmerNameList = preffy.putString(PrefConstants.strfarmerNameListFSDA + rowItem.getSeldata_bookingId(), rowItem.getSeldata_farmerName());
        strfarmerCropNameList = preffy.putString(PrefConstants.strfarmerCropNameListFSDA + rowItem.getSeldata_bookingId(), rowItem.getSeldata_cropName());

    }

    @Override
    public int getItemCount() {
        return farmerDataArrayList.size();
    }

    /**
     * The list is held by reference, so changes the caller makes to it appear once the adapter is
     * notified.
     */
    public FarmerStoredDataAdapter(Context mContext, ArrayList<FarmerData> farmerDataArrayList, Activity activity) {
        this.mContext = mContext;
        this.farmerDataArrayList = farmerDataArrayList;
        this.activity = activity;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvBookingId, tvmandal, tvSurveryNo, tvKhataNO, tvdistrict, tvVillagel, tvCropName, tvExtentSown, tvStatus;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.tvBookingId = (TextView) itemView.findViewById(R.id.tvBookingId);
            this.tvmandal = (TextView) itemView.findViewById(R.id.tvmandal);
            this.tvSurveryNo = (TextView) itemView.findViewById(R.id.tvSurveryNo);
            this.tvKhataNO = (TextView) itemView.findViewById(R.id.tvKhataNO);
            this.tvdistrict = (TextView) itemView.findViewById(R.id.tvdistrict);
            this.tvVillagel = (TextView) itemView.findViewById(R.id.tvVillagel);
            this.tvCropName = (TextView) itemView.findViewById(R.id.tvCropName);
            this.tvExtentSown = (TextView) itemView.findViewById(R.id.tvExtentSown);
            this.tvStatus = (TextView) itemView.findViewById(R.id.tvStatus);


        }

    }
}
