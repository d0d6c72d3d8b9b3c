/*
 * Builds the account page. onStart fills the header from YICApplication's login state and
 * accountInfo, refreshes the unread-message badge, and asks the presenter for the user's own info
 * when signed in. Most entries are tied by setRoute to a MineMainPresenter code that is passed to
 * toView. A few call presenter methods directly, and two check the login state here before opening
 * their screen. The to*View methods implement MineView, and each starts one screen. A receiver for
 * the "com.system.message" broadcast is registered in initView and unregistered in onDestroy, and
 * it keeps the badge current while the page lives.
 */
package com.normenex.ui.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.normenex.MineMainBinding;
import com.normenex.R;
import com.normenex.base.BaseFragment;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.model.base.BaseResponse;
import com.normenex.presenter.mine.MineMainPresenter;
import com.normenex.ui.mine.activities.MineActivitiesActivity;
import com.normenex.ui.mine.collection.CollectionActivity;
import com.normenex.ui.mine.door.OpenDoorActivity;
import com.normenex.ui.mine.dreamcard.DreamCardActivity;
import com.normenex.ui.mine.enterpark.EnterParkInfoActivity;
import com.normenex.ui.mine.enterpark.EnterParkOneActivity;
import com.normenex.ui.mine.follow.FollowActivity;
import com.normenex.ui.mine.message.MessageCenterActivity;
import com.normenex.ui.mine.moments.MineMomentsActivity;
import com.normenex.ui.mine.vistor.RankListActivity;
import com.normenex.view.mine.MineView;
import com.normenex.widget.scanview.ScanCodeActivity;

/**
 * 我的: the account header from the saved login, and one entry for each screen of the account.
 * Entries that need a signed-in user go through MineMainPresenter.toView with their code.
 */
public class MineFragment extends BaseFragment<MineView, MineMainPresenter> implements MineView {
    /**
     * Set once in initBinding and read by every view update below; initView, onStart and
     * checkMessage assume it is already set.
     */
    private MineMainBinding mBinding;

    /**
     * Returns a new fragment on each call; it carries no arguments.
     */
    public static MineFragment getInstance() {
        return new MineFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_main;
    }

    @Override
    protected MineMainPresenter initPresenter() {
        // The presenter gets this fragment as its MineView, along with the hosting activity.
        return new MineMainPresenter(this, getActivity());
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (MineMainBinding) binding;
    }

