/*
 * Binds the activity_vrohome layout: its buttons, two check boxes, a mobile-number field, a
 * RecyclerView, a spinner and a table become typed fields. inflate builds the layout and hands the
 * root to bind, which finds each of the nine views by id in order and constructs the binding only
 * if none is missing. If one is missing, it throws with the resource name of the first missing
 * view. getRoot returns the LinearLayout root.
 */
package com.privenor.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privenor.ekyc.R;

public final class ActivityVrohomeBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the incoming view to LinearLayout, so this field can only hold
   * a view of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBioMetric;

  @NonNull
  public final Button btnOtp;

  @NonNull
  public final Button btnVaaAuth;

  @NonNull
  public final CheckBox chTermsandConditions;

  @NonNull
  public final CheckBox chVAADeclaration;

  @NonNull
  public final EditText etvOTPMobileNoHome;

  @NonNull
  public final RecyclerView rvStoredFarmerDataVRO;

  @NonNull
  public final Spinner spinnerSocialCategory;

  @NonNull
  public final TableLayout tableUrp;

  private ActivityVrohomeBinding(@NonNull LinearLayout rootView, @NonNull Button btnBioMetric,
      @NonNull Button btnOtp, @NonNull Button btnVaaAuth, @NonNull CheckBox chTermsandConditions,
      @NonNull CheckBox chVAADeclaration, @NonNull EditText etvOTPMobileNoHome,
      @NonNull RecyclerView rvStoredFarmerDataVRO, @NonNull Spinner spinnerSocialCategory,
      @NonNull TableLayout tableUrp) {
    this.rootView = rootView;
    this.btnBioMetric = btnBioMetric;
    this.btnOtp = btnOtp;
    this.btnVaaAuth = btnVaaAuth;
    this.chTermsandConditions = chTermsandConditions;
    this.chVAADeclaration = chVAADeclaration;
    this.etvOTPMobileNoHome = etvOTPMobileNoHome;
    this.rvStoredFarmerDataVRO = rvStoredFarmerDataVRO;
    this.spinnerSocialCategory = spinnerSocialCategory;
    this.tableUrp = tableUrp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVrohomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVrohomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vrohome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVrohomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnBioMetric;
      Button btnBioMetric = ViewBindings.findChildViewById(rootView, id);
      if (btnBioMetric == null) {
        break missingId;
      }

      id = R.id.btnOtp;
      Button btnOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnOtp == null) {
        break missingId;
      }

      id = R.id.btnVaaAuth;
      Button btnVaaAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnVaaAuth == null) {
        break missingId;
      }

      id = R.id.chTermsandConditions;
      CheckBox chTermsandConditions = ViewBindings.findChildViewById(rootView, id);
      if (chTermsandConditions == null) {
        break missingId;
      }

      id = R.id.chVAADeclaration;
      CheckBox chVAADeclaration = ViewBindings.findChildViewById(rootView, id);
      if (chVAADeclaration == null) {
        break missingId;
      }

      id = R.id.etvOTPMobileNoHome;
      EditText etvOTPMobileNoHome = ViewBindings.findChildViewById(rootView, id);
      if (etvOTPMobileNoHome == null) {
        break missingId;
      }

      id = R.id.rvStoredFarmerDataVRO;
      RecyclerView rvStoredFarmerDataVRO = ViewBindings.findChildViewById(rootView, id);
      if (rvStoredFarmerDataVRO == null) {
        break missingId;
      }

      id = R.id.spinnerSocialCategory;
      Spinner spinnerSocialCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSocialCategory == null) {
        break missingId;
      }

      // The layout id is table_urp while the field is tableUrp, so searching the layout for
      // tableUrp finds nothing.
      id = R.id.table_urp;
      TableLayout tableUrp = ViewBindings.findChildViewById(rootView, id);
      if (tableUrp == null) {
        break missingId;
      }

      // Casting to LinearLayout after the lookups means a root of another type raises
      // ClassCastException instead of the missing-view error.
      return new ActivityVrohomeBinding((LinearLayout) rootView, btnBioMetric, btnOtp, btnVaaAuth,
          chTermsandConditions, chVAADeclaration, etvOTPMobileNoHome, rvStoredFarmerDataVRO,
          spinnerSocialCategory, tableUrp);
    }
    // id is the one that failed, so the message names it, e.g. com.privenor.ekyc:id/btnOtp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
