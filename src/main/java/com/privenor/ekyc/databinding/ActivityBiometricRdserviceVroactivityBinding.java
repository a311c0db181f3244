/*
 * Turns the activity_biometric_rdservice_vroactivity layout into typed view references. inflate
 * builds the view tree and passes its root to bind, which finds a button, two edit texts, an image
 * and a text view by id and keeps them with the root. Callers read widgets from the public final
 * fields and the tree from getRoot. A missing required view makes bind throw rather than return a
 * partial binding.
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

public final class ActivityBiometricRdserviceVroactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAuthenticateScanBiometricVRO;

  @NonNull
  public final EditText etvVROAadhaarIDBiometric;

  @NonNull
  public final EditText etvVRONameBiometric;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView tvVersionRDVro;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null and set
   * once.
   */
  private ActivityBiometricRdserviceVroactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAuthenticateScanBiometricVRO,
      @NonNull EditText etvVROAadhaarIDBiometric, @NonNull EditText etvVRONameBiometric,
      @NonNull ImageView imageView1, @NonNull TextView tvVersionRDVro) {
    this.rootView = rootView;
    this.btnAuthenticateScanBiometricVRO = btnAuthenticateScanBiometricVRO;
    this.etvVROAadhaarIDBiometric = etvVROAadhaarIDBiometric;
    this.etvVRONameBiometric = etvVRONameBiometric;
    this.imageView1 = imageView1;
    this.tvVersionRDVro = tvVersionRDVro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and the caller must place getRoot()
   * itself.
   */
  @NonNull
  public static ActivityBiometricRdserviceVroactivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiometricRdserviceVroactivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout's own root comes back instead of parent; a
    // non-null parent still supplies that root's layout params.
    View root = inflater.inflate(R.layout.activity_biometric_rdservice_vroactivity, parent, false);
    // parent must be non-null when attachToParent is true, else addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiometricRdserviceVroactivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups stop at the first null, so if several views are missing only the first in this order
    // is reported.
    missingId: {
      id = R.id.btnAuthenticateScanBiometricVRO;
      Button btnAuthenticateScanBiometricVRO = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthenticateScanBiometricVRO == null) {
        break missingId;
      }

      id = R.id.etvVROAadhaarIDBiometric;
      EditText etvVROAadhaarIDBiometric = ViewBindings.findChildViewById(rootView, id);
      if (etvVROAadhaarIDBiometric == null) {
        break missingId;
      }

      id = R.id.etvVRONameBiometric;
      EditText etvVRONameBiometric = ViewBindings.findChildViewById(rootView, id);
      if (etvVRONameBiometric == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.tvVersionRDVro;
      TextView tvVersionRDVro = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionRDVro == null) {
        break missingId;
      }

      return new ActivityBiometricRdserviceVroactivityBinding((RelativeLayout) rootView,
          btnAuthenticateScanBiometricVRO, etvVROAadhaarIDBiometric, etvVRONameBiometric,
          imageView1, tvVersionRDVro);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
