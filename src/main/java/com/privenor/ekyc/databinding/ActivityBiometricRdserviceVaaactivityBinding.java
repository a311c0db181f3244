/*
 * Binds the views of the activity_biometric_rdservice_vaaactivity layout to typed fields. Both
 * inflate overloads build the layout and hand the root to bind, and bind can also wrap a root the
 * caller already has. bind searches in order for the button, two EditText fields, imageView1 and
 * tvVersionVaaRD. It throws a NullPointerException naming the first missing view, so a binding
 * exists only when all five are present.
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

public final class ActivityBiometricRdserviceVaaactivityBinding implements ViewBinding {
  /**
   * This is the root that getRoot returns; bind casts it, so the layout's top view must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAuthenticateScanBiometric;

  @NonNull
  public final EditText etvVAAAadhaarIDBiometric;

  @NonNull
  public final EditText etvVAANameBiometric;

  /**
   * Required by bind like the other four views, so its absence from the layout fails the whole
   * binding.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView tvVersionVaaRD;

  private ActivityBiometricRdserviceVaaactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAuthenticateScanBiometric, @NonNull EditText etvVAAAadhaarIDBiometric,
      @NonNull EditText etvVAANameBiometric, @NonNull ImageView imageView1,
      @NonNull TextView tvVersionVaaRD) {
    this.rootView = rootView;
    this.btnAuthenticateScanBiometric = btnAuthenticateScanBiometric;
    this.etvVAAAadhaarIDBiometric = etvVAAAadhaarIDBiometric;
    this.etvVAANameBiometric = etvVAANameBiometric;
    this.imageView1 = imageView1;
    this.tvVersionVaaRD = tvVersionVaaRD;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiometricRdserviceVaaactivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiometricRdserviceVaaactivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent to build layout params without attaching. The view is added below
    // only if attachToParent is true, and a null parent would then fail.
    View root = inflater.inflate(R.layout.activity_biometric_rdservice_vaaactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiometricRdserviceVaaactivityBinding bind(@NonNull View rootView) {
    int id;
    // Since id is assigned before each lookup, a break leaves it on the missing view. For example,
    // if btnAuthenticateScanBiometric is absent, the search stops at once and that id is reported.
    missingId: {
      id = R.id.btnAuthenticateScanBiometric;
      Button btnAuthenticateScanBiometric = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthenticateScanBiometric == null) {
        break missingId;
      }

      id = R.id.etvVAAAadhaarIDBiometric;
      EditText etvVAAAadhaarIDBiometric = ViewBindings.findChildViewById(rootView, id);
      if (etvVAAAadhaarIDBiometric == null) {
        break missingId;
      }

      id = R.id.etvVAANameBiometric;
      EditText etvVAANameBiometric = ViewBindings.findChildViewById(rootView, id);
      if (etvVAANameBiometric == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.tvVersionVaaRD;
      TextView tvVersionVaaRD = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionVaaRD == null) {
        break missingId;
      }

      return new ActivityBiometricRdserviceVaaactivityBinding((RelativeLayout) rootView,
          btnAuthenticateScanBiometric, etvVAAAadhaarIDBiometric, etvVAANameBiometric, imageView1,
          tvVersionVaaRD);
    }
    // getResourceName converts the id to its full resource name for the message; an id unknown to
    // the resources would make it throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
