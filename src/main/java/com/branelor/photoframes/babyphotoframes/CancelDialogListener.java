/*
 * Dialog button handler that only dismisses the dialog it was pressed on; the stored MainActivity
 * is not read.
 */
package com.branelor.photoframes.babyphotoframes;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    CancelDialogListener(MainActivity a)
    {
        this.activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
