/*
 * Cancel button of the photo source dialog. Clicking it only cancels the dialog, so no source is
 * chosen and no permission is requested.
 */
package com.branelor.photoframes.babyphotoframes.photo;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class CancelClickListener implements View.OnClickListener {
    final PhotoSourcePicker sourcePicker;
    final AlertDialog dialog;

    CancelClickListener(PhotoSourcePicker sourcePicker, AlertDialog alertDialog) {
        this.sourcePicker = sourcePicker;
        dialog = alertDialog; }
    @Override
    public void onClick(View view) {
        dialog.cancel(); }
}
