/*
 * Declares the callbacks an activity detail screen receives. It shows an ActivityDetailModel,
 * fills lists of Account and CommentList items, and toggles a web view. It also drives comment,
 * favorite and enrollment state, and navigates to login, sign, account home or comment detail. It
 * extends BaseView directly, so it repeats the comment callbacks of ActivitiesCommentListView with
 * the same signatures instead of inheriting them.
 */
package com.normenex.view.activities;

import android.content.Context;
import android.widget.ImageView;

import com.normenex.base.BaseView;
import com.normenex.base.OnClickEvent;
import com.normenex.databinding.ActivitiesCommentItemBinding;
import com.normenex.model.activities.ActivityDetailModel;
import com.normenex.model.mine.Account;
import com.normenex.model.news.CommentList;

import java.util.List;

public interface ActivitiesDetailView extends BaseView {
    void EnroView(String accountId);

    void CommentBottonDialog(String likeCount, OnClickEvent onClickEvent) ;

    void praiseComment(ActivitiesCommentItemBinding binding, CommentList data, ImageView imageView, String praiseCommentId, String commentPraise);

    void deleteCommentView(List<CommentList> list) ;

    void setActivityData(ActivityDetailModel activityList);

    void setEnroAdapter(List<Account> accounts);

    void setDataAdapter(List<CommentList> commentLists);

    /**
     * Takes an int scroll position; hideWebView is its counterpart and takes nothing.
     */
    void showWebView(int scrollY);

    void hideWebView();

    /**
     * Takes a focus flag and a count string along with an OnClickEvent, the same click type
     * CommentBottonDialog receives.
     */
    void CommentBottomTv(boolean isFocus, String conutShow , OnClickEvent onClickEvent);

    void NoEnroList();

    void setEnroNum(ActivityDetailModel activityList);

    void toAccountHomeView(Context context, String type, String accountId);

    void UnClickView(String status);

    void reportActivityView(ActivityDetailModel activityList);

    void reportCommentView(String type);

    void dismissBottomDialog() ;

    void toSignView(String type, ActivityDetailModel activityList);

    void unEnroView(String status);

    void toCommentDetailView();

    void createCommentSuccessView();

    void favoriteView();

    void unfavoriteView();

    void toLoginView();
}
