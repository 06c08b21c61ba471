package com.branelor.photoframes.babyphotoframes.Adapters;

/**
 * Called as a pair, once before a load and once after it ends.
 */
public interface LoadCallbacks {
    void onLoadStart();

    void onLoadEnd();
}
