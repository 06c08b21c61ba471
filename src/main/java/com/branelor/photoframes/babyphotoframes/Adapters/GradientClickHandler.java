/*
 * Forwards a tap on a gradient row to OnGradientClickListener with the position and
 * GradientSettings captured at bind time. It also keeps the holder that created it.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.view.View;

import com.branelor.photoframes.babyphotoframes.FrameFilling.GradientSettings;

class GradientClickHandler implements View.OnClickListener {
    final GradientAdapter.GradientViewHolder viewHolder;
    final GradientAdapter.OnGradientClickListener listener;
    final int position;
    final GradientSettings item;

    GradientClickHandler(GradientAdapter.GradientViewHolder viewHolder, GradientAdapter.OnGradientClickListener listener, int position, GradientSettings item) {
        this.viewHolder = viewHolder;
        this.listener = listener;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Reports the stored values, not the holder's current adapter position.
        listener.onGradientClick(position, item);
    }
}
