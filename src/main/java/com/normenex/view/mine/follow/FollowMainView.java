/*
 * One void callback hands the implementor a list of ActionCount values.
 */
package com.normenex.view.mine.follow;

import com.normenex.base.BaseView;
import com.normenex.model.common.ActionCount;

import java.util.List;

public interface FollowMainView extends BaseView {
    void setCount(List<ActionCount> actionCounts);
}
