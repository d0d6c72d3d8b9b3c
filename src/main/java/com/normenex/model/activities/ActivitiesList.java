/*
 * Carries one activity as listed in ActivityListResponse, a shorter form of ActivityDetailModel
 * with the same field names; it exposes only getters.
 */
package com.normenex.model.activities;

import com.normenex.model.base.BaseResponse;
import com.normenex.model.common.Location;

import java.util.List;

public class ActivitiesList extends BaseResponse {
    private String id;
    private String title;
    private String cover;
    private String content;
    private String state;
    /**
     * Start and end are kept as raw strings; any parsing or formatting is left to the caller.
     */
    private String startOfActivity;
    private String endOfActivity;
    private Location location;
    /**
     * Sponsors come as a list of strings, not objects.
     */
    private List<String> sponsor;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getContent() {
        return content;
    }

    public String getState() {
        return state;
    }

    public String getStartOfActivity() {
        return startOfActivity;
    }

    public String getEndOfActivity() {
        return endOfActivity;
    }

    public Location getLocation() {
        return location;
    }

    public List<String> getSponsor() {
        return sponsor;
    }
}
