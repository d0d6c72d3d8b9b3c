/*
 * Two void callbacks: one receives OpenDoorRecord rows, and the other a list of Calendar values
 * from the haibin calendarview library.
 */
package com.normenex.view.mine.door;

import com.haibin.calendarview.Calendar;
import com.normenex.base.BaseView;
import com.normenex.model.door.OpenDoorRecord;

import java.util.List;

public interface OpenDoorHistoryView extends BaseView {

    public void setAdapter(List<OpenDoorRecord> records);

    void addDataCardSchme(List<Calendar> calendars);
}
