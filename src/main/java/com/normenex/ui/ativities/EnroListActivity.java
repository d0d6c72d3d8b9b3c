/*
 * Lists the enrollments for the item whose id arrives in the launch intent, in a pull-to-refresh,
 * load-more XRecyclerView driven by EnroListPresenter. The activity forwards refresh, load-more
 * and item clicks to the presenter. The presenter answers through setDataAdapter,
 * noMoreLoadingView, ResetView, toDetailView and the no-data view hooks. Each row shows follow
 * controls according to its follow state, and its avatar opens either a company page or an account
 * page; actions that need a login open LoginActivity instead. Coming back to the screen after the
 * login state has changed triggers a refresh.
 */
package com.normenex.ui.ativities;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.socialize.utils.DeviceConfig;
import com.normenex.ActivitiesEnroListItemBinding;
import com.normenex.EnroListBinding;
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.base.adapter.DataBindRecyclerBaseAdapter;
import com.normenex.base.adapter.DataBindRecyclerViewHolder;
import com.normenex.model.activities.ActivityEnrollment;
import com.normenex.presenter.ativities.EnroListPresenter;
import com.normenex.ui.mine.LoginActivity;
import com.normenex.ui.mine.homepage.AccountHomePageActivity;
import com.normenex.ui.news.company.CompanyDetailActivity;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.view.activities.EnroListView;
import com.normenex.widget.dialog.CommonAskDialog;

import java.util.List;

