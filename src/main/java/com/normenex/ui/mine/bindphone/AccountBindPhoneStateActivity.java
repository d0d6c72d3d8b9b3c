/*
 * Shows whether the account already has a bound phone number and opens the password check that
 * starts binding. initView reads the phone from YICApplication.accountInfo's profile to pick the
 * icon, status text and button label. It also owns the static isChangeBind flag: initView resets
 * it, the bind screen sets it on success, and onStart clears it and finishes this screen when it
 * is set.
 */
package com.normenex.ui.mine.bindphone;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.databinding.ActivityAccountBindPhoneStateBinding;
import com.normenex.presenter.mine.AccountBindPhonePresenter;
import com.normenex.view.mine.AccountBindPhoneView;

/******绑定手机号码状态页*******/
public class AccountBindPhoneStateActivity extends BaseActivity<AccountBindPhoneView, AccountBindPhonePresenter> implements AccountBindPhoneView {
    private ActivityAccountBindPhoneStateBinding mBinding;
    private AccountBindPhonePresenter mPresenter;
    /**
     * Shared by static access across the three bind-phone screens. It is written false only in
     * this class, and set true by the bind screen on success.
     */
    public static boolean isChangeBind;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_bind_phone_state;
    }

    @Override
    protected AccountBindPhonePresenter initPresenter() {
        mPresenter = new AccountBindPhonePresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding dataBinding) {
        mBinding = (ActivityAccountBindPhoneStateBinding) dataBinding;
    }

    @Override
    protected void initView() {
        // Clearing the flag when the page is built keeps a value left from an earlier bind from
        // making onStart close this page straight away.
        isChangeBind = false;
        mBinding.accountBindPhoneStateBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });

        // A non-empty profile phone counts as bound, and the number is shown in the status text.
        // The status text is set only in initView, so it is not re-read later in this class.
        if (!TextUtils.isEmpty(YICApplication.accountInfo.getProfile().getPhone())) {
            mBinding.accountBindPhoneStateIv.setImageResource(R.mipmap.account_bing_phone_state_on);
            mBinding.accountBindPhoneStateTv.setText("已绑定手机号码：" + YICApplication.accountInfo.getProfile().getPhone());
            mBinding.accountBindPhoneTv.setText("换绑手机号码");
        } else {
            mBinding.accountBindPhoneStateIv.setImageResource(R.mipmap.account_bing_phone_state_off);
            mBinding.accountBindPhoneStateTv.setText("您还未绑定手机号码哦~");
            mBinding.accountBindPhoneTv.setText("马上绑定");
        }

        // Both the bound and unbound branches open the same password check; only the button label
        // differs.
        mBinding.accountBindPhoneTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent it = new Intent(AccountBindPhoneStateActivity.this, AccountBindPhonePasswordActivity.class);
                startActivity(it);
            }
        });
    }

    /**
     * These view callbacks are empty; this screen calls nothing on its presenter.
     */
    @Override
    public void showLoadingProgressBar(boolean cancelable, String message) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }

    @Override
    public void showNoView(int img_not_hint, String hint) {

    }

    @Override
    public void hideNoView() {

    }

    @Override
    public void ResetView() {

    }

    @Override
    public void TimeStartView(String verifyId) {

    }

    @Override
    public void AskDialogView(String content) {

    }

    @Override
    public void bindSuccessView() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resetting before finish lets the flag trigger this close only once, so later visits to
        // the page are unaffected.
        if (isChangeBind) {
            isChangeBind = false;
            finish();
        }
    }
}
