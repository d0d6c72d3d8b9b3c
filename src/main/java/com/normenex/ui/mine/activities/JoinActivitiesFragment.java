/*
 * Shows the list of activities the user has joined as one tab page, using a presenter built with
 * the "join" type. initView sets up the recycler and asks the presenter for data. The view
 * callbacks are implemented here: setAdapterView, the loading and empty-view methods, and
 * toDetailView, which opens JoinDetailActivity with the item's id. The clicked row's index is kept
 * in clickPos. When the screen comes back and the detail screen's static isUnEnroll flag is true,
 * the presenter is asked to remove that row. Counts are forwarded to the hosting
 * MineActivitiesActivity.
 */
package com.normenex.ui.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.MineActivitiesFragmentBinding;
import com.normenex.MineActivitiesItemBinding;
import com.normenex.R;
import com.normenex.base.BaseFragment;
import com.normenex.base.OnClickEvent;
import com.normenex.base.adapter.DataBindRecyclerBaseAdapter;
import com.normenex.base.adapter.DataBindRecyclerViewHolder;
import com.normenex.model.activities.ActivityDetailModel;
import com.normenex.presenter.mine.activities.MineActivitiesListPresenter;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.view.mine.activities.MineActivitiesListView;

import java.util.List;

public class JoinActivitiesFragment extends BaseFragment<MineActivitiesListView, MineActivitiesListPresenter> implements MineActivitiesListView<ActivityDetailModel>, XRecyclerView.LoadingListener, DataBindRecyclerBaseAdapter.OnItemClickListener {

