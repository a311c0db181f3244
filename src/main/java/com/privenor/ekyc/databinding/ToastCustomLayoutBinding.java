/*
 * Binds the toast_custom_layout layout, a LinearLayout root holding the TextView txt_cust_toast,
 * so a custom toast's text can be set through a field. Both inflate overloads end in bind, which
 * finds the text view by ID and throws with that ID's name if it is absent.
 */
package com.privenor.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privenor.ekyc.R;

public final class ToastCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCustToast;

  private ToastCustomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCustToast) {
    this.rootView = rootView;
    this.txtCustToast = txtCustToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so that root stays the inflated LinearLayout; a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.toast_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCustomLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_cust_toast;
      TextView txtCustToast = ViewBindings.findChildViewById(rootView, id);
      if (txtCustToast == null) {
        break missingId;
      }

      return new ToastCustomLayoutBinding((LinearLayout) rootView, txtCustToast);
    }
    // Reached only when the lookup above broke out, with id still holding txt_cust_toast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
