/*
 * Holds paging and selection criteria that are set through setters only: account, limit, skip,
 * fixed, an end marker, and order and states lists. FavoriteRequest and FollowRequest each embed
 * one.
 */
package com.normenex.model.common.filter;

import com.normenex.model.base.BaseResponse;

import java.util.List;

public class Filter extends BaseResponse {
    private String accountId;
    /**
     * The boxed Integer fields stay null until set, so an unset value differs from an explicit 0,
     * unlike the int limit in CommentFilter.
     */
    private Integer limit;
    private Integer skip;
    private Integer fixed;
    private String end;
    private List<String> order;
    private List<String> states;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setSkip(Integer skip) {
        this.skip = skip;
    }

    public void setFixed(Integer fixed) {
        this.fixed = fixed;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show up here.
     */
    public void setOrder(List<String> order) {
        this.order = order;
    }

    public void setStates(List<String> states) {
        this.states = states;
    }
}
