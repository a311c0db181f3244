/*
 * Binds the views of the activity_authenticate_vaaactivity layout to typed fields. The inflate
 * overloads create the layout and hand its root to bind, and bind can also wrap a root created
 * elsewhere. bind searches in order for the button, the two EditText fields and the TextView. The
 * resulting binding exposes them as final fields, with getRoot returning the layout's root.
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

public final class ActivityAuthenticateVaaactivityBinding implements ViewBinding {
  /**
   * getRoot returns this root; bind casts it to RelativeLayout, which means the layout's top view
   * must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAuthenticateScan;

  @NonNull
  public final EditText etvVAAAadhaarID;

  @NonNull
  public final EditText etvVAAName;

  @NonNull
  public final TextView tvVersion;

  private ActivityAuthenticateVaaactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAuthenticateScan, @NonNull EditText etvVAAAadhaarID,
      @NonNull EditText etvVAAName, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnAuthenticateScan = btnAuthenticateScan;
    this.etvVAAAadhaarID = etvVAAAadhaarID;
    this.etvVAAName = etvVAAName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticateVaaactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut that inflates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticateVaaactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. The view joins it through addView
    // below when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_authenticate_vaaactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticateVaaactivityBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks here with id still holding its id. For example, if etvVAAAadhaarID is
    // absent, the search stops at that id, and the later views are never looked up.
    missingId: {
      id = R.id.btnAuthenticateScan;
      Button btnAuthenticateScan = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthenticateScan == null) {
        break missingId;
      }

      id = R.id.etvVAAAadhaarID;
      EditText etvVAAAadhaarID = ViewBindings.findChildViewById(rootView, id);
      if (etvVAAAadhaarID == null) {
        break missingId;
      }

      id = R.id.etvVAAName;
      EditText etvVAAName = ViewBindings.findChildViewById(rootView, id);
      if (etvVAAName == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityAuthenticateVaaactivityBinding((RelativeLayout) rootView,
          btnAuthenticateScan, etvVAAAadhaarID, etvVAAName, tvVersion);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
