/*
 * Applies the tapped shadow entry to whatever property the controller currently edits, then slides
 * the list one fixed step, not the item width, toward the tap and records the position in the
 * shared submenuIndex.
 */
package com.branelor.photoframes.babyphotoframes;

import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.babyphotoframes.Adapters.ShadowAdapter;
import com.branelor.photoframes.babyphotoframes.FrameFilling.ShadowSettings;

class ShadowScrollListener implements ShadowAdapter.OnShadowClickListener {
    final RecyclerView recyclerView;
    final int step;
    final EditorMenuController controller;
    ShadowScrollListener(EditorMenuController controller, RecyclerView recyclerView, int step) {
        this.controller = controller;
        this.recyclerView = recyclerView;
        this.step = step;
    }

    @Override
    public void onItemSelected(int position, ShadowSettings item) {
        controller.mainActivity.applyShadow(controller.getCurrentProperty(), item);
        // Scroll the list one step toward the newly selected position
        if (position > controller.submenuIndex) {
            this.recyclerView.smoothScrollBy(this.step, 0);
        } else {
            if (position < controller.submenuIndex) {
                this.recyclerView.smoothScrollBy(-this.step, 0);
            }
        }
        // Set last, since the direction test reads the old value; tapping the same position again
        // leaves the list still.
        controller.submenuIndex = position;
    }

}
