/*
 * Paged list contract for company activities, through which a presenter supplies pages, ends
 * paging and opens an item's detail.
 */
package com.normenex.view.news;

import com.normenex.base.BaseView;
import com.normenex.model.activities.ActivitiesList;

import java.util.List;

public interface CompanyActivityView extends BaseView {

    // 无更多数据View
    void noMoreLoadingView();

    // 设置数据列表View
    void setAdapterView(List<ActivitiesList> list);

    // 跳转详情页面
    void toDetailView(ActivitiesList list);
}
