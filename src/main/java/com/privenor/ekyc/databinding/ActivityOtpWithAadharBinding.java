/*
 * Binds activity_otp_with_aadhar, rooted in a RelativeLayout, to six typed fields: a Button, an
 * EditText, two LinearLayouts and two TextViews. Both inflate overloads end in bind. bind finds
 * each id under the root in field order and builds the binding once all six are present; otherwise
 * it throws a NullPointerException naming the first absent id. getRoot returns the same root that
 * bind was given.
 */
package com.privenor.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privenor.ekyc.R;

public final class ActivityOtpWithAadharBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOTPSubmitScreen;

  /**
   * Bound from the layout id etv_OTPScreen. The field name drops the underscore, so searching the
   * layout for etvOTPScreen finds nothing.
   */
  @NonNull
  public final EditText etvOTPScreen;

  @NonNull
  public final LinearLayout linearLayoutEnterOtp;

  @NonNull
  public final LinearLayout linearLayoutOtpTxtMobileno;

  @NonNull
  public final TextView tvOTPMobileNoScreen;

  @NonNull
  public final TextView tvOTPResendScreen;

  /**
   * Private, so every instance comes from bind with all six views already confirmed non-null.
   */
  private ActivityOtpWithAadharBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnOTPSubmitScreen, @NonNull EditText etvOTPScreen,
      @NonNull LinearLayout linearLayoutEnterOtp, @NonNull LinearLayout linearLayoutOtpTxtMobileno,
      @NonNull TextView tvOTPMobileNoScreen, @NonNull TextView tvOTPResendScreen) {
    this.rootView = rootView;
    this.btnOTPSubmitScreen = btnOTPSubmitScreen;
    this.etvOTPScreen = etvOTPScreen;
    this.linearLayoutEnterOtp = linearLayoutEnterOtp;
    this.linearLayoutOtpTxtMobileno = linearLayoutOtpTxtMobileno;
    this.tvOTPMobileNoScreen = tvOTPMobileNoScreen;
    this.tvOTPResendScreen = tvOTPResendScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpWithAadharBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The false flag keeps the inflater from attaching the root, and parent only shapes its layout
   * params. The addView branch needs parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityOtpWithAadharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_otp_with_aadhar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpWithAadharBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.btnOTPSubmitScreen;
      Button btnOTPSubmitScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnOTPSubmitScreen == null) {
        break missingId;
      }

      id = R.id.etv_OTPScreen;
      EditText etvOTPScreen = ViewBindings.findChildViewById(rootView, id);
      if (etvOTPScreen == null) {
        break missingId;
      }

      // The layout ids use underscores, such as linearLayout_enter_otp, while the fields are camel
      // case, such as linearLayoutEnterOtp. Renaming either side in the layout changes which name
      // the lookup needs.
      id = R.id.linearLayout_enter_otp;
      LinearLayout linearLayoutEnterOtp = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEnterOtp == null) {
        break missingId;
      }

      id = R.id.linearLayout_otp_txt_mobileno;
      LinearLayout linearLayoutOtpTxtMobileno = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOtpTxtMobileno == null) {
        break missingId;
      }

      id = R.id.tvOTPMobileNoScreen;
      TextView tvOTPMobileNoScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvOTPMobileNoScreen == null) {
        break missingId;
      }

      id = R.id.tvOTPResendScreen;
      TextView tvOTPResendScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvOTPResendScreen == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. A root that is not a RelativeLayout throws a
      // ClassCastException here instead of the missing-view message.
      return new ActivityOtpWithAadharBinding((RelativeLayout) rootView, btnOTPSubmitScreen,
          etvOTPScreen, linearLayoutEnterOtp, linearLayoutOtpTxtMobileno, tvOTPMobileNoScreen,
          tvOTPResendScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the full resource name, e.g. "com.privenor.ekyc:id/etv_OTPScreen", using the
    // layout's spelling and not the field's.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
