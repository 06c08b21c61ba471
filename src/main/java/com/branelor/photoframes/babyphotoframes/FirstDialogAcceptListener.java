/*
 * Accept button of the first dialog: saves consentAccept (2) as the choice through
 * SettingActivity, then starts the activity's adManager, so the choice is stored before ads start.
 */
package com.branelor.photoframes.babyphotoframes;

import android.content.DialogInterface;

import com.branelor.photoframes.babyphotoframes.settings.SettingActivity;

class FirstDialogAcceptListener implements DialogInterface.OnClickListener
{
    final FirstActivity activity;

    FirstDialogAcceptListener(FirstActivity a)
    {
        this.activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        SettingActivity.setConsentChoice(activity, AppConstants.consentAccept);
        activity.adManager.start();
    }
}
