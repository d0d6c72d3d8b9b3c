package com.normenex.view.news;

import com.normenex.base.BaseView;
import com.normenex.model.mine.company.CompanyProfile;

import java.util.List;

/**
 *  企业分类列表
 * */
public interface CompanyTypeListView extends BaseView {
    // 无更多数据View
    void noMoreLoadingView();
    // 设置数据列表View
    void setDataAdapter(List<CompanyProfile> data);
    // 传递条目点击数据
    void toDetailView(CompanyProfile item);
}
