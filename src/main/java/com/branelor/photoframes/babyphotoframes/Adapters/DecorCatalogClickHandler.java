/*
 * A click listener that each decor grid row gets again on every bind. It keeps the holder,
 * listener, position and item from that bind, and on click forwards them with the image view's
 * width read at that moment.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.view.View;

import com.branelor.photoframes.babyphotoframes.decor.DecorItem;

class DecorCatalogClickHandler implements View.OnClickListener {
    final DecorCatalogAdapter.DecorItemViewHolder holder;
    final DecorCatalogAdapter.OnDecorItemClickListener listener;
    final int position;
    final DecorItem decorItem ;

    /**
     * The position is the one given at bind time and is not read again from the holder, so it
     * stays fixed until the next bind replaces this handler.
     */
    DecorCatalogClickHandler(DecorCatalogAdapter.DecorItemViewHolder decorItemViewHolder, DecorCatalogAdapter.OnDecorItemClickListener onDecorItemClickListener, int position, DecorItem decorItem) {
        this.holder = decorItemViewHolder;
        this.listener = onDecorItemClickListener;
        this.position = position;
        this.decorItem = decorItem;
    }

    @Override
    public void onClick(View view) {
        // The width of holder.imageView is read in pixels when the click happens. It is 0 before
        // layout.
        listener.onItemClick(position, decorItem, holder.imageView.getWidth());
    }
}
