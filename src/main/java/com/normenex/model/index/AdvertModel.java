/*
 * Response model for an advertisement: an id, a subject, a skip-permission flag, a wait time and
 * an Android picture value. All of them are exposed through plain getters and setters.
 */
package com.normenex.model.index;

import com.normenex.model.base.BaseResponse;

public class AdvertModel extends BaseResponse{

    /**
     * id : string
     * subject : string
     * isAllowSkip : 1为允许跳过 0 为不允许
     * waitTime : 0
     * picAndroid :string
     */

    private String id;
    private String subject;
    /**
     * This is a String rather than a boolean: the doc comment gives "1" as allowing a skip and "0"
     * as forbidding it, so callers compare text.
     */
    private String isAllowSkip;
    /**
     * waitTime is an int with no unit stated here, and it stays 0 if never set.
     */
    private int waitTime;
    private String picAndroid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getIsAllowSkip() {
        return isAllowSkip;
    }

    public void setIsAllowSkip(String isAllowSkip) {
        this.isAllowSkip = isAllowSkip;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }

    public String getPicAndroid() {
        return picAndroid;
    }

    public void setPicAndroid(String picAndroid) {
        this.picAndroid = picAndroid;
    }

    @Override
    public String toString() {
        // picAndroid is printed without quotes, unlike the other String fields, so a null prints
        // as null rather than 'null'.
        return "AdvertModel{" +
                "id='" + id + '\'' +
                ", subject='" + subject + '\'' +
                ", isAllowSkip='" + isAllowSkip + '\'' +
                ", waitTime=" + waitTime +
                ", picAndroid=" + picAndroid +
                '}';
    }
}
