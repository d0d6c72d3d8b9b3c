/*
 * Response model for a user's home page: the account, an untyped tag, the follow relationship, and
 * the followed and follower counts. All five values are set at once by the constructor or one at a
 * time by the setters.
 */
package com.normenex.model.mine;

import com.normenex.model.base.BaseResponse;

public class HomaPageInfoResponse extends BaseResponse{

    /**
     * tag :
     * followState : followed
     * followedCount : 0
     * followerCount : 0
     */

    private Account account;
    /**
     * tag is declared as Object, so callers must check its runtime type before casting it. The
     * sample shows it empty.
     */
    private Object tag;
    /**
     * Kept as a String, so a value other than the two noted is stored unchanged.
     */
    private String followState;//followed是已关注 followed-each-other是相互关注
    private int followedCount;//关注数
    private int followerCount;//粉丝数

    /**
     * This is the only declared constructor, so Java supplies no no-argument one, and any code
     * creating this class must pass all five values.
     */
    public HomaPageInfoResponse(Account account, Object tag, String followState, int followedCount, int followerCount) {
        this.account = account;
        this.tag = tag;
        this.followState = followState;
        this.followedCount = followedCount;
        this.followerCount = followerCount;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public String getFollowState() {
        return followState;
    }

    public void setFollowState(String followState) {
        this.followState = followState;
    }

    public int getFollowedCount() {
        return followedCount;
    }

    public void setFollowedCount(int followedCount) {
        this.followedCount = followedCount;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    @Override
    public String toString() {
        // tag is placed inside quotes through its own toString, so a null tag prints as 'null'.
        return "HomaPageInfoResponse{" +
                "account=" + account +
                ", tag='" + tag + '\'' +
                ", followState='" + followState + '\'' +
                ", followedCount=" + followedCount +
                ", followerCount=" + followerCount +
                '}';
    }
}
