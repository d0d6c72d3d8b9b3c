/*
 * Shows the user's favorited articles in a pull-to-refresh list and lets each row cancel its
 * favorite, acting as the view for CollectionNewsPresenter. Loading, paging, the empty view and
 * item clicks work as in the activities tab, with the presenter calling setAdapterView, showNoView
 * and the related methods. Cancelling from a row asks for confirmation, then calls the presenter's
 * favorite method. The setItemFavoriteView callback removes the row and asks CollectionActivity to
 * recount. A favorite cancelled after opening a row is handled through the static isCancel flag,
 * which onStart checks against the row last opened.
 */
package com.normenex.ui.mine.collection;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.CollectionFragmentBinding;
import com.normenex.R;
import com.normenex.base.BaseFragment;
import com.normenex.base.OnClickEvent;
import com.normenex.base.adapter.DataBindRecyclerBaseAdapter;
import com.normenex.base.adapter.DataBindRecyclerViewHolder;
import com.normenex.databinding.ColNewsOneItemBinding;
import com.normenex.model.news.NewsList;
import com.normenex.presenter.mine.collection.CollectionNewsPresenter;
import com.normenex.ui.news.NewsDetailActivity;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.view.mine.collection.CollectionListView;
import com.normenex.widget.dialog.CommonAskDialog;

import java.util.List;

/**
 * Function: 收藏-文章
 */

