/*
 * Binds the views of the activity_biometric_rdservice_tahactivity layout to typed fields. The
 * inflate overloads create the layout and call bind on its root, and bind may also be called with
 * an existing root. bind looks up the button, two EditText fields, imageView1 and tvVersionTAHRD
 * in that order. If any is absent, it throws a NullPointerException with the name of the first
 * missing id.
 */
package com.privenor.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privenor.ekyc.R;

public final class ActivityBiometricRdserviceTahactivityBinding implements ViewBinding {
  /**
   * getRoot returns this view; it must be a RelativeLayout, since bind casts the root to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAuthenticateScanBiometricTAH;

  @NonNull
  public final EditText etvTAHAadhaarIDBiometric;

  @NonNull
  public final EditText etvTAHNameBiometric;

  /**
   * Although only displayed, imageView1 is still checked in bind, so a layout lacking it cannot be
   * bound.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView tvVersionTAHRD;

  private ActivityBiometricRdserviceTahactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAuthenticateScanBiometricTAH, @NonNull EditText etvTAHAadhaarIDBiometric,
      @NonNull EditText etvTAHNameBiometric, @NonNull ImageView imageView1,
      @NonNull TextView tvVersionTAHRD) {
    this.rootView = rootView;
    this.btnAuthenticateScanBiometricTAH = btnAuthenticateScanBiometricTAH;
    this.etvTAHAadhaarIDBiometric = etvTAHAadhaarIDBiometric;
    this.etvTAHNameBiometric = etvTAHNameBiometric;
    this.imageView1 = imageView1;
    this.tvVersionTAHRD = tvVersionTAHRD;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiometricRdserviceTahactivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiometricRdserviceTahactivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params here. addView below attaches the view
    // when attachToParent is true, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.activity_biometric_rdservice_tahactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiometricRdserviceTahactivityBinding bind(@NonNull View rootView) {
    int id;
    // Any failed search breaks out of this block to the throw, with id on the failed view. If
    // etvTAHNameBiometric is missing, that name is reported and the last two views are never
    // searched.
    missingId: {
      id = R.id.btnAuthenticateScanBiometricTAH;
      Button btnAuthenticateScanBiometricTAH = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthenticateScanBiometricTAH == null) {
        break missingId;
      }

      id = R.id.etvTAHAadhaarIDBiometric;
      EditText etvTAHAadhaarIDBiometric = ViewBindings.findChildViewById(rootView, id);
      if (etvTAHAadhaarIDBiometric == null) {
        break missingId;
      }

      id = R.id.etvTAHNameBiometric;
      EditText etvTAHNameBiometric = ViewBindings.findChildViewById(rootView, id);
      if (etvTAHNameBiometric == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.tvVersionTAHRD;
      TextView tvVersionTAHRD = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionTAHRD == null) {
        break missingId;
      }

      // The RelativeLayout cast is the only check left that can fail here, and it throws
      // ClassCastException.
      return new ActivityBiometricRdserviceTahactivityBinding((RelativeLayout) rootView,
          btnAuthenticateScanBiometricTAH, etvTAHAadhaarIDBiometric, etvTAHNameBiometric,
          imageView1, tvVersionTAHRD);
    }
    // The resource name makes the error message name the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
