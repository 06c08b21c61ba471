/*
 * Click handler for the camera option in the source dialog. It starts the camera permission check
 * or capture through requestCameraAccess, then cancels the dialog it belongs to.
 */
package com.branelor.photoframes.babyphotoframes.photo;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class CameraOptionClickListener implements View.OnClickListener {
    final PhotoSourcePicker sourcePicker;
    final AlertDialog dialog;

    CameraOptionClickListener(PhotoSourcePicker sourcePicker, AlertDialog alertDialog) {
        this.sourcePicker = sourcePicker;
        dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        sourcePicker.requestCameraAccess();
        dialog.cancel();
    }
}
