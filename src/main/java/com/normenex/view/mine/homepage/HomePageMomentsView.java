/*
 * Adds moment actions to the generic home page list callbacks. Praise and favorite receive the row
 * widgets, two id strings and an int index. Delete, report and bottom-dialog calls take the moment
 * list, an id or a click handler.
 */
package com.normenex.view.mine.homepage;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.normenex.MomentItemBinding;
import com.normenex.base.OnClickEvent;
import com.normenex.model.moments.MomentList;

import java.util.List;

public interface HomePageMomentsView<T> extends HomePageListView<T> {

    /**
     * Only this call also receives the item binding and the MomentList model with the widgets.
     */
    void praiseView(MomentItemBinding binding,MomentList model, LinearLayout ll_praise, ImageView iv_praise, String id, String id1, int i);

    void favoriteView(LinearLayout ll_comment, ImageView iv_comment, String id, String id1, int i);

    void deleteMomentView(List<MomentList> list);

    void reportMomentView(String id);

    void dismissBottomDialog();

    void CommentBottonDialog(String momentId, OnClickEvent onClickEvent);
}
