/*
 * A listing request set once through the constructor, which stores the lists as given without
 * copying them. Nothing is exposed back, since there are no getters or setters.
 */
package com.normenex.model.moments;

import com.normenex.model.base.BaseResponse;
import com.normenex.model.common.filter.Filter;

import java.util.List;

public class MomentListRequest extends BaseResponse {
    private Filter filter;
    private List<String> actions;
    private List<String> checks;
    private String orderType;

    public MomentListRequest(Filter filter, List<String> actions, List<String> checks, String orderType) {
        this.filter = filter;
        this.actions = actions;
        this.checks = checks;
        this.orderType = orderType;
    }
}
