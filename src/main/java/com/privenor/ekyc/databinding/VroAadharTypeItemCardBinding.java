/*
 * Binds vro_aadhar_type_item_card, a layout made of a single TextView, so getRoot() and
 * tvAadhaarTypeTitle return the same view object. The inflate overloads inflate without attaching,
 * optionally add the view to the parent, and hand it to bind. With no children to look up, bind
 * has no missing-ID path.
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

public final class VroAadharTypeItemCardBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAadhaarTypeTitle;

  private VroAadharTypeItemCardBinding(@NonNull TextView rootView,
      @NonNull TextView tvAadhaarTypeTitle) {
    this.rootView = rootView;
    this.tvAadhaarTypeTitle = tvAadhaarTypeTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VroAadharTypeItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VroAadharTypeItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vro_aadhar_type_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VroAadharTypeItemCardBinding bind(@NonNull View rootView) {
    // The only condition bind checks is a null argument, which it reports with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the title view itself, so it is cast instead of searched for; a root that is not
    // a TextView throws ClassCastException.
    TextView tvAadhaarTypeTitle = (TextView) rootView;

    return new VroAadharTypeItemCardBinding((TextView) rootView, tvAadhaarTypeTitle);
  }
}
