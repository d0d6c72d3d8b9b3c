/*
 * Holds a company profile that mixes plain fields with flat underscore-named groups for location,
 * auth info and project info, plus lists of CompanyNews and CompanyFinanceInfo. Most fields are
 * read-only; followState, companyNews and financeInfo have setters, so those parts can be replaced
 * after the profile is filled.
 */
package com.normenex.model.mine.company;

import com.normenex.model.base.BaseResponse;

import java.util.List;

public class CompanyProfile extends BaseResponse {
    private String id;
    private String accountId;
    private String accountType;
    private String fullName;
    private String logo;
    private String address;
    private String field_2;
    /**
     * Separate from CompanyDetailResponse.followState; setting one does not change the other.
     */
    private String followState;
    private String location_province;
    private String location_city;
    /**
     * The authInfo_ fields are strings, so a date or size needs parsing before it is used as a
     * number.
     */
    private String authInfo_date_start;
    private String authInfo_size;
    private String enterpricePhone;
    private String enterpriceEmail;
    private String projectInfo_brief;
    private String projectInfo_desc;
    /**
     * Picture list, null when absent; the getter returns it without copying.
     */
    private List<String> projectInfo_pic;
    private List<CompanyNews> companyNews;
    private List<CompanyFinanceInfo> financeInfo;

    public String getId() {
        return id;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getFullName() {
        return fullName;
    }

    public String getLogo() {
        return logo;
    }

    public String getAddress() {
        return address;
    }

    public String getField_2() {
        return field_2;
    }

    public String getFollowState() {
        return followState;
    }

    /**
     * The only string field here that can be changed after the profile is filled.
     */
    public void setFollowState(String followState) {
        this.followState = followState;
    }

    public String getLocation_province() {
        return location_province;
    }

    public String getLocation_city() {
        return location_city;
    }

    public String getAuthInfo_date_start() {
        return authInfo_date_start;
    }

    public String getAuthInfo_size() {
        return authInfo_size;
    }

    public String getEnterpricePhone() {
        return enterpricePhone;
    }

    public String getEnterpriceEmail() {
        return enterpriceEmail;
    }

    public String getProjectInfo_brief() {
        return projectInfo_brief;
    }

    public String getProjectInfo_desc() {
        return projectInfo_desc;
    }

    public List<String> getProjectInfo_pic() {
        return projectInfo_pic;
    }

    public List<CompanyNews> getCompanyNews() {
        return companyNews;
    }

    /**
     * Replaces the whole list reference without making a copy, so the caller's list is shared.
     */
    public void setCompanyNews(List<CompanyNews> companyNews) {
        this.companyNews = companyNews;
    }

    public List<CompanyFinanceInfo> getFinanceInfo() {
        return financeInfo;
    }

    /**
     * Works like setCompanyNews: the list passed in is stored as it is.
     */
    public void setFinanceInfo(List<CompanyFinanceInfo> financeInfo) {
        this.financeInfo = financeInfo;
    }
}
