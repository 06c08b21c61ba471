/*
 * Drags the frame with one finger. Each move sends the activity the raw screen offset since the
 * last event, and shifts the move button by the same amount so that it follows the frame. The mode
 * and last point live in the controller, whose touchMode the rotate listener also sets.
 */
package com.branelor.photoframes.babyphotoframes;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class DragZoomTouchListener implements View.OnTouchListener {
    final EditorMenuController controller;

    DragZoomTouchListener(EditorMenuController c) {
        controller = c;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The mask drops the pointer index, so a second finger going down or up matches its case
        // whichever finger it is.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        // touchMode: 0 = ninguno, 1 = arrastrar, 2 = zoom
        switch (action) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger leaves the drag mode, so later moves no longer shift the frame;
                // nothing here scales the frame.
                controller.touchMode = 2;
                Log.d("ContentValues", "mode=ZOOM");
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // After this the finger still down does not drag until a new ACTION_DOWN starts a
                // gesture.
                controller.touchMode = 0;
                break;
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are on the screen, so they don't shift as the touched button
                // itself moves.
                controller.touchPoint.set(event.getRawX(), event.getRawY());
                controller.touchMode = 1;
                controller.moveShapeButton.setScaleX(controller.pressedScale);
                controller.moveShapeButton.setScaleY(controller.pressedScale);
                break;
            // A cancel, as when a parent takes the gesture, ends the drag like a lift.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                controller.touchMode = 0;
                controller.moveShapeButton.setScaleX(controller.restingScale);
                controller.moveShapeButton.setScaleY(controller.restingScale);
                break;
            case MotionEvent.ACTION_MOVE:
                if (controller.touchMode == 1) {
                    // Example: last point (100, 200), now (130, 190), gives moveFrameBy(30, -10)
                    // and adds the same to the button's translation.
                    float deltaX = event.getRawX() - controller.touchPoint.x;
                    float deltaY = event.getRawY() - controller.touchPoint.y;

                    // Notificar al Activity del desplazamiento
                    controller.mainActivity.moveFrameBy(deltaX, deltaY);

                    controller.moveShapeButton.setTranslationX(controller.moveShapeButton.getTranslationX() + deltaX);
                    controller.moveShapeButton.setTranslationY(controller.moveShapeButton.getTranslationY() + deltaY);

                    // Resetting the point keeps each delta to the step since the last event, not
                    // the whole way since the touch began.
                    controller.touchPoint.set(event.getRawX(), event.getRawY());
                }
            default:
                break;
        }
        // Returning true takes the event, so this view keeps getting the rest of the gesture.
        return true;
    }
}
