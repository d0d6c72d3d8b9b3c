/*
 * Carries the single state string of an action.
 */
package com.normenex.model.common;

import com.normenex.model.base.BaseResponse;

public class ActionState extends BaseResponse {
    private String state;

    public String getState() {
        return state;
    }
}
