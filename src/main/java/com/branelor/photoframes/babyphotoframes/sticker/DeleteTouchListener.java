/*
 * Shows a confirmation dialog when a sticker's delete button is pressed. DeleteConfirmListener
 * handles the positive button and deletes the sticker, while DeleteCancelListener handles the
 * negative one and only closes the dialog.
 */
package com.branelor.photoframes.babyphotoframes.sticker;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.branelor.photoframes.babyphotoframes.R;

class DeleteTouchListener implements View.OnTouchListener {
    final Sticker sticker;

    DeleteTouchListener(Sticker mSticker) {
        this.sticker = mSticker;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only a first finger going down opens the dialog, so one press shows it once, not again
        // on each move or release.
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.sticker.context);
            builder.setMessage(R.string.message_deletesticker);
            builder.setPositiveButton(R.string.message_delete, new DeleteConfirmListener(this));
            builder.setNegativeButton(R.string.menu_cancel, new DeleteCancelListener(this));
            builder.show();
        }
        // Every event is consumed, so the button keeps getting the rest of the gesture.
        return true;
    }
}
