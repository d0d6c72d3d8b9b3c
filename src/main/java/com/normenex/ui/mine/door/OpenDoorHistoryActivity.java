/*
 * Shows door-opening records on a month calendar: the calendar marks dates for the visible month,
 * and picking a date lists that day's records under a header that shows their count. Calendar
 * callbacks pass year, month and day to the presenter, which answers through this view's methods:
 * addDataCardSchme marks dates, setAdapter fills the list, and showNoView or hideNoView switches
 * between the list and the empty layout. A date-picker popup moves the calendar to a chosen date.
 * initView must run before setAdapter, because it inflates the header whose count setAdapter
 * writes.
 */
package com.normenex.ui.mine.door;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.bruce.pickerview.popwindow.DatePickerPopWin;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.normenex.R;
import com.normenex.adapter.OpenDoorRecordAdapter;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.databinding.ActivityRecordHeadBinding;
import com.normenex.databinding.OpenDoorHistoryActivityBinding;
import com.normenex.model.door.OpenDoorRecord;
import com.normenex.presenter.mine.door.OpenDoorHistoryPresenter;
import com.normenex.view.mine.door.OpenDoorHistoryView;

import java.util.ArrayList;
import java.util.List;

public class OpenDoorHistoryActivity extends BaseActivity<OpenDoorHistoryView, OpenDoorHistoryPresenter> implements CalendarView.OnDateSelectedListener, OpenDoorHistoryView, CalendarView.OnMonthChangeListener {

    private OpenDoorHistoryActivityBinding mBinding;

    /**
     * Same presenter instance that initPresenter returns to the base class; the listeners here
     * call it through this field.
     */
    private OpenDoorHistoryPresenter mPresenter;

    /**
     * Reused buffer for the year年month月day日 label; each use empties it before appending.
     */
    private StringBuilder stringBuilder = new StringBuilder();

    private OpenDoorRecordAdapter openDoorRecordAdapter;

    private List<OpenDoorRecord> openDoorRecords = new ArrayList<>();

    /**
     * Today's date as read from the calendar in initView; the picker uses it as its initial date
     * and to set its upper year bound.
     */
    private int currentYear;

    private int currentMonth;

    private int currentDay;

    /**
     * Header row of the record list; setAdapter writes the record count into it.
     */
    private ActivityRecordHeadBinding head_binding;

    @Override
    protected int getLayoutId() {
        return R.layout.open_door_history_activity;
    }

    @Override
    protected OpenDoorHistoryPresenter initPresenter() {
        mPresenter = new OpenDoorHistoryPresenter(this, OpenDoorHistoryActivity.this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (OpenDoorHistoryActivityBinding) binding;
    }

    @Override
    protected void initView() {
        mBinding.openDoorHistoryCalendarView.setOnDateSelectedListener(this);
        mBinding.openDoorHistoryCalendarView.setOnMonthChangeListener(this);
        mBinding.openDoorListSel.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                showDareDialog();
            }
        });
        mBinding.openDoorBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });

        mBinding.openDoorHistoryCalendarView.setOnDateSelectedListener(this);
        // Captures the calendar's current date once; later calendar navigation does not change
        // these three fields.
        currentYear = mBinding.openDoorHistoryCalendarView.getCurYear();
        currentMonth = mBinding.openDoorHistoryCalendarView.getCurMonth();
        currentDay = mBinding.openDoorHistoryCalendarView.getCurDay();
        if (stringBuilder.toString() != null) {
            stringBuilder.delete(0, stringBuilder.length());
        }
        stringBuilder.append(currentYear).append("年").append(currentMonth).append("月").append(currentDay).append("日");
        // Loads the marked dates for the current month; marks for other months are requested from
        // onMonthChange.
        mPresenter.getDateHistoryOfMonth(currentYear, currentMonth);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recordXrevyclerview.setLayoutManager(layoutManager);
        // Pull-to-refresh is off, so the list changes only when a date is selected.
        mBinding.recordXrevyclerview.setPullRefreshEnabled(false);

        // Inflated without a parent and added as a list header, so it sits above the records and
        // setAdapter can update its count.
        head_binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_record_head, null, false);
        mBinding.recordXrevyclerview.addHeaderView(head_binding.getRoot());

    }

    private void showDareDialog() {
        DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(this, new DatePickerPopWin.OnDatePickedListener() {
            @Override
            public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                // Moves the calendar to the picked date; the toast shows the picker's own text for
                // that date.
                mBinding.openDoorHistoryCalendarView.scrollToCalendar(year, month, day);
                Toast.makeText(OpenDoorHistoryActivity.this, dateDesc, Toast.LENGTH_SHORT).show();
            }
        }).textConfirm("确定") //text of confirm button
                .textCancel("取消") //text of cancel button
                .btnTextSize(16) // button text size
                .viewTextSize(25) // pick view text size
                .colorCancel(Color.parseColor("#999999")) //color of cancel button
                .colorConfirm(Color.parseColor("#009900"))//color of confirm button
                .minYear(2000) //min year in loop
                .maxYear(currentYear + 1) //max year in loop
                .dateChose(currentYear + "-" + currentMonth + "-" + currentDay) // date chose when init popwindow
                .build();
        pickerPopWin.showPopWin(this);


    }


    @Override
    public void onDateSelected(Calendar calendar, boolean isClick) {
        // Requests the records for the selected day.
        mPresenter.getOpenDoorList(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        if (stringBuilder.toString() != null) {
            stringBuilder.delete(0, stringBuilder.length());
        }
        // The label uses unpadded numbers, e.g. month 3 and day 9 give 3月9日.
        stringBuilder.append(calendar.getYear()).append("年").append(calendar.getMonth()).append("月").append(calendar.getDay()).append("日");
        mBinding.selectDoorRoom.setText(stringBuilder.toString());
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String ss_msg) {

    }

    @Override
    public void hideLoadingProgressBar() {
    }

    @Override
    public void showNoView(int ii_flag, String error_msg) {
        // The flag and the message are not used here, so every failure shows the same empty
        // layout.
        mBinding.recordXrevyclerview.setVisibility(View.GONE);
        mBinding.llNodata.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoView() {
        mBinding.recordXrevyclerview.setVisibility(View.VISIBLE);
        mBinding.llNodata.setVisibility(View.GONE);

    }

    @Override
    public void ResetView() {
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Refreshes the calendar marks whenever the visible month changes.
        mPresenter.getDateHistoryOfMonth(year, month);

    }

    @Override
    public void addDataCardSchme(List<Calendar> dateRequestList) {
        mBinding.openDoorHistoryCalendarView.setSchemeDate(dateRequestList);
    }

    @Override
    public void setAdapter(List<OpenDoorRecord> rows) {
        // The header count is the size of this batch; e.g. 4 rows show 4.
        head_binding.tvOpendoorCount.setText(rows.size() + "");
        // The adapter is built once around openDoorRecords. Later calls clear and refill that same
        // list and then notify, so the previous day's rows are dropped and the adapter is never
        // replaced.
        if (openDoorRecordAdapter == null) {
            if (openDoorRecords != null) {
                openDoorRecords.clear();
            }
            openDoorRecords.addAll(rows);
            openDoorRecordAdapter = new OpenDoorRecordAdapter(this, openDoorRecords);
            mBinding.recordXrevyclerview.setAdapter(openDoorRecordAdapter);
        } else {
            if (openDoorRecords != null) {
                openDoorRecords.clear();
            }
            openDoorRecords.addAll(rows);
            openDoorRecordAdapter.notifyDataSetChanged();
        }
    }
}
