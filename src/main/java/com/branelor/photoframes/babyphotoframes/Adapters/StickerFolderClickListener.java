/*
 * Click handler for one sticker folder that passes the bound position and folder to the listener,
 * along with the container's width measured at the moment of the tap rather than at bind time.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.view.View;

import com.branelor.photoframes.babyphotoframes.sticker.StickerItem;

class StickerFolderClickListener implements View.OnClickListener {
    final int position;
    final StickerItem item;
    final StickerFolderAdapter.FolderViewHolder holder;
    final StickerFolderAdapter.OnFolderClickListener listener;
    StickerFolderClickListener(StickerFolderAdapter.FolderViewHolder holder, StickerFolderAdapter.OnFolderClickListener listener, int position, StickerItem item) {
        this.holder = holder;
        this.listener = listener;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(this.position, item, this.holder.container.getWidth());
    }
}
