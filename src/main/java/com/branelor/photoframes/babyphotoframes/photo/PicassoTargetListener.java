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
    final PhotoManager photoManager;

    PicassoTargetListener(PhotoManager photoManager) {
        this.photoManager = photoManager;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
        if (bitmap != null) {
            this.photoManager.saveFitted(bitmap);
        } else {
            this.photoManager.saveFitted(null);
        }
    }
    @Override
    public void onPrepareLoad(Drawable drawable) {}

    @Override
    public void onBitmapFailed(Drawable drawable) { this.photoManager.saveFitted(null); }
}
