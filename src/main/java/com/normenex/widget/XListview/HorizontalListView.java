/*
 * Shows every adapter item as a child view in one horizontal row and moves that row by a pixel
 * offset. Touches go through dispatchTouchEvent to a GestureDetector. A drag changes the offset at
 * once, a fling starts a Scroller that computeScroll reads each frame, and a tap is matched to a
 * child by its hit rectangle. Every offset change goes through scrollToOffset, which clamps it and
 * asks for a new layout; onLayout then recomputes the largest offset and places the children.
 * Adapter changes reach rebuildChildren through the registered observer.
 */
package com.normenex.widget.XListview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

/**
 * AdapterView that lays its rows out side by side and scrolls them horizontally by drag or
 * fling. A tap on a row goes to the OnItemClickListener. Every row is built from the adapter
 * whenever the data changes, so it suits short lists (photos, guests, type filters).
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter mAdapter;
    /**
     * How far the row is moved left, in pixels; scrollToOffset and onLayout keep it within 0 to
     * mMaxScroll.
     */
    private int mScrollOffset;
    /**
     * Set in onLayout to content width minus visible width, or 0 when all rows fit. It stays 0
     * until the first layout, so any earlier scroll clamps to 0.
     */
    private int mMaxScroll;
    private final Scroller mScroller;
    private final GestureDetector mGesture;
    /**
     * Reused for each tap test, so no Rect is created per event.
     */
    private final Rect mRect = new Rect();

    /**
     * A change and an invalidation both rebuild every child, since no row view is reused.
     */
    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuildChildren();
        }

        @Override
        public void onInvalidated() {
            rebuildChildren();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mGesture = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Stops a running fling so a new touch holds the row still. Returning true lets
                // dispatchTouchEvent claim the DOWN, so the later events of the gesture still
                // arrive when no row handles it.
                mScroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous x minus the current x. A finger moving 15 px left
                // gives 15, so an offset of 100 becomes 115 and the rows move left with the
                // finger.
                scrollToOffset(mScrollOffset + (int) distanceX);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The velocity is negated because a finger moving right must lower the offset. The
                // fling is bounded to 0..mMaxScroll, and the redraw request is what starts
                // computeScroll.
                mScroller.fling(mScrollOffset, 0, (int) -velocityX, 0, 0, mMaxScroll, 0, 0);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Child i is adapter position i, because rebuildChildren adds one child per item
                // in order.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.getHitRect(mRect);
                    if (mRect.contains((int) e.getX(), (int) e.getY())) {
                        performItemClick(child, i, mAdapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        // A new adapter starts at the left edge.
        mScrollOffset = 0;
        rebuildChildren();
    }

    @Override
    public View getSelectedView() {
        // No selection is kept, so there is never a selected view.
        return null;
    }

    @Override
    public void setSelection(int position) {
        // Selecting a position only scrolls to it.
        scrollTo(position);
    }

    /**
     * Scrolls so the row at position starts at the left edge, or as far as the rows allow.
     */
    public void scrollTo(int position) {
        // This check also covers having no adapter, since there are then no children.
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        mScroller.forceFinished(true);
        View child = getChildAt(position);
        // A child's left is paddingLeft minus the offset plus the widths of the rows before it, so
        // this yields those widths. For example, padding 8, offset 50 and left 158 give 200.
        scrollToOffset(child.getLeft() + mScrollOffset - getPaddingLeft());
    }

    private void scrollToOffset(int offset) {
        // Clamps into 0..mMaxScroll; when the result is unchanged, the layout pass is skipped.
        int clamped = Math.max(0, Math.min(offset, mMaxScroll));
        if (clamped != mScrollOffset) {
            mScrollOffset = clamped;
            requestLayout();
            invalidate();
        }
    }

    private void rebuildChildren() {
        removeAllViewsInLayout();
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getCount(); i++) {
                // A null convertView builds each row new. Rows without params get wrap-content
                // width and the full height.
                View child = mAdapter.getView(i, null, this);
                ViewGroup.LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                // addViewInLayout with true skips its own layout request, hence the explicit
                // request below.
                addViewInLayout(child, -1, params, true);
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        // Rows without a fixed height may use at most the height left after padding, or any height
        // when the parent sets no limit.
        int childHeightSpec = heightMode == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(Math.max(0, heightSize - verticalPadding), MeasureSpec.AT_MOST);
        int maxChildHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            // Only a positive width is exact. Wrap-content and match-parent are both measured
            // unbounded, so each row takes its natural width.
            int childWidthSpec = params.width > 0
                    ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int heightSpec = params.height > 0
                    ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
                    : childHeightSpec;
            child.measure(childWidthSpec, heightSpec);
            maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());
        }
        int height;
        // For example, an AT_MOST limit of 300, a tallest row of 120 and padding of 10 and 10 give
        // a height of 140.
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(heightSize, maxChildHeight + verticalPadding);
        } else {
            height = maxChildHeight + verticalPadding;
        }
        // The width is taken from the spec as it is.
        setMeasuredDimension(widthSize, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int contentWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            contentWidth += getChildAt(i).getMeasuredWidth();
        }
        int visibleWidth = right - left - getPaddingLeft() - getPaddingRight();
        // With rows 900 px wide in a 400 px space, the offset can reach 500.
        mMaxScroll = Math.max(0, contentWidth - visibleWidth);
        // Clamped again because the rows or the view may have shrunk since the offset was set.
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, mMaxScroll));
        int childLeft = getPaddingLeft() - mScrollOffset;
        int childTop = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every row is placed, including those off-screen, and all start at the top padding.
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            childLeft += child.getMeasuredWidth();
        }
    }

    @Override
    public void computeScroll() {
        // While a fling runs, each frame copies the Scroller's x into the offset and asks for the
        // next frame. This stops once computeScrollOffset returns false.
        if (mScroller.computeScrollOffset()) {
            scrollToOffset(mScroller.getCurrX());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The rows get the event first, then the gesture detector scrolls the strip or
        // reports a tap.
        boolean handled = super.dispatchTouchEvent(ev);
        // The detector is called first in the expression, so it sees every event even when a row
        // already handled it.
        return mGesture.onTouchEvent(ev) || handled;
    }
}
