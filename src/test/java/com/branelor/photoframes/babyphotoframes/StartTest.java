/*
 * Starts the app from the launcher intent and walks through the first dialog and the ad consent
 * dialog to the editor. launch resolves the manifest's launcher activity and builds it under
 * Robolectric. clickFirstDialog presses a button on the latest dialog, idles the looper and
 * returns whichever dialog is latest afterwards. The consent choice is read back from
 * ConsentInformation, and the second test also checks how the editor builds ad requests from it.
 */
package com.branelor.photoframes.babyphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.branelor.photoframes.babyphotoframes.settings.PrivatePoliceActivity;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Starts the manifest's launcher activity as a device's launcher would. */
    private Activity launch() throws Exception {
        // setPackage limits resolution to this app's launcher entry.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ActivityInfo info = context.getPackageManager().resolveActivity(intent, 0).activityInfo;
        intent.setClassName(info.packageName, info.name);
        // Builds the class the manifest names, so the test follows the manifest rather than a
        // fixed activity.
        return Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup().get();
    }

    private static Dialog clickFirstDialog(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog returned may be the one clicked or a new one it opened.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void launcherRunsFirstDialogAndConsentCheckThenOpensEditor() throws Exception {
        Activity activity = launch();
        Dialog first = ShadowDialog.getLatestDialog();
        // Retry asks again; accepting runs the consent check, which asks on the first launch (status UNKNOWN).
        Dialog again = clickFirstDialog(DialogInterface.BUTTON_NEGATIVE);
        // Negative on the first dialog must show a new instance of it, not keep the old one.
        assertNotSame(first, again);
        assertTrue(again.isShowing());
        Dialog consent = clickFirstDialog(DialogInterface.BUTTON_POSITIVE);
        consent.findViewById(R.id.consentPersonalized).performClick();

        // A personalised choice starts MainActivity and finishes the launcher activity.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(ConsentStatus.PERSONALIZED, ConsentInformation.getInstance(context).getConsentStatus());
    }

    @Test
    public void consentDialogLinksPolicyAndStoresNonPersonalizedChoice() throws Exception {
        Activity activity = launch();
        Dialog consent = clickFirstDialog(DialogInterface.BUTTON_POSITIVE);

        consent.findViewById(R.id.consentPrivacyPolicy).performClick();
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivatePoliceActivity.class.getName(), policy.getComponent().getClassName());
        Activity policyScreen = Robolectric.buildActivity(PrivatePoliceActivity.class, policy).setup().get();
        WebView webView = (WebView) ((ViewGroup) policyScreen.findViewById(android.R.id.content)).getChildAt(0);
        // The policy screen's content root holds a WebView that must load
        // AppConstants.documentUrl.
        assertEquals(AppConstants.documentUrl, shadowOf(webView).getLastLoadedUrl());

        consent.findViewById(R.id.consentNonPersonalized).performClick();
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(context).getConsentStatus());
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), editor.getComponent().getClassName());

        // The editor's ad requests are non-personalised unless the status is PERSONALIZED.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, editor).get();
        // The "npa" extra set to "1" marks the request as non-personalised; under PERSONALIZED no
        // AdMob extras bundle is attached at all.
        assertEquals("1", main.createAdRequest(main).getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
        ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.PERSONALIZED);
        assertNull(main.createAdRequest(main).getNetworkExtrasBundle(AdMobAdapter.class));
    }
}
