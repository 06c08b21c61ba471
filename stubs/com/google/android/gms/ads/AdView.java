// Stand-in for the Mobile Ads SDK's banner AdView: an empty FrameLayout; no network and no ad served.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keeps the request and shows nothing. */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
