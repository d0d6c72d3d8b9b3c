/*
 * Builds a five-tab news screen: a row of radio buttons sits in a horizontally scrolling strip and
 * is kept in step with a ViewPager that shows one child fragment per tab. initView fills the
 * titles and fragments first. onDrawSlideTopView then sizes and inflates the buttons and attaches
 * the adapter. Only after that does initListener wire the two-way sync, where checking a button
 * scrolls the strip and turns the pager, and selecting a page clicks the matching button. pos
 * holds the current tab so the pop-up menu opens on it, and ChangeFragment switches tabs by
 * checking a button.
 */
package com.normenex.ui.news;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.normenex.NewsMainBinding;
import com.normenex.R;
import com.normenex.SlideRadioBinding;
import com.normenex.base.BaseFragment;
import com.normenex.base.OnClickEvent;
import com.normenex.presenter.news.NewsMainPresenter;
import com.normenex.view.news.NewsMainView;
import com.normenex.widget.newstopmenuview.SlidePopWindow;

public class NewsMainFragment extends BaseFragment<NewsMainView,NewsMainPresenter> implements NewsMainView,SlidePopWindow.OnNewsChangeListener{
    private NewsMainPresenter newsMainPresenter;
    private NewsMainBinding mBinding;
    private String[] tabTitle;
    private TabFragmentPagerAdapter madapter;
    /**
     * Each button except the first gets this width in pixels, and the check handler also uses it
     * as the scroll step for the strip.
     */
    private int indicatorWidth;// 底部红色线长度
    private SlidePopWindow slidepop;
    /**
     * Index i here matches tabTitle[i], radio button id i and pager position i.
     */
    private Fragment[] fragments;
    /**
     * Last checked tab index, handed to the pop-up menu when it opens.
     */
    private int pos = 0;

    public static NewsMainFragment getInstance() {
        NewsMainFragment newsMainFragment = new NewsMainFragment();
        return newsMainFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_main;
    }

    @Override
    protected NewsMainPresenter initPresenter() {
        newsMainPresenter = new NewsMainPresenter(this);
        return newsMainPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (NewsMainBinding) binding;
    }

    /**
     * Order matters: tabTitle and fragments must exist before onDrawSlideTopView, because the
     * button loop and the adapter's getCount read tabTitle.
     */
    @Override
    protected void initView(View view) {
        tabTitle = new String[] {"首页","小镇新闻","科技资讯","创业故事","创业政策"};
        // Size must equal tabTitle.length, since the adapter reports that many pages and getItem
        // indexes this array.
        fragments = new Fragment[5];
        fragments[0] = IndexNewsFragment.getInstance();
        fragments[1] = TownNewsFragment.getInstance();
        fragments[2] = InfosFragment.getInstance();
        fragments[3] = StoryFragment.getInstance();
        fragments[4] = PolicyFragment.getInstance();
        onDrawSlideTopView();
        initListener();
    }

    private SlideRadioBinding slideBinding; // 滑动顶部
    private void onDrawSlideTopView() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Integer cast truncates; e.g. a dimension of 390 px gives (int)(390 / 3.9) = 100 px per
        // tab.
        indicatorWidth = (int) (getResources().getDimensionPixelOffset(
                R.dimen.news_main_slideview_w)
                / 3.9);


