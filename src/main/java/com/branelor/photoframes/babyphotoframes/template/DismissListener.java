/*
 * Dialog button handler that dismisses the clicked dialog without going through cancel, so cancel
 * listeners registered on it are not called.
 */
package com.branelor.photoframes.babyphotoframes.template;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
    final TemplateManager owner;

    DismissListener(TemplateManager templateManager) {
        this.owner = templateManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
