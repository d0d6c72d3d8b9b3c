/*
 * Lists company profiles for a category chosen by the launching intent, with pull-to-refresh and
 * paging through XRecyclerView, and opens a detail screen for a tapped item. initView reads the
 * title and category code, maps the code to an array of settle-info type numbers, and asks the
 * presenter for the first page. The presenter then calls back setDataAdapter, the loading and
 * empty-view methods, and noMoreLoadingView. The adapter is created once around the first list it
 * receives, and later calls only notify it.
 */
package com.normenex.ui.news.company;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.adapter.DataBindRecyclerBaseAdapter;
import com.normenex.base.adapter.DataBindRecyclerViewHolder;
import com.normenex.databinding.NewsCompanyItemBinding;
import com.normenex.databinding.NewsCompanyTypeListBinding;
import com.normenex.model.mine.company.CompanyProfile;
import com.normenex.presenter.news.CompanyTypeListPresenter;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.view.news.CompanyTypeListView;

import java.util.List;

public class CompanyTypeListActivity extends BaseActivity<CompanyTypeListView,CompanyTypeListPresenter> implements CompanyTypeListView, XRecyclerView.LoadingListener,  DataBindRecyclerBaseAdapter.OnItemClickListener {
    private NewsCompanyTypeListBinding mBinding;
    private CompanyTypeListPresenter mPresenter;
    private String title = "";
    private String type = "";
    private CompanyTypeAdapterDataBind adapter;
    private String[] accountType;
    private Integer[] settleInfo_types;
    @Override
    protected int getLayoutId() {
        return R.layout.news_company_type_list;
    }

    @Override
    protected CompanyTypeListPresenter initPresenter() {
        mPresenter = new CompanyTypeListPresenter(this,this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (NewsCompanyTypeListBinding) binding;
    }

    @Override
    protected void initView() {
        Intent it = getIntent();
        if(it != null){
            title = it.getStringExtra("title");
            type = it.getStringExtra("type");
        }
        // Maps the category code to type numbers: "0" gives {2}, "1" gives {1}, "2" gives {4,5},
        // and any other code gives all of 1 to 5.
        if(type.equals("0")){
            settleInfo_types = new Integer[] {2};
        }else if(type.equals("1")){
            settleInfo_types = new Integer[] {1};
        }else if(type.equals("2")){
            settleInfo_types = new Integer[] {4,5};
        }else{
            settleInfo_types = new Integer[] {1,2,3,4,5};
        }
        // The account type filter is the same for every category and is sent with each list
        // request.
        accountType = new String[] {"e2"};
        mBinding.newsCompanyTypeListTitle.setText(title);
        mBinding.newsCompanyTypeListBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        // This activity is passed as the loading listener, so pull and scroll gestures reach
        // onRefresh and onLoadMore.
        mBinding.newsCompanyTypeListRecyclerview.setLinearLayoutManager(this,true,true,this);
        mPresenter.getList(settleInfo_types,accountType);
    }

    @Override
    public void setDataAdapter(List<CompanyProfile> mlists) {
        if (adapter == null) {
            // The adapter wraps the presenter's list only on the first call. Later calls just
            // notify it, so new data appears only if it was put into that same list object.
            adapter = new CompanyTypeAdapterDataBind(this, mlists, 0 , this);
            mBinding.newsCompanyTypeListRecyclerview.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void noMoreLoadingView() {
        mBinding.newsCompanyTypeListRecyclerview.setNoMore(true);
    }

    @Override
    public void toDetailView(CompanyProfile bean) {
        Intent it = new Intent(this, CompanyDetailActivity.class);
        it.putExtra("id",bean.getAccountId());
        startActivity(it);
    }

    @Override
    public void showLoadingProgressBar(boolean isShow, String progressMsg) {
        // The isShow argument is ignored; the spinner always shows, and both the list and the
        // empty view are hidden behind it.
        mBinding.newsCompanyTypeListPro.setVisibility(View.VISIBLE);
        mBinding.newsCompanyTypeListNo.noRl.setVisibility(View.GONE);
        mBinding.newsCompanyTypeListRecyclerview.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingProgressBar() {
        mBinding.newsCompanyTypeListPro.setVisibility(View.GONE);
    }

    @Override
    public void showNoView(int type, String message) {
        mBinding.newsCompanyTypeListRecyclerview.setVisibility(View.GONE);
        mBinding.newsCompanyTypeListNo.noRl.setVisibility(View.VISIBLE);
        // Type 0 selects the no-data icon; any other type selects the no-network icon.
        if (type == 0) {
            ScreenViewWHutil.setTextViewDrawable(this, R.mipmap.app_no_data, mBinding.newsCompanyTypeListNo.noTv, 2);
        } else {
            ScreenViewWHutil.setTextViewDrawable(this, R.mipmap.app_no_net, mBinding.newsCompanyTypeListNo.noTv, 2);
        }
        mBinding.newsCompanyTypeListNo.noTv.setText(message);
        // Tapping the message turns the presenter's progress bar back on before refreshing, so a
        // retry shows the spinner.
        mBinding.newsCompanyTypeListNo.noTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mPresenter.setIsShowProgressBar(true);
                onRefresh();
            }
        });
    }

    @Override
    public void hideNoView() {
        mBinding.newsCompanyTypeListRecyclerview.setVisibility(View.VISIBLE);
        mBinding.newsCompanyTypeListNo.noRl.setVisibility(View.GONE);
    }

    @Override
    public void ResetView() {
        // Resets the recycler's refresh and load-more state after a request finishes.
        mBinding.newsCompanyTypeListRecyclerview.reset();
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
        // The presenter receives pos minus one, so a click reported as position 1 selects list
        // index 0.
        mPresenter.onItemClick(this,itemView,pos-1);
    }

    class CompanyTypeAdapterDataBind extends DataBindRecyclerBaseAdapter<CompanyProfile>{
        public CompanyTypeAdapterDataBind(Context mContext, List<CompanyProfile> mData, int empty_num, OnItemClickListener mListener) {
            super(mContext, mData, empty_num, mListener);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.news_company_item;
        }

        @Override
        public int getVariableId() {
            // data binding variable id of the item layout
            return 18;
        }

        @Override
        public void bindData(DataBindRecyclerViewHolder holder, int position, CompanyProfile item) {
            NewsCompanyItemBinding itemBinding = (NewsCompanyItemBinding) holder.getBinding();
            // The star rating is the fixed value 4.5 for every item; it is not read from the
            // profile.
            itemBinding.companyItemStartbar.setStarMark(4.5f);
        }
    }
}
