/*
 * Binds district_type_item_card, whose whole layout is one TextView: bind uses the root view
 * directly as both getRoot and tvDistrictTypeTitle, with no id lookups.
 */
package com.privenor.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privenor.ekyc.R;

public final class DistrictTypeItemCardBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDistrictTypeTitle;

  private DistrictTypeItemCardBinding(@NonNull TextView rootView,
      @NonNull TextView tvDistrictTypeTitle) {
    this.rootView = rootView;
    this.tvDistrictTypeTitle = tvDistrictTypeTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DistrictTypeItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistrictTypeItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.district_type_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistrictTypeItemCardBinding bind(@NonNull View rootView) {
    // Annotations are not checked at run time, so a null argument is rejected explicitly with a
    // NullPointerException carrying the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here. Both fields end up referring
    // to the same view object.
    TextView tvDistrictTypeTitle = (TextView) rootView;

    return new DistrictTypeItemCardBinding((TextView) rootView, tvDistrictTypeTitle);
  }
}
