package com.branelor.photoframes.babyphotoframes.photo;

/**
 * When run, it calls loadPhoto on photoManager again.
 */
class LoadPhotoRunnable implements Runnable {
    final PhotoManager photoManager;

    LoadPhotoRunnable(PhotoManager photoManager) { this.photoManager = photoManager; }

    @Override
    public void run() { this.photoManager.loadPhoto(); }
}
