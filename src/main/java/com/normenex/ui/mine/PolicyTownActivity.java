/*
 * Shows six policy sections as an accordion in which at most one content panel is open at a time,
 * each header toggling its own panel and arrow icon. On start, initView asks the presenter for
 * policy data with six fixed ids and opens the section named by the "index" intent extra. The
 * presenter answers through the AboutCommonView callbacks. The loading and no-data callbacks
 * switch between the progress bar, the no-data panel and the whole content area. setPolicyContent
 * binds the returned list and makes each content view open PolicyDetailActivity for its item. The
 * ids array is shared by the first request and by the retry in the no-data panel.
 */
package com.normenex.ui.mine;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.databinding.ActivityPolicyTownBinding;
import com.normenex.model.news.AboutGroupBean;
import com.normenex.model.news.policy.PolicyModel;
import com.normenex.presenter.news.AboutyicPresenter;
import com.normenex.ui.news.PolicyDetailActivity;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.view.news.AboutCommonView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 政策专题
 */
public class PolicyTownActivity extends BaseActivity<AboutCommonView, AboutyicPresenter> implements AboutCommonView {

    /**
     * Set by the cast in initBinding; every view access in this class goes through it.
     */
    private ActivityPolicyTownBinding mBinding;
    /**
     * The instance made in initPresenter, kept here as well as handed to the base class, so this
     * class can send getPolicy requests and set its progress flag on retry.
     */
    private AboutyicPresenter mPresenter;

