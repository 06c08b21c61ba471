/*
 * Dialog button that closes its dialog after asking the photo manager's context to run the photo
 * picker again. That context must be a MainActivity, or the cast throws.
 */
package com.branelor.photoframes.babyphotoframes.photo;

import android.content.DialogInterface;

import com.branelor.photoframes.babyphotoframes.MainActivity;

class ChangePhotoClickListener implements DialogInterface.OnClickListener {
    final PhotoManager photoManager;

    ChangePhotoClickListener(PhotoManager photoManager) {
        this.photoManager = photoManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        ((MainActivity) this.photoManager.context).retryPhotoPicker();
        dialog.dismiss();

    }
}
