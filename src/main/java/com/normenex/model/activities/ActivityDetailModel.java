/*
 * Holds the full record of one activity: its texts, time ranges, enrollment counts and place. It
 * also holds lists of keywords, sponsors, guests and schedule steps, the last two made of
 * ActivityGuest and ActivityProcess. It reuses Location and ActivityEnrollment, which other
 * activity types share. It has only getters, so a loaded record is read but not changed through
 * this class.
 */
package com.normenex.model.activities;

import com.normenex.model.base.BaseResponse;
import com.normenex.model.common.Location;

import java.util.List;

public class ActivityDetailModel extends BaseResponse {
    private String id;
    private String title;
    private String subject;
    private String brief;
    private String cover;
    private String content;
    /**
     * All dates and times, including created and the activity and enrollment ranges, are strings
     * with no parsing here.
     */
    private String created;
    private String state;
    private String privacy;
    private String phonenumber;
    /**
     * favoriteCheck is a string, not a boolean, so callers compare its text.
     */
    private String favoriteCheck;
    private String startOfActivity;
    private String endOfActivity;
    private String startOfEnrollment;
    private String endOfEnrollment;
    /**
     * Counts are ints and read 0 when never set.
     */
    private int enrollCount;
    private int numberOfExpected;
    private Location location;
    /**
     * A single enrollment object, unlike the lists below.
     */
    private ActivityEnrollment enrollment;
    private List<String> keywords;
    private List<String> sponsor;
    private List<String> coSponsor;
    /**
     * Guests and process are lists of objects; keywords, sponsor and coSponsor are lists of plain
     * strings.
     */
    private List<ActivityGuest> guests;
    private List<ActivityProcess> process;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubject() {
        return subject;
    }

    public String getBrief() {
        return brief;
    }

    public String getCover() {
        return cover;
    }

    public String getContent() {
        return content;
    }

    public String getCreated() {
        return created;
    }

    public String getState() {
        return state;
    }

    public String getPrivacy() {
        return privacy;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public String getFavoriteCheck() {
        return favoriteCheck;
    }

    public String getStartOfActivity() {
        return startOfActivity;
    }

    public String getEndOfActivity() {
        return endOfActivity;
    }

    public String getStartOfEnrollment() {
        return startOfEnrollment;
    }

    public String getEndOfEnrollment() {
        return endOfEnrollment;
    }

    public int getEnrollCount() {
        return enrollCount;
    }

    public int getNumberOfExpected() {
        return numberOfExpected;
    }

    public Location getLocation() {
        return location;
    }

    public ActivityEnrollment getEnrollment() {
        return enrollment;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public List<String> getSponsor() {
        return sponsor;
    }

    public List<String> getCoSponsor() {
        return coSponsor;
    }

    public List<ActivityGuest> getGuests() {
        return guests;
    }

    public List<ActivityProcess> getProcess() {
        return process;
    }
}
