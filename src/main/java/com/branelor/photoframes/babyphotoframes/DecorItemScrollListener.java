/*
 * Adds the tapped decor item through selectDecor, then slides the list one item width toward the
 * tap and stores the position in the controller's shared submenuIndex.
 */
package com.branelor.photoframes.babyphotoframes;

import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.babyphotoframes.Adapters.DecorCatalogAdapter;
import com.branelor.photoframes.babyphotoframes.decor.DecorItem;

class DecorItemScrollListener implements DecorCatalogAdapter.OnDecorItemClickListener {
    final RecyclerView recyclerView;
    final EditorMenuController controller;
    DecorItemScrollListener(EditorMenuController controller, RecyclerView recyclerView) {
        this.controller = controller;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onItemClick(int position, DecorItem item, int width) {
        controller.mainActivity.selectDecor(item, true);
        // Scroll the list one item toward the newly selected position
        if (position > controller.submenuIndex) {
            this.recyclerView.smoothScrollBy(width, 0);
        } else {
            if (position < controller.submenuIndex) {
                this.recyclerView.smoothScrollBy(-width, 0);
            }
        }
        // Updated only after the comparison, which needs the previous selection: from 2, tapping 5
        // scrolls one width, not three; tapping 5 again scrolls nothing.
        controller.submenuIndex = position;
    }
}
