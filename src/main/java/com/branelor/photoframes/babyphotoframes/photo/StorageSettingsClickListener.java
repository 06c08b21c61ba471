/*
 * Positive button of the storage-denied dialog. It opens the app's system settings under request
 * code 4, so the pending gallery or file choice is retried on return, and shows a toast on
 * granting storage access.
 */
package com.branelor.photoframes.babyphotoframes.photo;

import android.content.DialogInterface;
import android.widget.Toast;

import com.branelor.photoframes.babyphotoframes.R;

class StorageSettingsClickListener implements DialogInterface.OnClickListener {
    final PhotoSourcePicker sourcePicker;

    StorageSettingsClickListener(PhotoSourcePicker sourcePicker) { this.sourcePicker = sourcePicker; }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        sourcePicker.openAppSettings();
        Toast.makeText(sourcePicker.activity, R.string.how_set_permission_storage, Toast.LENGTH_LONG).show();
    }
}
