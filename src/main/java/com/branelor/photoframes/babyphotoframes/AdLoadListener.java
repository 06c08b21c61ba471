package com.branelor.photoframes.babyphotoframes;

import com.google.android.gms.ads.AdListener;

class AdLoadListener extends AdListener
{
    final MainActivity activity;

    AdLoadListener(MainActivity a)
    {
        this.activity = a;
    }

    /**
     * Asks createAdRequest for a new request on each onAdClosed() callback.
     */
    @Override
    public void onAdClosed()
    {
        activity.interstitialAd.loadAd(activity.createAdRequest(activity));
    }
}
