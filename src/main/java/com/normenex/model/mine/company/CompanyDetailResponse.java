/*
 * Wraps a CompanyProfile and a followState string; CompanyProfile also has its own followState,
 * stored separately.
 */
package com.normenex.model.mine.company;

import com.normenex.model.base.BaseResponse;

public class CompanyDetailResponse extends BaseResponse {
    private CompanyProfile profile;
    private String followState;

    public CompanyProfile getProfile() {
        return profile;
    }

    public String getFollowState() {
        return followState;
    }
}
