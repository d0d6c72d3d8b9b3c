/*
 * Two void callbacks: one receives a list of nested DreamCardOrder entries, and the other takes no
 * arguments.
 */
package com.normenex.view.mine.dreamcard;

import com.normenex.base.BaseView;
import com.normenex.model.mine.DreamCardOrderModel;

import java.util.List;

public interface CardMoneyDetailView extends BaseView {
    void setDataAdapter(List<DreamCardOrderModel.DreamCardOrder> list);
    void noMoreLoadingView();
}
