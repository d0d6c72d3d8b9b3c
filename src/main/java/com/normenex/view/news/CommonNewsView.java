/*
 * Generic paged list contract shared by list screens, where T is the type of item shown and passed
 * on click.
 */
package com.normenex.view.news;

import com.normenex.base.BaseView;

import java.util.List;

public interface CommonNewsView<T> extends BaseView {

    // 无更多数据View
    void noMoreLoadingView();

    // 设置数据列表View
    void setDataAdapter(List<T> data);

    // 传递条目点击数据
    void toDetailView(T item);

}
