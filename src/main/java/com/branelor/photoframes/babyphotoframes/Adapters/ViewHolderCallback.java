package com.branelor.photoframes.babyphotoframes.Adapters;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderCallback {
    /**
     * Starts a drag of the row whose holder is given; called when the row is touched.
     */
    void onStartDrag(RecyclerView.ViewHolder holder);
}
