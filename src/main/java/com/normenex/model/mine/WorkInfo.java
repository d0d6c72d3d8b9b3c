/*
 * Holds company, department and position as plain strings with getters and setters; Account and
 * AccountProfile both keep one under jobInfo.
 */
package com.normenex.model.mine;

import com.normenex.model.base.BaseResponse;

public class WorkInfo extends BaseResponse {
    /**
     * Stored apart from Account.getCompany and AccountProfile.getCompany, so the values can
     * differ.
     */
    private String company;
    private String department;
    private String position;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
