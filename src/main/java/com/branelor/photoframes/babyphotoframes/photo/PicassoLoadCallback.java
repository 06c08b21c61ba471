package com.branelor.photoframes.babyphotoframes.photo;

import android.widget.ImageView;

import com.branelor.photoframes.babyphotoframes.ImageLoaderType;

/**
 * On success the loader type is recorded before refitting. a() clears photoUri, then reloads
 * through loadWithHandler.
 */
class PicassoLoadCallback implements b.c.a.l {
    final PhotoManager request;
    final ImageView imageView;

    PicassoLoadCallback(PhotoManager request, ImageView imageView) {
        this.request = request;
        this.imageView = imageView;
    }

    @Override
    public void onSuccess() { this.request.loadMode = ImageLoaderType.PICASSO; this.request.updatePhotoFit(); }

    @Override
    public void a() { this.request.photoUri = null; this.request.loadWithHandler(this.imageView); }


}
