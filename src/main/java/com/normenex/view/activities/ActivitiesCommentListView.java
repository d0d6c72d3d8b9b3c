/*
 * Declares the callbacks for a comment list of CommentList items. On top of the CommentListView
 * contract it adds hooks to dismiss or open a bottom dialog, refresh after a delete, report a
 * comment and praise one.
 */
package com.normenex.view.activities;

import android.widget.ImageView;

import com.normenex.base.OnClickEvent;
import com.normenex.databinding.ActivitiesCommentItemBinding;
import com.normenex.model.news.CommentList;
import com.normenex.view.news.CommentListView;

import java.util.List;

public interface ActivitiesCommentListView extends CommentListView<CommentList> {

      void dismissBottomDialog();

      void CommentBottonDialog(String likeCount , OnClickEvent onClickEvent);

      void deleteCommentView(List<CommentList> list);

      void reportCommentView(String type);

      /**
       * Receives the row's data binding and ImageView along with the comment data, so the praised
       * row can be updated in place; the last two strings are passed through as given.
       */
      void praiseComment(ActivitiesCommentItemBinding binding, CommentList data, ImageView imageView, String praiseCommentId, String commentPraise);
}
