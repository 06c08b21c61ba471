/*
 * Pages the full template list across ItemPageFragment instances. The constructor asks
 * TemplateLoader how many grid cells fit the given view size and derives the page count from the
 * total number of templates.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.branelor.photoframes.babyphotoframes.catalog.TemplateLoader;

public class ItemPagerAdapter extends FragmentPagerAdapter {
    private int pageCount = 1;
    private int itemsPerPage;

    public ItemPagerAdapter(Context context, FragmentManager fm, float viewWidth, float viewHeight) {
        super(fm);
        itemsPerPage = TemplateLoader.getGridCellCount(context, viewWidth, viewHeight);
        // Rounds up so a partial last page still counts. Example: 23 templates at 9 per page gives
        // 23 / 9.0 = 2.56, which becomes 3 pages.
        pageCount = (int) Math.ceil(TemplateLoader.loadAllTemplates(context).size() / (float) itemsPerPage);
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        // Each page gets the same per-page count and its own index as the page number.
        return ItemPageFragment.newInstance(itemsPerPage, position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so each page keeps a stable id.
        return position;
    }
}
