package com.privenor.ekyc.Adapter;

import android.content.Context;

import com.privenor.ekyc.Model.LoginDistrictModel;
import com.privenor.ekyc.R;

import java.util.ArrayList;

/**
 * Village spinner adapter: each row shows wbvname (the callers' "Select village" placeholder too).
 */
public class DistrictAdapter extends SpinnerTextAdapter<LoginDistrictModel> {

    public DistrictAdapter(Context mContext, ArrayList<LoginDistrictModel> list) {
        super(mContext, R.layout.district_type_item_card, list);
    }

    @Override
    String label(LoginDistrictModel item) {
        return item.getWbvname();
    }
}
