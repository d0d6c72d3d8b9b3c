/*
 * Shows a sign-up form with name, company, job and phone fields for the item whose id arrives in
 * the launch intent, and hands the entries to the presenter's Enro. initView first fills each
 * field from the signed-in account's profile, falling back to values saved earlier under
 * account-scoped preference keys, and then sets the submit button's state. A text watcher on each
 * field keeps that field's clear icon and the submit button in step with the contents of all four
 * fields. CommonTvChange restyles the button and also rebinds its click handler, which validates
 * the entries, saves them for the account and then calls Enro.
 */
package com.normenex.ui.ativities;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.databinding.ActivityEnrollmentBinding;
import com.normenex.presenter.ativities.ActivityEnrollMentPresenter;
import com.normenex.utils.IsSomeUtil;
import com.normenex.utils.SharedPreferencesUtils;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.activities.ActivityEnrollMentView;

public class ActivityEnrollMentActivity extends BaseActivity<ActivityEnrollMentView, ActivityEnrollMentPresenter> implements ActivityEnrollMentView {
    /**
     * Kept so the submit handler can call Enro; it is the same instance handed back to the base
     * class from initPresenter.
     */
    private ActivityEnrollMentPresenter mPresenter;
    /**
     * Defaults to an empty string, so Enro receives "" rather than null when the intent carries no
     * id extra.
     */
    private String id = "";
    private ActivityEnrollmentBinding mBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enrollment;
    }

    @Override
    protected ActivityEnrollMentPresenter initPresenter() {
        mPresenter = new ActivityEnrollMentPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        // Must have run before initView, because initView uses mBinding directly with no null
        // check.
        mBinding = (ActivityEnrollmentBinding) binding;
    }

    @Override
    protected void initView() {
        Intent it = getIntent();
        // Both the null check and hasExtra leave id at its "" default when the extra is missing.
        if (it != null && it.hasExtra("id")) {
            id = it.getStringExtra("id");
        }
        //返回按钮
        mBinding.activityEnrollmentBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        //名字
        if (YICApplication.accountInfo != null && YICApplication.accountInfo.getProfile() != null) {
            // A non-empty profile value wins; otherwise the value saved by a previous submission
            // is used. For account id 42 the key is "42_activity_enroInfo_name", the same key the
            // submit handler writes, so a name typed once reappears on the next visit.
            if (!TextUtils.isEmpty(YICApplication.accountInfo.getProfile().getRealname())) {
                mBinding.activityEnrollmentNameEd.setText(YICApplication.accountInfo.getProfile().getRealname());
            } else {
                // getParam is given a String default of "", which the cast to String relies on.
                String name = (String) SharedPreferencesUtils.getParam(this, YICApplication.accountInfo.getId() + "" + "_activity_enroInfo_name", "");
                mBinding.activityEnrollmentNameEd.setText(name);
            }
            //公司
            if (!TextUtils.isEmpty(YICApplication.accountInfo.getProfile().getCompany())) {
                mBinding.activityEnrollmentCompanyEd.setText(YICApplication.accountInfo.getProfile().getCompany());
            } else {
                String company = (String) SharedPreferencesUtils.getParam(this, YICApplication.accountInfo.getId() + "" + "_activity_enroInfo_company", "");
                mBinding.activityEnrollmentCompanyEd.setText(company);
            }
            //岗位
            if (YICApplication.accountInfo.getProfile().getJobInfo() != null && !TextUtils.isEmpty(YICApplication.accountInfo.getProfile().getJobInfo().getPosition())) {
                mBinding.activityEnrollmentJobEd.setText(YICApplication.accountInfo.getProfile().getJobInfo().getPosition());
            } else {
                String job = (String) SharedPreferencesUtils.getParam(this, YICApplication.accountInfo.getId() + "" + "_activity_enroInfo_job", "");
                mBinding.activityEnrollmentJobEd.setText(job);
            }
            //手机号码
            if (!TextUtils.isEmpty(YICApplication.accountInfo.getProfile().getPhone())) {
                mBinding.activityEnrollmentPhoneEd.setText(YICApplication.accountInfo.getProfile().getPhone());
            } else {
                String phone = (String) SharedPreferencesUtils.getParam(this, YICApplication.accountInfo.getId() + "" + "_activity_enroInfo_phone", "");
                mBinding.activityEnrollmentPhoneEd.setText(phone);
            }
            // An explicit check is needed here because the watchers are only attached further
            // down, so the setText calls above do not update the button. A field holding only
            // spaces counts as empty after trim.
            if (!TextUtils.isEmpty(mBinding.activityEnrollmentNameEd.getText().toString().trim()) && !TextUtils.isEmpty(mBinding.activityEnrollmentCompanyEd.getText().toString().trim())
                    && !TextUtils.isEmpty(mBinding.activityEnrollmentJobEd.getText().toString().trim()) && !TextUtils.isEmpty(mBinding.activityEnrollmentPhoneEd.getText().toString().trim())) {
                CommonTvChange(true);
            } else {
                CommonTvChange(false);
            }
        } else {
            // Without an account or a profile nothing is prefilled, so the button starts disabled.
            CommonTvChange(false);
        }

        //监听输入框是否为空来改变提交按钮的颜色
        mBinding.activityEnrollmentNameEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                    mBinding.activityEnrollmentNameCancelIv.setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(mBinding.activityEnrollmentCompanyEd.getText().toString().trim())
                            && !TextUtils.isEmpty(mBinding.activityEnrollmentJobEd.getText().toString().trim())
                            && !TextUtils.isEmpty(mBinding.activityEnrollmentPhoneEd.getText().toString().trim())) {
                        CommonTvChange(true);
                    } else {
                        CommonTvChange(false);
                    }

                } else {
                    // INVISIBLE rather than GONE keeps the icon's space in the layout, so the
                    // field does not shift as the icon toggles.
                    mBinding.activityEnrollmentNameCancelIv.setVisibility(View.INVISIBLE);

                    CommonTvChange(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Setting "" fires the name watcher, which hides this icon and disables the submit button.
        mBinding.activityEnrollmentNameCancelIv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mBinding.activityEnrollmentNameEd.setText("");
            }
        });

        // Same pattern as the name watcher, with the company field taking the role of
        // charSequence.
        mBinding.activityEnrollmentCompanyEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                    mBinding.activityEnrollmentCompanyCancelIv.setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(mBinding.activityEnrollmentNameEd.getText().toString().trim())
                            && !TextUtils.isEmpty(mBinding.activityEnrollmentJobEd.getText().toString().trim())
                            && !TextUtils.isEmpty(mBinding.activityEnrollmentPhoneEd.getText().toString().trim())) {
                        CommonTvChange(true);
                    } else {
                        CommonTvChange(false);
                    }

                } else {
                    mBinding. activityEnrollmentCompanyCancelIv.setVisibility(View.INVISIBLE);
                    CommonTvChange(false);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Clearing through setText triggers the company watcher, so the icon and button update
        // without extra code here.
        mBinding.activityEnrollmentCompanyCancelIv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mBinding.activityEnrollmentCompanyEd.setText("");

            }
        });

        // Same pattern for the job field; it checks name, company and phone from their views.
        mBinding.activityEnrollmentJobEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                    mBinding.activityEnrollmentJobCancelIv.setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(mBinding.activityEnrollmentNameEd.getText().toString().trim())
                            && !TextUtils.isEmpty(mBinding.activityEnrollmentCompanyEd.getText().toString().trim())
                            && !TextUtils.isEmpty(mBinding.activityEnrollmentPhoneEd.getText().toString().trim())) {
                        CommonTvChange(true);
                    } else {
                        CommonTvChange(false);
                    }

                } else {
                    mBinding.activityEnrollmentJobCancelIv.setVisibility(View.INVISIBLE);
                    CommonTvChange(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mBinding.activityEnrollmentJobCancelIv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mBinding.activityEnrollmentJobEd.setText("");
            }
        });

        // Same pattern for the phone field; the format of the number is only checked at submit
        // time, not here.
        mBinding.activityEnrollmentPhoneEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                    mBinding.activityEnrollmentPhoneCancelIv.setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(mBinding.activityEnrollmentNameEd.getText().toString().trim())
                            && !TextUtils.isEmpty(mBinding.activityEnrollmentCompanyEd.getText().toString().trim())
                            && !TextUtils.isEmpty(mBinding.activityEnrollmentJobEd.getText().toString().trim())) {
                        CommonTvChange(true);
                    } else {
                        CommonTvChange(false);
                    }

                } else {
                    mBinding.activityEnrollmentPhoneCancelIv.setVisibility(View.INVISIBLE);

                    CommonTvChange(false);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mBinding.activityEnrollmentPhoneCancelIv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mBinding.activityEnrollmentPhoneEd.setText("");
            }
        });
    }




    /**
     * These view hooks are left empty, so presenter calls to them have no visible effect on this
     * screen.
     */
    @Override
    public void showLoadingProgressBar(boolean isCover, String message) {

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

    /**
     * Called from initView and from every watcher event. isCan true gives the active background, a
     * colour state list for the text and enables the button. false gives the inactive background,
     * white text and disables it, so the click handler below cannot fire.
     */
    public void CommonTvChange(boolean isCan) {
        if (isCan) {
            mBinding.activityEnrollmentSubmitTv.setBackground(getResources().getDrawable(R.drawable.card_money_detail_filter_type_rb_on));
            mBinding.activityEnrollmentSubmitTv.setTextColor(getResources().getColorStateList(R.drawable.common_tv_bt_color));
            mBinding.activityEnrollmentSubmitTv.setEnabled(true);
        } else {
            mBinding.activityEnrollmentSubmitTv.setBackground(getResources().getDrawable(R.drawable.login_common_tv_no_click));
            mBinding.activityEnrollmentSubmitTv.setEnabled(false);
            mBinding.activityEnrollmentSubmitTv.setTextColor(Color.parseColor("#ffffff"));
        }
        // Rebound on every call; setOnClickListener replaces the previous listener, so only one
        // handler is ever attached.
        mBinding.activityEnrollmentSubmitTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                String name = mBinding.activityEnrollmentNameEd.getText().toString().trim();
                String company = mBinding.activityEnrollmentCompanyEd.getText().toString().trim();
                String job = mBinding.activityEnrollmentJobEd.getText().toString().trim();
                String phone = mBinding.activityEnrollmentPhoneEd.getText().toString().trim();
                // Submission requires name, company and phone, but not job. Job is only required
                // by the button-enabling checks, so job may be empty at this point.
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(company)&& !TextUtils.isEmpty(phone)) {
                    // An invalid number stops the submission with a toast, before anything is
                    // saved or sent.
                    if (IsSomeUtil.isTruePhone(phone)) {
                        // The entries are saved under the same account-scoped keys that initView
                        // reads, and are saved before Enro is called. Without an account, saving
                        // is skipped but the submission still goes ahead.
                        if (YICApplication.accountInfo != null) {
                            SharedPreferencesUtils.setParam(ActivityEnrollMentActivity.this, YICApplication.accountInfo.getId() + "" + "_activity_enroInfo_name", name);
                            SharedPreferencesUtils.setParam(ActivityEnrollMentActivity.this, YICApplication.accountInfo.getId() + "" + "_activity_enroInfo_company", company);
                            SharedPreferencesUtils.setParam(ActivityEnrollMentActivity.this, YICApplication.accountInfo.getId() + "" + "_activity_enroInfo_job", job);
                            SharedPreferencesUtils.setParam(ActivityEnrollMentActivity.this, YICApplication.accountInfo.getId() + "" + "_activity_enroInfo_phone", phone);
                        }
                        //提交
                        mPresenter.Enro(id,name,company,job,phone);
                    } else {
                        ToastTextUtil.ToastTextShort(ActivityEnrollMentActivity.this, "请填写正确的电话号码");
                    }
                } else {
                    // Reached when name, company or phone is empty after trimming.
                    ToastTextUtil.ToastTextShort(ActivityEnrollMentActivity.this, "请填写报名表单");
                }
            }
        });
    }
}
