/*
 * Contract for a web content screen whose loading state a presenter toggles.
 */
package com.normenex.view.news;

import com.normenex.base.BaseView;

public interface CompanyBasicView extends BaseView {

    // 显示内容
    void showWebView(int progress);

    // 隐藏内容
    void hideWebView();

}
