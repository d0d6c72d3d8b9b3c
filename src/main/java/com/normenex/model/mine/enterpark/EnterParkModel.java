/*
 * Holds the full data of one settlement application: an invitation code and verification id, the
 * unit and its park location, the applicant's personal, education and title details, the
 * settlement type and duration, supporting documents, and domicile, residence and identity-card
 * information. Every field is a flat property prefixed settleInfo_ or residence_ (or unprefixed
 * for code, verifyId, realname, sex and birth), reached through a plain getter and setter with no
 * validation. Two fields are ints and one is a list; the rest are Strings, and toString prints
 * every field.
 */
package com.normenex.model.mine.enterpark;

import com.normenex.model.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class EnterParkModel extends BaseResponse{
    //下片区单位信息
    private String code;//邀请码
    /**
     * Has no meaning attached in this class; it is only stored, returned by getVerifyId and
     * printed second in toString.
     */
    private String verifyId;
    /**
     * The five location fields run from unit name down to park and are independent strings;
     * nothing checks that the city lies in the province or the park in the area.
     */
    private String settleInfo_company;//单位名称
    private String settleInfo_province;//省
    private String settleInfo_city;//市
    private String settleInfo_area;//区
    private String settleInfo_park;//园区
    /**
     * realname, sex and birth are plain text; birth is not parsed as a date, so its format is
     * whatever the caller supplies.
     */
    private String realname;//姓名
    private String sex;//性别
    private String birth;//出生年月
    /**
     * Education fields are text too, including graduationTime, so no ordering or date arithmetic
     * is possible without parsing them first.
     */
    private String settleInfo_degree;//学历
    private String settleInfo_graduationTime;//毕业时间
    private String settleInfo_school;//毕业学校
    private String settleInfo_politicalStatus;//政治面貌
    private String settleInfo_job;//职务
    /**
     * A primitive int that defaults to 0 when never set and prints without quotes; this class
     * defines no mapping from its values to titles.
     */
    private int settleInfo_title;//职称
    /**
     * Stored apart from settleInfo_title; nothing requires this date or the certificate below to
     * be present when a title is set.
     */
    private String settleInfo_dateOfTitle;//取得职称日期
    /**
     * Holds a single reference for the title certificate, while other supporting materials go into
     * the settleInfo_certification list.
     */
    private String settleInfo_titleCertification;//职称证书
    /**
     * Kept as one free-text value, so a range stays a single string and is never split into start
     * and end.
     */
    private String settleInfo_settleTime;//入驻时长 例如1-6月
    /**
     * Defaults to 0, which is none of the listed codes; nothing here rejects 0 or any value
     * outside 1 to 5.
     */
    private int settleInfo_type;//入驻类型  1  创新人才   2港澳台   3创业人才   4创业团队  5 重点引进产业技术人才

    /**
     * Starts as an empty list so getSettleInfo_certification returns non-null until a caller
     * passes null to the setter.
     */
    private List<String> settleInfo_certification = new ArrayList<>();//其他证明材料

    //居所信息
    private String residence_type;//户籍类型
    private String residence_country;//国家
    private String residence_zone;//   港 澳 台 地区
    private String residence_province;//省
    private String residence_city;//市
    private String residence_address;//户籍地址
    /**
     * The live_ fields form a second address set, separate from the domicile set above; copying
     * one into the other when they match is left to callers.
     */
    private String residence_live_province;//省
    private String residence_live_city;//市
    private String residence_live_address;//居住地址
    /**
     * Card type and number are independent strings; the number is kept as text, so leading zeros
     * and letters survive unchanged.
     */
    private String residence_cardType;//证件类型
    private String residence_cardNum;//证件号
    /**
     * Three separate image references stored as strings; none is loaded or checked here, and any
     * of them may be null.
     */
    private String residence_picCardA;//证件照片(正面)
    private String residence_picCardB;//证件照片(反面)
    private String residence_picCard;//证件照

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getSettleInfo_degree() {
        return settleInfo_degree;
    }

    public void setSettleInfo_degree(String settleInfo_degree) {
        this.settleInfo_degree = settleInfo_degree;
    }

    public String getSettleInfo_graduationTime() {
        return settleInfo_graduationTime;
    }

    public void setSettleInfo_graduationTime(String settleInfo_graduationTime) {
        this.settleInfo_graduationTime = settleInfo_graduationTime;
    }

    public String getSettleInfo_school() {
        return settleInfo_school;
    }

    public void setSettleInfo_school(String settleInfo_school) {
        this.settleInfo_school = settleInfo_school;
    }

    public String getSettleInfo_politicalStatus() {
        return settleInfo_politicalStatus;
    }

    public void setSettleInfo_politicalStatus(String settleInfo_politicalStatus) {
        this.settleInfo_politicalStatus = settleInfo_politicalStatus;
    }

    public String getSettleInfo_job() {
        return settleInfo_job;
    }

    public void setSettleInfo_job(String settleInfo_job) {
        this.settleInfo_job = settleInfo_job;
    }

    /**
     * Returns 0 when the title was never set, the same as an explicit 0.
     */
    public int getSettleInfo_title() {
        return settleInfo_title;
    }

    public void setSettleInfo_title(int settleInfo_title) {
        this.settleInfo_title = settleInfo_title;
    }

    public String getSettleInfo_dateOfTitle() {
        return settleInfo_dateOfTitle;
    }

    public void setSettleInfo_dateOfTitle(String settleInfo_dateOfTitle) {
        this.settleInfo_dateOfTitle = settleInfo_dateOfTitle;
    }

    public String getSettleInfo_titleCertification() {
        return settleInfo_titleCertification;
    }

    public void setSettleInfo_titleCertification(String settleInfo_titleCertification) {
        this.settleInfo_titleCertification = settleInfo_titleCertification;
    }

    public int getSettleInfo_type() {
        return settleInfo_type;
    }

    public void setSettleInfo_type(int settleInfo_type) {
        this.settleInfo_type = settleInfo_type;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object's certification list
     * directly.
     */
    public List<String> getSettleInfo_certification() {
        return settleInfo_certification;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so both sides see later changes, and
     * null replaces the empty default.
     */
    public void setSettleInfo_certification(List<String> settleInfo_certification) {
        this.settleInfo_certification = settleInfo_certification;
    }

    public String getResidence_type() {
        return residence_type;
    }

    public void setResidence_type(String residence_type) {
        this.residence_type = residence_type;
    }

    public String getResidence_country() {
        return residence_country;
    }

    public void setResidence_country(String residence_country) {
        this.residence_country = residence_country;
    }

    public String getResidence_zone() {
        return residence_zone;
    }

    public void setResidence_zone(String residence_zone) {
        this.residence_zone = residence_zone;
    }

    public String getResidence_province() {
        return residence_province;
    }

    public void setResidence_province(String residence_province) {
        this.residence_province = residence_province;
    }

    public String getResidence_city() {
        return residence_city;
    }

    public void setResidence_city(String residence_city) {
        this.residence_city = residence_city;
    }

    public String getResidence_address() {
        return residence_address;
    }

    public void setResidence_address(String residence_address) {
        this.residence_address = residence_address;
    }

    public String getResidence_live_province() {
        return residence_live_province;
    }

    public void setResidence_live_province(String residence_live_province) {
        this.residence_live_province = residence_live_province;
    }

    public String getResidence_live_city() {
        return residence_live_city;
    }

    public void setResidence_live_city(String residence_live_city) {
        this.residence_live_city = residence_live_city;
    }

    public String getResidence_live_address() {
        return residence_live_address;
    }

    public void setResidence_live_address(String residence_live_address) {
        this.residence_live_address = residence_live_address;
    }

    public String getResidence_cardType() {
        return residence_cardType;
    }

    public void setResidence_cardType(String residence_cardType) {
        this.residence_cardType = residence_cardType;
    }

    public String getResidence_cardNum() {
        return residence_cardNum;
    }

    public void setResidence_cardNum(String residence_cardNum) {
        this.residence_cardNum = residence_cardNum;
    }

    public String getResidence_picCardA() {
        return residence_picCardA;
    }

    public void setResidence_picCardA(String residence_picCardA) {
        this.residence_picCardA = residence_picCardA;
    }

    public String getResidence_picCardB() {
        return residence_picCardB;
    }

    public void setResidence_picCardB(String residence_picCardB) {
        this.residence_picCardB = residence_picCardB;
    }

    public String getResidence_picCard() {
        return residence_picCard;
    }

    public void setResidence_picCard(String residence_picCard) {
        this.residence_picCard = residence_picCard;
    }

    public String getVerifyId() {
        return verifyId;
    }

    public void setVerifyId(String verifyId) {
        this.verifyId = verifyId;
    }

    public String getSettleInfo_settleTime() {
        return settleInfo_settleTime;
    }

    public void setSettleInfo_settleTime(String settleInfo_settleTime) {
        this.settleInfo_settleTime = settleInfo_settleTime;
    }

    @Override
    public String toString() {
        // settleInfo_settleTime is printed after settleInfo_certification rather than in its
        // declared position; the two ints and the list print without quotes.
        return "EnterParkModel{" +
                "code='" + code + '\'' +
                ", verifyId='" + verifyId + '\'' +
                ", settleInfo_company='" + settleInfo_company + '\'' +
                ", settleInfo_province='" + settleInfo_province + '\'' +
                ", settleInfo_city='" + settleInfo_city + '\'' +
                ", settleInfo_area='" + settleInfo_area + '\'' +
                ", settleInfo_park='" + settleInfo_park + '\'' +
                ", realname='" + realname + '\'' +
                ", sex='" + sex + '\'' +
                ", birth='" + birth + '\'' +
                ", settleInfo_degree='" + settleInfo_degree + '\'' +
                ", settleInfo_graduationTime='" + settleInfo_graduationTime + '\'' +
                ", settleInfo_school='" + settleInfo_school + '\'' +
                ", settleInfo_politicalStatus='" + settleInfo_politicalStatus + '\'' +
                ", settleInfo_job='" + settleInfo_job + '\'' +
                ", settleInfo_title=" + settleInfo_title +
                ", settleInfo_dateOfTitle='" + settleInfo_dateOfTitle + '\'' +
                ", settleInfo_titleCertification='" + settleInfo_titleCertification + '\'' +
                ", settleInfo_type=" + settleInfo_type +
                ", settleInfo_certification=" + settleInfo_certification +
                ", settleInfo_settleTime='" + settleInfo_settleTime + '\'' +
                ", residence_type='" + residence_type + '\'' +
                ", residence_country='" + residence_country + '\'' +
                ", residence_zone='" + residence_zone + '\'' +
                ", residence_province='" + residence_province + '\'' +
                ", residence_city='" + residence_city + '\'' +
                ", residence_address='" + residence_address + '\'' +
                ", residence_live_province='" + residence_live_province + '\'' +
                ", residence_live_city='" + residence_live_city + '\'' +
                ", residence_live_address='" + residence_live_address + '\'' +
                ", residence_cardType='" + residence_cardType + '\'' +
                ", residence_cardNum='" + residence_cardNum + '\'' +
                ", residence_picCardA='" + residence_picCardA + '\'' +
                ", residence_picCardB='" + residence_picCardB + '\'' +
                ", residence_picCard='" + residence_picCard + '\'' +
                '}';
    }
}
