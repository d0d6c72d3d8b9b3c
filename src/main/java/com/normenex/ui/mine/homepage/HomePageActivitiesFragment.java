/*
 * Lists the activities of the account whose home page is open, as the third page of
 * AccountHomePageActivity's pager. initView reads account_id from the host activity and asks the
 * presenter for the first page. The presenter then drives this view through setAdapterView,
 * noMoreLoadingView, showNoView, hideNoView, ResetView and toDetailView. Pull refresh, load-more
 * and item taps are forwarded to the presenter, and getScrollableView reports the list's scroll
 * state to the host's scrollable layout.
 */
package com.normenex.ui.mine.homepage;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.ColActivitiesItemBinding;
import com.normenex.HomePageListBinding;
import com.normenex.R;
import com.normenex.base.OnClickEvent;
import com.normenex.base.ScrollAbleFragment;
import com.normenex.base.adapter.DataBindRecyclerBaseAdapter;
import com.normenex.base.adapter.DataBindRecyclerViewHolder;
import com.normenex.model.activities.ActivitiesList;
import com.normenex.presenter.mine.homepage.HomePageActivitiesPresenter;
import com.normenex.ui.ativities.ActivitiesDetailActivity;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.view.mine.homepage.HomePageListView;

import java.util.List;

public class HomePageActivitiesFragment extends ScrollAbleFragment<HomePageListView, HomePageActivitiesPresenter>
        implements HomePageListView<ActivitiesList>, XRecyclerView.LoadingListener, DataBindRecyclerBaseAdapter.OnItemClickListener {

    private HomePageListBinding mBinding;
    private HomePageActivitiesPresenter mPresenter;
    private HomePageActivitiesAdapterDataBind mAdapter;
    /**
     * Data index of the last tapped item; -1 until an item is tapped.
     */
    private int clickPos;

    @Override
    protected int getLayoutId() {
        return R.layout.homepage_list_fragment;
    }

    @Override
    protected HomePageActivitiesPresenter initPresenter() {
        mPresenter = new HomePageActivitiesPresenter(this, getActivity());
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (HomePageListBinding) binding;
    }

    @Override
    protected void initView(View rootView) {
        clickPos = -1;
        mBinding.homepageRecyclerview.setLinearLayoutManager(getActivity(), false, true, this);
        // The cast requires the host to be AccountHomePageActivity; any other host throws
        // ClassCastException.
        mPresenter.getHomePageActivities(((AccountHomePageActivity) getActivity()).account_id);
    }

    @Override
    public void showLoadingProgressBar(boolean isToback, String showTxt) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }

    /**
     * Hides the list and shows the empty panel, with the no-activity icon for type 0 and the
     * no-network icon for any other type. Tapping the text retries through onRefresh.
     */
    @Override
    public void showNoView(int type, String noString) {
        mBinding.homepageRecyclerview.setVisibility(View.GONE);
        mBinding.homepageNo.noRl.setVisibility(View.VISIBLE);
        if (type == 0)
            ScreenViewWHutil.setTextViewDrawable(getActivity(), R.mipmap.app_no_create_activity, mBinding.homepageNo.noTv, 2);
        else
            ScreenViewWHutil.setTextViewDrawable(getActivity(), R.mipmap.app_no_net, mBinding.homepageNo.noTv, 2);
        mBinding.homepageNo.noTv.setText(noString);
        mBinding.homepageNo.noTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                onRefresh();
            }
        });
    }

    @Override
    public void hideNoView() {
        mBinding.homepageRecyclerview.setVisibility(View.VISIBLE);
        mBinding.homepageNo.noRl.setVisibility(View.GONE);
    }

    /**
     * The adapter is built on the first call only. Later calls just notifyDataSetChanged and
     * ignore the mlits argument, so new rows appear only if the adapter's list already holds them.
     */
    @Override
    public void setAdapterView(List<ActivitiesList> mlits) {
        if (mAdapter == null) {
            mAdapter = new HomePageActivitiesAdapterDataBind(getActivity(), mlits, 0, this);
            mBinding.homepageRecyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void noMoreLoadingView() {
        mBinding.homepageRecyclerview.setNoMore(true);
    }

    @Override
    public void toDetailView(ActivitiesList bean) {
        Intent it = new Intent(getActivity(), ActivitiesDetailActivity.class);
        it.putExtra("id", bean.getId());
        it.putExtra("content", bean.getContent());
        startActivity(it);
    }

    @Override
    public void ResetView() {
        mBinding.homepageRecyclerview.reset();
    }

    /**
     * Used both by the list's own pull refresh and by the host's refresh handler for page 2.
     */
    @Override
    public void onRefresh() {
        mPresenter.onRrefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoad();
    }

    /**
     * The click position is shifted down by one before it reaches the presenter; for example, pos
     * 3 becomes clickPos 2.
     */
    @Override
    public void onItemClick(Context mContext, View itemView, int pos) {
        clickPos = pos - 1;
        mPresenter.onItemClick(getActivity(), itemView, clickPos);
    }

    class HomePageActivitiesAdapterDataBind extends DataBindRecyclerBaseAdapter<ActivitiesList> {

        public HomePageActivitiesAdapterDataBind(Context mContext, List<ActivitiesList> mData, int preLoadCounts, OnItemClickListener
                mClickListener) {

            super(mContext, mData, preLoadCounts, mClickListener);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.col_activities_item;
        }

        @Override
        public int getVariableId() {
            return 13;
        }

        /**
         * The state code picks the state badge and the enrolment icon; only "4" gets the enrolled
         * icon, and any code not listed gets the end badge. The sponsors are then joined with "、",
         * so [A, B, C] becomes "A、B、C" and an empty list gives empty text.
         */
        @Override
        public void bindData(DataBindRecyclerViewHolder holder, int position, ActivitiesList bean) {
            ColActivitiesItemBinding itemBinding = (ColActivitiesItemBinding) holder.getBinding();
            if (bean.getState().equals("3")) {
                itemBinding.colactivitiesStateItemIv.setImageResource(R.mipmap.ativity_state_prepareing);
                itemBinding.colactivitiesItemEnroState.setImageResource(R.mipmap.activity_main_item_unenro);
            } else if (bean.getState().equals("4")) {
                itemBinding.colactivitiesStateItemIv.setImageResource(R.mipmap.ativity_state_enrolling);
                itemBinding.colactivitiesItemEnroState.setImageResource(R.mipmap.activity_main_item_enro);
            } else if (bean.getState().equals("5")) {
                itemBinding.colactivitiesStateItemIv.setImageResource(R.mipmap.ativity_state_warming);
                itemBinding.colactivitiesItemEnroState.setImageResource(R.mipmap.activity_main_item_unenro);
            } else if (bean.getState().equals("6")) {
                itemBinding.colactivitiesStateItemIv.setImageResource(R.mipmap.ativity_state_doing);
                itemBinding.colactivitiesItemEnroState.setImageResource(R.mipmap.activity_main_item_unenro);
            } else if (bean.getState().equals("10")) {
                itemBinding.colactivitiesStateItemIv.setImageResource(R.mipmap.ativity_state_cancel);
                itemBinding.colactivitiesItemEnroState.setImageResource(R.mipmap.activity_main_item_unenro);
            } else {
                itemBinding.colactivitiesStateItemIv.setImageResource(R.mipmap.ativity_state_end);
                itemBinding.colactivitiesItemEnroState.setImageResource(R.mipmap.activity_main_item_unenro);
            }
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < bean.getSponsor().size(); i++) {
                buffer.append(bean.getSponsor().get(i));
                if (i != bean.getSponsor().size() - 1) {
                    buffer.append("、");
                }
            }
            itemBinding.colactivitiesItemZbdwTv.setText(buffer.toString());
        }
    }

    /**
     * Returns null while the list is at its top and the list itself otherwise; the host sets this
     * fragment as its scroll container when this page is selected.
     */
    @Override
    public View getScrollableView() {
        return mBinding.homepageRecyclerview.isOnTop() ? null : mBinding.homepageRecyclerview;
    }


}
