package com.branelor.photoframes.babyphotoframes.photo;

import android.widget.ImageView;

import com.branelor.photoframes.babyphotoframes.save.ImageSaver;

/**
 * Decodes photoPath at request.scale, shows it, then refits. It touches imageView, so it must run
 * on that view's thread.
 */
class BitmapLoadRunnable implements Runnable {
    final PhotoManager request;
    final ImageView imageView;

    BitmapLoadRunnable(PhotoManager request, ImageView imageView) {
        this.request = request;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        this.request.photoBitmap = ImageSaver.decodeWithFallback(this.request.context, this.request.photoPath, this.imageView, this.request.scale);
        this.imageView.setImageBitmap(this.request.photoBitmap);
        this.request.updatePhotoFit();
    }
}
