/*
 * Shows the people who liked one moment as a refreshable, pageable list, each row with a follow or
 * unfollow control. The activity is the presenter's view: it passes on the moment id, refresh,
 * load-more and row taps, and the presenter calls back to fill the adapter, toggle the progress
 * and empty views, and open other screens. The adapter builds each row's follow control from the
 * account's check entries and sends follow changes back through the presenter. The login state
 * taken in initView is compared again in onStart, so the list reloads after the user logs in or
 * out elsewhere.
 */
package com.normenex.ui.moments;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.MomentPraiseListBinding;
import com.normenex.MomentPraiseListItemBinding;
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.base.adapter.DataBindRecyclerBaseAdapter;
import com.normenex.base.adapter.DataBindRecyclerViewHolder;
import com.normenex.model.mine.Account;
import com.normenex.presenter.moments.MomentPriaseListPresenter;
import com.normenex.ui.mine.LoginActivity;
import com.normenex.ui.mine.homepage.AccountHomePageActivity;
import com.normenex.ui.news.company.CompanyDetailActivity;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.view.moments.MomentPriaseListView;
import com.normenex.widget.dialog.CommonAskDialog;

import java.util.List;

/**
 * 朋友圈的赞列表
 */
public class MomentPriaseListActivity extends BaseActivity<MomentPriaseListView,MomentPriaseListPresenter>
        implements MomentPriaseListView, XRecyclerView.LoadingListener,DataBindRecyclerBaseAdapter.OnItemClickListener{

    private MomentPriaseListPresenter mPresenter;
    private MomentPraiseListBinding mBinding;
    private PriaseListAdapter mAdapter;
    /**
     * Taken from the launch intent's "id" extra; if the extra is absent it stays null and is still
     * passed to the first list request.
     */
    private String id;

    /**
     * Login state seen last; onStart compares it with the current state to decide whether to
     * refresh.
     */
    private boolean isLogin;
    /**
     * One confirmation dialog, created on first use by showAskDialog and reused for every unfollow
     * prompt after that.
     */
    private CommonAskDialog askDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_moments_praise_list;
    }

    @Override
    protected MomentPriaseListPresenter initPresenter() {
        mPresenter = new MomentPriaseListPresenter(this,this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (MomentPraiseListBinding) binding;
    }

    @Override
    protected void initView() {
        // Captured before any data loads, so a login that happens while this screen is in the
        // background shows up as a change in onStart.
        isLogin = YICApplication.getLoginState();
        Intent it = getIntent();
        if(it.hasExtra("id")){
            id = it.getStringExtra("id");
        }

        mBinding.momentPraiseListBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });

        mBinding.momentPraiseListRecyclerview.setLinearLayoutManager(this, true, true, this);

        // The first page is requested once the back button and list are set up, because the
        // presenter's callbacks write to these views.
        mPresenter.getPraiseListFirst(id);

    }

    @Override
    public void setDataAdapter(List<Account> mlits) {
        // The first call builds the adapter around the list it is given; later calls only notify,
        // so the list passed in later is ignored and the presenter has to keep changing the same
        // list object.
        if (mAdapter == null) {
            mAdapter = new PriaseListAdapter(this, mlits, 0,this);
            mBinding.momentPraiseListRecyclerview.setAdapter(mAdapter);

        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void noMoreLoadingView() {
        mBinding.momentPraiseListRecyclerview.setNoMore(true);
    }

    @Override
    public void toDetailView(Account bean) {

    }

    @Override
    public void toAccountHomeView(Context context, String id, String accountType) {

        // Profile pages need a login; without one the user goes to the login screen.
        if (!YICApplication.getLoginState()) {
            toLoginView();
        } else {
            // Account types containing "e" open the company page with the id under "id"; any other
            // type opens the personal home page under "account_id".
            if (accountType.contains("e")) {
                //去企业详情页
                Intent it = new Intent(context, CompanyDetailActivity.class);
                it.putExtra("id", id);
                startActivity(it);


            } else {
                Intent it = new Intent(context, AccountHomePageActivity.class);
                it.putExtra("account_id", id);
                startActivity(it);

            }
        }
    }

    @Override
    public void toLoginView() {
        Intent it = new Intent(this,LoginActivity.class);
        startActivity(it);

    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {
        // The flag and message are not used; the list and empty view are hidden while the progress
        // bar shows.
        mBinding.momentPraiseListPro.setVisibility(View.VISIBLE);
        mBinding.momentPraiseListNo.noRl.setVisibility(View.GONE);
        mBinding.momentPraiseListRecyclerview.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingProgressBar() {
        mBinding.momentPraiseListPro.setVisibility(View.GONE);
    }

    @Override
    public void showNoView(int type, String message) {
        mBinding.momentPraiseListRecyclerview.setVisibility(View.GONE);
        mBinding.momentPraiseListNo.noRl.setVisibility(View.VISIBLE);
        // Type 0 shows the no-data icon; any other value shows the no-network icon.
        if (type == 0) {
            ScreenViewWHutil.setTextViewDrawable(this,R.mipmap.app_no_data,
                    mBinding.momentPraiseListNo.noTv,2);
        } else {
            ScreenViewWHutil.setTextViewDrawable(this,R.mipmap.app_no_net,
                    mBinding.momentPraiseListNo.noTv,2);
        }
        mBinding.momentPraiseListNo.noTv.setText(message);
        // Tapping the message retries: the presenter is told to show the progress bar again, then
        // a refresh starts.
        mBinding.momentPraiseListNo.noTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mPresenter.setIsShowProgressBar(true);
                onRefresh();
            }
        });

    }

    @Override
    public void hideNoView() {
        mBinding.momentPraiseListRecyclerview.setVisibility(View.VISIBLE);
        mBinding.momentPraiseListNo.noRl.setVisibility(View.GONE);
    }

    @Override
    public void ResetView() {
        mBinding.momentPraiseListRecyclerview.reset();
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
        // The position is shifted down by one before it reaches the presenter, so adapter position
        // 1 becomes data index 0.
        mPresenter.onItemClick(this,itemView,pos-1);
    }


    /**
     * Binds each liked account to a row and picks which follow button to show.
     */
    class PriaseListAdapter extends DataBindRecyclerBaseAdapter<Account> {

        public PriaseListAdapter(Context mContext, List<Account> mData, int num, OnItemClickListener mClickListener) {
            super(mContext, mData, num, mClickListener);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.moments_praise_list_item;
        }

        @Override
        public int getVariableId() {
            return 39;
        }

        @Override
        public void bindData(DataBindRecyclerViewHolder holder, int position, final Account item) {
            MomentPraiseListItemBinding itembinding = (MomentPraiseListItemBinding) holder.getBinding();

            // An account with no check entries shows the follow button, and tapping it leads to
            // login.
            if (item.getChecks() != null && item.getChecks().size() > 0) {
                // Check entries are visited until the follow check ("2") is found; that entry then
                // decides what is shown and the loop stops.
                for (int i =0;i < item.getChecks().size();i++) {

                    if (item.getChecks().get(i).getCheck().equals("2")) {
                        //是否已关注 ; 1：已关注 2：未关注 0：不可关注
                        if (item.getChecks().get(i).getState().equals("2")) {
                            itembinding.followItemUnLl.setVisibility(View.VISIBLE);
                            itembinding.followItemOnLl.setVisibility(View.GONE);
                            itembinding.followItemUnLl.setOnClickListener(new OnClickEvent() {
                                @Override
                                public void singleClick(View v) {
                                    // "1" asks the presenter to follow this account.
                                    mPresenter.follow(item.getId(), "1");
                                }
                            });
                        } else if (item.getChecks().get(i).getState().equals("0")) {
                            //0 不显示关注
                            itembinding.followItemUnLl.setVisibility(View.GONE);
                            itembinding.followItemOnLl.setVisibility(View.GONE);
                        } else {
                            itembinding.followItemUnLl.setVisibility(View.GONE);
                            itembinding.followItemOnLl.setVisibility(View.VISIBLE);
                            itembinding.followItemOnLl.setOnClickListener(new OnClickEvent() {
                                @Override
                                public void singleClick(View v) {
                                    // Unfollowing needs confirmation; the dialog's confirm button
                                    // closes the dialog and then sends "0" for this account.
                                    showAskDialog("是否确定取消关注","确定", new OnClickEvent() {
                                        @Override
                                        public void singleClick(View v) {
                                            askDialog.dismiss();
                                            mPresenter.follow(item.getId(), "0");
                                        }
                                    });
                                }
                            });
                        }
                        break;
                    } else {
                        // Entries before the follow check hide both buttons, so if no entry has
                        // check "2" the row ends up with no follow control.
                        itembinding.followItemUnLl.setVisibility(View.GONE);
                        itembinding.followItemOnLl.setVisibility(View.GONE);
                    }
                }
            } else {
                itembinding.followItemUnLl.setVisibility(View.VISIBLE);
                itembinding.followItemOnLl.setVisibility(View.GONE);
                itembinding.followItemUnLl.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        toLoginView();
                    }
                });
            }
        }
    }

    private void showAskDialog(String content,String submit,OnClickEvent onClickEvent){
        // The dialog is created only once; a dialog that is already open is closed first, so its
        // content and listener can be replaced before it is shown again.
        if (askDialog == null) {
            askDialog = new CommonAskDialog(this, R.style.CommentDialog);
        }
        if (askDialog != null && askDialog.isShowing()) {
            askDialog.dismiss();
        }
        askDialog.setDialogContent("",content,submit,onClickEvent);
        askDialog.show();
    }

    @Override
    protected void onStart() {
        super.onStart();

        //判断登录状态
        if (isLogin != YICApplication.getLoginState()) {
            // The saved state is updated before refreshing, so the next onStart refreshes again
            // only if the login state changes again.
            isLogin = YICApplication.getLoginState();
            onRefresh();
        }
    }

}
