/*
 * Shows the user's favorited activities in a pull-to-refresh list inside CollectionActivity,
 * acting as the view for CollectionActivitiesPresenter. initView sets up the list and asks the
 * presenter for the first page. The presenter then drives the screen through setAdapterView,
 * showNoView, hideNoView, noMoreLoadingView and ResetView. Pull-down, load-more and taps on the
 * empty view go to the presenter, and a refresh also asks the host activity to recount the tab
 * totals, so the fragment must be hosted by CollectionActivity. Each row shows a state badge and a
 * sponsor line, both built in the inner adapter.
 */
package com.normenex.ui.mine.collection;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.ColActivitiesItemBinding;
import com.normenex.CollectionFragmentBinding;
import com.normenex.R;
import com.normenex.base.BaseFragment;
import com.normenex.base.OnClickEvent;
import com.normenex.base.adapter.DataBindRecyclerBaseAdapter;
import com.normenex.base.adapter.DataBindRecyclerViewHolder;
import com.normenex.model.activities.ActivitiesList;
import com.normenex.presenter.mine.collection.CollectionActivitiesPresenter;
import com.normenex.ui.ativities.ActivitiesDetailActivity;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.view.mine.collection.CollectionListView;

import java.util.List;

/**
 * 收藏-活动
 */
