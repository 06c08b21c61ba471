/*
 * Handles a color pick in the editor: a normal color is applied through the controller's slider
 * value, while the default entry turns coloring off. It then scrolls the list by one fixed step
 * toward the pick and records the pick as the controller's current submenu index.
 */
package com.branelor.photoframes.babyphotoframes;

import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.babyphotoframes.Adapters.ColorAdapter;
import com.branelor.photoframes.babyphotoframes.FrameFilling.ColorOption;

class ColorScrollListener implements ColorAdapter.OnColorClickListener {
    final EditorMenuController controller;
    final RecyclerView recyclerView;
    final int step;
    ColorScrollListener(EditorMenuController controller, RecyclerView recyclerView, int step) {
        this.controller = controller;
        this.recyclerView = recyclerView;
        this.step = step;
    }

    @Override
    public void onItemClick(int position, ColorOption item) {
        if (!item.isDefault()) {
            controller.applySeekBarValue(item.getValue());
        } else {
            controller.mainActivity.setColorEnabled(false);
        }
        // Scroll the list one step toward the newly selected position
        if (position > controller.submenuIndex) {
            recyclerView.smoothScrollBy(this.step, 0);
        } else {
            if (position < controller.submenuIndex) {
                recyclerView.smoothScrollBy(-step, 0);
            }
        }
        // Saved after the comparison so the next click is judged against this one; e.g. from index
        // 2, clicking 5 scrolls by +step once, and clicking 2 again scrolls nothing.
        controller.submenuIndex = position;
    }
}
