/*
 * Runs the first step of a password reset: the user enters a phone number, requests a verification
 * code through LossPresenter and then types the code. A successful code request returns through
 * TimeStartView, which stores the verification id and starts a 60-second countdown that disables
 * the send button. The next button becomes active only when both fields hold non-blank text, and
 * it accepts only a four-character code before passing phone, id and code to the presenter. The
 * presenter's toNextView opens RegisterSetPasswordActivity in reset mode, and a static isReset
 * flag lets this screen close itself when it becomes visible again.
 */
package com.normenex.ui.mine;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.normenex.LossPasswordBinding;
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.presenter.mine.LossPresenter;
import com.normenex.view.mine.LossView;
import com.normenex.widget.dialog.CommonAskDialog;

/**
 * 忘记密码
 */
public class LossPasswordActivity extends BaseActivity<LossView, LossPresenter> implements LossView {
    private LossPasswordBinding mBinding;
    private LossPresenter mPresenter;
    /**
     * Starts empty and is replaced by the id from TimeStartView, so pressing next before any code
     * request sends the empty string.
     */
    private String verifyId = "";
    private CommonAskDialog askDialog;
    /**
     * Static, so it outlives instances; cleared in initView and consumed in onStart.
     */
    public static boolean isReset;
    /**
     * Counts down 60 seconds in 1-second ticks. The callbacks read mBinding, so the timer must not
     * start before initBinding has run. For example, with 42500 ms left a tick shows 42, because
     * integer division drops the remainder.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {


        @Override
        public void onTick(long millisUntilFinished) {
            mBinding.lossSendCodeTv.setEnabled(false);
            mBinding.lossSendCodeTv.setText(Html.fromHtml("重新发送(" + millisUntilFinished / 1000 + ")"));
        }

        @Override
        public void onFinish() {
            // Also called directly from the phone watcher; there, cancel stops a running countdown
            // before the button is re-enabled.
            timer.cancel();
            mBinding.lossSendCodeTv.setEnabled(true);
            mBinding.lossSendCodeTv.setText("发送验证码");
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loss_one;
    }

    @Override
    protected LossPresenter initPresenter() {
        mPresenter = new LossPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (LossPasswordBinding) binding;
    }

    @Override
    protected void initView() {
        Intent it = getIntent();
        // A caller can supply its own heading through the title extra; otherwise the
        // forgot-password title is used.
        if (it != null && it.hasExtra("title")) {
            mBinding.lossActivityTitleTv.setText(it.getStringExtra("title"));
        } else {
            mBinding.lossActivityTitleTv.setText("忘记密码");
        }
        isReset = false;
        //返回退出
        mBinding.lossBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        //清除手机号码
        mBinding.lossUesrnameCancelIv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mBinding.lossUesrnameEd.setText("");
            }
        });
        //电话号码不为空
        mBinding.lossUesrnameEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables next only when the code field is also non-blank; clearing the phone
                // disables it.
                if (s.toString().trim().length() > 0) {
                    mBinding.lossUesrnameCancelIv.setVisibility(View.VISIBLE);
                    if (mBinding.lossCodeEd.getText().toString().trim().length() > 0) {
                        CommonTvChange(true);
                    }
                } else {
                    mBinding.lossUesrnameCancelIv.setVisibility(View.INVISIBLE);
                    CommonTvChange(false);
                }
                // Any edit to the phone number ends the countdown and re-enables sending, so a
                // code can be requested for the new number at once.
                timer.onFinish();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //清除验证码
        mBinding.lossCodeCancelIv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mBinding.lossCodeEd.setText("");
            }
        });
        //验证码不为空
        mBinding.lossCodeEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the phone watcher, without the countdown reset.
                if (s.toString().trim().length() > 0) {
                    mBinding.lossCodeCancelIv.setVisibility(View.VISIBLE);
                    if (mBinding.lossUesrnameEd.getText().toString().trim().length() > 0) {
                        CommonTvChange(true);
                    }
                } else {
                    mBinding.lossCodeCancelIv.setVisibility(View.INVISIBLE);
                    CommonTvChange(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //发送验证码
        mBinding.lossSendCodeTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The text is not trimmed here, unlike in the next-button handler, so only a truly
                // empty field shows the dialog.
                String phone = mBinding.lossUesrnameEd.getText().toString().toString();
                if (!TextUtils.isEmpty(phone)) {
                    mPresenter.getCode(phone);
                } else {
                    showAskDialog("电话号码不能空","确定",null);
                }

            }
        });

        // The span covers character index 22 through the end of the trimmed help text and opens
        // the help page with an ACTION_VIEW intent. LinkMovementMethod is needed for the span to
        // receive taps, and the transparent highlight avoids a coloured flash on press.
        SpannableStringBuilder spannable = new SpannableStringBuilder(mBinding.lossHelpTv.getText().toString().trim());
        mBinding.lossHelpTv.setMovementMethod(LinkMovementMethod.getInstance());
        if (mBinding.lossHelpTv instanceof TextView) {
            mBinding.lossHelpTv.setHighlightColor(getResources().getColor(android.R.color.transparent));
        }
        spannable.setSpan(new ClickableSpan() {
            @Override

            public void onClick(View widget) {
                //打开帮助网页
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse("http://www.help-portal.example/index.htm#");
                intent.setData(content_url);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the linked part in colour B1, with no underline or shadow.
                ds.setColor(getResources().getColor(R.color.B1));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }, 22, mBinding.lossHelpTv.getText().toString().trim().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBinding.lossHelpTv.setText(spannable);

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
     * 显示弹出框
     */
    private void showAskDialog(String content, String submit, OnClickEvent onClickEvent) {
        // Lazily created and reused; a dialog that is showing is dismissed before its text is
        // replaced.
        if (askDialog == null) {
            askDialog = new CommonAskDialog(this, R.style.CommentDialog);
        }
        if (askDialog != null && askDialog.isShowing()) {
            askDialog.dismiss();
        }
        askDialog.setDialogContent("", content, submit, onClickEvent);
        askDialog.show();
    }

