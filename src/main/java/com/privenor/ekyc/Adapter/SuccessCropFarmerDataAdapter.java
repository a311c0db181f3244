/*
 * Shows one row per SuccessCropFarmerDataModel with its ids, crop details and a checkbox. The
 * farmer name is read from Preffy under a key built from the record's booking id. The checkbox
 * starts from the model's isSelected value. A user click stores "M" or "N" in Preffy under
 * PrefConstants.namematch and reports the row position, the new state and the model to the
 * NameMismatcListener passed to the constructor. This adapter never changes the model's selected
 * flag itself.
 */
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

import com.privenor.ekyc.Model.SuccessCropFarmerDataModel;
import com.privenor.ekyc.R;
import com.privenor.ekyc.Utils.NameMismatcListener;
import com.privenor.ekyc.Utils.PrefConstants;
import com.privenor.ekyc.Utils.Preffy;

import java.util.ArrayList;

public class SuccessCropFarmerDataAdapter extends RecyclerView.Adapter<SuccessCropFarmerDataAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<SuccessCropFarmerDataModel> successCropFarmerDataModelList;
    Activity activity;
    /**
     * Set on every bind and also used inside click listeners, which read whatever instance the
     * field holds when the click happens.
     */
    Preffy preffy;
    /**
     * Shared by all rows, so it holds only the value from the most recent click on any row.
     */
    String strNamematched = "";
    /**
     * Called on every click without a null check, so passing null fails at the first click.
     */
    NameMismatcListener nameMismatcListener;

    /**
     * Keeps the caller's list by reference, so the adapter shows changes once it is notified.
     */
    public SuccessCropFarmerDataAdapter(Context mContext, ArrayList<SuccessCropFarmerDataModel> successCropFarmerDataModelList, Activity activity, NameMismatcListener nameMismatcListener) {
        this.mContext = mContext;
        this.successCropFarmerDataModelList = successCropFarmerDataModelList;
        this.activity = activity;
        this.nameMismatcListener = nameMismatcListener;
    }

    @NonNull
    @Override
    public SuccessCropFarmerDataAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View itemView = layoutInflater.inflate(R.layout.success_crop_farmerdata, parent, false);
        return new SuccessCropFarmerDataAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SuccessCropFarmerDataAdapter.MyViewHolder holder, int position) {
        // position must be within the list, otherwise get throws IndexOutOfBoundsException.
        SuccessCropFarmerDataModel successCropFarmerDataModel = successCropFarmerDataModelList.get(position);

        preffy = Preffy.getInstance(mContext);

        // The displayed farmer name is the one FarmerStoredDataAdapter stored for this record's
        // booking id.
        String strFarmerNameList = preffy.getString(PrefConstants.strfarmerNameListFSDA + successCropFarmerDataModel.getBookingid());
        String strfarmerCropNameListFSDA = preffy.getString(PrefConstants.strfarmerCropNameListFSDA + successCropFarmerDataModel.getBookingid());

        holder.tvSCFDAadhaarID.setText(successCropFarmerDataModel.getUid());
        holder.tvSCFDBookingID.setText(successCropFarmerDataModel.getBookingid());
        holder.tvSCFDCrno.setText(successCropFarmerDataModel.getCr_no());

        holder.tvEYCFarmer.setText(successCropFarmerDataModel.getEkyc_farmer());
        holder.tvFarmername.setText(strFarmerNameList);

        holder.tvSCFDCrname.setText(successCropFarmerDataModel.getCropname());

        holder.myCheckBoxNm.setOnCheckedChangeListener(null);
        // Restores the tick from the model, so a recycled row shows this record's state.
        // setChecked does not fire the OnClickListener set below, so this restore reports nothing.
        holder.myCheckBoxNm.setChecked(successCropFarmerDataModel.isSelected());
        // An OnClickListener fires only on user taps. By the time onClick runs, the CheckBox has
        // already toggled, so isChecked gives the new state.
        holder.myCheckBoxNm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox cb = (CheckBox) v;

                if (cb.isChecked()) {

                    holder.myCheckBoxNm.setChecked(true);
                    // A tick writes "M" and an untick writes "N". The result is one shared
                    // preference value, overwritten by each click on any row.
                    strNamematched = "M";
                    preffy.putString(PrefConstants.namematch, strNamematched);
                    // position is the value captured when this row was bound, and true means the
                    // box is now ticked.
                    nameMismatcListener.onNameMismatchClickListener(position, true, successCropFarmerDataModel);
                    Log.e("SelctedM ", successCropFarmerDataModel.getBookingid());

                } else if (!cb.isChecked()) {

                    holder.myCheckBoxNm.setChecked(false);
                    strNamematched = "N";
                    preffy.putString(PrefConstants.namematch, strNamematched);
                    // Reports the untick with the same position and model, so the listener sees
                    // both directions for each row.
                    nameMismatcListener.onNameMismatchClickListener(position, false, successCropFarmerDataModel);
                    Log.e("SelctedN ", successCropFarmerDataModel.getBookingid());

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Uses the live list size, matching the list that onBindViewHolder indexes.
        return successCropFarmerDataModelList.size();
    }

    /**
     * Caches the row's views once so that binding does no findViewById lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvSCFDAadhaarID, tvSCFDBookingID, tvSCFDCrno, tvEYCFarmer, tvFarmername, tvSCFDCrname;
        CheckBox myCheckBoxNm;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tvSCFDBookingID = itemView.findViewById(R.id.tvSCFDBookingID);
            tvSCFDAadhaarID = itemView.findViewById(R.id.tvSCFDAadhaarID);
            tvSCFDCrno = itemView.findViewById(R.id.tvSCFDCrno);

            tvEYCFarmer = itemView.findViewById(R.id.tvEYCFarmer);
            tvFarmername = itemView.findViewById(R.id.tvFarmername);

            tvSCFDCrname = itemView.findViewById(R.id.tvSCFDCrname);
            myCheckBoxNm = itemView.findViewById(R.id.myCheckBoxNm);
        }
    }
}
