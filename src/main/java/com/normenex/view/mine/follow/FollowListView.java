/*
 * Generic void callbacks that receive a list of type-T items, a single item to open, or a
 * no-argument signal.
 */
package com.normenex.view.mine.follow;

import com.normenex.base.BaseView;

import java.util.List;

public interface FollowListView<T> extends BaseView {
    void noMoreLoadingView();
    void setDataAdapter(List<T> data);
    void toDetailView(T model);
}
