/*
 * Signs a user in with a name and password. On a "success" reply that carries data it sets up the
 * session: the login response is saved to app storage and becomes the shared account, and the
 * access token is taken from its token id. Push alias and tags are then set, the sign-in is
 * recorded with the analytics library, and the typed name is remembered. An account type
 * containing neither "p" nor "a" is refused with a notice, and nothing is stored.
 */
package com.normenex.presenter.mine;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.normenex.base.BasePresenter;
import com.normenex.base.YICApplication;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.mine.account.LoginModel;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.SDCardUtil;
import com.normenex.utils.SharedPreferencesUtils;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.LoginView;

public class LoginPresenter extends BasePresenter<LoginView> {
    private Context context;
    private LoginView view;

    public LoginPresenter(Context c, LoginView v){
        context = c;
        view = v;
    }

    // 登录
    public void Login(final String name, String password){
        // LoginRequest is an inner class, so creating it needs an enclosing LoginModel instance.
        LoginModel.LoginRequest loginRequest = new LoginModel().new LoginRequest(name, password);

        NetWorkMainApi.login(loginRequest, new BaseCallBackResponse<LoginModel.LoginResult>(context, false) {
            @Override
            public void onSuccess(LoginModel.LoginResult o) {
                super.onSuccess(o);
                if(o.getResult().equals("success") && o.getData() != null){
                    LoginModel.LoginResponse loginResponse = o.getData();
                    if (loginResponse.getAccountType().contains("p") || loginResponse.getAccountType().contains("a")) {
                        //　保存账户信息
                        SDCardUtil.writeObjectToDataPath(context, YICApplication.ACCOUNT_INFO, loginResponse);
                        MobclickAgent.onProfileSignIn(loginResponse.getId());
                        YICApplication.accountInfo = loginResponse;
                        YICApplication.access_token = loginResponse.getToken().getId();

                        YICApplication.setJPushAliasAndTags(context, loginResponse.getUsername(), loginResponse.getAccountType());

                        ToastTextUtil.ToastTextShort(context, "登录成功");
                        //　记住用户名
                        SharedPreferencesUtils.setParam(context, "username", name);
                        view.SuccessView();
                    } else {
                        ToastTextUtil.ToastTextShort(context, "尚未开通此类账户登录,敬请期待");
                    }
                }else{
                    ToastTextUtil.ToastTextShort(context, o.getMsg());
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String e) {
                super.onFailure(errorModel, e);
                // A status code of 500 is shown as a wrong user name or password; any other
                // failure, or no error model at all, shows a general server error.
                if (errorModel != null && errorModel.getStatusCode() == 500) {
                    ToastTextUtil.ToastTextShort(context, "用户名或密码错误");
                } else {
                    ToastTextUtil.ToastTextShort(context, "服务器异常，请稍后重试");
                }

            }
        });
    }
}
