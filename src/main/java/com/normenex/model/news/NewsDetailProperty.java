/*
 * Holds a news item's read and praise counts and its favorite and praise states, the states as
 * strings, in a BaseResponse subtype; it can be filled through setters after the empty constructor
 * or all at once through the four-argument one.
 */
package com.normenex.model.news;

import com.normenex.model.base.BaseResponse;

public class NewsDetailProperty extends BaseResponse {
    /**
     * A plain int with no range check, so the setter accepts negative values.
     */
    private int readCount;
    private int praiseCount;
    private String favoriteState;
    private String praiseState;

    /**
     * Leaves both counts at 0 and both states null until they are set.
     */
    public NewsDetailProperty() {
    }

    public NewsDetailProperty(
            int readCount,
            int praiseCount,
            String favoriteState,
            String praiseState) {
        this.readCount = readCount;
        this.praiseCount = praiseCount;
        this.favoriteState = favoriteState;
        this.praiseState = praiseState;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getFavoriteState() {
        return favoriteState;
    }

    public void setFavoriteState(String favoriteState) {
        this.favoriteState = favoriteState;
    }

    public String getPraiseState() {
        return praiseState;
    }

    public void setPraiseState(String praiseState) {
        this.praiseState = praiseState;
    }

    @Override
    public String toString() {
        // Quotes the states but not the counts, so a null praiseState prints as praiseState='null'
        // while readCount 3 prints as readCount=3.
        return "NewsDetailProperty{" +
                "readCount=" + readCount +
                ", praiseCount=" + praiseCount +
                ", favoriteState='" + favoriteState + '\'' +
                ", praiseState='" + praiseState + '\'' +
                '}';
    }
}
