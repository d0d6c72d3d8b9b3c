/*
 * Drives the splash screen's timing through one Handler: message 1 moves to the main screen and
 * message 0 starts the advert request. toAdvert and toMainView each post their message after 2000
 * ms, so the advert request begins two seconds after toAdvert. getAdvert passes the first advert
 * to the view when one is returned. An empty list, an unsuccessful result or a failure all fall
 * back to toMainView, which adds a further two-second wait.
 */
package com.normenex.presenter.main;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.normenex.base.BasePresenter;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.base.ResultListResponse;
import com.normenex.model.base.ResultResponse;
import com.normenex.model.index.AdvertModel;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.view.main.WelcomeView;

public class WelcomePresenter extends BasePresenter<WelcomeView> {
    private WelcomeView view;
    private Context context;
    public WelcomePresenter(WelcomeView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void toMainView(){
        handler.sendEmptyMessageDelayed(1,2000);
    }

    public void toAdvert(){
        handler.sendEmptyMessageDelayed(0,2000);
    }

    public void getAdvert(){
        NetWorkMainApi.getAdvert(new BaseCallBackResponse<ResultResponse<ResultListResponse<AdvertModel>>>(context,false) {
            @Override
            public void onSuccess(ResultResponse<ResultListResponse<AdvertModel>> response) {
                super.onSuccess(response);
                if (response.getResult().equals("success")) {
                    if (response.getData() != null && response.getData().getItems().size() > 0) {
                        // Only the first advert is used; any others are ignored.
                        view.toAdvertView(response.getData().getItems().get(0));
                    } else {
                        toMainView();
                    }
                } else {
                    toMainView();
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                toMainView();
            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        // Passing null removes every pending message and callback of this handler, so no
        // navigation fires after the view is detached.
        handler.removeCallbacksAndMessages(null);
    }

    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                view.toMainView();
            } else if (msg.what==0){
                getAdvert();
            }
        }
    };
}
