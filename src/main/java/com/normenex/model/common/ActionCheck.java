/*
 * Holds a check string and a state string; only state has a setter, so it alone can be changed
 * locally.
 */
package com.normenex.model.common;

import com.normenex.model.base.BaseResponse;

public class ActionCheck extends BaseResponse {
    private String check;
    private String state;

    public String getCheck() {
        return check;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
