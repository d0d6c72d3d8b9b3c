/*
 * Drives the news detail screen: it loads the article page into a WebView, fetches the article,
 * its favorite and praise properties and its comment list through NetWorkMainApi, and passes each
 * result to NewsDetailView. Network callbacks share the comment list mlists: getComment replaces
 * it, CreateComment prepends to it and deleteComment removes from it, each before handing it to
 * the view's adapter. getItem and getComment store the ids that onRrefresh reuses, so they must
 * have run for a refresh to re-request the same article. Share actions are forwarded to the
 * listener given at construction.
 */
package com.normenex.presenter.news;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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
import com.normenex.databinding.NewsCommentItemBinding;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.base.ResultResponse;
import com.normenex.model.common.ActionResult;
import com.normenex.model.news.CommentList;
import com.normenex.model.news.CommentListModel;
import com.normenex.model.news.NewsDetailProperty;
import com.normenex.model.news.NewsList;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.ui.mine.collection.CollectionNewsFragment;
import com.normenex.utils.IsSomeUtil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.news.NewsDetailView;
import com.normenex.widget.sharepop.NewsSharePop;

import java.util.ArrayList;
import java.util.List;

public class NewsDetailPresenter extends BasePresenter<NewsDetailView> {
    private NewsDetailView view;
    private Context context;
    /**
     * Comment items currently shown. It is created empty here and shared by every comment
     * callback, so positions passed to itemClickFun index into it.
     */
    private List<CommentList> mlists;
    private NewsSharePop.ShareClickListener mListener;
    /**
     * Set by getItem; onRrefresh re-requests the article only when this is non-empty.
     */
    private String news_id;
    private WebViewClient webViewClient;
    /**
     * Last arguments to getComment, reused by onRrefresh for both the comment list and the extras
     * request.
     */
    private String id, type;

    public NewsDetailPresenter(Context context, NewsDetailView view, NewsSharePop.ShareClickListener mListener) {
        this.context = context;
        this.view = view;
        this.mListener = mListener;
        mlists = new ArrayList<>();
    }

