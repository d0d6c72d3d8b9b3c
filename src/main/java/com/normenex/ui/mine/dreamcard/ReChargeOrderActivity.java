/*
 * Shows a created top-up order and starts its WeChat payment through the presenter. initView reads
 * the amount and the WxPayOrder from the intent sent by DreamCardActivity, then fills in the order
 * number and the pay button text. After payment, onStart checks the static
 * WXPayEntryActivity.isSuccess flag; when it is set, the flag is cleared and the screen closes.
 */
package com.normenex.ui.mine.dreamcard;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.normenex.DreamCardOrderBinding;
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.model.mine.WxPayOrder;
import com.normenex.presenter.mine.dreamcard.RechargeOrderPresenter;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.dreamcard.RechargeOrderView;
import com.normenex.wxapi.WXPayEntryActivity;

//充值事件
public class ReChargeOrderActivity extends BaseActivity<RechargeOrderView,RechargeOrderPresenter> implements RechargeOrderView{
    private RechargeOrderPresenter mPresenter;
    private DreamCardOrderBinding mBinding;
    private int moeny_num;
    private WxPayOrder order;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rechare_order;
    }

    @Override
    protected RechargeOrderPresenter initPresenter() {
        mPresenter=new RechargeOrderPresenter(this,this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding= (DreamCardOrderBinding) binding;
    }

    @Override
    protected void initView() {
        //获取传值过来要充值的金额
        Intent it=getIntent();
        if (it!=null){
            // The key names must match those set in DreamCardActivity.createOrderView; 50 is used
            // if no amount was sent.
            moeny_num = it.getIntExtra("money_num", 50);
            order= (WxPayOrder) it.getSerializableExtra("order");
            //显示订单编号
            mBinding.rechareOrderSeriaNo.setText("订单编号 : "+order.getOutTradeNo());
            // The amount is shown with a fixed ".00", so 200 becomes "确认支付 ¥200.00".
            mBinding.orderRechargeTv.setText("确认支付 ¥"+moeny_num+".00");
        }
        //进行相关的按钮处理
        mBinding.rechargeOrderBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        //暂时无任何功能，预留接口
        mBinding.rechargeOrderHelp.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                ToastTextUtil.ToastTextShort(ReChargeOrderActivity.this,"常见问题");

            }
        });
        //发起微信支付
        mBinding.orderRechargeTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Only the order read from the intent is passed on; the amount itself is not sent
                // from here.
                mPresenter.recharge(order);
            }
        });


    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }

    @Override
    public void showNoView(int type, String message) {

    }

    @Override
    public void hideNoView() {

    }

    @Override
    public void ResetView() {

    }
    //从另一个界面返回进来要进行充值结果的判断
    @Override
    protected void onStart() {
        super.onStart();
        if (WXPayEntryActivity.isSuccess){
            // The flag is cleared before finishing so it does not close the next order screen that
            // opens. Finishing returns to the screen that started this one.
            WXPayEntryActivity.isSuccess=false;
            finish();
        }
    }
}
