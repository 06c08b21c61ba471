package com.branelor.photoframes.babyphotoframes;

import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.babyphotoframes.Adapters.TextureAdapter;
import com.branelor.photoframes.babyphotoframes.FrameFilling.ImageSource;

/**
 * Applies the clicked texture to the current frame. It then moves the list one fixed step toward
 * the click.
 */
class TextureScrollListener implements TextureAdapter.OnTextureClickListener {
    final EditorMenuController controller;
    final RecyclerView recyclerView;
    final int step;
    TextureScrollListener(EditorMenuController controller, RecyclerView recyclerView, int step) {
        this.controller = controller;
        this.recyclerView = recyclerView;
        this.step = step;
    }

    @Override
    public void onItemClick(int position, ImageSource imageSource) {
        // The empty "clear" entry has no image; like a default color, it turns the filling off.
        if (!imageSource.isEmpty()) {
            controller.mainActivity.frameManager.setFilling(imageSource);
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
