/*
 * Holds a company's basic profile (founder, score, financing round, staff size and address) as
 * mutable fields behind plain getters and setters, with a toString that prints all five; no method
 * validates or derives anything.
 */
package com.normenex.model.mine.company;

import com.normenex.model.base.BaseResponse;

public class CompanyBasicInfo extends BaseResponse{
    private String founder;//创始人
    /**
     * A primitive double, so a score that was never set reads as 0.0 rather than null and cannot
     * be told apart from a real zero score.
     */
    private double rank;    //评分
    private String financingState;   //融资轮次
    private String staffSize;   //企业规模
    private String address; //地址

    public String getFounder() {
        return founder;
    }

    public void setFounder(String founder) {
        this.founder = founder;
    }

    public double getRank() {
        return rank;
    }

    public void setRank(double rank) {
        this.rank = rank;
    }

    public String getFinancingState() {
        return financingState;
    }

    public void setFinancingState(String financingState) {
        this.financingState = financingState;
    }

    public String getStaffSize() {
        return staffSize;
    }

    public void setStaffSize(String staffSize) {
        this.staffSize = staffSize;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String toString() {
        // Text fields are wrapped in single quotes while rank is printed bare, e.g. founder='x',
        // rank=4.5; a null text field shows as 'null'.
        return "CompanyBasicInfo{" +
                "founder='" + founder + '\'' +
                ", rank=" + rank +
                ", financingState='" + financingState + '\'' +
                ", staffSize='" + staffSize + '\'' +
                ", address='" + address + '\'' +
                '}';
    }
}