    /**
     * Section to open first, meant as 1 to 6; any other value reaches indexCheck's default branch,
     * which opens section 1.
     */
    private int index = 1;
    /**
     * Kept as a field so the retry handler in showNoView can resend the same array as the first
     * request.
     */
    private String[] ids;
    /**
     * Clickable content views; the view at position i is tied to item i of the list passed to
     * setPolicyContent.
     */
    private View[] views;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy_town;
    }

    @Override
    protected AboutyicPresenter initPresenter() {
        mPresenter = new AboutyicPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityPolicyTownBinding) binding;
    }

    @Override
    protected void initView() {


        // The order here fixes the pairing with list positions: views[0] gets items.get(0),
        // views[1] gets items.get(1), and so on.
        views = new View[]{
                mBinding.policyContentTv1,
                mBinding.policyContentTv2,
                mBinding.policyContentTv3,
                mBinding.policyContentTv4,
                mBinding.policyContentTv5,
                mBinding.policyContentTv6,
        };

        ids = new String[]{
                "599f94dba59dbb080bae1576",
                "599f9ed2a59dbb080bae1580",
                "599fc61fa59dbb080bae1596",
                "599fc230a59dbb080bae1595",
                "5abf31b7f170bd6f67d9714b",
                "5abf3372f170bd6f67d9714c"
        };

        // Starts the load; the result or failure comes back through the view callbacks below, not
        // as a return value.
        mPresenter.getPolicy(ids);

        Intent it = getIntent();
        // Without the extra, index keeps its initial value 1; getIntExtra's fallback of 1 covers
        // an extra stored under another type.
        if (it != null && it.hasExtra("index")) {
            index = it.getIntExtra("index", 1);
        }

        mBinding.policyTownActivityBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });

        // Opens the starting section; for example index 3 shows the third panel with its on icon,
        // while 0 or 7 falls to the default and shows the first.
        indexCheck(index);

        /**
         * 政策 剧开的平铺布局 打开另一个就会关闭
         */
        mBinding.policyTitleLl1.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // A closed panel first has all panels closed by clearCheck and is then opened; an
                // open panel is just closed with its off icon, so tapping the same header twice
                // leaves every panel closed.
                if (mBinding.policyContentLl1.getVisibility() != View.VISIBLE) {
                    clearCheck();
                    indexCheck(1);
                } else {
                    mBinding.policyContentIv1.setImageResource(R.mipmap.xzzc_sel_off);
                    mBinding.policyContentLl1.setVisibility(View.GONE);
                }

            }
        });

        mBinding.policyTitleLl2.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Same toggle as section 1, for section 2.
                if (mBinding.policyContentLl2.getVisibility() != View.VISIBLE) {
                    clearCheck();
                    indexCheck(2);
                } else {
                    mBinding.policyContentIv2.setImageResource(R.mipmap.xzzc_sel_off);
                    mBinding.policyContentLl2.setVisibility(View.GONE);
                }
            }
        });

        mBinding.policyTitleLl3.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Same toggle, for section 3.
                if (mBinding.policyContentLl3.getVisibility() != View.VISIBLE) {
                    clearCheck();
                    indexCheck(3);
                } else {
                    mBinding.policyContentIv3.setImageResource(R.mipmap.xzzc_sel_off);
                    mBinding.policyContentLl3.setVisibility(View.GONE);
                }
            }
        });

        mBinding.policyTitleLl4.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Same toggle, for section 4.
                if (mBinding.policyContentLl4.getVisibility() != View.VISIBLE) {
                    clearCheck();
                    indexCheck(4);
                } else {
                    mBinding.policyContentIv4.setImageResource(R.mipmap.xzzc_sel_off);
                    mBinding.policyContentLl4.setVisibility(View.GONE);
                }
            }
        });

        mBinding.policyTitleLl5.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Same toggle, for section 5.
                if (mBinding.policyContentLl5.getVisibility() != View.VISIBLE) {
                    clearCheck();
                    indexCheck(5);
                } else {
                    mBinding.policyContentIv5.setImageResource(R.mipmap.xzzc_sel_off);
                    mBinding.policyContentLl5.setVisibility(View.GONE);
                }
            }
        });

        mBinding.policyTitleLl6.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Same toggle, for section 6.
                if (mBinding.policyContentLl6.getVisibility() != View.VISIBLE) {
                    clearCheck();
                    indexCheck(6);
                } else {
                    mBinding.policyContentIv6.setImageResource(R.mipmap.xzzc_sel_off);
                    mBinding.policyContentLl6.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Turns one section on by number without closing the others, so callers that want only one
     * panel open call clearCheck first.
     */
    private void indexCheck(int index) {
        switch (index) {
            case 1:
                mBinding.policyContentIv1.setImageResource(R.mipmap.xzzc_sel_on);
                mBinding.policyContentLl1.setVisibility(View.VISIBLE);
                break;
            case 2:
                mBinding.policyContentIv2.setImageResource(R.mipmap.xzzc_sel_on);
                mBinding.policyContentLl2.setVisibility(View.VISIBLE);
                break;
            case 3:
                mBinding.policyContentIv3.setImageResource(R.mipmap.xzzc_sel_on);
                mBinding.policyContentLl3.setVisibility(View.VISIBLE);
                break;
            case 4:
                mBinding.policyContentIv4.setImageResource(R.mipmap.xzzc_sel_on);
                mBinding.policyContentLl4.setVisibility(View.VISIBLE);
                break;
            case 5:
                mBinding.policyContentIv5.setImageResource(R.mipmap.xzzc_sel_on);
                mBinding.policyContentLl5.setVisibility(View.VISIBLE);
                break;
            case 6:
                mBinding.policyContentIv6.setImageResource(R.mipmap.xzzc_sel_on);
                mBinding.policyContentLl6.setVisibility(View.VISIBLE);
                break;
            default:
                mBinding.policyContentIv1.setImageResource(R.mipmap.xzzc_sel_on);
                mBinding.policyContentLl1.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Closes every panel and resets every icon to off; the header toggles call it before opening a
     * new section.
     */
    private void clearCheck() {
        mBinding.policyContentIv1.setImageResource(R.mipmap.xzzc_sel_off);
        mBinding.policyContentLl1.setVisibility(View.GONE);
        mBinding.policyContentIv2.setImageResource(R.mipmap.xzzc_sel_off);
        mBinding.policyContentLl2.setVisibility(View.GONE);
        mBinding.policyContentIv3.setImageResource(R.mipmap.xzzc_sel_off);
        mBinding.policyContentLl3.setVisibility(View.GONE);
        mBinding.policyContentIv4.setImageResource(R.mipmap.xzzc_sel_off);
        mBinding.policyContentLl4.setVisibility(View.GONE);
        mBinding.policyContentIv5.setImageResource(R.mipmap.xzzc_sel_off);
        mBinding.policyContentLl5.setVisibility(View.GONE);
        mBinding.policyContentIv6.setImageResource(R.mipmap.xzzc_sel_off);
        mBinding.policyContentLl6.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {
        // Hides both the no-data panel and the content area so that only the progress bar shows;
        // flag and message are not used here.
        mBinding.policyTownPro.setVisibility(View.VISIBLE);
        mBinding.policyTownNo.noRl.setVisibility(View.GONE);
        mBinding.policyTownAllContentLl.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingProgressBar() {
        // Only hides the progress bar; whether content or the no-data panel appears next depends
        // on a call to hideNoView or showNoView.
        mBinding.policyTownPro.setVisibility(View.GONE);
    }

    @Override
    public void showNoView(int type, String message) {
        mBinding.policyTownAllContentLl.setVisibility(View.GONE);
        mBinding.policyTownNo.noRl.setVisibility(View.VISIBLE);
        // Puts the no-network image on the message text; the final 2 is passed to the helper as it
        // stands.
        ScreenViewWHutil.setTextViewDrawable(PolicyTownActivity.this,
                R.mipmap.app_no_net, mBinding.policyTownNo.noTv, 2);
        mBinding.policyTownNo.noTv.setText(message);
        // Tapping the message retries with the same ids after asking the presenter to show its
        // progress bar again; each call to showNoView replaces this listener.
        mBinding.policyTownNo.noTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mPresenter.setIsShowProgressBar(true);
                mPresenter.getPolicy(ids);
            }
        });
    }

    @Override
    public void hideNoView() {
        // Reveals the content area and hides the no-data panel; it does not touch the progress
        // bar.
        mBinding.policyTownAllContentLl.setVisibility(View.VISIBLE);
        mBinding.policyTownNo.noRl.setVisibility(View.GONE);
    }

    @Override
    public void ResetView() {

    }

    @Override
    public void setAdapter(List<AboutGroupBean> groupList) {

    }

    @Override
    public void toDetailView(String title, String url) {

    }

    @Override
    public void setPolicyContent(final List<PolicyModel> items) {
        // The whole list goes to the layout's items variable, and the layout reads what it shows
        // from there; the raw cast passes it on as an ArrayList.
        mBinding.setItems((ArrayList) items);


        // Listeners are set only for the positions the list fills; with four items, views[0] to
        // views[3] get one and views[4] and views[5] get none from this call.
        for (int i = 0; i < items.size(); i++) {
            // Final copy of i for the listener to capture, since the loop variable itself changes.
            final int k = i;
            views[i].setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {


                    Intent it = new Intent(PolicyTownActivity.this, PolicyDetailActivity.class);
                    // The tapped item goes out as the "bean" extra; the cast to Serializable
                    // throws at tap time if the item does not implement it.
                    it.putExtra("bean", (Serializable) items.get(k));
                    startActivity(it);


                }
            });
        }
    }
}
