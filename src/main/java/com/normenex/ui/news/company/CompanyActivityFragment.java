/*
 * Shows a company's activities in a refreshable, load-more list and routes refresh, paging and
 * item taps to CompanyActivityPresenter, which answers through the CompanyActivityView callbacks.
 * The CompanyProfile may arrive before or after the views exist: setDataBean and initView each
 * start the first load once both the profile and the binding are present. The first list the
 * presenter hands back becomes the adapter's data, and later calls only ask the adapter to redraw.
 * An inner adapter picks state and enrolment icons for each activity and joins its sponsors into
 * one line.
 */
package com.normenex.ui.news.company;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.ColActivitiesItemBinding;
import com.normenex.R;
import com.normenex.base.OnClickEvent;
import com.normenex.base.ScrollAbleFragment;
import com.normenex.base.adapter.DataBindRecyclerBaseAdapter;
import com.normenex.base.adapter.DataBindRecyclerViewHolder;
import com.normenex.databinding.CompanyActivityFragmentBinding;
import com.normenex.model.activities.ActivitiesList;
import com.normenex.model.mine.company.CompanyProfile;
import com.normenex.presenter.news.CompanyActivityPresenter;
import com.normenex.ui.ativities.ActivitiesDetailActivity;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.view.news.CompanyActivityView;

import java.util.List;

public class CompanyActivityFragment extends ScrollAbleFragment<CompanyActivityView, CompanyActivityPresenter> implements CompanyActivityView, XRecyclerView.LoadingListener, DataBindRecyclerBaseAdapter.OnItemClickListener {

    private CompanyActivityFragmentBinding mBinding;
    private CompanyActivityPresenter mPresenter;
    private CompanyActivitiesAdapterDataBind mAdapter;

    /**
     * Profile whose account id is sent to the presenter; it stays null until setDataBean is
     * called.
     */
    private CompanyProfile bean;
    /**
     * List index of the last tapped item, or -1 before any tap.
     */
    private int clickPos;

    /**
     * If the binding is not ready yet, the profile is only stored and initView starts the load
     * later. Otherwise the layout manager is set up again and loading starts at once.
     */
    public void setDataBean(CompanyProfile data) {
        this.bean = data;
        if (bean != null && mBinding != null) {
            mBinding.companyActivityRecyclerview.setLinearLayoutManager(getActivity(), false, true, this);
            mPresenter.getCompanyActivities(bean.getAccountId());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.company_activity_fragment;
    }

    @Override
    protected CompanyActivityPresenter initPresenter() {
        mPresenter = new CompanyActivityPresenter(this, getActivity());
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (CompanyActivityFragmentBinding) binding;
    }

    @Override
    protected void initView(View rootView) {
        clickPos = -1;
        mBinding.companyActivityRecyclerview.setLinearLayoutManager(getActivity(), false, true, this);
        // Loads here only if setDataBean already supplied a profile.
        if (bean != null)
            mPresenter.getCompanyActivities(bean.getAccountId());
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String content) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }

