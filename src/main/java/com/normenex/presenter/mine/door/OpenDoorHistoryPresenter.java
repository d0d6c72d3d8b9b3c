/*
 * Loads door-open history for a calendar and for a single day's list. getDateHistoryOfMonth sends
 * year, month and the access token, turns each returned open time into a Calendar day and passes
 * that list to the view to mark. getOpenDoorList asks for one day as a range from midnight to one
 * second before the next midnight, then shows the rows or an empty state. Both requests read the
 * token from YICApplication.access_token, and failures show the same error text with code -1.
 */
package com.normenex.presenter.mine.door;

import android.content.Context;
import android.util.Log;

import com.haibin.calendarview.Calendar;
import com.normenex.base.BasePresenter;
import com.normenex.base.YICApplication;
import com.normenex.model.DateRequestModel;
import com.normenex.model.OpenDoorDateEntry;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.door.OpenDoorListModel;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.view.mine.door.OpenDoorHistoryView;

import java.util.ArrayList;
import java.util.List;

public class OpenDoorHistoryPresenter extends BasePresenter<OpenDoorHistoryView> {

private OpenDoorHistoryView view;
private Context context;

    public OpenDoorHistoryPresenter(OpenDoorHistoryView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void showDareDialog(){

    }

    /**
     * Both arguments go into the request as given, with no conversion.
     */
    public void getDateHistoryOfMonth(int year,int month) {

        // Created before the request and filled inside the callback, so the view receives one list
        // holding every parsed day.
        final List<Calendar> calendarList = new ArrayList<>();
        final DateRequestModel.DateRequest dateRequest=new DateRequestModel. DateRequest();
        dateRequest.setYear(year);
        dateRequest.setMonth(month);
        dateRequest.setToken(YICApplication.access_token);
        // An exception thrown while building or sending the request is only logged at debug level.
        try{
        NetWorkMainApi.getDateHistoryOfMonth(dateRequest, new BaseCallBackResponse<DateRequestModel.DateResponse>(context, false) {
        @Override
        public void onSuccess(DateRequestModel.DateResponse dateResponse) {
        super.onSuccess(dateResponse);

        // Only a body code of 200 counts as success; other codes show the error text with code 0,
        // not the -1 used by onFailure.
        if (dateResponse.getCode()==200){
            List<OpenDoorDateEntry> data = dateResponse.getData();
            for(OpenDoorDateEntry entry : data){
                String openTime = entry.getOpentime();
                // Entries without an open time are skipped, so they mark no day.
                if(openTime != null){
                    Calendar date = new Calendar();
                    // Parts 0, 1 and 2 of the split on "-" become year, month and day; parseInt
                    // throws NumberFormatException if a part is not a plain number.
                    String[] dataStr=openTime.split("-");
                    date.setYear(Integer.parseInt(dataStr[0]));
                    date.setMonth(Integer.parseInt(dataStr[1]));
                    date.setDay(Integer.parseInt(dataStr[2]));
                    calendarList.add(date);
                }
            }
            // The view is called once with all parsed days, and with an empty list when none were
            // returned.
            view.addDataCardSchme(calendarList);
        }else{
            view.showNoView(0, "网络不给力，请刷新重试");
        }


        }

        @Override
        public void onFailure(ErrorResponse errorModel, String msg) {
        super.onFailure(errorModel, msg);
                view.showNoView(-1, "网络不给力，请刷新重试");
                }
                });
        }catch (Exception e){
            Log.d("sahjhsaja",e.toString());
        }

}

    public void getOpenDoorList(int currentYear,int currentMonth,int currentDay) {

        OpenDoorListModel.OpenDoorListRequest request=new OpenDoorListModel.OpenDoorListRequest();
        List<String> list=new ArrayList<>();
        // Month and day are not zero-padded, so arguments 3 and 7 give a range from "…-3-7
        // 00:00:00" to "…-3-7 23:59:59" under the given year.
        list.add(currentYear+"-"+currentMonth+"-"+currentDay+" 00:00:00");
        list.add(currentYear+"-"+currentMonth+"-"+currentDay+" 23:59:59");
        request.setToken(YICApplication.access_token);
        request.setOpentime(list);
        NetWorkMainApi.getOpenDoorList(request, new BaseCallBackResponse<OpenDoorListModel.OpenDoorListResponse>(context, false) {
            @Override
            public void onSuccess(OpenDoorListModel.OpenDoorListResponse openDoorListResponse) {
                super.onSuccess(openDoorListResponse);

                // A null response or a code other than 200 leaves the view unchanged.
                if (openDoorListResponse!=null  && openDoorListResponse.getCode()==200){
                    if (openDoorListResponse.getData().getRows().size()>0){
                        view.hideNoView();
                        view.setAdapter(openDoorListResponse.getData().getRows());
                    }else{
                        // No rows for the day shows the empty state with code 0 and an empty
                        // message.
                        view.showNoView(0, "");
                    }
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.showNoView(-1, "网络不给力，请刷新重试");

            }
        });
    }
}
