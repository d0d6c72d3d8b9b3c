/*
 * Hosts the user's activity tabs: a ViewPager with the joined page and the published page,
 * labelled by a tab strip. initView wires the back button and a report button that only shows a
 * notice dialog with a no-op confirm. It also builds the two fragments and their pager adapter.
 * Fragments call setCount to put their item count into the tab titles. The loading and empty-view
 * callbacks have empty bodies.
 */
package com.normenex.ui.mine.activities;

import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.normenex.MineActivitiesMainBinding;
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.presenter.mine.activities.MineActivitiesMainPresenter;
import com.normenex.view.mine.activities.MineActivitiesMainView;
import com.normenex.widget.dialog.CommonAskDialog;

import java.util.ArrayList;
import java.util.List;

public class MineActivitiesActivity extends BaseActivity<MineActivitiesMainView, MineActivitiesMainPresenter> implements MineActivitiesMainView {


    private MineActivitiesMainBinding mBinding;
    private MineActivitiesMainPresenter mPresenter;
    private CommonAskDialog askDialog;
    private List<Fragment> list_fragment;
    private FragmentPagerAdapter fragmentAdapter;
    private JoinActivitiesFragment joinFragment; //参与
    private ReportActivitiesFragment reportFragmentent; //发布
    /**
     * The reference is final but setCount rewrites the elements; the same array is handed to the
     * pager adapter, so its page titles follow the updated counts too.
     */
    private final String[] tab_title = {"参与(0)", "发布(0)"};


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_activities;
    }

    @Override
    protected MineActivitiesMainPresenter initPresenter() {
        mPresenter = new MineActivitiesMainPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (MineActivitiesMainBinding) binding;
    }

    @Override
    protected void initView() {
        mBinding.mineActivitiesMainBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });

        mBinding.mineActivitiesReport.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                showAskDialog("敬请期待", "确定", new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {

                    }
                });
            }
        });

        //初始化tab、viewpager、adapter
        list_fragment = new ArrayList<>();
        joinFragment = new JoinActivitiesFragment();
        reportFragmentent = new ReportActivitiesFragment();

        list_fragment.add(joinFragment);
        list_fragment.add(reportFragmentent);

        fragmentAdapter = new MineActivitiesTabAdapter(getSupportFragmentManager(), list_fragment, tab_title);

        mBinding.mineActivitiesMainViewpager.setAdapter(fragmentAdapter);
        mBinding.mineActivitiesMainTab.setViewPager(mBinding.mineActivitiesMainViewpager);
        // With two pages, a limit of 2 keeps both fragments alive while switching tabs, so neither
        // page is torn down when the other is shown.
        mBinding.mineActivitiesMainViewpager.setOffscreenPageLimit(2);



    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }

    @Override
    public void showNoView(int type, String message) {

    }

    @Override
    public void hideNoView() {

    }

    @Override
    public void ResetView() {

    }


    private void showAskDialog(String content, String submit, OnClickEvent onClickEvent) {
        // The dialog is created once and reused. If it is already showing it is dismissed first,
        // then its content and confirm callback are replaced and it is shown again.
        if (askDialog == null) {
            askDialog = new CommonAskDialog(MineActivitiesActivity.this, R.style.CommentDialog);
        }
        if (askDialog != null && askDialog.isShowing()) {
            askDialog.dismiss();
        }
        askDialog.setDialogContent("", content, submit, onClickEvent);
        askDialog.show();
    }


    class MineActivitiesTabAdapter extends FragmentPagerAdapter {

        private List<Fragment> list_fragment;
        private String[] list_Title;

        public MineActivitiesTabAdapter(FragmentManager fm, List<Fragment> list_fragment, String[] list_Title) {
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

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index inside the title array; with two titles, position 2 would
            // reuse title 0.
            return list_Title[position % list_Title.length];
        }
    }

    /**
     * 计数
     * @param type
     * @param count
     */
    public void setCount(String type,int count){
        // Any type other than "join" updates the second tab; for example ("join", 3) sets the
        // first title to 参与(3). The tab strip is then re-attached with the new titles so they
        // redraw.
        if(type.equals("join")){
            tab_title[0] = "参与("+count+")";
        }else{
            tab_title[1] = "发布("+count+")";
        }
        mBinding.mineActivitiesMainTab.setViewPager(mBinding.mineActivitiesMainViewpager, tab_title);
    }



}
