/*
 * Shows one account's home page: a header with avatar, name, follow and fan counts and a
 * right-hand button, above a three-page ViewPager of info, moments and activities fragments inside
 * a pull-to-refresh frame. initView reads account_id from the intent and picks the own-profile or
 * other-profile header. On its first run it also builds the pager and asks the presenter for
 * header data, and onStart repeats that request whenever layout is set. The presenter answers
 * through setHeadInfoView and serFollowView, which rewire the right button between follow and
 * unfollow. The field index holds the selected page and is shared by the page listener, the tab
 * clicks, the adapter and the refresh handler, which uses it to choose the fragment to reload.
 */
package com.normenex.ui.mine.homepage;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.normenex.AccountHomePageBinding;
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.ScrollAbleFragment;
import com.normenex.base.YICApplication;
import com.normenex.model.base.BaseResponse;
import com.normenex.model.mine.HomaPageInfoResponse;
import com.normenex.presenter.mine.homepage.AccountHomePagePresenter;
import com.normenex.ui.mine.AccountInfoActivity;
import com.normenex.ui.mine.follow.FollowActivity;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.homepage.AccountHomePageView;
import com.normenex.widget.dialog.CommonAskDialog;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class AccountHomePageActivity extends BaseActivity<AccountHomePageView, AccountHomePagePresenter>
        implements AccountHomePageView {

    private AccountHomePageBinding mBinding;
    private AccountHomePagePresenter mPresenter;
    /**
     * Pages in pager order: info at 0, moments at 1, activities at 2; the adapter overwrites
     * entries with the instances the FragmentManager actually returns.
     */
    private List<ScrollAbleFragment> list_fragment;
    private List<String> titleList;
    private HomePageInfoFragment infoFragment;
    private HomePageMomentsFragment momentsFragment;
    private HomePageActivitiesFragment activitiesFragment;
    /**
     * Selected page, 0 to 2; written by the page listener and the tab clicks, read by the refresh
     * handler and the adapter.
     */
    private int index;
    /**
     * Last header response; serFollowView edits its follower count in place, so setHeadInfoView
     * must have stored it first.
     */
    private HomaPageInfoResponse profile;
    /**
     * Public so the page fragments can read it from their host activity; set to an empty string
     * when the intent has no such extra.
     */
    public String account_id;
    private CommonAskDialog askDialog;
    /**
     * Non-null once initView has run its one-time setup; it gates that setup, the request in
     * onStart and the finish in onKeyDown.
     */
    private View layout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_page;
    }

    @Override
    protected AccountHomePagePresenter initPresenter() {
        // Kept in a field as well as returned, so callbacks in this class can reach the presenter
        // directly.
        mPresenter = new AccountHomePagePresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (AccountHomePageBinding) binding;
    }

    @Override
    protected void initView() {

        mBinding.accountHomepageBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        // A missing extra gives an empty string, so the equals check below never runs on null.
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("account_id")) {
            account_id = intent.getStringExtra("account_id");
        } else
            account_id = "";

        // A match with the signed-in account's id gives the own-profile header, whose right button
        // opens the account info screen. Otherwise the button starts in the follow state until
        // setHeadInfoView applies the server's follow state.
        if (account_id.equals(YICApplication.accountInfo.getId())) {
            mBinding.accountHomepageRight.setImageResource(R.mipmap.account_homepage_info);
            setRightWord("资料");
            mBinding.accountHomepageRight.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    Intent it = new Intent(AccountHomePageActivity.this, AccountInfoActivity.class);
                    startActivity(it);
                }
            });
            mBinding.accountHomepageFollowTv.setText("我的关注");
            mBinding.accountHomepageFanTv.setText("我的粉丝");
        } else {
            mBinding.accountHomepageRight.setImageResource(R.mipmap.account_homepage_follow);
            setRightWord("关注");
            mBinding.accountHomepageFollowTv.setText("TA的关注");
            mBinding.accountHomepageFanTv.setText("TA的粉丝");
        }

        // Pager setup and the first header request happen only while layout is still null, so a
        // repeated initView does not rebuild the fragments.
        if (layout == null) {
            layout = getWindow().getDecorView().findViewById(android.R.id.content);
            initFragment();
            this.mPresenter.getData(account_id);
        }
        // The follow and fan rows both open FollowActivity for this account_id and differ only in
        // the "type" extra.
        mBinding.accountHomepageFollowLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent it = new Intent(AccountHomePageActivity.this, FollowActivity.class);
                it.putExtra("accountId", account_id);
                it.putExtra("type", "follow");
                startActivity(it);
            }
        });

        mBinding.accountHomepageFanLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent it = new Intent(AccountHomePageActivity.this, FollowActivity.class);
                it.putExtra("accountId", account_id);
                it.putExtra("type", "fan");
                startActivity(it);
            }
        });
    }

    /**
     * Builds the three pages and their titles, opens on the moments page, and wires the tab rows,
     * the pager and the scrollable header layout to one another.
     */
    private void initFragment() {
        list_fragment = new ArrayList<>();
        infoFragment = new HomePageInfoFragment();
        momentsFragment = new HomePageMomentsFragment();
        activitiesFragment = new HomePageActivitiesFragment();
        list_fragment.add(infoFragment);
        list_fragment.add(momentsFragment);
        list_fragment.add(activitiesFragment);
        titleList = new ArrayList<>();
        titleList.add("资料");
        titleList.add("圈子");
        titleList.add("活动");
        // Page 1 is the start page; index, the scroll container and setCurrentItem must agree, or
        // header scrolling and refresh would act on different pages.
        index = 1;
        // With three pages, a limit of 3 keeps every page alive, so the typed fragment fields stay
        // attached while the user swipes.
        mBinding.accountHomepageViewpager.setOffscreenPageLimit(3);
        mBinding.accountHomepageViewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), list_fragment, titleList));

        mBinding.accountHomepageScrollableLayout.getHelper().setCurrentScrollableContainer(list_fragment.get(1));
        mBinding.accountHomepageViewpager.setCurrentItem(1);
        setupPullToRefresh();
        // The page listener is registered only after setCurrentItem(1), so the starting tab colour
        // is set here by hand.
        mBinding.accountHomepageMomentsRb.setTextColor(getResources().getColor(R.color.B1));
        mBinding.accountHomepageViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected tab gets B1 and the other two get C6; for example, position 2
                // colours only the activities tab B1.
                if (position == 0) {
                    mBinding.accountHomepageInfoRb.setTextColor(getResources().getColor(R.color.B1));
                    mBinding.accountHomepageMomentsRb.setTextColor(getResources().getColor(R.color.C6));
                    mBinding.accountHomepageActivitiesRb.setTextColor(getResources().getColor(R.color.C6));
                } else if (position == 1) {
                    mBinding.accountHomepageInfoRb.setTextColor(getResources().getColor(R.color.C6));
                    mBinding.accountHomepageMomentsRb.setTextColor(getResources().getColor(R.color.B1));
                    mBinding.accountHomepageActivitiesRb.setTextColor(getResources().getColor(R.color.C6));
                } else {
                    mBinding.accountHomepageInfoRb.setTextColor(getResources().getColor(R.color.C6));
                    mBinding.accountHomepageMomentsRb.setTextColor(getResources().getColor(R.color.C6));
                    mBinding.accountHomepageActivitiesRb.setTextColor(getResources().getColor(R.color.B1));
                }
                index = position;
                // Every element of list_fragment is a ScrollAbleFragment, which the scrollable
                // helper accepts as a container.
                mBinding.accountHomepageScrollableLayout.getHelper().setCurrentScrollableContainer(list_fragment.get(position));

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mBinding.accountHomepageInfoLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tab tap only moves the pager, and onPageSelected then recolours the tabs and
                // switches the scroll container; index is also set here directly.
                mBinding.accountHomepageViewpager.setCurrentItem(0);
                index = 0;

            }
        });

        mBinding.accountHomepageMomentsLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.accountHomepageViewpager.setCurrentItem(1);
                index = 1;

            }
        });

        mBinding.accountHomepageActivitiesLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mBinding.accountHomepageViewpager.setCurrentItem(2);
                index = 2;
            }
        });
    }


    /**
     * Configures the pull-to-refresh frame around the header and pager.
     */
    private void setupPullToRefresh() {
        mBinding.accountHomepageFrame
                .setLastUpdateTimeRelateObject(this);

        mBinding.accountHomepageFrame
                .setPtrHandler(new PtrHandler() {
                    @Override
                    public boolean checkCanDoRefresh(PtrFrameLayout frame,
                                                     View content, View header) {
                        // A pull may start only when the scrollable layout reports that it can, so
                        // dragging inside a scrolled list does not trigger a refresh.
                        return mBinding.accountHomepageScrollableLayout.canPtr();
                    }

                    @Override
                    public void onRefreshBegin(PtrFrameLayout frame) {
                        // After a fixed 1000 ms delay the page chosen by index is asked to reload,
                        // and the header closes at once without waiting for that data.
                        mBinding.accountHomepageFrame.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Page 0 reloads through RefreshData and page 1 through onRefresh;
                                // any other index goes to the activities page.
                                if (index == 0)
                                    infoFragment.RefreshData();
                                else if (index == 1)
                                    momentsFragment.onRefresh();
                                else
                                    activitiesFragment.onRefresh();
                                mBinding.accountHomepageFrame.refreshComplete();
                            }
                        }, 1000);

                    }
                });

        // A higher resistance makes the header move less per pixel of finger travel.
        mBinding.accountHomepageFrame.setResistance(1.7f);
        // A refresh needs a pull of 1.2 times the header height; durations are in milliseconds.
        mBinding.accountHomepageFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mBinding.accountHomepageFrame.setDurationToClose(200);
        mBinding.accountHomepageFrame.setDurationToCloseHeader(1000);

        // With false, the refresh starts on release instead of as soon as the pull passes the
        // threshold.
        mBinding.accountHomepageFrame.setPullToRefresh(false);

        // The header stays visible while the refresh runs, until refreshComplete closes it.
        mBinding.accountHomepageFrame.setKeepHeaderWhenRefresh(true);
    }


    @Override
    public void showLoadingProgressBar(boolean isToback, String showTxt) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }

    @Override
    public void showNoView(int type, String noString) {

    }

    @Override
    public void hideNoView() {

    }

    @Override
    public void ResetView() {

    }

    /**
     * Stores the response for later follower-count edits and fills the avatar and name when an
     * account is present. State "1" shows the followed button, whose tap asks for confirmation and
     * then sends follow(account_id, "0"). State "2" shows the follow button, which sends "1". Any
     * other state leaves the button as initView set it.
     */
    @Override
    public void setHeadInfoView(HomaPageInfoResponse plateName) {
        profile = plateName;
        if (plateName.getAccount() != null) {
            BaseResponse.loadAvatar(mBinding.accountHomepageAvatar, plateName.getAccount().getAvatar());
            mBinding.accountHomepageNickname.setText(plateName.getAccount().getName());
        }
        if (plateName.getFollowState().equals("1")) {
            mBinding.accountHomepageRight.setImageResource(R.mipmap.account_homepage_isfollow);
            setRightWord("已关注");
            mBinding.accountHomepageRight.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    showAskDialog("是否确定取消关注", "确定", new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            askDialog.dismiss();
                            mPresenter.follow(account_id, "0");
                        }
                    });
                }
            });
        } else if (plateName.getFollowState().equals("2")) {
            mBinding.accountHomepageRight.setImageResource(R.mipmap.account_homepage_follow);
            setRightWord("关注");
            mBinding.accountHomepageRight.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    mPresenter.follow(account_id, "1");
                }
            });
        }

        // Counts are shown with a suffix; for example, 12 gives "12人".
        mBinding.accountHomepageFollowNum.setText(plateName.getFollowedCount() + "人");
        mBinding.accountHomepageFanNum.setText(plateName.getFollowerCount() + "人");
        // The park flag is on only for account type "p1"; a missing account or type shows it off.
        if (plateName.getAccount() != null && plateName.getAccount().getAccountType() != null && plateName.getAccount().getAccountType().equals("p1"))
            mBinding.accountHomepageParkFlagIv.setImageResource(R.mipmap.account_park_falg_on);
        else
            mBinding.accountHomepageParkFlagIv.setImageResource(R.mipmap.account_park_falg_off);
    }

    /**
     * Called with the result of a follow request: "1" means now following and "0" means
     * unfollowed. Each case rewires the button and changes the stored follower count by one
     * instead of fetching again; for example, 12 becomes 13 after following and returns to 12
     * after unfollowing. Any other value changes nothing.
     */
    @Override
    public void serFollowView(String response) {
        if (response.equals("1")) {
            mBinding.accountHomepageRight.setImageResource(R.mipmap.account_homepage_isfollow);
            setRightWord("已关注");
            mBinding.accountHomepageRight.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    showAskDialog("是否确定取消关注", "确定", new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            askDialog.dismiss();
                            mPresenter.follow(account_id, "0");
                        }
                    });
                }
            });
            profile.setFollowerCount(profile.getFollowerCount() + 1);
            mBinding.accountHomepageFanNum.setText(profile.getFollowerCount()+ "人");
            ToastTextUtil.ToastTextShort(this, "关注成功");
        } else if (response.equals("0")) {
            mBinding.accountHomepageRight.setImageResource(R.mipmap.account_homepage_follow);
            setRightWord("关注");
            mBinding.accountHomepageRight.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    mPresenter.follow(account_id, "1");
                }
            });
            profile.setFollowerCount(profile.getFollowerCount() - 1);
            mBinding.accountHomepageFanNum.setText(profile.getFollowerCount() + "人");
            ToastTextUtil.ToastTextShort(this, "取消关注成功");
        }
    }

    /**
     * Reuses one dialog, created on first use and closed if already showing, then refilled with an
     * empty title, the given text, the button label and its handler. That handler must dismiss
     * askDialog itself, as both callers do.
     */
    private void showAskDialog(String content, String submit, OnClickEvent event) {
        if (askDialog == null) {
            askDialog = new CommonAskDialog(this,
                    R.style.CommentDialog);
        }
        if (askDialog != null && askDialog.isShowing()) {
            askDialog.dismiss();
        }

        askDialog.setDialogContent("", content, submit,
                event);
        askDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Once setup has run, a back press finishes the activity; the event is still passed on to
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (layout != null)
                finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (layout != null)
            this.mPresenter.getData(account_id);
    }

    /**
     * FragmentPagerAdapter can reuse fragments already held by the FragmentManager instead of
     * calling getItem, so instantiateItem writes the live instances back into the list and the
     * typed fields used by refresh.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<ScrollAbleFragment> fragmentList;
        private List<String> titleList;

        public MyFragmentPagerAdapter(FragmentManager fm, List<ScrollAbleFragment> fragmentList, List<String> titleList) {
            super(fm);
            this.fragmentList = fragmentList;
            this.titleList = titleList;

        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The casts below rely on the fixed page order: info, moments, activities.
            ScrollAbleFragment fragment = (ScrollAbleFragment) super.instantiateItem(container, position);
            fragmentList.set(position, fragment);
            if (position == 0)
                infoFragment = (HomePageInfoFragment) fragment;
            else if (position == 1)
                momentsFragment = (HomePageMomentsFragment) fragment;
            else
                activitiesFragment = (HomePageActivitiesFragment) fragment;
            // For the selected page, the scroll container is pointed at the live instance,
            // replacing the one set in initFragment.
            if (position == index)
                mBinding.accountHomepageScrollableLayout.getHelper().setCurrentScrollableContainer(fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }
    }

    /** The word beside the title bar's right image, set wherever that image is set. */
    private void setRightWord(String word) {
        ((android.widget.TextView) findViewById(R.id.account_homepage_right_tv)).setText(word);
    }
}
