/*
 * One void callback hands the implementor a list of TargetTypeCount values.
 */
package com.normenex.view.mine.collection;

import com.normenex.base.BaseView;
import com.normenex.model.common.TargetTypeCount;

import java.util.List;

public interface CollectionMainView extends BaseView {
    void setCount(List<TargetTypeCount> targetTypeCounts);
}
