/*
 * Wraps the views of the activity_tehsildar_main layout so callers reach them through typed fields
 * instead of repeated lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up ten descendants by id in a fixed order and builds the binding only when all
 * of them are present; otherwise it throws and names the first missing id. The binding keeps final
 * references to those views for as long as it lives, and getRoot returns the RelativeLayout to set
 * as content or add to a container.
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

public final class ActivityTehsildarMainBinding implements ViewBinding {
  /**
   * Root of the layout, held as a RelativeLayout because bind casts the view it is given; a layout
   * whose root is another type fails in bind with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNextTehsildar;

  @NonNull
  public final LinearLayout llDataFound;

  @NonNull
  public final LinearLayout llNoDataFoundTehsildar;

  @NonNull
  public final RecyclerView rvFarmerdataTehsildar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvFarmerFathersName;

  @NonNull
  public final TextView tvFarmerName;

  @NonNull
  public final TextView tvNoDataFoundTehsildar;

  @NonNull
  public final TextView tvSurveyNo;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that each view
   * argument was found.
   */
  private ActivityTehsildarMainBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNextTehsildar, @NonNull LinearLayout llDataFound,
      @NonNull LinearLayout llNoDataFoundTehsildar, @NonNull RecyclerView rvFarmerdataTehsildar,
      @NonNull TextView tvAddress, @NonNull TextView tvDistrict,
      @NonNull TextView tvFarmerFathersName, @NonNull TextView tvFarmerName,
      @NonNull TextView tvNoDataFoundTehsildar, @NonNull TextView tvSurveyNo) {
    this.rootView = rootView;
    this.btnNextTehsildar = btnNextTehsildar;
    this.llDataFound = llDataFound;
    this.llNoDataFoundTehsildar = llNoDataFoundTehsildar;
    this.rvFarmerdataTehsildar = rvFarmerdataTehsildar;
    this.tvAddress = tvAddress;
    this.tvDistrict = tvDistrict;
    this.tvFarmerFathersName = tvFarmerFathersName;
    this.tvFarmerName = tvFarmerName;
    this.tvNoDataFoundTehsildar = tvNoDataFoundTehsildar;
    this.tvSurveyNo = tvSurveyNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTehsildarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTehsildarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tehsildar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTehsildarMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnNextTehsildar;
      Button btnNextTehsildar = ViewBindings.findChildViewById(rootView, id);
      if (btnNextTehsildar == null) {
        break missingId;
      }

      id = R.id.llDataFound;
      LinearLayout llDataFound = ViewBindings.findChildViewById(rootView, id);
      if (llDataFound == null) {
        break missingId;
      }

      id = R.id.llNoDataFoundTehsildar;
      LinearLayout llNoDataFoundTehsildar = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataFoundTehsildar == null) {
        break missingId;
      }

      id = R.id.rvFarmerdataTehsildar;
      RecyclerView rvFarmerdataTehsildar = ViewBindings.findChildViewById(rootView, id);
      if (rvFarmerdataTehsildar == null) {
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

      id = R.id.tvNoDataFoundTehsildar;
      TextView tvNoDataFoundTehsildar = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFoundTehsildar == null) {
        break missingId;
      }

      id = R.id.tvSurveyNo;
      TextView tvSurveyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyNo == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed, so a root of the wrong type shows up as
      // ClassCastException here rather than as a missing-view error.
      return new ActivityTehsildarMainBinding((RelativeLayout) rootView, btnNextTehsildar,
          llDataFound, llNoDataFoundTehsildar, rvFarmerdataTehsildar, tvAddress, tvDistrict,
          tvFarmerFathersName, tvFarmerName, tvNoDataFoundTehsildar, tvSurveyNo);
    }
    // id still holds the lookup that failed, so the message gives its full resource name, e.g.
    // com.privenor.ekyc:id/tvSurveyNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
