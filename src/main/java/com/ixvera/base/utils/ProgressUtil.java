/*
 * Shows one non-cancelable ProgressDialog at a time, kept in a static field.
 */
package com.ixvera.base.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressUtil {
    private static ProgressDialog progressDialog;

    public static void showProgress(Context context, String msg) {
        // Dismissing any earlier dialog first keeps only one on screen; hideProgress also clears
        // the field so the old dialog and its Context are not held.
        hideProgress();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
