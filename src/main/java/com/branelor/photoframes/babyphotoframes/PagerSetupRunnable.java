/*
 * Fills the editor's item pager: builds an ItemPagerAdapter sized from the pager, then links the
 * page indicator to it, selects page 0 and sets its colours.
 */
package com.branelor.photoframes.babyphotoframes;

import android.graphics.Color;

import com.rd.PageIndicatorView;
import com.branelor.photoframes.babyphotoframes.Adapters.CustomViewPager;
import com.branelor.photoframes.babyphotoframes.Adapters.ItemPagerAdapter;

class PagerSetupRunnable implements Runnable
{
    final MainActivity activity;
    final CustomViewPager pager;

    PagerSetupRunnable(MainActivity a, CustomViewPager v)
    {
        this.activity = a;
        this.pager = v;
    }

    @Override
    public void run()
    {
        // getWidth and getHeight are 0 until the pager has been laid out, so the adapter gets the
        // size the pager has when run() executes.
        pager.setAdapter(new ItemPagerAdapter(activity, activity.getSupportFragmentManager(), pager.getWidth(), pager.getHeight()));

        PageIndicatorView pageIndicatorView = activity.findViewById(R.id.pageIndicatorView);
        // The indicator must be linked to the pager before setSelection, so page 0 refers to this
        // pager's pages.
        pageIndicatorView.setViewPager(pager);

        pageIndicatorView.setSelection(0);
        pageIndicatorView.setUnselectedColor(Color.GRAY);
        pageIndicatorView.setSelectedColor(Color.CYAN);
    }
}
