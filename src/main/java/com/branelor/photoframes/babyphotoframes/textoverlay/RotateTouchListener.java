/*
 * Rotates a text item's container while its rotate button is dragged. Touch down selects the item,
 * computes the container's centre in screen coordinates, records the finger's starting angle and
 * sets touchMode to 3. Each later move sets the rotation from the new finger angle, and up or
 * cancel resets touchMode to 0 and restores the button's scale.
 */
package com.branelor.photoframes.babyphotoframes.textoverlay;

import android.view.MotionEvent;
import android.view.View;

class RotateTouchListener implements View.OnTouchListener {
    final TextItem textItem;

    RotateTouchListener(TextItem textItem) {
        this.textItem = textItem;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                textItem.startRotate();
                // The centre goes on the screen, like the raw touch points: the layer's place is added.
                int[] layerOnScreen = new int[2];
                ((View) textItem.container.getParent()).getLocationOnScreen(layerOnScreen);
                textItem.centerX = layerOnScreen[0] + textItem.container.getX() + textItem.container.getWidth() / 2;
                textItem.centerY = layerOnScreen[1] + textItem.container.getY() + textItem.container.getHeight() / 2;
                // atan2 gives radians, which are converted to degrees. Subtracting the current
                // rotation makes the first move continue from it: rotation 30 and a finger at 45
                // give startAngle 15, so moving the finger to 60 rotates the container to 45.
                textItem.startAngle = (float) (180 * Math.atan2((event.getRawY() - textItem.centerY), (event.getRawX() - textItem.centerX)) / Math.PI);
                textItem.startAngle -= textItem.container.getRotation();
                textItem.touchMode = 3;
                // Restored to scale only on ACTION_UP or ACTION_CANCEL.
                textItem.rotateButton.setScaleX(textItem.enlargedScale);
                textItem.rotateButton.setScaleY(textItem.enlargedScale);
               break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                textItem.touchMode = 0;
                textItem.rotateButton.setScaleX(textItem.scale);
                textItem.rotateButton.setScaleY(textItem.scale);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves are ignored unless this button's own touch down set mode 3.
                if (textItem.touchMode == 3) {
                    float angle = (float) (180 * Math.atan2((event.getRawY() - textItem.centerY), (event.getRawX() - textItem.centerX)) / Math.PI);

                    textItem.container.setRotation(angle - textItem.startAngle);
                }
                break;
        }
        return true;
    }
}
