/*
 * Extends the generic news list contract for policy items, adding a scroll-to-top request and the
 * filter options a presenter loads.
 */
package com.normenex.view.news;

import com.normenex.model.news.policy.PolicyFilterTypeModel;
import com.normenex.model.news.policy.PolicyModel;

import java.util.List;

public interface AllPolicyTypeView extends CommonNewsView<PolicyModel> {

    // 返回顶部
    void scrollTop();

    // 筛选选项
    void setFilterList(List<PolicyFilterTypeModel.PolicyFilterTypeList> list);
}
