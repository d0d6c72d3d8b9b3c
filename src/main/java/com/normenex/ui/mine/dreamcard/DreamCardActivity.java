/*
 * Shows the dream card balance and lets the user choose a top-up amount and create an order for
 * it. The balance is requested from the presenter on every onStart and comes back through
 * setDramCardMoney. Six amount checkboxes, 50 to 500, act as a single choice: each listener stores
 * its amount in money_num and unchecks the other five. The create button passes money_num to the
 * presenter, whose createOrderView callback opens ReChargeOrderActivity with the amount and the
 * order to pay.
 */
package com.normenex.ui.mine.dreamcard;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CompoundButton;

import com.normenex.DreamCardMoneyBinding;
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.model.mine.WxPayOrder;
import com.normenex.presenter.mine.dreamcard.DreamCardPresenter;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.dreamcard.DreamCardView;

/**
 * 梦想卡相关函数
 */
public class DreamCardActivity extends BaseActivity<DreamCardView,DreamCardPresenter> implements DreamCardView {
    private DreamCardPresenter mPresenter;
    private DreamCardMoneyBinding mBinding;
    /**
     * Amount to charge in whole units, one of 50, 100, 200, 300, 400 or 500. It is read when the
     * order is created and again when the payment screen is opened.
     */
    private int money_num;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_dreamcard;
    }

    @Override
    protected DreamCardPresenter initPresenter() {
        mPresenter=new DreamCardPresenter(this,this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding= (DreamCardMoneyBinding) binding;
    }

    @Override
    protected void initView() {
        //返回事件
        mBinding.dreamCardBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        //梦想卡的挂失
        mBinding.dreamCardLoss.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Loss reporting only shows a message; no request is sent from this screen.
                ToastTextUtil.ToastTextShort(DreamCardActivity.this,"请移至星河服务站官网挂失");
            }
        });
        //梦想卡的明细
        mBinding.dreamCardDetail.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // No extras are passed to the detail list.
                Intent it=new Intent(DreamCardActivity.this,CardMoneyDetailActivity.class);
                startActivity(it);

            }
        });

        //这里采用50元充值，
        money_num=50;
        // money_num must already hold 50 here, because MoneyNum checks the 50 box before that box
        // has a listener, so that check does not update money_num.
        MoneyNum();

        mBinding.dreamCardCreateOrderTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The result arrives later through createOrderView; this click does not open any
                // screen by itself.
                mPresenter.CreateOrder(money_num);
            }
        });

    }

    //充值金额的相关处理
    private void MoneyNum() {
        // Checked before any listener is attached, so only the box state changes.
        mBinding.dreamcardMoneyNum50.setChecked(true);
        mBinding.dreamcardMoneyNum50.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Example: checking 50 while 200 is checked stores 50 and unchecks 200. The
                // listener on 200 then sees isChecked false and does nothing, so the unchecking
                // calls cannot bounce back and forth between boxes.
                if (isChecked){
                    money_num=50;
                    mBinding.dreamcardMoneyNum100.setChecked(false);
                    mBinding.dreamcardMoneyNum200.setChecked(false);
                    mBinding.dreamcardMoneyNum300.setChecked(false);
                    mBinding.dreamcardMoneyNum400.setChecked(false);
                    mBinding.dreamcardMoneyNum500.setChecked(false);
                }
            }
        });

        // The remaining listeners follow the same pattern with their own amount, each unchecking
        // every box except its own.
        mBinding.dreamcardMoneyNum100.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    money_num=100;
                    mBinding.dreamcardMoneyNum50.setChecked(false);
                    mBinding.dreamcardMoneyNum200.setChecked(false);
                    mBinding.dreamcardMoneyNum300.setChecked(false);
                    mBinding.dreamcardMoneyNum400.setChecked(false);
                    mBinding.dreamcardMoneyNum500.setChecked(false);
                }

            }
        });

        mBinding.dreamcardMoneyNum200.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    money_num=200;
                    mBinding.dreamcardMoneyNum50.setChecked(false);
                    mBinding.dreamcardMoneyNum100.setChecked(false);
                    mBinding.dreamcardMoneyNum300.setChecked(false);
                    mBinding.dreamcardMoneyNum400.setChecked(false);
                    mBinding.dreamcardMoneyNum500.setChecked(false);
                }

            }
        });

        mBinding.dreamcardMoneyNum300.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    money_num=300;
                    mBinding.dreamcardMoneyNum50.setChecked(false);
                    mBinding.dreamcardMoneyNum100.setChecked(false);
                    mBinding.dreamcardMoneyNum200.setChecked(false);
                    mBinding.dreamcardMoneyNum400.setChecked(false);
                    mBinding.dreamcardMoneyNum500.setChecked(false);
                }

            }
        });

        mBinding.dreamcardMoneyNum400.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    money_num=400;
                    mBinding.dreamcardMoneyNum50.setChecked(false);
                    mBinding.dreamcardMoneyNum100.setChecked(false);
                    mBinding.dreamcardMoneyNum200.setChecked(false);
                    mBinding.dreamcardMoneyNum300.setChecked(false);
                    mBinding.dreamcardMoneyNum500.setChecked(false);
                }
            }
        });
        mBinding.dreamcardMoneyNum500.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    money_num=500;
                    mBinding.dreamcardMoneyNum50.setChecked(false);
                    mBinding.dreamcardMoneyNum100.setChecked(false);
                    mBinding.dreamcardMoneyNum200.setChecked(false);
                    mBinding.dreamcardMoneyNum300.setChecked(false);
                    mBinding.dreamcardMoneyNum400.setChecked(false);
                }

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

    //数据处理
    @Override
    public void setDramCardMoney(String money) {
        // The balance text is shown exactly as the presenter sends it.
        mBinding. dreamCardMoneyTv.setText(money);
        if (Double.valueOf(money) > 0) {
        }
    }

    //创建订单成功，进入下一个界面进行微信支付
    @Override
    public void createOrderView(int num, WxPayOrder order) {
        // The intent carries the money_num field as the amount, together with the order. The keys
        // "money_num" and "order" must match the ones ReChargeOrderActivity reads back in
        // initView.
        Intent it=new Intent(this,ReChargeOrderActivity.class);
        it.putExtra("money_num", money_num);
        it.putExtra("order", order);
        startActivity(it);
    }
    //每次回到界面时刷新梦想卡余额
    @Override
    protected void onStart() {
        super.onStart();
        // onStart also runs on return from the payment screen, so the balance shown after a top-up
        // comes from a fresh request.
        mPresenter.getDreamCardMoney();
    }
}