    public void CommonTvChange(boolean isCan) {
        if (isCan) {
            mBinding.activityLossNext.setBackground(getResources().getDrawable(R.drawable.card_money_detail_filter_type_rb_on));
            mBinding.activityLossNext.setTextColor(getResources().getColorStateList(R.drawable.common_tv_bt_color));
            mBinding.activityLossNext.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    String phone = mBinding.lossUesrnameEd.getText().toString().trim();
                    String code = mBinding.lossCodeEd.getText().toString().trim();
                    // Exactly four trimmed characters are required; for example, 123 or 12345
                    // shows the error dialog and no request is made.
                    if (code.length() == 4) {
                        mPresenter.toNext(phone, verifyId, code);
                    } else {
                        showAskDialog("验证码错误", "确定", null);
                    }

                }
            });
        } else {
            mBinding.activityLossNext.setBackground(getResources().getDrawable(R.drawable.login_common_tv_no_click));
            mBinding.activityLossNext.setOnClickListener(null);
            mBinding.activityLossNext.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * 获取到验证码
     */
    @Override
    public void TimeStartView(String verifyId) {
        // Stores the id from the code request for later use by the next button, then starts the
        // countdown.
        this.verifyId = verifyId;
        timer.start();
    }

    @Override
    public void toNextView(String phone, String id) {
        // Opens the password-setting screen with type reset plus the phone and verification id,
        // leaving this screen in the back stack.
        Intent it = new Intent(LossPasswordActivity.this, RegisterSetPasswordActivity.class);
        it.putExtra("type", "reset");
        it.putExtra("phone", phone);
        it.putExtra("verifyId", id);
        startActivity(it);

    }

    /**
     * 显示弹出框
     */
    @Override
    public void AskDialogView(String type) {
        showAskDialog(type, "确定", null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // If isReset was set true while this screen was in the background, it closes as soon as it
        // becomes visible and clears the flag.
        if (isReset) {
            finish();
            isReset = false;
        }
    }
}
