/*
 * Registers with a phone number and password. getCode first asks the server whether the phone
 * exists, and requests a verification code only for a free number. It keeps the returned code in a
 * field. register submits phone and password, then passes them to Login. Each step runs
 * asynchronously through NetWorkMainApi callbacks, and results are shown as short toasts.
 */
package com.normenex.presenter.mine;

import android.content.Context;

import com.normenex.base.BasePresenter;
import com.normenex.model.common.ExistModel;
import com.normenex.model.mine.RequestCodeModel;
import com.normenex.model.mine.account.LoginModel;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.RegisterView;

public class RegisterPresenter extends BasePresenter<RegisterView> {

    private Context context;
    private RegisterView view;
    /**
     * Holds the code from the latest requestCode response. It is overwritten on every successful
     * response.
     */
    private String code;

    public RegisterPresenter(RegisterView view,Context context) {
        this.view = view;
        this.context = context;
    }

    public void getCode(final String phone) {
        // The literal "1" is sent alongside the phone. A reply result of exactly "0" is the only
        // case that goes on to requestCode. Any other value toasts that the number is already
        // registered.
        ExistModel.ExistRequest bean = new ExistModel().new ExistRequest("1", phone);
        NetWorkMainApi.existPhoneNumber(bean, new BaseCallBackResponse<ExistModel.ExistResponse>(context,false) {
            @Override
            public void onSuccess(ExistModel.ExistResponse responseBody) {
                super.onSuccess(responseBody);
                if(responseBody.getResult().equals("0")){
                    requestCode(phone);
                }else {
                    ToastTextUtil.ToastTextShort(context,"该手机号已被注册");
                }
            }
        });
    }

    /**
     * Private, so a code is requested only from getCode after the existence check passes.
     */
    private void requestCode(String phone){
        RequestCodeModel.RequestCodeRequest bean = new RequestCodeModel().new RequestCodeRequest(phone, "0");
        NetWorkMainApi.requestCode(bean, new BaseCallBackResponse<RequestCodeModel.RequestCodeResponse>(context,true) {
            @Override
            public void onSuccess(RequestCodeModel.RequestCodeResponse requestCodeResponse) {
                super.onSuccess(requestCodeResponse);
                // The code is stored before the result is checked. A result of "1", toasted as too
                // frequent, still overwrites the field with whatever the response carries.
                code = requestCodeResponse.getCode();
                if(requestCodeResponse.getResult().equals("1")){
                    ToastTextUtil.ToastTextShort(context,"操作频繁,请稍后重试");
                }
            }
        });
    }

    public void toNext(final String phone) {
    }


    public void register(final String phone, final String password, String code) {
        LoginModel.LoginRequest bean = new LoginModel().new LoginRequest(phone,password);
        NetWorkMainApi.register(bean, new BaseCallBackResponse<Object>(context,true) {
            @Override
            public void onSuccess(Object s) {
                // On success the same phone and password are reused as the login name and
                // password.
                super.onSuccess(s);
                ToastTextUtil.ToastTextShort(context,"注册成功");
                Login(phone,password);
            }
        });
    }

    public void Login(String name,String password){

    }

    public void loss(String phone,String password, String code) {

    }
}
