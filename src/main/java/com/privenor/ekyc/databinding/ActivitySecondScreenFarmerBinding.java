/*
 * Holds typed references to the views of the activity_second_screen_farmer layout. Its
 * LinearLayout root carries the same kinds and number of widgets as activity_second_screen, mostly
 * under ids ending in F, plus spinnerSeasonFarmer. inflate creates the tree, and bind resolves all
 * sixteen ids in declaration order. bind returns a binding only when every view is present and
 * otherwise throws with the name of the first missing id. Two ids, tvdSeasonname and tvdname, are
 * also used by activity_second_screen; lookups are limited to the given root, so the two layouts
 * do not interfere.
 */
package com.privenor.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privenor.ekyc.R;

/**
 * Immutable once built: every field is final and set once by the constructor.
 */
public final class ActivitySecondScreenFarmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExitF;

  @NonNull
  public final Button btnSubmitF;

  @NonNull
  public final EditText etvAadharNoF;

  @NonNull
  public final EditText etvfromKhnoF;

  @NonNull
  public final EditText etvtoKhnoF;

  @NonNull
  public final LinearLayout llAadhaarNoF;

  @NonNull
  public final LinearLayout llFromToKhnoF;

  @NonNull
  public final RadioButton rbtnAadhaarF;

  @NonNull
  public final RadioButton rbtnKhaNOF;

  @NonNull
  public final RadioGroup rgbtnGroupF;

  @NonNull
  public final Spinner spinnerDistrictF;

  @NonNull
  public final Spinner spinnerSeasonFarmer;

  @NonNull
  public final TextView tvLoggedinF;

  @NonNull
  public final TextView tvVersionSSF;

  @NonNull
  public final TextView tvdSeasonname;

  @NonNull
  public final TextView tvdname;

  /**
   * Parameter order must match the call in bind, since several parameters share a type. Swapping
   * two EditText arguments would still compile, yet would bind etvfromKhnoF and etvtoKhnoF to the
   * wrong views.
   */
  private ActivitySecondScreenFarmerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnExitF, @NonNull Button btnSubmitF, @NonNull EditText etvAadharNoF,
      @NonNull EditText etvfromKhnoF, @NonNull EditText etvtoKhnoF,
      @NonNull LinearLayout llAadhaarNoF, @NonNull LinearLayout llFromToKhnoF,
      @NonNull RadioButton rbtnAadhaarF, @NonNull RadioButton rbtnKhaNOF,
      @NonNull RadioGroup rgbtnGroupF, @NonNull Spinner spinnerDistrictF,
      @NonNull Spinner spinnerSeasonFarmer, @NonNull TextView tvLoggedinF,
      @NonNull TextView tvVersionSSF, @NonNull TextView tvdSeasonname, @NonNull TextView tvdname) {
    this.rootView = rootView;
    this.btnExitF = btnExitF;
    this.btnSubmitF = btnSubmitF;
    this.etvAadharNoF = etvAadharNoF;
    this.etvfromKhnoF = etvfromKhnoF;
    this.etvtoKhnoF = etvtoKhnoF;
    this.llAadhaarNoF = llAadhaarNoF;
    this.llFromToKhnoF = llFromToKhnoF;
    this.rbtnAadhaarF = rbtnAadhaarF;
    this.rbtnKhaNOF = rbtnKhaNOF;
    this.rgbtnGroupF = rgbtnGroupF;
    this.spinnerDistrictF = spinnerDistrictF;
    this.spinnerSeasonFarmer = spinnerSeasonFarmer;
    this.tvLoggedinF = tvLoggedinF;
    this.tvVersionSSF = tvVersionSSF;
    this.tvdSeasonname = tvdSeasonname;
    this.tvdname = tvdname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the result is detached, and the caller places
   * getRoot() in a hierarchy.
   */
  @NonNull
  public static ActivitySecondScreenFarmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondScreenFarmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root, so bind sees the
    // LinearLayout. Passing parent still lets the root take layout params sized for that
    // container.
    View root = inflater.inflate(R.layout.activity_second_screen_farmer, parent, false);
    // Requires a non-null parent; the root is added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike inflate, bind does no inflation; it accepts a view tree already built from this layout,
   * for example one inflated elsewhere.
   */
  @NonNull
  public static ActivitySecondScreenFarmerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, so when several ids are absent the error names the earliest,
    // e.g. btnExitF before tvdname.
    missingId: {
      id = R.id.btnExitF;
      Button btnExitF = ViewBindings.findChildViewById(rootView, id);
      if (btnExitF == null) {
        break missingId;
      }

      id = R.id.btnSubmitF;
      Button btnSubmitF = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitF == null) {
        break missingId;
      }

      id = R.id.etvAadharNoF;
      EditText etvAadharNoF = ViewBindings.findChildViewById(rootView, id);
      if (etvAadharNoF == null) {
        break missingId;
      }

      id = R.id.etvfromKhnoF;
      EditText etvfromKhnoF = ViewBindings.findChildViewById(rootView, id);
      if (etvfromKhnoF == null) {
        break missingId;
      }

      id = R.id.etvtoKhnoF;
      EditText etvtoKhnoF = ViewBindings.findChildViewById(rootView, id);
      if (etvtoKhnoF == null) {
        break missingId;
      }

      id = R.id.llAadhaarNoF;
      LinearLayout llAadhaarNoF = ViewBindings.findChildViewById(rootView, id);
      if (llAadhaarNoF == null) {
        break missingId;
      }

      id = R.id.llFromToKhnoF;
      LinearLayout llFromToKhnoF = ViewBindings.findChildViewById(rootView, id);
      if (llFromToKhnoF == null) {
        break missingId;
      }

      id = R.id.rbtnAadhaarF;
      RadioButton rbtnAadhaarF = ViewBindings.findChildViewById(rootView, id);
      if (rbtnAadhaarF == null) {
        break missingId;
      }

      id = R.id.rbtnKhaNOF;
      RadioButton rbtnKhaNOF = ViewBindings.findChildViewById(rootView, id);
      if (rbtnKhaNOF == null) {
        break missingId;
      }

      id = R.id.rgbtnGroupF;
      RadioGroup rgbtnGroupF = ViewBindings.findChildViewById(rootView, id);
      if (rgbtnGroupF == null) {
        break missingId;
      }

      id = R.id.spinnerDistrictF;
      Spinner spinnerDistrictF = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrictF == null) {
        break missingId;
      }

      // A null here means the layout has no view with this exact id under rootView, which ends
      // construction with the exception below.
      id = R.id.spinnerSeasonFarmer;
      Spinner spinnerSeasonFarmer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSeasonFarmer == null) {
        break missingId;
      }

      id = R.id.tvLoggedinF;
      TextView tvLoggedinF = ViewBindings.findChildViewById(rootView, id);
      if (tvLoggedinF == null) {
        break missingId;
      }

      id = R.id.tvVersionSSF;
      TextView tvVersionSSF = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionSSF == null) {
        break missingId;
      }

      id = R.id.tvdSeasonname;
      TextView tvdSeasonname = ViewBindings.findChildViewById(rootView, id);
      if (tvdSeasonname == null) {
        break missingId;
      }

      id = R.id.tvdname;
      TextView tvdname = ViewBindings.findChildViewById(rootView, id);
      if (tvdname == null) {
        break missingId;
      }

      // The cast succeeds only for a LinearLayout root; any other root type throws
      // ClassCastException.
      return new ActivitySecondScreenFarmerBinding((LinearLayout) rootView, btnExitF, btnSubmitF,
          etvAadharNoF, etvfromKhnoF, etvtoKhnoF, llAadhaarNoF, llFromToKhnoF, rbtnAadhaarF,
          rbtnKhaNOF, rgbtnGroupF, spinnerDistrictF, spinnerSeasonFarmer, tvLoggedinF, tvVersionSSF,
          tvdSeasonname, tvdname);
    }
    // Control arrives here only via a break, never by falling through, because the block ends in a
    // return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
