/*
 * Shows a splash image and asks WelcomePresenter for an advert. The presenter answers through the
 * WelcomeView callbacks. toAdvertView hands the advert to AdvertActivity, and toMainView opens
 * MainActivity. Each path finishes this screen, so Back does not return to the splash.
 */
package com.normenex.ui.main;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.databinding.ActivityWelcomeBinding;
import com.normenex.model.index.AdvertModel;
import com.normenex.presenter.main.WelcomePresenter;
import com.normenex.view.main.WelcomeView;

public class WelcomeActivity extends BaseActivity<WelcomeView, WelcomePresenter> implements WelcomeView {
    private ActivityWelcomeBinding mbinding;
    private WelcomePresenter mPresenter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected WelcomePresenter initPresenter() {
        mPresenter = new WelcomePresenter(this,this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mbinding = (ActivityWelcomeBinding)binding;
    }

    @Override
    protected void initView() {
        // At first only the splash image is visible; the advert image and skip button stay hidden.
        mbinding.welIv.setVisibility(View.VISIBLE);
        mbinding.advertIv.setVisibility(View.GONE);
        mbinding.advertSkip.setVisibility(View.GONE);
        mPresenter.toAdvert();
    }

    @Override
    public void toMainView() {
        // Finishing right after the start keeps the splash out of the back stack.
        Intent it = new Intent(WelcomeActivity.this,MainActivity.class);
        startActivity(it);
        finish();
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }

    @Override
    public void showNoView(int type, String message) {

    }

    @Override
    public void hideNoView() {

    }

    @Override
    public void ResetView() {

    }

    @Override
    public void toAdvertView(AdvertModel advertModel) {
        // The image is set only for a non-empty URL, but the advert is always passed on as the
        // "bean" extra to AdvertActivity.
        if(!TextUtils.isEmpty(advertModel.getPicAndroid())) {
            Uri uri = Uri.parse(advertModel.getPicAndroid());
            mbinding.advertIv.setImageURI(uri);
        }
        Intent it = new Intent(WelcomeActivity.this,AdvertActivity.class);
        it.putExtra("bean",advertModel);
        startActivity(it);
        finish();
    }
}
