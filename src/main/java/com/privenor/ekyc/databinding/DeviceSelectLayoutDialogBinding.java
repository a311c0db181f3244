/*
 * Binds device_select_layout_dialog, which holds three device buttons, a text field and a scroll
 * view under a LinearLayout root. inflate builds the layout and bind finds the five views by id in
 * order. bind constructs the binding only when every one of them is present and otherwise throws
 * with the first missing resource name. getRoot returns the LinearLayout that can be used as the
 * content view of a dialog.
 */
package com.privenor.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privenor.ekyc.R;

public final class DeviceSelectLayoutDialogBinding implements ViewBinding {
  /**
   * Root of the layout, the LinearLayout that bind receives and casts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBioMantra;

  @NonNull
  public final Button btnBioStartek;

  @NonNull
  public final Button btnMorpho;

  @NonNull
  public final EditText edtUser;

  /**
   * scrollView1 is checked like the other views, so removing it from the layout makes bind throw
   * even if the other views are still present.
   */
  @NonNull
  public final ScrollView scrollView1;

  private DeviceSelectLayoutDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBioMantra, @NonNull Button btnBioStartek, @NonNull Button btnMorpho,
      @NonNull EditText edtUser, @NonNull ScrollView scrollView1) {
    this.rootView = rootView;
    this.btnBioMantra = btnBioMantra;
    this.btnBioStartek = btnBioStartek;
    this.btnMorpho = btnMorpho;
    this.edtUser = edtUser;
    this.scrollView1 = scrollView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSelectLayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSelectLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_select_layout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSelectLayoutDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_bio_mantra;
      Button btnBioMantra = ViewBindings.findChildViewById(rootView, id);
      if (btnBioMantra == null) {
        break missingId;
      }

      id = R.id.btn_bio_startek;
      Button btnBioStartek = ViewBindings.findChildViewById(rootView, id);
      if (btnBioStartek == null) {
        break missingId;
      }

      id = R.id.btn_morpho;
      Button btnMorpho = ViewBindings.findChildViewById(rootView, id);
      if (btnMorpho == null) {
        break missingId;
      }

      id = R.id.edt_user;
      EditText edtUser = ViewBindings.findChildViewById(rootView, id);
      if (edtUser == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      // Casting after the lookups means a root that is not a LinearLayout fails with
      // ClassCastException once every child has been found.
      return new DeviceSelectLayoutDialogBinding((LinearLayout) rootView, btnBioMantra,
          btnBioStartek, btnMorpho, edtUser, scrollView1);
    }
    // id is the first lookup that failed, so the message reads like com.privenor.ekyc:id/edt_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
