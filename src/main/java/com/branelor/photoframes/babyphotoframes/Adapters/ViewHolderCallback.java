package com.branelor.photoframes.babyphotoframes.Adapters;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderCallback {
    /**
     * Receives a holder after it has been bound.
     */
    void onItemBound(RecyclerView.ViewHolder holder);
}
