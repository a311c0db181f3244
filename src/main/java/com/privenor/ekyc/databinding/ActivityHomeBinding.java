/*
 * Binds activity_home, whose root is a LinearLayout, to nine typed fields: three Buttons, two
 * CheckBoxes, an EditText, a RecyclerView, a Spinner and a TableLayout. inflate builds the tree
 * and defers to bind. bind checks the ids one at a time in field order and returns a binding only
 * when every view is present; the first absent id ends the search with a NullPointerException
 * naming it. The fields are final and set once, so a binding keeps pointing at the views it was
 * first bound to.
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

public final class ActivityHomeBinding implements ViewBinding {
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

  /**
   * bind only locates this view by id; nothing shown here gives it an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvStoredFarmerData;

  @NonNull
  public final Spinner spinnerSocialCategory;

  @NonNull
  public final TableLayout tableUrp;

  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull Button btnBioMetric,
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
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lets the inflater build layout params for the root, and the false flag keeps the
   * root detached until addView. That call needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // The lookups run in a fixed order. If both spinnerSocialCategory and table_urp are missing,
    // the search stops at the spinner and only that id is reported; table_urp surfaces on the next
    // run once the spinner is added.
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

      // The layout id is table_urp while the field is tableUrp, so a failure at this step names
      // table_urp in the message.
      id = R.id.table_urp;
      TableLayout tableUrp = ViewBindings.findChildViewById(rootView, id);
      if (tableUrp == null) {
        break missingId;
      }

      // The cast runs only after all nine views are found. A root of another type throws a
      // ClassCastException here instead of the missing-view exception.
      return new ActivityHomeBinding((LinearLayout) rootView, btnBioMetric, btnOtp, btnVaaAuth,
          chTermsandConditions, chVAADeclaration, etvOTPMobileNoHome, rvStoredFarmerData,
          spinnerSocialCategory, tableUrp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
