/*
 * Shows a news list that combines four category values ("4" to "7") and serves as the
 * CommonNewsView for a CommonNewsPresenter. initView builds the category list and sends the first
 * request. The presenter's callbacks then switch between the progress bar, the empty or offline
 * panel and the list contents. Refresh, load-more and item taps are forwarded to the presenter.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 语音
 *
 */

public class VoiceFragment extends BaseFragment<CommonNewsView,CommonNewsPresenter> implements CommonNewsView<NewsList>,
        XRecyclerView.LoadingListener, DataBindRecyclerBaseAdapter.OnItemClickListener{
    /**
     * Bound in initBinding and read by every view callback. Calling those callbacks before binding
     * would dereference null.
     */
    private IndexBinding mBinding;
    /**
     * Stored here as well as returned to BaseFragment, so that the list callbacks and the retry
     * tap can reach the presenter.
     */
    private CommonNewsPresenter mPresenter;
   /**
    * -1 while no row is recorded. Set by onItemClick and reset in onStart.
    */
   private int clickPos;
    /**
     * Built on first data delivery. Later deliveries reuse it.
     */
    private NewsCommonAdapterDataBind mAdapter;


    public static VoiceFragment getInstance(){
        VoiceFragment mVoiceFragment = new VoiceFragment();
        return mVoiceFragment;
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
        // Categories are sent as a list, so the first getList argument is null here, unlike a
        // single-category query.
        List<String> mlist = new ArrayList<>();
        mlist.add("4");
        mlist.add("5");
        mlist.add("6");
        mlist.add("7");
        String park = "扬州创新中心";
        // The third parameter stays null. The same park string is passed as the last argument.
        mPresenter.getList(null,mlist,null,park);

    }

    @Override
    public void showLoadingProgressBar(boolean isRefresh, String message) {
        // Shows only the bar. Both the list and the empty panel are hidden until hideNoView or
        // showNoView picks one.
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
        // mess 0 selects the no-data icon. Any other number selects the no-network icon, and
        // messages supplies the text.
        if (mess == 0){
            ScreenViewWHutil.setTextViewDrawable(getActivity(),R.mipmap.app_no_data,mBinding.newsNo.noTv,2);
        }else {
            ScreenViewWHutil.setTextViewDrawable(getActivity(),R.mipmap.app_no_net,mBinding.newsNo.noTv,2);
        }
        mBinding.newsNo.noTv.setText(messages);
        // A new listener is set on each call. The retry re-enables the presenter's progress bar
        // and then calls onRefresh, just as a pull gesture would.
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
        // The first call binds mlists to a new adapter. Every later call only notifies, so data
        // must arrive by changing that first list in place.
        if (mAdapter ==null){
            mAdapter = new  NewsCommonAdapterDataBind(getActivity(),mlists,   0,this);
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
        // Passes the tapped item under "bean". The detail activity must use that key to read it.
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
        // Converts the list position to a data index by removing the header row: position 1
        // becomes index 0.
        clickPos = position-1;
        mPresenter.onItemClick(getActivity(),mView,position-1);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears any recorded click each time the fragment starts, including after the detail
        // screen closes.
        if (clickPos >-1){
            clickPos = -1;
        }
    }
}
