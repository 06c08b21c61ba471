/*
 * Click handler for one decor thumbnail: it flips the holder's selected flag, reports the new flag
 * to the outer listener with the thumbnail's current width, then repaints the thumbnail.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.view.View;

import com.branelor.photoframes.babyphotoframes.decor.DecorItem;

class DecorItemClickListener implements View.OnClickListener {
    final int position;
    final DecorItem item;
    final DecorItemAdapter.DecorItemViewHolder holder;
    final DecorItemAdapter.OnDecorItemClickListener listener;
    DecorItemClickListener(DecorItemAdapter.DecorItemViewHolder holder, DecorItemAdapter.OnDecorItemClickListener listener, int position, DecorItem item) {
        this.holder = holder;
        this.listener = listener;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.holder.toggleSelected();
        // Runs after the toggle, so isChecked is the new state; e.g. a selected item clicked
        // reports false and is then drawn at 0.2 alpha.
        this.listener.onItemClick(this.position, this.item, this.holder.imageView.getWidth(), this.holder.selected);
        this.holder.updateSelection();
    }
}
