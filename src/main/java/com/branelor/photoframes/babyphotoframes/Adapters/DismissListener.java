/*
 * Dialog button handler with the same effect as the cancel handler: it cancels the dialog its
 * button belongs to and ignores which button fired.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
    final UserTemplateAdapter owner;
    DismissListener(UserTemplateAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
