/*
 * Negative-button handler for the delete-sticker dialog built by DeleteTouchListener: it only
 * dismisses the dialog and leaves the sticker in place.
 */
package com.branelor.photoframes.babyphotoframes.sticker;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    final DeleteTouchListener owner;

    DeleteCancelListener(DeleteTouchListener deleteTouchListener) {
        this.owner = deleteTouchListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
