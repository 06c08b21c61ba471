package com.branelor.photoframes.babyphotoframes.textoverlay;

import android.view.MotionEvent;
import android.view.View;

class EditButtonListener implements View.OnTouchListener {
    final TextItem textItem;

    EditButtonListener(TextItem textItem) {
        this.textItem = textItem;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // Only touch down reacts: it selects the item and calls the activity's editSelectedText().
            case MotionEvent.ACTION_DOWN:
                textItem.onTap();
                break;
        }
        return true;
    }
}
