/*
 * Fetches the dream-card balance for display and creates recharge orders for the view. Each method
 * makes one network call and reports to the view only on a usable result; order failures are shown
 * as toasts.
 */
package com.normenex.presenter.mine.dreamcard;

import android.content.Context;

import com.google.gson.Gson;
import com.normenex.base.BasePresenter;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.mine.WxPayOrder;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.DateFormatUtil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.dreamcard.DreamCardView;

import org.json.JSONException;
import org.json.JSONObject;

public class DreamCardPresenter extends BasePresenter<DreamCardView> {
    private Context context;
    private DreamCardView view;
    public DreamCardPresenter(DreamCardView view, Context context){
        this.view = view;
        this.context = context;
    }

    /**
     * The response is re-serialized with Gson so the money field can be read as a double; a
     * missing or bad field leaves 0. The value is divided by 100 before formatting, so 12345
     * becomes 123.45.
     */
    public void getDreamCardMoney(){
        NetWorkMainApi.getDreamCardMoney(new BaseCallBackResponse<Object>(context, false) {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                String strObj = new Gson().toJson(o);
                double dreamCardMoney = 0;
                try{
                    JSONObject object = new JSONObject(strObj);
                    dreamCardMoney = object.getDouble("money");
                }catch (JSONException e){
                    e.printStackTrace();
                }

                view.setDramCardMoney(DateFormatUtil.FormatTwoDouble(dreamCardMoney/100));
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
            }
        });
    }

    public void CreateOrder(final int num){
        // The amount sent is num times 100, so 5 becomes 500. The order reaches the view only if
        // it is non-null.
        NetWorkMainApi.createOrder("P00001-5000", num * 100, new BaseCallBackResponse<WxPayOrder>(context, true) {
            @Override
            public void onSuccess(WxPayOrder order) {
                super.onSuccess(order);
                if (order != null){
                    view.createOrderView(num, order);
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // Only status 500 gets the long maintenance toast; any other error, or a null
                // errorModel, gets the short network toast.
                if (errorModel != null && errorModel.getStatusCode() == 500){
                    ToastTextUtil.ToastTextLong(context, "系统维护中,请稍后重试");
                }else{
                    ToastTextUtil.ToastTextShort(context, "网络异常,请检查网络后重试");
                }
            }
        });
    }
}
