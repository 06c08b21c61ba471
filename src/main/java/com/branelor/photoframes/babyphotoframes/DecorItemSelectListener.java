/*
 * Routes a decor item toggle to the main activity: a checked item is selected and an unchecked one
 * deselected, both by its list position.
 */
package com.branelor.photoframes.babyphotoframes;

import com.branelor.photoframes.babyphotoframes.Adapters.DecorItemAdapter;
import com.branelor.photoframes.babyphotoframes.decor.DecorItem;

class DecorItemSelectListener implements DecorItemAdapter.OnDecorItemClickListener {
    final EditorMenuController controller;
    DecorItemSelectListener(EditorMenuController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClick(int position, DecorItem item, int width, boolean isChecked) {
        if (isChecked) {
            controller.mainActivity.selectDecorItem(position);
        } else {
            controller.mainActivity.deselectDecorItem(position);
        }
    }
}
