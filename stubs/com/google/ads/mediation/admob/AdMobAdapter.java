// Stand-in for the Mobile Ads SDK's AdMobAdapter: only the key class for AdRequest's network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
