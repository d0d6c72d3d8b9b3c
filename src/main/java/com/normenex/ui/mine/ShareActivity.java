/*
 * Shares a fixed app link through the Umeng social SDK. initView shows the version and builds one
 * UMWeb for the link with a title. It also prepares the description text and the launcher icon
 * image, and wires a control that toggles a SharePop at the bottom of the screen. SharePop calls
 * back into the ShareClickListener methods; most of them first check that the target client is
 * installed, then start a ShareAction whose outcome reaches umShareListener. onActivityResult
 * forwards results to UMShareAPI, and onDestroy dismisses the popup and releases the API.
 */
package com.normenex.ui.mine;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.normenex.MineShareBinding;
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.presenter.mine.MineSharePresenter;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.MineShareView;
import com.normenex.widget.sharepop.SharePop;

public class ShareActivity extends BaseActivity<MineShareView, MineSharePresenter> implements MineShareView, SharePop.ShareClickListener {
    private MineSharePresenter mPresenter;
    private MineShareBinding mBinding;
    private SharePop share_pop;
    /**
     * Obtained in initView, then used by the share methods for install checks and by
     * onActivityResult, and released in onDestroy.
     */
    private UMShareAPI umShareAPI;
    /**
     * One UMWeb shared by the link-sharing methods; each call sets the thumb or description on
     * this same object, so values set by one share stay on it for later ones.
     */
    private UMWeb share_web;
    private String share_title;
    private String share_dec;
    private UMImage share_image;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_share;
    }

    @Override
    protected MineSharePresenter initPresenter() {
        mPresenter = new MineSharePresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (MineShareBinding) binding;
    }

    @Override
    protected void initView() {
        // getVersionName yields an empty string if the package lookup fails, which gives "Android
        // v build 1"; the build suffix is fixed text.
        mBinding.shareAppVersion.setText("Android v" + getVersionName() + " build 1");

        umShareAPI = UMShareAPI.get(this);

        share_title = "扬州创新中心";
        share_dec = "扬州创新中心是专为创业者倾力打造的移动端应用。在这里，敏锐深刻的行业资讯、新鲜热辣的本地新闻、方便快捷的生活服务，应有尽有。我们创造了一个创业者间交流与互动的平台，用户可以在此发布动态、了解或参与最新活动。有了它，关于扬州创新中心和创业的一切尽在你手！";
        share_web = new UMWeb("http://203.0.113.10:3001/html/share/yzWebchat.html");
        share_image = new UMImage(ShareActivity.this, R.mipmap.ic_launcher);
        share_web.setTitle(share_title);

        mBinding.mineShareBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                ShareActivity.this.finish();
            }
        });

        mBinding.mineShareTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The popup is created on the first tap and reused after that; this activity is
                // passed both as the context and as the ShareClickListener that receives the
                // platform choice.
                if (share_pop == null) {
                    share_pop = new SharePop(ShareActivity.this, ShareActivity.this);
                }
                // A tap while the popup is showing dismisses it, so the same control both opens
                // and closes it.
                if (share_pop.isShowing()) {
                    share_pop.dismiss();
                } else {
                    share_pop.show(Gravity.BOTTOM, 0, 0);
                }
            }
        });
    }

    /**
     * Reads versionName of this app's own package through PackageManager; on NameNotFoundException
     * it prints the trace and returns the initial empty string.
     */
    private String getVersionName() {
        String version = "";
        PackageManager pm = getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }


    @Override
    public void showLoadingProgressBar(boolean dialog, String msg) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }

    @Override
    public void showNoView(int para, String showNull_Tip) {

    }

    @Override
    public void hideNoView() {

    }

    @Override
    public void ResetView() {

    }

    @Override
    public void ShareQQ() {
        // No thumb is set in this method; the shared UMWeb keeps any thumb that an earlier share
        // on this screen set, since nothing clears it.
        if (umShareAPI.isInstall(ShareActivity.this, SHARE_MEDIA.QQ)) {
            share_web.setDescription(share_dec);
            new ShareAction(ShareActivity.this)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .withText(" ")
                    .withMedia(share_web)
                    .setCallback(umShareListener)
                    .share();
        } else
            ToastTextUtil.ToastTextShort(this, "您尚未安装QQ客户端,请先安装QQ客户端");
    }

    @Override
    public void ShareQZone() {
        // QZONE sharing is gated on the SHARE_MEDIA.QQ install check rather than a separate QZONE
        // one.
        if (umShareAPI.isInstall(ShareActivity.this, SHARE_MEDIA.QQ)) {
            share_web.setThumb(share_image);
            share_web.setDescription(share_dec);
            new ShareAction(ShareActivity.this)
                    .setPlatform(SHARE_MEDIA.QZONE)
                    .withText(" ")
                    .withMedia(share_web)
                    .setCallback(umShareListener)
                    .share();
        } else
            ToastTextUtil.ToastTextShort(this, "您尚未安装QZONE客户端,请先安装QZONE客户端");
    }

    @Override
    public void ShareWX() {
        if (umShareAPI.isInstall(ShareActivity.this, SHARE_MEDIA.WEIXIN)) {
            share_web.setThumb(share_image);
            share_web.setDescription(share_dec);
            new ShareAction(ShareActivity.this)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .withText("")
                    .withMedia(share_web)
                    .setCallback(umShareListener)
                    .share();
        } else
            ToastTextUtil.ToastTextShort(this, "您尚未安装微信客户端,请先安装微信客户端");
    }

    @Override
    public void SharePYQ() {
        // Gated on the WEIXIN install check, the same one ShareWX uses; only the target platform
        // differs.
        if (umShareAPI.isInstall(ShareActivity.this, SHARE_MEDIA.WEIXIN)) {
            share_web.setThumb(share_image);
            share_web.setDescription(share_dec);

            new ShareAction(ShareActivity.this)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withText("")
                    .withMedia(share_web)
                    .setCallback(umShareListener)
                    .share();
        } else
            ToastTextUtil.ToastTextShort(this, "您尚未安装微信客户端,请先安装微信客户端");
    }

    @Override
    public void ShareXLWB() {
        // Sends plain text only: the description with the link appended. share_web is not
        // attached, so the title and thumb are not part of this share.
        if (umShareAPI.isInstall(ShareActivity.this, SHARE_MEDIA.SINA)) {
            new ShareAction(ShareActivity.this)
                    .setPlatform(SHARE_MEDIA.SINA)
                    .withText(share_dec + "App下载：http://203.0.113.10:3001/html/share/yzWebchat.html")
                    .setCallback(umShareListener)
                    .share();
        } else
            ToastTextUtil.ToastTextShort(this, "您尚未安装新浪微博客户端,请先安装新浪微博客户端");
    }

    @Override
    public void ShareEmail() {
        // Unlike the other share methods, there is no install check here; the EMAIL action starts
        // directly.
        share_web.setThumb(share_image);
        share_web.setDescription(share_dec);

        new ShareAction(ShareActivity.this)
                .setPlatform(SHARE_MEDIA.EMAIL)
                .withText("")
                .withMedia(share_web)
                .setCallback(umShareListener)
                .share();
    }


    /**
     * Assigned by a field initializer, so it exists from construction, before initView or any
     * share method runs. Only onResult and onError act: success shows a short toast, and an error
     * is logged under tag "LK" when a Throwable is given. Start and cancel are ignored.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(ShareActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (t != null)
                Log.i("LK", "throw:" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed to UMShareAPI after the base handling, so it can complete shares that
        // returned through another app's activity and report them to umShareListener.
        umShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The popup is dismissed and dropped so it does not outlive the activity; umShareAPI is
        // null-checked because only initView sets it.
        if (share_pop != null) {
            share_pop.dismiss();
            share_pop = null;
        }
        if (umShareAPI != null)
            umShareAPI.release();
    }
}
