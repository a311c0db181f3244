/*
 * Connects the activity_farmer_home layout to code. inflate turns the resource into a view tree
 * whose root is a LinearLayout, and bind resolves nine child views by id: three buttons, two check
 * boxes, an edit text, a RecyclerView, a Spinner and a TableLayout. It then packs them with the
 * root into one object whose fields cannot be reassigned. Callers read these views from the public
 * fields and the whole screen from getRoot. Any absent view aborts binding with an exception.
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

public final class ActivityFarmerHomeBinding implements ViewBinding {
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
  public final RecyclerView rvStoredFarmerData;

  @NonNull
  public final Spinner spinnerSocialCategory;

  @NonNull
  public final TableLayout tableUrp;

  /**
   * Only bind calls this, and only once every lookup has found its view, so no field is ever null.
   */
  private ActivityFarmerHomeBinding(@NonNull LinearLayout rootView, @NonNull Button btnBioMetric,
      @NonNull Button btnOtp, @NonNull Button btnVaaAuth, @NonNull CheckBox chTermsandConditions,
      @NonNull CheckBox chVAADeclaration, @NonNull EditText etvOTPMobileNoHome,
      @NonNull RecyclerView rvStoredFarmerData, @NonNull Spinner spinnerSocialCategory,
      @NonNull TableLayout tableUrp) {
    this.rootView = rootView;
    this.btnBioMetric = btnBioMetric;
    this.btnOtp = btnOtp;
    this.btnVaaAuth = btnVaaAuth;
    this.chTermsandConditions = chTermsandConditions;
    this.chVAADeclaration = chVAADeclaration;
    this.etvOTPMobileNoHome = etvOTPMobileNoHome;
    this.rvStoredFarmerData = rvStoredFarmerData;
    this.spinnerSocialCategory = spinnerSocialCategory;
    this.tableUrp = tableUrp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFarmerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFarmerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this layout's root; passing parent
    // still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_farmer_home, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFarmerHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The checks run in the listed order and break at the first null, so with several views
    // missing the error names only the first one checked.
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

      id = R.id.rvStoredFarmerData;
      RecyclerView rvStoredFarmerData = ViewBindings.findChildViewById(rootView, id);
      if (rvStoredFarmerData == null) {
        break missingId;
      }

      id = R.id.spinnerSocialCategory;
      Spinner spinnerSocialCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSocialCategory == null) {
        break missingId;
      }

      // tableUrp is looked up under the id table_urp, the only id here that differs from its field
      // name.
      id = R.id.table_urp;
      TableLayout tableUrp = ViewBindings.findChildViewById(rootView, id);
      if (tableUrp == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException.
      return new ActivityFarmerHomeBinding((LinearLayout) rootView, btnBioMetric, btnOtp,
          btnVaaAuth, chTermsandConditions, chVAADeclaration, etvOTPMobileNoHome,
          rvStoredFarmerData, spinnerSocialCategory, tableUrp);
    }
    // The stored id is turned into its resource name, package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
