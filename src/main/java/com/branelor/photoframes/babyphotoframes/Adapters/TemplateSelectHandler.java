/*
 * Handles template taps from an ItemPageFragment by passing the tapped NamedValue to
 * MainActivity.loadTemplate; the position is ignored.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.content.Context;

import com.branelor.photoframes.babyphotoframes.MainActivity;
import com.branelor.photoframes.babyphotoframes.template.NamedValue;

class TemplateSelectHandler implements TemplateAdapter.OnTemplateClickListener {
    final ItemPageFragment fragment;
    final Context context;

    TemplateSelectHandler(ItemPageFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    /**
     * The cast throws ClassCastException unless the context given at construction is a
     * MainActivity.
     */
    @Override
    public void onTemplateClick(int position, NamedValue item) {
        ((MainActivity) context).loadTemplate(item);
    }
}
