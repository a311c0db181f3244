/*
 * Binds crop_year_season_type_item_card, a layout made of a single TextView, so there is nothing
 * to look up by id: the root view itself becomes both the root and tvSeasonTypeTitle.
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

public final class CropYearSeasonTypeItemCardBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSeasonTypeTitle;

  private CropYearSeasonTypeItemCardBinding(@NonNull TextView rootView,
      @NonNull TextView tvSeasonTypeTitle) {
    this.rootView = rootView;
    this.tvSeasonTypeTitle = tvSeasonTypeTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CropYearSeasonTypeItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropYearSeasonTypeItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crop_year_season_type_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropYearSeasonTypeItemCardBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null argument is rejected here with a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root means a layout whose root is not a TextView fails with ClassCastException.
    // getRoot and tvSeasonTypeTitle return the same object, so setting text through one changes
    // the other.
    TextView tvSeasonTypeTitle = (TextView) rootView;

    return new CropYearSeasonTypeItemCardBinding((TextView) rootView, tvSeasonTypeTitle);
  }
}
