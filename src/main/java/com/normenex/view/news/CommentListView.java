/*
 * Generic comment list contract: a presenter pages comments into the list, signals the last page,
 * and sends the user to login or to a commenter's profile.
 */
package com.normenex.view.news;

import android.content.Context;

import com.normenex.base.BaseView;

import java.util.List;

public interface CommentListView<T> extends BaseView {

    // 无更多数据
    void noMoreLoadingView();

    // 设置数据列表View
    void setDataAdapter(List<T> data);

    // 跳转登录页面View
    void toLoginView();

    // 创建评论成功
    void createCommentSuccessView();

    // 跳转个人信息页面
    void toAccountHomeView(Context mContext, String userId, String NickName);
}
