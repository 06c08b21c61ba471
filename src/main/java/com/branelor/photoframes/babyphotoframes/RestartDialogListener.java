package com.branelor.photoframes.babyphotoframes;

import android.content.DialogInterface;

class RestartDialogListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    RestartDialogListener(MainActivity a)
    {
        this.activity = a;
    }

    @Override
    public void onClick(DialogInterface d, int which)
    {
        // The dialog closes first, then the editor starts over.
        d.dismiss();
        activity.startOver();
    }
}
