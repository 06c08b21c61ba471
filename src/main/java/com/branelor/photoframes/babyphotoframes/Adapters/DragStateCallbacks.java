package com.branelor.photoframes.babyphotoframes.Adapters;

/**
 * Called on a row when a drag or swipe of it starts (onItemSelected) and when it ends (onItemClear).
 */
public interface DragStateCallbacks {
    void onItemClear();

    void onItemSelected();
}