public class EnroListActivity extends BaseActivity<EnroListView, EnroListPresenter> implements EnroListView, XRecyclerView.LoadingListener, DataBindRecyclerBaseAdapter.OnItemClickListener {
    private EnroListBinding mBinding;
    private EnroListPresenter mPresenter;
    /**
     * Login state captured in initView; onStart compares it with the current state to decide
     * whether to reload.
     */
    private boolean isLogin;
    private EnroListAdapter mAdapter;
    /**
     * Stays null if the intent has no id extra, and is passed to getData as it is.
     */
    private String id;
    /**
     * Created on first use by showAskDialog and reused afterwards.
     */
    private CommonAskDialog askDialog;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_enro_list;
    }

    @Override
    protected EnroListPresenter initPresenter() {
        mPresenter = new EnroListPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (EnroListBinding) binding;
    }

    @Override
    protected void initView() {
        isLogin = YICApplication.getLoginState();
        Intent it = getIntent();
        if (it.hasExtra("id")){
            id = it.getStringExtra("id");
        }
        mBinding.enroListBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        // Passing this as the loading listener routes pull-down and end-of-list events to
        // onRefresh and onLoadMore.
        mBinding.enroListRecyclerview.setLinearLayoutManager(EnroListActivity.this, true, true, this);
        mPresenter.getData(id);
    }

    @Override
    public void setDataAdapter(List<ActivityEnrollment> mlits) {
        // The first call binds the adapter to the given list. Later calls ignore their argument
        // and only notify, so the presenter must keep changing the same list instance it passed
        // first.
        if (mAdapter == null) {
            mAdapter = new EnroListAdapter(EnroListActivity.this,mlits,0,EnroListActivity.this);
            mBinding.enroListRecyclerview.setAdapter(mAdapter);
        }else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Inner class, so its row handlers can use the activity's mPresenter, showAskDialog and
     * startActivity.
     */
    class EnroListAdapter extends DataBindRecyclerBaseAdapter<ActivityEnrollment>{


        public EnroListAdapter(Context mContext, List<ActivityEnrollment> mData, int num, OnItemClickListener mClickListener) {
            super(mContext, mData, num, mClickListener);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.activities_enro_list_item;
        }

        @Override
        public int getVariableId() {
            return 21;
        }

        @Override
        public void bindData(DataBindRecyclerViewHolder holder, int position, final ActivityEnrollment item) {
            ActivitiesEnroListItemBinding itembinding = (ActivitiesEnroListItemBinding) holder.getBinding();
            // The phone line is hidden in every row.
            itembinding.enroListItemPhoneTv.setVisibility(View.GONE);
            // Follow state "0" hides both follow controls. "2" shows the un layout, which calls
            // follow with "1". Any other non-empty value shows the on layout, which asks for
            // confirmation before calling follow with "0".
            if (!TextUtils.isEmpty(item.getFollowState()) ){
                if (item.getFollowState().equals("0")){
                    itembinding.followItemOnLl.setVisibility(View.GONE);
                    itembinding.followItemUnLl.setVisibility(View.GONE);
                }else if (item.getFollowState().equals("2")){
                    itembinding.followItemOnLl.setVisibility(View.GONE);
                    itembinding.followItemUnLl.setVisibility(View.VISIBLE);
                    itembinding.followItemUnLl.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            mPresenter.follow(item.getAccount().getId(),"1");
                        }
                    });
                }else {
                    itembinding.followItemUnLl.setVisibility(View.GONE);
                    itembinding.followItemOnLl.setVisibility(View.VISIBLE);
                    itembinding.followItemOnLl.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            showAskDialog("是否确定取消关注", "确定", new OnClickEvent() {
                                @Override
                                public void singleClick(View v) {
                                    // The dialog is dismissed here by the confirm callback, since
                                    // showAskDialog leaves dismissal to it.
                                    askDialog.dismiss();
                                    mPresenter.follow(item.getAccount().getId(),"0");

                                }
                            });
                        }
                    });
                }
            }else {
                // An empty or null follow state shows the un layout, but its click opens the login
                // screen instead of following.
                itembinding.followItemOnLl.setVisibility(View.GONE);
                itembinding.followItemUnLl.setVisibility(View.VISIBLE);
                itembinding.followItemUnLl.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        Intent it = new Intent(EnroListActivity.this, LoginActivity.class);
                        startActivity(it);
                    }
                });
            }
            // With a login, an account type containing "e" opens CompanyDetailActivity with extra
            // "id", and any other type opens AccountHomePageActivity with extra "account_id". This
            // is the same routing as toDetailView.
            itembinding.enroListAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (YICApplication.getLoginState()) {
                        if (item.getAccount().getAccountType().contains("e")) {
                            Intent it = new Intent(DeviceConfig.context, CompanyDetailActivity.class);
                            it.putExtra("id", item.getAccount().getId());
                            startActivity(it);
                        } else {
                            Intent it = new Intent(EnroListActivity.this, AccountHomePageActivity.class);
                            it.putExtra("account_id", item.getAccount().getId());
                            startActivity(it);
                        }
                    }else {
                        Intent it = new Intent(EnroListActivity.this, LoginActivity.class);
                        startActivity(it);
                    }
                }
            });
        }
    }

    @Override
    public void noMoreLoadingView() {
        // Marks the list as exhausted, so further scrolling stops asking for more.
        mBinding.enroListRecyclerview.setNoMore(true);
    }

    @Override
    public void showLoadingProgressBar(boolean isCover, String message) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }

    /**
     * Hides the list and shows the placeholder instead. Type 0 uses the no-data icon and any other
     * type the no-network icon. Tapping the message reloads through onRefresh.
     */
    @Override
    public void showNoView(int type, String message) {
        mBinding.enroListRecyclerview.setVisibility(View.GONE);
        mBinding.enroListNo.noRl.setVisibility(View.VISIBLE);
        if (type == 0) {
            ScreenViewWHutil.setTextViewDrawable(EnroListActivity.this, R.mipmap.app_no_data, mBinding.enroListNo.noTv, 2);
        } else {
            ScreenViewWHutil.setTextViewDrawable(EnroListActivity.this, R.mipmap.app_no_net, mBinding.enroListNo.noTv, 2);
        }
        mBinding.enroListNo.noTv.setText(message);
        mBinding.enroListNo.noTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                //点击重新加载
                onRefresh();
            }
        });
    }

    @Override
    public void hideNoView() {
        mBinding.enroListRecyclerview.setVisibility(View.VISIBLE);
        mBinding.enroListNo.noRl.setVisibility(View.GONE);
    }

    @Override
    public void ResetView() {
        // Lets the presenter end the list's refresh and load-more states once a request finishes.
        mBinding.enroListRecyclerview.reset();
    }

    @Override
    public void toDetailView(ActivityEnrollment bean) {
        if (bean.getAccount().getAccountType().contains("e")) {
            Intent it = new Intent(DeviceConfig.context, CompanyDetailActivity.class);
            it.putExtra("id", bean.getAccount().getId());
            startActivity(it);
        } else {
            Intent it = new Intent(EnroListActivity.this, AccountHomePageActivity.class);
            it.putExtra("account_id", bean.getAccount().getId());
            startActivity(it);
        }
    }

    @Override
    public void onRefresh() {
        // The presenter method is named onRrefresh.
        mPresenter.onRrefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoad();
    }

    @Override
    public void onItemClick(Context context, View itemView, int position) {
        if (YICApplication.getLoginState()) {
            // Subtracts one because the refresh header takes the first adapter position, so the
            // presenter receives an index into its own data list.
            mPresenter.onItemClick(EnroListActivity.this, itemView, position - 1);
        } else {
            //登录
            Intent it = new Intent(EnroListActivity.this, LoginActivity.class);
            startActivity(it);
        }
    }

    /**
     * If the dialog is already showing, it is closed and then shown again with the new content.
     * The title is passed as "", and the confirm callback must dismiss the dialog itself.
     */
    private void showAskDialog(String content, String submit, OnClickEvent onClickEvent) {
        if (askDialog == null) {
            askDialog = new CommonAskDialog(EnroListActivity.this, R.style.CommentDialog);
        }
        if (askDialog != null && askDialog.isShowing()) {
            askDialog.dismiss();
        }
        askDialog.setDialogContent("", content, submit, onClickEvent);
        askDialog.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // For example, if a row sent the user to LoginActivity and they logged in, the state now
        // differs from isLogin, so the list reloads to show follow states for that user. isLogin
        // is not updated here.
        if (isLogin != YICApplication.getLoginState()) {
            onRefresh();
        }
    }
}
