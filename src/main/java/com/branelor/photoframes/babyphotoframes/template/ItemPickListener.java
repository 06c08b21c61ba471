/*
 * Dialog list-click handler that opens the template the user picked, using the adapter supplied
 * when the dialog was built.
 */
package com.branelor.photoframes.babyphotoframes.template;

import android.content.DialogInterface;
import android.database.Cursor;

import com.branelor.photoframes.babyphotoframes.Adapters.UserTemplateAdapter;
import com.branelor.photoframes.babyphotoframes.MainActivity;

import java.io.IOException;

class ItemPickListener implements DialogInterface.OnClickListener {
    final TemplateManager owner;
    final UserTemplateAdapter adapter;
    final MainActivity activity;

    ItemPickListener(TemplateManager templateManager, UserTemplateAdapter userTemplateAdapter, MainActivity mainActivity) {
        this.owner = templateManager;
        this.adapter = userTemplateAdapter;
        this.activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The value of which is the clicked list position. The adapter's item at that position
            // is cast to Cursor, so the adapter must return a Cursor there or the cast throws.
            owner.openTemplate((Cursor) adapter.getItem(which), activity);
        } catch (IOException e) {
            // A failed open is only printed, and the click finishes with nothing shown to the
            // user.
            e.printStackTrace();
        }
    }
}
