/*
 * Callback handed to Picasso when it loads the photo into imageView. The view is kept only so the
 * error path can pass it to loadWithHandler, and photoUri is cleared first so the retry starts
 * without the URI that failed.
 */
package com.branelor.photoframes.babyphotoframes.photo;

import android.widget.ImageView;

import com.branelor.photoframes.babyphotoframes.AppConstants.ImageLoaderType;
import com.squareup.picasso.Callback;

/**
 * On success the loader type is recorded before refitting. onError() clears photoUri, then reloads
 * through loadWithHandler.
 */
class PicassoLoadCallback implements Callback {
    final PhotoManager photoManager;
    final ImageView imageView;

    PicassoLoadCallback(PhotoManager photoManager, ImageView imageView) {
        this.photoManager = photoManager;
        this.imageView = imageView;
    }

    @Override
    public void onSuccess() { this.photoManager.loadMode = ImageLoaderType.PICASSO; this.photoManager.updatePhotoFit(); }

    @Override
    public void onError() { this.photoManager.photoUri = null; this.photoManager.loadWithHandler(this.imageView); }


}
