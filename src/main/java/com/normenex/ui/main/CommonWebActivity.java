/*
 * Shows a web page inside the app. The launching intent supplies a title and a URL, and the
 * presenter loads the URL into the binding's web view. The view callbacks switch between a
 * progress bar, the web view and a no-network panel. Tapping the panel's message asks the
 * presenter to load the same URL again, which is why url is kept in a field.
 */
package com.normenex.ui.main;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.normenex.CommonWebBinding;
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.presenter.main.CommonWebPresenter;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.view.main.CommonWebView;

/*通用的Web页面*/
public class CommonWebActivity extends BaseActivity<CommonWebView, CommonWebPresenter> implements CommonWebView {

    private CommonWebBinding mBinding;
    private CommonWebPresenter mPresenter;
    private String title;
    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_web;
    }

    @Override
    protected CommonWebPresenter initPresenter() {
        mPresenter = new CommonWebPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (CommonWebBinding) binding;
    }

    @Override
    protected void initView() {
        Intent it = getIntent();
        // Both extras are required. If either is missing, the title stays empty and no page loads,
        // but the back button below is still wired.
        if (it != null && it.hasExtra("title") && it.hasExtra("url")){
            title =it.getStringExtra("title");
            url =it.getStringExtra("url");

            mBinding.commonWebTitleTv.setText(title);

            //加载指定的URL
            mPresenter.onLoadWebUrl(this,mBinding.commonWebView,url);
        }
        mBinding.commonWebBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showLoadingProgressBar(boolean isBig, String msg) {
        // Loading hides both the web view and the no-network panel. hideLoadingProgressBar only
        // removes the bar, so the web view comes back through hideNoView.
        mBinding.commonWebPro.setVisibility(View.VISIBLE);
        mBinding.commonWebNo.noRl.setVisibility(View.GONE);
        mBinding.commonWebView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingProgressBar() {
        mBinding.commonWebPro.setVisibility(View.GONE);
    }

    @Override
    public void showNoView(int type, String msg) {
        mBinding.commonWebView.setVisibility(View.GONE);
        mBinding.commonWebNo.noRl.setVisibility(View.VISIBLE);
        //设置无网络图标
        ScreenViewWHutil.setTextViewDrawable(this,R.mipmap.app_no_net,mBinding.commonWebNo.noTv,2);
        mBinding.commonWebNo.noTv.setText(msg);

        // Each failure replaces the previous click listener, so repeated failures do not stack
        // retries. The retry reuses the url field from the intent.
        mBinding.commonWebNo.noTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                //加载指定的URL
                mPresenter.onLoadWebUrl(CommonWebActivity.this,mBinding.commonWebView,url);
            }
        });
    }

    @Override
    public void hideNoView() {
        mBinding.commonWebView.setVisibility(View.VISIBLE);
        mBinding.commonWebNo.noRl.setVisibility(View.GONE);
    }

    @Override
    public void ResetView() {

    }
}
