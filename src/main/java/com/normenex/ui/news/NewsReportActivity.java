/*
 * Lets the user report a news item. It reads a NewsList passed as the serializable extra "bean"
 * and shows its title, author, category and formatted publish time, and it pre-fills the username
 * when an account is logged in. On submit it validates the form and passes the news id plus the
 * trimmed contact fields and reason to the presenter. Two hint sections start collapsed, and each
 * toggles with its own button, swapping the label and icon. The presenter is built with this
 * activity as both of its arguments.
 */
package com.normenex.ui.news;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.YICApplication;
import com.normenex.databinding.ActivityReportNewsBinding;
import com.normenex.model.news.NewsList;
import com.normenex.presenter.ativities.ReportActivityPresenter;
import com.normenex.utils.DateFormatUtil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.activities.ReportActivityView;

public class NewsReportActivity extends BaseActivity<ReportActivityView,ReportActivityPresenter>  implements ReportActivityView{
    private ReportActivityPresenter mPresenter;
    private ActivityReportNewsBinding mBinding;
    /**
     * Set only from the "bean" extra; the display code in initView expects the activity to be
     * started with that extra.
     */
    private NewsList bean;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_news;
    }

    @Override
    protected ReportActivityPresenter initPresenter() {
        mPresenter = new ReportActivityPresenter(this,this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityReportNewsBinding) binding;
    }

    @Override
    protected void initView() {
        Intent it = getIntent();
        if(it!=null&&it.hasExtra("bean")){
            bean = (NewsList) it.getSerializableExtra("bean");
        }
        mBinding.activityReportBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts collapsed; the section's own visibility is the toggle state that the click
        // handler reads to choose expand or collapse.
        mBinding.activitiesReportHintContentLl1.setVisibility(View.GONE);
        mBinding.activitiesReportContentMore1Tv.setText("展开");
        mBinding.activitiesReportContentMore1Iv.setImageResource(R.mipmap.company_detail_content_more);
        mBinding.activitiesReportContentMore1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Same pattern for the second section, whose state is independent of the first.
        mBinding.activitiesReportHintContentLl2.setVisibility(View.GONE);
        mBinding.activitiesReportContentMore2Tv.setText("展开");
        mBinding.activitiesReportContentMore2Iv.setImageResource(R.mipmap.company_detail_content_more);
        mBinding.activitiesReportContentMore2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        mBinding.activityReportNewstitleTv.setText(bean.getTitle());
        // Falls back to "佚名" when the author object is absent or its name is null or empty.
        if(bean.getAuthor()!=null){
            if(!TextUtils.isEmpty(bean.getAuthor().getName())){
                mBinding.activityReportAuthorTv.setText(bean.getAuthor().getName());
            }else{
                mBinding.activityReportAuthorTv.setText("佚名");
            }
        }else{
            mBinding.activityReportAuthorTv.setText("佚名");
        }
        // Type codes are compared as strings; "0", "1" and "2" map to labels, and any other code
        // leaves the view's text as the layout set it.
        if (bean.getType().equals("0")) {
            mBinding.activityReportTypeTv.setText("城市创业");
        } else if (bean.getType().equals("1")) {
            mBinding.activityReportTypeTv.setText("行业资讯");
        }else if (bean.getType().equals("2")) {
            mBinding.activityReportTypeTv.setText("创业故事");
        }
        mBinding.activityReportPublishdateTv.setText(DateFormatUtil.FormatTimeByNow(bean.getPublish()));
        // Filled only when an account is logged in; otherwise the field stays as the layout left
        // it.
        if (YICApplication.accountInfo != null) {
            mBinding.activityReportUsernameEd.setText(YICApplication.accountInfo.getUsername());
        }
        mBinding.activityReportSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes whitespace-only input count as empty in the checks below.
                String name = mBinding.activityReportNameEd.getText().toString().trim();
                String email = mBinding.activityReportEmailEd.getText().toString().trim();
                String phone = mBinding.activityReportPhoneEd.getText().toString().trim();
                String reason = mBinding.activityReportReasonEd.getText().toString().trim();
                // Contact fields are checked before the reason, so only the first problem is
                // shown; e.g. empty phone and empty reason give just the contact prompt, and the
                // username field is not checked.
                if(TextUtils.isEmpty(name)||TextUtils.isEmpty(email)||TextUtils.isEmpty(phone)){
                    ToastTextUtil.ToastTextShort(NewsReportActivity.this,"请完善举报人信息");
                }else if(TextUtils.isEmpty(reason)){
                    ToastTextUtil.ToastTextShort(NewsReportActivity.this,"请填写举报理由");
                }else{
                    // Only the news id is sent from the item, together with the four trimmed form
                    // values.
                    mPresenter.reportNews(bean.getId(),name,email,phone,reason);
                }
            }
        });
    }

    /**
     * These view callbacks are left empty because the screen shows no loading or empty state of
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
}
