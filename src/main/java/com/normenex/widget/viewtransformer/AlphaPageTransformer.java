/*
 * Fades ViewPager pages by their offset from the centre, from full opacity at position 0 down to a
 * floor of mMinAlpha at one page away or further.
 */
package com.normenex.widget.viewtransformer;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 透明过渡
 *
 */
public class AlphaPageTransformer extends BasePageTransformer {

    private static final float DEFAULT_MIN_ALPHA = 0.5f;
    private float mMinAlpha = DEFAULT_MIN_ALPHA;

    public AlphaPageTransformer() {
    }

    public AlphaPageTransformer(float minAlpha, ViewPager.PageTransformer pageTransformer) {
        mMinAlpha = minAlpha;
        mPageTransformer = pageTransformer;
    }

    public AlphaPageTransformer(float minAlpha) {
        this(minAlpha, NonPageTransformer.INSTANCE);
    }

    public AlphaPageTransformer(ViewPager.PageTransformer pageTransformer) {
        this(DEFAULT_MIN_ALPHA, pageTransformer);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void pageTransform(View view, float position) {
        float transformValue = 0;
        view.setScaleX(0.999f);//hack Invalidation
        // Pages more than one width off either side stay at the floor alpha.
        if (position < -1) {
            view.setAlpha(mMinAlpha);
        } else if (position <= 1) {//[-1,1]
            if (position < 0) {
                // Linear ramp: with the default 0.5, position -0.5 gives 0.5 + 0.5 * 0.5 = 0.75,
                // and position -1 gives the floor of 0.5.
                transformValue = mMinAlpha + (1 - mMinAlpha) * (1 + position);
                view.setAlpha(transformValue);
            } else {
                // Mirror of the left side, so position 0.5 also gives 0.75 and position 0 gives 1.
                transformValue = mMinAlpha + (1 - mMinAlpha) * (1 - position);
                view.setAlpha(transformValue);
            }
        } else {
            view.setAlpha(mMinAlpha);
        }
    }
}
