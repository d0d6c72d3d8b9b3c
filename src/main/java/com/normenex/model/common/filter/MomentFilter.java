/*
 * Holds a limit and a type: the limit is an int that reads 0 when unset, and the type is an
 * Integer that stays null.
 */
package com.normenex.model.common.filter;

import com.normenex.model.base.BaseResponse;

public class MomentFilter extends BaseResponse {
    private int limit;
    private Integer type;

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
