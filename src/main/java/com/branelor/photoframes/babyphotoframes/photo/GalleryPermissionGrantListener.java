/*
 * Positive button of the storage rationale dialog shown by requestGalleryAccess. It tells the
 * activity a request begins, then asks for storage under code 123; because pendingSource is 1, a
 * grant opens the gallery.
 */
package com.branelor.photoframes.babyphotoframes.photo;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

class GalleryPermissionGrantListener implements DialogInterface.OnClickListener {
    final PhotoSourcePicker sourcePicker;

    GalleryPermissionGrantListener(PhotoSourcePicker sourcePicker) {
        this.sourcePicker = sourcePicker;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ((PhotoSourceCallback) sourcePicker.activity).beginPermissionRequest();
        ActivityCompat.requestPermissions(sourcePicker.activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);
    }
}
