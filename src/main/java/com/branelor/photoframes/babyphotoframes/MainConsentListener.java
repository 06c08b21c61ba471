package com.branelor.photoframes.babyphotoframes;

import android.content.Context;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

class MainConsentListener implements ConsentInfoUpdateListener
{
    final MainActivity activity;
    final Context context;

    MainConsentListener(MainActivity a, Context c)
    {
        this.activity = a;
        this.context = c;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus)
    {
        // The status is stored first, so the isRequestLocationInEeaOrUnknown() check below runs after it is set.
        ConsentInformation.getInstance(context).setConsentStatus(consentStatus);
        // Unlike ConsentUpdateListener, every status other than PERSONALIZED, including UNKNOWN,
        // gets the non-personalised banner.
        if (!ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown() || consentStatus == ConsentStatus.PERSONALIZED)
            activity.loadPersonalizedBanner();
        else
            activity.loadNonPersonalizedBanner();

        activity.interstitialAd.loadAd(activity.createAdRequest(activity));
    }

    @Override
    public void onFailedToUpdateConsentInfo(String errorDescription)
    {
        // User's consent status failed to update.
        activity.loadNonPersonalizedBanner();
        // Success and failure both end with the same interstitial request.
        activity.interstitialAd.loadAd(activity.createAdRequest(activity));
    }
}
