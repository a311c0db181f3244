/*
 * Binds the activity_farmer_biometric_rdservice layout. inflate creates the view tree from the
 * resource, then bind fetches five child views by id under the root and stores them, with the root
 * itself, in a binding whose fields never change. Callers reach the button, both edit texts, the
 * image and the version text through the fields, and the whole tree through getRoot. bind fails
 * fast with an exception that names the first missing id.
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

public final class ActivityFarmerBiometricRdserviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFarmerAuthenticateScanBiometric;

  @NonNull
  public final EditText etvFarmerAadhaarIDBiometric;

  @NonNull
  public final EditText etvFarmerNameBiometric;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView tvVersionFarmerRd;

  private ActivityFarmerBiometricRdserviceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFarmerAuthenticateScanBiometric,
      @NonNull EditText etvFarmerAadhaarIDBiometric, @NonNull EditText etvFarmerNameBiometric,
      @NonNull ImageView imageView1, @NonNull TextView tvVersionFarmerRd) {
    this.rootView = rootView;
    this.btnFarmerAuthenticateScanBiometric = btnFarmerAuthenticateScanBiometric;
    this.etvFarmerAadhaarIDBiometric = etvFarmerAadhaarIDBiometric;
    this.etvFarmerNameBiometric = etvFarmerNameBiometric;
    this.imageView1 = imageView1;
    this.tvVersionFarmerRd = tvVersionFarmerRd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFarmerBiometricRdserviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Use this form when there is no container; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFarmerBiometricRdserviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent, while parent, if
    // present, still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_farmer_biometric_rdservice, parent, false);
    // Attachment happens by hand; with attachToParent true, a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFarmerBiometricRdserviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id keeps the last id tried, so after a break it names exactly the view whose lookup returned
    // null.
    missingId: {
      id = R.id.btnFarmerAuthenticateScanBiometric;
      Button btnFarmerAuthenticateScanBiometric = ViewBindings.findChildViewById(rootView, id);
      if (btnFarmerAuthenticateScanBiometric == null) {
        break missingId;
      }

      id = R.id.etvFarmerAadhaarIDBiometric;
      EditText etvFarmerAadhaarIDBiometric = ViewBindings.findChildViewById(rootView, id);
      if (etvFarmerAadhaarIDBiometric == null) {
        break missingId;
      }

      id = R.id.etvFarmerNameBiometric;
      EditText etvFarmerNameBiometric = ViewBindings.findChildViewById(rootView, id);
      if (etvFarmerNameBiometric == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.tvVersionFarmerRd;
      TextView tvVersionFarmerRd = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionFarmerRd == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown here.
      return new ActivityFarmerBiometricRdserviceBinding((RelativeLayout) rootView,
          btnFarmerAuthenticateScanBiometric, etvFarmerAadhaarIDBiometric, etvFarmerNameBiometric,
          imageView1, tvVersionFarmerRd);
    }
    // Resolves the id to its full resource name, package:id/entry, so the NullPointerException
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
