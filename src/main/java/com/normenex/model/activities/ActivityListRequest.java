/*
 * Wraps one Filter as a request body; the filter is set only by the constructor and has no getter.
 */
package com.normenex.model.activities;

import com.normenex.model.base.BaseResponse;
import com.normenex.model.common.filter.Filter;

public class ActivityListRequest extends BaseResponse {
    private Filter filter;

    public ActivityListRequest(Filter filter) {
        this.filter = filter;
    }
}
