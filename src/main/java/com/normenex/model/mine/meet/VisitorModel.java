/*
 * Assembles a visit record through setters only. It holds two account ids, a Location, contact and
 * phone, a Park, a RankModel.VisitTime, free-text fields for company, target, abstract, questions,
 * summary and remarks, and a list of image strings. It has no getters, so nothing in this class
 * reads the values back.
 */
package com.normenex.model.mine.meet;

import com.normenex.model.base.BaseResponse;
import com.normenex.model.common.Location;
import com.normenex.model.mine.Park;

import java.util.List;

public class VisitorModel extends BaseResponse {
    private String accountId;
    private String visitCompanyAccountId;
    /**
     * Uses the same Location type as AccountProfile, with province, city and area.
     */
    private Location location;
    private String contact;
    private String phone;
    private Park park;
    /**
     * Typed as RankModel.VisitTime, an inner class, so a RankModel instance must exist to build
     * the value passed to setVisitTime.
     */
    private RankModel.VisitTime visitTime;
    private String visitCompany;
    private String visitTarget;
    private String visitAbstract;
    private String questionAndAdvice;
    private String summarize;
    /**
     * Stored by reference, so changes made to the list after setVisitImages show up here.
     */
    private List<String> visitImages;
    private String remarks;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setVisitCompanyAccountId(String visitCompanyAccountId) {
        this.visitCompanyAccountId = visitCompanyAccountId;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPark(Park park) {
        this.park = park;
    }

    public void setVisitTime(RankModel.VisitTime visitTime) {
        this.visitTime = visitTime;
    }

    public void setVisitCompany(String visitCompany) {
        this.visitCompany = visitCompany;
    }

    public void setVisitTarget(String visitTarget) {
        this.visitTarget = visitTarget;
    }

    public void setVisitAbstract(String visitAbstract) {
        this.visitAbstract = visitAbstract;
    }

    public void setQuestionAndAdvice(String questionAndAdvice) {
        this.questionAndAdvice = questionAndAdvice;
    }

    public void setSummarize(String summarize) {
        this.summarize = summarize;
    }

    public void setVisitImages(List<String> visitImages) {
        this.visitImages = visitImages;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
