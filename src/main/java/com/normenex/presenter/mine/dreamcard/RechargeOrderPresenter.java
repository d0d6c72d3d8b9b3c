/*
 * Starts WeChat payment for an order the server has already created. recharge copies the order's
 * signed fields into a PayReq and stores the app id and trade number in static fields of
 * WXPayEntryActivity. It then registers the app id with the SDK client and sends the request. The
 * client is built without an app id, so registration happens on every call, and it must come
 * before sendReq.
 */
package com.normenex.presenter.mine.dreamcard;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.normenex.base.BasePresenter;
import com.normenex.model.mine.WxPayOrder;
import com.normenex.view.mine.dreamcard.RechargeOrderView;
import com.normenex.wxapi.WXPayEntryActivity;

public class RechargeOrderPresenter extends BasePresenter<RechargeOrderView> {
    private Context context;
    private RechargeOrderView view;
    private IWXAPI msgApi;
    public  RechargeOrderPresenter(RechargeOrderView view, Context context){
        this.view = view;
        this.context = context;
        msgApi = WXAPIFactory.createWXAPI(context, null);
    }

    public void recharge(WxPayOrder orderResponse){
        PayReq request = new PayReq();
        request.appId = orderResponse.getAppid();
        request.partnerId = orderResponse.getPartnerid();
        request.prepayId= orderResponse.getPrepayId();
        request.packageValue = orderResponse.getPackageValue();
        request.nonceStr= orderResponse.getNoncestr();
        request.timeStamp= orderResponse.getTimestamp();
        request.sign= orderResponse.getSign();

        WXPayEntryActivity.appid = orderResponse.getAppid();
        WXPayEntryActivity.outTradeNo = orderResponse.getOutTradeNo();
        msgApi.registerApp(orderResponse.getAppid());
        msgApi.sendReq(request);
    }
}
