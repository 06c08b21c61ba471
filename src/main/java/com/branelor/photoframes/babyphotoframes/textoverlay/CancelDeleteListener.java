/*
 * Closes the delete-confirmation dialog without deleting anything, as its cancel button's handler.
 * The owning touch listener is kept but never read here.
 */
package com.branelor.photoframes.babyphotoframes.textoverlay;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
    final DeleteButtonListener owner;

    CancelDeleteListener(DeleteButtonListener deleteButtonListener) {
        this.owner = deleteButtonListener;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
