/*
 * Carries only a limit; as a primitive int, it is 0 until set.
 */
package com.normenex.model.common.filter;

import com.normenex.model.base.BaseResponse;

public class CommentFilter extends BaseResponse {
    private int limit;

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
