/*
 * Handles the delete dialog's confirm button: it closes the dialog first, then removes the text
 * item it reaches through the owning DeleteButtonListener.
 */
package com.branelor.photoframes.babyphotoframes.textoverlay;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DeleteButtonListener owner;

    DeleteConfirmListener(DeleteButtonListener deleteButtonListener) {
        this.owner = deleteButtonListener;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        owner.textItem.remove();
    }
}