        mBinding.newsMainSlideview.setSomeParam(mBinding.newsMianTopTab,getActivity());
        initSlideTopMenu();
        madapter = new TabFragmentPagerAdapter(getChildFragmentManager());
        mBinding.newsMainViewpager.setAdapter(madapter);
        // A limit above the five pages keeps every page attached once created, so switching tabs
        // does not rebuild them.
        mBinding.newsMainViewpager.setOffscreenPageLimit(8);
    }


    // 初始化滑动顶部
    private void initSlideTopMenu() {
        // Cleared first so a repeated call does not append a second set of buttons.
        mBinding.newsRgTab.removeAllViews();
        for (int i = 0; i < tabTitle.length; i++) {
            // A fresh binding is inflated on every pass with no parent, so layout params are set
            // explicitly below; the field ends up holding the last one.
            slideBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_news_main_slide_rb,null,false);
            if (i == 0) {
                slideBinding.newsMainSlideRb.setChecked(true);
                // The first tab is narrower: with indicatorWidth 100 it gets (int)(100 / 1.28) =
                // 78 px.
                slideBinding.newsMainSlideRb.setLayoutParams(new ViewGroup.LayoutParams((int) (indicatorWidth / 1.28),
                        ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                slideBinding.newsMainSlideRb.setLayoutParams(new ViewGroup.LayoutParams(indicatorWidth,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // The id equals the child index, which lets the check handler use checkedId both for
            // getChildAt and as the pager position.
            slideBinding.newsMainSlideRb.setId(i);
            slideBinding.newsMainSlideRb.setText(tabTitle[i]);
            mBinding.newsRgTab.addView(slideBinding.newsMainSlideRb);

        }

    }
    private void initListener(){
        mBinding.newsRgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Skips ids with no matching child, such as -1 when the group's check is cleared.
                if (mBinding.newsRgTab.getChildAt(checkedId) != null) {
                    pos = checkedId;
                    // Tabs 3 and 4 scroll to x = index * width, e.g. 300 for tab 3 with width 100,
                    // while tabs 0 to 2 scroll to x = -index * width, so tab 0 gives 0 and tab 2
                    // gives -200.
                    if(checkedId>2){
                        mBinding.newsMainSlideview.scrollTo(indicatorWidth * (checkedId), 0);
                    }else{
                        mBinding.newsMainSlideview.scrollTo(-checkedId*indicatorWidth, 0);
                    }

                    // This fires onPageSelected, whose performClick hits an already checked
                    // button, so the round trip stops there.
                    mBinding.newsMainViewpager.setCurrentItem(checkedId);
                }
            }
        });
        mBinding.newsMainViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clicking the button routes a swipe through the check handler above, which
                // updates pos and scrolls the strip.
                if (mBinding.newsRgTab != null
                        && mBinding.newsRgTab.getChildCount() > position) {
                    ((RadioButton) mBinding.newsRgTab.getChildAt(position)).performClick();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBinding.newsMainSlidepop.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The pop-up is created once on first click and reused, and each click toggles it
                // between shown and dismissed.
                if (slidepop == null) {
                    slidepop = new SlidePopWindow(getActivity(),NewsMainFragment.this);
                }
                if (slidepop.isShowing()) {
                    slidepop.dismiss();
                } else {
                    slidepop.showPopupWindow(getActivity(), mBinding.newsMianTitle,pos);
                }
            }
        });
        mBinding.newsMianTitle.setLeftOneClick(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mPresenter.toSearchView();
            }
        });
    }


    /**
     * These view callbacks are left empty because this screen shows no loading or empty state of
     * its own.
     */
    @Override
    public void showLoadingProgressBar(boolean isShow, String info) {

    }

    @Override
    public void hideLoadingProgressBar() {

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

    @Override
    public void ChangeFragment(int checkId) {
        // Checking by index triggers the group's check handler, which moves the pager and strip;
        // the null check covers calls made before the binding exists.
        if(mBinding!=null&&mBinding.newsRgTab.getChildAt(checkId) != null){
            ((RadioButton)mBinding.newsRgTab.getChildAt(checkId)).setChecked(true);
        }
    }

    @Override
    public void toSearchView() {
        Intent it = new Intent(getActivity(), NewsSearchActivity.class);
        startActivity(it);
    }

    /**
     * FragmentPagerAdapter calls getItem only for a position it has not yet added to the child
     * FragmentManager, so each fragment from the array is added once.
     */
    class TabFragmentPagerAdapter extends FragmentPagerAdapter {


        public TabFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitle.length;
        }

        @Override
        public Fragment getItem(int item) {
            // getCount keeps item within 0 to 4, and each of those cases returns the fragment at
            // the same index.
            Fragment ft = null;
            switch (item) {
                case 0:
                    ft = fragments[item];
                    break;
                case 1:
                    ft = fragments[item];
                    break;
                case 2:
                    ft = fragments[item];
                    break;
                case 3:
                    ft = fragments[item];
                    break;
                case 4:
                    ft = fragments[item];
                    break;
                case 5:
                    ft = fragments[item];
                    break;
                case 6:
                    ft = fragments[item];
                    break;
                case 7:
                    ft = fragments[item];
                    break;
            }
            return ft;
        }

    }
}
