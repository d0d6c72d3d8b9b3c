/*
 * Animates a TextView's text through whole numbers with a ValueAnimator whose update listener
 * writes each value; a new count cancels the previous one first, so two counts never write the
 * text at once.
 */
package com.normenex.widget;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that counts up from 0 to a number.
 */
public class RaiseNumberAnimTextView extends TextView {

    private ValueAnimator animator;

    public RaiseNumberAnimTextView(Context context) {
        super(context);
    }

    public RaiseNumberAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RaiseNumberAnimTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the integers from 0 up to number over duration milliseconds; the text ends at number.
     */
    public void setNumberWithAnim(int number, long duration, TimeInterpolator interpolator) {
        clearAnimator();
        // Always starts at 0 whatever the text shows; a negative number counts down from 0.
        animator = ValueAnimator.ofInt(0, number);
        animator.setDuration(duration);
        // Without an interpolator the animator keeps its default easing.
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setText(String.valueOf(animation.getAnimatedValue()));
            }
        });
        animator.start();
    }

    /**
     * Stops a running count where it is.
     */
    public void clearAnimator() {
        if (animator != null) {
            // Listeners are removed before cancel so the stopped animator can no longer change the
            // text.
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }
}
