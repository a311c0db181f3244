/*
 * Holds typed references to the views of the activity_second_screen layout under a LinearLayout
 * root: exit and submit buttons, three EditTexts, two LinearLayouts, a RadioGroup, two
 * RadioButtons, two Spinners and four TextViews. inflate builds the view tree and passes it to
 * bind. bind looks up all sixteen ids one after another, then either returns a complete binding or
 * throws naming the first id it could not find. No view is looked up after construction; the
 * fields are final and keep the references bound at creation.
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

public final class ActivitySecondScreenBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is private because callers reach it
   * through the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etvAadharNo;

  @NonNull
  public final EditText etvfromKhno;

  @NonNull
  public final EditText etvtoKhno;

  @NonNull
  public final LinearLayout llAadhaarNo;

  @NonNull
  public final LinearLayout llFromToKhno;

  @NonNull
  public final RadioButton rbtnAadhaar;

  @NonNull
  public final RadioButton rbtnKhaNO;

  @NonNull
  public final RadioGroup rgbtnGroup;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerSeason;

  @NonNull
  public final TextView tvLoggedin;

  @NonNull
  public final TextView tvVersionSSVAA;

  @NonNull
  public final TextView tvdSeasonname;

  @NonNull
  public final TextView tvdname;

  /**
   * Only bind calls this, and only after all sixteen lookups have succeeded, so no argument is
   * null.
   */
  private ActivitySecondScreenBinding(@NonNull LinearLayout rootView, @NonNull Button btnExit,
      @NonNull Button btnSubmit, @NonNull EditText etvAadharNo, @NonNull EditText etvfromKhno,
      @NonNull EditText etvtoKhno, @NonNull LinearLayout llAadhaarNo,
      @NonNull LinearLayout llFromToKhno, @NonNull RadioButton rbtnAadhaar,
      @NonNull RadioButton rbtnKhaNO, @NonNull RadioGroup rgbtnGroup,
      @NonNull Spinner spinnerDistrict, @NonNull Spinner spinnerSeason,
      @NonNull TextView tvLoggedin, @NonNull TextView tvVersionSSVAA,
      @NonNull TextView tvdSeasonname, @NonNull TextView tvdname) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnSubmit = btnSubmit;
    this.etvAadharNo = etvAadharNo;
    this.etvfromKhno = etvfromKhno;
    this.etvtoKhno = etvtoKhno;
    this.llAadhaarNo = llAadhaarNo;
    this.llFromToKhno = llFromToKhno;
    this.rbtnAadhaar = rbtnAadhaar;
    this.rbtnKhaNO = rbtnKhaNO;
    this.rgbtnGroup = rgbtnGroup;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerSeason = spinnerSeason;
    this.tvLoggedin = tvLoggedin;
    this.tvVersionSSVAA = tvVersionSSVAA;
    this.tvdSeasonname = tvdSeasonname;
    this.tvdname = tvdname;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent: with parent null, the root gets no layout params
   * from a container and is left detached.
   */
  @NonNull
  public static ActivitySecondScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false. Any attaching happens through
    // addView, so bind still receives the layout root itself rather than the parent that the
    // inflater would return when attaching.
    View root = inflater.inflate(R.layout.activity_second_screen, parent, false);
    // parent is @Nullable but must be non-null here; attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never returns null; any failure surfaces as an exception.
   */
  @NonNull
  public static ActivitySecondScreenBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block lets any failed check skip the remaining lookups and the constructor. For
    // example, a layout without spinnerSeason breaks out at that check, leaving tvLoggedin and the
    // later ids unchecked.
    missingId: {
      id = R.id.btnExit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etvAadharNo;
      EditText etvAadharNo = ViewBindings.findChildViewById(rootView, id);
      if (etvAadharNo == null) {
        break missingId;
      }

      id = R.id.etvfromKhno;
      EditText etvfromKhno = ViewBindings.findChildViewById(rootView, id);
      if (etvfromKhno == null) {
        break missingId;
      }

      id = R.id.etvtoKhno;
      EditText etvtoKhno = ViewBindings.findChildViewById(rootView, id);
      if (etvtoKhno == null) {
        break missingId;
      }

      id = R.id.llAadhaarNo;
      LinearLayout llAadhaarNo = ViewBindings.findChildViewById(rootView, id);
      if (llAadhaarNo == null) {
        break missingId;
      }

      id = R.id.llFromToKhno;
      LinearLayout llFromToKhno = ViewBindings.findChildViewById(rootView, id);
      if (llFromToKhno == null) {
        break missingId;
      }

      id = R.id.rbtnAadhaar;
      RadioButton rbtnAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (rbtnAadhaar == null) {
        break missingId;
      }

      id = R.id.rbtnKhaNO;
      RadioButton rbtnKhaNO = ViewBindings.findChildViewById(rootView, id);
      if (rbtnKhaNO == null) {
        break missingId;
      }

      id = R.id.rgbtnGroup;
      RadioGroup rgbtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgbtnGroup == null) {
        break missingId;
      }

      id = R.id.spinnerDistrict;
      Spinner spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinnerSeason;
      Spinner spinnerSeason = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSeason == null) {
        break missingId;
      }

      id = R.id.tvLoggedin;
      TextView tvLoggedin = ViewBindings.findChildViewById(rootView, id);
      if (tvLoggedin == null) {
        break missingId;
      }

      id = R.id.tvVersionSSVAA;
      TextView tvVersionSSVAA = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionSSVAA == null) {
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

      // The cast fails with ClassCastException when bind is given a root that is not a
      // LinearLayout, even if all sixteen ids were found.
      return new ActivitySecondScreenBinding((LinearLayout) rootView, btnExit, btnSubmit,
          etvAadharNo, etvfromKhno, etvtoKhno, llAadhaarNo, llFromToKhno, rbtnAadhaar, rbtnKhaNO,
          rgbtnGroup, spinnerDistrict, spinnerSeason, tvLoggedin, tvVersionSSVAA, tvdSeasonname,
          tvdname);
    }
    // getResourceName turns the numeric id into its full resource name of package, type and entry,
    // which makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