public class CollectionActivitiesFragment extends BaseFragment<CollectionListView, CollectionActivitiesPresenter>
        implements CollectionListView<ActivitiesList>, XRecyclerView.LoadingListener, DataBindRecyclerBaseAdapter.OnItemClickListener {
    private CollectionFragmentBinding mBinding;
    private CollectionActivitiesPresenter mPresenter;
    private ColActivitiesAdapterDataBind mAdapter;
    /**
     * Data index of the row last tapped, or -1 when there is none; onItemClick sets it and onStart
     * clears it.
     */
    private int clickPos;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_col;
    }

    @Override
    protected CollectionActivitiesPresenter initPresenter() {
        mPresenter = new CollectionActivitiesPresenter(this, getActivity());
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        mBinding = (CollectionFragmentBinding) viewDataBinding;
    }

    @Override
    protected void initView(View view) {
        clickPos = -1;
        mBinding.colRecyclerview.setLinearLayoutManager(getActivity(), true, true, this);
        // The first page is requested only after the list is set up, so setAdapterView has a view
        // to attach its adapter to.
        mPresenter.getCollectionActivities();
    }

    @Override
    public void ResetView() {
        mBinding.colRecyclerview.reset();
    }

    @Override
    public void hideLoadingProgressBar() {

    }

    @Override
    public void showLoadingProgressBar(boolean isRefresh, String from) {

    }

    /**
     * Swaps the list for the empty view. Type 0 picks the no-favorites icon and any other value
     * picks the no-network icon; e.g. type 1 shows the network icon with info as its text. Tapping
     * the text runs onRefresh, so the same view also works as a retry button.
     */
    @Override
    public void showNoView(int type, String info) {
        mBinding.colRecyclerview.setVisibility(View.GONE);
        mBinding.colNo.noRl.setVisibility(View.VISIBLE);
        if (type == 0) {
            ScreenViewWHutil.setTextViewDrawable(getActivity(), R.mipmap.app_no_favorite, mBinding.colNo.noTv, 2);
        }else {
            ScreenViewWHutil.setTextViewDrawable(getActivity(), R.mipmap.app_no_net, mBinding.colNo.noTv, 2);
        }
        mBinding.colNo.noTv.setText(info);
        mBinding.colNo.noTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                onRefresh();
            }
        });
    }

    /**
     * Brings the list back and hides the empty view, undoing showNoView.
     */
    @Override
    public void hideNoView() {
        mBinding.colRecyclerview.setVisibility(View.VISIBLE);
        mBinding.colNo.noRl.setVisibility(View.GONE);
    }

    /**
     * The first call builds the adapter around mlits. Later calls ignore their argument and only
     * call notifyDataSetChanged, so new rows appear only if they were put into the list the
     * adapter was built with.
     */
    @Override
    public void setAdapterView(List<ActivitiesList> mlits) {
        if (mAdapter == null) {
            mAdapter = new ColActivitiesAdapterDataBind(getActivity(), mlits, 0, this);
            mBinding.colRecyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void noMoreLoadingView() {
        mBinding.colRecyclerview.setNoMore(true);
    }

    /**
     * The detail screen receives only the id and content extras, not the whole item as in the news
     * tab.
     */
    @Override
    public void toDetailView(ActivitiesList item) {
        Intent it = new Intent(getActivity(), ActivitiesDetailActivity.class);
        it.putExtra("id", item.getId());
        it.putExtra("content", item.getContent());
        startActivity(it);
    }

    /**
     * Left empty, so item favorite changes and counts have no effect here; the activities tab
     * title is set only through CollectionActivity.setCount.
     */
    @Override
    public void setItemFavoriteView(int position, String favoriteStatus) {

    }

    @Override
    public void setCount(int count) {

    }

    /**
     * Asks the host activity to recount every tab before reloading the list. The cast throws
     * ClassCastException if the fragment is placed in any other activity.
     */
    @Override
    public void onRefresh() {
        ((CollectionActivity)getActivity()).getCount();
        mPresenter.onRrefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoad();
    }

    @Override
    public void onItemClick(Context context, View view, int position) {
        // The reported position is one past the data index; e.g. position 1 becomes index 0 for
        // both clickPos and the presenter.
        clickPos = position - 1;
        mPresenter.onItemClick(getActivity(), view, position - 1);
    }

    /**
     * When the fragment starts again, any recorded click is just cleared; unlike the news tab,
     * nothing is removed from the list.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (clickPos > -1) {
            clickPos = -1;
        }
    }

    //收藏活动
    class ColActivitiesAdapterDataBind extends DataBindRecyclerBaseAdapter<ActivitiesList> {

        public ColActivitiesAdapterDataBind(Context context, List<ActivitiesList> mlits, int style,
                                            OnItemClickListener listener) {
            super(context, mlits, style, listener);
        }

        /**
         * Every row uses the same layout, whatever its position.
         */
        @Override
        public int getItemLayoutId(int position) {
            return R.layout.col_activities_item;
        }

        @Override
        public int getVariableId() {
            return 13;
        }

        @Override
        public void bindData(DataBindRecyclerViewHolder holder, int position, ActivitiesList item) {
            ColActivitiesItemBinding mItemBinding = (ColActivitiesItemBinding) holder.getBinding();
            // State codes map to a badge and an enroll icon: "3" preparing, "4" enrolling, "5"
            // enrollment closing soon, "6" in progress, "10" cancelled, and anything else ended.
            // Only "4" gets the open-enrollment icon; e.g. state "7" falls through to the ended
            // badge.
            if (item.getState().equals("3")) {// 准备中
                mItemBinding.colactivitiesStateItemIv.setImageResource(R.mipmap.ativity_state_prepareing);
                mItemBinding.colactivitiesItemEnroState.setImageResource(R.mipmap.activity_main_item_unenro);
            } else if (item.getState().equals("4")) {// 报名中
                mItemBinding.colactivitiesStateItemIv.setImageResource(R.mipmap.ativity_state_enrolling);
                mItemBinding.colactivitiesItemEnroState.setImageResource(R.mipmap.activity_main_item_enro);
            } else if (item.getState().equals("5")) {// 报名快结束
                mItemBinding.colactivitiesStateItemIv.setImageResource(R.mipmap.ativity_state_warming);
                mItemBinding.colactivitiesItemEnroState.setImageResource(R.mipmap.activity_main_item_unenro);
            } else if (item.getState().equals("6")) {// 活动中
                mItemBinding.colactivitiesStateItemIv.setImageResource(R.mipmap.ativity_state_doing);
                mItemBinding.colactivitiesItemEnroState.setImageResource(R.mipmap.activity_main_item_unenro);
            } else if(item.getState().equals("10")){//活动取消
                mItemBinding.colactivitiesStateItemIv.setImageResource(R.mipmap.ativity_state_cancel);
                mItemBinding.colactivitiesItemEnroState.setImageResource(R.mipmap.activity_main_item_unenro);
            }else {//活动结束
                mItemBinding.colactivitiesStateItemIv.setImageResource(R.mipmap.ativity_state_end);
                mItemBinding.colactivitiesItemEnroState.setImageResource(R.mipmap.activity_main_item_unenro);
            }

            // Joins the sponsors with the Chinese enumeration comma and puts no separator after
            // the last one; e.g. sponsors A, B, C give "A、B、C", and a single sponsor gives just
            // its name.
            StringBuffer from = new StringBuffer();
            for(int i=0;i<item.getSponsor().size();i++){
                from.append(item.getSponsor().get(i));
                if(i!=item.getSponsor().size()-1) {
                    from.append("、");
                }
            }
            mItemBinding.colactivitiesItemZbdwTv.setText(from.toString());
        }
    }
}
