/*
 * Runs the change-password screen: three password fields are watched as the user types, and the
 * submit button switches between an active and an inert state depending on whether all three hold
 * 6 to 20 characters after trimming. On submit, the phone must have been filled from a personal
 * account and the new password must match its confirmation; only then do the old and new values go
 * to ChangePasswordPresenter. The presenter answers through changeSuccessView or AskDialogView. A
 * static isChanged flag records a completed change in a field that outlives this activity.
 */
package com.normenex.ui.mine;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.normenex.ChangePasswordBinding;
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.presenter.mine.ChangePasswordPresenter;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.ChangePasswordView;
import com.normenex.widget.dialog.CommonAskDialog;

/**
 * 修改密码
 */
public class ChangePasswordActivity extends BaseActivity<ChangePasswordView, ChangePasswordPresenter> implements ChangePasswordView {
    private ChangePasswordBinding mBinding;
    /**
     * The same presenter instance is returned to the base class from initPresenter and kept here
     * so the submit handler can call changePassword directly.
     */
    private ChangePasswordPresenter mPresenter;
    /**
     * Holds the username of a personal account (type p0 or p1) and stays null for any other
     * account, which blocks submission in CommonTvChange.
     */
    private String phone;
    /**
     * Static, so it keeps its value after this activity finishes; it is reset to false in each
     * initView and set true only in changeSuccessView.
     */
    public static boolean isChanged;
    /**
     * Created lazily on first use and reused for every later message.
     */
    private CommonAskDialog askDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected ChangePasswordPresenter initPresenter() {
        mPresenter = new ChangePasswordPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ChangePasswordBinding) binding;
    }

    @Override
    protected void initView() {
        // Clears the result of any earlier visit, so the flag reflects only a change made from
        // this instance.
        isChanged=false;
        //返回
        mBinding.changeePasswordBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        //登录个人账号会显示电话号码
        if (YICApplication.accountInfo != null && (YICApplication.accountInfo.getAccountType().equals("p0")
                || YICApplication.accountInfo.getAccountType().equals("p1"))) {
            // Only account types p0 and p1 reach here; a null accountInfo or any other type leaves
            // phone null, so the submit handler later shows a notice instead of calling the
            // presenter.
            phone = YICApplication.accountInfo.getUsername();

            mBinding.changeePasswordPhoneEd.setText(phone);
        }
        //输入旧密码
        mBinding.changeePasswordOldEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The enable check runs only from the field being edited. For example, with old 8
                // chars, new 6 and confirmation 5, the button stays inert until the confirmation
                // reaches 6, while dropping this field below 6 or above 20 disables it at once.
                if (s.toString().trim().length() >= 6 &&
                        s.toString().trim().length() <= 20) {
                    mBinding.changeePasswordOldCancelIv.setVisibility(View.VISIBLE);
                    // The clear listener is set again on every in-range keystroke; clearing the
                    // text re-enters this watcher with length 0, which hides the icon and disables
                    // submit.
                    mBinding.changeePasswordOldCancelIv.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            mBinding.changeePasswordOldEd.setText("");
                        }
                    });
                    if (mBinding.changeePasswordNewEd.getText().toString().trim().length() >= 6&&
                            mBinding.changeePasswordNewEd.getText().toString().trim().length() <= 20) {

                        if (mBinding.changeePasswordTrueEd.getText().toString().trim().length() >= 6&&
                                mBinding.changeePasswordTrueEd.getText().toString().trim().length() <= 20) {
                            CommonTvChange(true);
                        }


                    }
                } else {
                    //设置清除按钮隐藏
                    mBinding.changeePasswordOldCancelIv.setVisibility(View.INVISIBLE);
                    CommonTvChange(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //输入新密码
        mBinding.changeePasswordNewEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the old-password watcher, with the old and confirmation fields
                // checked for the enable case.
                if (s.toString().trim().length() >= 6 &&
                        s.toString().trim().length() <= 20) {
                    mBinding.changeePasswordNewCancelIv.setVisibility(View.VISIBLE);
                    mBinding.changeePasswordNewCancelIv.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            mBinding.changeePasswordNewEd.setText("");
                        }
                    });
                    if (mBinding.changeePasswordOldEd.getText().toString().trim().length() >= 6&&
                            mBinding.changeePasswordOldEd.getText().toString().trim().length() <= 20) {

                        if (mBinding.changeePasswordTrueEd.getText().toString().trim().length() >= 6&&
                                mBinding.changeePasswordTrueEd.getText().toString().trim().length() <= 20) {
                            CommonTvChange(true);
                        }


                    }
                } else {
                    //设置清除按钮隐藏
                    mBinding.changeePasswordNewCancelIv.setVisibility(View.INVISIBLE);
                    CommonTvChange(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //再次输入新密码
        mBinding.changeePasswordTrueEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule again, with the old and new fields checked before enabling.
                if (s.toString().trim().length() >= 6 &&
                        s.toString().trim().length() <= 20) {
                    mBinding.changeePasswordTrueCancelIv.setVisibility(View.VISIBLE);
                    mBinding.changeePasswordTrueCancelIv.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            mBinding.changeePasswordTrueEd.setText("");
                        }
                    });
                    if (mBinding.changeePasswordOldEd.getText().toString().trim().length() >= 6&&
                            mBinding.changeePasswordOldEd.getText().toString().trim().length() <= 20) {

                        if (mBinding.changeePasswordNewEd.getText().toString().trim().length() >= 6&&
                                mBinding.changeePasswordNewEd.getText().toString().trim().length() <= 20) {
                            CommonTvChange(true);
                        }


                    }
                } else {
                    //设置清除按钮隐藏
                    mBinding.changeePasswordTrueCancelIv.setVisibility(View.INVISIBLE);
                    CommonTvChange(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The loading and empty-state callbacks of the view interface do nothing on this screen.
     */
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
    //可操作性
    public void CommonTvChange(boolean isCan){
        // Active state: highlighted background, a colour state list and a click handler that reads
        // all three fields at tap time, so edits made after enabling are still picked up.
        if (isCan){
            mBinding.changePasswordTv.setBackground(getResources().getDrawable(R.drawable.card_money_detail_filter_type_rb_on));
            mBinding.changePasswordTv.setTextColor(getResources().getColorStateList(R.drawable.common_tv_bt_color));
            mBinding.changePasswordTv.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    String old=mBinding.changeePasswordOldEd.getText().toString().trim();
                    String password=mBinding.changeePasswordNewEd.getText().toString().trim();
                    String truepassword= mBinding.changeePasswordTrueEd.getText().toString().trim();
                    // An empty phone means initView found no personal account, so no request is
                    // sent and the user sees a notice instead.
                    if (!TextUtils.isEmpty(phone)){
                        // Compares trimmed text, so "abc123 " and "abc123" count as equal; the old
                        // password takes no part in this check.
                        if (password.equals(truepassword)) {
                            mPresenter.changePassword(old, password);
                        }else{
                            ToastTextUtil.ToastTextShort(ChangePasswordActivity.this, "两次密码不一致");
                        }
                    }else {
                        ToastTextUtil.ToastTextShort(ChangePasswordActivity.this, "公司账户和管理员账户请移示例机构官网进行修改");
                    }
                }
            });
        }else {
            // Inert state: the listener is removed so taps do nothing, and the text turns white on
            // the disabled background.
            mBinding.changePasswordTv.setBackground(getResources().getDrawable(R.drawable.login_common_tv_no_click));
            mBinding.changePasswordTv.setOnClickListener(null);
            mBinding.changePasswordTv.setTextColor(Color.parseColor("#ffffff"));
        }
    }



    @Override
    public void changeSuccessView() {
        // Called by the presenter after a successful change. Setting the flag after finish() still
        // works, because finish only schedules the teardown.
        ToastTextUtil.ToastTextShort(this, "成功修改密码");
        finish();
        isChanged=true;
    }

    /**
     * 显示弹出框
     */
    @Override
    public void AskDialogView(String content) {
        showAskDialog(content, "确定", null);
    }

    private void showAskDialog(String content, String submit, OnClickEvent onClickEvent) {
        // The dialog is built once and reused. If it is already showing, it is dismissed before
        // its content is replaced, so only one message is visible at a time.
        if (askDialog == null) {
            askDialog = new CommonAskDialog(this, R.style.CommentDialog);
        }
        if (askDialog != null && askDialog.isShowing()) {
            askDialog.dismiss();
        }
        askDialog.setDialogContent("", content, submit, onClickEvent);
        askDialog.show();
    }
}
