/*
 * Asks the server whether call-based verification for a verification id has completed. It moves
 * the view on when it has, and shows a dialog otherwise.
 */
package com.normenex.presenter.mine;

import android.content.Context;

import com.normenex.base.BasePresenter;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.common.ActionResult;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.view.mine.VerifyCallView;

public class VerifyCallPresenter extends BasePresenter<VerifyCallView> {

    private Context context;
    private VerifyCallView view;

    public VerifyCallPresenter(VerifyCallView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void toNext(String verifyId){
        NetWorkMainApi.checkVerifyCall(verifyId,new BaseCallBackResponse<ActionResult>(context,false) {

            @Override
            public void onSuccess(ActionResult t) {
                super.onSuccess(t);
                // Only a result of "success" advances. Any other result asks the user to check the
                // phone number and call again. A transport failure shows a generic server-error
                // dialog.
                if(t.getResult().equals("success")){
                    view.toNextView();
                }else {
                    view.AskDialogView("验证失败，请确认本机号码后重新拨打验证");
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
