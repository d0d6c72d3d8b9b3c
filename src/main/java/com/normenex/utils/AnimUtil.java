/*
 * Keeps one float ValueAnimator at a time and forwards its frames and its end to the two listener
 * fields, which are read when each event fires.
 */
package com.normenex.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * Wraps one float ValueAnimator: set its range, add the listeners, then start it. Each
 * setValueAnimator call replaces the animator, so listeners must be added again after it.
 */
public class AnimUtil {

    private ValueAnimator valueAnimator;
    private UpdateListener updateListener;
    private EndListener endListener;

    public interface UpdateListener {
        void progress(float progress);
    }

    public interface EndListener {
        void endUpdate(Animator animator);
    }

    /**
     * Animates from start to end over duration milliseconds, linearly.
     */
    public AnimUtil setValueAnimator(float start, float end, long duration) {
        // cancel runs before the fields are cleared, so a previous animation that had started
        // still reports its end to the old end listener.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        // Cleared so the new animator never calls listeners meant for the previous one.
        updateListener = null;
        endListener = null;
        valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (updateListener != null) {
                    // With linear timing, an animation from 0 to 100 over 1000 ms reports about 50
                    // at 500 ms.
                    updateListener.progress((Float) animation.getAnimatedValue());
                }
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (endListener != null) {
                    endListener.endUpdate(animation);
                }
            }
        });
        return this;
    }

    public void addUpdateListener(UpdateListener listener) {
        // Replaces any earlier listener; only one listener of each kind is held.
        updateListener = listener;
    }

    public void addEndListner(EndListener listener) {
        endListener = listener;
    }

    public void startAnimator() {
        // Does nothing until setValueAnimator has created an animator.
        if (valueAnimator != null) {
            valueAnimator.start();
        }
    }
}
