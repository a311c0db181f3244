/*
 * Binds the activity_farmers_bio_metric layout. inflate creates the view tree, and bind finds its
 * button, two edit texts and version text view by id, keeping them with the RelativeLayout root in
 * a fixed holder. Callers reach the widgets through the fields and the tree through getRoot. A
 * missing view stops binding with an exception.
 */
package com.privenor.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privenor.ekyc.R;

public final class ActivityFarmersBioMetricBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFarmerAuthenticateScan;

  @NonNull
  public final EditText etvFarmerAadhaarID;

  @NonNull
  public final EditText etvFarmerName;

  @NonNull
  public final TextView tvVersionFarmer;

  /**
   * Used only by bind once all four lookups succeed, so no field is null.
   */
  private ActivityFarmersBioMetricBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFarmerAuthenticateScan, @NonNull EditText etvFarmerAadhaarID,
      @NonNull EditText etvFarmerName, @NonNull TextView tvVersionFarmer) {
    this.rootView = rootView;
    this.btnFarmerAuthenticateScan = btnFarmerAuthenticateScan;
    this.etvFarmerAadhaarID = etvFarmerAadhaarID;
    this.etvFarmerName = etvFarmerName;
    this.tvVersionFarmer = tvVersionFarmer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFarmersBioMetricBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFarmersBioMetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root is returned; parent, if any, just gives it
    // layout params.
    View root = inflater.inflate(R.layout.activity_farmers_bio_metric, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFarmersBioMetricBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Stops at the first null in this order; if both edit texts are missing, the error names
    // etvFarmerAadhaarID.
    missingId: {
      id = R.id.btnFarmerAuthenticateScan;
      Button btnFarmerAuthenticateScan = ViewBindings.findChildViewById(rootView, id);
      if (btnFarmerAuthenticateScan == null) {
        break missingId;
      }

      id = R.id.etvFarmerAadhaarID;
      EditText etvFarmerAadhaarID = ViewBindings.findChildViewById(rootView, id);
      if (etvFarmerAadhaarID == null) {
        break missingId;
      }

      id = R.id.etvFarmerName;
      EditText etvFarmerName = ViewBindings.findChildViewById(rootView, id);
      if (etvFarmerName == null) {
        break missingId;
      }

      id = R.id.tvVersionFarmer;
      TextView tvVersionFarmer = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionFarmer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityFarmersBioMetricBinding((RelativeLayout) rootView,
          btnFarmerAuthenticateScan, etvFarmerAadhaarID, etvFarmerName, tvVersionFarmer);
    }
    // getResourceName gives the id's package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
