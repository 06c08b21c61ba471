/*
 * Drags a text item's container by following the finger on its text view. Touch down records the
 * raw touch point, sets touchMode to 1 and selects the item. Each move then shifts the container
 * by the finger's travel since the last event. A second pointer sets mode 2, which stops dragging
 * until the next touch down.
 */
package com.branelor.photoframes.babyphotoframes.textoverlay;

import android.view.MotionEvent;
import android.view.View;

class TextDragListener implements View.OnTouchListener {
    final TextItem textItem;

    TextDragListener(TextItem textItem) {
        this.textItem = textItem;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                textItem.lastTouch.set(motionEvent.getRawX(), motionEvent.getRawY());
                textItem.touchMode = 1;
                textItem.select();
                textItem.lastTouchTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                textItem.touchMode = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (textItem.touchMode == 1) {
                    // Raw screen coordinates are used because the view moves under the finger. For
                    // example, getX 100, last raw x 300 and current raw x 320 give a translation
                    // of 120.
                    float currentX = (textItem.container.getX() - textItem.lastTouch.x);
                    currentX    += motionEvent.getRawX();

                    float currentY = (textItem.container.getY() - textItem.lastTouch.y);
                    currentY += motionEvent.getRawY();

                    textItem.container.setTranslationX(currentX);
                    textItem.container.setTranslationY(currentY);


                    textItem.lastTouch.set(motionEvent.getRawX(), motionEvent.getRawY());
                    return true;
                }
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                textItem.touchMode = 2;
                break;
        }
        return true;
    }
}
