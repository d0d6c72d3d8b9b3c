/*
 * Adds moment actions to the generic collection list callbacks. Praise and favorite calls receive
 * the row's layout and image widgets, two id strings and a position. Report, delete, bottom-dialog
 * and account-navigation calls take an id, the moment list, a click handler or a Context.
 */
package com.normenex.view.mine.collection;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.normenex.MomentItemBinding;
import com.normenex.base.OnClickEvent;
import com.normenex.model.moments.MomentList;

import java.util.List;

public interface CollectionMomentsView<T> extends CollectionListView<T> {

    void toAccountHomeView(Context mContext, String accountId, String commentUserIcon);

    /**
     * Unlike favoriteView, this call also receives the row's MomentItemBinding and its MomentList
     * model.
     */
    void praiseView(MomentItemBinding binding, MomentList model, LinearLayout ll_praise, ImageView iv_praise, String id, String id1,int position);
    void favoriteView(LinearLayout ll_comment, ImageView iv_comment, String id, String id1,int position);

    void reportMomentView(String id);

    void deleteMomentView(List<MomentList> models);

    void dismissBottomDialog();

    void CommentBottonDialog(String momentId, OnClickEvent onClickEvent);
}
