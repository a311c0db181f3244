/*
 * Binds the custom_reject_reasons_objections_details_item_card layout: a close icon, a container
 * for a spinner, and a radio group with yes and no buttons. inflate produces the card's root and
 * bind finds the five views by id in order, building the binding only if all of them are present.
 * A missing view makes bind throw with that view's resource name. getRoot returns the LinearLayout
 * that forms the card.
 */
package com.privenor.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privenor.ekyc.R;

public final class CustomRejectReasonsObjectionsDetailsItemCardBinding implements ViewBinding {
  /**
   * Root of the card; bind casts the given view to LinearLayout, so this is exactly the view that
   * was inflated or passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseReject;

  @NonNull
  public final LinearLayout llSpinnerObj;

  @NonNull
  public final RadioButton rbNoObjUnobj;

  @NonNull
  public final RadioButton rbYesObjUnobj;

  @NonNull
  public final RadioGroup rgObjUnobj;

  /**
   * Private, so instances come only from bind once all five views have been found.
   */
  private CustomRejectReasonsObjectionsDetailsItemCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseReject, @NonNull LinearLayout llSpinnerObj,
      @NonNull RadioButton rbNoObjUnobj, @NonNull RadioButton rbYesObjUnobj,
      @NonNull RadioGroup rgObjUnobj) {
    this.rootView = rootView;
    this.ivCloseReject = ivCloseReject;
    this.llSpinnerObj = llSpinnerObj;
    this.rbNoObjUnobj = rbNoObjUnobj;
    this.rbYesObjUnobj = rbYesObjUnobj;
    this.rgObjUnobj = rgObjUnobj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRejectReasonsObjectionsDetailsItemCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRejectReasonsObjectionsDetailsItemCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_reject_reasons_objections_details_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRejectReasonsObjectionsDetailsItemCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivCloseReject;
      ImageView ivCloseReject = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseReject == null) {
        break missingId;
      }

      id = R.id.llSpinnerObj;
      LinearLayout llSpinnerObj = ViewBindings.findChildViewById(rootView, id);
      if (llSpinnerObj == null) {
        break missingId;
      }

      // Layout ids here keep underscores (rb_no_ObjUnobj, rb_yes_ObjUnobj, rg_ObjUnobj) while the
      // fields drop them, so search the layout by the id rather than by the field name.
      id = R.id.rb_no_ObjUnobj;
      RadioButton rbNoObjUnobj = ViewBindings.findChildViewById(rootView, id);
      if (rbNoObjUnobj == null) {
        break missingId;
      }

      id = R.id.rb_yes_ObjUnobj;
      RadioButton rbYesObjUnobj = ViewBindings.findChildViewById(rootView, id);
      if (rbYesObjUnobj == null) {
        break missingId;
      }

      id = R.id.rg_ObjUnobj;
      RadioGroup rgObjUnobj = ViewBindings.findChildViewById(rootView, id);
      if (rgObjUnobj == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all lookups, so a card with a different root type fails
      // with ClassCastException.
      return new CustomRejectReasonsObjectionsDetailsItemCardBinding((LinearLayout) rootView,
          ivCloseReject, llSpinnerObj, rbNoObjUnobj, rbYesObjUnobj, rgObjUnobj);
    }
    // id holds the failed lookup, so the message names it, e.g. com.privenor.ekyc:id/rg_ObjUnobj.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
