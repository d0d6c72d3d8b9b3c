/*
 * Describes a follow record with a settable state and a read-only created string.
 */
package com.normenex.model.mine.follow;

import com.normenex.model.base.BaseResponse;

public class Follow extends BaseResponse {
    private String state;
    private String created;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCreated() {
        return created;
    }
}
