/*
 * Generic void callbacks that use an ArrayList of T for loading and after a deletion, and a single
 * T to open.
 */
package com.normenex.view.mine.message;

import com.normenex.base.BaseView;

import java.util.ArrayList;

public interface MessageListView<T> extends BaseView {
    void setDataAdapter(ArrayList<T> ts);

    void toDetailView(T t);

    void successDeleteView(ArrayList<T> ts);
}
