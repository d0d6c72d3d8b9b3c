/*
 * Stand-in for the XRecyclerView library's XRecyclerView (com.jcodecraeer.xrecyclerview): a support
 * RecyclerView whose adapter is wrapped so that a refresh header row sits at position 0, the added
 * header views follow it, the app's items come next and a load-more footer row ends the list.
 * Dragging down at the top pulls the refresh header open and calls onRefresh on release; coming to
 * rest on the last row calls onLoadMore unless no-more is set. Written from the app's calls.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {

    // Negative view types stay clear of the app's own item types.
    private static final int TYPE_REFRESH_HEADER = -1000;
    private static final int TYPE_FOOTER = -1001;
    private static final int TYPE_HEADER_BASE = -2000;
    // The finger moves twice as far as the header opens.
    private static final float DRAG_RATE = 2f;

    private final List<View> mHeaderViews = new ArrayList<>();
    private final TextView mRefreshHeader;
    private final TextView mFooterView;
    private final int mRefreshHeight;
    private WrapAdapter mWrapAdapter;
    private LoadingListener mLoadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isRefreshing;
    private boolean isLoadingData;
    private boolean isNoMore;
    private float mLastY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshHeight = (int) (60 * context.getResources().getDisplayMetrics().density + 0.5f);
        mRefreshHeader = new TextView(context);
        mRefreshHeader.setGravity(Gravity.CENTER);
        mRefreshHeader.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mFooterView = new TextView(context);
        mFooterView.setGravity(Gravity.CENTER);
        mFooterView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    /**
     * Sets a vertical LinearLayoutManager, turns pull-to-refresh and load-more on or off and sets
     * the listener (which may be null).
     */
    public void setLinearLayoutManager(Context context, boolean pullRefresh, boolean loadMore, LoadingListener listener) {
        setLayoutManager(new LinearLayoutManager(context));
        setPullRefreshEnabled(pullRefresh);
        setLoadingMoreEnabled(loadMore);
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            showFooter(null);
        }
    }

    /**
     * Header views are shown after the refresh header and before the adapter's items.
     */
    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Ends a running refresh or load and sets whether more pages remain.
     */
    public void setNoMore(boolean noMore) {
        isLoadingData = false;
        isNoMore = noMore;
        showFooter(noMore && loadingMoreEnabled ? "已经到底了" : null);
    }

    /**
     * Ends a running refresh and load and clears no-more.
     */
    public void reset() {
        setNoMore(false);
        isRefreshing = false;
        setHeaderHeight(0);
    }

    /**
     * True while the refresh header row is laid out, that is while the list shows its first row.
     */
    public boolean isOnTop() {
        return mWrapAdapter == null || mRefreshHeader.getParent() != null;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mWrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            mLastY = e.getRawY();
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mLastY == -1) {
            mLastY = e.getRawY();
        }
        int headerHeight = mRefreshHeader.getLayoutParams().height;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = e.getRawY() - mLastY;
                mLastY = e.getRawY();
                if (canPull() && (deltaY > 0 || headerHeight > 0)) {
                    headerHeight = Math.max(0, (int) (headerHeight + deltaY / DRAG_RATE));
                    setHeaderHeight(headerHeight);
                    mRefreshHeader.setText(headerHeight >= mRefreshHeight ? "释放立即刷新" : "下拉刷新");
                    if (headerHeight > 0) {
                        return false;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastY = -1;
                if (canPull() && headerHeight > 0) {
                    if (headerHeight >= mRefreshHeight && mLoadingListener != null) {
                        isRefreshing = true;
                        setHeaderHeight(mRefreshHeight);
                        mRefreshHeader.setText("正在刷新...");
                        mLoadingListener.onRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || !loadingMoreEnabled
                || isLoadingData || isNoMore || isRefreshing || mWrapAdapter == null
                || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        // The footer has no height while idle and may not be laid out, so the last app item
        // being visible counts as the end.
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        if (mWrapAdapter.adapter.getItemCount() > 0 && last >= mWrapAdapter.getItemCount() - 2) {
            isLoadingData = true;
            showFooter("正在加载...");
            mLoadingListener.onLoadMore();
        }
    }

    private boolean canPull() {
        return pullRefreshEnabled && !isRefreshing && isOnTop();
    }

    /**
     * The footer row shows the text, or shrinks to no height for null. A GONE row would still
     * take its height in the list.
     */
    private void showFooter(String text) {
        mFooterView.setText(text);
        ViewGroup.LayoutParams lp = mFooterView.getLayoutParams();
        lp.height = text == null ? 0 : mRefreshHeight;
        mFooterView.setLayoutParams(lp);
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = mRefreshHeader.getLayoutParams();
        lp.height = height;
        mRefreshHeader.setLayoutParams(lp);
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Puts the refresh header, the header views and the footer around the app's adapter and
     * forwards the app adapter's change notices with positions shifted past the headers.
     */
    @SuppressWarnings("unchecked")
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter adapter;

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start + offset(), count);
                }

                @Override
                public void onItemRangeChanged(int start, int count, Object payload) {
                    notifyItemRangeChanged(start + offset(), count, payload);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start + offset(), count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start + offset(), count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    notifyDataSetChanged();
                }
            });
        }

        private int offset() {
            return 1 + mHeaderViews.size();
        }

        @Override
        public int getItemCount() {
            return offset() + adapter.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            if (position < offset()) {
                return TYPE_HEADER_BASE - (position - 1);
            }
            if (position == getItemCount() - 1) {
                return TYPE_FOOTER;
            }
            return adapter.getItemViewType(position - offset());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View fixed = null;
            if (viewType == TYPE_REFRESH_HEADER) {
                fixed = mRefreshHeader;
            } else if (viewType == TYPE_FOOTER) {
                fixed = mFooterView;
            } else if (viewType <= TYPE_HEADER_BASE && TYPE_HEADER_BASE - viewType < mHeaderViews.size()) {
                fixed = mHeaderViews.get(TYPE_HEADER_BASE - viewType);
                if (fixed.getLayoutParams() == null) {
                    fixed.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
            if (fixed == null) {
                return adapter.onCreateViewHolder(parent, viewType);
            }
            return new ViewHolder(fixed) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (position >= offset() && position < getItemCount() - 1) {
                adapter.onBindViewHolder(holder, position - offset());
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (position >= offset() && position < getItemCount() - 1) {
                adapter.onBindViewHolder(holder, position - offset(), payloads);
            }
        }
    }
}
