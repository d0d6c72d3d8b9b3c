/*
 * Runs the login screen. The username field is prefilled from shared preferences, the password can
 * be toggled between masked and plain text, and the login button passes both trimmed values to
 * LoginPresenter when neither is empty. Other taps open the phone registration and forgot-password
 * screens. The presenter closes the screen through SuccessView. onStart also closes it when
 * RegisterPhoneActivity has flagged a registration and the application reports a logged-in state.
 */
package com.normenex.ui.mine;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.normenex.LoginBinding;
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.presenter.mine.LoginPresenter;
import com.normenex.utils.SharedPreferencesUtils;
import com.normenex.utils.ToastTextUtil;
import com.normenex.utils.WordReplacement;
import com.normenex.view.mine.LoginView;
import com.normenex.widget.dialog.CommonAskDialog;

public class LoginActivity extends BaseActivity<LoginView, LoginPresenter> implements LoginView {

    private LoginPresenter mPresenter;
    private LoginBinding mBinding;
    /**
     * True while the password is shown in plain text; set to false in initView.
     */
    private boolean isShow;
    private CommonAskDialog askDialog;
    private boolean isFirst;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter initPresenter() {
        mPresenter = new LoginPresenter(this, this);
        return mPresenter;
    }


    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (LoginBinding) binding;
    }

    @Override
    protected void initView() {
        mBinding.loginBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });

        // Falls back to an empty string when no username was saved; the next line places the
        // cursor after the last character.
        mBinding.loginUesrnameEd.setText(SharedPreferencesUtils.getParam(this,"username","").toString());
        mBinding.loginUesrnameEd.setSelection(SharedPreferencesUtils.getParam(this,"username","").toString().length());
        mBinding.activityLoginBt.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                String name = mBinding.loginUesrnameEd.getText().toString().trim();
                String password = mBinding.loginPasswordEd.getText().toString().trim();
                // Both fields must be non-empty after trimming, so a password made only of spaces
                // is rejected with a toast.
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(password)) {
                    mPresenter.Login(name, password);
                } else {
                    ToastTextUtil.ToastTextShort(LoginActivity.this, "用户名或密码不能为空");
                }
            }
        });
        //密码是否显示
        isShow = false;
        // The icon starts in the hidden state to match isShow being false.
        mBinding.loginPasswordShow.setImageResource(R.mipmap.password_show_off);
        mBinding.loginPasswordShow.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (isShow) {

                    isShow = false;
                } else {
                    isShow = true;
                }
                PasswordShow(isShow);
            }
        });
        //注册
        mBinding.loginToRegister.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent it = new Intent(LoginActivity.this, RegisterPhoneActivity.class);
                startActivity(it);
            }
        });
        //忘记密码
        mBinding.loginToLoss.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent it = new Intent(LoginActivity.this, LossPasswordActivity.class);
                startActivity(it);
            }
        });
    }

    /**
     * 显示弹出框
     */
    private void showAskDialog(String content, String submit, OnClickEvent onClickEvent) {
        if (askDialog == null) {
            askDialog = new CommonAskDialog(this, R.style.CommentDialog);
        }
        if (askDialog != null && askDialog.isShowing()) {
            askDialog.dismiss();
        }
        // This copy hides the cancel button, so the dialog offers a single confirm action.
        askDialog.setCancelVisibility(View.GONE);
        askDialog.setDialogContent("", content, submit, onClickEvent);
        askDialog.show();
    }

    /**
     * 控制密码出现、隐藏
     */
    private void PasswordShow(boolean isShow) {
        if (isShow) {
            // A null transformation method shows the raw text; WordReplacement in the else branch
            // masks it.
            mBinding.loginPasswordShow.setImageResource(R.mipmap.password_show_on);
            //设置输入文本为可见
            mBinding.loginPasswordEd.setTransformationMethod(null);

        } else {
            mBinding.loginPasswordShow.setImageResource(R.mipmap.password_show_off);
            //设置输入的内容变为点
            mBinding.loginPasswordEd.setTransformationMethod(new WordReplacement());
        }

        // Puts the cursor after the last character, so typing continues at the end after each
        // toggle.
        mBinding.loginPasswordEd.setSelection(mBinding.loginPasswordEd.getText().toString().length());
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
    public void SuccessView() {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Both conditions are needed: the registration flag alone closes nothing unless the
        // application also reports a logged-in user. The flag is then cleared so later visits are
        // unaffected.
        if (RegisterPhoneActivity.isRegister && YICApplication.getLoginState()) {
            finish();
            RegisterPhoneActivity.isRegister = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets the application-wide isLoginFirst flag each time this screen is destroyed, whether
        // or not login succeeded.
        YICApplication.isLoginFirst = true;
    }
}
