/*
 * Checks a phone number with the server and routes the registration flow. An unregistered number
 * moves on to call or code verification. A registered number or a failed request raises a dialog
 * on the view instead.
 */
package com.normenex.presenter.mine;

import android.content.Context;
import android.text.TextUtils;

import com.normenex.base.BasePresenter;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.mine.CheckPhone;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.view.mine.RegisterPhoneView;

public class RegisterPhonePresenter extends BasePresenter<RegisterPhoneView> {

    private Context context;
    private RegisterPhoneView view;

    public RegisterPhonePresenter(RegisterPhoneView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void toNext(final String phone) {
        NetWorkMainApi.checkPhoneNumber(phone, new BaseCallBackResponse<CheckPhone>(context, false) {
            @Override
            public void onSuccess(CheckPhone t) {
                super.onSuccess(t);
                // isSigned "0" means the number is not registered yet. Any other value, e.g. "1",
                // shows the "isSigned" dialog.
                if(t.getIsSigned().equals("0")){
                    // Call verification is chosen only when verifyType is "1" and checkdn is
                    // non-empty. verifyType "1" with an empty checkdn falls back to "code" with an
                    // empty number.
                    if(t.getVerifyType().equals("1") && !TextUtils.isEmpty(t.getCheckdn())){
                        view.toNextView(phone,t.getVerifyId(),"call",t.getCheckdn());
                    }else {
                        view.toNextView(phone,t.getVerifyId(),"code","");
                    }
                }else {
                    view.AskDialogView("isSigned");
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.AskDialogView("net");
            }
        });
    }
}
