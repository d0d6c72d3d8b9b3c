/*
 * Comment list contract for a news item that adds several actions on top of CommentListView:
 * deleting and reporting comments, a report/delete bottom dialog and its dismissal, a prompt
 * dialog, and praising a single comment row.
 */
package com.normenex.view.news;

import android.widget.ImageView;

import com.normenex.base.OnClickEvent;
import com.normenex.databinding.NewsCommentItemBinding;
import com.normenex.model.news.CommentList;

import java.util.List;

/**
 * Fixing T to CommentList means the inherited setDataAdapter receives comment pages.
 */
public interface NewsCommentView extends CommentListView<CommentList> {

    // 删除评论View
    void deleteCommentView(List<CommentList> data);

    // 举报评论View
    void reportCommentView(String CommId);

    // 举报/删除dialog
    void CommentBottonDialog(String itemView, OnClickEvent event);

    // 影藏dialog
    void dismissBottomDialog();

    // 提示弹框 type = 1
    void askDialog(String str, int type);

    /**
     * 点赞操作
     * commItemView 当前组件分布
     * Gravity 位置
     * type 类型
     * */
    void praiseComment(NewsCommentItemBinding commItemView,CommentList item,ImageView view,String Gravity,String type);
}
