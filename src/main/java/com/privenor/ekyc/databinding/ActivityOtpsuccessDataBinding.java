/*
 * Holds typed references to the views of the activity_otpsuccess_data layout: two buttons, a check
 * box, a RecyclerView and a TableLayout under a RelativeLayout root. The inflate overloads build
 * the view tree from that layout and pass it to bind. bind finds each required child by id, stops
 * at the first one that is absent and throws an exception naming it, and builds the binding only
 * when all are present. Callers can therefore read the public fields without null checks.
 */
package com.privenor.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privenor.ekyc.R;

public final class ActivityOtpsuccessDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAuthenticateVAA;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox chVAAFSDDeclaration;

  @NonNull
  public final RecyclerView rvSuccessCropFarmerdata;

  @NonNull
  public final TableLayout tableUrp;

  /**
   * Private, so bind is the only way to create one, and bind passes only views it has found to be
   * non-null.
   */
  private ActivityOtpsuccessDataBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAuthenticateVAA, @NonNull Button btnSubmit,
      @NonNull CheckBox chVAAFSDDeclaration, @NonNull RecyclerView rvSuccessCropFarmerdata,
      @NonNull TableLayout tableUrp) {
    this.rootView = rootView;
    this.btnAuthenticateVAA = btnAuthenticateVAA;
    this.btnSubmit = btnSubmit;
    this.chVAAFSDDeclaration = chVAAFSDDeclaration;
    this.rvSuccessCropFarmerdata = rvSuccessCropFarmerdata;
    this.tableUrp = tableUrp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpsuccessDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpsuccessDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent still supplies layout
    // params. The view is added by hand below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_otpsuccess_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order btnAuthenticateVAA, btnSubmit, chVAAFSDDeclaration,
   * rvSuccessCropFarmerdata, table_urp. If both btnSubmit and table_urp are absent, btnSubmit is
   * the one reported.
   */
  @NonNull
  public static ActivityOtpsuccessDataBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAuthenticateVAA;
      Button btnAuthenticateVAA = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthenticateVAA == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.chVAAFSDDeclaration;
      CheckBox chVAAFSDDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (chVAAFSDDeclaration == null) {
        break missingId;
      }

      id = R.id.rvSuccessCropFarmerdata;
      RecyclerView rvSuccessCropFarmerdata = ViewBindings.findChildViewById(rootView, id);
      if (rvSuccessCropFarmerdata == null) {
        break missingId;
      }

      id = R.id.table_urp;
      TableLayout tableUrp = ViewBindings.findChildViewById(rootView, id);
      if (tableUrp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when all five
      // ids were found.
      return new ActivityOtpsuccessDataBinding((RelativeLayout) rootView, btnAuthenticateVAA,
          btnSubmit, chVAAFSDDeclaration, rvSuccessCropFarmerdata, tableUrp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
