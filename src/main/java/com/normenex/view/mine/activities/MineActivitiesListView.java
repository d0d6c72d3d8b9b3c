/*
 * Generic list callbacks: the adapter always receives ActivityDetailModel items, but toDetailView
 * takes the type parameter T, so each implementer chooses what a detail tap passes.
 */
package com.normenex.view.mine.activities;

import com.normenex.base.BaseView;
import com.normenex.model.activities.ActivityDetailModel;

import java.util.List;

public interface MineActivitiesListView<T> extends BaseView {

    void noMoreLoadingView() ;

    void setAdapterView(List<ActivityDetailModel> list);

    /**
     * Takes the count as a string next to an int size, so the shown count and the list length can
     * differ.
     */
    void setCount(String eventCount, int size);

    void toDetailView(T obj);
}
