/*
 * Lists policy articles in a pull-to-refresh, load-more recycler with a header that holds a banner
 * and two category entries. initView wires up the list and the header, then requests the first
 * page. The presenter drives the callbacks for loading, the empty or no-network panel, list data,
 * the end of the list and the banner. Item taps are shifted past the leading rows and handed to
 * the presenter, which calls toDetailView to open the detail screen with the model.
 */
package com.normenex.ui.news;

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
import com.normenex.databinding.NewsPolicyBannerHeaderBinding;
import com.normenex.model.news.policy.PolicyModel;
import com.normenex.presenter.news.PolicyPresenter;
import com.normenex.ui.news.adapter.PolicyAdapterDataBind;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.view.news.PolicyView;

import java.util.List;

public class PolicyFragment extends BaseFragment<PolicyView, PolicyPresenter> implements PolicyView<PolicyModel>, XRecyclerView.LoadingListener, DataBindRecyclerBaseAdapter.OnItemClickListener {

    private IndexBinding mBinding;
    private NewsPolicyBannerHeaderBinding bannerBinding;
    private PolicyAdapterDataBind mAdapter;
    private PolicyPresenter mPresenter;

    private int clickPos;

    public static PolicyFragment getInstance() {
        PolicyFragment instance = new PolicyFragment();
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_index;

    }

    @Override
    protected PolicyPresenter initPresenter() {
        mPresenter = new PolicyPresenter(getActivity(), this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (IndexBinding) binding;

    }

    @Override
    protected void initView(View rootView) {
        clickPos = -1;
        // Registers this fragment as the list's refresh and load-more listener, so pull gestures
        // reach onRefresh and onLoadMore.
        mBinding.newsIndexRecyclerview.setLinearLayoutManager(getActivity(), true, true, PolicyFragment.this);
        bannerBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.news_policy_banner_header, null, false);
        bannerBinding.policyTypeCity.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent it = new Intent(getActivity(), AllPolicyTypeActivity.class);
                // The first category entry opens the type list with "0", and the second entry
                // passes "1".
                it.putExtra("type", "0");
                startActivity(it);
            }
        });
        bannerBinding.policyTypeYq.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent it = new Intent(getActivity(), AllPolicyTypeActivity.class);
                it.putExtra("type", "1");
                startActivity(it);
            }
        });
        // The header is added before any data, so it always occupies a row ahead of the items.
        mBinding.newsIndexRecyclerview.addHeaderView(bannerBinding.getRoot());
        mPresenter.getPolicyList();

    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {
        mBinding.newsIndexPro.setVisibility(View.VISIBLE);
        mBinding.newsNo.noRl.setVisibility(View.GONE);
        mBinding.newsIndexRecyclerview.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingProgressBar() {
        mBinding.newsIndexPro.setVisibility(View.GONE);
    }

    @Override
    public void showNoView(int type, String message) {
        mBinding.newsIndexRecyclerview.setVisibility(View.GONE);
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
                // A retry forces the progress bar, then refreshes just as a pull-down would.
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
    public void setDataAdapter(List<PolicyModel> mlists) {
        if (mAdapter == null) {
            // The first result creates the adapter around the list it receives.
            mAdapter = new PolicyAdapterDataBind(getActivity(), mlists, 0, this);
            mBinding.newsIndexRecyclerview.setAdapter(mAdapter);
        } else {
            // Later calls only notify and ignore mlists, so the presenter must keep changing the
            // list it handed over first.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void noMoreLoadingView() {
        // Stops further load-more requests until the recycler is reset.
        mBinding.newsIndexRecyclerview.setNoMore(true);
    }

    @Override
    public void toDetailView(PolicyModel bean) {
        Intent it = new Intent(getActivity(), PolicyDetailActivity.class);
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
        // Two rows come before the data, and one of them is the banner header, so adapter position
        // 2 maps to list index 0.
        clickPos = pos - 2;
        mPresenter.onItemClick(getActivity(), itemView, pos - 2);
    }

    @Override
    public void onStart() {
        super.onStart();
        if(clickPos>-1){
            clickPos=-1;
        }
    }

    @Override
    public void RefreshHeaderView(List<PolicyModel> banner) {
        bannerBinding.newsPolicyBannerHeaderView.setVisibility(View.VISIBLE);
        // The first call initialises the banner. Later calls pass the new list to its adapter.
        if (bannerBinding.newsPolicyBannerHeaderView.adapter == null)
            bannerBinding.newsPolicyBannerHeaderView.initData();
        else
            bannerBinding.newsPolicyBannerHeaderView.AdapternotifyDataSetChanged(banner);
    }

    @Override
    public void hideHeaderView() {
        // Only the banner view is hidden. The header row itself stays in the list, so the position
        // offset in onItemClick does not change.
        bannerBinding.newsPolicyBannerHeaderView.setVisibility(View.GONE);

    }

}
