/*
 * Forwards a tap on a template cell to OnTemplateClickListener with the position and NamedValue
 * captured at bind time. It also keeps the holder that created it.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.view.View;

import com.branelor.photoframes.babyphotoframes.template.NamedValue;

class TemplateClickHandler implements View.OnClickListener {
    final TemplateAdapter.TemplateViewHolder viewHolder;
    final TemplateAdapter.OnTemplateClickListener listener;
    final int position;
    final NamedValue item;

    TemplateClickHandler(TemplateAdapter.TemplateViewHolder viewHolder, TemplateAdapter.OnTemplateClickListener listener, int position, NamedValue item) {
        this.viewHolder = viewHolder;
        this.listener = listener;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Reports the stored values, not the holder's current adapter position.
        listener.onTemplateClick(position, item);
    }
}
