/*
 * Positive button of the storage rationale dialog shown by chooseFileSource. It tells the activity
 * a permission request begins, then asks for storage under code 123; a grant there opens the file
 * manager.
 */
package com.branelor.photoframes.babyphotoframes.photo;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

class FilePermissionGrantListener implements DialogInterface.OnClickListener {
    final PhotoSourcePicker sourcePicker;

    FilePermissionGrantListener(PhotoSourcePicker sourcePicker) {
        this.sourcePicker = sourcePicker;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ((PhotoSourceCallback) sourcePicker.activity).beginPermissionRequest();
        ActivityCompat.requestPermissions(sourcePicker.activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);
    }
}
