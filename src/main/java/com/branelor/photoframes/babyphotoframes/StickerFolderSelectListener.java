package com.branelor.photoframes.babyphotoframes;

import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.babyphotoframes.Adapters.StickerFolderAdapter;
import com.branelor.photoframes.babyphotoframes.catalog.StickerCatalog;
import com.branelor.photoframes.babyphotoframes.sticker.StickerItem;

/**
 * Moves the folder list one folder width toward the tapped folder, then shows that folder's
 * stickers in the third row.
 */
class StickerFolderSelectListener implements StickerFolderAdapter.OnFolderClickListener {
    final EditorMenuController controller;
    final RecyclerView recyclerView;
    StickerFolderSelectListener(EditorMenuController controller, RecyclerView recyclerView) {
        this.controller = controller;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onItemClick(int position, StickerItem item, int width) {
        // Scroll the list one folder toward the newly selected position
        if (position > controller.submenuIndex) {
            this.recyclerView.smoothScrollBy(width, 0);
        } else {
            if (position < controller.submenuIndex) {
                this.recyclerView.smoothScrollBy(-width, 0);
            }
        }
        controller.submenuIndex = position;
        // Runs last, because showStickerItems resets submenuIndex for the sticker list.
        controller.showStickerItems(StickerCatalog.getStickersByCategory(item.getType()), 3);
    }
}
