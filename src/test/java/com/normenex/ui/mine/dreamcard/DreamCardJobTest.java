/*
 * Recharges the card by 100 from the 我的 tab through the order screen, then hands the app a WeChat
 * pay response the way the WeChat SDK's message channel delivers one, and checks the result screen
 * and the balance. One test marks the order paid on the server first and expects the balance to
 * rise from 120.00 to 220.00. The other never marks it, so a success code still shows failure and
 * a cancel code shows the cancel text, while the balance stays at 120.00.
 */
package com.normenex.ui.mine.dreamcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.normenex.R;
import com.normenex.ui.mine.MineJobTestBase;
import com.normenex.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The dream card: balance, a recharge paid in WeChat, and what an unpaid or cancelled payment shows. */
public class DreamCardJobTest extends MineJobTestBase {

    /** WeChat hands the app the pay result, as its own app does through the SDK's channel. */
    static WXPayEntryActivity weChatAnswers(int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        // PayResp writes its errCode and other fields into the bundle that the channel carries.
        resp.toBundle(extras);
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // Target package, class and the sendresp content address the message to WXPayEntryActivity
        // in this app.
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = extras;
        args.content = "weixin://sendresp";
        // send must return true, or no activity would start and waitForStart below would find
        // nothing.
        assertTrue(MMessageActV2.send(app, args));
        return open(WXPayEntryActivity.class, waitForStart(WXPayEntryActivity.class));
    }

    static String shown(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Opens the card from the 我的 tab, picks 100 and pays the order screen's button; returns the card screen. */
    private ActivityController<DreamCardActivity> orderHundred() {
        signIn(PHONE, PASSWORD);
        ActivityController<DreamCardActivity> card = Robolectric.buildActivity(DreamCardActivity.class,
                fromMineRow(R.id.mine_main_dreamcard_ll, DreamCardActivity.class)).setup();
        // The seed balance is 120.00; waiting for it makes sure the card screen has loaded before
        // the amount is picked.
        waitFor("balance", () -> "120.00".equals(shown(card.get(), R.id.dream_card_money_tv)));
        click(card.get().findViewById(R.id.dreamcard_money_num100));
        click(card.get().findViewById(R.id.dream_card_create_order_tv));
        Intent it = waitForStart(ReChargeOrderActivity.class);
        // The chosen amount reaches the order screen only through the money_num extra.
        assertEquals(100, it.getIntExtra("money_num", 0));
        ReChargeOrderActivity order = open(ReChargeOrderActivity.class, it);
        assertEquals("确认支付 ¥100.00", shown(order, R.id.order_recharge_tv));
        click(order.findViewById(R.id.order_recharge_tv));
        return card;
    }

    @Test
    public void rechargePaidInWeChatRaisesTheBalance() {
        ActivityController<DreamCardActivity> card = orderHundred();
        // The order's trade number is read from WXPayEntryActivity's static field, so it must be
        // marked paid only after the order screen's button was pressed in orderHundred.
        assertTrue(server.markPaid(WXPayEntryActivity.outTradeNo));
        WXPayEntryActivity result = weChatAnswers(0);
        waitFor("pay result", () -> "充值成功".equals(shown(result, R.id.order_pay_result_state_tv)));
        // Cycling the card screen makes it show the balance again after the payment.
        card.pause().stop().restart().start().resume();
        waitFor("new balance", () -> "220.00".equals(shown(card.get(), R.id.dream_card_money_tv)));
    }

    @Test
    public void unpaidOrCancelledPaymentIsNotReportedAsPaid() {
        ActivityController<DreamCardActivity> card = orderHundred();
        // errCode 0 alone is not enough: the server never marked this order paid, so the result
        // screen must show failure.
        WXPayEntryActivity unpaid = weChatAnswers(0);
        waitFor("unpaid result", () -> "支付失败".equals(shown(unpaid, R.id.order_pay_result_state_tv)));
        // -2 is WeChat's user-cancel code; its text is checked at once, with no wait.
        WXPayEntryActivity cancelled = weChatAnswers(-2);
        assertEquals("操作取消", shown(cancelled, R.id.order_pay_result_state_tv));
        card.pause().stop().restart().start().resume();
        waitFor("balance", () -> "120.00".equals(shown(card.get(), R.id.dream_card_money_tv)));
    }
}
