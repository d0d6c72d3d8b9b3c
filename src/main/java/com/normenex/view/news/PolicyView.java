/*
 * Generic news list contract plus a header whose items share the list's item type T.
 */
package com.normenex.view.news;

import java.util.List;

public interface PolicyView<T> extends CommonNewsView<T>  {

    // 设置头部轮播视图的数据列表View
    void RefreshHeaderView(List<T> list);

    // 隐藏头部视图
    void hideHeaderView();
}
