/*
 * Carries only the created time of an account action, as a raw string.
 */
package com.normenex.model.common;

import com.normenex.model.base.BaseResponse;

public class AccountAction extends BaseResponse {
    private String created;

    public String getCreated() {
        return created;
    }
}
