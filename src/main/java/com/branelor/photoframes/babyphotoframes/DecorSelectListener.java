package com.branelor.photoframes.babyphotoframes;

import com.branelor.photoframes.babyphotoframes.Adapters.DecorCatalogAdapter;
import com.branelor.photoframes.babyphotoframes.decor.DecorItem;

/**
 * Adds the decor item tapped in the grid of all decors to the current frame. The grid scrolls
 * vertically, so there is no step scroll.
 */
class DecorSelectListener implements DecorCatalogAdapter.OnDecorItemClickListener {
    final EditorMenuController controller;
    DecorSelectListener(EditorMenuController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClick(int position, DecorItem item, int width) {
        controller.mainActivity.selectDecor(item, true);
    }
}
