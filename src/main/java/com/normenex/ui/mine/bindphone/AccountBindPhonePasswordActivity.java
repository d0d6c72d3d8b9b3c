/*
 * Asks for the account password before the phone number can be bound or changed. The text watcher
 * shows the clear icon and enables the next button only while the trimmed password is 6 to 20
 * characters long. Next sends the trimmed password to AccountBindPhonePresenter.comparePassword.
 * onStart closes this screen whenever the static AccountBindPhoneStateActivity.isChangeBind flag
 * is set.
 */
package com.normenex.ui.mine.bindphone;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.databinding.ActivityAccountBindPhonePasswordBinding;
import com.normenex.presenter.mine.AccountBindPhonePresenter;
import com.normenex.view.mine.AccountBindPhoneView;

/******账户密码验证*******/
public class AccountBindPhonePasswordActivity extends BaseActivity<AccountBindPhoneView, AccountBindPhonePresenter> implements AccountBindPhoneView {
    private ActivityAccountBindPhonePasswordBinding mBinding;
    private AccountBindPhonePresenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_bind_phone_password;
    }

    @Override
    protected AccountBindPhonePresenter initPresenter() {
        mPresenter = new AccountBindPhonePresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding dataBinding) {
        mBinding = (ActivityAccountBindPhonePasswordBinding) dataBinding;
    }

    @Override
    protected void initView() {

        mBinding.accountBindPhonePasswordBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });

        // Setting the text to an empty string fires the watcher below, which hides this icon and
        // disables the next button.
        mBinding.accountBindPhonePasswordCancelIv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mBinding.accountBindPhonePasswordEd.setText("");
            }
        });

        mBinding.accountBindPhonePasswordEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The bounds are inclusive and apply to the trimmed text, so "  abcdef  " counts
                // as 6 characters and enables the button, while 5 or 21 characters disable it.
                // INVISIBLE hides the clear icon but keeps its space in the layout.
                if (s.toString().trim().length() >= 6 && s.toString().trim().length() <= 20) {
                    mBinding.accountBindPhonePasswordCancelIv.setVisibility(View.VISIBLE);
                    CommonTvChange(true);
                } else {
                    mBinding.accountBindPhonePasswordCancelIv.setVisibility(View.INVISIBLE);
                    CommonTvChange(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //按钮是否可点击
    public void CommonTvChange(boolean isCan) {
        // Same pattern as the bind screen: enabling attaches a new listener, and disabling removes
        // it so taps do nothing.
        if (isCan) {
            mBinding.accountBindPhonePasswordNext.setBackground(getResources().getDrawable(R.drawable.card_money_detail_filter_type_rb_on));
            mBinding.accountBindPhonePasswordNext.setTextColor(getResources().getColorStateList(R.drawable.common_tv_bt_color));
            mBinding.accountBindPhonePasswordNext.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    String password = mBinding.accountBindPhonePasswordEd.getText().toString().trim();
                    mPresenter.comparePassword(password);
                }
            });

        } else {
            mBinding.accountBindPhonePasswordNext.setBackground(getResources().getDrawable(R.drawable.login_common_tv_no_click));
            mBinding.accountBindPhonePasswordNext.setOnClickListener(null);
            mBinding.accountBindPhonePasswordNext.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Within this file the presenter is only asked to compare the password. Every view callback
     * below has an empty body, so a presenter call to any of them has no visible effect here.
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
        // The flag is read but not cleared here. AccountBindPhoneStateActivity clears it in its
        // own onStart and initView, so it stays set until that screen handles it.
        super.onStart();
        if (AccountBindPhoneStateActivity.isChangeBind) {
            finish();
        }
    }
}
