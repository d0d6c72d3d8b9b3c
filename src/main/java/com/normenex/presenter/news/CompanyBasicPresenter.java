/*
 * Loads a URL into a given WebView and reports the load state to the view. The page is hidden when
 * a load starts and shown with its content height when the load finishes, unless a connection,
 * timeout or host-lookup error was seen or the device reports no network. Any link the page
 * navigates to goes to the system as an ACTION_VIEW intent instead of loading in place.
 * JavaScript, the wide viewport and overview mode are turned on before the URL loads.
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
import com.normenex.utils.IsSomeUtil;
import com.normenex.view.news.CompanyBasicView;

public class CompanyBasicPresenter extends BasePresenter<CompanyBasicView> {
    private CompanyBasicView view;
    private Context context;
    private WebViewClient webViewClient;
    public CompanyBasicPresenter(CompanyBasicView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void onLoadWebUrl(Context context, WebView webView, String weburl) {
        // A new client is made on each call, and loadFailed lives inside it, so each onLoadWebUrl
        // call starts with its own failure state.
        webViewClient = new WebViewClient(){
            private boolean loadFailed;

            @Override
            public boolean shouldOverrideUrlLoading(WebView web, String url) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No installed app handles this link; ignore it.
                }
                // Returning true keeps the WebView on the current page even when no app opened the
                // link.
                return true;
            }

            @Override
            public void onPageStarted(WebView web, String url, Bitmap favicon) {
                super.onPageStarted(web, url, favicon);
                view.hideWebView();
                // Cleared at each page start so an error from an earlier load does not hide this
                // one.
                loadFailed = false;
            }

            @Override
            public void onPageFinished(WebView web, String url) {
                super.onPageFinished(web, url);
                if(!loadFailed && IsSomeUtil.isNetworkAvailable(context)){
                    view.showWebView(web.getContentHeight());
                }else {
                    view.hideWebView();
                }
            }

            @Override
            public void onReceivedError(WebView web, int errorCode, String description, String failingUrl) {
                //网络问题错误等
                if(errorCode == ERROR_CONNECT || errorCode==ERROR_TIMEOUT || errorCode ==ERROR_HOST_LOOKUP){
                    loadFailed = true;
                    view.hideWebView();
                }
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView web, WebResourceRequest request, WebResourceError error) {
                // Only main-frame errors go on to the older callback, so a failed image or script
                // inside the page does not hide it.
                if (request.isForMainFrame()) {
                    onReceivedError(web, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
                }
            }
        };
        webView.setWebViewClient(webViewClient);
        WebSettings webset = webView.getSettings();
        webset.setJavaScriptEnabled(true);
        webset.setUseWideViewPort(true);
        webset.setLoadWithOverviewMode(true);
        // Sets the starting zoom to 100 percent.
        webView.setInitialScale(100);
        webView.loadUrl(weburl);
    }

}
