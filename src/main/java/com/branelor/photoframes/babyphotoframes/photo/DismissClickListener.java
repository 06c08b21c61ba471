/*
 * Dialog button that only dismisses its dialog. The click does not touch the photo manager it
 * holds.
 */
package com.branelor.photoframes.babyphotoframes.photo;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final PhotoManager photoManager;

    DismissClickListener(PhotoManager photoManager) {
        this.photoManager = photoManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();

    }
}
