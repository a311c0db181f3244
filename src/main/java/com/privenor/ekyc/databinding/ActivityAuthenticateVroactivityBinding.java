/*
 * Binds the views of the activity_authenticate_vroactivity layout to typed fields. This layout
 * pairs one EditText with a Spinner and uses tvVersionVRO as its TextView. Both inflate overloads
 * create the layout and pass its root to bind. bind looks up the button, EditText, Spinner and
 * TextView in order, and throws a NullPointerException naming the first that is missing.
 */
package com.privenor.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privenor.ekyc.R;

public final class ActivityAuthenticateVroactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAuthenticateScanVRO;

  @NonNull
  public final EditText etvVROName;

  /**
   * This field holds a Spinner, not a text field, so callers read a selected item from it rather
   * than typed text.
   */
  @NonNull
  public final Spinner spinnerVroAadhar;

  @NonNull
  public final TextView tvVersionVRO;

  private ActivityAuthenticateVroactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAuthenticateScanVRO, @NonNull EditText etvVROName,
      @NonNull Spinner spinnerVroAadhar, @NonNull TextView tvVersionVRO) {
    this.rootView = rootView;
    this.btnAuthenticateScanVRO = btnAuthenticateScanVRO;
    this.etvVROName = etvVROName;
    this.spinnerVroAadhar = spinnerVroAadhar;
    this.tvVersionVRO = tvVersionVRO;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticateVroactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent skips layout params from a container and adds the view nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticateVroactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach set to false yields fitting layout params. The
    // view is attached just below only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_authenticate_vroactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticateVroactivityBinding bind(@NonNull View rootView) {
    int id;
    // Each id is saved before its search, so a break reports the view that was not found. If
    // spinnerVroAadhar is missing, the message names it even when tvVersionVRO is absent as well.
    missingId: {
      id = R.id.btnAuthenticateScanVRO;
      Button btnAuthenticateScanVRO = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthenticateScanVRO == null) {
        break missingId;
      }

      id = R.id.etvVROName;
      EditText etvVROName = ViewBindings.findChildViewById(rootView, id);
      if (etvVROName == null) {
        break missingId;
      }

      id = R.id.spinnerVroAadhar;
      Spinner spinnerVroAadhar = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVroAadhar == null) {
        break missingId;
      }

      id = R.id.tvVersionVRO;
      TextView tvVersionVRO = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionVRO == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new ActivityAuthenticateVroactivityBinding((RelativeLayout) rootView,
          btnAuthenticateScanVRO, etvVROName, spinnerVroAadhar, tvVersionVRO);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The label above and this String share the name missingId, which Java allows because labels
    // have their own namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
