/*
 * Exposes the activity_farmer_main layout as typed fields. inflate builds the tree from the
 * resource, and bind then locates ten descendants by id: a button, two LinearLayout containers, a
 * RecyclerView and six text views. It stores them with the RelativeLayout root. Callers reach
 * these views through the fields and the tree through getRoot. Binding is all or nothing: the
 * first missing id ends it with an exception.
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

public final class ActivityFarmerMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout llDataFound;

  @NonNull
  public final LinearLayout llNoDataFound;

  @NonNull
  public final RecyclerView rvFarmerdata;

  @NonNull
  public final TextView tvAadharNo;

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

  /**
   * Takes the views bind has already found; since bind returns only after all ten lookups succeed,
   * every field here is non-null.
   */
  private ActivityFarmerMainBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull LinearLayout llDataFound, @NonNull LinearLayout llNoDataFound,
      @NonNull RecyclerView rvFarmerdata, @NonNull TextView tvAadharNo, @NonNull TextView tvAddress,
      @NonNull TextView tvDistrict, @NonNull TextView tvFarmerFathersName,
      @NonNull TextView tvFarmerName, @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.llDataFound = llDataFound;
    this.llNoDataFound = llNoDataFound;
    this.rvFarmerdata = rvFarmerdata;
    this.tvAadharNo = tvAadharNo;
    this.tvAddress = tvAddress;
    this.tvDistrict = tvDistrict;
    this.tvFarmerFathersName = tvFarmerFathersName;
    this.tvFarmerName = tvFarmerName;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFarmerMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to
    // the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFarmerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's root; parent only
    // supplies the layout params for it.
    View root = inflater.inflate(R.layout.activity_farmer_main, parent, false);
    // Attachment is manual and needs a non-null parent; a null one makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFarmerMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each step records its id before searching, so a break leaves id on the view that was not
    // found, and the later lookups are skipped. For example, if tvAddress and tvDistrict are both
    // missing, the message names tvAddress.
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

      id = R.id.rvFarmerdata;
      RecyclerView rvFarmerdata = ViewBindings.findChildViewById(rootView, id);
      if (rvFarmerdata == null) {
        break missingId;
      }

      id = R.id.tvAadharNo;
      TextView tvAadharNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAadharNo == null) {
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

      // Requires the root view to be a RelativeLayout; any other root type throws
      // ClassCastException at this cast.
      return new ActivityFarmerMainBinding((RelativeLayout) rootView, btnNext, llDataFound,
          llNoDataFound, rvFarmerdata, tvAadharNo, tvAddress, tvDistrict, tvFarmerFathersName,
          tvFarmerName, tvNoDataFound);
    }
    // Converts the numeric id into a readable resource name such as package:id/entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
