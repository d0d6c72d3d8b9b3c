/*
 * Sends the old and new password to the server and reports the outcome through the view. A
 * "success" result calls changeSuccessView, any other result shows the server's message in a
 * dialog, and a failed request shows a fixed server-error dialog.
 */
package com.normenex.presenter.mine;

import android.content.Context;
import android.util.Log;

import com.normenex.base.BasePresenter;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.common.ActionResult;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.view.mine.ChangePasswordView;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordView> {

    private ChangePasswordView view;
    private Context context;

    public ChangePasswordPresenter(ChangePasswordView v, Context c) {
        view = v;
        context = c;
    }

    public void changePassword(String oldPwd, String pwd){
        NetWorkMainApi.changePassword(oldPwd, pwd, new BaseCallBackResponse<ActionResult>(context, false) {
            @Override
            public void onSuccess(ActionResult o) {
                super.onSuccess(o);
                // The whole result is written to the device log under the tag "LK" before its
                // result field is checked.
                Log.i("LK", "changePassword: " + o);
                if(o.getResult().equals("success")){
                    view.changeSuccessView();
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
