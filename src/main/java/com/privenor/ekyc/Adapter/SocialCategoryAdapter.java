package com.privenor.ekyc.Adapter;

import android.content.Context;

import com.privenor.ekyc.Model.SocialCategoryModel;
import com.privenor.ekyc.R;

import java.util.ArrayList;

/**
 * Social category spinner adapter: each row shows casteName. There is no category item layout, so
 * it uses the same one-TextView layout as the village spinner.
 */
public class SocialCategoryAdapter extends SpinnerTextAdapter<SocialCategoryModel> {

    public SocialCategoryAdapter(Context mContext, ArrayList<SocialCategoryModel> list) {
        super(mContext, R.layout.district_type_item_card, list);
    }

    @Override
    String label(SocialCategoryModel item) {
        return item.getCasteName();
    }
}
