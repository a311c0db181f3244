/*
 * Binds the reject_reasons_item_card layout. inflate builds the view tree from the resource and
 * passes the root to bind. bind finds the two LinearLayouts, the CheckBox and the TextView by id,
 * and throws naming the first one that is missing. The resulting binding exposes the
 * RelativeLayout root through getRoot and the children through public final fields.
 */
package com.privenor.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privenor.ekyc.R;

public final class RejectReasonsItemCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llItemCardRejectReasons;

  @NonNull
  public final LinearLayout llReasonsListData;

  @NonNull
  public final CheckBox myCheckBoxRejectReasons;

  @NonNull
  public final TextView tvRejectReaasons;

  /**
   * Arguments are placed by position. The two LinearLayout parameters share a type, so swapping
   * them in the call from bind would compile yet bind each field to the other view.
   */
  private RejectReasonsItemCardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llItemCardRejectReasons, @NonNull LinearLayout llReasonsListData,
      @NonNull CheckBox myCheckBoxRejectReasons, @NonNull TextView tvRejectReaasons) {
    this.rootView = rootView;
    this.llItemCardRejectReasons = llItemCardRejectReasons;
    this.llReasonsListData = llReasonsListData;
    this.myCheckBoxRejectReasons = myCheckBoxRejectReasons;
    this.tvRejectReaasons = tvRejectReaasons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RejectReasonsItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RejectReasonsItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The card is attached below when asked, so
    // the returned root is the card itself. Passing attachToParent as true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.reject_reasons_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RejectReasonsItemCardBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id still in "id".
    int id;
    missingId: {
      // Checked in this order, stopping at the first null. If llItemCardRejectReasons is present
      // but llReasonsListData is not, id stays R.id.llReasonsListData, and the CheckBox and
      // TextView are never looked up.
      id = R.id.llItemCardRejectReasons;
      LinearLayout llItemCardRejectReasons = ViewBindings.findChildViewById(rootView, id);
      if (llItemCardRejectReasons == null) {
        break missingId;
      }

      id = R.id.llReasonsListData;
      LinearLayout llReasonsListData = ViewBindings.findChildViewById(rootView, id);
      if (llReasonsListData == null) {
        break missingId;
      }

      id = R.id.myCheckBoxRejectReasons;
      CheckBox myCheckBoxRejectReasons = ViewBindings.findChildViewById(rootView, id);
      if (myCheckBoxRejectReasons == null) {
        break missingId;
      }

      id = R.id.tvRejectReaasons;
      TextView tvRejectReaasons = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReaasons == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast of the root to RelativeLayout
      // happens after them.
      return new RejectReasonsItemCardBinding((RelativeLayout) rootView, llItemCardRejectReasons,
          llReasonsListData, myCheckBoxRejectReasons, tvRejectReaasons);
    }
    // Reached only through the break above, with id naming the failed lookup, e.g.
    // "com.privenor.ekyc:id/tvRejectReaasons".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
