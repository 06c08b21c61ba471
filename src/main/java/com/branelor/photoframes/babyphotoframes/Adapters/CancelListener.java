/*
 * Dialog button handler that cancels the dialog whose button was pressed, whatever the which value
 * is, without touching the owner adapter.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {
    final UserTemplateAdapter owner;
    CancelListener(UserTemplateAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
