/*
 * transformPage first applies the wrapped mPageTransformer, which defaults to the do-nothing
 * NonPageTransformer, and then the subclass's pageTransform. Because of that order, the subclass
 * wins on any property both of them set.
 */
package com.normenex.widget.viewtransformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 页面切换效果的基类: runs the wrapped transformer first, then this one's own pageTransform.
 */
public abstract class BasePageTransformer implements ViewPager.PageTransformer {
    protected ViewPager.PageTransformer mPageTransformer = NonPageTransformer.INSTANCE;

    @Override
    public void transformPage(View view, float position) {
        if (mPageTransformer != null) {
            mPageTransformer.transformPage(view, position);
        }
        pageTransform(view, position);
    }

    protected abstract void pageTransform(View view, float position);
}
