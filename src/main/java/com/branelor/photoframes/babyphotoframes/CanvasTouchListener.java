/*
 * Drags the editor photo with one finger on the canvas. ACTION_DOWN records the raw screen point
 * in lastTouch and sets touchMode 1; a second finger sets mode 2 and clears the sticker and text
 * selections; any lift sets mode 0. Moves translate photoManager only in mode 1, so a drag never
 * resumes after a second finger until a fresh ACTION_DOWN.
 */
package com.branelor.photoframes.babyphotoframes;

import android.view.MotionEvent;
import android.view.View;

class CanvasTouchListener implements View.OnTouchListener
{
    final MainActivity activity;

    CanvasTouchListener(MainActivity a)
    {
        this.activity = a;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // The mask strips the pointer index, so POINTER_DOWN and POINTER_UP match for any finger.
        switch (event.getAction() & MotionEvent.ACTION_MASK)
        {
            case MotionEvent.ACTION_DOWN:
                activity.lastTouch.set(event.getRawX(), event.getRawY());
                activity.touchMode = 1;
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                activity.touchMode = 0;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                activity.touchMode = 2;
                if (activity.stickerManager.selected != null)
                    activity.stickerManager.selected = null;
                if (activity.textManager.selected != null)
                    activity.textManager.selected = null;
                break;

            case MotionEvent.ACTION_MOVE:
                if (activity.touchMode == 1 && activity.photoManager != null)
                {
                    // Example: last x 100, raw x 112.7 gives dx 12.7 and translate 12. lastTouch
                    // moves by the 12 alone, so the 0.7 carries into the next move.
                    float dx = -activity.lastTouch.x + event.getRawX();
                    float dy = -activity.lastTouch.y + event.getRawY();
                    activity.photoManager.translate((int) dx, (int) dy);
                    activity.lastTouch.offset((int) dx, (int) dy);
                }
        }
        // Returning true for ACTION_DOWN is what makes the view receive the later MOVE and UP
        // events.
        return true;
    }
}
