/*
 * Shows a launch advert before the main screen. Without an intent or an AdvertModel extra,
 * initView goes straight to MainActivity through toMainView. Otherwise it shows the advert image,
 * preferring a cached file, or the welcome image when the model has no Android picture. It can
 * also show a skip button and run a countdown whose end opens the main screen. The skip handler,
 * the countdown and onDestroy all share the timer field.
 */
package com.normenex.ui.main;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.databinding.ActivityWelcomeBinding;
import com.normenex.model.index.AdvertModel;
import com.normenex.presenter.main.WelcomePresenter;
import com.normenex.utils.FileUtil;
import com.normenex.view.main.WelcomeView;

import java.io.File;

/*广告页面*/
public class AdvertActivity extends BaseActivity<WelcomeView, WelcomePresenter> implements WelcomeView {

    private ActivityWelcomeBinding mbinding;
    private WelcomePresenter mPresenter;
    private AdvertModel bean;
    /**
     * Stays null unless a non-zero wait time starts a countdown, which is why skip and onDestroy
     * check it before cancelling.
     */
    private CountDownTimer timer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected WelcomePresenter initPresenter() {
        mPresenter = new WelcomePresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mbinding = (ActivityWelcomeBinding) binding;
    }

    @Override
    protected void initView() {

        // Default state is the advert image shown and the welcome image hidden; the no-picture
        // branch below reverses this.
        mbinding.welIv.setVisibility(View.GONE);
        mbinding.advertIv.setVisibility(View.VISIBLE);

        Intent it = getIntent();
        if (it != null) {
            bean = (AdvertModel) it.getSerializableExtra("bean");
            if (bean != null) {

                if (!TextUtils.isEmpty(bean.getPicAndroid())) {
                    Uri uri = Uri.parse(bean.getPicAndroid()); // 链接图片的Uri
                    // 获取缓存图片
                    File file = FileUtil.getCachedImageOnDisk(uri);
                    // The image loads from the original address when there is no cache entry or
                    // the cached file no longer exists; it is read from disk only when the cached
                    // file exists.
                    if (file == null) {
                        mbinding.advertIv.setImageURI(uri);
                    } else {
                        if (file.exists()) {
                            mbinding.advertIv.setImageURI(Uri.fromFile(file));
                        }else{
                            mbinding.advertIv.setImageURI(uri);
                        }
                    }
                } else {
                    mbinding.welIv.setVisibility(View.VISIBLE);
                    mbinding.advertIv.setVisibility(View.GONE);
                }

                // Only the exact string "1" shows the skip button.
                if (bean.getIsAllowSkip().equals("1")) {
                    mbinding.advertSkip.setVisibility(View.VISIBLE);
                    mbinding.advertSkip.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            // Cancelling first keeps the countdown's onFinish from calling
                            // toMainView a second time.
                            if (timer != null) timer.cancel();
                            toMainView();
                        }
                    });
                } else {
                    mbinding.advertSkip.setVisibility(View.GONE);
                }

                // With a wait time of zero no countdown starts, so the skip button is the only way
                // this screen moves on.
                if (bean.getWaitTime() != 0) {
                    mbinding.advertSkipTime.setText(bean.getWaitTime() + "");
                    timer = new CountDownTimer(bean.getWaitTime()*1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                            // Adding one rounds the seconds up. With a 3-second wait, a tick at
                            // 2995 ms left shows 2+1=3, at 1995 ms it shows 2, and at 995 ms it
                            // shows 1.
                            long l = millisUntilFinished / 1000 + 1;
                            mbinding.advertSkipTime.setText(l+"");
                        }

                        @Override
                        public void onFinish() {
                            // Removing the skip listener keeps a late tap from opening the main
                            // screen again after the countdown has done so.
                            mbinding.advertSkip.setOnClickListener(null);
                            mbinding.advertSkipTime.setText(1+"");
                            toMainView();
                        }
                    };
                    timer.start();

                }
            } else {
                toMainView();
            }
        } else {
            toMainView();
        }

    }

    @Override
    public void ResetView() {

    }

    @Override
    public void showLoadingProgressBar(boolean isBig, String msg) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }

    @Override
    public void showNoView(int type, String msg) {

    }

    @Override
    public void hideNoView() {

    }

    @Override
    public void toMainView() {
        // finish() removes this screen, so Back from the main screen does not return to the
        // advert.
        Intent it = new Intent(this, MainActivity.class);
        startActivity(it);
        finish();
    }

    @Override
    public void toAdvertView(AdvertModel advertModel) {

    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps a pending onFinish from starting MainActivity after this screen is
        // destroyed.
        if(timer!=null) timer.cancel();
        super.onDestroy();
    }
}