public class CollectionNewsFragment extends BaseFragment<CollectionListView, CollectionNewsPresenter>
        implements CollectionListView<NewsList>, XRecyclerView.LoadingListener, DataBindRecyclerBaseAdapter.OnItemClickListener {
    private CollectionFragmentBinding mBinding;
    private CollectionNewsPresenter mPresenter;
    private ColNewsAdapterDataBind mAdapter;
    private CommonAskDialog askDialog;
    /**
     * Data index of the row last tapped, or -1; onStart uses it to drop that row when isCancel is
     * set.
     */
    private int clickPos;
    /**
     * Static, so every instance shares it and it keeps its value after leaving this screen.
     * onStart resets it to false only when it also has a tapped row to act on.
     */
    public static boolean isCancel = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_col;
    }

    @Override
    protected CollectionNewsPresenter initPresenter() {
        mPresenter = new CollectionNewsPresenter(this, getActivity());
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        mBinding = (CollectionFragmentBinding) viewDataBinding;
    }

    @Override
    protected void initView(View view) {
        clickPos = -1;
        mBinding.colRecyclerview.setLinearLayoutManager(getActivity(), true, true, this);
        mPresenter.getCollectionNews();
    }

    @Override
    public void hideLoadingProgressBar() {

    }

    @Override
    public void showLoadingProgressBar(boolean isRefresh, String from) {

    }

    /**
     * Type 0 shows the no-favorites icon and any other value the no-network icon; the text then
     * works as a retry that runs onRefresh.
     */
    @Override
    public void showNoView(int type, String info) {
        mBinding.colRecyclerview.setVisibility(View.GONE);
        mBinding.colNo.noRl.setVisibility(View.VISIBLE);
        if (type == 0) {
            ScreenViewWHutil.setTextViewDrawable(getActivity(), R.mipmap.app_no_favorite, mBinding.colNo.noTv, 2);
        }else {
            ScreenViewWHutil.setTextViewDrawable(getActivity(), R.mipmap.app_no_net, mBinding.colNo.noTv, 2);
        }
        mBinding.colNo.noTv.setText(info);
        mBinding.colNo.noTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                onRefresh();
            }
        });
    }

    @Override
    public void hideNoView() {
        mBinding.colRecyclerview.setVisibility(View.VISIBLE);
        mBinding.colNo.noRl.setVisibility(View.GONE);
    }

    @Override
    public void ResetView() {
        mBinding.colRecyclerview.reset();
    }

    /**
     * Recounts all tabs through the host activity before reloading; the cast requires
     * CollectionActivity to be the host.
     */
    @Override
    public void onRefresh() {
        ((CollectionActivity)getActivity()).getCount();
        mPresenter.onRrefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoad();
    }

    @Override
    public void onItemClick(Context context, View view, int position) {
        // Shifted down by one to the data index; e.g. position 3 becomes 2.
        clickPos = position - 1;
        mPresenter.onItemClick(getActivity(), view, position - 1);
    }

    /**
     * Only the first call uses mlits; later calls just notify the adapter, so updates must reach
     * the list the adapter was built with.
     */
    @Override
    public void setAdapterView(List<NewsList> mlits) {
        if (mAdapter == null) {
            mAdapter = new ColNewsAdapterDataBind(getActivity(), mlits, 0, this);
            mBinding.colRecyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void noMoreLoadingView() {
        mBinding.colRecyclerview.setNoMore(true);
    }

    /**
     * 详情
     */
    @Override
    public void toDetailView(NewsList item) {
        // Unlike the activities tab, the whole item is passed as the "bean" extra, so NewsList
        // must fit one of the Intent.putExtra overloads.
        Intent it = new Intent(getActivity(), NewsDetailActivity.class);
        it.putExtra("bean", item);
        startActivity(it);
    }

    /**
     * 收藏
     */
    @Override
    public void setItemFavoriteView(int position, String isPofriteste) {
        // Drops the row at the given position, then refreshes the tab counts so the articles title
        // follows the removal.
        mPresenter.removeItem(position);
        ((CollectionActivity)getActivity()).getCount();
    }

    /**
     * Forwards the article count to the host, which writes it into the first tab title.
     */
    @Override
    public void setCount(int count) {
        ((CollectionActivity)getActivity()).setNewsCount(count);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Both conditions are needed: a tapped row to know which one to drop, and isCancel to show
        // it was unfavorited. Both are reset afterwards, so the removal happens only once.
        if (clickPos > -1 && isCancel) {
            mPresenter.removeItem(clickPos);
            clickPos = -1;
            isCancel = false;
        }
    }

    //收藏的新闻
    class ColNewsAdapterDataBind extends DataBindRecyclerBaseAdapter<NewsList> {

        public ColNewsAdapterDataBind(Context context, List<NewsList> mlits, int style,
                                      OnItemClickListener listener) {
            super(context, mlits, style, listener);
        }

        @Override
        public int getItemViewType(int position) {
            // Style "1" gives view type 1 and any other style gives type 3, e.g. style "2" gives
            // 3; getItemLayoutId returns the same layout for both.
            return mData.get(position).getStyle().equals("1") ? 1 : 3;
        }

        @Override
        public int getItemLayoutId(int position) {
            return R.layout.col_news_one_item;
        }

        @Override
        public int getVariableId() {
            return 14;
        }

        @Override
        public void bindData(DataBindRecyclerViewHolder holder, int position, NewsList item) {
            ColNewsOneItemBinding mItemBinding = (ColNewsOneItemBinding) holder.getBinding();
            // The author is bound only when it is present.
            if (item.getAuthor() != null) {
                mItemBinding.setColnewsauthor(item.getAuthor());
            }

            // 取消收藏
            mItemBinding.colNewsOneCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Confirming dismisses the dialog and calls favorite with status "0" for this
                    // row's position and id; the row itself is not removed here.
                    showAskDialog("是否确定取消收藏", "确定", new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            askDialog.dismiss();
                            mPresenter.favorite(position, item.getId(), "0");
                        }
                    });
                }
            });
        }
    }

    /**
     * 弹出对话框
     */
    private void showAskDialog(String content, String ok, OnClickEvent onClickEvent) {
        // A single dialog is created on first use and then reused. An open one is dismissed before
        // its content and listener are replaced, so each call shows one dialog for the latest
        // action.
        if (askDialog == null) {
            askDialog = new CommonAskDialog(getActivity(), R.style.CommentDialog);
        }
        if (askDialog != null && askDialog.isShowing()) {
            askDialog.dismiss();
        }
        askDialog.setDialogContent("", content, ok, onClickEvent);
        askDialog.show();
    }
}
