package com.branelor.photoframes.babyphotoframes;

import android.content.Context;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.branelor.photoframes.babyphotoframes.settings.SettingActivity;

class ConsentUpdateListener implements ConsentInfoUpdateListener
{
    final FirstActivity activity;
    final Context context;

    ConsentUpdateListener(FirstActivity a, Context c)
    {
        this.activity = a;
        this.context = c;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus)
    {
        // A false isRequestLocationInEeaOrUnknown() result or a PERSONALIZED status means personalised ads.
        if (!ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown() || consentStatus == ConsentStatus.PERSONALIZED)
            activity.startWithPersonalizedAds();
        else if (consentStatus == ConsentStatus.NON_PERSONALIZED)
            activity.startWithNonPersonalizedAds();
        else if (consentStatus == ConsentStatus.UNKNOWN)
        {
            // The consent dialog is shown on every tenth check
            int launchCount = SettingActivity.getLaunchCount(context);
            // A count of 0 shows the dialog, 1 through 9 do not, 10 shows it again.
            if (launchCount % 10 == 0)
                activity.showConsentDialog(activity, false);
            else
                activity.startWithNonPersonalizedAds();
            // Incremented after both branches, so the count also advances when the dialog is
            // shown.
            SettingActivity.saveLaunchCount(activity, launchCount + 1);
        }
    }

    @Override
    public void onFailedToUpdateConsentInfo(String errorDescription)
    {
        // User's consent status failed to update.
        activity.startWithNonPersonalizedAds();
    }
}
