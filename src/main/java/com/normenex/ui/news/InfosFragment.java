/*
 * Shows a paged news list in the same layout as the index page but without a banner header. On
 * creation it asks CommonNewsPresenter for a list, passing "1" as the first argument and null for
 * the other three. The presenter drives the loading, empty or error, adapter and no-more-pages
 * states through the view callbacks. Refresh, load more and the retry tap are forwarded to that
 * same presenter, and tapped rows open NewsDetailActivity.
 */
package com.normenex.ui.news;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.IndexBinding;
import com.normenex.R;
import com.normenex.base.BaseFragment;
import com.normenex.base.OnClickEvent;
import com.normenex.base.adapter.DataBindRecyclerBaseAdapter;
import com.normenex.model.news.NewsList;
import com.normenex.presenter.news.CommonNewsPresenter;
import com.normenex.ui.news.adapter.NewsCommonAdapterDataBind;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.view.news.CommonNewsView;

import java.util.List;

public class InfosFragment extends BaseFragment<CommonNewsView, CommonNewsPresenter> implements CommonNewsView<NewsList>, XRecyclerView.LoadingListener, DataBindRecyclerBaseAdapter.OnItemClickListener {

    private CommonNewsPresenter mPresenter;

    private IndexBinding mBinding;

    private NewsCommonAdapterDataBind mAdapter;

    /**
     * Last list index tapped, or -1 when none. It is set in onItemClick and reset in onStart.
     */
    private int clickPos;


    public static InfosFragment getInstance() {
        InfosFragment instance = new InfosFragment();
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_index;
    }

    @Override
    protected CommonNewsPresenter initPresenter() {
        mPresenter = new CommonNewsPresenter(getActivity(), this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (IndexBinding) binding;
    }

    @Override
    protected void initView(View rootView) {
        clickPos = -1;
        mBinding.newsIndexRecyclerview.setLinearLayoutManager(getActivity(), true, true, this);
        //请求数据
        mPresenter.getList("1", null, null, null);
    }


    @Override
    public void showLoadingProgressBar(boolean flag, String message) {
        mBinding.newsIndexPro.setVisibility(View.VISIBLE);
        //隐藏无数据或者无网络
        mBinding.newsNo.noRl.setVisibility(View.GONE);
        //隐藏recycleview
        mBinding.newsIndexRecyclerview.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingProgressBar() {
        //隐藏加载页面
        mBinding.newsIndexPro.setVisibility(View.GONE);
    }

    @Override
    public void showNoView(int type, String message) {
        //隐藏recycleview
        mBinding.newsIndexRecyclerview.setVisibility(View.GONE);
        //显示无数据/或者无网络
        mBinding.newsNo.noRl.setVisibility(View.VISIBLE);
        if (type == 0) {
            ScreenViewWHutil.setTextViewDrawable(getActivity(), R.mipmap.app_no_data, mBinding.newsNo.noTv, 2);
        } else {
            ScreenViewWHutil.setTextViewDrawable(getActivity(), R.mipmap.app_no_net, mBinding.newsNo.noTv, 2);
        }
        mBinding.newsNo.noTv.setText(message);

        mBinding.newsNo.noTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mPresenter.setIsShowProgressBar(true);
                onRefresh();
            }
        });
    }

    @Override
    public void hideNoView() {
        //显示recycleview
        mBinding.newsIndexRecyclerview.setVisibility(View.VISIBLE);
        //隐藏无数据或者无网络
        mBinding.newsNo.noRl.setVisibility(View.GONE);
    }

    @Override
    public void ResetView() {
        // Returns the XRecyclerView header and footer to their idle state after a refresh or
        // load-more.
        mBinding.newsIndexRecyclerview.reset();
    }

    @Override
    public void setDataAdapter(List<NewsList> mlists) {
        //设置数据
        if (mAdapter == null) {
            mAdapter = new NewsCommonAdapterDataBind(getActivity(), mlists, 0, this);
            mBinding.newsIndexRecyclerview.setAdapter(mAdapter);
        } else {
            //刷新数据
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void noMoreLoadingView() {
        mBinding.newsIndexRecyclerview.setNoMore(true);
    }

    @Override
    public void toDetailView(NewsList bean) {
        Intent it = new Intent(getActivity(), NewsDetailActivity.class);
        it.putExtra("bean", bean);
        startActivity(it);
    }


    @Override
    public void onRefresh() {
        mPresenter.onRrefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoad();
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        // Subtracts one, not two as on the index page, because no banner header is added here. For
        // example, recycler position 1 becomes index 0.
        clickPos = pos - 1;
        mPresenter.onItemClick(getActivity(), itemView, pos - 1);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (clickPos > -1) {
            clickPos = -1;
        }
    }
}
