/*
 * Builds a follow payload through setters only: an id, a followState and an embedded Filter, each
 * null until set.
 */
package com.normenex.model.mine.follow;

import com.normenex.model.base.BaseResponse;
import com.normenex.model.common.filter.Filter;

public class FollowRequest extends BaseResponse {
    private Filter filter;
    private String id;
    private String followState;

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFollowState(String followState) {
        this.followState = followState;
    }
}
