/*
 * Stand-in for the CalendarView library's CalendarView (com.haibin.calendarview): a view drawing
 * one month as a grid under a week-day row. Today is drawn in colour, the selected day in a filled
 * circle and scheme days with a dot beneath. A tap selects a day; a horizontal swipe, or
 * scrollToCalendar, moves to another month. Months are 1-12. Written from the app's calls.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub is a single drawn View. The library's CalendarView is a FrameLayout made of a month
 * pager and a week bar, and its colours, week start and year range come from XML attributes, which
 * this stub passes only to View. Weeks here always start on Sunday.
 */
public class CalendarView extends View {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ROWS = 7;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector mGestureDetector;
    private final int mCurYear;
    private final int mCurMonth;
    private final int mCurDay;
    private final float mDensity;
    private int mYear;
    private int mMonth;
    private Calendar mSelected;
    private List<Calendar> mSchemeDates = new ArrayList<>();
    private OnDateSelectedListener mDateSelectedListener;
    private OnMonthChangeListener mMonthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mCurYear = now.get(java.util.Calendar.YEAR);
        mCurMonth = now.get(java.util.Calendar.MONTH) + 1;
        mCurDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        mYear = mCurYear;
        mMonth = mCurMonth;
        mSelected = day(mCurYear, mCurMonth, mCurDay);
        mDensity = context.getResources().getDisplayMetrics().density;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(14 * mDensity);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || Math.abs(e2.getX() - e1.getX()) < Math.abs(e2.getY() - e1.getY())) {
                    return false;
                }
                // A fling here can reach any month, one at a time, while the library keeps paging
                // within its minimum and maximum years.
                int month = mYear * 12 + mMonth - 1 + (e2.getX() < e1.getX() ? 1 : -1);
                showMonth(month / 12, month % 12 + 1);
                return true;
            }
        });
    }

    public int getCurYear() {
        return mCurYear;
    }

    public int getCurMonth() {
        return mCurMonth;
    }

    public int getCurDay() {
        return mCurDay;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        mDateSelectedListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    /**
     * Marks these days with a dot.
     */
    public void setSchemeDate(List<Calendar> schemeDates) {
        mSchemeDates = schemeDates == null ? new ArrayList<Calendar>() : schemeDates;
        invalidate();
    }

    /**
     * Shows the month of the given day and selects it, reporting it as not clicked.
     */
    public void scrollToCalendar(int year, int month, int day) {
        showMonth(year, month);
        select(day(year, month, day), false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize((int) (ROWS * 44 * mDensity), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 7f;
        float cellH = getHeight() / (float) ROWS;
        float baseline = (cellH - mTextPaint.descent() - mTextPaint.ascent()) / 2;
        mTextPaint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellW * (i + 0.5f), baseline, mTextPaint);
        }
        int first = firstWeekDay();
        for (int d = 1; d <= daysInMonth(mYear, mMonth); d++) {
            int cell = first + d - 1;
            float cx = cellW * (cell % 7 + 0.5f);
            float top = cellH * (cell / 7 + 1);
            Calendar c = day(mYear, mMonth, d);
            int textColor = Color.DKGRAY;
            if (c.equals(mSelected)) {
                mMarkPaint.setColor(0xFF3F8EF5);
                canvas.drawCircle(cx, top + cellH / 2, Math.min(cellW, cellH) * 0.4f, mMarkPaint);
                textColor = Color.WHITE;
            } else if (mYear == mCurYear && mMonth == mCurMonth && d == mCurDay) {
                textColor = 0xFF3F8EF5;
            }
            if (mSchemeDates.contains(c)) {
                mMarkPaint.setColor(0xFFFF7043);
                canvas.drawCircle(cx, top + cellH * 0.85f, 2 * mDensity, mMarkPaint);
            }
            mTextPaint.setColor(textColor);
            canvas.drawText(String.valueOf(d), cx, top + baseline, mTextPaint);
        }
    }

    private void onTap(float x, float y) {
        int row = (int) (y / (getHeight() / (float) ROWS));
        int col = (int) (x / (getWidth() / 7f));
        int d = (row - 1) * 7 + col - firstWeekDay() + 1;
        if (row >= 1 && col < 7 && d >= 1 && d <= daysInMonth(mYear, mMonth)) {
            select(day(mYear, mMonth, d), true);
        }
    }

    private void select(Calendar calendar, boolean isClick) {
        mSelected = calendar;
        invalidate();
        if (mDateSelectedListener != null) {
            mDateSelectedListener.onDateSelected(calendar, isClick);
        }
    }

    private void showMonth(int year, int month) {
        if (year == mYear && month == mMonth) {
            return;
        }
        mYear = year;
        mMonth = month;
        invalidate();
        if (mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
    }

    /**
     * Column (0 = Sunday) of the first day of the shown month.
     */
    private int firstWeekDay() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private static int daysInMonth(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
