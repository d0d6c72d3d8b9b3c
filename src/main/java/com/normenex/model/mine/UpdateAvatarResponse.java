/*
 * Carries three read-only strings, result, url and msg, with no setters; each reads null when
 * unset.
 */
package com.normenex.model.mine;

import com.normenex.model.base.BaseResponse;

public class UpdateAvatarResponse extends BaseResponse {
    private String result;
    private String url;
    private String msg;

    public String getResult() {
        return result;
    }

    public String getUrl() {
        return url;
    }

    public String getMsg() {
        return msg;
    }
}
