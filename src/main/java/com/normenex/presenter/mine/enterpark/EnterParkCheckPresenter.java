/*
 * Drives phone verification: getCode asks the server to send a code and hands the returned
 * verifyId to the view's countdown. toNext checks the entered code against that verifyId. Only a
 * result of "success" moves the view on; other results and failures end in a toast.
 */
package com.normenex.presenter.mine.enterpark;

import android.content.Context;

import com.normenex.base.BasePresenter;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.base.ResultResponse;
import com.normenex.model.common.ActionResult;
import com.normenex.model.mine.CheckPhone;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.enterpark.EnterParkCheckView;

public class EnterParkCheckPresenter extends BasePresenter<EnterParkCheckView> {
    private Context context;
    private EnterParkCheckView view;
    public EnterParkCheckPresenter(Context context, EnterParkCheckView view){
        this.context = context;
        this.view = view;
    }

    public void getCode(String phone){
        NetWorkMainApi.getVerifyCodeByPhone(phone, new BaseCallBackResponse<ResultResponse<CheckPhone>>(context, false) {
            @Override
            public void onSuccess(ResultResponse<CheckPhone> checkPhoneResultResponse) {
                super.onSuccess(checkPhoneResultResponse);
                // A result other than "success" is reported as sending too often, the same as a
                // network failure.
                if (checkPhoneResultResponse.getResult().equals("success")){
                    view.TimeStartView(checkPhoneResultResponse.getData().getVerifyId());
                }else{
                    ToastTextUtil.ToastTextShort(context,"验证码发送频繁,请稍后重试");
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                ToastTextUtil.ToastTextShort(context,"验证码发送频繁，请稍后重试");
            }
        });
    }

    /**
     * The verifyId, not the code, is passed on to the next view once the server accepts the code.
     */
    public void toNext(final String verifyId, String code, final String phone){
        NetWorkMainApi.checkVerifyCode(verifyId, code, new BaseCallBackResponse<ActionResult>(context, false) {
            @Override
            public void onSuccess(ActionResult actionResult) {
                super.onSuccess(actionResult);
               if (actionResult.getResult().equals("success")){
                   view.toNextView(verifyId);
               }else{
                   ToastTextUtil.ToastTextShort(context, "验证码错误");
               }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // A failed call is reported as a server error, distinct from a wrong code.
                ToastTextUtil.ToastTextShort(context, "服务器异常，请稍后重试");
            }
        });
    }
}
