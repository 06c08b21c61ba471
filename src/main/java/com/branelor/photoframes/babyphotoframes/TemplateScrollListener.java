package com.branelor.photoframes.babyphotoframes;

import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.babyphotoframes.Adapters.TemplateAdapter;
import com.branelor.photoframes.babyphotoframes.template.NamedValue;

/**
 * Loads the tapped template, as the template pager does, then moves the list one fixed step
 * toward the click.
 */
class TemplateScrollListener implements TemplateAdapter.OnTemplateClickListener {
    final EditorMenuController controller;
    final RecyclerView recyclerView;
    final int step;
    TemplateScrollListener(EditorMenuController controller, RecyclerView recyclerView, int step) {
        this.controller = controller;
        this.recyclerView = recyclerView;
        this.step = step;
    }

    @Override
    public void onTemplateClick(int position, NamedValue item) {
        controller.mainActivity.loadTemplate(item);
        // Scroll the list one step toward the newly selected position
        if (position > controller.submenuIndex) {
            this.recyclerView.smoothScrollBy(this.step, 0);
        } else {
            if (position < controller.submenuIndex) {
                this.recyclerView.smoothScrollBy(-this.step, 0);
            }
        }
        controller.submenuIndex = position;
    }
}
