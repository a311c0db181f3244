package com.privenor.ekyc.Adapter;

import android.content.Context;

import com.privenor.ekyc.Model.CropYearSeasonModel;
import com.privenor.ekyc.R;

import java.util.ArrayList;

/**
 * Season spinner adapter: each row shows seasonName (the callers' "Select Season" placeholder too).
 */
public class CropYearSeasonSpinnerDataAdapter extends SpinnerTextAdapter<CropYearSeasonModel> {

    public CropYearSeasonSpinnerDataAdapter(Context mContext, ArrayList<CropYearSeasonModel> list) {
        super(mContext, R.layout.crop_year_season_type_item_card, list);
    }

    @Override
    String label(CropYearSeasonModel item) {
        return item.getSeasonName();
    }
}
