/*
 * Click listener that FontAdapter sets on each row; on click it passes the position and font file
 * name captured at bind time to OnFontClickListener.onItemClick.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.view.View;

class FontClickHandler implements View.OnClickListener {
    final FontAdapter.FontViewHolder holder;
    final FontAdapter.OnFontClickListener listener;
    final int position;
    final String fontName;

    FontClickHandler(FontAdapter.FontViewHolder fontViewHolder, FontAdapter.OnFontClickListener onFontClickListener, int position, String item) {
        this.holder = fontViewHolder;
        this.listener = onFontClickListener;
        this.position = position;
        this.fontName = item;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(position, fontName);
    }
}
