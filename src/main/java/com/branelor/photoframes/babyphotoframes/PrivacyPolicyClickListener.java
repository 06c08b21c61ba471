/*
 * Opens PrivatePoliceActivity from the given Activity when clicked; the FirstActivity field is not
 * read.
 */
package com.branelor.photoframes.babyphotoframes;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.branelor.photoframes.babyphotoframes.settings.PrivatePoliceActivity;

class PrivacyPolicyClickListener implements View.OnClickListener
{
    final FirstActivity activity;
    final Activity context;

    PrivacyPolicyClickListener(FirstActivity a, Activity b)
    {
        this.activity = a;
        this.context = b;
    }

    @Override
    public void onClick(View v)
    {
        // Explicit intent by class, started from the Activity passed in.
        context.startActivity(new Intent(context, PrivatePoliceActivity.class));
    }
}
