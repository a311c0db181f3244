package com.privenor.ekyc.Utils;

import android.app.Activity;
import android.app.ProgressDialog;

public class PDialog {

    /**
     * Only one shared instance exists, so a second show replaces the reference and dismiss then
     * closes only the latest dialog.
     */
    public static ProgressDialog progressDialog;

    public static void show(Activity activity, String msg) {
        progressDialog = new ProgressDialog(activity);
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
