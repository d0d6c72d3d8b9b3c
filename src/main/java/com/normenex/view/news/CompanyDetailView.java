/*
 * Company detail contract: the presenter fills the header from a profile and reports follow state
 * as two strings.
 */
package com.normenex.view.news;

import com.normenex.base.BaseView;
import com.normenex.model.mine.company.CompanyProfile;

public interface CompanyDetailView extends BaseView {

    // 设置设置头部数据展示
    void setDataView(CompanyProfile model);

    // 关注isfollow ，0为收藏，1为取消收藏
    void setFollowView(String isFollow, String isDef);
}
