/*
 * First step of account registration: takes a phone number and enables the next button only while
 * the trimmed field is non-empty and the terms box is checked. Tapping the enabled button checks
 * the number's format and asks the presenter to continue. The presenter replies through
 * toNextView, which opens a code or call verification screen, or through AskDialogView, which
 * shows either an already-registered prompt or a network error. Two static flags tie it to the
 * later password screen. When that screen sets isRegister after a successful registration, onStart
 * here finishes this screen. isBack is set there when the user confirms leaving, and this screen
 * clears it.
 */
package com.normenex.ui.mine;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import com.normenex.R;
import com.normenex.RegisterOneBinding;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.presenter.mine.RegisterPhonePresenter;
import com.normenex.ui.main.CommonWebActivity;
import com.normenex.utils.IsSomeUtil;
import com.normenex.view.mine.RegisterPhoneView;
import com.normenex.widget.dialog.CommonAskDialog;

/**
 * 注册账号
 */
public class RegisterPhoneActivity extends BaseActivity<RegisterPhoneView, RegisterPhonePresenter>
        implements RegisterPhoneView {

    private RegisterOneBinding mBinding;
    private RegisterPhonePresenter mPresenter;

    /**
     * 是否注册了
     */
    public static boolean isRegister = false;

    /**
     * Static, so it outlives this activity; cleared here in initView and onStart, and set to true
     * by RegisterSetPasswordActivity when the user confirms leaving registration.
     */
    public static boolean isBack = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_one;
    }

    @Override
    protected RegisterPhonePresenter initPresenter() {
        mPresenter = new RegisterPhonePresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (RegisterOneBinding) binding;
    }

    /**
     * One dialog reused for every message, created on the first showAskDialog call.
     */
    private CommonAskDialog askDialog;

    @Override
    protected void initView() {

        // The statics keep their values across activity instances, so both are cleared here;
        // otherwise a finished earlier registration would make onStart close this new screen at
        // once.
        isRegister = false;
        isBack = false;

        mBinding.registerBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });

        mBinding.registerUesrnameCancelIv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mBinding.registerUesrnameEd.setText("");
            }
        });

        mBinding.registerUesrnameEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE rather than GONE keeps the clear icon's space in the layout, so the
                // field does not shift as text appears.
                if (s.toString().trim().length() > 0) {
                    mBinding.registerUesrnameCancelIv.setVisibility(View.VISIBLE);
                } else {
                    mBinding.registerUesrnameCancelIv.setVisibility(View.INVISIBLE);
                }
                // The text watcher and the checkbox both pass the current pair to CommonTvChange,
                // so the button follows whichever changed last; for example "138" with the box
                // unchecked stays disabled, and checking the box enables it.
                CommonTvChange(s.toString().trim(), mBinding.registerOneUserServiceCheck.isChecked());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.registerOneUserServiceCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CommonTvChange(mBinding.registerUesrnameEd.getText().toString().trim(), isChecked);
            }
        });

        mBinding.registerOneUserServiceTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Opens the terms page in the shared web screen, which reads the "title" and "url"
                // extras.
                Intent it = new Intent(RegisterPhoneActivity.this, CommonWebActivity.class);
                it.putExtra("title", "示例园区法律条款及隐私声明");
                it.putExtra("url", "http://203.0.113.10:3001/html/yztown/privacyNotice.html");
                startActivity(it);
            }
        });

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

    /**
     * Takes the field's text and the box's state. The enabled branch installs a fresh listener on
     * every call, and the disabled branch removes it, so a greyed button does nothing. Text of
     * only spaces is trimmed to empty by the callers, so it counts as empty.
     */
    public void CommonTvChange(String content, boolean check) {
        if (content.length() > 0 && check) {
            mBinding.activityRegisterNext.setBackground(getResources().getDrawable(R.drawable.card_money_detail_filter_type_rb_on));
            mBinding.activityRegisterNext.setTextColor(getResources().getColorStateList(R.drawable.common_tv_bt_color));
            mBinding.activityRegisterNext.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    String phone = mBinding.registerUesrnameEd.getText().toString().trim();
                    // The phone format is checked only at tap time; an invalid number shows a
                    // one-button dialog instead of reaching the presenter.
                    if (IsSomeUtil.isTruePhone(phone)) {
                        mPresenter.toNext(phone);
                    } else {
                        showAskDialog("请输入正确的手机号", "确定", null);
                    }
                }
            });
        } else {
            mBinding.activityRegisterNext.setBackground(getResources().getDrawable(R.drawable.login_common_tv_no_click));
            mBinding.activityRegisterNext.setOnClickListener(null);
            mBinding.activityRegisterNext.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * @param content     内容
     * @param submit      确定
     * @param onClickEvent 点击事件
     */
    private void showAskDialog(String content, String submit, OnClickEvent onClickEvent) {
        // Created on first use and kept for later messages.
        if (askDialog == null)
            askDialog = new CommonAskDialog(RegisterPhoneActivity.this, R.style.CommentDialog);

        // A dialog already on screen is dismissed before its content is replaced and it is shown
        // again.
        if (askDialog != null && askDialog.isShowing())
            askDialog.dismiss();
        askDialog.setDialogContent("", content, submit, onClickEvent);
        askDialog.show();
    }

    @Override
    public void toNextView(String phone, String verifyId, String type, String checkdn) {

        Intent it;

        // Any type other than "code" opens the call verification screen.
        if (type.equals("code")) {
            it = new Intent(this, VerifyCodeActivity.class);
        } else {
            it = new Intent(this, VerifyCallActivity.class);
        }
        it.putExtra("phone", phone);
        it.putExtra("verifyId", verifyId);
        // targetPhone is added only when checkdn holds text, so the next screen gets it only in
        // that case.
        if (!TextUtils.isEmpty(checkdn)) {
            it.putExtra("targetPhone", checkdn);
        }
        startActivity(it);
    }

    @Override
    public void AskDialogView(String type) {
        // Only "isSigned" gets the login prompt, whose button dismisses the dialog and finishes
        // this screen; every other type shows the network error with a plain confirm button.
        if (type.equals("isSigned")) {
            showAskDialog("您的手机已经注册，是否立即登录", "登录",
                    new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            askDialog.dismiss();
                            finish();
                        }
                    });
        } else {
            showAskDialog("网络异常，请检查网络后重试",
                    "确定",
                    null);
        }
    }

    @Override
    protected void onStart() {
        // Runs each time this screen comes back into view; once the password screen has set
        // isRegister, registration is complete and this screen closes.
        super.onStart();
        isBack = false;

        if (isRegister) {
            finish();
        }
    }
}
