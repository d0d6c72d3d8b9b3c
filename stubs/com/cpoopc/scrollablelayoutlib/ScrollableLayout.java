/*
 * Stand-in for the ScrollableLayout library's ScrollableLayout (com.cpoopc.scrollablelayoutlib): a
 * vertical LinearLayout whose first child is a header that scrolls away before the current
 * scrollable container scrolls, and comes back once that container is at its top. It measures
 * itself one header taller than its space, so the rest fills the space once the header is gone.
 * Written from the app's calls.
 */
package com.cpoopc.scrollablelayoutlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class ScrollableLayout extends LinearLayout {

    private final ScrollableHelper mHelper = new ScrollableHelper();
    private final int mTouchSlop;
    private OnScrollListener mOnScrollListener;
    private int maxY;
    private float mLastY;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScrollableHelper getHelper() {
        return mHelper;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        mOnScrollListener = onScrollListener;
    }

    /**
     * Pull-to-refresh may start only with the header fully shown and the inner view at its top.
     */
    public boolean canPtr() {
        return getScrollY() == 0 && mHelper.isTop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View head = getChildAt(0);
        if (head != null) {
            measureChildWithMargins(head, widthMeasureSpec, 0, MeasureSpec.UNSPECIFIED, 0);
            maxY = head.getMeasuredHeight();
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) + maxY, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = mLastY - ev.getY();
                if (Math.abs(dy) > mTouchSlop && takesScroll(dy)) {
                    mLastY = ev.getY();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = mLastY - ev.getY();
            if (takesScroll(dy)) {
                scrollBy(0, (int) dy);
            }
        }
        mLastY = ev.getY();
        return true;
    }

    /**
     * Up moves (dy > 0) go to the layout until the header is gone; down moves go to it while the
     * header is partly hidden and the inner view is at its top.
     */
    private boolean takesScroll(float dy) {
        return dy > 0 ? getScrollY() < maxY : getScrollY() > 0 && mHelper.isTop();
    }

    @Override
    public void scrollTo(int x, int y) {
        int clamped = Math.max(0, Math.min(y, maxY));
        super.scrollTo(x, clamped);
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(clamped, maxY);
        }
    }

    public interface OnScrollListener {
        void onScroll(int currentY, int maxY);
    }
}
