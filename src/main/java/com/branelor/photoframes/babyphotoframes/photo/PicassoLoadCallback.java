package com.branelor.photoframes.babyphotoframes.photo;

import android.widget.ImageView;

import com.branelor.photoframes.babyphotoframes.AppConstants.ImageLoaderType;

/**
 * On success the loader type is recorded before refitting. onError() clears photoUri, then reloads
 * through loadWithHandler.
 */
class PicassoLoadCallback implements com.squareup.picasso.Callback {
    final PhotoManager request;
    final ImageView imageView;

    PicassoLoadCallback(PhotoManager request, ImageView imageView) {
        this.request = request;
        this.imageView = imageView;
    }

    @Override
    public void onSuccess() { this.request.loadMode = ImageLoaderType.PICASSO; this.request.updatePhotoFit(); }

    @Override
    public void onError() { this.request.photoUri = null; this.request.loadWithHandler(this.imageView); }


}
