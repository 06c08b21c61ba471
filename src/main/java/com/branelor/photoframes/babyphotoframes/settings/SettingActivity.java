package com.branelor.photoframes.babyphotoframes.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import com.branelor.photoframes.babyphotoframes.AppConstants;

/**
 * Keeps the consent-check counter and the first-dialog answer in the default SharedPreferences.
 */
public class SettingActivity extends AppCompatActivity
{
    private static SharedPreferences preferences(Context context)
    {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Number of UNKNOWN consent checks so far (ConsentUpdateListener).
     */
    public static int getLaunchCount(Context context)
    {
        return preferences(context).getInt(AppConstants.launchCountKey, 0);
    }

    public static void saveLaunchCount(Context context, int value)
    {
        preferences(context).edit().putInt(AppConstants.launchCountKey, value).apply();
    }

    /**
     * The first dialog's answer: consentAccept or consentRetry; ageNone until it is answered.
     */
    public static void setConsentChoice(Context context, int value)
    {
        preferences(context).edit().putInt(AppConstants.ageSettingKey, value).apply();
    }
}
