/*
 * Outcome of an action as a result string and a msg string, read only.
 */
package com.normenex.model.common;

import com.normenex.model.base.BaseResponse;

public class ActionResult extends BaseResponse {
    private String result;
    private String msg;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
