/*
 * Click handler for one texture row that passes the position and image source captured at bind
 * time to the texture adapter's listener, with no change to the row itself.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.view.View;

import com.branelor.photoframes.babyphotoframes.FrameFilling.ImageSource;

class TextureClickListener implements View.OnClickListener {
    final ImageSource item;
    final int position;
    final TextureAdapter.TextureViewHolder holder;
    final TextureAdapter.OnTextureClickListener listener;
    TextureClickListener(TextureAdapter.TextureViewHolder holder, TextureAdapter.OnTextureClickListener listener, int position, ImageSource item) {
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
