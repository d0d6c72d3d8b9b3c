/*
 * Shows a pull-to-refresh news list for one fixed category as the view half of a
 * CommonNewsPresenter. initView sends the first query. The presenter then drives the screen
 * through the CommonNewsView callbacks: loading, empty or offline, data, end of list, and opening
 * a detail screen. Pull-to-refresh, load-more and item taps go straight back to the presenter.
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
 * 扬州
 *
 */

public class StoryFragment extends BaseFragment<CommonNewsView,CommonNewsPresenter> implements CommonNewsView<NewsList>,
        XRecyclerView.LoadingListener, DataBindRecyclerBaseAdapter.OnItemClickListener{
    /**
     * Set once in initBinding. Every callback reads widgets through it, so none of them may run
     * before binding.
     */
    private IndexBinding mBinding;
    /**
     * Kept in addition to the value returned to BaseFragment, because the callbacks and the
     * empty-view tap handler call the presenter directly.
     */
    private CommonNewsPresenter mPresenter;
//索引
    private int clickPos;
    private NewsCommonAdapterDataBind mAdapter;



    public static StoryFragment getInstance(){
        StoryFragment mStoryFragment = new StoryFragment();
        return mStoryFragment;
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
        // First load, with the category value "2", nulls for the second and third parameters, and
        // the fixed park string.
        mPresenter.getList("2",null,null,"扬州创新中心");
    }

    @Override
    public void showLoadingProgressBar(boolean isRefresh, String message) {
        // Hides both the list and the empty view. hideLoadingProgressBar only removes the bar, so
        // the list becomes visible again through hideNoView.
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
        // A mess of 0 picks the no-data icon. Any other value picks the no-network icon.
        if (mess == 0){
            ScreenViewWHutil.setTextViewDrawable(getActivity(),R.mipmap.app_no_data,mBinding.newsNo.noTv,2);
        }else {
            ScreenViewWHutil.setTextViewDrawable(getActivity(),R.mipmap.app_no_net,mBinding.newsNo.noTv,2);
        }
        mBinding.newsNo.noTv.setText(messages);
        // The tap handler is replaced on each call. It turns the presenter's progress bar back on
        // before refreshing, so a retry shows the loading state.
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
        // Only the first list reference is bound. Later calls ignore mlists and just notify, so
        // the presenter must keep changing that same list instance.
        if (mAdapter ==null){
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
        // NewsDetailActivity must read the item under the same "bean" key.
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
        // Subtracts one because the reported position counts a leading header row. Tapping the
        // first news row gives 1, so 0 reaches the presenter.
        clickPos = position-1;
        mPresenter.onItemClick(getActivity(),mView,position-1);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back from the detail screen leaves no click recorded.
        if (clickPos >-1){
            clickPos = -1;
        }

    }
}
