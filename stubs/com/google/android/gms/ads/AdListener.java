// Stand-in for the Mobile Ads SDK's AdListener: callbacks that the stand-in ads never fire.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
