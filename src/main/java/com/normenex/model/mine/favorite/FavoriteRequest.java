/*
 * Can be built empty and then filled with setLimit, setEnd and setTargetType, or built through the
 * constructor that takes id, actions and a Filter; the two paths set different fields.
 */
package com.normenex.model.mine.favorite;

import com.normenex.model.base.BaseResponse;
import com.normenex.model.common.filter.Filter;

public class FavoriteRequest extends BaseResponse {
    private String id;
    private String[] actions;
    private Filter filter;
    private Integer limit;
    private String end;
    private String targetType;

    public FavoriteRequest() {
    }

    public FavoriteRequest(String id, String[] actions, Filter filter) {
        this.id = id;
        // The array is stored as passed, so later changes the caller makes to it show up here.
        this.actions = actions;
        this.filter = filter;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }
}
