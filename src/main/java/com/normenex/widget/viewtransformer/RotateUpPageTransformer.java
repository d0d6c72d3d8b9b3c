/*
 * Tilts ViewPager pages around a pivot on their top edge. Rotation grows linearly with the offset
 * up to mMaxRotate degrees, and the pivot slides along the top edge from the centre toward the
 * side the page is leaving.
 */
package com.normenex.widget.viewtransformer;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 *
 *旋转 上
 *
 */
public class RotateUpPageTransformer extends BasePageTransformer {

    private static final float DEFAULT_MAX_ROTATE = 15.0f;
    private float mMaxRotate = DEFAULT_MAX_ROTATE;

    public RotateUpPageTransformer() {
    }

    public RotateUpPageTransformer(float maxRotate, ViewPager.PageTransformer pageTransformer) {
        mMaxRotate = maxRotate;
        mPageTransformer = pageTransformer;
    }

    public RotateUpPageTransformer(float maxRotate) {
        this(maxRotate,NonPageTransformer.INSTANCE);
    }

    public RotateUpPageTransformer(ViewPager.PageTransformer pageTransformer) {
        this(DEFAULT_MAX_ROTATE, pageTransformer);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void pageTransform(View view, float position) {
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setRotation(mMaxRotate);
            view.setPivotX(view.getWidth());
            view.setPivotY(0);
        } else if (position <= 1) {// [-1,1]

            if (position < 0) {//[0,-1]
                // With the default 15 degrees, position -0.5 puts the pivot at 0.75 of the width
                // and rotates by 7.5. At -1 the pivot reaches the right edge and the rotation
                // reaches 15, which matches the off-screen case above.
                view.setPivotX(view.getWidth() * (0.5f + 0.5f * (-position)));
                view.setPivotY(0);
                view.setRotation(-mMaxRotate * (position));
            } else {//[1,0]
                // Mirror case: position 0.5 gives a pivot at 0.25 of the width and a rotation of
                // -7.5. At 1 this reaches pivot 0 and -mMaxRotate, as for pages off to the right.
                view.setPivotX(view.getWidth() * 0.5f * (1 - position));
                view.setPivotY(0);
                view.setRotation(-mMaxRotate * position);
            }

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setRotation(-mMaxRotate);
            view.setPivotX(0);
            view.setPivotY(0);
        }
    }
}
