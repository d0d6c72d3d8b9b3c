/*
 * Holds an id, an activity code and an enrollment code with getters and setters, so it can be read
 * from a response or filled locally. Its fields match ActivitySignRequset one for one.
 */
package com.normenex.model.base;

public class QrCodeModel extends BaseResponse {
    private String id;
    private String activityCode;
    private String enrollCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getEnrollCode() {
        return enrollCode;
    }

    public void setEnrollCode(String enrollCode) {
        this.enrollCode = enrollCode;
    }
}
