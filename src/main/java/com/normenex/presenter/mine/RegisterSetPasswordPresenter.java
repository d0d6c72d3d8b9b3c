/*
 * Finishes registration or a password reset. register creates the account for an id with the
 * chosen password, then signs in using the phone as login name. loss resets the password for an
 * id. Login saves the returned account to the device and to YICApplication's static fields,
 * records the sign-in for analytics, sets push alias and tags, and then calls successRegisterView.
 * In register and loss, a rejected result shows the server msg in a dialog, and a transport
 * failure shows a generic server-error dialog.
 */
package com.normenex.presenter.mine;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.normenex.base.BasePresenter;
import com.normenex.base.YICApplication;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.common.ActionResult;
import com.normenex.model.mine.account.LoginModel;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.SDCardUtil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.RegisterSetPasswordView;

/**
 * Description : 设置密码
 */
public class RegisterSetPasswordPresenter extends BasePresenter<RegisterSetPasswordView> {

    private Context context;
    private RegisterSetPasswordView view;

    public RegisterSetPasswordPresenter(RegisterSetPasswordView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * The phone is not sent with registerUser. It is only kept as the login name for the sign-in
     * that follows a successful registration.
     */
    public void register(final String id, final String phone, final String password) {
        NetWorkMainApi.registerUser(id, password, new BaseCallBackResponse<ActionResult>(context, false) {
            @Override
            public void onSuccess(ActionResult t) {
                super.onSuccess(t);
                // Only a result of exactly "success" counts. Any other value shows the response
                // msg in a dialog and skips the login.
                if (t.getResult().equals("success")) {
                    ToastTextUtil.ToastTextShort(context, "恭喜你，注册成功");
                    Login(phone, password);
                } else {
                    view.AskDialogView(t.getMsg());
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.AskDialogView("服务器异常，请稍后重试");
            }
        });
    }

    public void Login(String name, String password) {
        LoginModel.LoginRequest bean = new LoginModel().new LoginRequest(name, password);
        NetWorkMainApi.login(bean, new BaseCallBackResponse<LoginModel.LoginResult>(context, false) {
            @Override
            public void onSuccess(LoginModel.LoginResult loginResult) {
                super.onSuccess(loginResult);
                // Both a "success" result and non-null data are needed. Otherwise the response msg
                // is toasted and nothing is stored.
                if (loginResult.getResult().equals("success") && loginResult.getData() != null) {
                    LoginModel.LoginResponse response = loginResult.getData();
                    // Only account types containing "p" or "a" are signed in. "p0" passes, while a
                    // type with neither letter gets a toast and no stored session.
                    if (response.getAccountType().contains("p") || response.getAccountType().contains("a")) {
                        // 存入设备
                        SDCardUtil.writeObjectToDataPath(context, YICApplication.ACCOUNT_INFO, response);
                        MobclickAgent.onProfileSignIn(response.getId());//友盟账号统计
                        // The in-memory account and token are set after the device copy is
                        // written. access_token takes the token object's id, not the account id
                        // given to analytics above.
                        YICApplication.accountInfo = response;
                        YICApplication.access_token = response.getToken().getId();
                        // 设置极光推送别名、标签
                        YICApplication.setJPushAliasAndTags(context, response.getUsername(), response.getAccountType());
                        // Reached only after the file, analytics, static fields and push settings
                        // have all been updated.
                        view.successRegisterView();
                    } else {
                        ToastTextUtil.ToastTextShort(context, "尚未开通此类账户登录,敬请期待");
                    }
                } else {
                    ToastTextUtil.ToastTextShort(context, loginResult.getMsg());
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // A failed login request still calls successRegisterView, so the screen moves on
                // without any stored session. When called from register, the account already
                // exists at this point.
                view.successRegisterView();
            }
        });
    }

    public void loss(String id, String password) {
        NetWorkMainApi.resetPassword(id, password, new BaseCallBackResponse<ActionResult>(context, false) {
            @Override
            public void onSuccess(ActionResult t) {
                super.onSuccess(t);
                // Only "success" toasts and calls successLossView. Any other result shows the
                // response msg in a dialog.
                if (t.getResult().equals("success")) {
                    ToastTextUtil.ToastTextShort(context, "密码重置成功");
                    view.successLossView();
                } else {
                    view.AskDialogView(t.getMsg());
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.AskDialogView("服务器异常，请稍后重试");
            }
        });
    }
}
