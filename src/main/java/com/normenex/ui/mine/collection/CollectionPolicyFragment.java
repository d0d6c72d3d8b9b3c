/*
 * Shows the user's saved policy items in a list that can be refreshed and paged, and lets the user
 * open or un-save an item. The presenter drives the screen: initView asks it for data, and it
 * calls back into the view methods here. Those methods fill the adapter, show the empty or error
 * placeholder, stop paging and pass the count to the host activity. Item clicks go through the
 * presenter, which hands back the model to open in the detail screen. Un-saving goes through a
 * confirm dialog and then presenter.favorite. clickPos and the static isCancel flag together let
 * an opened item be dropped when the fragment starts again.
 */
package com.normenex.ui.mine.collection;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.CollectionFragmentBinding;
import com.normenex.R;
import com.normenex.base.BaseFragment;
import com.normenex.base.OnClickEvent;
import com.normenex.base.adapter.DataBindRecyclerBaseAdapter;
import com.normenex.base.adapter.DataBindRecyclerViewHolder;
import com.normenex.databinding.ColPolicyOneItemBinding;
import com.normenex.model.news.policy.PolicyModel;
import com.normenex.presenter.mine.collection.CollectionPolicyPresenter;
import com.normenex.ui.news.PolicyDetailActivity;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.view.mine.collection.CollectionListView;
import com.normenex.widget.dialog.CommonAskDialog;

import java.util.List;

public class CollectionPolicyFragment extends BaseFragment<CollectionListView, CollectionPolicyPresenter> implements CollectionListView<PolicyModel>, XRecyclerView.LoadingListener, DataBindRecyclerBaseAdapter.OnItemClickListener {
    private CollectionFragmentBinding mBinding;
    private CollectionPolicyPresenter mPresenter;
    private ColPolicyAdapterDataBind mAdapter;
    /**
     * Index of the last clicked item in the presenter's list, or -1 when no removal is pending.
     */
    private int clickPos;
    /**
     * Static, so every instance shares it and it outlives this fragment; onStart reads it and
     * clears it.
     */
    public static boolean isCancel=false;
    private CommonAskDialog askDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_col;
    }

    @Override
    protected CollectionPolicyPresenter initPresenter() {
        mPresenter = new CollectionPolicyPresenter(this, getActivity());
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (CollectionFragmentBinding) binding;
    }

    @Override
    protected void initView(View rootView) {
        clickPos=-1;
        // The fragment itself is passed as the loading listener, so pull and scroll gestures reach
        // onRefresh and onLoadMore.
        mBinding.colRecyclerview.setLinearLayoutManager(getActivity(),true,true,this);
        mPresenter.getCollectionPolicy();
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }

    @Override
    public void showNoView(int type, String message) {
        mBinding.colRecyclerview.setVisibility(View.GONE);
        mBinding.colNo.noRl.setVisibility(View.VISIBLE);
        // Type 0 picks the no-favourite image; any other type picks the no-network image.
        if (type == 0) {
            ScreenViewWHutil.setTextViewDrawable(getActivity(), R.mipmap.app_no_favorite, mBinding.colNo.noTv,2);
        } else {
            ScreenViewWHutil.setTextViewDrawable(getActivity(), R.mipmap.app_no_net, mBinding.colNo.noTv,2);

        }
        mBinding.colNo.noTv.setText(message);
        // Tapping the message retries through the same path as a pull-to-refresh.
        mBinding.colNo.noTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                onRefresh();
            }
        });
    }

    @Override
    public void hideNoView() {
        mBinding.colRecyclerview.setVisibility(View.VISIBLE);
        mBinding.colNo.noRl.setVisibility(View.GONE);
    }

    @Override
    public void ResetView() {
        mBinding.colRecyclerview.reset();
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
        // The click position is shifted down by one before use, so pos 1 becomes index 0 both in
        // clickPos and in the presenter call.
        clickPos=pos-1;
mPresenter.onItemClick(getActivity(),itemView, pos-1);
    }
    @Override
    public void setAdapterView(List<PolicyModel> mlits) {
        // The adapter is built once around the first list. Later calls ignore their argument and
        // only notify, so updates appear only if they are made to that first list.
        if (mAdapter == null) {
            mAdapter = new ColPolicyAdapterDataBind(getActivity(), mlits,0, this);
            mBinding.colRecyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void noMoreLoadingView() {
mBinding.colRecyclerview.setNoMore(true);
    }

    @Override
    public void toDetailView(PolicyModel bean) {
        Intent it=new Intent(getActivity(), PolicyDetailActivity.class);
        it.putExtra("bean",bean);
        startActivity(it);
    }

    /**
     * The result text is not used; every report removes the row at the given position.
     */
    @Override
    public void setItemFavoriteView(int position, String result) {
mPresenter.removeItem(position);
    }

    /**
     * The host activity must be a CollectionActivity, because the cast would fail otherwise.
     */
    @Override
    public void setCount(int count) {
((CollectionActivity)getActivity()).setPolicyCount(count);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both conditions must hold: a row was clicked, which sets clickPos, and isCancel was set
        // while the fragment was away. Resetting both afterwards keeps the removal from repeating
        // on the next start.
        if(clickPos>-1 && isCancel){
            mPresenter.removeItem(clickPos);
            clickPos=-1;
            isCancel=false;
        }
    }

    private void showAskDialog(String content, String submit, OnClickEvent onClickEvent) {
        // One dialog is created lazily and reused; if it is already showing it is dismissed first,
        // so the new content replaces the old prompt.
        if(askDialog==null){
            askDialog=new CommonAskDialog(getActivity(),R.style.CommentDialog);
        }
        if(askDialog!=null && askDialog.isShowing()){
            askDialog.dismiss();
        }
        askDialog.setDialogContent("",content,submit,onClickEvent);
        askDialog.show();
    }

    class ColPolicyAdapterDataBind extends DataBindRecyclerBaseAdapter<PolicyModel>{
        public ColPolicyAdapterDataBind(Context mContext, List<PolicyModel> mData, int NORMAL_REFRESH_VIEW, OnItemClickListener mClickListener) {
            super(mContext, mData, NORMAL_REFRESH_VIEW, mClickListener);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.col_policy_one_item;
        }

        @Override
        public int getVariableId() {
            return 16;
        }

        @Override
        public void bindData(DataBindRecyclerViewHolder holder, final int position, final PolicyModel item) {
            ColPolicyOneItemBinding oneItemBinding= (ColPolicyOneItemBinding) holder.getBinding();
            // The listener captures the position and item from this bind, so the confirm acts on
            // the row as it was when bound.
            oneItemBinding.colPolicyOneCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAskDialog("是否确定取消收藏", "确定", new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            // The dialog is closed before the un-save request; the row itself is
                            // not removed here.
                            askDialog.dismiss();
                            mPresenter.favorite(position,item.getId(),"0");
                        }
                    });
                }
            });
        }
    }
}
