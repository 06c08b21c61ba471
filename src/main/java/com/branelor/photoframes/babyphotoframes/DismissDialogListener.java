/*
 * Dialog button handler that dismisses the dialog and does nothing else; the MainActivity field
 * goes unused.
 */
package com.branelor.photoframes.babyphotoframes;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    DismissDialogListener(MainActivity a)
    {
        this.activity = a;
    }

    @Override
    public void onClick(DialogInterface d, int which)
    {
        d.dismiss();
    }
}
