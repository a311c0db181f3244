/*
 * Binds the activity_final_success layout: inflate builds it, and bind finds its submit button and
 * image by id and stores them with the RelativeLayout root; if either is absent, bind throws with
 * that view's resource name.
 */
package com.privenor.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privenor.ekyc.R;

public final class ActivityFinalSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFinalSubmit;

  @NonNull
  public final ImageView ivFarmerIcon;

  /**
   * Reached only from bind after both views are found, so neither field is null.
   */
  private ActivityFinalSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFinalSubmit, @NonNull ImageView ivFarmerIcon) {
    this.rootView = rootView;
    this.btnFinalSubmit = btnFinalSubmit;
    this.ivFarmerIcon = ivFarmerIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinalSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root, not parent, is returned.
    View root = inflater.inflate(R.layout.activity_final_success, parent, false);
    // A null parent here, with attachToParent true, makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinalSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // btnFinalSubmit is checked first, so if both views are missing the error names it.
    missingId: {
      id = R.id.btnFinalSubmit;
      Button btnFinalSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnFinalSubmit == null) {
        break missingId;
      }

      id = R.id.ivFarmerIcon;
      ImageView ivFarmerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFarmerIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityFinalSuccessBinding((RelativeLayout) rootView, btnFinalSubmit,
          ivFarmerIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
