/*
 * Describes one enrollment in an activity, linked to it by activityId: name, phone, company,
 * enroll time, three state strings and the linked Account.
 */
package com.normenex.model.activities;

import com.normenex.model.base.BaseResponse;
import com.normenex.model.mine.Account;

public class ActivityEnrollment extends BaseResponse {
    private String id;
    private String activityId;
    private String name;
    private String phone;
    private String company;
    private String enrollTime;
    /**
     * state, signState and followState are separate strings; none is derived from another here.
     */
    private String state;
    private String signState;
    private String followState;
    private Account account;

    public String getId() {
        return id;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getCompany() {
        return company;
    }

    public String getEnrollTime() {
        return enrollTime;
    }

    public String getState() {
        return state;
    }

    public String getSignState() {
        return signState;
    }

    public String getFollowState() {
        return followState;
    }

    /**
     * The only setter, so followState is the one field that can change after the object is built.
     */
    public void setFollowState(String followState) {
        this.followState = followState;
    }

    public Account getAccount() {
        return account;
    }
}
