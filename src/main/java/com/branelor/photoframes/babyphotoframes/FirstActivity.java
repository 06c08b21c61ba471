package com.branelor.photoframes.babyphotoframes;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentInformation;

/**
 * Launcher screen: the first dialog, then the consent check that ConsentUpdateListener answers,
 * the consent dialog when it asks for one, then the editor (MainActivity).
 */
public class FirstActivity extends AppCompatActivity
{
    // Placeholder: the AdMob publisher id goes here before release (MainActivity asks with the same one).
    private static final String PUBLISHER_ID = "pub-0000000000000000";

    /**
     * Started by FirstDialogAcceptListener once the first dialog is accepted.
     */
    final AdManager adManager = new AdManager();

    class AdManager
    {
        /**
         * Asks for the consent status; ConsentUpdateListener goes on with startWithPersonalizedAds,
         * startWithNonPersonalizedAds or showConsentDialog.
         */
        void start()
        {
            ConsentInformation.getInstance(FirstActivity.this).requestConsentInfoUpdate(
                    new String[]{PUBLISHER_ID}, new ConsentUpdateListener(FirstActivity.this, FirstActivity.this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The start shows the first dialog; its retry button shows it again.
        showFirstDialog(this);
    }

    /**
     * Shows the first dialog: accept starts the adManager, retry shows the dialog again.
     */
    void showFirstDialog(FirstActivity a)
    {
        new AlertDialog.Builder(a)
                .setTitle(R.string.first_dialog_title)
                .setMessage(R.string.first_dialog_message)
                .setCancelable(false)
                .setPositiveButton(R.string.first_dialog_accept, new FirstDialogAcceptListener(a))
                .setNegativeButton(R.string.first_dialog_retry, new FirstDialogRetryListener(a))
                .show();
    }

    /**
     * Consent dialog: personalised or non-personalised ads, and the privacy-policy link.
     */
    void showConsentDialog(FirstActivity a, boolean cancelable)
    {
        View view = LayoutInflater.from(a).inflate(R.layout.dialog_consent, null);
        AlertDialog dialog = new AlertDialog.Builder(a).setView(view).setCancelable(cancelable).create();
        view.findViewById(R.id.consentMessage).setOnClickListener(new EmptyClickListener(this));
        view.findViewById(R.id.consentPersonalized).setOnClickListener(new PersonalizedConsentClickListener(this, a, dialog));
        view.findViewById(R.id.consentNonPersonalized).setOnClickListener(new NonPersonalizedConsentClickListener(this, a, dialog));
        view.findViewById(R.id.consentPrivacyPolicy).setOnClickListener(new PrivacyPolicyClickListener(this, a));
        dialog.show();
    }

    /**
     * Personalised-ads branch: goes on to the editor.
     */
    void startWithPersonalizedAds()
    {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Non-personalised-ads branch: goes on to the editor.
     */
    void startWithNonPersonalizedAds()
    {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
