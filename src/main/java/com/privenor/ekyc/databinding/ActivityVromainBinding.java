/*
 * Binds the activity_vromain layout, which has a next button, a pair of found and not-found
 * containers, a RecyclerView and text views for one record. inflate produces the layout root and
 * bind resolves the ten child views by id in a fixed order. bind returns the binding only when all
 * ten are found and otherwise throws with the name of the first one missing. getRoot gives back
 * the RelativeLayout root for use as activity content.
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

public final class ActivityVromainBinding implements ViewBinding {
  /**
   * Root of the layout, typed as RelativeLayout by the cast in bind; any other root type fails
   * there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout llDataFound;

  @NonNull
  public final LinearLayout llNoDataFound;

  @NonNull
  public final RecyclerView rvFarmerdataVRO;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvFarmerFathersName;

  @NonNull
  public final TextView tvFarmerName;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvSurveyNo;

  /**
   * Private constructor; bind is its only caller and passes it views it has already checked for
   * null.
   */
  private ActivityVromainBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull LinearLayout llDataFound, @NonNull LinearLayout llNoDataFound,
      @NonNull RecyclerView rvFarmerdataVRO, @NonNull TextView tvAddress,
      @NonNull TextView tvDistrict, @NonNull TextView tvFarmerFathersName,
      @NonNull TextView tvFarmerName, @NonNull TextView tvNoDataFound, @NonNull TextView tvSurveyNo) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.llDataFound = llDataFound;
    this.llNoDataFound = llNoDataFound;
    this.rvFarmerdataVRO = rvFarmerdataVRO;
    this.tvAddress = tvAddress;
    this.tvDistrict = tvDistrict;
    this.tvFarmerFathersName = tvFarmerFathersName;
    this.tvFarmerName = tvFarmerName;
    this.tvNoDataFound = tvNoDataFound;
    this.tvSurveyNo = tvSurveyNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVromainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVromainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vromain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVromainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.llDataFound;
      LinearLayout llDataFound = ViewBindings.findChildViewById(rootView, id);
      if (llDataFound == null) {
        break missingId;
      }

      id = R.id.llNoDataFound;
      LinearLayout llNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataFound == null) {
        break missingId;
      }

      id = R.id.rvFarmerdataVRO;
      RecyclerView rvFarmerdataVRO = ViewBindings.findChildViewById(rootView, id);
      if (rvFarmerdataVRO == null) {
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

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tvSurveyNo;
      TextView tvSurveyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyNo == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after every lookup has passed, so a wrong root type surfaces
      // as ClassCastException rather than as a missing-view message.
      return new ActivityVromainBinding((RelativeLayout) rootView, btnNext, llDataFound,
          llNoDataFound, rvFarmerdataVRO, tvAddress, tvDistrict, tvFarmerFathersName, tvFarmerName,
          tvNoDataFound, tvSurveyNo);
    }
    // id still names the failed lookup, so the message reads like com.privenor.ekyc:id/btnNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
