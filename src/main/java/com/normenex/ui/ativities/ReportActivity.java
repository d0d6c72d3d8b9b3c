/*
 * Lets a user report an event. It takes the event's detail model from the launching intent and
 * fills read-only summary views with its title, up to two sponsors, its time and its address. It
 * also pre-fills the username from the global account info. Two hint panels start collapsed and
 * toggle independently of each other. The submit button checks the form locally before it hands
 * the event id and four entered values to the presenter. initView reads mBinding and mPresenter,
 * so initBinding and initPresenter must have set them first.
 */
package com.normenex.ui.ativities;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.YICApplication;
import com.normenex.databinding.ActivityReportActivityBinding;
import com.normenex.model.activities.ActivityDetailModel;
import com.normenex.presenter.ativities.ReportActivityPresenter;
import com.normenex.utils.DateFormatUtil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.activities.ReportActivityView;

/*举报活动*/
public class ReportActivity extends BaseActivity<ReportActivityView, ReportActivityPresenter> implements ReportActivityView {

    private ActivityReportActivityBinding mBinding;
    private ReportActivityPresenter mPresenter;
    /**
     * Event being reported, read from the "bean" intent extra; initView later reads its title,
     * sponsors, times, location and id.
     */
    private ActivityDetailModel bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_activity;
    }

    @Override
    protected ReportActivityPresenter initPresenter() {
        mPresenter = new ReportActivityPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityReportActivityBinding) binding;
    }

    @Override
    protected void initView() {
        Intent it = getIntent();
        // The extra is read only when present, so bean keeps its default of null for an intent
        // without "bean".
        if (it != null && it.hasExtra("bean")) {
            bean = (ActivityDetailModel) it.getSerializableExtra("bean");
        }

        mBinding.activityReportBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //活动提示
        mBinding.activitiesReportHintContentLl1.setVisibility(View.GONE);
        // The label and icon set here must match the collapsed branch of the toggle below, because
        // the toggle decides its direction from the panel's current visibility alone.
        mBinding.activitiesReportContentMore1Tv.setText("展开");
        mBinding.activitiesReportContentMore1Iv.setImageResource(R.mipmap.company_detail_content_more);
        mBinding.activitiesReportContentMore1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the panel. A hidden panel becomes visible, and the label changes
                // to "收起" with the collapse icon. A visible panel is hidden again, with "展开" and
                // the expand icon.
                if (mBinding.activitiesReportHintContentLl1.getVisibility() == View.GONE) {
                    mBinding.activitiesReportHintContentLl1.setVisibility(View.VISIBLE);
                    mBinding.activitiesReportContentMore1Tv.setText("收起");
                    mBinding.activitiesReportContentMore1Iv.setImageResource(R.mipmap.company_detail_content_little);
                } else {
                    mBinding.activitiesReportHintContentLl1.setVisibility(View.GONE);
                    mBinding.activitiesReportContentMore1Tv.setText("展开");
                    mBinding.activitiesReportContentMore1Iv.setImageResource(R.mipmap.company_detail_content_more);
                }
            }
        });
        //举报提示
        mBinding.activitiesReportHintContentLl2.setVisibility(View.GONE);
        mBinding.activitiesReportContentMore2Tv.setText("展开");
        mBinding.activitiesReportContentMore2Iv.setImageResource(R.mipmap.company_detail_content_more);
        mBinding.activitiesReportContentMore2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flip rule as the first panel, applied to the report-hint panel with its own
                // label and icon.
                if (mBinding.activitiesReportHintContentLl2.getVisibility() == View.GONE) {
                    mBinding.activitiesReportHintContentLl2.setVisibility(View.VISIBLE);
                    mBinding.activitiesReportContentMore2Tv.setText("收起");
                    mBinding.activitiesReportContentMore2Iv.setImageResource(R.mipmap.company_detail_content_little);
                } else {
                    mBinding.activitiesReportHintContentLl2.setVisibility(View.GONE);
                    mBinding.activitiesReportContentMore2Tv.setText("展开");
                    mBinding.activitiesReportContentMore2Iv.setImageResource(R.mipmap.company_detail_content_more);
                }
            }
        });
        //活动标题
        mBinding.activityReportActivitytitleTv.setText(bean.getTitle());
        //主办单位
        if (bean.getSponsor() != null && bean.getSponsor().size() > 0) {
            // The sponsor container is shown only when there are sponsors; the two sponsor text
            // views are filled, and at most the first two sponsors are shown.
            mBinding.activitiewReprotZbdwLl.setVisibility(View.VISIBLE);
            mBinding.activitiesReportZbdwTv1.setText(bean.getSponsor().get(0));
            // The second sponsor row is shown only for two or more sponsors and hidden otherwise,
            // so a single sponsor leaves no blank row.
            if (bean.getSponsor().size() > 1) {
                mBinding.activitiesReportZbdwTv2.setVisibility(View.VISIBLE);
                mBinding.activitiesReportZbdwTv2.setText(bean.getSponsor().get(1));
            } else {
                mBinding.activitiesReportZbdwTv2.setVisibility(View.GONE);
            }
        } else {
            mBinding.activitiewReprotZbdwLl.setVisibility(View.GONE);
        }
        //时间
        mBinding.activityReportDateTv.setText(DateFormatUtil.FormatTimeCompare(bean.getStartOfActivity(), bean.getEndOfActivity()));
        //地址
        if (bean.getLocation() != null) {
            mBinding.activitiesReportAddressLl.setVisibility(View.VISIBLE);
            // The text is the city, then the character "市", then the area; a city "A" with area
            // "B" gives "A市B". The whole row is hidden when the model has no location.
            mBinding.activityReportAddressTv.setText(bean.getLocation().getCity() + "市" + bean.getLocation().getArea());
        } else {
            mBinding.activitiesReportAddressLl.setVisibility(View.GONE);
        }

        //举报人信息 只回显用户名
        if (YICApplication.accountInfo != null) {
            // Only the username is shown here; the submit handler reads the name, email, phone and
            // reason fields, so this value is not part of the report.
            mBinding.activityReportUsernameEd.setText(YICApplication.accountInfo.getUsername());
        }

        mBinding.activityReportSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = mBinding.activityReportNameEd.getText().toString().trim();
                String email = mBinding.activityReportEmailEd.getText().toString().trim();
                String phone = mBinding.activityReportPhoneEd.getText().toString().trim();
                String reason = mBinding.activityReportReasonEd.getText().toString().trim();
                // Reporter details are checked before the reason. If the name, email or phone is
                // blank after trimming, the incomplete-information toast appears even when the
                // reason is blank too. Because the values are trimmed, input made only of spaces
                // counts as empty.
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(email) && !TextUtils.isEmpty(phone)) {
                    if (!TextUtils.isEmpty(reason)) {
                        // Reached only when all four trimmed fields are non-empty; the event id
                        // comes from bean.
                        mPresenter.reportActivity(bean.getId(), name, email, phone, reason);
                    } else {
                        ToastTextUtil.ToastTextShort(ReportActivity.this, "请填写举报理由");
                    }
                } else {
                    ToastTextUtil.ToastTextShort(ReportActivity.this, "请完善举报人信息");
                }

            }
        });
    }

    /**
     * The view callbacks below are empty, so this screen shows no loading or empty state while the
     * report is sent.
     */
    @Override
    public void ResetView() {

    }

    @Override
    public void showLoadingProgressBar(boolean isBig, String msg) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }

    @Override
    public void showNoView(int type, String msg) {

    }

    @Override
    public void hideNoView() {

    }

}
