/*
 * Display contract for an about-style screen. A presenter uses these callbacks to push grouped
 * list data, an item's message and title for its detail view, and the policy entries shown in a
 * dialog.
 */
package com.normenex.view.news;

import com.normenex.base.BaseView;
import com.normenex.model.news.AboutGroupBean;
import com.normenex.model.news.policy.PolicyModel;

import java.util.List;

public interface AboutCommonView extends BaseView {

    // 设置适配器列表View
    void setAdapter(List<AboutGroupBean> list);

    // 传递条目点击数据
    void toDetailView(String itemMsg, String childTitle);

    /**
     *   添加dialog展示固定文本
     * */
     void setPolicyContent(List<PolicyModel> list);

}
