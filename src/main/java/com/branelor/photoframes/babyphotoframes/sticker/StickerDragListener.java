/*
 * Moves a sticker by finger. The first touch selects it and starts drag mode, each move shifts the
 * container by the raw screen distance since the last event, and lifting a finger ends the
 * gesture. A second finger switches to zoom mode, which stops dragging here.
 */
package com.branelor.photoframes.babyphotoframes.sticker;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class StickerDragListener implements View.OnTouchListener {
    final Sticker sticker;

    StickerDragListener(Sticker mSticker) {
        this.sticker = mSticker;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int event_action = event.getAction() & MotionEvent.ACTION_MASK;
        // Lifting any finger, not only the last, resets mode, so a move after one of two fingers
        // lifts does not drag.
        if (event_action == MotionEvent.ACTION_UP || event_action == MotionEvent.ACTION_POINTER_UP) {
            this.sticker.mode = 0;
        } else {
            if (event_action == MotionEvent.ACTION_DOWN) {
                this.sticker.lastPoint.set(event.getRawX(), event.getRawY());
                Log.d(this.sticker.TAG, "mode=DRAG");
                this.sticker.mode = 1;
                this.sticker.select();
                this.sticker.lastTouchTime = System.currentTimeMillis();
            } else {
                if (event_action == MotionEvent.ACTION_MOVE) {
                    if (this.sticker.mode == 1) {
                        // The new translation is the current position plus the finger's step: with
                        // the container at x 100 and the finger going from raw x 300 to 310,
                        // translation becomes 110, assuming the container's layout left is 0.
                        float dx = (this.sticker.container.getX() - this.sticker.lastPoint.x) + event.getRawX();
                        float dy = (this.sticker.container.getY() - this.sticker.lastPoint.y) + event.getRawY();
                        this.sticker.container.setTranslationX(dx);
                        this.sticker.container.setTranslationY(dy);
                        this.sticker.lastPoint.set(event.getRawX(), event.getRawY());
                    }
                } else {
                    if (event_action == MotionEvent.ACTION_POINTER_DOWN) {
                        this.sticker.mode = 2;
                        Log.d(this.sticker.TAG, "mode=ZOOM");
                    }
                }
            }
        }
        // Consuming every event keeps the later moves of the gesture coming to this listener.
        return true;
    }
}
