/*
 * Positive button of the camera-denied dialog. It opens the app's system settings under request
 * code 4, so coming back retries the camera, and shows a long toast on granting camera access.
 */
package com.branelor.photoframes.babyphotoframes.photo;

import android.content.DialogInterface;
import android.widget.Toast;

import com.branelor.photoframes.babyphotoframes.R;

class CameraSettingsClickListener implements DialogInterface.OnClickListener {
    final PhotoSourcePicker sourcePicker;

    CameraSettingsClickListener(PhotoSourcePicker sourcePicker) {
        this.sourcePicker = sourcePicker;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        sourcePicker.openAppSettings();
        Toast.makeText(sourcePicker.activity, R.string.how_set_permission_camera, Toast.LENGTH_LONG).show();
    }
}
