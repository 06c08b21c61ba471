/*
 * Sticker click handler: places the clicked sticker on the main activity at (0, 0), scrolls the
 * sticker list one fixed step toward the clicked item, and saves the position in
 * owner.submenuIndex for the next click.
 */
package com.branelor.photoframes.babyphotoframes;

import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.babyphotoframes.Adapters.StickerAdapter;
import com.branelor.photoframes.babyphotoframes.sticker.StickerInfo;

class StickerScrollListener implements StickerAdapter.OnStickerClickListener
{
    final EditorMenuController owner;
    final RecyclerView recyclerView;
    final int scrollStep;

    StickerScrollListener(EditorMenuController c, RecyclerView recyclerView, int step)
    {
        this.owner = c;
        this.recyclerView = recyclerView;
        this.scrollStep = step;
    }

    @Override
    public void onItemClick(int position, StickerInfo sticker)
    {
        owner.mainActivity.placeSticker(sticker, 0.0F, 0.0F);

        // Only the sign counts: with submenuIndex 3, clicking 5 or 9 both scroll right by
        // scrollStep, clicking 1 scrolls left, and clicking 3 again does not scroll.
        if (position > owner.submenuIndex)
            recyclerView.smoothScrollBy(scrollStep, 0);
        else if (position < owner.submenuIndex)
            recyclerView.smoothScrollBy(-scrollStep, 0);

        owner.submenuIndex = position;
    }
}
