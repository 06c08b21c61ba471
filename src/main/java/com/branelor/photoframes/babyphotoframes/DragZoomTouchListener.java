package com.branelor.photoframes.babyphotoframes;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class DragZoomTouchListener implements View.OnTouchListener {
    final EditorMenuController frame;

    DragZoomTouchListener(EditorMenuController c) {
        frame = c;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Masking drops the pointer index bits, so a second finger matches ACTION_POINTER_DOWN
        // whichever pointer it is.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        // pendingShapeCount: 0 = ninguno, 1 = arrastrar, 2 = zoom
        switch (action) {
            case MotionEvent.ACTION_POINTER_DOWN:
                frame.pendingShapeCount = 2;
                Log.d("ContentValues", "mode=ZOOM");
                break;
            // Lifting any extra finger resets the mode to none, so dragging only resumes after a
            // fresh ACTION_DOWN.
            case MotionEvent.ACTION_POINTER_UP:
                frame.pendingShapeCount = 0;
                break;
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the button itself moves, which would
                // shift view-relative coordinates.
                frame.touchPoint.set(event.getRawX(), event.getRawY());
                frame.pendingShapeCount = 1;
                frame.moveShapeButton.setScaleX(frame.maxScale);
                frame.moveShapeButton.setScaleY(frame.maxScale);
                break;
            // A cancel, as when a parent takes the gesture, ends the drag like a lift.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                frame.pendingShapeCount = 0;
                frame.moveShapeButton.setScaleX(frame.scaleFactor);
                frame.moveShapeButton.setScaleY(frame.scaleFactor);
                break;
            case MotionEvent.ACTION_MOVE:
                if (frame.pendingShapeCount == 1) {
                    // Delta since the previous event: touch at x=100, move to 130, gives deltaX
                    // 30.
                    float deltaX = -frame.touchPoint.x + event.getRawX();
                    float deltaY = -frame.touchPoint.y + event.getRawY();

                    // Notificar al Activity del desplazamiento
                    frame.mainActivity.moveFrameBy(deltaX, deltaY);

                    frame.moveShapeButton.setTranslationX(frame.moveShapeButton.getTranslationX() + deltaX);
                    frame.moveShapeButton.setTranslationY(frame.moveShapeButton.getTranslationY() + deltaY);

                    // Resetting the anchor keeps each delta incremental rather than cumulative.
                    frame.touchPoint.set(event.getRawX(), event.getRawY());
                }
            // ACTION_MOVE falls through to here only to reach the break.
            default:
                break;
        }
        // Consuming every event, including ACTION_DOWN, is what makes the later MOVE and UP events
        // arrive.
        return true;
    }
}
