/*
 * Glide target that receives a loaded drawable, converts it to a bitmap and hands it to its
 * FramePainter with the stored display size, then redraws the frame view.
 */
package com.branelor.photoframes.babyphotoframes.FrameFilling;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.branelor.photoframes.babyphotoframes.Frame.FrameView;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.branelor.photoframes.babyphotoframes.utils.DrawableConverter;

class ShaderDrawableTarget extends CustomTarget<BitmapDrawable> {
    final FramePainter owner;
    final float width;
    final float height;
    final FrameView frameView;
    ShaderDrawableTarget(FramePainter owner, float width, float height, FrameView frameView) {
        this.owner = owner;
        this.width = width;
        this.height = height;
        this.frameView = frameView;
    }

    @Override
    public void onResourceReady(BitmapDrawable resource, Transition<? super BitmapDrawable> transition) {
        // setBitmap measures the bitmap, builds a repeating shader and fits it to width and
        // height, so the invalidate has to come after it.
        owner.setBitmap(
            DrawableConverter.toBitmap(resource), width, height);
        frameView.invalidate();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
