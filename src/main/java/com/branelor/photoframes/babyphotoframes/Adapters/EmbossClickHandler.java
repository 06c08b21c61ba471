/*
 * Click listener that EmbossAdapter sets on each row; it keeps the position and EmbossSettings
 * captured at bind time and passes both to OnEmbossClickListener.onItemClick when the row is
 * clicked.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.view.View;

import com.branelor.photoframes.babyphotoframes.FrameFilling.EmbossSettings;

class EmbossClickHandler implements View.OnClickListener {
    final EmbossAdapter.EmbossViewHolder holder;
    final EmbossAdapter.OnEmbossClickListener listener;
    final int position;
    final EmbossSettings embossFrame;

    EmbossClickHandler(EmbossAdapter.EmbossViewHolder embossViewHolder, EmbossAdapter.OnEmbossClickListener onEmbossClickListener, int position, EmbossSettings embossSettings) {
        this.holder = embossViewHolder;
        this.listener = onEmbossClickListener;
        this.position = position;
        this.embossFrame = embossSettings;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(position, embossFrame);
    }
}
