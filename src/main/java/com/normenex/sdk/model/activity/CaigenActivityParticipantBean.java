/*
 * Participant record for an activity that Gson fills from JSON fields marked @Expose, with a
 * binding adapter for avatar images. The enrollment date is stored as a UTC timestamp string and
 * converted through CaigenUtil on every get and set. isOwner and isFollow are plain flags without
 * @Expose, so a Gson instance that requires @Expose neither reads nor writes them.
 */
package com.normenex.sdk.model.activity;

import android.databinding.BindingAdapter;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.normenex.sdk.CaigenUtil;

import java.io.Serializable;
import java.util.Date;

public class CaigenActivityParticipantBean implements Serializable {
    @Expose
    @SerializedName("accountUsername")
    private String accountUsername;
    @Expose
    @SerializedName("accountAvatarURL")
    private String accountAvatarURL;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("activityId")
    private String activityId;
    @Expose
    @SerializedName("accountId")
    private String accountId;
    @Expose
    @SerializedName("accountCompanyName")
    private String accountCompanyName;
    @Expose
    @SerializedName("accountTitle")
    private String accountTitle;

    /**
     * Boxed Integer, so it stays null when the JSON omits it.
     */
    @Expose
    @SerializedName("index")
    private Integer index;

    private boolean isOwner;

    private boolean isFollow;

    /**
     * Kept as the raw string form, for example yyyy-MM-ddTHH:mm:ss.SSSZ; only the accessors expose
     * it as a Date.
     */
    @Expose
    @SerializedName("dateOfEnrolled")
    private String dateOfEnrolled;

    /**
     * Filled from the nested JSON object named activity.
     */
    @Expose
    @SerializedName("activity")
    private CaigenActivityBean activityBean;

    @Expose
    @SerializedName("authorId")
    private String authorId;
    @Expose
    @SerializedName("accountRealname")
    private String accountRealname;

    @Expose
    @SerializedName("accountPhoneNumber")
    private String accountPhoneNumber;

    public CaigenActivityParticipantBean() {

    }

    /**
     * Leaves id, company name, title and every other field unset.
     */
    public CaigenActivityParticipantBean(String accountUsername, String accountAvatarURL, String state,
                                         String activityId, String accountId) {
        this.accountUsername = accountUsername;
        this.accountAvatarURL = accountAvatarURL;
        this.state = state;
        this.activityId = activityId;
        this.accountId = accountId;

    }

    /**
     * Leaves index, enrollment date, activity, author, real name, phone number and both flags
     * unset.
     */
    public CaigenActivityParticipantBean(String accountUsername, String accountAvatarURL, String state, String id,
                                         String activityId, String accountId, String accountCompanyName, String accountTitle) {
        this.accountUsername = accountUsername;
        this.accountAvatarURL = accountAvatarURL;
        this.state = state;
        this.id = id;
        this.activityId = activityId;
        this.accountId = accountId;
        this.accountCompanyName = accountCompanyName;
        this.accountTitle = accountTitle;
    }

    public boolean getIsOwner() {
        return isOwner;
    }

    public void setIsOwner(boolean owner) {
        isOwner = owner;
    }

    public String getAccountUsername() {
        return this.accountUsername;
    }

    public void setAccountUsername(String accountUsername) {
        this.accountUsername = accountUsername;
    }

    public String getAccountAvatarURL() {
        return this.accountAvatarURL;
    }

    public void setAccountAvatarURL(String accountAvatarURL) {
        this.accountAvatarURL = accountAvatarURL;
    }

    public String getState() {
        return this.state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActivityId() {
        return this.activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getAccountId() {
        return this.accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountCompanyName() {
        return this.accountCompanyName;
    }

    public void setAccountCompanyName(String accountCompanyName) {
        this.accountCompanyName = accountCompanyName;
    }

    public String getAccountTitle() {
        return this.accountTitle;
    }

    public void setAccountTitle(String accountTitle) {
        this.accountTitle = accountTitle;
    }

    /**
     * Parses on each call; returns null when the stored string is null, empty or not in the
     * expected form.
     */
    public Date getDateOfEnrolled() {
        return CaigenUtil.getDateByString(this.dateOfEnrolled);
    }

    /**
     * Formats in UTC, so the stored text ends in Z whatever the device time zone; a null date
     * stores null.
     */
    public void setDateOfEnrolled(Date dateOfEnrolled) {
        this.dateOfEnrolled = CaigenUtil.getStringByDate(dateOfEnrolled);
    }

    public boolean getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(boolean follow) {
        isFollow = follow;
    }

    public CaigenActivityBean getActivityBean() {
        return activityBean;
    }

    public void setActivityBean(CaigenActivityBean activityBean) {
        this.activityBean = activityBean;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAccountRealname() {
        return accountRealname;
    }

    public void setAccountRealname(String accountRealname) {
        this.accountRealname = accountRealname;
    }

    public String getAccountPhoneNumber() {
        return accountPhoneNumber;
    }

    public void setAccountPhoneNumber(String accountPhoneNumber) {
        this.accountPhoneNumber = accountPhoneNumber;
    }

    @Override
    public String toString() {
        // Prints dateOfEnrolled as the stored string, not as a parsed Date.
        return "CaigenActivityParticipantBean [accountUsername=" + accountUsername + ", accountAvatarURL="
                + accountAvatarURL + ", state=" + state + ", accountCompanyName=" + accountCompanyName
                + ", accountTitle=" + accountTitle + ", id=" + id + ", activityId=" + activityId + ", accountId="
                + accountId + ", index=" + index + ", isOwner=" + isOwner + ", isFollow=" + isFollow
                + ", dateOfEnrolled=" + dateOfEnrolled + ", activityBean=" + activityBean + ", authorId=" + authorId
                + ", accountRealname=" + accountRealname + ", accountPhoneNumber=" + accountPhoneNumber + "]";
    }

    /**
     * Binds the imageUrl layout attribute of a SimpleDraweeView to this method.
     */
    @BindingAdapter("imageUrl")
    public static void loadImage(SimpleDraweeView view, String imageUrl) {
        // A null or empty URL makes the view INVISIBLE, so it keeps its layout space; a non-empty
        // one makes it visible again and loads the parsed URI.
        if (!TextUtils.isEmpty(imageUrl)) {
            view.setVisibility(View.VISIBLE);
            Uri uri = Uri.parse(imageUrl);
            view.setImageURI(uri);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }
}
