/*
 * Closes the dialog whatever button was pressed, which makes it fit for cancel or close buttons;
 * it keeps the controller it was built with.
 */
package com.branelor.photoframes.babyphotoframes;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final EditorMenuController controller;

    DismissClickListener(EditorMenuController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
