/*
 * Shows the news index as a paged list with a banner header. IndexNewsPresenter loads the data and
 * pushes it back through the view callbacks. The presenter also controls the banner, showing it
 * through RefreshHeaderView and hiding it through hideHeaderView. Pull to refresh, load more and
 * the retry tap on the empty or error panel all route to onRRefresh or onLoad on the same
 * presenter. Tapped rows are turned into list indexes before the presenter opens the detail
 * screen.
 */
package com.normenex.ui.news;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.HeaderBinding;
import com.normenex.IndexBinding;
import com.normenex.R;
import com.normenex.base.BaseFragment;
import com.normenex.base.OnClickEvent;
import com.normenex.base.adapter.DataBindRecyclerBaseAdapter;
import com.normenex.model.news.NewsList;
import com.normenex.presenter.news.IndexNewsPresenter;
import com.normenex.ui.news.adapter.NewsCommonAdapterDataBind;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.view.news.IndexNewsView;

import java.util.List;

public class IndexNewsFragment extends BaseFragment<IndexNewsView, IndexNewsPresenter> implements IndexNewsView, XRecyclerView.LoadingListener, DataBindRecyclerBaseAdapter.OnItemClickListener {

    private IndexNewsPresenter mPresenter;

    private IndexBinding mBinding;

    private NewsCommonAdapterDataBind mAdapter;

    /**
     * Last list index tapped, or -1 when none. It is set in onItemClick and reset in onStart.
     */
    private int clickPos;

    //头部数据
    private HeaderBinding bannerBinding;

    /**
     * Creates a fragment with no arguments, because the page needs no input to load.
     */
    public static IndexNewsFragment getInstance() {
        IndexNewsFragment instance = new IndexNewsFragment();
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_index;
    }

    @Override
    protected IndexNewsPresenter initPresenter() {
        mPresenter = new IndexNewsPresenter(getActivity(), this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (IndexBinding) binding;
    }

    @Override
    protected void initView(View rootView) {
        // Starts with no recorded tap.
        clickPos = -1;
        mBinding.newsIndexRecyclerview.setLinearLayoutManager(getActivity(), true, true, this);
        // The banner layout is inflated without a parent and then added as a list header. This
        // second header is why item positions are offset by two in onItemClick.
        bannerBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.news_banner_header, null, false);
        mBinding.newsIndexRecyclerview.addHeaderView(bannerBinding.getRoot());
        //开始尝试获取数据
        mPresenter.getList();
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

                //刷新数据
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
    public void RefreshHeaderView(List<NewsList> banner) {
        //数据设置完毕 进行显示
        bannerBinding.getRoot().setVisibility(View.VISIBLE);
        if (bannerBinding.newsBannerHeaderView.adapter == null) {
            //初始化轮播图
            bannerBinding.newsBannerHeaderView.initData();
        } else {
            //刷新数据
            bannerBinding.newsBannerHeaderView.AdapternotifyDataSetChanged(banner);
        }
    }

    @Override
    public void hideHeaderView() {
        // The header view is hidden here; RefreshHeaderView shows it again when banner data arrives.
        bannerBinding.getRoot().setVisibility(View.GONE);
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
        // Subtracts two for the two headers. For example, the first news row at recycler position
        // 2 becomes index 0, which is both stored and passed to the presenter.
        clickPos = pos - 2;
        mPresenter.onItemClick(getActivity(), itemView, pos - 2);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (clickPos > -1) {
            clickPos = -1;
        }
    }
}
