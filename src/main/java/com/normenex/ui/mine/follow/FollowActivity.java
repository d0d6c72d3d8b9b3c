/*
 * Hosts a ViewPager of account lists and picks its pages from the launching Intent. With no
 * accountId extra it shows two pages, MyFollowFragment then FollowMeFragment, under a visible tab
 * strip. The tab titles start with zero counts and are rewritten in setCount. With an accountId it
 * shows only the page selected by the type extra and hides the tabs. Both fragments read the
 * public accountId field from this activity, which initView fills before it builds the pager.
 * changeFollowState relays a follow change from one page to the other, and does so only in
 * two-page mode.
 */
package com.normenex.ui.mine.follow;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;

import com.normenex.FollowMainBinding;
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.model.common.ActionCount;
import com.normenex.model.mine.follow.FollowList;
import com.normenex.presenter.mine.follow.FollowMainPresenter;
import com.normenex.view.mine.follow.FollowMainView;

import java.util.ArrayList;
import java.util.List;

public class FollowActivity extends BaseActivity<FollowMainView, FollowMainPresenter> implements FollowMainView {

    /**
     * Only the pages actually shown are created, so in single-page mode one of these two fields
     * stays null.
     */
    private FollowMeFragment followmeFragmentent;
    private MyFollowFragment myfollowFragment;
    private FragmentPagerAdapter fragmentAdapter;
    private List<Fragment> list_fragment;
    /**
     * Titles for the two tabs, edited in place by setCount. FollowTabAdapter keeps this same
     * array, so getPageTitle picks up the new counts without a new adapter.
     */
    private final String[] tab_title = {"关注(0)","粉丝(0)"};
    private FollowMainPresenter mPresenter;
    private FollowMainBinding mBinding;
    /**
     * An empty value means the lists of the signed-in account. Both fragments read this field in
     * their initView to choose whose list to load.
     */
    public String accountId = "";
    private String type = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_follow;
    }

    @Override
    protected FollowMainPresenter initPresenter() {
        mPresenter = new FollowMainPresenter(this,this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (FollowMainBinding) binding;
    }

    @Override
    protected void initView() {
        Intent it = getIntent();
        // type is read only alongside accountId and is consulted only in the single-page branch
        // below.
        if (null != it && it.hasExtra("accountId")) {
            accountId = it.getStringExtra("accountId");
            type = it.getStringExtra("type");
        }
        mBinding.followMainBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        list_fragment = new ArrayList<>();
        // Two-page mode, with the page order matching tab_title: index 0 is MyFollowFragment and
        // index 1 is FollowMeFragment.
        if (TextUtils.isEmpty(accountId)) { //自己的
            myfollowFragment = new MyFollowFragment();
            followmeFragmentent = new FollowMeFragment();
            list_fragment.add(myfollowFragment);
            list_fragment.add(followmeFragmentent);
            fragmentAdapter = new FollowTabAdapter(getSupportFragmentManager(),list_fragment,tab_title);
            mBinding.followMainViewpager.setAdapter(fragmentAdapter);
            mBinding.followMainTab.setViewPager(mBinding.followMainViewpager);
            // The limit equals the page count, so the page not on screen is kept instead of being
            // rebuilt and reloaded on every tab switch.
            mBinding.followMainViewpager.setOffscreenPageLimit(list_fragment.size());
            // Asks the presenter for counts. setCount, the FollowMainView callback, is where
            // counts arrive and update the titles.
            getCount();
            mBinding.followMainTab.setVisibility(View.VISIBLE);
            mBinding.followTitleTv.setText("我的关注");
        } else {
            mBinding.followMainTab.setVisibility(View.GONE);
            StringBuffer buffer = new StringBuffer();
            // The title prefix depends on whether accountId is the signed-in account's id. Then
            // type "follow" selects the MyFollowFragment page, and any other value selects the
            // FollowMeFragment page.
            if (accountId.equals(YICApplication.accountInfo.getId())) {
                buffer.append("我的");
            } else {
                buffer.append("TA的");
            }
            if (type.equals("follow")) {
                buffer.append("关注");
                myfollowFragment = new MyFollowFragment();
                list_fragment.add(myfollowFragment);
            } else {
                buffer.append("粉丝");
                followmeFragmentent = new FollowMeFragment();
                list_fragment.add(followmeFragmentent);
            }
            fragmentAdapter = new FollowTabAdapter(getSupportFragmentManager(),list_fragment,tab_title);
            mBinding.followMainViewpager.setAdapter(fragmentAdapter);
            mBinding.followMainTab.setViewPager(mBinding.followMainViewpager);
            mBinding.followMainViewpager.setOffscreenPageLimit(list_fragment.size());
            mBinding.followTitleTv.setText(buffer.toString());
        }

    }

    public void getCount() {
        mPresenter.getCount();
    }


    /**
     * Acts only in two-page mode, where both fragments exist. A change tagged "my", the tag
     * MyFollowFragment's rows pass to the presenter, goes to FollowMeFragment. Any other tag goes
     * to MyFollowFragment.
     */
    public void changeFollowState(FollowList followList, String result, String type) {
        if (TextUtils.isEmpty(accountId)) {
            if (type.equals("my")) {
                followmeFragmentent.changeFollowState(followList, result, type);
            } else {
                myfollowFragment.changeFollowState(followList, result, type);
            }
        }
    }

    @Override
    public void showLoadingProgressBar(boolean isCanCancel, String msg) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }

    @Override
    public void showNoView(int state, String msg) {

    }

    @Override
    public void hideNoView() {

    }

    @Override
    public void ResetView() {

    }

    @Override
    public void setCount(List<ActionCount> countdata) {
        // Only two-page mode has visible tabs. Entries with action "4" set the first title and
        // "104" the second; any other action is ignored. For example, [{4, 12}, {104, 3}] gives
        // counts 12 and 3 in the two titles. Calling setViewPager again with the array redraws the
        // strip.
        if (TextUtils.isEmpty(accountId)) {
            for (int i = 0;i < countdata.size();i++) {
                if (countdata.get(i).getAction().equals("4")) {
                    tab_title[0] = "关注("+ countdata.get(i).getCount() + ")";
                } else if (countdata.get(i).getAction().equals("104")) {
                    tab_title[1] = "粉丝("+ countdata.get(i).getCount() + ")";
                }
            }
            mBinding.followMainTab.setViewPager(mBinding.followMainViewpager, tab_title);
        }
    }



    /**
     * Serves pages straight from the list it is given. getPageTitle wraps the position with a
     * modulo, so a position of 2 with two titles reads index 0 instead of running past the array.
     */
    class FollowTabAdapter extends FragmentPagerAdapter{
        private List<Fragment> list_fragment;
        private String[] list_Title;

        public FollowTabAdapter(FragmentManager fm,List<Fragment> list_fragment,
                                 String[] list_Title) {
            super(fm);
            this.list_fragment = list_fragment;
            this.list_Title = list_Title;
        }

        @Override
        public Fragment getItem(int pos) {
            return list_fragment.get(pos);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list_Title[position % list_Title.length];
        }

        @Override
        public int getCount() {
            return list_fragment.size();
        }
    }
}
