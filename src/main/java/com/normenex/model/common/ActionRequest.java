/*
 * Request body naming an id and an action, both fixed by the constructor.
 */
package com.normenex.model.common;

import com.normenex.model.base.BaseResponse;

public class ActionRequest extends BaseResponse {
    private String id;
    private String action;

    public ActionRequest(String id, String action) {
        this.id = id;
        this.action = action;
    }
}
