/*
 * Adds moment actions to the collection list callbacks. Praise and favorite receive the row
 * widgets, two ids and a position. Delete, report and the comment bottom dialog take the moment
 * list, an id or a click handler.
 */
package com.normenex.view.mine.moments;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.normenex.MomentItemBinding;
import com.normenex.base.OnClickEvent;
import com.normenex.model.moments.MomentList;
import com.normenex.view.mine.collection.CollectionListView;

import java.util.List;

/**
 * Reuses CollectionListView from the collection package, so any change there also reaches this
 * contract.
 */
public interface MineMomentsView<T> extends CollectionListView<T> {

    void praiseView(MomentItemBinding binding, MomentList model, LinearLayout ll_praise, ImageView iv_praise, String id, String id1,int position);
    void favoriteView(LinearLayout ll_comment, ImageView iv_comment, String id, String id1,int position);

    void reportMomentView(String id);

    void deleteMomentView(List<MomentList> models);

    void dismissBottomDialog();

    void CommentBottonDialog(String momentId, OnClickEvent onClickEvent);
}
