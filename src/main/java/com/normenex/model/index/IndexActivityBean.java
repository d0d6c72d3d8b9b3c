/*
 * Response model pairing a position with an activity id and the ActivitiesList object for an
 * activity.
 */
package com.normenex.model.index;

import com.normenex.model.activities.ActivitiesList;
import com.normenex.model.base.BaseResponse;

public class IndexActivityBean extends BaseResponse{
    /**
     * position is a primitive int, so it reads as 0 when never set.
     */
    private int position;
    /**
     * activityId and activity are stored independently, and nothing here checks that they refer to
     * the same activity.
     */
    private String activityId;
    private ActivitiesList activity;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public ActivitiesList getActivity() {
        return activity;
    }

    public void setActivity(ActivitiesList activity) {
        this.activity = activity;
    }

    @Override
    public String toString() {
        return "IndexActivity{" +
                "position=" + position +
                ", activityId='" + activityId + '\'' +
                ", activity=" + activity +
                '}';
    }
}
