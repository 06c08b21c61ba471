/*
 * Click handler for the gallery option in the source dialog. It runs requestGalleryAccess, which
 * checks storage permission before opening the gallery picker, then cancels the dialog.
 */
package com.branelor.photoframes.babyphotoframes.photo;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class GalleryOptionClickListener implements View.OnClickListener {
    final PhotoSourcePicker sourcePicker;
    final AlertDialog dialog;

    GalleryOptionClickListener(PhotoSourcePicker sourcePicker, AlertDialog alertDialog) {
        this.sourcePicker = sourcePicker;
        dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        sourcePicker.requestGalleryAccess();
        dialog.cancel();
    }
}
