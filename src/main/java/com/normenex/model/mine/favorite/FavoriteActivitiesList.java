/*
 * Pairs an AccountAction with the ActivitiesList it refers to in one BaseResponse subtype; both
 * are set at construction, replaceable through the setters and printed by toString.
 */
package com.normenex.model.mine.favorite;

import com.normenex.model.activities.ActivitiesList;
import com.normenex.model.base.BaseResponse;
import com.normenex.model.common.AccountAction;

public class FavoriteActivitiesList extends BaseResponse {
    private AccountAction action;
    private ActivitiesList activity;

    /**
     * The only constructor, so Java adds no default one; neither argument is checked, so either
     * part may be null and then prints as null.
     */
    public FavoriteActivitiesList(AccountAction action, ActivitiesList activity) {
        this.action = action;
        this.activity = activity;
    }

    public AccountAction getAction() {
        return action;
    }

    public void setAction(AccountAction action) {
        this.action = action;
    }

    public ActivitiesList getActivity() {
        return activity;
    }

    public void setActivity(ActivitiesList activity) {
        this.activity = activity;
    }

    @Override
    public String toString() {
        return "FavoriteActivitiesList{" +
                "action=" + action +
                ", activity=" + activity +
                '}';
    }
}
