/*
 * Binds the views of the activity_authenticate_tehsildar layout to typed fields so callers reach
 * them without lookups by id. The inflate overloads create the layout and pass its root to bind,
 * and bind also accepts a root inflated elsewhere. bind looks up the button, the two EditText
 * fields and the TextView in order. It throws a NullPointerException for the first view it cannot
 * find.
 */
package com.privenor.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privenor.ekyc.R;

public final class ActivityAuthenticateTehsildarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAuthenticateScanTAH;

  @NonNull
  public final EditText etvTAHAadhaarID;

  @NonNull
  public final EditText etvTAHName;

  @NonNull
  public final TextView tvVersion;

  private ActivityAuthenticateTehsildarBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAuthenticateScanTAH, @NonNull EditText etvTAHAadhaarID,
      @NonNull EditText etvTAHName, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnAuthenticateScanTAH = btnAuthenticateScanTAH;
    this.etvTAHAadhaarID = etvTAHAadhaarID;
    this.etvTAHName = etvTAHName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticateTehsildarBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives the root no parent, so its layout params are not computed from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticateTehsildarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps that parent's layout params. The addView
    // below then attaches the view only on request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_authenticate_tehsildar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticateTehsildarBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw. Because
    // id is set before each search, the message names the first absent view in lookup order.
    missingId: {
      id = R.id.btnAuthenticateScanTAH;
      Button btnAuthenticateScanTAH = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthenticateScanTAH == null) {
        break missingId;
      }

      id = R.id.etvTAHAadhaarID;
      EditText etvTAHAadhaarID = ViewBindings.findChildViewById(rootView, id);
      if (etvTAHAadhaarID == null) {
        break missingId;
      }

      id = R.id.etvTAHName;
      EditText etvTAHName = ViewBindings.findChildViewById(rootView, id);
      if (etvTAHName == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The four children are already known to be non-null here; only the RelativeLayout cast can
      // still fail.
      return new ActivityAuthenticateTehsildarBinding((RelativeLayout) rootView,
          btnAuthenticateScanTAH, etvTAHAadhaarID, etvTAHName, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
