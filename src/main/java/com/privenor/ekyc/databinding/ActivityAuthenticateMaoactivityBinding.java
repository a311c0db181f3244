/*
 * Binds the views of the activity_authenticate_maoactivity layout to typed fields. Both inflate
 * overloads build the layout and pass its root to bind, which can also be called on its own with
 * an existing root. bind finds the button, both EditText fields and the TextView in a fixed order,
 * and throws a NullPointerException naming the first one that is absent.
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

public final class ActivityAuthenticateMaoactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAuthenticateScanMAO;

  @NonNull
  public final EditText etvMAOAadhaarID;

  @NonNull
  public final EditText etvMAOName;

  @NonNull
  public final TextView tvVersion;

  private ActivityAuthenticateMaoactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAuthenticateScanMAO, @NonNull EditText etvMAOAadhaarID,
      @NonNull EditText etvMAOName, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnAuthenticateScanMAO = btnAuthenticateScanMAO;
    this.etvMAOAadhaarID = etvMAOAadhaarID;
    this.etvMAOName = etvMAOName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticateMaoactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to compute the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticateMaoactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for that parent without
    // adding the view. The view is added just below only when attachToParent is true, so a
    // non-null parent is required in that case.
    View root = inflater.inflate(R.layout.activity_authenticate_maoactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticateMaoactivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the view that was not
    // found. If etvMAOName is missing, the search stops there and that id is reported, even if
    // tvVersion is missing too.
    missingId: {
      id = R.id.btnAuthenticateScanMAO;
      Button btnAuthenticateScanMAO = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthenticateScanMAO == null) {
        break missingId;
      }

      id = R.id.etvMAOAadhaarID;
      EditText etvMAOAadhaarID = ViewBindings.findChildViewById(rootView, id);
      if (etvMAOAadhaarID == null) {
        break missingId;
      }

      id = R.id.etvMAOName;
      EditText etvMAOName = ViewBindings.findChildViewById(rootView, id);
      if (etvMAOName == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout,
      // even when all four children were found.
      return new ActivityAuthenticateMaoactivityBinding((RelativeLayout) rootView,
          btnAuthenticateScanMAO, etvMAOAadhaarID, etvMAOName, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
