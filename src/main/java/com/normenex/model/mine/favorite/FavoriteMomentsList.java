/*
 * Holds an AccountAction together with the MomentList it refers to as a BaseResponse subtype,
 * built the same way as the activity variant but naming the second part post.
 */
package com.normenex.model.mine.favorite;

import com.normenex.model.base.BaseResponse;
import com.normenex.model.common.AccountAction;
import com.normenex.model.moments.MomentList;

public class FavoriteMomentsList extends BaseResponse {
    private AccountAction action;
    private MomentList post;

    /**
     * No default constructor exists; neither value is checked, so either may be null.
     */
    public FavoriteMomentsList(AccountAction action, MomentList post) {
        this.action = action;
        this.post = post;
    }

    public AccountAction getAction() {
        return action;
    }

    public void setAction(AccountAction action) {
        this.action = action;
    }

    public MomentList getPost() {
        return post;
    }

    public void setPost(MomentList post) {
        this.post = post;
    }

    @Override
    public String toString() {
        return "FavoriteMomentsList{" +
                "action=" + action +
                ", post=" + post +
                '}';
    }
}
