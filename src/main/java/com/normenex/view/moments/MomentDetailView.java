/*
 * Extends CommentListView fixed to CommentList. It adds callbacks for the moment itself (praise,
 * favorite, delete, report), for its comments (delete, report, praise), for the praising accounts,
 * and for following. It also shows or hides a no-comment placeholder.
 */
package com.normenex.view.moments;

import android.widget.ImageView;

import com.normenex.base.OnClickEvent;
import com.normenex.databinding.MomentCommentItemBinding;
import com.normenex.model.mine.Account;
import com.normenex.model.moments.MomentList;
import com.normenex.model.news.CommentList;
import com.normenex.view.news.CommentListView;

import java.util.List;

public interface MomentDetailView extends CommentListView<CommentList> {
    void praiseMomentView(ImageView iv_praise, String id, String id1);

    void favoriteView(ImageView iv_comment, String id, String id1);

    void deleteMomentView();

    void deleteCommentView(List<CommentList> models);

    void reportMomentView(String id);

    void reportCommentView(String id);

    void dismissBottomDialog();

    void CommentBottonDialog(String momentId, OnClickEvent onClickEvent);

    void setPraiseAdapter(List<Account> accounts);
    void NoPraise();

    void followView(MomentList momentList,String id,String name);

    void changeBean(MomentList bean);

    @Override
    void setDataAdapter(List<CommentList> list);

    void hideNoCommentView();

    void showNoCommentView();

    @Override
    void toLoginView();

    /**
     * Unlike praiseMomentView, this call receives the comment row's binding and its CommentList
     * model.
     */
    void praiseComment(MomentCommentItemBinding binding, CommentList model, ImageView iv_comment_praise, String s, String id);
}
