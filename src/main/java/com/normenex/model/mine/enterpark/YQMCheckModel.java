/*
 * Carries nine text fields: a unit name, its province, city, area and park, a job, a person's real
 * name and sex, and a position value. The settleInfo_ fields, realname and sex use the same names
 * and types as fields in EnterParkModel, yet neither class extends or converts to the other, so
 * moving data between them means copying each field explicitly. Getters and setters pass values
 * through unchanged, and toString prints all nine.
 */
package com.normenex.model.mine.enterpark;

import com.normenex.model.base.BaseResponse;

public class YQMCheckModel extends BaseResponse {
    /**
     * The five location fields are independent strings; nothing checks that the area, city and
     * province belong together.
     */
    private String settleInfo_company;//	单位名称	:
    private String settleInfo_province;//	省
    private String settleInfo_city;//	市


    private String settleInfo_area;//	区
    private String settleInfo_park;//	园区
    /**
     * settleInfo_job and position are separate fields; setting one never changes the other.
     */
    private String settleInfo_job;//	职位
    private String realname;//	真实姓名
    private String sex;//	性别
    /**
     * Held as one String, so several entries would have to be packed into and read out of that
     * text by the caller.
     */
    private String position;//	职务列表

    public String getSettleInfo_company() {
        return settleInfo_company;
    }

    public void setSettleInfo_company(String settleInfo_company) {
        this.settleInfo_company = settleInfo_company;
    }

    public String getSettleInfo_province() {
        return settleInfo_province;
    }

    public void setSettleInfo_province(String settleInfo_province) {
        this.settleInfo_province = settleInfo_province;
    }

    public String getSettleInfo_city() {
        return settleInfo_city;
    }

    public void setSettleInfo_city(String settleInfo_city) {
        this.settleInfo_city = settleInfo_city;
    }

    public String getSettleInfo_area() {
        return settleInfo_area;
    }

    public void setSettleInfo_area(String settleInfo_area) {
        this.settleInfo_area = settleInfo_area;
    }

    public String getSettleInfo_park() {
        return settleInfo_park;
    }

    public void setSettleInfo_park(String settleInfo_park) {
        this.settleInfo_park = settleInfo_park;
    }

    public String getSettleInfo_job() {
        return settleInfo_job;
    }

    public void setSettleInfo_job(String settleInfo_job) {
        this.settleInfo_job = settleInfo_job;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    @Override
    public String toString() {
        // All nine fields are quoted in declaration order, e.g. sex='x', and a null field shows as
        // 'null'.
        return "YQMCheckModel{" +
                "settleInfo_company='" + settleInfo_company + '\'' +
                ", settleInfo_province='" + settleInfo_province + '\'' +
                ", settleInfo_city='" + settleInfo_city + '\'' +
                ", settleInfo_area='" + settleInfo_area + '\'' +
                ", settleInfo_park='" + settleInfo_park + '\'' +
                ", settleInfo_job='" + settleInfo_job + '\'' +
                ", realname='" + realname + '\'' +
                ", sex='" + sex + '\'' +
                ", position='" + position + '\'' +
                '}';
    }
}
