/*
 * Draws a rounded progress line inside the view's padding: onDraw paints the whole track and then
 * a filled segment whose length is the clamped progress fraction. The progress field is changed
 * only by the animator's update listener, each change followed by invalidate so the next draw
 * shows it. Starting a new animation first cancels the old one, so the line animates from wherever
 * it currently is.
 */
package com.normenex.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Horizontal progress line with rounded ends: a grey track and a filled part for the progress
 * (0 to 100; larger values fill the whole line). setAnimatorProgress animates from the current
 * value to the new one.
 */
public class MyProgessLine extends View {

    private static final int TRACK_COLOR = Color.parseColor("#E5E5E5");
    private static final int PROGRESS_COLOR = Color.parseColor("#F5A623");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;
    private ValueAnimator animator;

    public MyProgessLine(Context context) {
        super(context);
    }

    public MyProgessLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyProgessLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default height of 4 dp in pixels, used unless the parent fixes the height; the width
        // takes whatever size the parent offers.
        int defaultHeight = (int) (4 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Half the inner height as corner radius gives both segments semicircular ends.
        float radius = (bottom - top) / 2;
        paint.setColor(TRACK_COLOR);
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // Clamps to 0..100 before dividing: progress 150 gives fraction 1, -20 gives 0, and 40
        // gives 0.4, filling 40% of the inner width.
        float fraction = Math.max(0f, Math.min(progress, 100f)) / 100f;
        // Skipping a zero fraction avoids drawing a zero-width rounded rect over the track.
        if (fraction > 0) {
            paint.setColor(PROGRESS_COLOR);
            rect.set(left, top, left + (right - left) * fraction, bottom);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }

    /**
     * Animates the line from its current progress to progress over duration milliseconds.
     */
    public void setAnimatorProgress(float progress, long duration) {
        clearAnimator();
        // Starts from this.progress, which clearAnimator left at the last animated value.
        animator = ValueAnimator.ofFloat(this.progress, progress);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                MyProgessLine.this.progress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * Stops a running animation where it is.
     */
    public void clearAnimator() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }
}
