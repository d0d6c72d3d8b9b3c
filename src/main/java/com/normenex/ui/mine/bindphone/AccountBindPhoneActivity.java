/*
 * Collects a phone number and an SMS verification code and binds the number to the account through
 * AccountBindPhonePresenter. Both text watchers call CommonTvChange, which turns the bind button
 * on only when both fields hold text. "Send code" checks the number's format before asking the
 * presenter for a code. The presenter answers through TimeStartView, which stores verifyId and
 * starts a 60-second countdown, or through AskDialogView with a message. A successful bind sets
 * the static AccountBindPhoneStateActivity.isChangeBind flag before finishing, so the other
 * bind-phone screens can close themselves on their next onStart.
 */
package com.normenex.ui.mine.bindphone;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.databinding.ActivityAccountBindPhoneBinding;
import com.normenex.presenter.mine.AccountBindPhonePresenter;
import com.normenex.utils.IsSomeUtil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.AccountBindPhoneView;
import com.normenex.widget.dialog.CommonAskDialog;

/******绑定手机号码*******/
public class AccountBindPhoneActivity extends BaseActivity<AccountBindPhoneView, AccountBindPhonePresenter> implements AccountBindPhoneView {
    private ActivityAccountBindPhoneBinding mBinding;
    private AccountBindPhonePresenter mPresenter;
    private CommonAskDialog askDialog;
    private String phone = "";
    /**
     * Empty until the presenter calls TimeStartView. The bind button rejects every attempt while
     * it is empty, and each new code request overwrites it.
     */
    private String verifyId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_bind_phone;
    }

    @Override
    protected AccountBindPhonePresenter initPresenter() {
        mPresenter = new AccountBindPhonePresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding dataBinding) {
        // Every listener set in initView dereferences mBinding, so initView needs this assignment
        // to have happened first.
        mBinding = (ActivityAccountBindPhoneBinding) dataBinding;
    }

    @Override
    protected void initView() {

        mBinding.accountBindPhoneBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });

        // Enables the bind button only when both fields are non-empty after trimming. If the code
        // has text but the phone field is empty, nothing is called and the button keeps its
        // previous state. Emptying the code field always disables it.
        mBinding.accountBindPhoneVerifyCodeEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() > 0) {
                    if (mBinding.accountBindPhoneEd.getText().toString().trim().length() > 0) {
                        //判断手机号码是否为空
                        CommonTvChange(true);
                    }
                } else {
                    CommonTvChange(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Mirror of the code-field watcher with the two fields swapped, so the button state
        // follows whichever field was edited last.
        mBinding.accountBindPhoneEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() > 0) {
                    if (mBinding.accountBindPhoneVerifyCodeEd.getText().toString().trim().length() > 0) {
                        //判断验证码是否为空
                        CommonTvChange(true);
                    }
                } else {
                    CommonTvChange(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Trims the input, then shows a dialog for an empty number or one that fails
        // IsSomeUtil.isTruePhone. Only a valid number reaches the presenter. The countdown is not
        // started here; it waits for the presenter's TimeStartView callback.
        mBinding.verifySendCodeTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                //先判断电话号码是否为空
                String phone = mBinding.accountBindPhoneEd.getText().toString().trim();
                if (!TextUtils.isEmpty(phone)) {
                    //在判断号码是否正确
                    if (IsSomeUtil.isTruePhone(phone)) {
                        //获取验证码
                        mPresenter.getVerifyCodeByPhone(phone);
                    } else {
                        showAskDialog("请输入正确的手机号码", "确定", null);
                    }

                } else {
                    showAskDialog("电话号码不能空", "确定", null);
                }
            }
        });
    }

    /**
     * 显示弹框
     **/
    private void showAskDialog(String content, String submit, OnClickEvent onClickEvent) {
        // One dialog instance is created lazily and reused. A dialog that is already showing is
        // dismissed before new content is set, so only one message is visible at a time.
        if (null == askDialog)
            askDialog = new CommonAskDialog(this, R.style.CommentDialog);
        if (null != askDialog && askDialog.isShowing()) {
            askDialog.dismiss();
        }
        askDialog.setDialogContent("", content, submit, onClickEvent);
        askDialog.show();
    }


    //倒计时
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mBinding.verifySendCodeTv.setEnabled(false);
            mBinding.verifySendCodeTv.setText(Html.fromHtml("重新发送(" + millisUntilFinished / 1000 + ")"));
        }

        @Override
        public void onFinish() {
            timer.cancel();
            mBinding.verifySendCodeTv.setEnabled(true);
            mBinding.verifySendCodeTv.setText("发送验证码");
        }
    };

    //按钮是否可点击
    public void CommonTvChange(boolean isCan) {
        // A fresh click listener is attached on every enabling call. When disabled, the listener
        // is removed, so taps do nothing; colour alone does not block them.
        if (isCan) {
            mBinding.accountBindPhoneTv.setBackground(getResources().getDrawable(R.drawable.card_money_detail_filter_type_rb_on));
            mBinding.accountBindPhoneTv.setTextColor(getResources().getColorStateList(R.drawable.common_tv_bt_color));
            mBinding.accountBindPhoneTv.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    String phone = mBinding.accountBindPhoneEd.getText().toString().trim();
                    String code = mBinding.accountBindPhoneVerifyCodeEd.getText().toString().trim();
                    // Checks run in a fixed order: a code must have been requested (verifyId set),
                    // the number must pass isTruePhone, and the trimmed code must be exactly 4
                    // characters. For example, "123" gets the code-error dialog, and nothing
                    // reaches the presenter until all three pass.
                    if (!TextUtils.isEmpty(verifyId)) {
                        if (IsSomeUtil.isTruePhone(phone)) {
                            if (code.length() == 4) {
                                mPresenter.bindPhoneCheckCode(verifyId, code, phone);
                            } else {
                                showAskDialog("验证码错误", "确定", null);
                            }
                        } else {
                            showAskDialog("请输入正确的手机号码", "确定", null);
                        }

                    } else {
                        showAskDialog("请先获取验证码", "确定", null);
                    }

                }
            });

        } else {
            mBinding.accountBindPhoneTv.setBackground(getResources().getDrawable(R.drawable.login_common_tv_no_click));
            mBinding.accountBindPhoneTv.setOnClickListener(null);
            mBinding.accountBindPhoneTv.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * These loading and empty-view callbacks have empty bodies, so calls to them change nothing on
     * this screen.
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
        // The stored id is what the bind button later sends with the code. timer.start() disables
        // the send button for the next 60 seconds.
        this.verifyId = verifyId;
        timer.start();
    }

    @Override
    public void AskDialogView(String content) {
        showAskDialog(content, "确定", null);
    }

    @Override
    public void bindSuccessView() {
        ToastTextUtil.ToastTextShort(this, "恭喜你，绑定成功!");
        // Sets the static flag that AccountBindPhonePasswordActivity and
        // AccountBindPhoneStateActivity check in onStart, so each of them finishes when it returns
        // to the foreground after a successful bind.
        AccountBindPhoneStateActivity.isChangeBind = true;
        finish();
    }
}
