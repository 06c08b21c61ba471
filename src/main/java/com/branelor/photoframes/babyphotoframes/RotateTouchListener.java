/*
 * Rotates the frame by dragging a handle around its centre. ACTION_DOWN stores the centre as the
 * pivot and the touch angle less the current rotation as angleOffset. Each move turns the new
 * touch angle into a rotation, puts the handle on a circle of shapeRadius at that angle, and
 * applies it. The state lives in the controller, which the drag listener shares through touchMode.
 */
package com.branelor.photoframes.babyphotoframes;

import android.view.MotionEvent;
import android.view.View;

class RotateTouchListener implements View.OnTouchListener {
    final EditorMenuController controller;
    // Raw touch coordinates are the screen's, the frame centre is the canvas's: this is the
    // canvas's place on the screen, taken at each ACTION_DOWN.
    final int[] canvasOnScreen = new int[2];

    RotateTouchListener(EditorMenuController c) {
        controller = c;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The pivot is read once for each gesture and stays fixed while it lasts.
                controller.pivotX = controller.mainActivity.getFrameCenterX();
                controller.pivotY = controller.mainActivity.getFrameCenterY();
                ((View) v.getParent()).getLocationOnScreen(canvasOnScreen);
                // Calcular el ángulo de inicio basado en el toque
                controller.angleOffset = (float) (180 * Math.atan2(
                        event.getRawY() - canvasOnScreen[1] - controller.pivotY,
                        event.getRawX() - canvasOnScreen[0] - controller.pivotX
                ) / Math.PI);
                // Taking off the current rotation makes the frame not jump: a touch at 30 degrees
                // with rotation 10 gives offset 20, and a move to 50 degrees then gives rotation
                // 30.
                int angle = controller.getPropertyValue(AppConstants.ParamKey.FRAME_ROTATION);
                controller.angleOffset -= angle;

                // 3 = rotar
                controller.touchMode = 3;

                controller.rotateShapeButton.setScaleX(controller.pressedScale);
                controller.rotateShapeButton.setScaleY(controller.pressedScale);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                controller.touchMode = 0;

                controller.rotateShapeButton.setScaleX(controller.restingScale);
                controller.rotateShapeButton.setScaleY(controller.restingScale);
                break;

            case MotionEvent.ACTION_MOVE:
                // Only a gesture that this listener began rotates. The applied angle is cut to an
                // int toward zero, so 29.7 gives 29. It may also pass 180 in size, as -170 less 20
                // gives -190.
                if (controller.touchMode == 3) {
                    // 1. Calcular nuevo ángulo absoluto
                    float newShapeAngle = (float) (180 * Math.atan2(
                            event.getRawY() - canvasOnScreen[1] - controller.pivotY,
                            event.getRawX() - canvasOnScreen[0] - controller.pivotX
                    ) / Math.PI);

                    // 2. Mover el botón de rotación alrededor del centro (pivotX/Y)
                    controller.rotateShapeButton.setTranslationX(controller.pivotX +
                            controller.shapeRadius * (float) Math.cos(Math.toRadians(newShapeAngle - controller.angleOffset))
                    );
                    // At rotation 0 the handle sits shapeRadius to the right of the pivot, at its
                    // height.
                    controller.rotateShapeButton.setTranslationY(controller.pivotY +
                            controller.shapeRadius * (float) Math.sin(Math.toRadians(newShapeAngle - controller.angleOffset))
                    );

                    // 3. Aplicar la rotación: newShapeAngle - angleOffset
                    controller.applyOption(AppConstants.ParamKey.FRAME_ROTATION, (int) (newShapeAngle - controller.angleOffset));
                }
            // A move ends here, since the ACTION_MOVE case has no break of its own.
            default:
                break;
        }
        return true;
    }
}
