/*
 * Summarises an account: id, name, avatar, company, account type, a WorkInfo and a list of
 * ActionCheck entries, all read-only here.
 */
package com.normenex.model.mine;

import com.normenex.model.base.BaseResponse;
import com.normenex.model.common.ActionCheck;

import java.util.List;

public class Account extends BaseResponse {
    private String id;
    private String name;
    private String avatar;
    private String company;
    private String accountType;
    private WorkInfo jobInfo;
    private List<ActionCheck> checks;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCompany() {
        return company;
    }

    public String getAccountType() {
        return accountType;
    }

    public WorkInfo getJobInfo() {
        return jobInfo;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it alter this account's list.
     */
    public List<ActionCheck> getChecks() {
        return checks;
    }
}
