package com.branelor.photoframes.babyphotoframes.photo;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * onBitmapLoaded saves and fits a non-null bitmap. A null bitmap and onBitmapFailed both go to
 * saveFitted(null), which shows the loading error dialog and ends the save. onPrepareLoad does nothing.
 */
class PicassoTargetListener implements Target {
    final PhotoManager request;

    PicassoTargetListener(PhotoManager request) {
        this.request = request;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
        if (bitmap != null) {
            this.request.saveFitted(bitmap);
        } else {
            this.request.saveFitted(null);
        }
    }
    @Override
    public void onPrepareLoad(Drawable drawable) {}

    @Override
    public void onBitmapFailed(Drawable drawable) { this.request.saveFitted(null); }
}
