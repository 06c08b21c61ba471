/*
 * Click handler for the file option in the source dialog. It runs chooseFileSource, which checks
 * storage permission before opening a file manager, then cancels the dialog.
 */
package com.branelor.photoframes.babyphotoframes.photo;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class FileOptionClickListener implements View.OnClickListener {
    final PhotoSourcePicker sourcePicker;
    final AlertDialog dialog;

    FileOptionClickListener(PhotoSourcePicker sourcePicker, AlertDialog alertDialog) {
        this.sourcePicker = sourcePicker;
        dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        sourcePicker.chooseFileSource();
        dialog.cancel();
    }
}
