package com.branelor.photoframes.babyphotoframes.photo;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import com.branelor.photoframes.babyphotoframes.R;
import com.branelor.photoframes.babyphotoframes.utils.Dialogs;

/**
 * onBitmapLoaded saves and fits a non-null bitmap. A null bitmap and onBitmapFailed both show the loading
 * error alert. onPrepareLoad does nothing.
 */
class PicassoTargetListener implements Target {
    final PhotoManager request;

    PicassoTargetListener(PhotoManager request) {
        this.request = request;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
        if (bitmap != null) {
            PhotoManager.saveFitted(this.request, bitmap);
        } else {
            Dialogs.showAlert(this.request.context, this.request.context.getString(R.string.error_loading));
        }
    }
    @Override
    public void onPrepareLoad(Drawable drawable) {}

    @Override
    public void onBitmapFailed(Drawable drawable) { Dialogs.showAlert(this.request.context, this.request.context.getString(R.string.error_loading)); }
}
