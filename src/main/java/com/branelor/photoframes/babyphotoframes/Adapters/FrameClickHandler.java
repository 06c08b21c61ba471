/*
 * Forwards a tap on a frame row's button to OnFrameClickListener with the position and ShapeOption
 * captured when the row was bound. It also keeps the holder that created it.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.view.View;

import com.branelor.photoframes.babyphotoframes.Frame.ShapeOption;

class FrameClickHandler implements View.OnClickListener {
    final FrameAdapter.FrameViewHolder viewHolder;
    final FrameAdapter.OnFrameClickListener listener;
    final int position;
    final ShapeOption item;

    FrameClickHandler(FrameAdapter.FrameViewHolder viewHolder, FrameAdapter.OnFrameClickListener listener, int position, ShapeOption item) {
        this.viewHolder = viewHolder;
        this.listener = listener;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Reports the stored position, not the holder's current adapter position.
        listener.onFrameClick(position, item);
    }
}
