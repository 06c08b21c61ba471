/*
 * Click handler for one sticker row that passes the position and sticker info captured at bind
 * time to the sticker adapter's listener, with no change to the row itself.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.view.View;

import com.branelor.photoframes.babyphotoframes.sticker.StickerInfo;

class StickerClickListener implements View.OnClickListener {
    final int position;
    final StickerInfo item;
    final StickerAdapter.StickerViewHolder holder;
    final StickerAdapter.OnStickerClickListener listener;
    StickerClickListener(StickerAdapter.StickerViewHolder holder, StickerAdapter.OnStickerClickListener listener, int position, StickerInfo item) {
        this.holder = holder;
        this.listener = listener;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(this.position, item);
    }
}