    private MineActivitiesFragmentBinding mBinding;
    /**
     * Assigned only in initPresenter, and initView calls it directly, so initPresenter must have
     * run before initView.
     */
    private MineActivitiesListPresenter mPresenter;
    private JoinActivitiesAdapter mAdapter;
    /**
     * List index of the last clicked row, or -1 when none is pending; onStart passes it to the
     * presenter's remove after an un-enrol.
     */
    private int clickPos;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_activities;
    }

    @Override
    protected MineActivitiesListPresenter initPresenter() {
        mPresenter = new MineActivitiesListPresenter(this, getActivity(), "join");
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (MineActivitiesFragmentBinding) binding;
    }

    @Override
    protected void initView(View rootView) {
        // Start with no pending row, so onStart removes nothing until an item has been clicked.
        clickPos=-1;
        //初始化RecyclerView
        mBinding.mineActivitiesRecyclerview.setLinearLayoutManager(getActivity(), true, true, this);
        mPresenter.getJoinData();
    }

    @Override
    public void setAdapterView(List<ActivityDetailModel> mlits) {

        // Only the first call builds the adapter around mlits; later calls just notify. The
        // presenter must therefore keep updating that same list instance, because a different list
        // passed later is never handed to the adapter.
        if (mAdapter == null) {
            mAdapter = new JoinActivitiesAdapter(getActivity(), mlits, 0, this);
            mBinding.mineActivitiesRecyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void noMoreLoadingView() {
        mBinding.mineActivitiesRecyclerview.setNoMore(true);
    }

    @Override
    public void toDetailView(ActivityDetailModel bean) {
        Intent it = new Intent(getActivity(), JoinDetailActivity.class);
        it.putExtra("id", bean.getId());
        startActivity(it);
    }

    /**
     * The cast requires the host to be MineActivitiesActivity and fails under any other host; the
     * type is passed through so the host can pick which tab title to change.
     */
    @Override
    public void setCount(String type, int count) {
        ((MineActivitiesActivity)getActivity()).setCount(type,count);
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {
        // Loading hides both the list and the empty view, leaving only the progress bar visible.
        mBinding.mineActivitiesPro.setVisibility(View.VISIBLE);
        mBinding.mineActivitiesNo.noRl.setVisibility(View.GONE);
        mBinding.mineActivitiesRecyclerview.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingProgressBar() {
        mBinding.mineActivitiesPro.setVisibility(View.GONE);
    }

    @Override
    public void showNoView(int type, String message) {
        mBinding.mineActivitiesRecyclerview.setVisibility(View.GONE);
        mBinding.mineActivitiesNo.noRl.setVisibility(View.VISIBLE);
        // Type 0 gets the no-search image; every other type gets the no-network image.
        if (type == 0) {
            ScreenViewWHutil.setTextViewDrawable(getActivity(), R.mipmap.app_no_search, mBinding.mineActivitiesNo.noTv, 2);
        } else {
            ScreenViewWHutil.setTextViewDrawable(getActivity(), R.mipmap.app_no_net, mBinding.mineActivitiesNo.noTv, 2);
        }
        mBinding.mineActivitiesNo.noTv.setText(message);
        // Tapping the message retries: the presenter is told to show its progress bar again, then
        // the same refresh path as pull-to-refresh runs.
        mBinding.mineActivitiesNo.noTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                //点击刷新
                mPresenter.setIsShowProgressBar(true);
                onRefresh();
            }
        });
    }

    @Override
    public void hideNoView() {
        mBinding.mineActivitiesRecyclerview.setVisibility(View.VISIBLE);
        mBinding.mineActivitiesNo.noRl.setVisibility(View.GONE);
    }

    @Override
    public void ResetView() {
        mBinding.mineActivitiesRecyclerview.reset();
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
        // The reported position is shifted down by one before use, so a click reported at 1 maps
        // to list index 0; the same shifted index is stored for onStart.
        clickPos = pos - 1;
        mPresenter.onItemClick(getActivity(), itemView, pos-1);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Acts only when a row was clicked and the detail screen's flag is set. Both are cleared
        // after removal, so the row is removed once and the flag cannot affect a later return.
        if(clickPos>-1){
            if(JoinDetailActivity.isUnEnroll){
                mPresenter.remove(clickPos);
                clickPos = -1;
                JoinDetailActivity.isUnEnroll = false;
            }
        }
    }

    /**
     * Binds each joined activity to mine_activities_item. The enrolment-state view is always
     * hidden; only the state image and sponsor text change per row.
     */
    class JoinActivitiesAdapter extends DataBindRecyclerBaseAdapter<ActivityDetailModel>{

        public JoinActivitiesAdapter(Context mContext, List<ActivityDetailModel> mData, int num, OnItemClickListener mClickListener) {
            super(mContext, mData, num, mClickListener);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.mine_activities_item;
        }

        @Override
        public int getVariableId() {
            return 32;
        }

        @Override
        public void bindData(DataBindRecyclerViewHolder holder, int position, ActivityDetailModel item) {
            MineActivitiesItemBinding itemBinding = (MineActivitiesItemBinding) holder.getBinding();

            itemBinding.mineactivitiesItemEnroState.setVisibility(View.GONE);
            //待开始 、报名中、待进行 、进行中、已结束 、已取消
            if(item.getState().equals("3")){
                itemBinding.mineactivitiesStateItemIv.setImageResource(R.mipmap.ativity_state_prepareing);
            }else if(item.getState().equals("4")){
                itemBinding.mineactivitiesStateItemIv.setImageResource(R.mipmap.ativity_state_enrolling);
            }else if(item.getState().equals("5")){
                itemBinding.mineactivitiesStateItemIv.setImageResource(R.mipmap.ativity_state_warming);
            }else if (item.getState().equals("6")){
                itemBinding.mineactivitiesStateItemIv.setImageResource(R.mipmap.ativity_state_doing);
            }else if (item.getState().equals("10")){
                itemBinding.mineactivitiesStateItemIv.setImageResource(R.mipmap.ativity_state_cancel);
            }else {
                itemBinding.mineactivitiesStateItemIv.setImageResource(R.mipmap.ativity_state_end);
            }


            //主办单位
            StringBuffer buffer = new StringBuffer();
            // Puts the separator only between names: [A, B, C] gives A、B、C, a single name gives
            // just that name, and an empty list gives empty text.
            for(int i=0;i<item.getSponsor().size();i++){
                buffer.append(item.getSponsor().get(i));
                if(i!=item.getSponsor().size()-1){
                    buffer.append("、");
                }
            }
            itemBinding.mineActivityItemZbdwTv.setText(buffer.toString());
        }
    }
}
