/*
 * Shows activities from a MineActivitiesListPresenter built with the "report" tag in a
 * pull-to-refresh XRecyclerView. The fragment serves as the presenter's view. The presenter calls
 * back to switch between spinner, list and empty view, to hand in rows, to pass counts up to the
 * host activity and to open a tapped item. User gestures go the other way: refresh, load-more and
 * item taps are forwarded to the same presenter instance. Each row is bound by the inner adapter,
 * which maps a state code to an icon and joins the sponsor names into one line.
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

public class ReportActivitiesFragment extends BaseFragment<MineActivitiesListView, MineActivitiesListPresenter> implements MineActivitiesListView<ActivityDetailModel>, XRecyclerView.LoadingListener,
        DataBindRecyclerBaseAdapter.OnItemClickListener {
    private MineActivitiesFragmentBinding mBinding;
    private MineActivitiesListPresenter mPresenter;
    private JoinActivitiesAdapter mAdapter;
    /**
     * Row index of the last tap, after the one-position shift in onItemClick; it is -1 until a
     * tap.
     */
    private int clickPos;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_activities;
    }

    @Override
    protected MineActivitiesListPresenter initPresenter() {
        // Kept in a field as well as returned, so the view callbacks and gesture handlers below
        // reach the same presenter.
        mPresenter = new MineActivitiesListPresenter(this, getActivity(), "report");
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (MineActivitiesFragmentBinding) binding;
    }

    @Override
    protected void initView(View rootView) {
        clickPos = -1;
        // Registers this fragment as the loading listener, so pull and scroll gestures reach
        // onRefresh and onLoadMore. The first data request comes only after the list is set up.
        mBinding.mineActivitiesRecyclerview.setLinearLayoutManager(getActivity(), true, true, this);
        mPresenter.getReportData();
    }

    @Override
    public void setAdapterView(List<ActivityDetailModel> mlits) {
        // The adapter is built once, around the first list handed in. Later calls do not pass
        // their list to it and only ask it to redraw, so the rows show whatever that first list
        // object holds by then.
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
        Intent it = new Intent(getActivity(), ReportDetailActivity.class);
        it.putExtra("bean", bean);
        startActivity(it);
    }

    /**
     * The host must be a MineActivitiesActivity; any other host makes this cast throw
     * ClassCastException.
     */
    @Override
    public void setCount(String type, int count) {
        ((MineActivitiesActivity) getActivity()).setCount(type, count);
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {
        // The spinner is shown and the list and empty view are hidden on every call, whatever flag
        // and message hold.
        mBinding.mineActivitiesPro.setVisibility(View.VISIBLE);
        mBinding.mineActivitiesNo.noRl.setVisibility(View.GONE);
        mBinding.mineActivitiesRecyclerview.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingProgressBar() {
        mBinding.mineActivitiesPro.setVisibility(View.GONE);
    }

    /*
    * type 0表示没数据 1表示没网络
    * */
    @Override
    public void showNoView(int type, String message) {
        mBinding.mineActivitiesRecyclerview.setVisibility(View.GONE);
        mBinding.mineActivitiesNo.noRl.setVisibility(View.VISIBLE);
        // Type 0 gets the no-search icon; every other type, not only 1, gets the no-network icon.
        if (type == 0) {
            ScreenViewWHutil.setTextViewDrawable(getActivity(), R.mipmap.app_no_search, mBinding.mineActivitiesNo.noTv, 2);
        } else {
            ScreenViewWHutil.setTextViewDrawable(getActivity(), R.mipmap.app_no_net, mBinding.mineActivitiesNo.noTv, 2);
        }
        mBinding.mineActivitiesNo.noTv.setText(message);
        // Each call replaces the listener. A tap turns the presenter's progress bar back on, then
        // reloads by the same path as a pull-to-refresh.
        mBinding.mineActivitiesNo.noTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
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

    class JoinActivitiesAdapter extends DataBindRecyclerBaseAdapter<ActivityDetailModel> {

        public JoinActivitiesAdapter(Context mContext, List<ActivityDetailModel> mData, int num, OnItemClickListener mClickListener) {
            super(mContext, mData, num, mClickListener);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.mine_activities_item;
        }

        // generated BR id of the item layout's data variable
        @Override
        public int getVariableId() {
            return 32;
        }

        @Override
        public void bindData(DataBindRecyclerViewHolder holder, int position, ActivityDetailModel item) {
            MineActivitiesItemBinding itemBinding = (MineActivitiesItemBinding) holder.getBinding();
            itemBinding.mineactivitiesItemEnroState.setVisibility(View.GONE);
            // State codes 3, 4, 5, 6 and 10 each pick their own icon, and any other code shows the
            // ended icon. getState() must not be null, since equals is called on it.
            if (item.getState().equals("3")) {
                itemBinding.mineactivitiesStateItemIv.setImageResource(R.mipmap.ativity_state_prepareing);
            } else if (item.getState().equals("4")) {
                itemBinding.mineactivitiesStateItemIv.setImageResource(R.mipmap.ativity_state_enrolling);
            } else if (item.getState().equals("5")) {
                itemBinding.mineactivitiesStateItemIv.setImageResource(R.mipmap.ativity_state_warming);
            } else if (item.getState().equals("6")) {
                itemBinding.mineactivitiesStateItemIv.setImageResource(R.mipmap.ativity_state_doing);
            } else if (item.getState().equals("10")) {
                itemBinding.mineactivitiesStateItemIv.setImageResource(R.mipmap.ativity_state_cancel);
            } else {
                itemBinding.mineactivitiesStateItemIv.setImageResource(R.mipmap.ativity_state_end);
            }

            // Joins the names with 、 but not after the last one: ["A", "B", "C"] gives "A、B、C",
            // and an empty list gives an empty line.
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < item.getSponsor().size(); i++) {
                buffer.append(item.getSponsor().get(i));
                if (i != item.getSponsor().size() - 1) {
                    buffer.append("、");
                }
            }
            itemBinding.mineActivityItemZbdwTv.setText(buffer.toString());

        }
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        // The position is shifted down by one before it is stored and forwarded, so a tap reported
        // as 1 reaches the presenter as index 0.
        clickPos = pos - 1;
        mPresenter.onItemClick(getActivity(), itemView, pos - 1);
    }
}
