/*
 * Positive-button handler for the delete-sticker dialog: it dismisses the dialog, then deletes the
 * sticker held by the DeleteTouchListener that built it.
 */
package com.branelor.photoframes.babyphotoframes.sticker;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DeleteTouchListener owner;

    DeleteConfirmListener(DeleteTouchListener deleteTouchListener) {
        this.owner = deleteTouchListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.owner.sticker.delete();
    }
}
