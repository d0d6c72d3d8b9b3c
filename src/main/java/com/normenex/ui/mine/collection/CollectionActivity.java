/*
 * Hosts the four favorites tabs (articles, policies, activities, circles) in a ViewPager with a
 * tab strip, and keeps each tab title showing its count. initView builds the fragments in that
 * order, binds them through CollectionTabAdapter and calls getCount, which asks
 * CollectionMainPresenter for the counts. The presenter answers through setCount for activities
 * and circles, while the news fragment pushes its own count through setNewsCount. tab_title is a
 * single array shared by the adapter and these setters, so each setter edits it in place and
 * rebinds the strip to show the new text.
 */
package com.normenex.ui.mine.collection;

import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.normenex.CollectionMainBinding;
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.model.common.TargetTypeCount;
import com.normenex.presenter.mine.collection.CollectionMainPresenter;
import com.normenex.view.mine.collection.CollectionMainView;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 我的 -- 收藏
 */

public class CollectionActivity extends BaseActivity<CollectionMainView, CollectionMainPresenter>
        implements CollectionMainView {
    private CollectionMainBinding mBinding;
    private CollectionMainPresenter mPresenter;
    private CollectionNewsFragment newsFragment;
    private CollectionPolicyFragment policyFragment;
    private CollectionActivitiesFragment activitiesFragmentent;
    private CollectionMomentsFragment momentsFragment;
    private FragmentPagerAdapter fragmentAdapter;
    private List<Fragment> list_fragment;
    /**
     * Indexes 0 to 3 follow the fragment order in initView, and each title starts with a count of
     * 0.
     */
    private final String[] tab_title;

    public CollectionActivity() {
        this.tab_title = new String[]{"文章(0)", "政策(0)", "活动(0)", "圈子(0)"};
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_collection;
    }

    @Override
    protected CollectionMainPresenter initPresenter() {
        mPresenter = new CollectionMainPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        mBinding = (CollectionMainBinding) viewDataBinding;
    }

    @Override
    protected void initView() {
        mBinding.collectionMainBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });

        // The order in which fragments are added fixes the tab positions, and setCount and the
        // count setters rely on those indexes.
        list_fragment = new ArrayList<>();
        newsFragment = new CollectionNewsFragment();
        policyFragment = new CollectionPolicyFragment();
        activitiesFragmentent = new CollectionActivitiesFragment();
        momentsFragment = new CollectionMomentsFragment();
        list_fragment.add(newsFragment);
        list_fragment.add(policyFragment);
        list_fragment.add(activitiesFragmentent);
        list_fragment.add(momentsFragment);

        fragmentAdapter = new CollectionTabAdapter(getSupportFragmentManager(), list_fragment, tab_title);

        //viewpager加载adapter
        mBinding.collectionMainViewpager.setAdapter(fragmentAdapter);
        mBinding.collectionMainTab.setViewPager(mBinding.collectionMainViewpager);
        // With four pages, a limit of 3 keeps every tab's fragment retained, so switching tabs
        // does not destroy and reload them.
        mBinding.collectionMainViewpager.setOffscreenPageLimit(3);
        // Counts are requested once at startup; the fragments call getCount again on refresh, and
        // the news fragment also calls it after a favorite is removed.
        getCount();
    }

    /**
     * The view callbacks from here to ResetView are left empty, so presenter calls to them change
     * nothing on this screen.
     */
    @Override
    public void hideLoadingProgressBar() {

    }

    @Override
    public void showLoadingProgressBar(boolean isRefresh, String from) {

    }

    @Override
    public void showNoView(int type, String info) {

    }

    @Override
    public void hideNoView() {

    }

    @Override
    public void ResetView() {

    }

    class CollectionTabAdapter extends FragmentPagerAdapter {
        private List<Fragment> list_fragment;
        private String[] list_Title;

        public CollectionTabAdapter(FragmentManager fm, List<Fragment> list_fragment, String[] list_Title) {
            super(fm);
            this.list_fragment = list_fragment;
            this.list_Title = list_Title;
        }

        @Override
        public Fragment getItem(int position) {
            return list_fragment.get(position);
        }

        @Override
        public int getCount() {
            return list_fragment.size();
        }

        //ViewPager与TabLayout绑定后，这里获取到PageTitle就是Tab的Text
        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps any position inside the title array; with four pages and four
            // titles it returns the title at the same index.
            return list_Title[position % list_Title.length];
        }
    }

    /**
     * 获取收藏的数量
     */
    public void getCount() {
        // Public because the fragments call it on their host activity to refresh every count.
        mPresenter.getCount();
    }

    @Override
    public void setCount(List<TargetTypeCount> list) {
        // Target type "1" updates the activities title and "3" updates the circles title; other
        // types are skipped. E.g. an entry with type "1" and count 5 sets index 2 to "活动(5)". The
        // strip is rebound after every entry, including skipped ones.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTargetType().equals("1")) {
                tab_title[2] = "活动(" + list.get(i).getCount() + ")";
            } else if (list.get(i).getTargetType().equals("3")) {
                tab_title[3] = "圈子(" + list.get(i).getCount() + ")";
            }
            mBinding.collectionMainTab.setViewPager(mBinding.collectionMainViewpager, tab_title);
        }
    }

    /**
     * 设置文章的收藏数量
     */
    public void setNewsCount(int count) {
        // Called from CollectionNewsFragment.setCount; e.g. count 12 gives "文章(12)".
        tab_title[0] = "文章(" + count + ")";
        mBinding.collectionMainTab.setViewPager(mBinding.collectionMainViewpager, tab_title);
    }

    /**
     * 设置政策的收藏数量
     */
    public void setPolicyCount(int count) {
        // Follows the same pattern as setNewsCount for the policy tab; e.g. count 3 gives "政策(3)".
        tab_title[1] = "政策(" + count + ")";
        mBinding.collectionMainTab.setViewPager(mBinding.collectionMainViewpager, tab_title);
    }
}
