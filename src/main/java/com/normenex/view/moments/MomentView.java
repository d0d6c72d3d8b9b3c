/*
 * Extends BaseView directly rather than a generic list view. It covers list loading, account
 * navigation, per-row praise and favorite updates with widgets and an index, delete and report, a
 * comment bottom dialog with a click handler, detail navigation and login.
 */
package com.normenex.view.moments;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.normenex.MomentItemBinding;
import com.normenex.base.BaseView;
import com.normenex.base.OnClickEvent;
import com.normenex.model.moments.MomentList;

import java.util.List;

public interface MomentView extends BaseView {

    void setDataAdapter(List<MomentList> list);
    void toAccountHomeView(Context mContext, String accountId, String commentUserIcon);
    void noMoreLoadingView();

    /**
     * Only this call also receives the item binding and the MomentList model along with the
     * widgets.
     */
    void praiseView(MomentItemBinding binding,MomentList model, LinearLayout ll_praise, ImageView iv_praise, String id, String id1,int i);
    void favoriteView(LinearLayout ll_comment, ImageView iv_comment, String id, String id1,int i);

    void deleteMomentView(List<MomentList> list);

    void reportMomentView(String id);

    void dismissBottomDialog();

    void CommentBottonDialog(String momentId, OnClickEvent onClickEvent);

    void toDetailView(MomentList model);

    void toLoginView();

}
