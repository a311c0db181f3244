package com.privenor.ekyc;

import android.app.AlertDialog;
import android.content.Context;

public class AlertDialogManager {

    /**
     * Shows title and message with an OK button that only closes the dialog. context must be an
     * Activity that is still showing. status does not change what is shown: every caller passes
     * true, also for error text, so it is not turned into a success/fail icon.
     */
    public static void showAlertDialog(Context context, String title, String message, boolean status) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", (dialog, which) -> dialog.dismiss());
        alertDialog.show();
    }
}
