/*
 * Drives code-based verification during registration. The phone number and verifyId arrive in the
 * launching Intent; the number is shown, and a code request goes to the presenter at once. A text
 * watcher on the code field switches the next button between an active state, with a validating
 * click listener, and an inactive state with none. The presenter reports back through three
 * callbacks: TimeStartView starts a 60-second resend countdown, toNextView opens the password
 * step, and AskDialogView shows a message. One reused dialog shows every prompt, and static flags
 * on RegisterPhoneActivity finish the screen when the user returns to it.
 */
package com.normenex.ui.mine;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.normenex.R;
import com.normenex.VerifyCodeBinding;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.presenter.mine.VerifyCodePresenter;
import com.normenex.utils.IsSomeUtil;
import com.normenex.view.mine.VerifyCodeView;
import com.normenex.widget.dialog.CommonAskDialog;

public class VerifyCodeActivity extends BaseActivity<VerifyCodeView,VerifyCodePresenter> implements VerifyCodeView{
    private VerifyCodeBinding mBinding;
    private VerifyCodePresenter mPresenter;
    private String phone="";
    private String verifyId="";
    private CommonAskDialog askDialog;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_code_verify;
    }

    @Override
    protected VerifyCodePresenter initPresenter() {
        mPresenter=new VerifyCodePresenter(this,this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding=(VerifyCodeBinding) binding;
    }

    @Override
    protected void initView() {
        mBinding.lossBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                showAskDialog("返回后注册将中断，是否确认返回","确定",new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        askDialog.dismiss();
                        finish();
                    }
                });
            }
        });
        // The code request fires only when the Intent has a phone extra; without it the phone
        // field stays empty and no request is made.
        Intent it=getIntent();
        if (it!=null){
            if (it.hasExtra("phone")){
                phone=it.getStringExtra("phone");
                verifyId=it.getStringExtra("verifyId");
                mBinding.verifyCodeUesrnameEd.setText(phone);
                mPresenter.getCode(verifyId);
            }
        }
        mBinding.verifyCodeCancelIv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mBinding.verifyCodeEd.setText("");
            }
        });
        mBinding.verifyCodeEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the code disables next at once, but a non-blank code with a blank phone
                // field leaves the button in whatever state it last had.
                if (s.toString().trim().length()>0){
                    mBinding.verifyCodeCancelIv.setVisibility(View.VISIBLE);
                    if (mBinding.verifyCodeUesrnameEd.getText().toString().trim().length()>0){
                        CommonTvChange(true);
                    }
                }else {
                    mBinding.verifyCodeCancelIv.setVisibility(View.INVISIBLE);
                    CommonTvChange(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.verifySendCodeTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // This local phone shadows the field and is used only for validation; getCode
                // receives verifyId, not the typed number.
                String phone=mBinding.verifyCodeUesrnameEd.getText().toString().trim();
                if (!TextUtils.isEmpty(phone)){
                    if (IsSomeUtil.isTruePhone(phone)){
                        mPresenter.getCode(verifyId);
                    }else {
                        showAskDialog("请输入正确的手机号码","确定",null);
                    }
                }else {
                    showAskDialog("电话号码不能空","确定",null);
                }
            }
        });
    }
    /**
     * Creates the dialog once, dismisses it if it is open, then sets the new content and shows it,
     * so only one prompt is visible at a time.
     */
    private void showAskDialog(String content,String submit,OnClickEvent onClickEvent) {
        if (askDialog == null) {
            askDialog = new CommonAskDialog(this, R.style.CommentDialog);
        }
        if (askDialog != null) {
            if (askDialog.isShowing()) {
                askDialog.dismiss();
            }
        }
        askDialog.setDialogContent("", content, submit, onClickEvent);
        askDialog.show();
    }
    @Override
    public void showLoadingProgressBar(boolean isShowMessag, String MessageText) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }

    @Override
    public void showNoView(int resType, String remark) {

    }

    @Override
    public void hideNoView() {

    }

    @Override
    public void ResetView() {

    }
    /**
     * Enabling installs a fresh click listener on each call; disabling removes it, so taps do
     * nothing until the code field has text again.
     */
    public void CommonTvChange(boolean isCan){
        if (isCan){
            mBinding.verifyCodeNext.setBackground(getResources().getDrawable(R.drawable.card_money_detail_filter_type_rb_on));
            mBinding.verifyCodeNext.setTextColor(getResources().getColorStateList(R.drawable.common_tv_bt_color));
            mBinding.verifyCodeNext.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    String phone=mBinding.verifyCodeUesrnameEd.getText().toString().trim();
                    String code=mBinding.verifyCodeEd.getText().toString().trim();
                    if (IsSomeUtil.isTruePhone(phone)){
                        // Only a 4-character code is sent: "123" or "12345" gets the error prompt,
                        // while "1234" goes to toNext together with verifyId.
                        if (code.length()==4){
                            mPresenter.toNext(verifyId,code);
                        }else {
                            showAskDialog("验证码错误","确定",null);
                        }
                    }else {
                        showAskDialog("请输入正确的手机号码","确定",null);
                    }
                }
            });
        }else {
            mBinding.verifyCodeNext.setBackground(getResources().getDrawable(R.drawable.login_common_tv_no_click));
            mBinding.verifyCodeNext.setOnClickListener(null);
            mBinding.verifyCodeNext.setTextColor(Color.parseColor("#ffffff"));
        }
    }
    /**
     * Counts down 60000 ms in 1000 ms steps; the field is created with the activity, so one timer
     * instance serves every resend.
     */
    private CountDownTimer timer=new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            //millisUntilFinished：剩余时间的毫秒数
            mBinding.verifySendCodeTv.setEnabled(false);
            // Integer division shows whole seconds left, for example 59400 ms gives 59, and the
            // button is disabled again on every tick.
            mBinding.verifySendCodeTv.setText(Html.fromHtml("重新发送"+"("+millisUntilFinished/1000+")"));
        }

        @Override
        public void onFinish() {
            // Re-enables sending and restores the label once the countdown ends.
            timer.cancel();
            mBinding.verifySendCodeTv.setEnabled(true);
            mBinding.verifySendCodeTv.setText("发送验证码");
        }
    };


    @Override
    public void TimeStartView() {
        // Called through VerifyCodeView; it only starts the countdown and sends nothing itself.
        timer.start();
    }

    @Override
    public void toNextView() {
        Intent it=new Intent(this, RegisterSetPasswordActivity.class);
        it.putExtra("type","register");
        it.putExtra("phone",phone);
        it.putExtra("verifyId",verifyId);
        startActivity(it);
    }

    @Override
    public void AskDialogView(String content) {
        showAskDialog(content,"确定",null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // If either static flag from RegisterPhoneActivity is set, this screen closes whenever it
        // becomes visible again.
        if (RegisterPhoneActivity.isBack){
            finish();
        }
        if (RegisterPhoneActivity.isRegister){
            finish();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key code, not only Back, opens the confirm dialog, and returning false leaves the
        // event marked as not handled.
        showAskDialog("返回后注册将中断，是否确认返回","确定",new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                askDialog.dismiss();
                finish();
            }
        });
        return false;
    }
}
