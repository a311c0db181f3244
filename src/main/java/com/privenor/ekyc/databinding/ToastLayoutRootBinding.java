/*
 * Binds the toast_layout_root layout, whose root LinearLayout is exposed twice, as getRoot() and
 * as toastLayoutRoot, alongside its txt_cust_toast TextView. The inflate overloads inflate without
 * attaching, optionally add the view to the parent, and then call bind. bind fills both root
 * references from the given view and looks up only the text view.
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

public final class ToastLayoutRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout toastLayoutRoot;

  @NonNull
  public final TextView txtCustToast;

  private ToastLayoutRootBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout toastLayoutRoot, @NonNull TextView txtCustToast) {
    this.rootView = rootView;
    this.toastLayoutRoot = toastLayoutRoot;
    this.txtCustToast = txtCustToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_layout_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutRootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is itself the toastLayoutRoot view, so it is cast rather than searched for. This
      // cast runs before any lookup and throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout toastLayoutRoot = (LinearLayout) rootView;

      id = R.id.txt_cust_toast;
      TextView txtCustToast = ViewBindings.findChildViewById(rootView, id);
      if (txtCustToast == null) {
        break missingId;
      }

      return new ToastLayoutRootBinding((LinearLayout) rootView, toastLayoutRoot, txtCustToast);
    }
    // The text view is the only lookup that can break out, so this message always names
    // txt_cust_toast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
