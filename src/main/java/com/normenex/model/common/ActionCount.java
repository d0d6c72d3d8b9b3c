/*
 * Pairs an action name with its count; the setter lets the count be changed locally, and it reads
 * 0 if never set.
 */
package com.normenex.model.common;

import com.normenex.model.base.BaseResponse;

public class ActionCount extends BaseResponse {
    private String action;
    private int count;

    public String getAction() {
        return action;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
