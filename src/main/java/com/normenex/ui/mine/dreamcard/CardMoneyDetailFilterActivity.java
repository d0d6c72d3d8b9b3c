/*
 * Lets the user pick a record type and a date range for the card money detail list, then hands
 * them back through static fields of CardMoneyDetailPresenter. initView copies the current shared
 * filter into local fields and restores the type buttons from it. It wires one DatePicker to both
 * date fields, and each tap rebinds the picker's listeners to the field it should fill. The radio
 * listeners keep filtertype in step with the checked button. On confirm, changed values are
 * written to the shared fields together with CardMoneyDetailActivity.isFilter before the screen
 * closes; the back button closes without writing anything.
 */
package com.normenex.ui.mine.dreamcard;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import cn.qqtheme.framework.picker.DatePicker;

import com.normenex.CardMoneyDetailFilterBinding;
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.presenter.mine.dreamcard.CardMoneyDetailFilterPresenter;
import com.normenex.presenter.mine.dreamcard.CardMoneyDetailPresenter;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.dreamcard.CardMoneyDetailFilterView;

public class CardMoneyDetailFilterActivity extends BaseActivity<CardMoneyDetailFilterView,CardMoneyDetailFilterPresenter> implements CardMoneyDetailFilterView{
    /**
     * Working copies of the shared filter; edits stay here until confirm publishes them.
     * filtertype is null for all records, "0" for recharge and "1" for shop, and the dates are
     * compact yyyyMMdd strings or whatever the shared fields already held.
     */
    private String filtertype, start_date,end_date;
    /**
     * One picker serves both date fields, so whichever field was tapped last owns its listeners
     * and receives the picked date.
     */
    private DatePicker picker;
    private CardMoneyDetailFilterPresenter mPresenter;
    private CardMoneyDetailFilterBinding mBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_money_detail_filter;
    }

    @Override
    protected CardMoneyDetailFilterPresenter initPresenter() {
        mPresenter=new CardMoneyDetailFilterPresenter(this,this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding= (CardMoneyDetailFilterBinding) binding;
    }

    @Override
    protected void initView() {
        // Must run before the radio restore further down, which reads filtertype to decide which
        // button to check.
        filtertype=CardMoneyDetailPresenter.filterType;
        start_date=CardMoneyDetailPresenter.filterStart;
        end_date=CardMoneyDetailPresenter.filterEnd;
        picker=new DatePicker(this);
        // Earliest selectable date, applied to both the start and the end field since they share
        // the picker.
        picker.setRangeStart(2014,8,29);
        //自定义的返回，点击事件的点击监听
        mBinding.cardMoneyDetailFitlerBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Leaves without touching the shared filter, so any type or dates picked on this
                // screen are dropped.
                finish();
            }
        });
        mBinding.cardMoneyDetailFilterStartdate.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {

                // The listener is replaced on every tap, so a date picked now goes to start_date
                // even if the end field used the picker before.
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        ToastTextUtil.ToastTextShort(CardMoneyDetailFilterActivity.this,year+"-"+month+"-"+day);
                        // The picker's zero-filled year, month and day strings are joined into the
                        // list's yyyyMMdd form.
                        start_date=year+month+day;
                    }
                });
                // These empty handlers overwrite the title-updating ones the end field installs,
                // so the title does not follow the wheels while a start date is being picked.
                picker.setOnWheelListener(new DatePicker.OnWheelListener() {
                    @Override
                    public void onYearWheeled(int index, String year) {
                    }

                    @Override
                    public void onMonthWheeled(int index, String month) {

                    }

                    @Override
                    public void onDayWheeled(int index, String day) {

                    }
                });
                picker.show();

            }
        });
        mBinding.cardMoneyDetailFilterEnddate.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Rebinding here redirects the shared picker's result to end_date instead of
                // start_date.
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        ToastTextUtil.ToastTextShort(CardMoneyDetailFilterActivity.this,year+"-"+month+"-"+day);
                        // Same compact form as start_date; for example "2015", "03" and "07" give
                        // "20150307".
                        end_date=year+month+day;
                    }
                });
                picker.setOnWheelListener(new DatePicker.OnWheelListener() {
                    @Override
                    public void onYearWheeled(int index, String year) {
                        // Each wheel handler rebuilds the title from the wheel that moved plus the
                        // picker's current selection for the other two, so the title tracks the
                        // date being chosen.
                        picker.setTitleText(year+"-"+picker.getSelectedMonth()+"-"+picker.getSelectedDay());
                    }

                    @Override
                    public void onMonthWheeled(int index, String month) {
                        picker.setTitleText(picker.getSelectedYear()+"-"+month+"-"+picker.getSelectedDay());
                    }

                    @Override
                    public void onDayWheeled(int index, String day) {
                        picker.setTitleText(picker.getSelectedYear()+"-"+picker.getSelectedMonth()+"-"+day);

                    }
                });
                picker.show();
            }
        });

        //记录之前筛选项，对其进行相关处理
        if (TextUtils.isEmpty(filtertype)){
            // Empty or null means all types, "0" checks recharge and any other value checks shop.
            // These setChecked calls run before the listeners below are attached, so they do not
            // write filtertype.
            mBinding.dreamcardMoneyDetailFilterAll.setChecked(true);
        }else if (filtertype.equals("0")){
            mBinding.dreamcardMoneyDetailFilterRecharge.setChecked(true);
        }else{
            mBinding.dreamcardMoneyDetailFilterShop.setChecked(true);
        }
        mBinding.dreamcardMoneyDetailFilterAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reacting only when isChecked is true lets the uncheck event of the previous
                // button leave filtertype alone.
                if (isChecked){
                    filtertype = null;
                }
            }
        });
        mBinding.dreamcardMoneyDetailFilterRecharge.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    filtertype = "0";
                }

            }
        });
        mBinding.dreamcardMoneyDetailFilterShop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    filtertype="1";
                }
            }
        });
        // Confirm button: it publishes the chosen type and dates and closes the screen.
        mBinding.cardFilterSubTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Publishes only when the type or either date differs from the shared values;
                // TextUtils.equals treats two nulls as equal. Otherwise the list's filter is left
                // as it was and the screen just closes.
                if (filtertype != CardMoneyDetailPresenter.filterType || !TextUtils.equals(start_date, CardMoneyDetailPresenter.filterStart)
                        || !TextUtils.equals(end_date, CardMoneyDetailPresenter.filterEnd)) {
                    // Set before the shared values so the list page sees them all when it resumes.
                    CardMoneyDetailActivity.isFilter = true;
                    CardMoneyDetailPresenter.filterType = filtertype;
                    CardMoneyDetailPresenter.filterStart = start_date;
                    CardMoneyDetailPresenter.filterEnd = end_date;
                }
                finish();
            }
        });

    }

    /**
     * Loading, empty-view and reset callbacks from the presenter have no effect on this screen.
     */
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
}
