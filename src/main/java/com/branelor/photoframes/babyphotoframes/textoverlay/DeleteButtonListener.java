/*
 * Opens a confirmation dialog when a text item's delete button is touched down. The dialog's
 * delete button goes to DeleteConfirmListener, which removes the item, and its cancel button goes
 * to CancelDeleteListener, which only closes the dialog.
 */
package com.branelor.photoframes.babyphotoframes.textoverlay;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.branelor.photoframes.babyphotoframes.R;

class DeleteButtonListener implements View.OnTouchListener {
    final TextItem textItem;

    DeleteButtonListener(TextItem textItem) {
        this.textItem = textItem;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                AlertDialog.Builder builder = new AlertDialog.Builder(textItem.context);
                builder.setMessage(R.string.message_deletetext);
                builder.setPositiveButton(R.string.message_delete, new DeleteConfirmListener(this));
                builder.setNegativeButton(R.string.menu_cancel, new CancelDeleteListener(this));
                builder.show();
                break;
        }
        // Returning true consumes every event, so the touch is never passed on to the views
        // beneath.
        return true;
    }
}
