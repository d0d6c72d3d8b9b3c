/*
 * Receives the result of a WeChat Pay request through the WeChat SDK and shows it on a result
 * screen. The SDK parses the launching intent and calls onResp. A successful client result is then
 * confirmed by querying the order with checkState, while a cancel or an error is shown at once.
 * The static appid and outTradeNo must be set before this activity starts, because the SDK handle
 * and the order query read them.
 */
package com.normenex.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.normenex.R;
import com.normenex.base.OnClickEvent;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.mine.OrderModel;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.widget.LoadingProgressBar;

/**
 * 微信充值
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;
    public static String appid;
    public static String outTradeNo;
    private ImageView back,result_iv;
    private TextView result_tv,ok;
    private RelativeLayout content_rl;
    private LoadingProgressBar progressBar;
    /**
     * This is set true as soon as any response arrives and reset to false only for a cancelled or
     * failed payment. It stays true while the order query runs, whatever that query returns.
     */
    public static boolean isSuccess = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wx_api_pay_response);
        api = WXAPIFactory.createWXAPI(this, appid);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new one; the same SDK handle
        // is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        isSuccess = true;
        // Views are looked up here rather than in onCreate. checkState's callbacks use these
        // fields, so it must run only after this lookup.
        content_rl = (RelativeLayout) findViewById(R.id.pay_result_content_rl);
        progressBar = (LoadingProgressBar) findViewById(R.id.order_pay_result_pro);
        back = (ImageView) findViewById(R.id.wxpay_reslut_back);
        result_iv = (ImageView) findViewById(R.id.order_pay_result_state_iv);
        result_tv = (TextView) findViewById(R.id.order_pay_result_state_tv);
        ok = (TextView) findViewById(R.id.order_pay_result_tv);

        // The screen starts with the progress bar shown and the result panel hidden. For a
        // response that is not a payment, nothing below runs and the progress bar stays up.
        content_rl.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        back.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        ok.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

            if (resp.errCode == 0){
                checkState();
            } else if(resp.errCode == -2) {
                content_rl.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                isSuccess = false;
                result_iv.setImageResource(R.mipmap.order_pay_result_fail);
                result_tv.setText("操作取消");

            }else {
                content_rl.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                isSuccess = false;
                result_iv.setImageResource(R.mipmap.order_pay_result_fail);
                result_tv.setText("支付失败");
            }
        }
    }

    /**
     * 查询支付状态
     */
    public void checkState(){

        NetWorkMainApi.checkOrder(outTradeNo, new BaseCallBackResponse<OrderModel.OrderResponse>(this,false) {
            @Override
            public void onSuccess(OrderModel.OrderResponse orderResponse) {
                super.onSuccess(orderResponse);
                content_rl.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                // Result code "0" shows failure and "2" shows that the recharge succeeded. Any
                // other code shows success with a note that crediting may be delayed.
                if (orderResponse.getResultCode().equals("0")){
                    result_iv.setImageResource(R.mipmap.order_pay_result_fail);
                    result_tv.setText("支付失败");

                } else if (orderResponse.getResultCode().equals("2")){
                    result_iv.setImageResource(R.mipmap.order_pay_result_time);
                    result_tv.setText("充值成功");

                }else {
                    result_iv.setImageResource(R.mipmap.order_pay_result_success);
                    result_tv.setText("支付成功，可能会延迟到账");
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                content_rl.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                result_iv.setImageResource(R.mipmap.order_pay_result_time);
                result_tv.setText("支付成功，可能会延迟到账");
            }

        });
    }
}
