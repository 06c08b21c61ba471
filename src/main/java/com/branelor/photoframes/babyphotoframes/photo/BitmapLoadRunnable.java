package com.branelor.photoframes.babyphotoframes.photo;

import android.widget.ImageView;

import com.branelor.photoframes.babyphotoframes.save.ImageSaver;

/**
 * Decodes photoPath at photoManager.scale, shows it, then refits. It touches imageView, so it must run
 * on that view's thread.
 */
class BitmapLoadRunnable implements Runnable {
    final PhotoManager photoManager;
    final ImageView imageView;

    BitmapLoadRunnable(PhotoManager photoManager, ImageView imageView) {
        this.photoManager = photoManager;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        this.photoManager.photoBitmap = ImageSaver.decodeWithFallback(this.photoManager.context, this.photoManager.photoPath, this.imageView, this.photoManager.scale);
        this.imageView.setImageBitmap(this.photoManager.photoBitmap);
        this.photoManager.updatePhotoFit();
    }
}
