/*
 * Response model for a list of activities with a count. The list field starts as an empty
 * ArrayList, so getActivityList returns null only if setActivityList was given null.
 */
package com.normenex.model.mine.activity;

import com.normenex.model.activities.ActivityDetailModel;
import com.normenex.model.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class MineActivityList extends BaseResponse {

    /**
     * activityList : [{"id":"string","subject":"string","logo":"string","programImg":"string","programAdress":"string","programDresser":"string","programActors":"string","programTime":"string","enrollEndTime":"string","result":"string","joinReminders":"string","married":"0-不限 1-单身主义者 2-有对象或已婚","starFlag":true,"activityType":"string","activityNum":0,"communityId":"string","activityDesc":"string","location":"string","likeFlag":true,"collectFlag":true,"participateFlag":true,"participates":0,"thumb":0,"actvCode":"string","activityStartDate":0,"activityTime":0}]
     * count : 0
     */

    private int count;
    private List<ActivityDetailModel> activityList=new ArrayList<>();

    public List<ActivityDetailModel> getActivityList() {
        return activityList;
    }

    /**
     * This stores the reference that is passed in, without copying it, so later changes to that
     * list show up here.
     */
    public void setActivityList(List<ActivityDetailModel> activityList) {
        this.activityList = activityList;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        // The output is labelled JoinActivityList rather than with the class name, so log searches
        // must use that text.
        return "JoinActivityList{" +
                "activityList=" + activityList +
                ", count=" + count +
                '}';
    }
}
