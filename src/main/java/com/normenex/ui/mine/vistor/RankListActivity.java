/*
 * Shows a paged ranking list in an XRecyclerView and lets the user open the visit-creation screen.
 * RanListPresenter loads the data and drives this activity through the RanListView callbacks:
 * progress, empty or offline state, content, reset and no-more. Refresh and load-more go straight
 * to the presenter's onRrefresh and onLoad. RankListAdapter marks the first three rows with images
 * and the rest with their one-based rank.
 */
package com.normenex.ui.mine.vistor;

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
import com.normenex.databinding.ActivityRankListBinding;
import com.normenex.databinding.RankListGroupItemBinding;
import com.normenex.model.mine.meet.RankModel;
import com.normenex.presenter.mine.vistor.RanListPresenter;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.view.mine.vistor.RanListView;

import java.util.List;

public class RankListActivity extends BaseActivity<RanListView, RanListPresenter> implements RanListView, XRecyclerView.LoadingListener {

    private ActivityRankListBinding mBinding;
    private RanListPresenter mPresenter;
    private RankListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank_list;
    }

    @Override
    protected RanListPresenter initPresenter() {
        mPresenter = new RanListPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityRankListBinding) binding;
    }

    @Override
    protected void initView() {
        mBinding.rankListBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });

        mBinding.rankListView.setLinearLayoutManager(this, true, true, this);
        // The first load starts right after the list is set up, before any refresh gesture.
        mPresenter.getList();
        mBinding.rankListGroupCreate.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent it = new Intent(RankListActivity.this, CreateVistorActivity.class);
                startActivity(it);
            }
        });
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {
        // While loading, the empty-state view, content area and list are all hidden so only the
        // progress bar shows.
        mBinding.rankListPro.setVisibility(View.VISIBLE);
        mBinding.rankListNo.noRl.setVisibility(View.GONE);
        mBinding.rankListContentRl.setVisibility(View.GONE);
        mBinding.rankListView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingProgressBar() {
        mBinding.rankListPro.setVisibility(View.GONE);
    }

    @Override
    public void showNoView(int type, String message) {
        mBinding.rankListContentRl.setVisibility(View.GONE);
        mBinding.rankListView.setVisibility(View.GONE);
        mBinding.rankListNo.noRl.setVisibility(View.VISIBLE);
        // Type 0 shows the no-data icon; any other type shows the no-network icon.
        if (type == 0) {
            ScreenViewWHutil.setTextViewDrawable(this, R.mipmap.app_no_data, mBinding.rankListNo.noTv, 2);
        } else {
            ScreenViewWHutil.setTextViewDrawable(this, R.mipmap.app_no_net, mBinding.rankListNo.noTv, 2);
        }
        mBinding.rankListNo.noTv.setText(message);
        // Tapping the message asks the presenter to show the progress bar and runs the refresh
        // again.
        mBinding.rankListNo.noTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mPresenter.setIsShowProgressBar(true);
                RankListActivity.this.onRefresh();
            }
        });
    }

    @Override
    public void hideNoView() {
        mBinding.rankListContentRl.setVisibility(View.VISIBLE);
        mBinding.rankListView.setVisibility(View.VISIBLE);
        mBinding.rankListNo.noRl.setVisibility(View.GONE);

    }

    @Override
    public void ResetView() {
        mBinding.rankListView.reset();
    }

    @Override
    public void setDataAdapter(List<RankModel> mlists) {
        // The adapter is built once with the first list. Later calls ignore mlists and only call
        // notifyDataSetChanged.
        if (mAdapter == null) {
            mAdapter = new RankListAdapter(RankListActivity.this, mlists, 0, null);
            mBinding.rankListView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void noMoreLoadingView() {
        // Tells the list that no further pages exist, which stops load-more.
        mBinding.rankListView.setNoMore(true);
    }

    @Override
    public void onRefresh() {
        mPresenter.onRrefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoad();
    }


    /**
     * Binds rank_list_group_item rows; setDataAdapter passes null, so no click listener is set.
     */
    public class RankListAdapter extends DataBindRecyclerBaseAdapter<RankModel> {


        public RankListAdapter(Context mContext, List<RankModel> mData, int num, DataBindRecyclerBaseAdapter.OnItemClickListener mClickListener) {
            super(mContext, mData, num, mClickListener);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.rank_list_group_item;
        }

        @Override
        public int getVariableId() {
            // 数据绑定变量 id
            return 68;
        }

        @Override
        public void bindData(DataBindRecyclerViewHolder holder, int position, RankModel item) {
            RankListGroupItemBinding itemBinding = (RankListGroupItemBinding) holder.getBinding();

            // Rows are recycled, so every branch sets the visibility of both the text and the
            // image. Positions 0 to 2 show a rank image. Other rows show the one-based rank, so
            // position 3 shows "4", and keep the image INVISIBLE so the row keeps its space.
            if (position == 0) {
                itemBinding.rankListGroupItemPosTv.setVisibility(View.GONE);
                itemBinding.rankListGroupItemPosIv.setVisibility(View.VISIBLE);
                itemBinding.rankListGroupItemPosIv.setImageResource(R.mipmap.rank_list_item_one);
            } else if (position == 1) {
                itemBinding.rankListGroupItemPosTv.setVisibility(View.GONE);
                itemBinding.rankListGroupItemPosIv.setVisibility(View.VISIBLE);
                itemBinding.rankListGroupItemPosIv.setImageResource(R.mipmap.rank_list_item_two);

            } else if (position == 2) {
                itemBinding.rankListGroupItemPosTv.setVisibility(View.GONE);
                itemBinding.rankListGroupItemPosIv.setVisibility(View.VISIBLE);
                itemBinding.rankListGroupItemPosIv.setImageResource(R.mipmap.rank_list_item_three);

            } else {
                itemBinding.rankListGroupItemPosTv.setVisibility(View.VISIBLE);
                itemBinding.rankListGroupItemPosTv.setText((position + 1) + "");
                itemBinding.rankListGroupItemPosIv.setVisibility(View.INVISIBLE);
            }
        }
    }
}
