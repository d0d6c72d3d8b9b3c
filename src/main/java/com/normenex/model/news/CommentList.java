/*
 * Holds one comment: its id, text, creation time, author Account, ActionCount and ActionCheck
 * lists, plus a praise count and a praise state. Only praiseCount can be changed after loading;
 * every other field is read-only.
 */
package com.normenex.model.news;

import com.normenex.model.base.BaseResponse;
import com.normenex.model.common.ActionCheck;
import com.normenex.model.common.ActionCount;
import com.normenex.model.mine.Account;

import java.util.List;

public class CommentList extends BaseResponse {
    private String id;
    private String content;
    private String created;
    private Account account;
    private List<ActionCount> actions;
    private List<ActionCheck> checks;
    private int praiseCount;
    /**
     * Kept as a String, not a boolean; this class does not fix its possible values.
     */
    private String praiseState;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCreated() {
        return created;
    }

    public Account getAccount() {
        return account;
    }

    public List<ActionCount> getActions() {
        return actions;
    }

    public List<ActionCheck> getChecks() {
        return checks;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getPraiseState() {
        return praiseState;
    }
}
