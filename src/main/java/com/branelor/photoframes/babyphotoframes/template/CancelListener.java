/*
 * Dialog button handler that cancels the clicked dialog, which also notifies any cancel listener
 * set on it before the dialog closes.
 */
package com.branelor.photoframes.babyphotoframes.template;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {
    final TemplateManager owner;

    CancelListener(TemplateManager templateManager) {
        this.owner = templateManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
