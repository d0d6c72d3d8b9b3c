/*
 * Stand-in for AndroidPicker's DatePicker (cn.qqtheme.framework.picker): year, month and day wheels
 * (year and month only in YEAR_MONTH mode) kept inside a range, by default 1900-01-01 to
 * 2100-12-31. Months and days are handed out as two-digit strings ("06"). Confirm calls the
 * year-month-day listener, or in YEAR_MONTH mode the year-month one. Written from the app's calls.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Keeps the selection as plain year, month and day numbers, starting at today, and rebuilds the
 * wheels from them on each show. makeCenterView adds the wheels and calls refreshWheels(0). Each
 * wheel's listener turns the wheel index back into a value by adding the first value shown
 * (startYear, monthMin or dayMin), then refreshes only the wheels after it. For example, with the
 * range starting 2020-03-15, turning the year to 2020 limits months to 03–12, and choosing March
 * limits days to 15–31. Both listener setters write the same field, so the one set last decides
 * which callback runs on confirm.
 */
public class DatePicker extends WheelPicker {

    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;

    private final int mode;
    private int startYear = 1900, startMonth = 1, startDay = 1;
    private int endYear = 2100, endMonth = 12, endDay = 31;
    private int selectedYear, selectedMonth, selectedDay;
    private int monthMin, dayMin;
    private Object onPickListener;
    private OnWheelListener onWheelListener;
    private NumberPicker yearWheel, monthWheel, dayWheel;

    public DatePicker(Activity activity) {
        this(activity, YEAR_MONTH_DAY);
    }

    public DatePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
        Calendar now = Calendar.getInstance();
        selectedYear = now.get(Calendar.YEAR);
        selectedMonth = now.get(Calendar.MONTH) + 1;
        selectedDay = now.get(Calendar.DAY_OF_MONTH);
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setRangeEnd(int year, int month) {
        setRangeEnd(year, month, 31);
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void setSelectedItem(int year, int month) {
        setSelectedItem(year, month, 1);
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        onPickListener = listener;
    }

    public void setOnDateTimePickListener(DateTimePicker.OnYearMonthTimePickListener listener) {
        onPickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        onWheelListener = listener;
    }

    public String getSelectedYear() {
        return String.valueOf(selectedYear);
    }

    public String getSelectedMonth() {
        return fillZero(selectedMonth);
    }

    public String getSelectedDay() {
        return fillZero(selectedDay);
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(activity);
        yearWheel = addWheel(row);
        monthWheel = addWheel(row);
        dayWheel = mode == YEAR_MONTH ? null : addWheel(row);
        refreshWheels(0);
        yearWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedYear = startYear + newVal;
                refreshWheels(1);
                if (onWheelListener != null) {
                    onWheelListener.onYearWheeled(newVal, getSelectedYear());
                }
            }
        });
        monthWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedMonth = monthMin + newVal;
                refreshWheels(2);
                if (onWheelListener != null) {
                    onWheelListener.onMonthWheeled(newVal, getSelectedMonth());
                }
            }
        });
        if (dayWheel != null) {
            dayWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    selectedDay = dayMin + newVal;
                    if (onWheelListener != null) {
                        onWheelListener.onDayWheeled(newVal, getSelectedDay());
                    }
                }
            });
        }
        return row;
    }

    /**
     * Clamps the selection into the range and fills each wheel with the values allowed for the
     * wheels before it (the first and last year limit the months, the first and last month the
     * days). Wheels before index first (0 year, 1 month, 2 day) are left as they are, so the wheel
     * the user turns is not reset under the finger.
     */
    private void refreshWheels(int first) {
        selectedYear = Math.max(startYear, Math.min(selectedYear, endYear));
        if (first <= 0) {
            setItems(yearWheel, numbers(startYear, endYear, false), selectedYear - startYear);
        }
        monthMin = selectedYear == startYear ? startMonth : 1;
        int monthMax = selectedYear == endYear ? endMonth : 12;
        selectedMonth = Math.max(monthMin, Math.min(selectedMonth, monthMax));
        if (first <= 1) {
            setItems(monthWheel, numbers(monthMin, monthMax, true), selectedMonth - monthMin);
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(selectedYear, selectedMonth - 1, 1);
        dayMin = selectedYear == startYear && selectedMonth == startMonth ? startDay : 1;
        int dayMax = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (selectedYear == endYear && selectedMonth == endMonth) {
            dayMax = Math.min(dayMax, endDay);
        }
        selectedDay = Math.max(dayMin, Math.min(selectedDay, dayMax));
        if (dayWheel != null) {
            setItems(dayWheel, numbers(dayMin, dayMax, true), selectedDay - dayMin);
        }
    }

    @Override
    protected void onSubmit() {
        if (onPickListener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) onPickListener).onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        } else if (onPickListener instanceof DateTimePicker.OnYearMonthTimePickListener) {
            ((DateTimePicker.OnYearMonthTimePickListener) onPickListener).onDateTimePicked(getSelectedYear(), getSelectedMonth(), "00", "00");
        }
    }

    private static String[] numbers(int from, int to, boolean twoDigits) {
        String[] result = new String[Math.max(0, to - from + 1)];
        for (int i = 0; i < result.length; i++) {
            result[i] = twoDigits ? fillZero(from + i) : String.valueOf(from + i);
        }
        return result;
    }

    private static String fillZero(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }
}
