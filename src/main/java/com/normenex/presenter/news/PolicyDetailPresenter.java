/*
 * Backs the policy detail screen: loads the policy record from the server, renders a given URL in
 * a WebView, and toggles the favorite state. The WebView client keeps a failure flag that
 * onPageStarted clears and main-frame connection errors set, and onPageFinished uses it with a
 * network check to choose between the page and the error view. Detail and favorite callbacks
 * report the favorite state to the view as "0", "1", or "net" when it is unknown.
 */
package com.normenex.presenter.news;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.normenex.base.BasePresenter;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.base.ResultResponse;
import com.normenex.model.common.ActionResult;
import com.normenex.model.news.policy.PolicyModel;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.ui.mine.collection.CollectionPolicyFragment;
import com.normenex.utils.IsSomeUtil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.news.PolicyDetailView;

public class PolicyDetailPresenter extends BasePresenter<PolicyDetailView> {

    private Context context;
    private PolicyDetailView view;
    private WebViewClient webViewClient;

    public PolicyDetailPresenter(PolicyDetailView view, Context context){
        this.view=view;
        this.context=context;
    }

    public void onLoadWebUrl(final Context context, WebView mWebView, String mUrl){
        view.showLoadingProgressBar(false, "");
        // Built anew on each call, so every load starts with its own failure flag.
        webViewClient = new WebViewClient() {
            // Set only by timeout, host-lookup and connect errors; other error codes leave the
            // page shown.
            private boolean loadFailed;

            @Override
            public boolean shouldOverrideUrlLoading(WebView web, String url) {
                        // Every navigation inside the page is handed to an external ACTION_VIEW
                        // activity, so links never open in this WebView. A URL with no matching
                        // app is ignored.
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // No app can open this link.
                        }
                        return true;
            }

            @Override
            public void onPageStarted(WebView web, String url, Bitmap favicon) {
                super.onPageStarted(web, url, favicon);
                // Cleared on each navigation so an earlier failure does not hide a later
                // successful reload.
                loadFailed = false;
                view.hideWebView();
            }
            @Override
            public void onPageFinished(WebView web, String url) {
                super.onPageFinished(web, url);
                view.hideLoadingProgressBar();
                // A page that finished without reported errors still shows the error view if the
                // device is offline at that moment.
                if(!loadFailed && IsSomeUtil.isNetworkAvailable(context)){
                    view.showWebView();
                    view.hideNoView();
                } else{
                    view.hideWebView();
                    view.showNoView(-1, "网络不给力,请点击刷新重试");
                }
            }
            @Override
            public void onReceivedError(WebView web, int errorCode,  String description, String failingUrl) {
                // Other codes, such as ERROR_BAD_URL, are ignored and do not mark the load as
                // failed.
                if (errorCode == WebViewClient.ERROR_TIMEOUT|| errorCode == WebViewClient.ERROR_HOST_LOOKUP || errorCode == WebViewClient.ERROR_CONNECT) {
                    loadFailed = true;
                    view.hideLoadingProgressBar();
                    view.hideWebView();
                }
            }
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView web, WebResourceRequest req, WebResourceError rerr) {
                // This overload is also called for subresource errors; only main-frame errors go
                // on to the older overload, so a failed image does not mark the whole page failed.
                if (req.isForMainFrame()) {
                    onReceivedError(web, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
                }
            }
        };
        mWebView.setWebViewClient(webViewClient);
        WebSettings webset=mWebView.getSettings();
        webset.setJavaScriptEnabled(true);  //  支持js
        webset.setUseWideViewPort(true);  // 将图片调整到适合WebView的大小
        webset.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        mWebView.setInitialScale(100);//初始页面是100%显示的
        mWebView.loadUrl(mUrl);
    }

    //获取详情
    public void getDetail(String id){
        NetWorkMainApi.getPolicyDetail(id, new BaseCallBackResponse<ResultResponse<PolicyModel>>(context,false) {
            @Override
            public void onSuccess(ResultResponse<PolicyModel> policyModelResultResponse) {
                super.onSuccess(policyModelResultResponse);
                // A missing body or data is handled like a network failure, and "net" tells the
                // view the favorite state is unknown.
                if (policyModelResultResponse == null || policyModelResultResponse.getData() == null) {
                    view.hideWebView();
                    view.showNoView(-1, "网络不给力,请点击刷新重试");
                    view.favoriteView("net");
                    return;
                }
                view.showWebView();
                view.hideNoView();
                view.setDataView(policyModelResultResponse.getData());
                // Favorite state comes from the server data.
                view.favoriteView(policyModelResultResponse.getData().getFavoriteState());
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.hideWebView();
                view.showNoView(-1, "网络不给力,请点击刷新重试");
                view.favoriteView("net");
            }
        });
    }

    //收藏功能
    public void favoritePolicy(String id, final String state) {
        NetWorkMainApi.favoitePolicy(id, new BaseCallBackResponse<ActionResult>(context, false) {
            @Override
            public void onSuccess(ActionResult actionResult) {
                super.onSuccess(actionResult);
                // The new state is the opposite of the one passed in: "0" becomes "1", any other
                // value becomes "0".
                if(actionResult.getResult().equals("success")){
                    //收藏
                    if(state.equals("0")){
                        view.favoriteView("1");
                    }else{//取消收藏
                        view.favoriteView("0");
                        // Only a successful unfavorite sets this static flag; favoriting leaves it
                        // unchanged.
                        CollectionPolicyFragment.isCancel=true;
                    }
                }
                // The server's message is toasted whether or not the result was success.
                ToastTextUtil.ToastTextShort(PolicyDetailPresenter.this.context, actionResult.getMsg());
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // A failed request shows "net" instead of restoring the previous state, and no
                // toast appears.
                view.favoriteView("net");
           }
        });
    }
}
