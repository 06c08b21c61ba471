package com.branelor.photoframes.babyphotoframes.photo;

/**
 * When run, it calls loadPhoto on photoManager again.
 */
class RefreshRunnable implements Runnable {
    final PhotoManager photoManager;

    RefreshRunnable(PhotoManager photoManager) { this.photoManager = photoManager; }

    @Override
    public void run() { this.photoManager.loadPhoto(); }
}
