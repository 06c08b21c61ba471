/*
 * Click handler for one shape row that passes the position and frame item captured at bind time to
 * the shape adapter's listener, leaving the row's views untouched.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.view.View;

import com.branelor.photoframes.babyphotoframes.Frame.FrameItem;

class ShapeClickListener implements View.OnClickListener {
    final int position;
    final FrameItem item;
    final ShapeAdapter.ShapeViewHolder holder;
    final ShapeAdapter.OnShapeClickListener listener;
    ShapeClickListener(ShapeAdapter.ShapeViewHolder holder, ShapeAdapter.OnShapeClickListener listener, int position, FrameItem item) {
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
