/*
 * Click handler for one shadow option that passes the position and settings captured at bind time
 * to the shadow adapter's listener, with no change to the row's views.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.view.View;

import com.branelor.photoframes.babyphotoframes.FrameFilling.ShadowSettings;

class ShadowClickListener implements View.OnClickListener {
    final int position;
    final ShadowSettings item;
    final ShadowAdapter.ShadowViewHolder holder;
    final ShadowAdapter.OnShadowClickListener listener;
    ShadowClickListener(ShadowAdapter.ShadowViewHolder holder, ShadowAdapter.OnShadowClickListener listener, int position, ShadowSettings item) {
        this.holder = holder;
        this.listener = listener;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        listener.onItemSelected(position, item);
    }
}
