/*
 * Drives phone binding for a signed-in account through server calls chained in order. A password
 * check opens the binding screen, and a request for a code hands its verify id to the view. A code
 * check then performs the bind itself when it passes. Each reply counts as passed only when its
 * result equals "success"; otherwise the server message or a fixed error is shown through the view
 * or a toast. On a successful bind the shared account's profile takes the new phone and the whole
 * account is written back to app data storage.
 */
package com.normenex.presenter.mine;

import android.content.Context;
import android.content.Intent;

import com.normenex.base.BasePresenter;
import com.normenex.base.YICApplication;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.base.ResultResponse;
import com.normenex.model.common.ActionResult;
import com.normenex.model.mine.AccountProfile;
import com.normenex.model.mine.CheckPhone;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.ui.mine.bindphone.AccountBindPhoneActivity;
import com.normenex.utils.SDCardUtil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.AccountBindPhoneView;

public class AccountBindPhonePresenter extends BasePresenter<AccountBindPhoneView> {

    /**
     * View callbacks and the context used for every request callback, toast and activity start;
     * both are set once in the constructor and never replaced.
     */
    private AccountBindPhoneView view;
    private Context context;

    public AccountBindPhonePresenter(AccountBindPhoneView v, Context c) {
        view = v;
        context = c;
    }

    // 跳转到绑定页面之前，验证账户密码是否正确
    public void comparePassword(String password){
        NetWorkMainApi.comparePassword(password, new BaseCallBackResponse<ActionResult>(context, false) {
            @Override
            public void onSuccess(ActionResult o) {
                super.onSuccess(o);
                // Only the exact string "success" passes; any other result, including a different
                // letter case, shows the server's message and the binding screen is not opened.
                if(o.getResult().equals("success")){
                    Intent it = new Intent(context, AccountBindPhoneActivity.class);
                    context.startActivity(it);
                }else{
                    ToastTextUtil.ToastTextShort(context, o.getMsg());
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String e) {
                super.onFailure(errorModel, e);
                ToastTextUtil.ToastTextShort(context, "网络异常，请稍后重试...");
            }
        });
    }

    // 获取绑定手机验证码
    public void getVerifyCodeByPhone(String phone){
        NetWorkMainApi.getVerifyCodeByPhone(phone, new BaseCallBackResponse<ResultResponse<CheckPhone>>(context, false) {
            @Override
            public void onSuccess(ResultResponse<CheckPhone> o) {
                super.onSuccess(o);
                if(o.getResult().equals("success")){
                    // The verify id from this reply is what the view must later pass back into
                    // bindPhoneCheckCode together with the code the user types.
                    view.TimeStartView(o.getData().getVerifyId());
                }else{
                    view.AskDialogView(o.getMsg());
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String e) {
                super.onFailure(errorModel, e);
                view.AskDialogView("服务器异常，请稍后重试");
            }
        });
    }

    // 验证绑定验证码
    public void bindPhoneCheckCode(final String verifyId, String verifyCode, final String phone){
        NetWorkMainApi.checkVerifyCode(verifyId, verifyCode, new BaseCallBackResponse<ActionResult>(context, false) {
            @Override
            public void onSuccess(ActionResult o) {
                super.onSuccess(o);
                if(o.getResult().equals("success")){
                    // The bind request sends the verify id rather than the code, so binding
                    // follows straight on from a code check that just passed for that same id.
                    bindPhone(verifyId, phone);
                }else{
                    view.AskDialogView("验证码错误");
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String e) {
                super.onFailure(errorModel, e);
                view.AskDialogView("服务器异常，请稍后重试");
            }
        });
    }

    // 绑定手机号码
    public void bindPhone(final String verifyId, final String phone){
        NetWorkMainApi.bindPhone(verifyId, new BaseCallBackResponse<ActionResult>(context, false) {
            @Override
            public void onSuccess(ActionResult o) {
                super.onSuccess(o);
                if(o.getResult().equals("success")){

                    // The profile is read from the shared account, given the new phone, and the
                    // whole account is saved under ACCOUNT_INFO, so later reads of the saved copy
                    // also see the bound number.
                    AccountProfile profile = YICApplication.accountInfo.getProfile();
                    profile.setPhone(phone);
                    YICApplication.accountInfo.setProfile(profile);
                    SDCardUtil.writeObjectToDataPath(context, YICApplication.ACCOUNT_INFO, YICApplication.accountInfo);

                    YICApplication.accountInfo.getProfile().setPhone(phone);
                    view.bindSuccessView();
                }else{
                    view.AskDialogView(o.getMsg());
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String e) {
                super.onFailure(errorModel, e);
                view.AskDialogView("服务器异常，请稍后重试");
            }
        });
    }
}
