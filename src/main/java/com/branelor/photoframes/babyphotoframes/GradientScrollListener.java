package com.branelor.photoframes.babyphotoframes;

import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.babyphotoframes.Adapters.GradientAdapter;
import com.branelor.photoframes.babyphotoframes.FrameFilling.GradientSettings;

/**
 * Applies the clicked gradient to the current frame. It then moves the list one fixed step
 * toward the click.
 */
class GradientScrollListener implements GradientAdapter.OnGradientClickListener {
    final EditorMenuController controller;
    final RecyclerView recyclerView;
    final int step;
    GradientScrollListener(EditorMenuController controller, RecyclerView recyclerView, int step) {
        this.controller = controller;
        this.recyclerView = recyclerView;
        this.step = step;
    }

    @Override
    public void onGradientClick(int position, GradientSettings item) {
        // The placeholder entry has no colors; like a default color, it turns the filling off.
        if (!item.isPlaceholder()) {
            controller.mainActivity.frameManager.setGradient(item);
        } else {
            controller.mainActivity.setColorEnabled(false);
        }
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
