/*
 * Void callbacks that receive a money string and, once an order is created, a payPlatform int with
 * its WxPayOrder.
 */
package com.normenex.view.mine.dreamcard;

import com.normenex.base.BaseView;
import com.normenex.model.mine.WxPayOrder;

public interface DreamCardView extends BaseView {

    public void setDramCardMoney(String money);

    void createOrderView(int payPlatform, WxPayOrder wxPayOrder);
}
