/*
 * One step of an activity, as listed in ActivityDetailModel.process: its text and its start time
 * as a raw string.
 */
package com.normenex.model.activities;

import com.normenex.model.base.BaseResponse;

public class ActivityProcess extends BaseResponse {
    private String content;
    private String start;

    public String getContent() {
        return content;
    }

    public String getStart() {
        return start;
    }
}
