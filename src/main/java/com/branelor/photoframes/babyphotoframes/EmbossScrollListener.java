/*
 * Handles an emboss pick: the main activity applies the chosen settings to the controller's
 * current property, then the list scrolls one fixed step toward the pick and the pick becomes the
 * controller's submenu index, which the other option lists read and write too.
 */
package com.branelor.photoframes.babyphotoframes;

import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.babyphotoframes.Adapters.EmbossAdapter;
import com.branelor.photoframes.babyphotoframes.FrameFilling.EmbossSettings;

class EmbossScrollListener implements EmbossAdapter.OnEmbossClickListener {
    final RecyclerView recyclerView;
    final int step;
    final EditorMenuController controller;
    EmbossScrollListener(EditorMenuController controller, RecyclerView recyclerView, int step) {
        this.controller = controller;
        this.recyclerView = recyclerView;
        this.step = step;
    }

    @Override
    public void onItemClick(int position, EmbossSettings item) {
        controller.mainActivity.applyEmboss(controller.getCurrentProperty(), item);
        // Scroll the list one step toward the newly selected position
        if (position > controller.submenuIndex) {
            this.recyclerView.smoothScrollBy(this.step, 0);
        } else {
            if (position < controller.submenuIndex) {
                this.recyclerView.smoothScrollBy(-this.step, 0);
            }
        }
        // Clicking the same index again leaves the list still; only the direction of the move
        // matters, not its distance.
        controller.submenuIndex = position;
    }

}
