/*
 * Shows one list of accounts, loaded through FollowListPresenter.getMyFollow, as a page of
 * FollowActivity. initView asks for the signed-in account's list, or for FollowActivity.accountId
 * when it is set. The presenter pushes results and states back through the FollowListView
 * callbacks, while pull-to-refresh and load-more are forwarded to it. Rows show a follow or an
 * unfollow control by follow state, with unfollow behind a confirmation dialog. Both actions call
 * presenter.follow tagged "my", the tag FollowActivity.changeFollowState tests to route a change
 * to FollowMeFragment.
 */
package com.normenex.ui.mine.follow;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.socialize.utils.DeviceConfig;
import com.normenex.FollowFragmentBinding;
import com.normenex.MyFollowItemBinding;
import com.normenex.R;
import com.normenex.base.BaseFragment;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.base.adapter.DataBindRecyclerBaseAdapter;
import com.normenex.base.adapter.DataBindRecyclerViewHolder;
import com.normenex.model.mine.follow.FollowList;
import com.normenex.presenter.mine.follow.FollowListPresenter;
import com.normenex.ui.mine.homepage.AccountHomePageActivity;
import com.normenex.ui.news.company.CompanyDetailActivity;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.view.mine.follow.FollowListView;
import com.normenex.widget.dialog.CommonAskDialog;

import java.util.List;