    /**
     * Installs a client that keeps the page hidden until a load finishes without a main-frame
     * connection error, then applies the settings and starts loading weburl. The progress bar
     * shown first is hidden again by onPageFinished or by a handled error.
     */
    public void onLoadWebUrl(final Context context, WebView webView, String weburl) {
        view.showLoadingProgressBar(false, "");
        webViewClient = new WebViewClient() {
            // Reset on each page start and set by the error callbacks, so onPageFinished can tell
            // a failed load from a good one.
            private boolean loadFailed;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No installed app handles this link; the article stays.
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Hiding the WebView at page start keeps partial content out of view until
                // onPageFinished decides whether to show it.
                NewsDetailPresenter.this.view.hideWebView();
                loadFailed = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                NewsDetailPresenter.this.view.hideLoadingProgressBar();
                // onPageFinished also fires after a failed load, so connectivity is checked again
                // before revealing the page; offline or after a failed load, the retry view is
                // shown instead.
                if (!loadFailed && IsSomeUtil.isNetworkAvailable(context)) {
                    NewsDetailPresenter.this.view.showWebView();
                } else {
                    NewsDetailPresenter.this.view.hideWebView();
                    NewsDetailPresenter.this.view.showNoView(-1, "网络不给力,请点击刷新重试");
                }
            }

            @Override
            //Android6之前的回调
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {//连接失败、超时或找不到主机时隐藏网页
                // Only host lookup, timeout and connection errors mark the load as failed; other
                // error codes leave the page to be shown when it finishes.
                if (errorCode == WebViewClient.ERROR_HOST_LOOKUP || errorCode == WebViewClient.ERROR_TIMEOUT || errorCode == WebViewClient.ERROR_CONNECT) {
                    loadFailed = true;

                    NewsDetailPresenter.this.view.hideLoadingProgressBar();
                    NewsDetailPresenter.this.view.hideWebView();
                }
            }

            @Override
            @TargetApi(23)
            //Android6之后的回调
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError rerr) {
                // Sub-resource errors, such as a missing image, are ignored. Main-frame errors are
                // passed to the older callback, so both API levels share one handling path.
                if (request.isForMainFrame()) {
                    onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), request.getUrl().toString());
                }
            }
        };
        webView.setWebViewClient(webViewClient);

        WebSettings webset = webView.getSettings();
        webset.setJavaScriptEnabled(true);
        webset.setUseWideViewPort(true);
        webset.setLoadWithOverviewMode(true);
        webView.setInitialScale(100);
        webView.loadUrl(weburl);

    }

    public void getNewsExtras(final String id) {
        // Fetches the article's favorite and praise state. The view is updated only when the
        // result string is success and data is present; a failure shows the retry view.
        NetWorkMainApi.getNewsDetailProperty(id, new BaseCallBackResponse<ResultResponse<NewsDetailProperty>>(context, false) {
            @Override
            public void onSuccess(ResultResponse<NewsDetailProperty> result) {
                super.onSuccess(result);
                if (result.getResult().equals("success") && result.getData() != null) {
                    view.setProperty(result.getData());
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.showNoView(-1, "网络不给力,请点击刷新重试");
            }
        });
    }

    public void getItem(String news_id) {
        this.news_id = news_id;
        // A successful response clears any retry view before the article is shown.
        NetWorkMainApi.getNewsDetail(news_id, new BaseCallBackResponse<ResultResponse<NewsList>>(context, false) {
            @Override
            public void onSuccess(ResultResponse<NewsList> newsListResultResponse) {
                super.onSuccess(newsListResultResponse);
                view.hideNoView();
                view.setView(newsListResultResponse.getData());
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.showNoView(-1, "网络不给力,请点击刷新重试");
            }
        });
    }


    //点击红心、收藏刷新
    public void favoriteNews(String id, final String action, final NewsDetailProperty newsDetailProperty) {
        // On success, newsDetailProperty is changed locally rather than fetched again. Action 1
        // sets the favorite state to 1. Any other action sets it to 0 and raises
        // CollectionNewsFragment.isCancel, a static flag read outside this class.
        NetWorkMainApi.favoriteNews(id, new BaseCallBackResponse<ActionResult>(context, true) {
            @Override
            public void onSuccess(ActionResult result) {
                super.onSuccess(result);
                if (action.equals("1")) {
                    newsDetailProperty.setFavoriteState("1");
                } else {
                    newsDetailProperty.setFavoriteState("0");
                    CollectionNewsFragment.isCancel = true;
                }
                ToastTextUtil.ToastTextShort(context, result.getMsg());
                view.setProperty(newsDetailProperty);
            }
        });
    }

    public void praiseNews(String id, final String action, final NewsDetailProperty newsDetailProperty) {
        NetWorkMainApi.praiseNews(id, new BaseCallBackResponse<ActionResult>(context, true) {
            @Override
            public void onSuccess(ActionResult result) {
                super.onSuccess(result);
                // The count moves by one in step with the state. For example, count 7 with action
                // 1 becomes 8 with state 1, and with any other action it becomes 6 with state 0.
                // The server message is toasted whether or not the result is success.
                if (result.getResult().equals("success")) {
                    if (action.equals("1")) {
                        newsDetailProperty.setPraiseState("1");
                        newsDetailProperty.setPraiseCount(newsDetailProperty.getPraiseCount() + 1);
                    } else {
                        newsDetailProperty.setPraiseState("0");
                        newsDetailProperty.setPraiseCount(newsDetailProperty.getPraiseCount() - 1);
                    }
                    view.setProperty(newsDetailProperty);
                }
                ToastTextUtil.ToastTextShort(context, result.getMsg());
            }
        });
    }

    //评论相关--获取评论列表
    public void getComment(String id, String type) {
        this.id = id;
        this.type = type;
        // Passes null and 0 along with the id and type. The list is replaced only when items come
        // back, so a response without items keeps the earlier comments, yet the adapter, footer
        // and count are still refreshed.
        NetWorkMainApi.getNewsCommentList(null, id, type, 0, new BaseCallBackResponse<ResultResponse<CommentListModel.CommentListNewsResponse>>(context, false) {
            @Override
            public void onSuccess(ResultResponse<CommentListModel.CommentListNewsResponse> commentListResponse) {
                super.onSuccess(commentListResponse);
                view.hideNoView();
                if (commentListResponse.getData().getItems() != null) {
                    if (mlists != null) {
                        mlists.clear();
                    }
                    mlists.addAll(commentListResponse.getData().getItems());
                }
                view.setDataAdapter(mlists);
                ChageBottomText(mlists);
                view.changeCommentNum(commentListResponse.getData().getCount());
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.showNoView(-1, "网络不给力,请点击刷新重试");
            }
        });
    }

    //切换评论底部文字显示
    public void ChageBottomText(List<CommentList> caigenNewsCommentBeen) {
        // Picks the footer under the comment list from its size: 0 gives the empty prompt with no
        // handler, more than 5 gives a clickable link to the full comment screen, and 1 to 5 says
        // that all comments are shown.
        if (caigenNewsCommentBeen.size() == 0) {
            view.CommentBottomTv(true, "暂无评论，快来说两句", null);
        } else {
            if (caigenNewsCommentBeen.size() > 5) {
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
    }

    //去往评论列表
    public void toCommentListView() {
        view.toCommentDetailView();
    }

    ////////////////////////////////////界面分享///////////////////////////////////////////////
    public void ShareWX() {
        // Each share method forwards to the matching listener callback; ShareWB maps to ShareXLWB.
        mListener.ShareWX();
    }

    public void SharePYQ() {
        mListener.SharePYQ();
    }

    public void ShareQZone() {
        mListener.ShareQZone();
    }

    public void ShareQQ() {
        mListener.ShareQQ();
    }

    public void ShareWB() {
        mListener.ShareXLWB();
    }

    //进行评论
    public void CreateComment(String id, String content) {
        // A logged-out user is sent to login before content is checked. Empty content only shows a
        // toast, and nothing is sent.
        if (!YICApplication.getLoginState()) {
            view.toLoginView();
        } else {
            if (!TextUtils.isEmpty(content)) {
                NetWorkMainApi.createNewsComment(id, content, new BaseCallBackResponse<ResultResponse<CommentListModel.CommentResponse>>(context, true) {

                    @Override
                    public void onSuccess(ResultResponse<CommentListModel.CommentResponse> commentList) {
                        super.onSuccess(commentList);
                        if (commentList.getResult().equals("success")) {

                            // The new comment goes first, and the footer is chosen before the list
                            // is cut back. For example, a list of 5 becomes 6, so the footer
                            // offers the full list, and then the last item is dropped so 5 stay
                            // shown.
                            mlists.add(0, commentList.getData().getComment());
                            ChageBottomText(mlists);
                            if (mlists.size() > 5) {
                                mlists.remove(mlists.size() - 1);
                            }
                            view.setDataAdapter(mlists);
                            view.createCommentSuccessView();


                        } else {
                            ToastTextUtil.ToastTextShort(context, commentList.getMsg());
                        }
                    }
                });
            } else {
                ToastTextUtil.ToastTextShort(context, "请输入评论内容");
            }
        }
    }

    //评论点赞
    public void praiseComment(final NewsCommentItemBinding itemBinding, final CommentList item, final ImageView newsDetailCommentPraise, String id, final String action) {
        // The server message is toasted and the view updates the given row binding and icon. The
        // action is passed through unchanged, so any local state change is left to the view.
        NetWorkMainApi.CommentPraise(id, new BaseCallBackResponse<ActionResult>(context, false) {
            @Override
            public void onSuccess(ActionResult result) {
                super.onSuccess(result);
                ToastTextUtil.ToastTextShort(context, result.getMsg());
                view.praiseComment(itemBinding, item, newsDetailCommentPraise, id, action);
            }
        });
    }

    //弹出删除或举报按钮
    public void itemClickFun(final int position) {
        String funName;
        OnClickEvent clickEvent;
        //判断是不是当前用户的评论
        if (mlists.get(position).getAccount().getId().equals(YICApplication.accountInfo.getId())) {
            funName = "删除";
            clickEvent = new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    view.askDialog(mlists.get(position).getId(), position);
                }
            };
        } else {
            funName = "举报";
            clickEvent = new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    view.reportCommentView(mlists.get(position).getId());
                }
            };
        }
        view.CommentBottonDialog(funName, clickEvent);
    }

    //发送举报评论请求
    public void reportComment(String id, String reason) {
        NetWorkMainApi.CommentReport(id, reason, new BaseCallBackResponse<ActionResult>(context, false) {
            @Override
            public void onSuccess(ActionResult reportResponse) {
                super.onSuccess(reportResponse);
                ToastTextUtil.ToastTextShort(context, "举报成功");
                view.dismissBottomDialog();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // Only a 410 status whose message is the duplicate-report text is treated as
                // already reported and closes the dialog. Other failures leave the dialog open
                // after the base handling.
                if (errorModel.getStatusCode() == 410) {
                    if (errorModel.getMessage().equals("report twice denied")) {
                        ToastTextUtil.ToastTextShort(context, "您的举报正在受理中...");
                        view.dismissBottomDialog();
                    }
                }
            }
        });
    }

    //删除评论
    public void deleteComment(String id, final int position) {
        NetWorkMainApi.CommentDelete(id, new BaseCallBackResponse<ActionResult>(context, false) {

            @Override
            public void onSuccess(ActionResult actionState) {
                super.onSuccess(actionState);
                // On success, the adapter and the view both get the shortened list; a non-success
                // result only shows the server message.
                if (actionState.getResult().equals("success")) {
                    // Removes the comment with the deleted id, wherever it now sits in the list.
                    for (int i = 0; i < mlists.size(); i++) {
                        if (id.equals(mlists.get(i).getId())) {
                            mlists.remove(i);
                            break;
                        }
                    }
                    view.setDataAdapter(mlists);
                    view.deleteCommentView(mlists);
                } else {
                    ToastTextUtil.ToastTextShort(context, actionState.getMsg());
                }
            }
        });
    }

    @Override
    public void onRrefresh() {
        super.onRrefresh();
        // Re-runs the comment and extras requests with the id stored by getComment. The article is
        // requested again only if getItem stored an id.
        getComment(id, type);
        getNewsExtras(id);
        if (!TextUtils.isEmpty(news_id)) {
            getItem(news_id);
        }
    }
}
