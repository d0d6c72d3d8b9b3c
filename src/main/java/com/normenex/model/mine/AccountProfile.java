/*
 * Holds a full user profile. It mixes nested objects (Location, EducationInfo, WorkInfo,
 * SetleInfo) with flat underscore-named fields for settlement and residence data, so a similar
 * detail such as a province can be read from location, settleInfo_province or residence_province.
 * Only username, avatar and phone have setters; everything else is read-only here.
 */
package com.normenex.model.mine;

import com.normenex.model.base.BaseResponse;
import com.normenex.model.common.Location;

import java.util.List;

public class AccountProfile extends BaseResponse {
    private String username;
    private String nickname;
    private String realname;
    private String avatar;
    private String phone;
    private String email;
    private String sex;
    private String birth;
    private String resume;
    private String company;
    /**
     * Nested place; the getter returns this Location object itself, so calling its setters changes
     * this profile.
     */
    private Location location;
    private EducationInfo eduInfo;
    private WorkInfo jobInfo;
    /**
     * The nested SetleInfo holds only settlePark; the other settlement details live in the flat
     * settleInfo_ fields below, not inside this object.
     */
    private SetleInfo settleInfo;
    /**
     * Settlement details are flattened into separate fields with a settleInfo_ prefix; most are
     * strings, while title and type are ints.
     */
    private String settleInfo_settleTime;
    private String settleInfo_settleCompany;
    private String settleInfo_province;
    private String settleInfo_city;
    private String settleInfo_area;
    private String settleInfo_park;
    private String settleInfo_degree;
    private String settleInfo_graduationTime;
    private String settleInfo_school;
    private String settleInfo_politicalStatus;
    private String settleInfo_job;
    /**
     * Primitive int, so a missing title reads as 0 and cannot be told apart from an explicit 0.
     */
    private int settleInfo_title;
    private String settleInfo_dateOfTitle;
    private String settleInfo_titleCertification;
    /**
     * Has the same int default as settleInfo_title: absent means 0.
     */
    private int settleInfo_type;
    /**
     * Null when absent; the getter returns this list itself, without a copy.
     */
    private List<String> settleInfo_certification;
    /**
     * Residence details are flattened with a residence_ prefix and fall into three groups: country
     * down to address, a live_ group of province, city and address, and card fields with a type, a
     * number and three picture strings.
     */
    private String residence_type;
    private String residence_country;
    private String residence_province;
    private String residence_city;
    private String residence_zone;
    private String residence_address;
    private String residence_live_province;
    private String residence_live_city;
    private String residence_live_address;
    private String residence_cardType;
    private String residence_cardNum;
    private String residence_picCard;
    private String residence_picCardA;
    private String residence_picCardB;

    public String getUsername() {
        return username;
    }

    /**
     * Together with setAvatar and setPhone, this is the only way in this class to change a field
     * after the profile is filled.
     */
    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRealname() {
        return realname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public String getSex() {
        return sex;
    }

    public String getBirth() {
        return birth;
    }

    public String getResume() {
        return resume;
    }

    public String getCompany() {
        return company;
    }

    public Location getLocation() {
        return location;
    }

    public EducationInfo getEduInfo() {
        return eduInfo;
    }

    public WorkInfo getJobInfo() {
        return jobInfo;
    }

    /**
     * Returns the nested object; its settlePark is the one settlement value not among the flat
     * getters.
     */
    public SetleInfo getSettleInfo() {
        return settleInfo;
    }

    public String getSettleInfo_settleTime() {
        return settleInfo_settleTime;
    }

    public String getSettleInfo_settleCompany() {
        return settleInfo_settleCompany;
    }

    public String getSettleInfo_province() {
        return settleInfo_province;
    }

    public String getSettleInfo_city() {
        return settleInfo_city;
    }

    public String getSettleInfo_area() {
        return settleInfo_area;
    }

    public String getSettleInfo_park() {
        return settleInfo_park;
    }

    public String getSettleInfo_degree() {
        return settleInfo_degree;
    }

    public String getSettleInfo_graduationTime() {
        return settleInfo_graduationTime;
    }

    public String getSettleInfo_school() {
        return settleInfo_school;
    }

    public String getSettleInfo_politicalStatus() {
        return settleInfo_politicalStatus;
    }

    public String getSettleInfo_job() {
        return settleInfo_job;
    }

    /**
     * Returns 0 when the title was never filled.
     */
    public int getSettleInfo_title() {
        return settleInfo_title;
    }

    public String getSettleInfo_dateOfTitle() {
        return settleInfo_dateOfTitle;
    }

    public String getSettleInfo_titleCertification() {
        return settleInfo_titleCertification;
    }

    public int getSettleInfo_type() {
        return settleInfo_type;
    }

    /**
     * Returns the stored list itself, or null.
     */
    public List<String> getSettleInfo_certification() {
        return settleInfo_certification;
    }

    public String getResidence_type() {
        return residence_type;
    }

    public String getResidence_country() {
        return residence_country;
    }

    public String getResidence_province() {
        return residence_province;
    }

    public String getResidence_city() {
        return residence_city;
    }

    public String getResidence_zone() {
        return residence_zone;
    }

    public String getResidence_address() {
        return residence_address;
    }

    public String getResidence_live_province() {
        return residence_live_province;
    }

    public String getResidence_live_city() {
        return residence_live_city;
    }

    public String getResidence_live_address() {
        return residence_live_address;
    }

    public String getResidence_cardType() {
        return residence_cardType;
    }

    public String getResidence_cardNum() {
        return residence_cardNum;
    }

    /**
     * The three picture strings, picCard, picCardA and picCardB, are separate, and no rule here
     * ties them together.
     */
    public String getResidence_picCard() {
        return residence_picCard;
    }

    public String getResidence_picCardA() {
        return residence_picCardA;
    }

    public String getResidence_picCardB() {
        return residence_picCardB;
    }
}
