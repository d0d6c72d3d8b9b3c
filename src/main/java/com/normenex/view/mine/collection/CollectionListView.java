/*
 * Void callbacks that give an implementor a list of type-T items, one item to open, a favorite id
 * by position, and a count.
 */
package com.normenex.view.mine.collection;

import com.normenex.base.BaseView;

import java.util.List;

public interface CollectionListView<T> extends BaseView {
    void noMoreLoadingView();
    void setAdapterView(List<T> data);
    void toDetailView(T model);
    void setItemFavoriteView(int position,String favoriteId);
    void setCount(int count);
}
