/*
 * Drives an activity detail screen by fetching the activity, its enrolled users and its first
 * comments page from NetWorkMainApi and pushing each result into ActivitiesDetailView. getDetail
 * maps the activity state code and the user's enrollment and sign-in codes onto one bottom-button
 * mode: a disabled label, enroll, cancel enrollment or sign in. comment_list is shared state:
 * getComment replaces its contents, CreateComment prepends, deleteComment removes by id, and
 * itemClickFun reads it by position, so positions coming from the view index this list. index
 * holds the server key from the last comment fetch, and removeCacheLis releases it before the next
 * fetch.
 */
package com.normenex.presenter.ativities;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.normenex.base.BasePresenter;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.databinding.ActivitiesCommentItemBinding;
import com.normenex.model.activities.ActivityDetailModel;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.common.ActionRequest;
import com.normenex.model.common.ActionResult;
import com.normenex.model.common.ActionState;
import com.normenex.model.common.ReportModel;
import com.normenex.model.mine.Account;
import com.normenex.model.news.CommentList;
import com.normenex.model.news.CommentListModel;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.IsSomeUtil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.activities.ActivitiesDetailView;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesDetailPresenter extends BasePresenter<ActivitiesDetailView> {

    /**
     * Every callback in this class reports through this reference, which is set once in the
     * constructor.
     */
    private ActivitiesDetailView view;
    private Context context;

    /**
     * The constructor creates this list and nothing reassigns it; getEnroList clears and refills
     * it, so the adapter always receives the same instance.
     */
    private List<Account> enro_list;
    private boolean isShowProgressbar;
    private ArrayList<String> xbdw;
    private ArrayList<String> zbdw;
    private List<CommentList> comment_list;

    private WebViewClient webViewClient;
    /**
     * The key returned with the last comment response; an empty value means getComment has nothing
     * to release.
     */
    private String index;

    public ActivitiesDetailPresenter(ActivitiesDetailView activitiesDetailView, Context context) {
        this.view = activitiesDetailView;
        this.context = context;
        this.enro_list = new ArrayList<>();
        this.comment_list = new ArrayList<>();
        this.index = "";
        this.isShowProgressbar = true;
    }

    /**
     * isFirst = true 第一次进入
     */
    public void getDetail(String id, boolean isFirst) {
        // The spinner appears only on the first call after the flag is armed. Later calls, such as
        // the one unEnro makes after a cancellation, refresh silently unless
        // setIsShowProgressBar(true) re-arms the flag.
        if (isShowProgressbar) {
            view.showLoadingProgressBar(false, "");
            isShowProgressbar = false;
        }
        NetWorkMainApi.getActivityDetail(id, null, new BaseCallBackResponse<ActivityDetailModel>(context, false) {
            @Override
            public void onSuccess(ActivityDetailModel activityDetailModel) {
                super.onSuccess(activityDetailModel);
                view.hideNoView();
                // The full data set is applied only on first entry. Repeat calls refresh only the
                // enrolled count, the favorite icon and the button state.
                if (isFirst) {
                    view.setActivityData(activityDetailModel);
                }
                view.setEnroNum(activityDetailModel);

                // Only the value "1" shows the favorited icon; null or any other value shows the
                // unfavorited icon.
                if (activityDetailModel.getFavoriteCheck() != null && activityDetailModel.getFavoriteCheck().equals("1")) {
                    view.favoriteView();
                } else {
                    view.unfavoriteView();
                }

                // The inline comments label the state codes: 3 enrollment not started, 4
                // enrollment open, 5 enrollment closed, 6 activity in progress, 7 activity ended.
                // Any other code leaves the button as it was. Example: state "5" with signState
                // "0" and enrollment state "1" reaches toSignView.
                if (activityDetailModel.getState().equals("3")) {
                    //报名未开始
                    view.UnClickView("活动未开始");
                } else if (activityDetailModel.getState().equals("4")) {
                    //报名进行中
                    if (activityDetailModel.getEnrollment() != null && !TextUtils.isEmpty(activityDetailModel.getEnrollment().getState()) && !TextUtils.isEmpty(activityDetailModel.getEnrollment().getSignState())) {
                        //登陆
                        if (activityDetailModel.getEnrollment().getSignState().equals("0")) {
                            //未签到
                            if (activityDetailModel.getEnrollment().getState().equals("0")) {
                                //等待审核
                                view.UnClickView("报名审核中");
                            } else if (activityDetailModel.getEnrollment().getState().equals("1")) {
                                //审核成功
                                view.unEnroView("取消报名");
                            } else {
                                // An enrollment state other than "0" or "1" falls through to the
                                // enroll button, so the user is offered enrollment again.
                                view.EnroView("立即参与");
                            }
                        } else {
                            //已签到
                            view.UnClickView("签到成功");
                        }
                    } else {
                        // With no enrollment record, or a blank state or signState, the inline
                        // comment treats the user as not logged in, and the enroll button is
                        // offered.
                        view.EnroView("立即参与");
                    }
                } else if (activityDetailModel.getState().equals("5")) {
                    //报名结束
                    if (activityDetailModel.getEnrollment() != null && !TextUtils.isEmpty(activityDetailModel.getEnrollment().getState()) && !TextUtils.isEmpty(activityDetailModel.getEnrollment().getSignState())) {
                        //登陆
                        if (activityDetailModel.getEnrollment().getSignState().equals("0")) {
                            //未签到
                            if (activityDetailModel.getEnrollment().getState().equals("0")) {
                                //等待审核
                                view.UnClickView("报名审核中");
                            } else if (activityDetailModel.getEnrollment().getState().equals("1")) {
                                // In both state 5 and state 6, only an approved user who has not
                                // yet signed in gets the sign-in button, and the model is passed
                                // along for the sign-in step.
                                view.toSignView("立即签到", activityDetailModel);
                            } else {
                                view.UnClickView("报名结束");
                            }
                        } else {
                            //已签到
                            view.UnClickView("签到成功");
                        }
                    } else {
                        view.UnClickView("报名结束");
                    }
                } else if (activityDetailModel.getState().equals("6")) {
                    //活动进行中
                    if (activityDetailModel.getEnrollment() != null && !TextUtils.isEmpty(activityDetailModel.getEnrollment().getState()) && !TextUtils.isEmpty(activityDetailModel.getEnrollment().getSignState())) {
                        //登陆
                        if (activityDetailModel.getEnrollment().getSignState().equals("0")) {
                            //未签到
                            if (activityDetailModel.getEnrollment().getState().equals("0")) {
                                //等待审核
                                view.UnClickView("报名审核中");
                            } else if (activityDetailModel.getEnrollment().getState().equals("1")) {
                                view.toSignView("立即签到", activityDetailModel);
                            } else {
                                view.UnClickView("活动进行中");
                            }
                        } else {
                            view.UnClickView("签到成功");
                        }
                    } else {
                        view.UnClickView("活动进行中");
                    }
                } else if (activityDetailModel.getState().equals("7")) {
                    //活动结束
                    view.UnClickView("活动已结束");
                }
                // Runs after the button is chosen and also runs when no spinner was shown, because
                // hiding is unconditional.
                view.hideLoadingProgressBar();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.hideLoadingProgressBar();
                // A failure replaces the content with the no-data view and a retry message, using
                // the same -1 code as the other network failures in this file.
                view.showNoView(-1, "网络不给力，请刷新重试");
            }
        });
    }

    /**
     * 加载活动详情网页，页面内点击的链接交给外部应用打开
     *
     * @param context
     * @param webView
     * @param weburl
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void onLoadWebUrl(final Context context, final WebView webView, String weburl) {
        // Every navigation from inside the page goes to an external app through ACTION_VIEW, and
        // returning true stops the WebView loading it itself. If no app handles the URI,
        // the link is ignored.
        webViewClient = new WebViewClient() {
            // Reset in onPageStarted, possibly set by a connection-level error, and read in
            // onPageFinished. That order decides whether the finished page is shown.
            private boolean loadFailed;

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, final String s) {
                Uri uri = Uri.parse(s);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // no installed app handles this link
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Hides the page while it loads so that a partial render is never shown;
                // showWebView is called only from onPageFinished.
                ActivitiesDetailPresenter.this.view.hideWebView();
                loadFailed = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The page is shown only when no main-frame connection error was recorded and the
                // network is reachable. The content height is passed so the view can size the
                // WebView.
                if (!loadFailed && IsSomeUtil.isNetworkAvailable(context)) {
                    ActivitiesDetailPresenter.this.view.showWebView(view.getContentHeight());
                } else {
                    ActivitiesDetailPresenter.this.view.hideWebView();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Only host-lookup, connect and timeout failures hide the page. Other error codes
                // leave the page to be shown when it finishes.
                if (errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_CONNECT || errorCode == ERROR_TIMEOUT) {
                    loadFailed = true;
                    ActivitiesDetailPresenter.this.view.hideWebView();
                }
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // The request-based callback is used from API 23 onward and is funnelled into the
                // older signature, so both paths apply the same error filter. Subresource errors
                // are left out, so a failed image does not hide the page.
                if (request.isForMainFrame()) {
                    this.onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
                }
            }
        };
        // The client is installed before loadUrl, so the first load's callbacks already reach it.
        webView.setWebViewClient(webViewClient);
        WebSettings webset = webView.getSettings();
        webset.setJavaScriptEnabled(true);  //开启javacript使用
        webset.setUseWideViewPort(true);  //自适应屏幕大小
        webset.setLoadWithOverviewMode(true);
        webView.setInitialScale(100);   //100%比例显示
        webView.loadUrl(weburl);
    }

    /**
     * 活动收藏或取消收藏
     *
     * @param activity_id
     * @param action
     */
    public void favoriteActivity(String activity_id, String action) {
        // A logged-out user is sent to the login view and no request is made.
        if (!YICApplication.getLoginState()) {
            view.toLoginView();
        } else {
            ActionRequest action_request = new ActionRequest(activity_id, action);
            NetWorkMainApi.favoriteActivity(action_request, new BaseCallBackResponse<ActionResult>(context, true) {
                @Override
                public void onSuccess(ActionResult actionResult) {
                    super.onSuccess(actionResult);
                    // The icon follows the server result rather than the requested action: "0"
                    // means unfavorited, and any other value means favorited.
                    if (actionResult.getResult().equals("0")) {
                        //取消收藏
                        ToastTextUtil.ToastTextShort(context, "取消收藏成功");
                        view.unfavoriteView();
                    } else {
                        //收藏成功
                        ToastTextUtil.ToastTextShort(context, "收藏成功");
                        view.favoriteView();
                    }
                }
            });
        }
    }

    /**
     * 取消活动报名
     *
     * @param activity_id
     */
    public void unEnro(final String activity_id) {
        NetWorkMainApi.ActivityCancelEnro(activity_id, new BaseCallBackResponse<ActionResult>(context, false) {
            @Override
            public void onSuccess(ActionResult result) {
                super.onSuccess(result);
                // Only the literal "success" counts. On success, the detail is refreshed with
                // isFirst false and the enrolled list is reloaded, so both the count and the
                // avatars reflect the cancellation. Otherwise the server message is shown.
                if (result.getResult().equals("success")) {
                    getDetail(activity_id, false);
                    getEnroList(activity_id);
                    ToastTextUtil.ToastTextShort(context, "取消报名成功");
                } else {
                    ToastTextUtil.ToastTextShort(context, result.getMsg());
                }
            }
        });
    }

    /**
     * 获取报名参与用户列表
     *
     * @param activity_id
     */
    public void getEnroList(String activity_id) {
        // The list is cleared before the request, so an empty or failed response leaves it empty
        // while the view shows NoEnroList.
        if (enro_list != null) {
            enro_list.clear();
        }
        NetWorkMainApi.getActivityEnroList(activity_id, new BaseCallBackResponse<List<Account>>(context, false) {
            @Override
            public void onSuccess(List<Account> accounts) {
                super.onSuccess(accounts);
                // A null or empty response shows the no-enrollment view instead of the adapter.
                if (accounts != null && accounts.size() > 0) {
                    enro_list.addAll(accounts);
                    view.setEnroAdapter(enro_list);
                } else {
                    view.NoEnroList();
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.NoEnroList();
            }
        });
    }

    /**
     * 获取第一页评论
     * @param activity_id
     * @param skip
     */
    public void getComment(final String activity_id, String skip){
        // Releases the previous comment key before fetching again, and clears index so each key is
        // released only once.
        if (!TextUtils.isEmpty(index)) {
            removeCacheLis(index);
            index = "";
        }
        NetWorkMainApi.getActivityCommentFirst(activity_id, skip, new BaseCallBackResponse<CommentListModel.CommentListResponse>(context, false) {
            @Override
            public void onSuccess(CommentListModel.CommentListResponse commentListResponse) {
                super.onSuccess(commentListResponse);
                // Stores the new key so that the next getComment call can release it.
                index = commentListResponse.getIndex();
                view.hideNoView();
                // When items is null, the previous comments stay in the list, but the adapter and
                // the bottom text are still refreshed with them.
                if (commentListResponse.getItems() != null){
                    if (comment_list != null) {
                        comment_list.clear();
                    }
                    comment_list.addAll(commentListResponse.getItems());
                }
                view.setDataAdapter(comment_list);
                ChageBottomText(comment_list);
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.showNoView(-1, "网络不给力，请点击刷新重试");
            }
        });
    }

    /**
     * Fire-and-forget release of a server-side comment list; the response body is ignored.
     */
    public void removeCacheLis(String index) {
        NetWorkMainApi.removeActivityList(index, new BaseCallBackResponse<Object>(context, false) {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
            }
        });
    }

    /**
     * The bottom text depends on size. An empty list gives the empty prompt, and only this case
     * passes true as the first argument. More than 5 comments gives a link that opens the comment
     * detail view. One to five comments gives the all-shown text with no click handler. Example: 6
     * comments attach the click handler.
     */
    public void ChageBottomText(List<CommentList> caigenActivityCommentBeen) {
        if (caigenActivityCommentBeen.size() == 0) {
            view.CommentBottomTv(true, "暂无评论，快来说两句", null);
        } else if (caigenActivityCommentBeen.size() > 5) {
            view.CommentBottomTv(false, "点击查看全部评论", new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    view.toCommentDetailView();
                }
            });
        } else {
            view.CommentBottomTv(false, "已显示全部评论", null);
        }
    }

    /**
     * 添加评论
     * @param activity_id
     * @param content_text
     */
    public void CreateComment(final String activity_id, String content_text){
        // A logged-out user is sent to login, and blank content only shows a toast; neither case
        // makes a request.
        if (!YICApplication.getLoginState()){
            view.toLoginView();
        }else{
            if (!TextUtils.isEmpty(content_text)){
                NetWorkMainApi.createActivityComment(activity_id, content_text, new BaseCallBackResponse<CommentList>(context, true) {
                    @Override
                    public void onSuccess(CommentList caigenActivityCommentBean) {
                        super.onSuccess(caigenActivityCommentBean);
                        // Prepends the new comment and computes the bottom text before trimming.
                        // Example: with 5 shown, adding one gives 6, so the view-all link appears,
                        // then the last entry is dropped and 5 remain.
                        comment_list.add(0,caigenActivityCommentBean);
                        ChageBottomText(comment_list);
                        if (comment_list.size() > 5){
                            comment_list.remove(comment_list.size()-1);
                        }
                        view.setDataAdapter(comment_list);
                        view.createCommentSuccessView();
                    }
                });
            }else{
                ToastTextUtil.ToastTextShort(context, "请输入评论内容");
            }
        }
    }

    public void praiseComment(final ActivitiesCommentItemBinding itemBinding, final CommentList bean, final ImageView activityDetailCommentPraise, final String comment_id, final String praise_or_unpraise) {
        ActionRequest action = new ActionRequest(comment_id, praise_or_unpraise);
        NetWorkMainApi.praiseComment(action, new BaseCallBackResponse<ActionResult>(context, false) {
            @Override
            public void onSuccess(ActionResult result) {
                super.onSuccess(result);
                // Passes the row binding, bean, icon and id through unchanged, together with the
                // server result, so the view can update that one row.
                view.praiseComment(itemBinding, bean, activityDetailCommentPraise, comment_id, result.getResult());
            }
        });
    }

    /**
     * 评论列表删除或者举报
     */
    public void itemClickFun(final int position) {
        String funName;
        OnClickEvent clickEvent;
        // Compares the comment author's id with the logged-in account's id: the user's own comment
        // offers delete, and any other comment offers report. position must be valid in
        // comment_list, and YICApplication.accountInfo must be set.
        if (comment_list.get(position).getAccount().getId().equals(YICApplication.accountInfo.getId())) {
            funName = "删除";
            clickEvent = new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    // position is captured when the dialog opens; deleteComment matches by id, so
                    // the removal does not depend on that position.
                    deleteComment(comment_list.get(position).getId(), position);
                }
            };
        } else {
            funName = "举报";
            clickEvent = new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    view.reportCommentView(comment_list.get(position).getId());
                }
            };
        }
        // One bottom dialog serves both cases; only the label and the click action chosen above
        // differ.
        view.CommentBottonDialog(funName, clickEvent);
    }

    /**
     * 举报活动
     * @param bean
     */
    public void reportActivityDialog(final ActivityDetailModel bean) {
        // Opens the same bottom dialog with a single report action that hands the whole activity
        // model to the report view.
        view.CommentBottonDialog("举报", new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                view.reportActivityView(bean);
            }
        });
    }

    /**
     * 举报评论
     * @param comment_id
     * @param type
     */
    public void reportComment(String comment_id, final String type){
        NetWorkMainApi.reportComment(comment_id, type, new BaseCallBackResponse<ReportModel.ReportResponse>(context, false) {
            @Override
            public void onSuccess(ReportModel.ReportResponse reportResponse) {
                super.onSuccess(reportResponse);
                ToastTextUtil.ToastTextShort(context, "举报成功");
                view.dismissBottomDialog();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                //err code is 410 means 已举报过该评论并且在审核中
                if (errorModel.getStatusCode() == 410 && errorModel.getMessage().equals("report twice denied")){
                    ToastTextUtil.ToastTextShort(context, "您的举报正在受理中...");
                    view.dismissBottomDialog();
                }
            }
        });
    }

    /**
     * 删除评论
     * @param comment_id 评论id
     * @param position 评论的位置
     */
    private void deleteComment(String comment_id, final int position){
        NetWorkMainApi.deleteComment(comment_id, new BaseCallBackResponse<ActionState>(context, false) {
            @Override
            public void onSuccess(ActionState actionState) {
                super.onSuccess(actionState);
                // Only state "3" counts as deleted. The entry is found by id and the loop stops at
                // the first match, so a list that shifted after the dialog opened still loses the
                // right comment.
                if (actionState.getState().equals("3")){
                    for (int i = 0; i < comment_list.size(); i++) {
                        if (comment_id.equals(comment_list.get(i).getId())) {
                            comment_list.remove(i);
                            break;
                        }
                    }
                    view.setDataAdapter(comment_list);
                    // The view receives the updated list after the adapter refresh, for example to
                    // update its count or bottom text.
                    view.deleteCommentView(comment_list);
                } else {
                    ToastTextUtil.ToastTextShort(context,"删除失败");
                }
            }
        });
    }

    /**
     * 设置viewpresenter层是否需要加载并显示ProgressBar
     * @param isShow
     */
    public void setIsShowProgressBar(boolean isShow) {
        // Re-arms the one-time spinner for the next getDetail call.
        isShowProgressbar = isShow;
    }
}
