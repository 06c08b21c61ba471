/*
 * Handles a popup menu choice for one template view: delete and rename each open the owner
 * adapter's matching dialog for that same view and consume the click.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.branelor.photoframes.babyphotoframes.R;

class PopupMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final UserTemplateAdapter owner;
    final View view;

    PopupMenuItemListener(UserTemplateAdapter owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menuitem_delete:
                owner.showDeleteDialog(this.view);
                return true;
            case R.id.menuitem_rename:
                owner.showRenameDialog(this.view);
                return true;

            default:
                // Any other menu item returns false, leaving the event unconsumed.
                return false;
        }
    }
}
