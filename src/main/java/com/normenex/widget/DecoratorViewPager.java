package com.normenex.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The company detail pager; callers use it as a plain ViewPager.
 */
public class DecoratorViewPager extends ViewPager {

    public DecoratorViewPager(Context context) {
        // Both constructors only pass through; layout inflation uses the two-argument one.
        super(context);
    }

    public DecoratorViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
