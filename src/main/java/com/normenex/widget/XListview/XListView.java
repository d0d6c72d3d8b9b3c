package com.normenex.widget.XListview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * ListView with pull-down refresh and a load-more footer, both reported to an
 * IXListViewListener. The refresh header is always the first header, so list positions are one
 * more than the rows of headers added later and of the adapter. The footer is added with the
 * first adapter and shows only while pull-load is enabled; tapping it, or scrolling to it when
 * auto load is on, calls onLoadMore until stopLoadMore.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Drag distance is divided by this, so the header follows the finger at a slower pace.
     */
    private static final float OFFSET_RADIO = 1.8f;

    private IXListViewListener mListViewListener;
    private OnScrollListener mScrollListener;

    private LinearLayout mHeaderView;
    private TextView mHeaderHint;
    private int mHeaderRefreshHeight;
    private boolean mEnablePullRefresh = true;
    private boolean mPullRefreshing = false;

    private LinearLayout mFooterView;
    private TextView mFooterHint;
    private boolean mIsFooterReady = false;
    private boolean mEnablePullLoad = false;
    private boolean mAutoLoadMore = true;
    private boolean mPullLoading = false;

    /**
     * -1 means no gesture is being tracked. It is reset on up, cancel and any other action that is
     * not a down or a move.
     */
    private float mLastY = -1;

    public XListView(Context context) {
        super(context);
        initWithContext(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithContext(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWithContext(context);
    }

    private void initWithContext(Context context) {
        super.setOnScrollListener(this);
        // The header height (60dp) a pull must pass for release to refresh. It is also the height
        // the header holds while refreshing.
        mHeaderRefreshHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());

        mHeaderView = new LinearLayout(context);
        mHeaderView.setGravity(Gravity.CENTER);
        mHeaderHint = new TextView(context);
        mHeaderHint.setGravity(Gravity.CENTER);
        mHeaderHint.setText("下拉刷新");
        mHeaderHint.setVisibility(GONE);
        mHeaderView.addView(mHeaderHint, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The header starts collapsed. It is added before any other header, so it is always list
        // position 0.
        mHeaderView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        // Not selectable, so it never reports an item click.
        addHeaderView(mHeaderView, null, false);

        mFooterView = new LinearLayout(context);
        mFooterView.setGravity(Gravity.CENTER);
        // The footer hint gets a quarter of the refresh height (15dp) above and below.
        int padding = mHeaderRefreshHeight / 4;
        mFooterHint = new TextView(context);
        mFooterHint.setGravity(Gravity.CENTER);
        mFooterHint.setPadding(0, padding, 0, padding);
        mFooterHint.setText("查看更多");
        mFooterView.addView(mFooterHint, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Hidden until setPullLoadEnable(true).
        mFooterHint.setVisibility(GONE);
        mFooterHint.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer goes in once, before the first adapter, so it stays the last row.
        if (!mIsFooterReady) {
            mIsFooterReady = true;
            // Not selectable as an item; taps are handled by the hint's own click listener.
            addFooterView(mFooterView, null, false);
        }
        super.setAdapter(adapter);
    }

    /**
     * Sets pull-down refresh, the load-more footer, whether reaching the footer by scrolling
     * loads more, and the listener (null for none) in one call.
     */
    public void setXListParam(boolean pullRefresh, boolean pullLoad, boolean autoLoadMore, IXListViewListener listener) {
        setPullRefreshEnable(pullRefresh);
        setPullLoadEnable(pullLoad);
        // Takes effect at the next scroll stop.
        mAutoLoadMore = autoLoadMore;
        mListViewListener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        if (!enable) {
            setHeaderHeight(0);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (!enable) {
            // Clears a pending load so that a later enable can load again.
            mPullLoading = false;
        }
        mFooterHint.setText("查看更多");
        mFooterHint.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListViewListener = listener;
    }

    public void setHeadBackgroundColor(int color) {
        mHeaderView.setBackgroundColor(color);
    }

    /**
     * Ends a load, so the footer can load again.
     */
    public void stopLoadMore() {
        mPullLoading = false;
        mFooterHint.setText("查看更多");
    }

    private void startLoadMore() {
        // While a load is pending, further taps and scroll stops do not call onLoadMore again.
        if (!mEnablePullLoad || mPullLoading) {
            return;
        }
        mPullLoading = true;
        mFooterHint.setText("正在加载...");
        if (mListViewListener != null) {
            mListViewListener.onLoadMore();
        }
    }

    private int getHeaderHeight() {
        return mHeaderView.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = mHeaderView.getLayoutParams();
        // An upward drag past zero leaves the header collapsed rather than negative.
        lp.height = Math.max(0, height);
        // A list measures a 0 height as "fit the content", so the hint only shows while pulled.
        mHeaderHint.setVisibility(lp.height > 0 ? VISIBLE : GONE);
        mHeaderView.setLayoutParams(lp);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When no down was seen first, the first move starts from here, so its delta is 0.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // The header only starts growing on a downward drag with the list at the top. Once
                // open, it follows upward drags too, until it is collapsed.
                if (mEnablePullRefresh && !mPullRefreshing && getFirstVisiblePosition() == 0
                        && (getHeaderHeight() > 0 || deltaY > 0)) {
                    // For example, a 90px finger move grows the header by 50px.
                    setHeaderHeight((int) (getHeaderHeight() + deltaY / OFFSET_RADIO));
                    mHeaderHint.setText(getHeaderHeight() > mHeaderRefreshHeight ? "松开刷新" : "下拉刷新");
                    // Keeps the top of the list in view while the header changes height.
                    setSelection(0);
                    // Consuming the move stops the list from scrolling under the header.
                    return true;
                }
                break;
            default:
                mLastY = -1;
                if (mEnablePullRefresh && !mPullRefreshing && getHeaderHeight() > 0) {
                    // The header is held at the refresh height and onRefresh runs once.
                    // mPullRefreshing then blocks further pulls and the collapse below.
                    if (getHeaderHeight() > mHeaderRefreshHeight) {
                        mPullRefreshing = true;
                        setHeaderHeight(mHeaderRefreshHeight);
                        mHeaderHint.setText("正在刷新...");
                        if (mListViewListener != null) {
                            mListViewListener.onRefresh();
                        }
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // The list keeps this view as its real scroll listener and forwards every callback to l.
        mScrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only a scroll the user made can load more, so a short list does not load on its own.
        if (scrollState == SCROLL_STATE_IDLE && mAutoLoadMore && getCount() > 0
                && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
