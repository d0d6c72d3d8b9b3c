/*
 * Policy detail contract: a presenter toggles the web content, fills the page from a PolicyModel
 * and passes favoreid back after the favorite call.
 */
package com.normenex.view.news;

import com.normenex.base.BaseView;
import com.normenex.model.news.policy.PolicyModel;

public interface PolicyDetailView  extends BaseView {

    // 显示内容
    void showWebView();

    // 隐藏内容
     void hideWebView();

    // 收藏接口相应
    void favoriteView(String favoreid);

    // 设置数据程序加载View
    void setDataView(PolicyModel data);
}
