/*
 * Wraps an inflated success_crop_farmerdata layout, whose root is a RelativeLayout, and exposes
 * ten of its child views as final fields so callers need no lookups of their own. Callers either
 * inflate the layout through one of the two inflate overloads, both of which end in bind, or pass
 * an already inflated view straight to bind. bind looks each child up by resource ID in a fixed
 * order. At the first one it cannot find, it throws instead of returning a partial object, so
 * every field of a returned instance is non-null.
 */
package com.privenor.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privenor.ekyc.R;

public final class SuccessCropFarmerdataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llItemCard;

  @NonNull
  public final CheckBox myCheckBox;

  @NonNull
  public final CheckBox myCheckBoxNm;

  @NonNull
  public final TableLayout tableUrp;

  @NonNull
  public final TextView tvEYCFarmer;

  @NonNull
  public final TextView tvFarmername;

  @NonNull
  public final TextView tvSCFDAadhaarID;

  @NonNull
  public final TextView tvSCFDBookingID;

  @NonNull
  public final TextView tvSCFDCrname;

  @NonNull
  public final TextView tvSCFDCrno;

  /**
   * Private so that instances come only from bind, which has already found each view; the
   * constructor only stores them.
   */
  private SuccessCropFarmerdataBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llItemCard, @NonNull CheckBox myCheckBox,
      @NonNull CheckBox myCheckBoxNm, @NonNull TableLayout tableUrp, @NonNull TextView tvEYCFarmer,
      @NonNull TextView tvFarmername, @NonNull TextView tvSCFDAadhaarID,
      @NonNull TextView tvSCFDBookingID, @NonNull TextView tvSCFDCrname,
      @NonNull TextView tvSCFDCrno) {
    this.rootView = rootView;
    this.llItemCard = llItemCard;
    this.myCheckBox = myCheckBox;
    this.myCheckBoxNm = myCheckBoxNm;
    this.tableUrp = tableUrp;
    this.tvEYCFarmer = tvEYCFarmer;
    this.tvFarmername = tvFarmername;
    this.tvSCFDAadhaarID = tvSCFDAadhaarID;
    this.tvSCFDBookingID = tvSCFDBookingID;
    this.tvSCFDCrname = tvSCFDCrname;
    this.tvSCFDCrno = tvSCFDCrno;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessCropFarmerdataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated without layout parameters from a
    // parent and is not attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessCropFarmerdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching fixed to false even when a parent is given, so the returned view is
    // the layout's own root rather than the parent. The parent then only supplies layout
    // parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.success_crop_farmerdata, parent, false);
    // With a true flag and a null parent, the addView call below throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups in bind search below root, so it works the same whether or not root was just added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static SuccessCropFarmerdataBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error path after the block can name the view that was
    // missing.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, and only a complete set of
    // views reaches the return inside it.
    missingId: {
      id = R.id.llItemCard;
      // findChildViewById searches the descendants of rootView for this ID and yields null when
      // none matches.
      LinearLayout llItemCard = ViewBindings.findChildViewById(rootView, id);
      if (llItemCard == null) {
        break missingId;
      }

      id = R.id.myCheckBox;
      CheckBox myCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (myCheckBox == null) {
        break missingId;
      }

      id = R.id.myCheckBoxNm;
      CheckBox myCheckBoxNm = ViewBindings.findChildViewById(rootView, id);
      if (myCheckBoxNm == null) {
        break missingId;
      }

      id = R.id.table_urp;
      TableLayout tableUrp = ViewBindings.findChildViewById(rootView, id);
      if (tableUrp == null) {
        break missingId;
      }

      id = R.id.tvEYCFarmer;
      TextView tvEYCFarmer = ViewBindings.findChildViewById(rootView, id);
      if (tvEYCFarmer == null) {
        break missingId;
      }

      id = R.id.tvFarmername;
      TextView tvFarmername = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmername == null) {
        break missingId;
      }

      id = R.id.tvSCFDAadhaarID;
      TextView tvSCFDAadhaarID = ViewBindings.findChildViewById(rootView, id);
      if (tvSCFDAadhaarID == null) {
        break missingId;
      }

      id = R.id.tvSCFDBookingID;
      TextView tvSCFDBookingID = ViewBindings.findChildViewById(rootView, id);
      if (tvSCFDBookingID == null) {
        break missingId;
      }

      id = R.id.tvSCFDCrname;
      TextView tvSCFDCrname = ViewBindings.findChildViewById(rootView, id);
      if (tvSCFDCrname == null) {
        break missingId;
      }

      id = R.id.tvSCFDCrno;
      TextView tvSCFDCrno = ViewBindings.findChildViewById(rootView, id);
      if (tvSCFDCrno == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new SuccessCropFarmerdataBinding((RelativeLayout) rootView, llItemCard, myCheckBox,
          myCheckBoxNm, tableUrp, tvEYCFarmer, tvFarmername, tvSCFDAadhaarID, tvSCFDBookingID,
          tvSCFDCrname, tvSCFDCrno);
    }
    // Turns the numeric ID into its full resource name of the form package:id/entry. For example,
    // a missing tvSCFDCrno produces a message ending in id/tvSCFDCrno.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
