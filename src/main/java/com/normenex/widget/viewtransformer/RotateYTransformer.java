/*
 * Turns ViewPager pages around their vertical axis in 3D by up to mMaxRotate degrees, in
 * proportion to the page offset, with the pivot kept at mid-height. Pages left of centre end with
 * their pivot on the right edge, and pages at or right of centre end with it on the left edge.
 */
package com.normenex.widget.viewtransformer;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 垂直转动
 *
 */
public class RotateYTransformer extends BasePageTransformer {


    private static final float DEFAULT_MAX_ROTATE = 35.0f;

    private float mMaxRotate = DEFAULT_MAX_ROTATE;

    public RotateYTransformer() {
    }

    public RotateYTransformer(float maxRotate, ViewPager.PageTransformer pageTransformer) {
        mMaxRotate = maxRotate;
        mPageTransformer = pageTransformer;
    }

    public RotateYTransformer(float maxRotate) {
        this(maxRotate,NonPageTransformer.INSTANCE);
    }

    public RotateYTransformer(ViewPager.PageTransformer pageTransformer) {
        this(DEFAULT_MAX_ROTATE, pageTransformer);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void pageTransform(View view, float position) {
        // This is set before every branch, so the vertical pivot is the middle of the page for all
        // positions.
        view.setPivotY(view.getHeight() / 2);
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setRotationY(mMaxRotate * -1);
            view.setPivotX(view.getWidth());

        } else if (position <= 1) {// [-1,1]
            // With the default 35 degrees, position -0.5 turns the page by -17.5 and position 1
            // turns it by 35. These values match the off-screen cases, so pages do not jump at the
            // boundary.
            view.setRotationY(mMaxRotate * position);

            if (position < 0) {//[0,-1]
                view.setPivotX(view.getWidth() * (0.5f + 0.5f * (-position)));
                view.setPivotX(view.getWidth());
            } else {//[1,0]
                view.setPivotX(view.getWidth() * 0.5f * (1 - position));
                view.setPivotX(0);
            }

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setRotationY(mMaxRotate * 1);
            view.setPivotX(0);
        }
    }
}
