/*
 * Shows a refreshable, pageable news list for category "0" and acts as the CommonNewsView that a
 * CommonNewsPresenter drives. initView creates the list and requests the first page. After that
 * the presenter calls back to toggle the progress bar, the empty or offline panel and the adapter.
 * List gestures and item taps are passed to the presenter unchanged.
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

/**
 * 区域动态
 *
 */

public class TownNewsFragment extends BaseFragment<CommonNewsView,CommonNewsPresenter> implements CommonNewsView<NewsList>,
        XRecyclerView.LoadingListener, DataBindRecyclerBaseAdapter.OnItemClickListener{
    /**
     * Assigned in initBinding. The list, progress bar and empty panel are all reached through it,
     * so it must be set before initView runs.
     */
    private IndexBinding mBinding;
    /**
     * Also returned to BaseFragment. This fragment keeps its own reference so that callbacks and
     * the retry listener can call the presenter.
     */
    private CommonNewsPresenter mPresenter;

    /**
     * Stays null until the first setDataAdapter call, then lives for the fragment's lifetime.
     */
    private NewsCommonAdapterDataBind mAdapter;

        /**
         * -1 means nothing is recorded.
         */
        private int clickPos =-1; //点击位置索引

    public static TownNewsFragment getInstance(){
        TownNewsFragment mTownNewsFragment = new TownNewsFragment();
        return mTownNewsFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_index;
    }

    @Override
    protected CommonNewsPresenter initPresenter() {
        mPresenter = new CommonNewsPresenter(getActivity(),this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding d) {
        mBinding = (IndexBinding) d;
    }

    @Override
    protected void initView(View rootView) {

        clickPos = -1;
        mBinding.newsIndexRecyclerview.setLinearLayoutManager(getActivity(),true, true,this);
        // Initial request: category "0", two null parameters, and the fixed park string.
        mPresenter.getList("0",null,null,"扬州创新中心");
    }

    @Override
    public void showLoadingProgressBar(boolean isRefresh, String message) {
        // Loading hides the list and the empty panel together. Only hideNoView makes the list
        // visible again.
        mBinding.newsIndexPro.setVisibility(View.VISIBLE);
        mBinding.newsNo.noRl.setVisibility(View.GONE);
        mBinding.newsIndexRecyclerview.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingProgressBar() {
        mBinding.newsIndexPro.setVisibility(View.GONE);
    }

    @Override
    public void showNoView(int mess, String messages) {
        mBinding.newsIndexRecyclerview.setVisibility(View.GONE);
        mBinding.newsNo.noRl.setVisibility(View.VISIBLE);
        // The icon depends on mess: 0 shows the no-data image, anything else shows the no-network
        // image. Both use the same text view.
        if (mess == 0){
            ScreenViewWHutil.setTextViewDrawable(getActivity(),R.mipmap.app_no_data,mBinding.newsNo.noTv,2);
        }else {
            ScreenViewWHutil.setTextViewDrawable(getActivity(),R.mipmap.app_no_net,mBinding.newsNo.noTv,2);
        }
        mBinding.newsNo.noTv.setText(messages);
        // Tapping the empty panel asks the presenter to show its progress bar again, then reloads
        // through the same path as a pull-to-refresh.
        mBinding.newsNo.noTv.setOnClickListener(new OnClickEvent(){
            @Override
            public void singleClick(View v) {
                mPresenter.setIsShowProgressBar(true);
                onRefresh();
            }
        });
    }

    @Override
    public void hideNoView() {
        mBinding.newsIndexRecyclerview.setVisibility(View.VISIBLE);
        mBinding.newsNo.noRl.setVisibility(View.GONE);
    }

    @Override
    public void ResetView() {
        mBinding.newsIndexRecyclerview.reset();
    }

    @Override
    public void setDataAdapter(List<NewsList> mlists) {
        // The adapter is made once with the first list. After that only a change notice is sent,
        // so any new mlists argument is never bound.
        if(mAdapter ==null){
            mAdapter = new NewsCommonAdapterDataBind(getActivity(),mlists,0,this);
            mBinding.newsIndexRecyclerview.setAdapter(mAdapter);
        }else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void noMoreLoadingView() {
        mBinding.newsIndexRecyclerview.setNoMore(true);
    }

    @Override
    public void toDetailView(NewsList t) {

        Intent it = new Intent(getActivity(), NewsDetailActivity.class);
        // The item goes to NewsDetailActivity under the key "bean", which the detail screen must
        // read.
        it.putExtra("bean",t);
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
    public void onItemClick(Context mContext, View mView, int position) {
        clickPos = position-1;
        // For example, the third news row arrives as position 3 and is forwarded as 2.
        mPresenter.onItemClick(getActivity(),mView,position-1); //  -1 掉header 索引问题
    }

    @Override
    public void onStart() {
        super.onStart();
        // Cleared whenever the fragment starts again, such as on return from the detail screen.
        if (clickPos >-1){
            clickPos = -1;
        }
    }
}
