/*
 * Hosts two tabs for one activity, its information and its participant list, both built from the
 * "bean" extra and paged by a ViewPager with a tab strip. The action button follows the page:
 * scanning to sign in on the first tab, and on the second a popup that offers scan, filter and
 * search. The filter screen is started for a result, which onActivityResult turns into a filter
 * call on the participant fragment. setCount rewrites the second tab title with a count.
 */
package com.normenex.ui.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.normenex.R;
import com.normenex.ReportDetailActivityBinding;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.model.activities.ActivityDetailModel;
import com.normenex.presenter.mine.activities.ReportDetailPresenter;
import com.normenex.view.mine.activities.ReportDetailView;
import com.normenex.widget.scanview.ScanCodeActivity;

import java.util.ArrayList;
import java.util.List;

public class ReportDetailActivity extends BaseActivity<ReportDetailView, ReportDetailPresenter> implements ReportDetailView {
    private ReportDetailActivityBinding mBinding;
    private ReportDetailPresenter mPresenter;
    private List<Fragment> list_fragment;
    private ActivityDetailModel bean;
    private ReportEnroListFragment enrolistFragmentent;
    private ReportActivityInfoFragment reportinfoFragment;
    private FragmentPagerAdapter fragmentAdapter;
    /**
     * The adapter keeps this same array, so setCount can change entry 1 in place and later title
     * reads see it; only the starting count of 0 is written here.
     */
    private final String[] tab_title = new String[]{"活动信息", "参与人员(0)"};
    /**
     * Built on the first tap of the more button, then reused.
     */
    private PopupWindow more_pop;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_report_detail;
    }

    @Override
    protected ReportDetailPresenter initPresenter() {
        mPresenter = new ReportDetailPresenter(this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ReportDetailActivityBinding) binding;
    }

    @Override
    protected void initView() {
        Intent it = getIntent();
        if (it != null) {
            bean = (ActivityDetailModel) it.getSerializableExtra("bean");
        }
        mBinding.reportActivityDetailBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        list_fragment = new ArrayList<>();

        // One Bundle carries the bean to both fragments.
        Bundle data = new Bundle();
        data.putSerializable("bean", bean);
        reportinfoFragment = new ReportActivityInfoFragment();
        reportinfoFragment.setArguments(data);

        enrolistFragmentent = new ReportEnroListFragment();
        enrolistFragmentent.setArguments(data);

        list_fragment.add(reportinfoFragment);
        list_fragment.add(enrolistFragmentent);

        fragmentAdapter = new ReportDetailTabAdapter(getSupportFragmentManager(), list_fragment, tab_title);
        mBinding.reportActivityDetailViewpager.setAdapter(fragmentAdapter);
        mBinding.reportActivityDetailTab.setViewPager(mBinding.reportActivityDetailViewpager);
        // With two pages, a limit of 2 keeps both pages' views alive, so the off-screen one is not
        // rebuilt.
        mBinding.reportActivityDetailViewpager.setOffscreenPageLimit(2);
        // Matches what onPageSelected installs for page 0, since ViewPager sends no selection
        // event for the first page when the adapter is set.
        mBinding.reportDetailIv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent it = new Intent(ReportDetailActivity.this, ScanCodeActivity.class);
                startActivity(it);
            }
        });
        mBinding.reportActivityDetailViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    mBinding.reportDetailIv.setImageResource(R.mipmap.code_scan_icon);
                    ((TextView) findViewById(R.id.report_detail_tv)).setText("扫码签到");
                    // Each page change replaces the button's listener, so only the current page's
                    // action responds.
                    mBinding.reportDetailIv.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            Intent it = new Intent(ReportDetailActivity.this, ScanCodeActivity.class);
                            startActivity(it);
                        }
                    });
                } else {
                    mBinding.reportDetailIv.setImageResource(R.mipmap.report_detail_more_icon);
                    ((TextView) findViewById(R.id.report_detail_tv)).setText("更多");
                    mBinding.reportDetailIv.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            if (more_pop == null) {
                                initPop(ReportDetailActivity.this);
                            }

                            // The same button both opens and closes the popup.
                            if (more_pop.isShowing()) {
                                more_pop.dismiss();
                            } else {
                                // The popup drops below the button, lowered by half plus a third
                                // of its height with integer division: a 90-pixel button gives 45
                                // + 30 = 75 pixels.
                                more_pop.showAsDropDown(v, 0, v.getHeight() / 2 + v.getHeight() / 3);
                            }
                        }
                    });
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * A count of 12 makes the second title 参与人员(12). Rebinding the tab strip with the array is
     * what redraws the titles.
     */
    public void setCount(int count) {
        tab_title[1] = "参与人员(" + count + ")";
        mBinding.reportActivityDetailTab.setViewPager(mBinding.reportActivityDetailViewpager, tab_title);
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the started screen closes without setting a result, so extras are read
        // only if present.
        Bundle it = data != null ? data.getExtras() : null;
        if (it != null) {
            // Only result code 20 from the filter screen, which initPop starts with request code
            // 200, is handled.
            if (requestCode == 200 && resultCode == 20) {
                String type = it.getString("filter_type");
                // 全部名单 clears the filter with null, 已签到名单 passes "1", and any other value passes
                // "0". filter_type must be present, since equals is called on it.
                if (type.equals("全部名单")) {
                    enrolistFragmentent.filterEnroList(null);
                } else if (type.equals("已签到名单")) {
                    enrolistFragmentent.filterEnroList("1");
                } else {
                    enrolistFragmentent.filterEnroList("0");
                }
            }
        }
    }

    public void initPop(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.report_detail_more_pop, null);
        TextView scan = (TextView) contentView.findViewById(R.id.report_detail_more_sacn);
        TextView filter = (TextView) contentView.findViewById(R.id.report_detail_more_filter);
        TextView search = (TextView) contentView.findViewById(R.id.report_detail_more_search);
        scan.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                more_pop.dismiss();
                Intent it = new Intent(ReportDetailActivity.this, ScanCodeActivity.class);
                startActivity(it);
            }
        });

        filter.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                more_pop.dismiss();
                Intent it = new Intent(ReportDetailActivity.this, ReportFilterEnroActivity.class);
                startActivityForResult(it, 200);
            }
        });
        search.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                more_pop.dismiss();
                Intent it = new Intent(ReportDetailActivity.this, ReportEnroSearchActivity.class);
                // The search screen gets only the activity id from the bean.
                it.putExtra("id", bean.getId());
                startActivity(it);
            }
        });
        // Passing true makes the popup focusable, so it can take key events such as back while
        // shown.
        more_pop = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        more_pop.setTouchable(true);
        more_pop.setFocusable(true);
        more_pop.setOutsideTouchable(false);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        more_pop.setBackgroundDrawable(new BitmapDrawable());
        // Returning false passes every touch on to the popup's normal handling.
        more_pop.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    class ReportDetailTabAdapter extends FragmentPagerAdapter {
        private List<Fragment> list_fragment;
        private String[] list_Title;

        public ReportDetailTabAdapter(FragmentManager fm, List<Fragment> list_fragment, String[] list_Title) {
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
            // The modulo keeps the index inside the title array even with more pages than titles;
            // with the two pages here it equals position.
            return list_Title[position % list_Title.length];
        }
    }
}
