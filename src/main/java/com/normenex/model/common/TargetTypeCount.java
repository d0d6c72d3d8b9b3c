/*
 * Pairs a target type string with an int count, both read-only here; an unset count reads as 0.
 */
package com.normenex.model.common;

import com.normenex.model.base.BaseResponse;

public class TargetTypeCount extends BaseResponse {
    private String targetType;
    private int count;

    public String getTargetType() {
        return targetType;
    }

    public int getCount() {
        return count;
    }
}
