/*
 * Guides a user through call-based phone verification during registration. It reads the caller's
 * number, the target number and verifyId from the launching Intent and shows them. On confirmation
 * it opens the dialer with the target number; on API 23 and up this first goes through a
 * CALL_PHONE runtime request handled by PermissionGen, whose success and failure callbacks are
 * matched by request code 100. The next button hands verifyId to the presenter, which reports back
 * through toNextView or AskDialogView. One lazily created dialog is reused for every prompt, and
 * static flags on RegisterPhoneActivity close the screen when the user returns to it.
 */
package com.normenex.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;

import com.normenex.R;
import com.normenex.VerifyCallBinding;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.presenter.mine.VerifyCallPresenter;
import com.normenex.utils.IsSomeUtil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.VerifyCallView;
import com.normenex.widget.dialog.CommonAskDialog;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class VerifyCallActivity extends BaseActivity<VerifyCallView,VerifyCallPresenter> implements VerifyCallView{
    private VerifyCallBinding mBinding;
    private VerifyCallPresenter mPresenter;
    /**
     * These stay empty unless the Intent carries both phone and targetPhone; verifyId is read only
     * in that case and may then be null if its own extra is absent.
     */
    private String phone="";
    private String target_phone="";
    private String verifyId="";
    private CommonAskDialog askDialog;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_call_verify;
    }

    @Override
    protected VerifyCallPresenter initPresenter() {
        mPresenter=new VerifyCallPresenter(this,this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding=(VerifyCallBinding) binding;
    }

    @Override
    protected void initView() {
        Intent it=getIntent();
        if (it!=null) {
            if (it.hasExtra("phone") && it.hasExtra("targetPhone")) {
                phone = it.getStringExtra("phone");
                target_phone = it.getStringExtra("targetPhone");
                verifyId = it.getStringExtra("verifyId");
                mBinding.verifyCallMyPhone.setText("请用手机号" +
                        phone + "拨打");
                // Html.fromHtml colours only the target number; the trailing text keeps the
                // default colour.
                mBinding.verifyCallTargetPhone.setText(Html.fromHtml("<font color='#5771e6'>" +
                        target_phone + "</font>完成验证"));
            }
        }
        mBinding.verifyCallBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                showAskDialog("返回后注册将中断，是否确认返回", "确定", new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        askDialog.dismiss();
                        finish();
                    }
                });
            }
        });
        mBinding.verifyCallPhoneCall.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                showAskDialog("请确认本机号码为:" + phone, "确定", new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        askDialog.dismiss();
                        // Below API 23 no runtime request is made, so the dialer opens directly
                        // after the confirm tap.
                        if (IsSomeUtil.getAndroidSDKVersion() >= 23) {
                            // Request code 100 must match the @PermissionSuccess and
                            // @PermissionFail annotations below, or neither callback runs.
                            PermissionGen.with(VerifyCallActivity.this).addRequestCode(100).permissions(
                                    Manifest.permission.CALL_PHONE).request();
                        } else {
                            callPhone(target_phone);
                        }
                    }
                });
            }
        });
        mBinding.verifyCallPhoneNext.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mPresenter.toNext(verifyId);
            }
        });
    }

    public void callPhone(String callphone) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user; for example, "12345" becomes the URI tel:12345.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + callphone);
        intent.setData(data);
        startActivity(intent);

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

    private void showAskDialog(String content, String submit, OnClickEvent onClickEvent) {
        // The dialog is built once and reused; an open one is dismissed before the new text and
        // confirm handler are set, so only the latest prompt shows.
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
    public void toNextView() {
        // Passes type "register", the caller's phone and verifyId to the password step; the target
        // number is not forwarded.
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
//6.0权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the system result to PermissionGen, which then invokes the method annotated for
        // request code 100.
        PermissionGen.onRequestPermissionsResult(VerifyCallActivity.this, requestCode, permissions, grantResults);
    }
    //6.0权限成功回调
    @PermissionSuccess(requestCode = 100)
    public void doSomething() {
        // Runs once CALL_PHONE is granted and dials the target number.
        callPhone(target_phone);
        onResume();
    }
    //6.0权限失败回调
    @PermissionFail(requestCode = 100)
    public void doFailSomething() {
        ToastTextUtil.ToastTextShort(VerifyCallActivity.this, "您已拒绝拨打电话权限的开启，请移至安全中心开启该权限");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Both flags are static fields owned by RegisterPhoneActivity; if either is set when this
        // screen becomes visible again, the screen closes.
        if (RegisterPhoneActivity.isBack){
            finish();
        }
        if (RegisterPhoneActivity.isRegister){
            finish();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only Back opens the confirm dialog and is consumed here. Other keys go to the system.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        showAskDialog("返回后注册将中断，是否确认返回", "确定", new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                askDialog.dismiss();
                finish();
            }
        });
        return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
