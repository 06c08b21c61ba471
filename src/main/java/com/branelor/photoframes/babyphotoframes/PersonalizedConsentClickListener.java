/*
 * Built together with the dialog it closes, the listener writes the status to ConsentInformation
 * before starting the editor, so anything reading consent during startWithPersonalizedAds already
 * sees PERSONALIZED. The dialog is cancelled only after that start call returns.
 */
package com.branelor.photoframes.babyphotoframes;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

/**
 * Dialog button that stores PERSONALIZED, starts the editor and closes the dialog.
 */
class PersonalizedConsentClickListener implements View.OnClickListener
{
    final FirstActivity activity;
    /**
     * Used only to look up the ConsentInformation instance.
     */
    final Activity context;
    final AlertDialog dialog;

    PersonalizedConsentClickListener(FirstActivity a, Activity b, AlertDialog d)
    {
        this.activity = a;
        this.context = b;
        this.dialog = d;
    }

    @Override
    public void onClick(View v)
    {
        ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.PERSONALIZED);
        activity.startWithPersonalizedAds();
        dialog.cancel();
    }
}