public class MyFollowFragment extends BaseFragment<FollowListView, FollowListPresenter> implements FollowListView<FollowList>, XRecyclerView.LoadingListener{
    private FollowListPresenter mPresenter;
    private FollowFragmentBinding mBinding;
    private CommonAskDialog askDialog;
    private MyFollowAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow;
    }

    @Override
    protected FollowListPresenter initPresenter() {
        // The presenter is built with "leader", whereas FollowMeFragment passes "follow" to the
        // same class. That string is the only construction difference between the two pages.
        mPresenter = new FollowListPresenter(this,getActivity(), "leader");
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (FollowFragmentBinding ) binding;
    }

    @Override
    protected void initView(View view) {
        // Makes this fragment the recycler's loading listener, so its pull and scroll gestures
        // reach onRefresh and onLoadMore.
        mBinding.followRecyclerview.setLinearLayoutManager(getActivity(),true,true,this);
        // Assumes FollowActivity is the host, since any other activity makes the cast throw
        // ClassCastException. An empty accountId means the signed-in account's list is loaded.
        if (TextUtils.isEmpty(((FollowActivity) getActivity()).accountId)) {
            mPresenter.getMyFollow(YICApplication.accountInfo.getId());
        } else {
            mPresenter.getMyFollow(((FollowActivity) getActivity()).accountId);
        }
    }

    @Override
    public void setDataAdapter(List<FollowList> mList) {
        // Only the first call creates the adapter around the given list. Later calls just notify
        // that adapter, ignoring their argument. Updates are therefore visible only if the
        // presenter keeps filling the original list instance.
        if (mAdapter == null) {
            mAdapter = new MyFollowAdapter(getActivity(),mList,0,null);
            mBinding.followRecyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Entry point for FollowActivity to forward a change made on FollowMeFragment. The list update
     * itself is done by the presenter.
     */
    public void changeFollowState(FollowList followList, String result, String type) {
        mPresenter.changeFollowState(followList, result, type);
    }

    @Override
    public void noMoreLoadingView() {
        // Tells the recycler that no more pages exist, so the load-more footer stops asking.
        mBinding.followRecyclerview.setNoMore(true);
    }

    @Override
    public void toDetailView(FollowList bean) {

    }

    @Override
    public void showLoadingProgressBar(boolean isCanCancel, String msg) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }

    @Override
    public void showNoView(int state, String msg) {
        // Hides the list and shows the empty panel. The existing comments give the meaning of the
        // two drawables. The message becomes a retry control through onRefresh.
        mBinding.followRecyclerview.setVisibility(View.GONE);
        mBinding.followNo.noRl.setVisibility(View.VISIBLE);
        if (state == 0) { //无数据
            ScreenViewWHutil.setTextViewDrawable(getActivity(),
                    R.mipmap.app_no_follow,mBinding.followNo.noTv,2);
        } else {//无网络
            ScreenViewWHutil.setTextViewDrawable(getActivity(),
                    R.mipmap.app_no_net,mBinding.followNo.noTv,2);
        }
        mBinding.followNo.noTv.setText(msg);
        mBinding.followNo.noTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                onRefresh();
            }
        });
    }

    @Override
    public void hideNoView() {
        // Restores the list and hides the empty panel shown by showNoView.
        mBinding.followRecyclerview.setVisibility(View.VISIBLE);
        mBinding.followNo.noRl.setVisibility(View.GONE);
    }

    @Override
    public void ResetView() {
        mBinding.followRecyclerview.reset();
    }

    @Override
    public void onRefresh() {
        // Both gestures are passed straight to the presenter, which keeps the paging position.
        mPresenter.onRrefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoad();
    }

    /**
     * 询问对话框
     *
     * @param title           提示内容
     * @param positiveButton  确定按钮
     * @param onClickPositive 确定监听
     */
    private void showAskDialog(String title, String positiveButton, OnClickEvent onClickPositive) {
        // A single dialog is lazily created and then reused. A visible one is dismissed first,
        // then its content and positive listener are replaced before it is shown again.
        if (askDialog == null) {
            askDialog = new CommonAskDialog(getActivity(), R.style.CommentDialog);
        }
        if (askDialog != null && askDialog.isShowing())
            askDialog.dismiss();
        askDialog.setDialogContent("", title, positiveButton, onClickPositive);
        askDialog.show();
    }

    /**
     * Rows use myfollow_item. The adapter gets zero headers and a null item listener, so clicks
     * come only from the listeners set in bindData.
     */
    class MyFollowAdapter extends DataBindRecyclerBaseAdapter<FollowList> {

        public MyFollowAdapter(Context mContext, List<FollowList> mData,int mHeaderViewCount,OnItemClickListener mClickListener) {
            super(mContext, mData,mHeaderViewCount,mClickListener);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.myfollow_item;
        }

        // data-binding variable id of the item layout
        @Override
        public int getVariableId() {
            return 40;
        }


        @Override
        public void bindData(DataBindRecyclerViewHolder holder, int position, FollowList item) {
            // Because rows are recycled, each matched state sets the visibility of both controls.
            // State "2" shows the off control and sends "1" on click. States "1" and "3" show the
            // on control, leading to "0" after confirmation.
            final MyFollowItemBinding itembinding = (MyFollowItemBinding) holder.getBinding();
            if (item.getFollow().getState().equals("2")) {
                itembinding.myfollowItemOnLl.setVisibility(View.GONE);
                itembinding.myfollowItemOffLl.setVisibility(View.VISIBLE);
                itembinding.myfollowItemOffLl.setOnClickListener(new OnClickEvent() {
                            @Override
                            public void singleClick(View view) {
                                // Tagged "my", which FollowActivity.changeFollowState uses to pass
                                // the change on to FollowMeFragment.
                                mPresenter.follow(item.getAccount().getId(), "1", "my");
                            }
                        });
            } else if (item.getFollow().getState().equals("1") || item.getFollow().getState().equals("3")){//已关注
                itembinding.myfollowItemOnLl.setVisibility(View.VISIBLE);
                itembinding.myfollowItemOffLl.setVisibility(View.GONE);
                itembinding.myfollowItemOnLl.setOnClickListener(new OnClickEvent() {
                            @Override
                            public void singleClick(View view) {
                                // The confirmation's positive button dismisses the shared dialog
                                // first and then sends the "0" request for this row's account.
                                showAskDialog("是否确定取消关注", "确定", new OnClickEvent() {
                                    @Override
                                    public void singleClick(View view) {
                                        askDialog.dismiss();
                                        mPresenter.follow(item.getAccount().getId(), "0", "my");
                                    }
                                });
                            }
                        });
            } else if (item.getFollow().getState().equals("0")) {
                // State "0" hides both controls and removes both listeners, so a reused row cannot
                // act on an item shown in it earlier.
                itembinding.myfollowItemOnLl.setVisibility(View.GONE);
                itembinding.myfollowItemOffLl.setVisibility(View.GONE);
                itembinding.myfollowItemOnLl.setOnClickListener(null);
                itembinding.myfollowItemOffLl.setOnClickListener(null);
            }
            itembinding.myfollowAccountAvatar.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View view) {
                    // An account type containing "e" opens CompanyDetailActivity with the id under
                    // "id". Any other type opens AccountHomePageActivity with it under
                    // "account_id".
                    if (item.getAccount().getAccountType().contains("e")) {
                        Intent it = new Intent(DeviceConfig.context, CompanyDetailActivity.class);
                        it.putExtra("id", item.getAccount().getId());
                        startActivity(it);
                    } else {
                        Intent it = new Intent(getActivity(), AccountHomePageActivity.class);
                        it.putExtra("account_id", item.getAccount().getId());
                        startActivity(it);
                    }
                }
            });
        }
    }

}
