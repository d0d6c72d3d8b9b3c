/*
 * Shows one company's profile screen: a header with logo, name, location, field and follow buttons
 * above three tabbed fragments inside a scrollable layout with pull-to-refresh. initView reads the
 * company id from the intent and asks CompanyDetailPresenter for the detail, and onStart asks
 * again each time the screen becomes visible. The presenter answers through the CompanyDetailView
 * callbacks: setDataView fills the header and, on the first answer only, builds the fragments and
 * pager. setFollowView updates the follow buttons after a follow or unfollow request. The selected
 * page index is shared with the refresh handler, which decides whether to reload the detail or the
 * activities fragment.
 */
package com.normenex.ui.news.company;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cpoopc.scrollablelayoutlib.ScrollableLayout;
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.ScrollAbleFragment;
import com.normenex.databinding.ActivityCompanyDetailBinding;
import com.normenex.model.mine.company.CompanyProfile;
import com.normenex.presenter.news.CompanyDetailPresenter;
import com.normenex.ui.mine.LoginActivity;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.news.CompanyDetailView;
import com.normenex.widget.dialog.CommonAskDialog;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class CompanyDetailActivity extends BaseActivity<CompanyDetailView, CompanyDetailPresenter> implements CompanyDetailView {
    private CompanyDetailPresenter mPresenter;
    private ActivityCompanyDetailBinding mBinding;
    /**
     * Company account id taken from the intent's "id" extra; every detail reload and the no-data
     * retry send it back to the presenter.
     */
    private String id;
    private CompanyBasicFragment basicFragment;
    private CompanyStateFragment stateFragment;
    /**
     * Kept as a field so a pull-to-refresh on the third page can call its own onRefresh instead of
     * reloading the detail.
     */
    private CompanyActivityFragment activitieFragment;
    /**
     * The window's content view, looked up once in initView; the back buttons, the back key, the
     * retry tap, onStart and setDataView act only after it is set.
     */
    private View layout;
    /**
     * Tab titles in the same order as the fragments are added in initFragment, so title i labels
     * page i.
     */
    private final String[] tab_title = new String[]{"概况","动态","活动"};
    private List<ScrollAbleFragment> list_fragment;
    private FragmentPagerAdapter fragmentAdapter;
    /**
     * Currently selected pager page (0 to 2), updated by the page listener and read by the refresh
     * handler.
     */
    private int index;
    /**
     * One confirmation dialog created on first use and reused for every unfollow prompt.
     */
    private CommonAskDialog askDialog;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_detail;
    }

    @Override
    protected CompanyDetailPresenter initPresenter() {
        mPresenter=new CompanyDetailPresenter(this,this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding= (ActivityCompanyDetailBinding) binding;
    }

    @Override
    protected void initView() {
        // The lookup runs only once, so a second initView call keeps the first content view.
        if (layout==null) {
            layout=getWindow().getDecorView().findViewById(android.R.id.content);
        }
        Intent it=getIntent();
            // Without an "id" extra, id stays null and no request is sent here.
            if (it != null && it.hasExtra("id")) {
                id = it.getStringExtra("id");
                mPresenter.getDetail(id);
            }
        // Both back buttons do the same thing: close the screen.
        mBinding.companyDetailBackB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (layout!=null){
                    finish();
                }
            }
        });
        mBinding.companyDetailBackW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (layout!=null){
                    finish();
                }
            }
        });
    }

    @Override
    public void setDataView(final CompanyProfile data) {
        if (layout!=null) {
            // list_fragment is null only before the first answer, so the fragments, adapter, pager
            // and scroll listener are built exactly once; later answers skip this.
            if (list_fragment == null) {
                initFragment(data);
            }
            // Later answers push the new profile into the first two fragments; the activities
            // fragment keeps the profile it got in initFragment.
            if (basicFragment != null) {
                basicFragment.setDataBean(data);
            }
            if (stateFragment != null) {
                stateFragment.setDataBean(data);
            }
            // A null or empty follow state falls to the last branch, which sends a tap on either
            // button to LoginActivity instead of following.
            if (!TextUtils.isEmpty(data.getFollowState())) {
                // State "0" hides both follow buttons and clears their word; the other branches
                // never set visibility back to visible.
                if (data.getFollowState().equals("0")) {
                    mBinding.companyDetailFollowW.setVisibility(View.GONE);
                    mBinding.companyDetailFollowB.setVisibility(View.GONE);
                    setFollowWord("");
                } else if (data.getFollowState().equals("1")) {
                    mBinding.companyDetailFollowW.setImageResource(R.mipmap.company_detail_header_follow_on);
                    setFollowWord("已关注");
                    mBinding.companyDetailFollowW.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            showAskDialog("是否确定取消关注", "确定", new OnClickEvent() {
                                @Override
                                public void singleClick(View v) {
                                    // The dialog is dismissed first, then the unfollow request
                                    // goes out; the presenter's answer arrives later through
                                    // setFollowView.
                                    askDialog.dismiss();
                                    mPresenter.follow(data.getAccountId(), "0");
                                }
                            });

                        }
                    });
                    mBinding.companyDetailFollowB.setImageResource(R.mipmap.account_homepage_isfollow);
                    mBinding.companyDetailFollowB.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            showAskDialog("是否确定取消关注", "确定", new OnClickEvent(){
                                @Override
                                public void singleClick(View v) {
                                    askDialog.dismiss();
                                    mPresenter.follow(data.getAccountId(), "0");
                                }
                            });
                        }
                    });
                } else {
                    mBinding.companyDetailFollowW.setImageResource(R.mipmap.company_detail_header_follow_off);
                    setFollowWord("关注");
                    mBinding.companyDetailFollowW.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            mPresenter.follow(data.getAccountId(), "1");
                        }
                    });
                    mBinding.companyDetailFollowB.setImageResource(R.mipmap.account_homepage_follow);
                    mBinding.companyDetailFollowB.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            mPresenter.follow(data.getAccountId(), "1");
                        }
                    });
                }
            } else {
                mBinding.companyDetailFollowW.setImageResource(R.mipmap.company_detail_header_follow_off);
                setFollowWord("关注");
                mBinding.companyDetailFollowW.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        Intent it = new Intent(CompanyDetailActivity.this, LoginActivity.class);
                        startActivity(it);
                    }
                });
                mBinding.companyDetailFollowB.setImageResource(R.mipmap.account_homepage_follow);
                mBinding.companyDetailFollowB.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        Intent it = new Intent(CompanyDetailActivity.this, LoginActivity.class);
                        startActivity(it);
                    }
                });
            }
            // The logo is set only when present, so an empty value keeps whatever image the view
            // already had.
            if (!TextUtils.isEmpty(data.getLogo())) {
                Uri uri = Uri.parse(data.getLogo());
                mBinding.companyDetailLogo.setImageURI(uri);
            }
            // The full name fills both the header and the title bar, so the title bar shows it
            // once it fades in while scrolling.
            if (!TextUtils.isEmpty(data.getFullName())) {
                mBinding.companyDetailFullname.setText(data.getFullName());
                mBinding.companyDetailTitleB.setText(data.getFullName());
            }
            // Both parts are needed. Equal parts show once, e.g. province "A" and city "A" show
            // "A", while "A" and "B" show "A·B". If either part is missing, placeholder text is
            // shown.
            if (!TextUtils.isEmpty(data.getLocation_province()) && !TextUtils.isEmpty(data.getLocation_city())) {
                if (data.getLocation_province().equals(data.getLocation_city())) {
                    mBinding.companyDetailLocation.setText(data.getLocation_province());
                } else {
                    mBinding.companyDetailLocation.setText(data.getLocation_province() + "·" + data.getLocation_city());
                }
            } else {
                mBinding.companyDetailLocation.setText("暂无填写");
            }
            // Skipped when empty, so the previous text stays.
            if (!TextUtils.isEmpty(data.getField_2())) {
                mBinding.companyDetailField.setText(data.getField_2());
            }
            // A null account type is treated as not a park.
            if ("e2".equals(data.getAccountType())) {  //E2 园区
                mBinding.companyDetailParkImg.setVisibility(View.VISIBLE);
            } else {
                mBinding.companyDetailParkImg.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setFollowView(String result,final String accountId) {
        // "1" is the result of a follow and "0" of an unfollow; each rebinds both buttons to send
        // the opposite request next. Any other result changes nothing and shows no toast.
        if (result.equals("1")){
                mBinding.companyDetailFollowW.setImageResource(R.mipmap.company_detail_header_follow_on);
                setFollowWord("已关注");
                mBinding.companyDetailFollowW.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(final View v) {
                    showAskDialog("是否确定取消关注", "确定", new OnClickEvent(){
                        @Override
                        public void singleClick(View v) {
                            askDialog.dismiss();
                            mPresenter.follow(accountId, "0");
                        }
                    });
                }
            });
                mBinding.companyDetailFollowB.setImageResource(R.mipmap.account_homepage_isfollow);
                mBinding.companyDetailFollowB.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(final View v) {
                        showAskDialog("是否确定取消关注", "确定", new OnClickEvent(){
                            @Override
                            public void singleClick(View v) {
                                askDialog.dismiss();
                                mPresenter.follow(accountId, "0");
                            }
                        });
                    }
                });
            ToastTextUtil.ToastTextShort(this,"关注成功");
        }else if (result.equals("0")){
            mBinding.companyDetailFollowW.setImageResource(R.mipmap.company_detail_header_follow_off);
            setFollowWord("关注");
            mBinding.companyDetailFollowW.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    mPresenter.follow(accountId,"1");
                }
            });
            mBinding.companyDetailFollowB.setImageResource(R.mipmap.account_homepage_follow);
            mBinding.companyDetailFollowB.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    mPresenter.follow(accountId,"1");
                }
            });
            ToastTextUtil.ToastTextShort(this,"取消关注成功");
        }
    }

    /**
     * Builds the three tab fragments, each given the first profile, and wires pager, tab strip,
     * scroll header and pull-to-refresh.
     */
    private void initFragment(CompanyProfile data){
        list_fragment = new ArrayList<ScrollAbleFragment>();
        basicFragment =new CompanyBasicFragment();
        basicFragment.setDataBean(data);
        stateFragment=new CompanyStateFragment();
        stateFragment.setDataBean(data);
        activitieFragment=new CompanyActivityFragment();
        activitieFragment.setDataBean(data);

        list_fragment.add(basicFragment);
        list_fragment.add(stateFragment);
        list_fragment.add(activitieFragment);

        // Page 0 is selected below, so the shared index starts there too.
        index=0;
        fragmentAdapter =new CompanyDetailTabAdapter(getSupportFragmentManager(),list_fragment,tab_title);
        mBinding.compnayDetailViewpager.setAdapter(fragmentAdapter);
        mBinding.compnayDetailTab.setViewPager(mBinding.compnayDetailViewpager);
        // A limit of 3 is more than the two neighbours any page can have, so all three fragments
        // stay alive when switching tabs.
        mBinding.compnayDetailViewpager.setOffscreenPageLimit(3);
        // The scrollable layout must know which fragment's list is scrolling; it starts with page
        // 0 and is switched on every page selection.
        mBinding.companyDetialScrollableLayout.getHelper().setCurrentScrollableContainer(list_fragment.get(0));
        mBinding.compnayDetailViewpager.setCurrentItem(0);
        mBinding.compnayDetailViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                index=position;
                mBinding.companyDetialScrollableLayout.getHelper().setCurrentScrollableContainer(list_fragment.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        setupPullToRefresh();
        // The cast requires the pull-to-refresh frame's parent to be a RelativeLayout; the same
        // params object is changed and re-applied on every scroll event.
        final RelativeLayout.LayoutParams lp= (RelativeLayout.LayoutParams) mBinding.companyDetailFrame.getLayoutParams();
        mBinding.companyDetialScrollableLayout.setOnScrollListener(new ScrollableLayout.OnScrollListener() {
            @Override
            public void onScroll(int currentY, int maxY) {
                //透明度
                float h= (float) (getResources().getDimensionPixelOffset(R.dimen.main_title_view_h)/4.0);
                // With h a quarter of the title bar height, e.g. 50 px for a 200 px bar, alpha is
                // -1 at scroll 0, 0 at 50 px and 1 at 100 px, so the title bar fades in over the
                // second h pixels.
                float al=(currentY-h)/h;
                mBinding.companyDetailTitleBRl.setAlpha(al);
                // The margin drops the frame below the title bar at alpha 0.8 (90 px in the
                // example) and returns it only below 0.5 (75 px), so values between keep the last
                // margin and small scrolls do not make it jump.
                if (al>=0.8){
                    lp.setMargins(0,getResources().getDimensionPixelOffset(R.dimen.main_title_view_h),0,0);
                }else if (al<0.5){
                    lp.setMargins(0,0,0,0);
                }
                mBinding.companyDetailFrame.setLayoutParams(lp);
            }


        });
    }

    private void setupPullToRefresh() {
        mBinding.companyDetailFrame.setLastUpdateTimeRelateObject(this);
        // Pull-to-refresh starts only when the scrollable layout reports, via canPtr, that its
        // content allows it.
        mBinding.companyDetailFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return mBinding.companyDetialScrollableLayout.canPtr();
            }
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The reload starts one second after the pull, and refreshComplete closes the
                // header right after the request is sent, without waiting for its answer.
                mBinding.companyDetailFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Pages 0 and 1 show data from the company detail, so they refresh by
                        // reloading it; page 2 refreshes its own list.
                        if (index==0||index==1){
                            mPresenter.getDetail(id);
                        }else {
                            activitieFragment.onRefresh();
                        }
                        mBinding.companyDetailFrame.refreshComplete();
                    }
                }, 1000);
            }
        });
        // Pull resistance 1.7; the header must be pulled to 1.2 times its height to trigger.
        // setPullToRefresh(false) in this library starts the refresh on release rather than while
        // pulling.
        mBinding.companyDetailFrame.setResistance(1.7f);
        mBinding.companyDetailFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mBinding.companyDetailFrame.setDurationToClose(200);
        mBinding.companyDetailFrame.setDurationToCloseHeader(1000);
        mBinding.companyDetailFrame.setPullToRefresh(false);
        mBinding.companyDetailFrame.setKeepHeaderWhenRefresh(true);
    }

    /**
     * No loading indicator is shown on this screen; both progress callbacks are empty.
     */
    @Override
    public void showLoadingProgressBar(boolean flag, String message) {
    }

    @Override
    public void hideLoadingProgressBar() {
    }

    /**
     * Hides the whole content area and shows the empty panel. Type 0 uses the no-data image; any
     * other type uses the no-network image.
     */
    @Override
    public void showNoView(int type,String message) {
        mBinding.companyDetailContentRl.setVisibility(View.GONE);
        mBinding.companyDetailNo.noRl.setVisibility(View.VISIBLE);
        if (type==0){
            ScreenViewWHutil.setTextViewDrawable(CompanyDetailActivity.this,R.mipmap.app_no_data,mBinding.companyDetailNo.noTv,2);
        }else {
            ScreenViewWHutil.setTextViewDrawable(CompanyDetailActivity.this,R.mipmap.app_no_net,mBinding.companyDetailNo.noTv,2);
        }
        mBinding.companyDetailNo.noTv.setText(message);
        // Tapping the message retries with the same id.
        mBinding.companyDetailNo.noTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (layout!=null) {
                    mPresenter.getDetail(id);
                }
            }
        });
    }

    @Override
    public void hideNoView() {
        mBinding.companyDetailContentRl.setVisibility(View.VISIBLE);
        mBinding.companyDetailNo.noRl.setVisibility(View.GONE);
    }

    /**
     * Nothing to reset on this screen.
     */
    @Override
    public void ResetView() {

    }
    /*
    确定取消关注
     */
    private void showAskDialog(String content, String submit, OnClickEvent onClickEvent) {
        // The dialog is built once; if it is already showing, it is dismissed and reopened with
        // the new content and click handler.
        if (askDialog==null){
            askDialog=new CommonAskDialog(this,R.style.CommentDialog);
        }
        if (askDialog!=null&&askDialog.isShowing()){
            askDialog.dismiss();
        }
        askDialog.setDialogContent("",content,submit,onClickEvent);
        askDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On back key down the screen finishes, and the event is still passed to the base class.
        if (keyCode==KeyEvent.KEYCODE_BACK&&event.getAction()==KeyEvent.ACTION_DOWN){
            if (layout!=null){
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning from another screen, such as login, reloads the detail
        // and re-runs setDataView.
        if (layout!=null){
            mPresenter.getDetail(id);
        }
    }

    /**
     * Pages come straight from the shared fragment list.
     */
    class CompanyDetailTabAdapter extends FragmentPagerAdapter {
        private List<ScrollAbleFragment> list_fragment;
        private String[] list_Title;

        public CompanyDetailTabAdapter(FragmentManager fm, List<ScrollAbleFragment> list_fragment,String[] list_Title) {
            super(fm);
            this.list_fragment = list_fragment;
            this.list_Title=list_Title;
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
            // Titles wrap with a modulo, e.g. with three titles, position 4 gets title 4 % 3 = 1.
            return list_Title[position%list_Title.length];
        }
    }

    /** The word on both follow buttons (empty while they are hidden), set wherever their images are set. */
    private void setFollowWord(String word) {
        ((TextView) findViewById(R.id.company_detail_follow_w_tv)).setText(word);
        ((TextView) findViewById(R.id.company_detail_follow_b_tv)).setText(word);
    }
}
