package com.privenor.ekyc.Adapter;

import android.content.Context;

import com.privenor.ekyc.Model.VroSpinnerAadharDataModel;
import com.privenor.ekyc.R;

import java.util.ArrayList;

/**
 * VRO Aadhaar spinner adapter: each row shows the officer's Aadhaar number, which is what the
 * caller reads as the selected item (its placeholder has aadharNo "Select Aadhaar No").
 */
public class VroAadharSpinnerDataAdapter extends SpinnerTextAdapter<VroSpinnerAadharDataModel> {

    public VroAadharSpinnerDataAdapter(Context mContext, ArrayList<VroSpinnerAadharDataModel> list) {
        super(mContext, R.layout.vro_aadhar_type_item_card, list);
    }

    @Override
    String label(VroSpinnerAadharDataModel item) {
        return item.getAadharNo();
    }
}
