/*
 * Builds and shows AlertDialogs: a message with OK only, or one with OK and Cancel where only OK
 * runs a listener; each call returns at once without waiting for an answer.
 */
package com.branelor.photoframes.babyphotoframes.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Message and confirmation dialogs.
 */
public class Dialogs {

    /**
     * OK has no listener, so it only closes the dialog.
     */
    public static void showAlert(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * OK runs the listener; Cancel only closes the dialog.
     */
    public static void showConfirm(Activity activity, String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, okListener)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
