package com.branelor.photoframes.babyphotoframes.photo;

/**
 * When run, it calls loadPhoto on request again.
 */
class RefreshRunnable implements Runnable {
    final PhotoManager request;

    RefreshRunnable(PhotoManager request) { this.request = request; }

    @Override
    public void run() { this.request.loadPhoto(); }
}
