package com.branelor.photoframes.babyphotoframes.settings;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.branelor.photoframes.babyphotoframes.AppConstants;

/**
 * Shows the privacy policy at AppConstants.documentUrl; back returns to the consent dialog.
 */
public class PrivatePoliceActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // The document page needs JavaScript, and its links stay in this view.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(AppConstants.documentUrl);
    }
}