    /**
     * Type 0 shows the no-created-activities image and any other type the no-network image.
     * Tapping the message retries through onRefresh.
     */
    @Override
    public void showNoView(int type, String msg) {
        mBinding.companyActivityRecyclerview.setVisibility(View.GONE);
        mBinding.companyActivityNo.setVisibility(View.VISIBLE);
        if (type == 0) {
            ScreenViewWHutil.setTextViewDrawable(getActivity(), R.mipmap.app_no_create_activity, mBinding.companyActivityNoTv, 2);
        } else {
            ScreenViewWHutil.setTextViewDrawable(getActivity(), R.mipmap.app_no_net, mBinding.companyActivityNoTv, 2);
        }
        mBinding.companyActivityNoTv.setText(msg);
        mBinding.companyActivityNoTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                onRefresh();
            }
        });
    }

    @Override
    public void hideNoView() {
        mBinding.companyActivityRecyclerview.setVisibility(View.VISIBLE);
        mBinding.companyActivityNo.setVisibility(View.GONE);
    }

    @Override
    public void setAdapterView(List<ActivitiesList> mlits) {
        // Only the first call builds the adapter around mlits; later calls just notify it. New
        // rows therefore appear only if they were put into that same list object.
        if (mAdapter == null) {
            mAdapter = new CompanyActivitiesAdapterDataBind(getActivity(), mlits, 0, this);
            mBinding.companyActivityRecyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void noMoreLoadingView() {
        mBinding.companyActivityRecyclerview.setNoMore(true);
    }

    @Override
    public void toDetailView(ActivitiesList bean) {
        // Opens the detail screen with the activity's id and content as extras.
        Intent it = new Intent(getActivity(), ActivitiesDetailActivity.class);
        it.putExtra("id", bean.getId());
        it.putExtra("content", bean.getContent());
        startActivity(it);
    }

    @Override
    public void ResetView() {
        mBinding.companyActivityRecyclerview.reset();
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
        // The tapped position is shifted down by one before it reaches the presenter, so position
        // 1 becomes index 0.
        clickPos = position - 1;
        mPresenter.onItemClick(getActivity(), mView, clickPos);
    }

    @Override
    public View getScrollableView() {
        // Returns null while the list is at its top, and the list itself once it has been
        // scrolled.
        return mBinding.companyActivityRecyclerview.isOnTop() ? null : mBinding.companyActivityRecyclerview;
    }

    class CompanyActivitiesAdapterDataBind extends DataBindRecyclerBaseAdapter<ActivitiesList> {
        public CompanyActivitiesAdapterDataBind(Context mContext, List<ActivitiesList> mData, int mType, OnItemClickListener onclickListener) {
            super(mContext, mData, mType, onclickListener);
        }

        @Override
        public void bindData(DataBindRecyclerViewHolder holder, final int position, ActivitiesList mData) {
            ColActivitiesItemBinding itemBinding = (ColActivitiesItemBinding) holder.getBinding();
            // State "4" alone gets the enrolled badge. States "3", "5", "6" and "10" get their own
            // state icons with the not-enrolled badge, and any other value falls through to the
            // ended icon.
            if (mData.getState().equals("3")) {
                itemBinding.colactivitiesStateItemIv.setImageResource(R.mipmap.ativity_state_prepareing);
                itemBinding.colactivitiesItemEnroState.setImageResource(R.mipmap.activity_main_item_unenro);
            } else if (mData.getState().equals("4")) {
                itemBinding.colactivitiesStateItemIv.setImageResource(R.mipmap.ativity_state_enrolling);
                itemBinding.colactivitiesItemEnroState.setImageResource(R.mipmap.activity_main_item_enro);
            } else if (mData.getState().equals("5")) {
                itemBinding.colactivitiesStateItemIv.setImageResource(R.mipmap.ativity_state_warming);
                itemBinding.colactivitiesItemEnroState.setImageResource(R.mipmap.activity_main_item_unenro);
            } else if (mData.getState().equals("6")) {
                itemBinding.colactivitiesStateItemIv.setImageResource(R.mipmap.ativity_state_doing);
                itemBinding.colactivitiesItemEnroState.setImageResource(R.mipmap.activity_main_item_unenro);
            } else if (mData.getState().equals("10")) {
                itemBinding.colactivitiesStateItemIv.setImageResource(R.mipmap.ativity_state_cancel);
                itemBinding.colactivitiesItemEnroState.setImageResource(R.mipmap.activity_main_item_unenro);
            } else {
                itemBinding.colactivitiesStateItemIv.setImageResource(R.mipmap.ativity_state_end);
                itemBinding.colactivitiesItemEnroState.setImageResource(R.mipmap.activity_main_item_unenro);
            }
            // Sponsors are joined with the "、" separator and none after the last, so ["A", "B",
            // "C"] becomes "A、B、C" and an empty list gives an empty line.
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < mData.getSponsor().size(); i++) {
                buffer.append((String) mData.getSponsor().get(i));
                if (i != mData.getSponsor().size() - 1)
                    buffer.append("、");
            }
            itemBinding.colactivitiesItemZbdwTv.setText(buffer.toString());
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.col_activities_item;
        }

		@Override
		public int getVariableId() {
			return 13;
		}
    }
}
