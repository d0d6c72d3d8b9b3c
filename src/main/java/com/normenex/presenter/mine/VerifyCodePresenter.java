/*
 * Runs code-based verification for a verification id in two calls. getCode asks the server to send
 * a code and calls TimeStartView on success. toNext submits the code the user entered and moves on
 * when it is accepted. Both show the server msg on a rejected result and a generic server-error
 * dialog on transport failure.
 */
package com.normenex.presenter.mine;

import android.content.Context;

import com.normenex.base.BasePresenter;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.common.ActionResult;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.view.mine.VerifyCodeView;

public class VerifyCodePresenter extends BasePresenter<VerifyCodeView> {

    private Context context;
    private VerifyCodeView view;

    public VerifyCodePresenter(VerifyCodeView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void getCode(String verifyId){
        NetWorkMainApi.getRegisterVerifyCode(verifyId, new BaseCallBackResponse<ActionResult>(context,false) {
            @Override
            public void onSuccess(ActionResult t) {
                super.onSuccess(t);
                // TimeStartView is called only after the server reports "success". A rejected send
                // shows the msg and leaves the view unchanged.
                if(t.getResult().equals("success")){
                    view.TimeStartView();
                }else {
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

    public void toNext(String verifyId,String code){
        // The verifyId and the typed code go to checkVerifyCode together. Only a result of
        // "success" calls toNextView.
        NetWorkMainApi.checkVerifyCode(verifyId, code, new BaseCallBackResponse<ActionResult>(context,false) {

            @Override
            public void onSuccess(ActionResult t) {
                super.onSuccess(t);
                if(t.getResult().equals("success")){
                    view.toNextView();
                }else {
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
