/*
 * Asks the server to take the user out of the park, then refreshes the stored account. OutPark
 * sends verifyId, outTime and reason; a "success" result goes on to getOwnInfo, and any other
 * result or failure calls OutFailView. Every path in getOwnInfo ends in OutSuceesView, because the
 * exit was already accepted; it only decides whether to keep a refreshed account record or clear
 * the stored one.
 */
package com.normenex.presenter.mine.enterpark;

import android.content.Context;

import com.normenex.base.BasePresenter;
import com.normenex.base.YICApplication;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.base.ResultResponse;
import com.normenex.model.mine.account.LoginModel;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.SDCardUtil;
import com.normenex.view.mine.enterpark.OutParkView;

public class OutParkPresenter extends BasePresenter<OutParkView> {
    private Context context;
    private OutParkView view ;
    public OutParkPresenter(Context context, OutParkView view) {
        this.context = context;
        this.view = view;
    }

    public void OutPark(String verifyId,String outTime,String reason){
        NetWorkMainApi.outPark(verifyId, outTime, reason, new BaseCallBackResponse<ResultResponse>(context,false){
            @Override
            public void onSuccess(ResultResponse resultResponse) {
                super.onSuccess(resultResponse);
                if(resultResponse.getResult().equals("success")){
                    getOwnInfo();
                }else{
                    view.OutFailView();
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.OutFailView();
            }
        });
    }

    /**
     * Public, so it can also be called without OutPark.
     */
    public void getOwnInfo(){
        //更新详细信息
        NetWorkMainApi.getOwnInfo(new BaseCallBackResponse<ResultResponse<LoginModel.LoginResponse>> (context, false) {
            @Override
            public void onSuccess(ResultResponse<LoginModel.LoginResponse> loginResponseResultResponse) {
                super.onSuccess(loginResponseResultResponse);
                if(loginResponseResultResponse.getResult().equals("success")&&loginResponseResultResponse.getData()!=null){
                    LoginModel.LoginResponse loginResponse = loginResponseResultResponse.getData();
                    // Only an account type containing "p" or "a" keeps the refreshed record; any
                    // other type clears the stored account info.
                    if (loginResponse.getAccountType().contains("p") || loginResponse.getAccountType().contains("a")) {
                        // Carries the current token over to the refreshed record, so replacing
                        // accountInfo below keeps it.
                        if (YICApplication.accountInfo.getToken() != null) {
                            loginResponse.setToken(YICApplication.accountInfo.getToken());
                        }
                        // The record is written to storage and then assigned in memory, so both
                        // hold the same account.
                        SDCardUtil.writeObjectToDataPath(context, YICApplication.ACCOUNT_INFO, loginResponse);
                        YICApplication.accountInfo = loginResponse;
                        view.OutSuceesView();
                    } else {
                        //清空用户信息
                        YICApplication.clearAccountInfo(context);
                        view.OutSuceesView();
                    }
                }else{
                    // A failed or empty refresh clears the account instead of keeping stale data,
                    // but still reports success for the exit.
                    YICApplication.clearAccountInfo(context);
                    view.OutSuceesView();
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                YICApplication.clearAccountInfo(context);
                view.OutSuceesView();
            }
        });
    }
}
