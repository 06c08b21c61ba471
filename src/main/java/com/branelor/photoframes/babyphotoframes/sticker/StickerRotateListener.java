/*
 * Turns a sticker around its centre while the rotate button is held. On press it records the pivot
 * in screen coordinates and the offset between the touch angle and the current rotation. Each move
 * then sets rotation to the new touch angle minus that offset, and release or cancel ends rotate
 * mode.
 */
package com.branelor.photoframes.babyphotoframes.sticker;

import android.view.MotionEvent;
import android.view.View;

class StickerRotateListener implements View.OnTouchListener {
    final Sticker sticker;

    StickerRotateListener(Sticker mSticker) {
        this.sticker = mSticker;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int event_action = event.getAction() & MotionEvent.ACTION_MASK;
        if (event_action == MotionEvent.ACTION_UP || event_action == MotionEvent.ACTION_CANCEL) {
            this.sticker.mode = 0;
            // The button shrinks back from the scaleLarge it got on press.
            this.sticker.rotateButton.setScaleX(this.sticker.scale);
            this.sticker.rotateButton.setScaleY(this.sticker.scale);
        } else if (event_action == MotionEvent.ACTION_DOWN) {
            // The pivot is the container centre, on the screen like the raw touch points: the layer's
            // place is added. Integer halving drops half a pixel on odd sizes.
            int[] layerOnScreen = new int[2];
            ((View) this.sticker.container.getParent()).getLocationOnScreen(layerOnScreen);
            this.sticker.pivotX = layerOnScreen[0] + this.sticker.container.getX() + ((float) (this.sticker.container.getWidth() / 2));
            this.sticker.pivotY = layerOnScreen[1] + this.sticker.container.getY() + ((float) (this.sticker.container.getHeight() / 2));
            // Screen y grows downward, so this angle grows clockwise, the same direction as View
            // rotation.
            double angle = Math.atan2(event.getRawY() - this.sticker.pivotY, event.getRawX() - this.sticker.pivotX);
            // Subtracting the current rotation stops a jump on press: at rotation 30 with the
            // touch at 90 degrees, startAngle is 60, and a move to 120 degrees gives rotation 60.
            this.sticker.startAngle = ((float) ((180.0d * angle) / Math.PI)) - this.sticker.container.getRotation();
            this.sticker.mode = 3;
            this.sticker.rotateButton.setScaleX(this.sticker.scaleLarge);
            this.sticker.rotateButton.setScaleY(this.sticker.scaleLarge);
        } else if (event_action == MotionEvent.ACTION_MOVE && this.sticker.mode == 3) {
            double radAngle = Math.atan2(event.getRawY() - this.sticker.pivotY, event.getRawX() - this.sticker.pivotX);
            this.sticker.container.setRotation(((float) ((180.0d * radAngle) / Math.PI)) - this.sticker.startAngle);
        }
        return true;
    }
}
