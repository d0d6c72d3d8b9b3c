/*
 * Shows a paged list of card transactions with pull-to-refresh and load-more, grouped under month
 * headings. initView asks the presenter for the first page. The presenter then drives the screen
 * through the view methods: it toggles the progress, list and empty layouts, hands over the item
 * list, marks that no pages remain and resets the list. The filter button opens a separate filter
 * screen. The static isFilter flag, checked in onStart, triggers one refresh whenever it has been
 * set to true. The inner adapter turns each item's slash-separated deal time into a month heading,
 * a weekday label and a time-or-day label.
 */
package com.normenex.ui.mine.dreamcard;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.CardMoneyDetailBinding;
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.adapter.DataBindRecyclerBaseAdapter;
import com.normenex.base.adapter.DataBindRecyclerViewHolder;
import com.normenex.databinding.ActivityDreamcardOrderItemBinding;
import com.normenex.model.mine.DreamCardOrderModel;
import com.normenex.presenter.mine.dreamcard.CardMoneyDetailPresenter;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.view.mine.dreamcard.CardMoneyDetailView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CardMoneyDetailActivity extends BaseActivity<CardMoneyDetailView, CardMoneyDetailPresenter> implements CardMoneyDetailView, XRecyclerView.LoadingListener {

    private CardMoneyDetailPresenter mPresenter;

    private CardMoneyDetailBinding mBinding;

    private DreamCardOrderAdapter mAdapter;

    /**
     * Public and static, so it can be set without a reference to this activity. onStart consumes
     * it, and initView resets it to false for each new screen.
     */
    public static boolean isFilter = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_money_detail;
    }

    @Override
    protected CardMoneyDetailPresenter initPresenter() {
        mPresenter = new CardMoneyDetailPresenter(this, CardMoneyDetailActivity.this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (CardMoneyDetailBinding) binding;
    }

    @Override
    protected void initView() {
        isFilter = false;
        mBinding.cardMoneyDetailBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        mBinding.cardMoneyDetailFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(CardMoneyDetailActivity.this, CardMoneyDetailFilterActivity.class);
                startActivity(it);
            }
        });
        mBinding.cardMoneyDetailListview.setLinearLayoutManager(this, true, true, this);
        // RefreshTime is called before the first getData request.
        mPresenter.RefreshTime();
        mPresenter.getData();
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String ss_msg) {
        // Shows only the progress layout; the list stays hidden until hideNoView makes it visible
        // again.
        mBinding.dreamCardOrderProRl.setVisibility(View.VISIBLE);
        mBinding.cardMoneyDetailListview.setVisibility(View.GONE);
        mBinding.cardMoneyNo.noRl.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingProgressBar() {
        // Hides only the progress layout; hideNoView or showNoView decides what appears in its
        // place.
        mBinding.dreamCardOrderProRl.setVisibility(View.GONE);
    }

    @Override
    public void showNoView(int ii_flag, String error_msg) {
        mBinding.cardMoneyDetailListview.setVisibility(View.GONE);
        mBinding.cardMoneyNo.noRl.setVisibility(View.VISIBLE);
        // Flag 0 picks the no-search image and any other value picks the no-network image; the
        // message text appears beside it.
        if (ii_flag == 0) {
            ScreenViewWHutil.setTextViewDrawable(this, R.mipmap.app_no_search, mBinding.cardMoneyNo.noTv, 2);
        } else {
            ScreenViewWHutil.setTextViewDrawable(this, R.mipmap.app_no_net, mBinding.cardMoneyNo.noTv, 2);
        }
        mBinding.cardMoneyNo.noTv.setText(error_msg);
        // Tapping the message retries: it turns on the presenter's progress flag and reruns
        // onRefresh.
        mBinding.cardMoneyNo.noTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mPresenter.setIsShowProgressBar(true);
                onRefresh();
            }
        });
    }

    @Override
    public void hideNoView() {
        mBinding.cardMoneyDetailListview.setVisibility(View.VISIBLE);
        mBinding.cardMoneyNo.noRl.setVisibility(View.GONE);
    }

    @Override
    public void setDataAdapter(List<DreamCardOrderModel.DreamCardOrder> mlists) {
        // The adapter is created once, with the first list. Later calls ignore mlists and only
        // notify, so new data must arrive in the list object that was passed first.
        if (mAdapter == null) {
            mAdapter = new DreamCardOrderAdapter(this, mlists, 0, null);
            mBinding.cardMoneyDetailListview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void noMoreLoadingView() {
        // Tells the list that no further pages exist, which ends load-more.
        mBinding.cardMoneyDetailListview.setNoMore(true);
    }

    @Override
    public void ResetView() {
        // Returns the list to its normal state after a refresh or a load-more.
        mBinding.cardMoneyDetailListview.reset();
    }


    @Override
    public void onRefresh() {
        mPresenter.onRrefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoad();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (isFilter) {
            // The flag is cleared before refreshing, so each setting causes one refresh even if
            // onStart runs again.
            isFilter = false;
            mPresenter.setIsShowProgressBar(true);
            onRefresh();
        }
    }

    /**
     * Binds each DreamCardOrder row. mData is the list given to the base adapter; it is read here
     * to compare each item's month with those of its neighbours.
     */
    class DreamCardOrderAdapter extends DataBindRecyclerBaseAdapter<DreamCardOrderModel.DreamCardOrder> {

        public DreamCardOrderAdapter(Context mContext, List<DreamCardOrderModel.DreamCardOrder> mData, int ii_clicknum, DataBindRecyclerBaseAdapter.OnItemClickListener mClickListener) {
            super(mContext, mData, ii_clicknum, mClickListener);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.activity_dreamcard_order_item;
        }

        @Override
        public int getVariableId() {
            // data binding variable id of the item layout
            return 20;
        }

        @Override
        public void bindData(DataBindRecyclerViewHolder holder, int position, DreamCardOrderModel.DreamCardOrder item) {
            ActivityDreamcardOrderItemBinding itemBinding = (ActivityDreamcardOrderItemBinding) holder.getBinding();
            // A month heading appears on the first row and on any row whose month differs from the
            // previous row's.
            if (position == 0) {
                itemBinding.cardOrderItemMonthLl.setVisibility(View.VISIBLE);
            } else {
                if (isEqualMonth(item.getDealTime(), mData.get(position - 1).getDealTime())) {
                    itemBinding.cardOrderItemMonthLl.setVisibility(View.GONE);
                } else {
                    itemBinding.cardOrderItemMonthLl.setVisibility(View.VISIBLE);
                }
            }
            // 获取月份后面的分界线
            if (position == mData.size() - 1) {
                itemBinding.cardOrderItemMonthLine.setVisibility(View.GONE);
            } else {
                // The divider shows only when the next row has the same month; the last row and a
                // row that ends its month get none.
                if (isEqualMonth(item.getDealTime(), mData.get(position + 1).getDealTime())) {
                    itemBinding.cardOrderItemMonthLine.setVisibility(View.VISIBLE);
                } else {
                    itemBinding.cardOrderItemMonthLine.setVisibility(View.GONE);
                }
            }
            itemBinding.cardOrderItemMonthTv.setText(getMonth(item.getDealTime()));
            itemBinding.cardOrderItemDayTv.setText(getWeek(item.getDealTime()));
            itemBinding.cardOrderItemTimeTv.setText(getDayOrTime(item.getDealTime()));
            itemBinding.cardOrderItemMoneyTv.setText(item.getMonDeal());
            itemBinding.cardOrderItemAddressTv.setText(item.getDealerName());
        }

        /**
         * Compares the first four characters as the year and the text between the first and last
         * slash as the month. Both are plain string comparisons, so months written 5 and 05 count
         * as different; each value needs at least two slashes.
         */
        private boolean isEqualMonth(String nowDatetime, String afterDatetime) {
            if (nowDatetime.substring(0, 4).equals(afterDatetime.substring(0, 4))) {
                if (nowDatetime.substring(nowDatetime.indexOf("/") + 1, nowDatetime.lastIndexOf("/")).equals(afterDatetime.substring(afterDatetime.indexOf("/") + 1, afterDatetime.lastIndexOf("/")))) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        /**
         * Returns 本月 when the year and month match the current date, and otherwise the year, 年,
         * the month as written and 月. The current month is compared as an unpadded number, so a
         * month written 03 never matches.
         */
        public String getMonth(String datetime) {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd");
            Date curDate = new Date(System.currentTimeMillis());
            Calendar cal = Calendar.getInstance();
            cal.setTime(curDate);
            String year = datetime.substring(0, 4);
            String month = datetime.substring(datetime.indexOf("/") + 1, datetime.lastIndexOf("/"));
            // Calendar.MONTH is zero-based
            if (year.equals("" + cal.get(Calendar.YEAR)) && (month.equals("" + (cal.get(Calendar.MONTH) + 1)))) {
                return "本月";
            } else {
                return year + "年" + month + "月";
            }
        }

        /**
         * Pads month and day to two digits (3 and 9 become 03 and 09) and rebuilds the part before
         * the first space as yyyy-MM-dd. It keeps the space and the time after it, then parses the
         * result with the yyyy-MM-dd HH:mm pattern.
         */
        public String getWeek(String date) {
            String s_year = date.substring(0, 4);
            String s_month;
            if (date.substring(date.indexOf("/") + 1, date.lastIndexOf("/")).length() == 2) {
                s_month = date.substring(date.indexOf("/") + 1, date.lastIndexOf("/"));
            } else {
                s_month = "0" + date.substring(date.indexOf("/") + 1, date.lastIndexOf("/"));
            }
            String s_day;
            // The value must contain a space; without one, these substring calls throw before the
            // try block is reached.
            if (date.substring(date.lastIndexOf("/") + 1, date.indexOf(" ")).length() == 2) {
                s_day = date.substring(date.lastIndexOf("/") + 1, date.indexOf(" "));
            } else {
                s_day = "0" + date.substring(date.lastIndexOf("/") + 1, date.indexOf(" "));
            }
            String right_date = s_year + "-" + s_month + "-" + s_day + "" + date.substring(date.indexOf(" "));
            String week = "";
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Calendar cal = Calendar.getInstance();
            try {
                cal.setTime(inputFormat.parse(right_date));
                Calendar cal2 = Calendar.getInstance();
                Date curDate = new Date(System.currentTimeMillis());
                cal2.setTime(curDate);
                // Today needs year, month and day-of-year all equal. Yesterday needs the same year
                // and month with a day one lower, so the last day of the previous month gets a
                // weekday name instead.
                int years = cal.get(Calendar.YEAR) - cal2.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH) - cal2.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_YEAR) - cal2.get(Calendar.DAY_OF_YEAR);
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; the chain below maps each
                // value to its 周 name.
                week = String.valueOf(cal.get(Calendar.DAY_OF_WEEK));
                if (years == 0 && month == 0 && day == 0) {
                    week = "今天";
                } else if (years == 0 && month == 0 && day == -1) {
                    week = "昨天";
                } else if ("1".equals(week)) {
                    week = "周日";
                } else if ("2".equals(week)) {
                    week = "周一";
                } else if ("3".equals(week)) {
                    week = "周二";
                } else if ("4".equals(week)) {
                    week = "周三";
                } else if ("5".equals(week)) {
                    week = "周四";
                } else if ("6".equals(week)) {
                    week = "周五";
                } else if ("7".equals(week)) {
                    week = "周六";
                }
            } catch (Exception e) {
            }
            // If parsing fails, the label stays empty.
            return week;
        }

        /**
         * Reshapes and parses the value the same way as getWeek and uses the same today and
         * yesterday test. It returns a time or a short date instead of a weekday.
         */
        public String getDayOrTime(String date) {
            String s_year = date.substring(0, 4);
            String s_month;
            if (date.substring(date.indexOf("/") + 1, date.lastIndexOf("/")).length() == 2) {
                s_month = date.substring(date.indexOf("/") + 1, date.lastIndexOf("/"));
            } else {
                s_month = "0" + date.substring(date.indexOf("/") + 1, date.lastIndexOf("/"));
            }
            String s_day;
            if (date.substring(date.lastIndexOf("/") + 1, date.indexOf(" ")).length() == 2) {
                s_day = date.substring(date.lastIndexOf("/") + 1, date.indexOf(" "));
            } else {
                s_day = "0" + date.substring(date.lastIndexOf("/") + 1, date.indexOf(" "));
            }
            String right_date = s_year + "-" + s_month + "-" + s_day + "" + date.substring(date.indexOf(" "));
            String day_time = "";
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Calendar cal = Calendar.getInstance();
            try {
                cal.setTime(inputFormat.parse(right_date));
                Calendar cal2 = Calendar.getInstance();
                Date curDate = new Date(System.currentTimeMillis());
                cal2.setTime(curDate);
                int years = cal.get(Calendar.YEAR) - cal2.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH) - cal2.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_YEAR) - cal2.get(Calendar.DAY_OF_YEAR);
                String week = String.valueOf(cal.get(Calendar.DAY_OF_WEEK));
                if (years == 0 && month == 0 && day == 0) {
                    // Takes the five characters after the first space, the HH:mm part such as
                    // 08:30; the value needs at least five characters there.
                    day_time = date.substring(date.indexOf(" ") + 1, date.indexOf(" ") + 6);
                } else if (years == 0 && month == 0 && day == -1) {
                    day_time = date.substring(date.indexOf(" ") + 1, date.indexOf(" ") + 6);
                } else {
                    // Older rows show the padded month and day, e.g. month 3 and day 9 give 03.09.
                    day_time = s_month + "." + s_day;
                }
            } catch (Exception e) {
            }
            // Empty when parsing failed.
            return day_time;
        }
    }
}
