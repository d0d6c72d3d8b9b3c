/*
 * Generic void callbacks that take a list of T, a single T to open, or no arguments.
 */
package com.normenex.view.mine.homepage;

import com.normenex.base.BaseView;

import java.util.List;

public interface HomePageListView<T> extends BaseView {
    void noMoreLoadingView();
    void setAdapterView(List<T> data);
    void toDetailView(T model);
}
