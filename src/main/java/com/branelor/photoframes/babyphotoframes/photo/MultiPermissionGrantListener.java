/*
 * Confirm button for the camera permission message. It tells the activity a request begins, then
 * asks under code 124 for the permission names that requestCameraAccess queued; granting camera
 * and storage there launches the camera.
 */
package com.branelor.photoframes.babyphotoframes.photo;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import java.util.List;

class MultiPermissionGrantListener implements DialogInterface.OnClickListener {
    final PhotoSourcePicker sourcePicker;
    final List permissions;
    MultiPermissionGrantListener(PhotoSourcePicker sourcePicker, List list) {
        this.sourcePicker = sourcePicker;
        permissions = list; }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ((PhotoSourceCallback) sourcePicker.activity).beginPermissionRequest();
        ActivityCompat.requestPermissions(sourcePicker.activity, (String[]) permissions.toArray(new String[permissions.size()]), 124);
    }
}