    @Override
    protected void initView(View rootView) {
        // Registered on the hosting activity rather than the fragment, so onDestroy must
        // unregister it from the same activity; each broadcast only recounts unread messages.
        getActivity().registerReceiver(messageReceiver, new IntentFilter("com.system.message"));
        setRoute(mBinding.mineMainDreamcardLl, MineMainPresenter.DREAM_CARD);
        setRoute(mBinding.mineMainCollectionLl, MineMainPresenter.COLLECTION);
        setRoute(mBinding.mineMainMomentsLl, MineMainPresenter.MOMENT);
        setRoute(mBinding.mineMainActivitiesLl, MineMainPresenter.ACTIVITY);
        setRoute(mBinding.mineMainMessageLl, MineMainPresenter.MESSAGE);
        // The badge row is a second view for the same MESSAGE code, so both rows lead to the
        // message centre.
        setRoute(mBinding.mineMainMessageOnLl, MineMainPresenter.MESSAGE);
        setRoute(mBinding.mineMainFollowLl, MineMainPresenter.FOLLOW);
        setRoute(mBinding.mineMainScanIv, MineMainPresenter.SCAN);
        setRoute(mBinding.mineMainEnterparkLl, MineMainPresenter.ENTERPARK);
        setRoute(mBinding.mineMainOpendoorLl, MineMainPresenter.DOOR);
        // The following five entries call presenter methods directly, with no route code.
        mBinding.mineMainServiceLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mPresenter.toService();
            }
        });
        mBinding.mineMainWyLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mPresenter.toWY();
            }
        });
        mBinding.mineMainAboutTownLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mPresenter.toTown();
            }
        });
        mBinding.mineMainShareLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mPresenter.toShare();
            }
        });
        mBinding.mineMainSetIv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mPresenter.toSet();
            }
        });
        // 走访记录
        mBinding.mineMainZfjlLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // This entry checks YICApplication's login state itself instead of going through
                // the presenter; signed-out users get the login screen.
                if (YICApplication.getLoginState()) {
                    startActivity(new Intent(getActivity(), RankListActivity.class));
                } else {
                    toLoginView();
                }
            }
        });
        mBinding.accountMineMianInfoLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (YICApplication.getLoginState()) {
                    startActivity(new Intent(getActivity(), UserCenterActivity.class));
                } else {
                    toLoginView();
                }
            }
        });
    }

    /**
     * code is final so each anonymous listener keeps its own value; every tap hands it to
     * MineMainPresenter.toView.
     */
    private void setRoute(View v, final int code) {
        v.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mPresenter.toView(code);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back from the login or user-centre screen shows the
        // current account at once; own info is requested only when signed in.
        showAccount();
        checkMessage();
        if (YICApplication.getLoginState()) {
            mPresenter.getOwnInfo();
        }
    }

    private void showAccount() {
        // Both conditions are required; when the profile is null, the company name and avatar keep
        // whatever they showed before.
        if (YICApplication.getLoginState() && YICApplication.accountInfo != null) {
            mBinding.accountMineMainUsername.setText(YICApplication.accountInfo.getUsername());
            if (YICApplication.accountInfo.getProfile() != null) {
                mBinding.accountMineMainCompanyname.setText(YICApplication.accountInfo.getProfile().getCompany());
                BaseResponse.loadAvatar(mBinding.accountMineMainAvatar, YICApplication.accountInfo.getProfile().getAvatar());
            }
            // Only account type "p1" shows the on flag; null or any other type shows off, the same
            // test toEnterparkView uses.
            mBinding.accountMineMainParkFlag.setImageResource("p1".equals(YICApplication.accountInfo.getAccountType())
                    ? R.mipmap.account_park_falg_on : R.mipmap.account_park_falg_off);
        } else {
            // The signed-out state resets all four header fields, including loading a null avatar.
            mBinding.accountMineMainUsername.setText("登录/注册");
            mBinding.accountMineMainCompanyname.setText("");
            BaseResponse.loadAvatar(mBinding.accountMineMainAvatar, null);
            mBinding.accountMineMainParkFlag.setImageResource(R.mipmap.account_park_falg_off);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // mBinding is null until initBinding runs, and checkMessage dereferences it, so hidden
        // changes before that point are ignored.
        if (!hidden && mBinding != null) {
            checkMessage();
        }
    }

    /** 我的消息: the count of stored messages not yet read. */
    private void checkMessage() {
        // Counted from what YICApplication has stored, using the hosting activity as the context.
        int num = YICApplication.getUnreadMessageCount(getActivity());
        // A count of 0 hides the badge; 1 to 9 show the digit, so 5 shows "5", and 10 or more show
        // "···".
        mBinding.mineMainMessageOnTv.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        mBinding.mineMainMessageOnTv.setText(num <= 9 ? "" + num : "···");
    }

    /**
     * Created with the fragment, so it exists before initView registers it.
     */
    private BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkMessage();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView: one register and one unregister per fragment
        // instance.
        getActivity().unregisterReceiver(messageReceiver);
    }

    /**
     * Opens cls from the hosting activity with no extras.
     */
    private void start(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    @Override
    public void toLoginView() {
        start(LoginActivity.class);
    }

    @Override
    public void toDoorView() {
        start(OpenDoorActivity.class);
    }

    @Override
    public void toEnterparkView() {
        // 已入园的账户看入园信息, 其余的走入园申请
        if ("p1".equals(YICApplication.accountInfo.getAccountType())) {
            Intent it = new Intent(getActivity(), EnterParkInfoActivity.class);
            // The page type is passed as the string "1", not as a number.
            it.putExtra("pagetype", "1");
            startActivity(it);
        } else {
            start(EnterParkOneActivity.class);
        }
    }

    @Override
    public void toMessageView() {
        start(MessageCenterActivity.class);
    }

    @Override
    public void toDreamCardView() {
        start(DreamCardActivity.class);
    }

    @Override
    public void toWYView() {
        start(MinePropertyActivity.class);
    }

    @Override
    public void toSetView() {
        start(SetActivity.class);
    }

    @Override
    public void toMomentsView() {
        start(MineMomentsActivity.class);
    }

    @Override
    public void toShareView() {
        start(ShareActivity.class);
    }

    @Override
    public void toAboutTownView() {
        start(AboutYicActivitiy.class);
    }

    @Override
    public void toActivitiesView() {
        start(MineActivitiesActivity.class);
    }

    @Override
    public void toScanView() {
        start(ScanCodeActivity.class);
    }

    @Override
    public void toServiceView() {
        // Customer service opens an intent built by the MQIntentBuilder library rather than an
        // activity of this app.
        startActivity(new MQIntentBuilder(getActivity()).build());
    }

    @Override
    public void toCollectionView() {
        start(CollectionActivity.class);
    }

    @Override
    public void toFollowView() {
        start(FollowActivity.class);
    }

    /**
     * These MineView callbacks are empty, so loading, empty-state and reset calls have no visible
     * effect on this page.
     */
    @Override
    public void showNoView(int type, String message) {

    }

    @Override
    public void hideNoView() {

    }

    @Override
    public void showLoadingProgressBar(boolean isCancel, String msg) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }

    @Override
    public void ResetView() {

    }
}
