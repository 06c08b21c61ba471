/*
 * Checks the sticker catalogue's folder structure. There is one folder per category, each folder's
 * label is distinct, and each folder icon decodes as an image. Each category filter returns a
 * non-empty list holding only its own type, and together these lists add up to both the full
 * catalogue and the ALL filter.
 */
package com.branelor.photoframes.babyphotoframes.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.branelor.photoframes.babyphotoframes.AppConstants;
import com.branelor.photoframes.babyphotoframes.sticker.StickerInfo;
import com.branelor.photoframes.babyphotoframes.sticker.StickerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class StickerCatalogTest {

    @Test
    public void foldersCoverEveryCategoryAndFilterPartitionsTheCatalog() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<StickerItem> folders = StickerCatalog.getFolders(context);
        // One folder per StickerCategory value, ALL included.
        assertEquals(AppConstants.StickerCategory.values().length, folders.size());

        HashSet<String> labels = new HashSet<>();
        int filtered = 0;
        for (StickerItem folder : folders) {
            labels.add(folder.getName());
            // Every folder icon is a real image.
            assertTrue(BitmapFactory.decodeResource(context.getResources(), folder.getId()) != null);
            // ALL is skipped here so the per-category sums do not count every sticker twice.
            if (folder.getType() == AppConstants.StickerCategory.ALL) continue;
            ArrayList<StickerInfo> stickers = StickerCatalog.getStickersByCategory(folder.getType());
            // The folder name is the failure message, so an empty category shows which one it was.
            assertTrue(folder.getName(), !stickers.isEmpty());
            for (StickerInfo sticker : stickers) assertEquals(folder.getType(), sticker.getType());
            filtered += stickers.size();
        }
        // Labels tell the folders apart, and the category folders together hold what ALL holds.
        assertEquals(folders.size(), labels.size());
        assertEquals(StickerCatalog.getAllStickers().size(), filtered);
        // The ALL filter returns the same number of stickers as the category filters together.
        assertEquals(filtered, StickerCatalog.getStickersByCategory(AppConstants.StickerCategory.ALL).size());
    }
}
