package com.branelor.photoframes.babyphotoframes;

import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.babyphotoframes.Adapters.DecorFolderAdapter;
import com.branelor.photoframes.babyphotoframes.catalog.DecorCatalog;
import com.branelor.photoframes.babyphotoframes.decor.DecorOption;

/**
 * Opens the tapped decor folder: its items replace the folder list in the same row. The list is
 * first moved one item width toward the click.
 */
class DecorFolderSelectListener implements DecorFolderAdapter.OnFolderClickListener {
    final EditorMenuController controller;
    final int menuIndex;
    final RecyclerView recyclerView;
    DecorFolderSelectListener(EditorMenuController controller, int menuIndex, RecyclerView recyclerView) {
        this.controller = controller;
        this.menuIndex = menuIndex;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onItemClick(int position, DecorOption item, int width) {
        // Scroll the list one item toward the newly selected position
        if (position > controller.submenuIndex) {
            this.recyclerView.smoothScrollBy(width, 0);
        } else {
            if (position < controller.submenuIndex) {
                this.recyclerView.smoothScrollBy(-width, 0);
            }
        }
        controller.submenuIndex = position;
        // Runs last: showDecorItems pushes DECOR_DETAIL, so Back returns to the folders, and it
        // resets submenuIndex for the new list.
        controller.showDecorItems(DecorCatalog.getDecorsByCategory(item.getKind()), menuIndex);
    }
}
