/*
 * Holds a reply with one list of PolicyModel items; PolicyLoop has the same shape.
 */
package com.normenex.model.news.policy;

import com.normenex.model.base.BaseResponse;

import java.util.List;

public class PolicyResponse extends BaseResponse {
    private List<PolicyModel> policyList;

    public List<PolicyModel> getPolicyList() {
        return policyList;
    }
}
