/*
 * Click handler that asks the owner adapter to show its popup menu for the tapped view.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.view.View;

class ViewClickListener implements View.OnClickListener {
    final UserTemplateAdapter owner;

    ViewClickListener(UserTemplateAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.showPopupMenu(view);
    }
}
