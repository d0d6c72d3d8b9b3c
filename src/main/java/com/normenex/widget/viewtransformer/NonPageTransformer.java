/*
 * A transformer that leaves every page untouched. It is shared as the single INSTANCE and serves
 * as BasePageTransformer's default.
 */
package com.normenex.widget.viewtransformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 无切换效果
 */
public class NonPageTransformer implements ViewPager.PageTransformer {
    public static final ViewPager.PageTransformer INSTANCE = new NonPageTransformer();

    @Override
    public void transformPage(View page, float position) {
    }
}
