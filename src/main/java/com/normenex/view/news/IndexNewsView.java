/*
 * Contract for the news home list: a presenter fills paged items, ends paging, opens a detail
 * page, and refreshes or hides a header built from its own NewsList items.
 */
package com.normenex.view.news;

import com.normenex.base.BaseView;
import com.normenex.model.news.NewsList;

import java.util.List;

public interface IndexNewsView extends BaseView {

    // 设置数据列表View
    void setDataAdapter(List<NewsList> list);

    // 无更多数据动画View
    void noMoreLoadingView();

    // 跳转至详细页
    void toDetailView(NewsList item);

    // 隐藏头部View
    void hideHeaderView();

    // 刷新头部View
     void RefreshHeaderView(List<NewsList> headerList);


}
