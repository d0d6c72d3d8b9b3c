/*
 * Final step of either registration or password reset, chosen by the "type" extra, with phone and
 * verifyId taken from the intent. The submit button is enabled only while the trimmed password is
 * 6 to 20 characters long. Tapping it calls the presenter's register or loss method, and the
 * success callbacks set a static flag on RegisterPhoneActivity or LossPasswordActivity before
 * finishing. In register mode, leaving by the back button or back key first asks for confirmation,
 * then sets RegisterPhoneActivity.isBack and finishes.
 */
package com.normenex.ui.mine;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.normenex.R;
import com.normenex.RegisterTwoBinding;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.presenter.mine.RegisterSetPasswordPresenter;
import com.normenex.view.mine.RegisterSetPasswordView;
import com.normenex.widget.dialog.CommonAskDialog;

public class RegisterSetPasswordActivity extends BaseActivity<RegisterSetPasswordView, RegisterSetPasswordPresenter>
        implements RegisterSetPasswordView {


    private RegisterTwoBinding mBinding;
    private RegisterSetPasswordPresenter mPresenter;

    private String phone;
    /**
     * Replaced in initView by the intent's value; it is sent to the presenter for both register
     * and loss.
     */
    private String verifyId = "";

    /**
     * "register" selects registration; any other value is handled as a password reset.
     */
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_two;
    }

    @Override
    protected RegisterSetPasswordPresenter initPresenter() {
        mPresenter = new RegisterSetPasswordPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (RegisterTwoBinding) binding;
    }

    @Override
    protected void initView() {
        Intent it = getIntent();
        if (it != null) {
            phone = it.getStringExtra("phone");
            verifyId = it.getStringExtra("verifyId");
            type = it.getStringExtra("type");
        }

        mBinding.registerTwoBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Register mode asks before leaving; any other type finishes at once.
                if (type.equals("register")) {

                    showAskDialog("返回后注册将中断，是否确认返回",
                            "确定", new OnClickEvent() {
                                @Override
                                public void singleClick(View v) {
                                    askDialog.dismiss();
                                    RegisterPhoneActivity.isBack=true;

                                    finish();
                                }
                            });

                } else {
                    finish();
                }
            }
        });

        mBinding.registerPasswordCancelIv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mBinding.registerPasswordEd.setText("");
            }
        });

        mBinding.registerPasswordEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Checked on the trimmed length: 5 characters disables, 6 to 20 enable, 21
                // disables; the clear icon follows the same range, so a 3-character entry shows
                // none.
                if (s.toString().trim().length() >= 6 && s.toString().trim().length() <= 20) {
                    mBinding.registerPasswordCancelIv.setVisibility(View.VISIBLE);
                    CommonTvChange(true);
                } else {
                    mBinding.registerPasswordCancelIv.setVisibility(View.INVISIBLE);
                    CommonTvChange(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private CommonAskDialog askDialog;

    /**
     * @param content     内容
     * @param submit      确定
     * @param onClickEvent 点击事件
     */
    private void showAskDialog(String content, String submit, OnClickEvent onClickEvent) {
        // Created on first use and reused; one already showing is dismissed before new content is
        // set.
        if (askDialog == null)
            askDialog = new CommonAskDialog(this, R.style.CommentDialog);

        if (askDialog != null && askDialog.isShowing())
            askDialog.dismiss();
        askDialog.setDialogContent("", content, submit, onClickEvent);
        askDialog.show();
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
     * The password is read when the button is tapped, not when it is enabled, so later edits
     * within the range are the ones sent.
     */
    public void CommonTvChange(boolean isCan) {
        if (isCan) {
            mBinding.activityRegisterTv.setBackground(getResources().getDrawable(R.drawable.card_money_detail_filter_type_rb_on));
            mBinding.activityRegisterTv.setTextColor(getResources().getColorStateList(R.drawable.common_tv_bt_color));

            mBinding.activityRegisterTv.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {

                    String password = mBinding.registerPasswordEd.getText().toString().trim();

                    // Registration sends verifyId, phone and password; a reset sends only verifyId
                    // and password.
                    if (type.equals("register")) {
                        mPresenter.register(verifyId, phone, password);
                    } else {
                        mPresenter.loss(verifyId, password);
                    }
                }
            });
        } else {
            mBinding.activityRegisterTv.setBackground(getResources().getDrawable(R.drawable.login_common_tv_no_click));
            mBinding.activityRegisterTv.setOnClickListener(null);
            mBinding.activityRegisterTv.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public void successRegisterView() {


        // RegisterPhoneActivity reads this flag in onStart and finishes once it is back in view.
        RegisterPhoneActivity.isRegister = true;
        finish();
    }

    @Override
    public void successLossView() {
        // Sets the reset screen's static flag before closing this one.
        LossPasswordActivity.isReset = true;
        finish();
    }

    @Override
    public void AskDialogView(String content) {
        // Shows the presenter's message with one confirm button and no click action.
        showAskDialog(content, "确定", null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // only the back key leaves this screen
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // The back key never reaches super here, so the system's default back does not run; this
        // screen closes only through the finish calls below.
        if (type.equals("register")) {

            showAskDialog("返回后注册将中断，是否确认返回",
                    "确定", new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            askDialog.dismiss();
                            RegisterPhoneActivity.isBack=true;
                            finish();
                        }
                    });

        } else {
            finish();
        }
        // False is returned for the back key in both branches.
        return false;
    }
}
