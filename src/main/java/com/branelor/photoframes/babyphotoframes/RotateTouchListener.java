package com.branelor.photoframes.babyphotoframes;

import android.view.MotionEvent;
import android.view.View;

class RotateTouchListener implements View.OnTouchListener {
    final EditorMenuController frame;
    // Raw touch coordinates are the screen's, the frame centre is the canvas's: this is the
    // canvas's place on the screen, taken at each ACTION_DOWN.
    final int[] canvasOnScreen = new int[2];

    RotateTouchListener(EditorMenuController c) {
        frame = c;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        {

            int action = event.getAction() & MotionEvent.ACTION_MASK;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // The pivot is captured once per gesture, so every move in it rotates around
                    // the same center.
                    frame.shapeSizeA = frame.mainActivity.getFrameCenterX();
                    frame.shapeSizeB = frame.mainActivity.getFrameCenterY();
                    ((View) v.getParent()).getLocationOnScreen(canvasOnScreen);
                    // Calcular el ángulo de inicio basado en el toque
                    frame.shapeAngle = (float) (180 * Math.atan2(
                            event.getRawY() - canvasOnScreen[1] - frame.shapeSizeB,
                            event.getRawX() - canvasOnScreen[0] - frame.shapeSizeA
                    ) / Math.PI);
                    int angle = frame.getPropertyValue(AppConstants.ParamKey.FRAME_ROTATION);
                    // Storing the offset from the current rotation keeps the frame from jumping:
                    // frame at 30, touch at 90 gives 60; moving to 100 then gives rotation 40.
                    frame.shapeAngle -= angle;

                    // 3 = rotar
                    frame.pendingShapeCount = 3;

                    frame.rotateShapeButton.setScaleX(frame.maxScale);
                    frame.rotateShapeButton.setScaleY(frame.maxScale);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    frame.pendingShapeCount = 0;

                    frame.rotateShapeButton.setScaleX(frame.scaleFactor);
                    frame.rotateShapeButton.setScaleY(frame.scaleFactor);
                    break;

                case MotionEvent.ACTION_MOVE:
                    // Only moves that follow this listener's own ACTION_DOWN rotate the frame.
                    if (frame.pendingShapeCount == 3) {
                        // 1. Calcular nuevo ángulo absoluto
                        float newShapeAngle = (float) (180 * Math.atan2(
                                event.getRawY() - canvasOnScreen[1] - frame.shapeSizeB,
                                event.getRawX() - canvasOnScreen[0] - frame.shapeSizeA
                        ) / Math.PI);

                        // 2. Mover el botón de rotación alrededor del centro (shapeSizeA/B)
                        frame.rotateShapeButton.setTranslationX(frame.shapeSizeA +
                                frame.shapeRadius * (float) Math.cos(Math.toRadians(newShapeAngle - frame.shapeAngle))
                        );
                        frame.rotateShapeButton.setTranslationY(frame.shapeSizeB +
                                frame.shapeRadius * (float) Math.sin(Math.toRadians(newShapeAngle - frame.shapeAngle))
                        );

                        // 3. Aplicar la rotación: newShapeAngle - shapeAngle
                        frame.applyOption(AppConstants.ParamKey.FRAME_ROTATION, (int) (newShapeAngle - frame.shapeAngle));
                    }
                default:
                    break;
            }
        }
        return true;
    }
}
