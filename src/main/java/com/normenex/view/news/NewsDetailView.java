/*
 * Contract for a news article screen that pairs the article body, shown in a web view, with an
 * inline comment section. A presenter sets the article model and icon state and toggles the web
 * content. It also drives commenting: it enables the comment button with a prompt and click
 * handler, and it adds, deletes, reports and praises comments. Finally it can send the user to
 * login, to the full comment list or to a commenter's profile.
 */
package com.normenex.view.news;

import android.content.Context;
import android.widget.ImageView;

import com.normenex.base.BaseView;
import com.normenex.base.OnClickEvent;
import com.normenex.databinding.NewsCommentItemBinding;
import com.normenex.model.news.CommentList;
import com.normenex.model.news.NewsDetailProperty;
import com.normenex.model.news.NewsList;

import java.util.List;

public interface NewsDetailView extends BaseView {

    // 设置数据列表View
    void setDataAdapter(List<CommentList> data);

    // 跳转登录页面View
    void toLoginView();

    // 设置view
    void setView(NewsList model);

    // 添加webView网页数据
    void showWebView();

    // 隐藏加载动画
    void hideWebView();

    // 创建评论成功
    void createCommentSuccessView();

    // 评论按钮样式修改
    void CommentBottomTv(boolean canComment,String promptInfo, OnClickEvent onClickEvent);

    // 跳转完整评论列表View
    void toCommentDetailView();

    // 删除评论View
    void deleteCommentView(List<CommentList> data);

    // 举报评论View
    void reportCommentView(String CommId);

    // 举报/删除dialog
    void CommentBottonDialog(String itemView, OnClickEvent event);

    // 影藏dialog
    void dismissBottomDialog();

    // 对图标的操作
    void setProperty(NewsDetailProperty property);

    // 提示弹框 type = 1
    void askDialog(String str,int type);

    /**
     * 点赞操作
     * commItemView 当前组件分布
     * Gravity 位置
     * type 类型
     * */
    void praiseComment(NewsCommentItemBinding commItemView,CommentList item,ImageView view,String Gravity,String type);

    // 跳转到用户个人页面
    void toAccountHomeView(Context mContext, String userId, String NickName);

    /**
     * Unlike the other comment callbacks here, it carries no comment data, only an int position.
     */
    void changeCommentNum(int pos) ;
}
