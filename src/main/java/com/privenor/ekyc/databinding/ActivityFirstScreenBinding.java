/*
 * Holds typed references to the RelativeLayout root of activity_first_screen and its five Buttons,
 * so callers reach them without their own findViewById calls. Either inflate overload builds the
 * view tree and passes it to bind. bind looks up each Button under the root and calls the private
 * constructor only when all five are found; otherwise it throws a NullPointerException naming the
 * first absent id. getRoot hands back that same root.
 */
package com.privenor.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privenor.ekyc.R;

public final class ActivityFirstScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFarmerEKYC;

  @NonNull
  public final Button btnMAOEKYC;

  @NonNull
  public final Button btnTAHEKYC;

  @NonNull
  public final Button btnVaaEKYC;

  @NonNull
  public final Button btnVroEKYC;

  private ActivityFirstScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFarmerEKYC, @NonNull Button btnMAOEKYC, @NonNull Button btnTAHEKYC,
      @NonNull Button btnVaaEKYC, @NonNull Button btnVroEKYC) {
    this.rootView = rootView;
    this.btnFarmerEKYC = btnFarmerEKYC;
    this.btnMAOEKYC = btnMAOEKYC;
    this.btnTAHEKYC = btnTAHEKYC;
    this.btnVaaEKYC = btnVaaEKYC;
    this.btnVroEKYC = btnVroEKYC;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater.inflate even when attaching, so parent only supplies layout
   * params for the root, which is then added with addView. parent must be non-null whenever
   * attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActivityFirstScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_first_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.btnFarmerEKYC;
      Button btnFarmerEKYC = ViewBindings.findChildViewById(rootView, id);
      if (btnFarmerEKYC == null) {
        break missingId;
      }

      id = R.id.btnMAOEKYC;
      Button btnMAOEKYC = ViewBindings.findChildViewById(rootView, id);
      if (btnMAOEKYC == null) {
        break missingId;
      }

      id = R.id.btnTAHEKYC;
      Button btnTAHEKYC = ViewBindings.findChildViewById(rootView, id);
      if (btnTAHEKYC == null) {
        break missingId;
      }

      id = R.id.btnVaaEKYC;
      Button btnVaaEKYC = ViewBindings.findChildViewById(rootView, id);
      if (btnVaaEKYC == null) {
        break missingId;
      }

      id = R.id.btnVroEKYC;
      Button btnVroEKYC = ViewBindings.findChildViewById(rootView, id);
      if (btnVroEKYC == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a RelativeLayout fails
      // here with a ClassCastException rather than the missing-view message.
      return new ActivityFirstScreenBinding((RelativeLayout) rootView, btnFarmerEKYC, btnMAOEKYC,
          btnTAHEKYC, btnVaaEKYC, btnVroEKYC);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the full resource name, e.g. "com.privenor.ekyc:id/btnMAOEKYC".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
