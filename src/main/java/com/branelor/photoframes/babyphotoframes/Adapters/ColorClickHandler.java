/*
 * Click listener that ColorAdapter sets on each row; it keeps the position and ColorOption
 * captured at bind time and passes both to OnColorClickListener.onItemClick when the row is
 * clicked.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.view.View;

import com.branelor.photoframes.babyphotoframes.FrameFilling.ColorOption;

class ColorClickHandler implements View.OnClickListener {
    final ColorAdapter.ColorViewHolder holder;
    final ColorAdapter.OnColorClickListener listener;
    final int position;
    final ColorOption colorItem;

    ColorClickHandler(ColorAdapter.ColorViewHolder colorViewHolder, ColorAdapter.OnColorClickListener onColorClickListener, int position, ColorOption colorOption) {
        this.holder = colorViewHolder;
        this.listener = onColorClickListener;
        this.position = position;
        this.colorItem = colorOption;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(position, colorItem);
    }
}
