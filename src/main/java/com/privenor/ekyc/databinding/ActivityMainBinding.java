/*
 * Binds activity_main, rooted in a RelativeLayout, to ten typed fields: a Button, two
 * LinearLayouts, a RecyclerView and six TextViews. inflate builds the tree from the layout and
 * hands it to bind. bind resolves the ids in a set order and constructs the binding only after all
 * of them are found; the first missing one stops the search with a NullPointerException. Callers
 * then reach each view through its public final field and the root through getRoot.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * llDataFound and llNoDataFound are both required. bind fails if either is absent from the
   * layout, whichever of them the screen shows at a given time.
   */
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
   * Private, so each instance comes from bind with all ten views already checked for null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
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
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The false flag keeps the inflater from attaching the root itself; the root is attached only
   * through the addView branch. That branch needs a non-null parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Order matters for the error: with btnNext and tvNoDataFound both absent, only btnNext is
    // reported, because the search stops at the first lookup.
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

      // R.id.tvAddress is one app-wide constant that activity_maomain also uses, but the search
      // covers only views under rootView, so this binding never picks up another layout's view.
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

      // Reached only when every lookup succeeded. A root that is not a RelativeLayout throws a
      // ClassCastException here, not the missing-view exception.
      return new ActivityMainBinding((RelativeLayout) rootView, btnNext, llDataFound, llNoDataFound,
          rvFarmerdata, tvAadharNo, tvAddress, tvDistrict, tvFarmerFathersName, tvFarmerName,
          tvNoDataFound);
    }
    // getResourceName returns "package:type/entry", e.g. "com.privenor.ekyc:id/tvNoDataFound" when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
