/*
 * Holds school, major, degree and graduation time as four plain strings with getters and setters
 * and no checks; AccountProfile reaches it through getEduInfo.
 */
package com.normenex.model.mine;

import com.normenex.model.base.BaseResponse;

public class EducationInfo extends BaseResponse {
    private String school;
    private String major;
    private String degree;
    /**
     * Stored exactly as given; no format is checked here.
     */
    private String graduateTime;

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getGraduateTime() {
        return graduateTime;
    }

    public void setGraduateTime(String graduateTime) {
        this.graduateTime = graduateTime;
    }
}
