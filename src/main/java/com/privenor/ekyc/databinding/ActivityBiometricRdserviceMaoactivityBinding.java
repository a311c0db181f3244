/*
 * Binds the views of the activity_biometric_rdservice_maoactivity layout to typed fields. Either
 * inflate overload builds the layout and passes its root to bind, which also works on a root built
 * elsewhere. bind searches for five views in order: the button, two EditText fields, imageView1
 * and tvVersionMAORD. If any of them is absent, no binding is made and a NullPointerException
 * names the first one missing.
 */
package com.privenor.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privenor.ekyc.R;

public final class ActivityBiometricRdserviceMaoactivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as RelativeLayout because bind casts the root it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAuthenticateScanBiometricMAO;

  @NonNull
  public final EditText etvMAOAadhaarIDBiometric;

  @NonNull
  public final EditText etvMAONameBiometric;

  /**
   * imageView1 is required like the other views: bind fails if the layout has no view with this
   * id.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView tvVersionMAORD;

  private ActivityBiometricRdserviceMaoactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAuthenticateScanBiometricMAO, @NonNull EditText etvMAOAadhaarIDBiometric,
      @NonNull EditText etvMAONameBiometric, @NonNull ImageView imageView1,
      @NonNull TextView tvVersionMAORD) {
    this.rootView = rootView;
    this.btnAuthenticateScanBiometricMAO = btnAuthenticateScanBiometricMAO;
    this.etvMAOAadhaarIDBiometric = etvMAOAadhaarIDBiometric;
    this.etvMAONameBiometric = etvMAONameBiometric;
    this.imageView1 = imageView1;
    this.tvVersionMAORD = tvVersionMAORD;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiometricRdserviceMaoactivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come from no container and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiometricRdserviceMaoactivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching lets the inflater build layout params for that parent.
    // Attaching happens just below only when attachToParent is true, which then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_biometric_rdservice_maoactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiometricRdserviceMaoactivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so any break leaves it on the absent view. For example, with
    // imageView1 missing, the search stops there and tvVersionMAORD is never looked up.
    missingId: {
      id = R.id.btnAuthenticateScanBiometricMAO;
      Button btnAuthenticateScanBiometricMAO = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthenticateScanBiometricMAO == null) {
        break missingId;
      }

      id = R.id.etvMAOAadhaarIDBiometric;
      EditText etvMAOAadhaarIDBiometric = ViewBindings.findChildViewById(rootView, id);
      if (etvMAOAadhaarIDBiometric == null) {
        break missingId;
      }

      id = R.id.etvMAONameBiometric;
      EditText etvMAONameBiometric = ViewBindings.findChildViewById(rootView, id);
      if (etvMAONameBiometric == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.tvVersionMAORD;
      TextView tvVersionMAORD = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionMAORD == null) {
        break missingId;
      }

      // By this point all five children are non-null; the RelativeLayout cast can still throw
      // ClassCastException for another root type.
      return new ActivityBiometricRdserviceMaoactivityBinding((RelativeLayout) rootView,
          btnAuthenticateScanBiometricMAO, etvMAOAadhaarIDBiometric, etvMAONameBiometric,
          imageView1, tvVersionMAORD);
    }
    // getResourceName gives the id's full resource name for the message rather than its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
