package com.privenor.ekyc.Adapter;

import android.content.Context;

import com.privenor.ekyc.Model.ObjUnobjModel;

import java.util.ArrayList;

/**
 * Objection spinner adapter: each row shows category. There is no app item layout for it, so the
 * framework spinner layouts are used.
 */
public class VroRejectObjectionAdapter extends SpinnerTextAdapter<ObjUnobjModel> {

    public VroRejectObjectionAdapter(Context mContext, ArrayList<ObjUnobjModel> list) {
        super(mContext, android.R.layout.simple_spinner_item, list);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    String label(ObjUnobjModel item) {
        return item.getCategory();
    }
}
