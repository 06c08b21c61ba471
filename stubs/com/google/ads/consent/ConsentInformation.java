// Stand-in for the Consent SDK's ConsentInformation: no network; the status is kept in
// SharedPreferences and the user's location is unknown, so it counts as possibly in the EEA.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    private static final String PREFS_NAME = "consent_information";
    private static final String KEY_STATUS = "consent_status";

    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        preferences.edit().putString(KEY_STATUS, consentStatus.name()).apply();
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(preferences.getString(KEY_STATUS, ConsentStatus.UNKNOWN.name()));
    }

    /** The location cannot be looked up offline, so it is unknown. */
    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }

    /** Answers later on the main thread, as the real update does: the stored status, or a failure without publisher ids. */
    public void requestConsentInfoUpdate(final String[] publisherIds, final ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (publisherIds == null || publisherIds.length == 0)
                    listener.onFailedToUpdateConsentInfo("No publisher id given");
                else
                    listener.onConsentInfoUpdated(getConsentStatus());
            }
        });
    }
}
