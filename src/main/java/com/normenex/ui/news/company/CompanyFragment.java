/*
 * Lists company profiles in an XRecyclerView with pull-to-refresh and load-more, under a header of
 * three shortcuts that open CompanyTypeListActivity for one category each. NewsCompanyPresenter
 * loads the list and calls back through CommonNewsView: setDataAdapter shows the rows, and the
 * loading, empty and no-more callbacks switch the panels. Refresh, load-more and item clicks go to
 * the presenter, and toDetailView opens CompanyDetailActivity with the company's account id.
 */
package com.normenex.ui.news.company;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.IndexBinding;
import com.normenex.R;
import com.normenex.base.BaseFragment;
import com.normenex.base.OnClickEvent;
import com.normenex.base.adapter.DataBindRecyclerBaseAdapter;
import com.normenex.base.adapter.DataBindRecyclerViewHolder;
import com.normenex.databinding.NewsCompanyHeaderBinding;
import com.normenex.databinding.NewsCompanyItemBinding;
import com.normenex.model.mine.company.CompanyProfile;
import com.normenex.presenter.news.NewsCompanyPresenter;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.view.news.CommonNewsView;

import java.util.List;

public class CompanyFragment extends BaseFragment<CommonNewsView, NewsCompanyPresenter> implements CommonNewsView<CompanyProfile>
                        ,XRecyclerView.LoadingListener,DataBindRecyclerBaseAdapter.OnItemClickListener{
    private NewsCompanyPresenter mPresenter;
    private IndexBinding mBinding;
    /**
     * Binding of the list header, inflated once in initView and added above the rows.
     */
    private NewsCompanyHeaderBinding headerbinding;
    private CompanyAdapterDataBind adapter;

    /**
     * Plain factory; the fragment takes no arguments.
     */
    public static CompanyFragment getInstance() {
        CompanyFragment instance=new CompanyFragment();
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_index;
    }

    @Override
    protected NewsCompanyPresenter initPresenter() {
        mPresenter=new NewsCompanyPresenter(getActivity(),this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding= (IndexBinding) binding;
    }

    @Override
    protected void initView(View rootView) {
        mBinding.newsIndexRecyclerview.setLinearLayoutManager(getActivity(),true,true,this);
        // Inflated without a parent because XRecyclerView attaches it as a header view.
        headerbinding= DataBindingUtil.inflate(LayoutInflater.from(getActivity()),R.layout.news_company_header,null,false);
        mBinding.newsIndexRecyclerview.addHeaderView(headerbinding.getRoot());
        // The first page is requested as soon as the view is built.
        mPresenter.getList();               //请求企业数据列表
        // The three shortcuts differ only in title and type code ("0", "1", "2"), passed to
        // CompanyTypeListActivity as extras.
        headerbinding.newsCompanyFhptIv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent it=new Intent(getActivity(),CompanyTypeListActivity.class);
                it.putExtra("title","孵化平台");
                it.putExtra("type","0");
                startActivity(it);
            }
        });
        headerbinding.newsCompanyCyxmIv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent it=new Intent(getActivity(),CompanyTypeListActivity.class);
                it.putExtra("title","创业项目");
                it.putExtra("type","1");
                startActivity(it);
            }
        });
        headerbinding.newsCompanyFwjgIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it=new Intent(getActivity(),CompanyTypeListActivity.class);
                it.putExtra("title","服务机构");
                it.putExtra("type","2");
                startActivity(it);
            }
        });
    }

    @Override
    public void setDataAdapter(List<CompanyProfile> mlists) {
        // The first call builds the adapter around the given list. Later calls ignore mlists and
        // only notify, so new rows appear only if they were added to that first list object.
        if (adapter==null){
            adapter=new CompanyAdapterDataBind(getActivity(), mlists,0, this);
            mBinding.newsIndexRecyclerview.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void noMoreLoadingView() {
        mBinding.newsIndexRecyclerview.setNoMore(true);
    }

    @Override
    public void toDetailView(CompanyProfile bean) {
        Intent it= new Intent(getActivity(), CompanyDetailActivity.class);
                it.putExtra("id",bean.getAccountId());
                startActivity(it);
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {
        // The progress bar replaces both the list and the empty panel while loading.
        mBinding.newsIndexPro.setVisibility(View.VISIBLE);
        mBinding.newsNo.noRl.setVisibility(View.GONE);
        mBinding.newsIndexRecyclerview.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingProgressBar() {
        mBinding.newsIndexPro.setVisibility(View.GONE);
    }

    @Override
    public void showNoView(int type,String message) {
        // Pull and load-more are turned off while the empty panel shows over the still-visible
        // list; hideNoView turns them back on.
        mBinding.newsIndexRecyclerview.setPullRefreshEnabled(false);
        mBinding.newsIndexRecyclerview.setLoadingMoreEnabled(false);
        mBinding.newsIndexRecyclerview.setVisibility(View.VISIBLE);
        mBinding.newsNo.noRl.setVisibility(View.VISIBLE);
        if (type==0){
            ScreenViewWHutil.setTextViewDrawable(getActivity(),R.mipmap.app_no_data,mBinding.newsNo.noTv,2);
        }else {
            ScreenViewWHutil.setTextViewDrawable(getActivity(),R.mipmap.app_no_net,mBinding.newsNo.noTv,2);
        }
        mBinding.newsNo.noTv.setText(message);
        mBinding.newsNo.noTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // A retry tap asks the presenter to show the progress bar, then runs the same path
                // as a pull refresh.
                mPresenter.setIsShowProgressBar(true);
                onRefresh();
            }
        });
    }

    @Override
    public void hideNoView() {
        mBinding.newsIndexRecyclerview.setPullRefreshEnabled(true);
        mBinding.newsIndexRecyclerview.setLoadingMoreEnabled(true);
        mBinding.newsIndexRecyclerview.setVisibility(View.VISIBLE);
        mBinding.newsNo.noRl.setVisibility(View.GONE);
    }

    @Override
    public void ResetView() {
        mBinding.newsIndexRecyclerview.reset();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and load-more only pass through to the presenter, which tracks paging.
        mPresenter.onRrefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoad();

    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        // Two is subtracted before the position reaches the presenter, e.g. a click at position 2
        // selects list item 0.
        mPresenter.onItemClick(getActivity(),itemView,pos-2);
    }

    class CompanyAdapterDataBind extends DataBindRecyclerBaseAdapter<CompanyProfile>{
        public CompanyAdapterDataBind(Context mContext, List<CompanyProfile> mData, int mImgNum, OnItemClickListener mClickListener) {
            super(mContext, mData, mImgNum, mClickListener);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.news_company_item;
        }

        @Override
        public int getVariableId() {
            return 18;
        }

        @Override
        public void bindData(DataBindRecyclerViewHolder holder, int position, CompanyProfile item) {
            // The cast holds because getItemLayoutId always returns news_company_item, whose
            // generated binding is NewsCompanyItemBinding.
            NewsCompanyItemBinding itemBinding= (NewsCompanyItemBinding) holder.getBinding();
            itemBinding.companyItemStartbar.setStarMark(4.5f);
        }
    }

}
