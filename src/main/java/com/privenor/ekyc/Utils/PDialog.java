package com.privenor.ekyc.Utils;

import android.app.Activity;
import android.app.ProgressDialog;

public class PDialog {

    /**
     * Only one shared instance exists, so a second show first closes the dialog it replaces
     * (unless that dialog's screen is destroyed, which took its window along) and dismiss closes
     * the latest dialog.
     */
    public static ProgressDialog progressDialog;

    public static void show(Activity activity, String msg) {
        if (progressDialog != null && !progressDialog.getOwnerActivity().isDestroyed()) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(activity);
        progressDialog.setOwnerActivity(activity);
        progressDialog.setMessage(msg);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * Calling this before any show throws a NullPointerException.
     */
    public static void dismiss() {
        progressDialog.dismiss();
    }
}
