/*
 * Describes one company news entry as three read-only strings, type, time and desc, each null when
 * unset.
 */
package com.normenex.model.mine.company;

import com.normenex.model.base.BaseResponse;

public class CompanyNews extends BaseResponse {
    private String type;
    private String time;
    private String desc;

    public String getType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public String getDesc() {
        return desc;
    }
}
