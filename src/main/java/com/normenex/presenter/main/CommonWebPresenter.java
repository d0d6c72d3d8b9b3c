/*
 * Sets up a WebView to show one page and reports its loading state to CommonWebView. A new
 * WebViewClient is created for each load. It sends every link navigation to an external app
 * through an ACTION_VIEW intent and keeps the progress bar until the page finishes. When the
 * network is down, or the main frame fails with a connection, timeout or host-lookup error, it
 * switches to the no-content view with a retry message. A loadFailed flag, reset on each page
 * start, stops onPageFinished from hiding that error view.
 */
package com.normenex.presenter.main;

import android.annotation.TargetApi;
import android.app.Activity;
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
import com.normenex.utils.IsSomeUtil;
import com.normenex.view.main.CommonWebView;

public class CommonWebPresenter extends BasePresenter<CommonWebView> {
    private CommonWebView view;
    private Context context;
    private WebViewClient webViewClient;

    public CommonWebPresenter(CommonWebView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * The context parameter shadows the field, so the client below starts activities and checks
     * connectivity through the caller's context.
     */
    public void onLoadWebUrl(Context context, WebView webView, String weburl){
        view.showLoadingProgressBar(false,"");
        webViewClient = new WebViewClient(){
            private boolean loadFailed;

            @Override
            public boolean shouldOverrideUrlLoading(WebView web, String url) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // Starting an activity from a context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK; without it, startActivity throws.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No installed app handles this link; stay on the current page.
                }
                return true; //return false 使用WebView加载URL实现，返回true我们自己处理实现
            }

            @Override
            public void onPageStarted(WebView web, String url, Bitmap favicon) {
                super.onPageStarted(web, url, favicon);
                loadFailed = false;
                view.hideNoView();
            }

            @Override
            public void onPageFinished(WebView web, String url) {
                super.onPageFinished(web, url);
                view.hideLoadingProgressBar();
                // Connectivity is checked again when the page finishes, so being offline shows the
                // error view even if no error callback fired.
                if (IsSomeUtil.isNetworkAvailable(context)){
                    if (!loadFailed) {
                        view.hideNoView();
                    }
                } else {
                    view.showNoView(-1,"网络不给力,请点击刷新重试");
                }
            }

            // -6 连接失败，-8 超时，-2 主机查找失败
            @Override
            public void onReceivedError(WebView web, int errorCode, String description, String failingUrl) {
                if (errorCode == -6 || errorCode == -8 || errorCode == -2) {
                    loadFailed = true;
                    view.hideLoadingProgressBar();
                    view.showNoView(-1,"网络不给力,请点击刷新重试");
                }
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView web, WebResourceRequest request, WebResourceError error) {
                // Only main-frame failures count, so errors for subresources such as images leave
                // the page visible. The call forwards to the older overload so both paths share
                // one error-code filter.
                if (request.isForMainFrame()) {
                    onReceivedError(web,error.getErrorCode(),error.getDescription().toString(),request.getUrl().toString());
                }
            }
        };

        webView.setWebViewClient(webViewClient);
        WebSettings webset = webView.getSettings();
        // JavaScript is enabled, and wide viewport with overview mode fits the page to the screen
        // width; an initial scale of 100 means 100 percent zoom.
        webset.setJavaScriptEnabled(true);
        webset.setUseWideViewPort(true);
        webset.setLoadWithOverviewMode(true);
        webView.setInitialScale(100);
        webView.loadUrl(weburl);
    }

}
