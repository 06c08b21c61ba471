/*
 * Dialog button handler that dismisses the dialog and then finishes MainActivity, closing the
 * editor screen.
 */
package com.branelor.photoframes.babyphotoframes;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    ExitDialogListener(MainActivity a)
    {
        this.activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        activity.finish();
    }
}
