/*
 * Runs the first steps of resetting a forgotten password. getCode asks the server for a reset code
 * for a phone. toNext checks the entered code against the verify id from that reply before the
 * view moves on with the phone and id. The view has to keep the id it receives in TimeStartView
 * and pass it back into toNext.
 */
package com.normenex.presenter.mine;

import android.content.Context;
import android.text.TextUtils;

import com.normenex.base.BasePresenter;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.base.ResultResponse;
import com.normenex.model.common.ActionResult;
import com.normenex.model.mine.CheckPhone;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.view.mine.LossView;

public class LossPresenter extends BasePresenter<LossView> {

    private LossView view;
    private Context context;
    public LossPresenter(LossView v, Context c) {
        view = v;
        context = c;
    }

    public void getCode(String phone){
        NetWorkMainApi.getResetPasswordVerifyCode(phone, new BaseCallBackResponse<ResultResponse<CheckPhone>>(context, false) {
            @Override
            public void onSuccess(ResultResponse<CheckPhone> o) {
                super.onSuccess(o);
                if(o.getResult().equals("success") && o.getData() != null){
                    // The countdown starts only when isSigned equals "1" and a non-empty verify id
                    // came back; for example, an isSigned of "0" shows whatever message the server
                    // sent.
                    if(o.getData().getIsSigned().equals("1") && !TextUtils.isEmpty(o.getData().getVerifyId())){
                        view.TimeStartView(o.getData().getVerifyId());
                    }else{
                        view.AskDialogView(o.getMsg());
                    }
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

    public void toNext(final String phone, final String id, String code){
        NetWorkMainApi.checkVerifyCode(id, code, new BaseCallBackResponse<ActionResult>(context, false) {
            @Override
            public void onSuccess(ActionResult o) {
                super.onSuccess(o);
                if(o.getResult().equals("success")){
                    // The phone and the checked verify id are passed on, but the code is not, so
                    // later steps depend on this id having passed the check.
                    view.toNextView(phone, id);
                }else{
                    view.AskDialogView(o.getMsg());
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String e) {
                super.onFailure(errorModel, e);
                view.AskDialogView("net");
            }
        });
    }
}
