/*
 * Binds activity_maomain, rooted in a RelativeLayout, to ten typed fields: a Button, two
 * LinearLayouts, a RecyclerView and six TextViews. Several ids, such as llDataFound, tvAddress,
 * tvDistrict, tvFarmerName and tvFarmerFathersName, are the same ones ActivityMainBinding looks
 * up. inflate builds the tree and defers to bind. bind finds each id under the root in field order
 * and builds the binding only when all ten are present; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.privenor.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privenor.ekyc.R;

public final class ActivityMaomainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNextMAO;

  @NonNull
  public final LinearLayout llDataFound;

  @NonNull
  public final LinearLayout llNoDataFoundMAO;

  @NonNull
  public final RecyclerView rvFarmerdataMAO;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvFarmerFathersName;

  @NonNull
  public final TextView tvFarmerName;

  @NonNull
  public final TextView tvNoDataFoundMAO;

  /**
   * tvSurveyNo is the last lookup in bind, so it is checked only once the other nine views have
   * been found.
   */
  @NonNull
  public final TextView tvSurveyNo;

  private ActivityMaomainBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNextMAO,
      @NonNull LinearLayout llDataFound, @NonNull LinearLayout llNoDataFoundMAO,
      @NonNull RecyclerView rvFarmerdataMAO, @NonNull TextView tvAddress,
      @NonNull TextView tvDistrict, @NonNull TextView tvFarmerFathersName,
      @NonNull TextView tvFarmerName, @NonNull TextView tvNoDataFoundMAO,
      @NonNull TextView tvSurveyNo) {
    this.rootView = rootView;
    this.btnNextMAO = btnNextMAO;
    this.llDataFound = llDataFound;
    this.llNoDataFoundMAO = llNoDataFoundMAO;
    this.rvFarmerdataMAO = rvFarmerdataMAO;
    this.tvAddress = tvAddress;
    this.tvDistrict = tvDistrict;
    this.tvFarmerFathersName = tvFarmerFathersName;
    this.tvFarmerName = tvFarmerName;
    this.tvNoDataFoundMAO = tvNoDataFoundMAO;
    this.tvSurveyNo = tvSurveyNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params while the false flag leaves the root detached.
   * attachToParent then adds it with addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityMaomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_maomain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaomainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // With btnNextMAO and tvSurveyNo both missing, the search stops at btnNextMAO, the first
    // lookup, and tvSurveyNo is never tried.
    missingId: {
      id = R.id.btnNextMAO;
      Button btnNextMAO = ViewBindings.findChildViewById(rootView, id);
      if (btnNextMAO == null) {
        break missingId;
      }

      // This uses the same id constant as ActivityMainBinding, but the lookup stays inside this
      // binding's own root, so the two bindings never share a view.
      id = R.id.llDataFound;
      LinearLayout llDataFound = ViewBindings.findChildViewById(rootView, id);
      if (llDataFound == null) {
        break missingId;
      }

      id = R.id.llNoDataFoundMAO;
      LinearLayout llNoDataFoundMAO = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataFoundMAO == null) {
        break missingId;
      }

      id = R.id.rvFarmerdataMAO;
      RecyclerView rvFarmerdataMAO = ViewBindings.findChildViewById(rootView, id);
      if (rvFarmerdataMAO == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tvFarmerFathersName;
      TextView tvFarmerFathersName = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerFathersName == null) {
        break missingId;
      }

      id = R.id.tvFarmerName;
      TextView tvFarmerName = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.tvNoDataFoundMAO;
      TextView tvNoDataFoundMAO = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFoundMAO == null) {
        break missingId;
      }

      id = R.id.tvSurveyNo;
      TextView tvSurveyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyNo == null) {
        break missingId;
      }

      // The cast runs only after all ten views are found. A root of another type throws a
      // ClassCastException here rather than the missing-view message.
      return new ActivityMaomainBinding((RelativeLayout) rootView, btnNextMAO, llDataFound,
          llNoDataFoundMAO, rvFarmerdataMAO, tvAddress, tvDistrict, tvFarmerFathersName,
          tvFarmerName, tvNoDataFoundMAO, tvSurveyNo);
    }
    // Converts the integer id back to its resource name for the message. It runs only on the
    // failure path, after a lookup has returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports one name only, e.g. "com.privenor.ekyc:id/tvSurveyNo". Any further missing views go
    // unreported until this one is added.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
