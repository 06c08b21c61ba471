/*
 * A ViewPager subclass that adds no behavior of its own. Both constructors pass straight to
 * ViewPager; the two-argument form is the one used when the pager is inflated from XML.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The template pager of the main screen.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
