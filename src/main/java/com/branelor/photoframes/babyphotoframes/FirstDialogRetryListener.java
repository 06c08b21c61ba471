/*
 * Keeps the user in the first dialog: each press saves the choice and reopens the dialog on the
 * same activity, so pressing retry repeatedly loops with no count.
 */
package com.branelor.photoframes.babyphotoframes;

import android.content.DialogInterface;

import com.branelor.photoframes.babyphotoframes.settings.SettingActivity;

/**
 * Retry button: records consentRetry (1), then shows the first dialog again.
 */
class FirstDialogRetryListener implements DialogInterface.OnClickListener
{
    final FirstActivity activity;

    FirstDialogRetryListener(FirstActivity a)
    {
        this.activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        SettingActivity.setConsentChoice(activity, AppConstants.consentRetry);
        activity.showFirstDialog(activity);
    }
}
