/*
 * Shows one policy article. It takes a policy id, or a serialized model, from the launching intent
 * and asks the presenter for its detail. The presenter then calls back into the view methods here,
 * which switch between the progress bar, the empty or no-network panel and the content area. The
 * first setDataView loads the web content and builds the share payloads that the share popup's
 * callbacks reuse. favoriteView keeps isFavorite current, and both the favorite button and the
 * "more" popup act on it. After the first response, each onStart requests the detail again.
 */
package com.normenex.ui.news;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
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
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.databinding.ActivityPolicyDetailBinding;
import com.normenex.model.news.policy.PolicyModel;
import com.normenex.presenter.news.PolicyDetailPresenter;
import com.normenex.ui.mine.LoginActivity;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.news.PolicyDetailView;
import com.normenex.widget.sharepop.NewsMorePop;
import com.normenex.widget.sharepop.NewsSharePop;

public class PolicyDetailActivity extends BaseActivity<PolicyDetailView, PolicyDetailPresenter> implements PolicyDetailView, NewsSharePop.ShareClickListener {

    private ActivityPolicyDetailBinding mBinding;
    private PolicyDetailPresenter mPresenter;
    /**
     * id keys every presenter request. content is the body passed to onLoadWebUrl, and once it is
     * non-empty the web view is not loaded again by later responses.
     */
    private String id = "", content = "";
    private UMImage share_image;
    private String share_url, share_title, share_dec, share_url_wechat;
    private UMWeb share_web;
    private UMWeb share_web_wechat;
    private UMShareAPI umShareAPI;
    /**
     * Only favoriteView assigns this after construction. Favorite() and the "more" popup both
     * dispatch on its current value.
     */
    private String isFavorite = "-1";//0,收藏；1,取消收藏；-1,跳转登录；-2,网络问题;
    /**
     * Stays true until the first setDataView. It limits the read count to the first response and
     * stops onStart from repeating the request that initView already made.
     */
    private boolean isFirst = true;
    private NewsSharePop share_pop;
    private PolicyModel bean;
    private NewsMorePop more_pop;
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Only success shows a toast. Errors are only logged when a Throwable is given, and a
            // cancel is silent.
            Toast.makeText(PolicyDetailActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (t != null) {
                Log.i("LK", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy_detail;
    }

    @Override
    protected PolicyDetailPresenter initPresenter() {
        mPresenter = new PolicyDetailPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityPolicyDetailBinding) binding;
    }

    @Override
    protected void initView() {
        Intent it = getIntent();
        if (it != null) {
            // The list screen passes the whole model under "bean", and other callers pass a plain
            // "id". If neither extra is present, id stays empty and no request is sent.
            if (it.hasExtra("bean")) {
                bean = (PolicyModel) it.getSerializableExtra("bean");
                id = bean.getId();
            } else
                id = it.getStringExtra("id");
        }
        if (!TextUtils.isEmpty(id))
            mPresenter.getDetail(id);
        mBinding.policyDetailBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                PolicyDetailActivity.this.finish();
            }
        });

        mBinding.policyDetailShareLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The popup is built lazily on the first tap and then reused. A tap while it is
                // showing closes it instead.
                if (share_pop == null) {
                    share_pop = new NewsSharePop(PolicyDetailActivity.this, PolicyDetailActivity.this);
                }
                if (share_pop.isShowing()) {
                    share_pop.dismiss();
                } else
                    share_pop.show(Gravity.BOTTOM, 0, 0);
            }
        });

        mBinding.policyDetailMoreIv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (more_pop == null) {
                    more_pop = new NewsMorePop(PolicyDetailActivity.this, PolicyDetailActivity.this);
                    // The report entry is hidden because Report() has no behaviour here.
                    more_pop.setReportVisibility(View.INVISIBLE);
                }
                if (more_pop.isShowing()) {
                    more_pop.dismiss();
                } else {
                    // The flag is pushed on every opening, so the popup shows the state from the
                    // latest favoriteView call.
                    more_pop.setFavoriteFlag(isFavorite);
                    more_pop.show(Gravity.BOTTOM, 0, 0);
                }
            }
        });

    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {
        // The spinner is shown while both the empty panel and the content are hidden.
        // hideLoadingProgressBar only hides the spinner, so the presenter must follow it with
        // hideNoView, showWebView or showNoView, or the screen stays blank.
        mBinding.policyDetailPro.setVisibility(View.VISIBLE);
        mBinding.policyDetailNo.noRl.setVisibility(View.GONE);
        mBinding.policyDetailContentRl.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingProgressBar() {
        mBinding.policyDetailPro.setVisibility(View.GONE);
    }

    @Override
    public void showNoView(int type, String message) {
        mBinding.policyDetailContentRl.setVisibility(View.GONE);
        mBinding.policyDetailNo.noRl.setVisibility(View.VISIBLE);
        // Type 0 uses the no-data icon. Every other type uses the no-network icon.
        if (type == 0) {
            ScreenViewWHutil.setTextViewDrawable(PolicyDetailActivity.this, R.mipmap.app_no_data, mBinding.policyDetailNo.noTv, 2);
        } else {
            ScreenViewWHutil.setTextViewDrawable(PolicyDetailActivity.this, R.mipmap.app_no_net, mBinding.policyDetailNo.noTv, 2);

        }
        mBinding.policyDetailNo.noTv.setText(message);
        mBinding.policyDetailNo.noTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // A retry reloads the web content only if a body was already received, and it
                // always requests the detail again.
                if(!TextUtils.isEmpty(content))
                    mPresenter.onLoadWebUrl(PolicyDetailActivity.this, mBinding.policyDetailWebview, content);
                mPresenter.getDetail(id);
            }
        });
    }

    @Override
    public void hideNoView() {
        mBinding.policyDetailContentRl.setVisibility(View.VISIBLE);
        mBinding.policyDetailNo.noRl.setVisibility(View.GONE);
    }

    @Override
    public void hideWebView() {
        // This hides the content area, the empty panel and the web view together. showWebView
        // restores the web view and the content area but leaves the empty panel alone.
        mBinding.policyDetailContentRl.setVisibility(View.GONE);
        mBinding.policyDetailNo.noRl.setVisibility(View.GONE);
        mBinding.policyDetailWebview.setVisibility(View.GONE);
    }

    @Override
    public void showWebView() {
        mBinding.policyDetailWebview.setVisibility(View.VISIBLE);
        mBinding.policyDetailContentRl.setVisibility(View.VISIBLE);

    }

    @Override
    public void favoriteView(final String state) {
        // The state string maps as follows. Empty or null gives "-1" and opens login on tap. "net"
        // gives "-2" and shows a network toast. "0" gives "0" with the plain icon. Any other value
        // gives "1" with the filled icon. Each branch replaces the button's click listener, so the
        // button always matches the latest state.
        if (TextUtils.isEmpty(state)) {
            isFavorite = "-1";
            mBinding.policyDetailColIv.setImageResource(R.mipmap.news_detail_col);
            mBinding.policyDetailColLl.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    Intent it = new Intent(PolicyDetailActivity.this, LoginActivity.class);
                    startActivity(it);
                }
            });
        } else if (state.equals("net")) {
            isFavorite = "-2";
            mBinding.policyDetailColIv.setImageResource(R.mipmap.news_detail_col);
            mBinding.policyDetailColLl.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    ToastTextUtil.ToastTextShort(PolicyDetailActivity.this, "网络错误，请检查网络后重试");
                }
            });
        } else {
            if (state.equals("0")) {
                isFavorite = "0";
                mBinding.policyDetailColIv.setImageResource(R.mipmap.news_detail_col);
            } else {
                isFavorite = "1";
                mBinding.policyDetailColIv.setImageResource(R.mipmap.news_detail_col_on);
            }
            mBinding.policyDetailColLl.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    // The captured state is sent here, just as Favorite() sends isFavorite, so
                    // both entry points pass the same value for "0" and "1".
                    mPresenter.favoritePolicy(id, state);
                }
            });
        }
    }

    @Override
    public void setDataView(PolicyModel data) {
        // The bound fields update on every response, but the web view loads only the first
        // non-empty content.
        mBinding.setPolicydetail(data);
        if (TextUtils.isEmpty(content)) {
            content = data.getContent();
            mPresenter.onLoadWebUrl(PolicyDetailActivity.this, mBinding.policyDetailWebview, content);
        }
        // umShareAPI doubles as the "already built" flag. Share data comes from the first response
        // only, and the share methods do nothing until this has run.
        if (umShareAPI == null) {
            umShareAPI = UMShareAPI.get(PolicyDetailActivity.this);
            // Both links are built the same way from the policy id. Separate UMWeb objects serve
            // the WeChat platforms and the others, and each carries the same title, thumbnail and
            // brief.
            share_url = "http://share.app-host.example/html/share/policy.html?id=" + data.getId() + "&app=5";
            share_url_wechat = "http://share.app-host.example/html/share/policy.html?id=" + data.getId() + "&app=5";
            share_web = new UMWeb(share_url);
            share_web_wechat = new UMWeb(share_url_wechat);
            share_image = new UMImage(PolicyDetailActivity.this, data.getAppThumb());
            share_title = data.getTitle();
            share_dec = data.getBrief();
            share_web.setTitle(share_title);
            share_web.setThumb(share_image);
            share_web.setDescription(share_dec);
            share_web_wechat.setTitle(share_title);
            share_web_wechat.setThumb(share_image);
            share_web_wechat.setDescription(share_dec);

        }
        // The read count is set only from the first response, so refetches from onStart do not
        // change it. For example, 1500 shows "999+", while 999 shows "999".
        if (isFirst) {
            isFirst = false;
            if (data.getReadCount() > 999) {
                mBinding.policyDetailReadNumTv.setText("999+");
            } else
                mBinding.policyDetailReadNumTv.setText(data.getReadCount() + "");
        }
    }

    @Override
    public void ResetView() {

    }

    @Override
    public void ShareQQ() {
        // Does nothing until setDataView has run. Before the first response, umShareAPI is still null.
        if (umShareAPI == null) return;
        // If the platform client is missing, a toast is shown and nothing is shared.
        if (umShareAPI.isInstall(PolicyDetailActivity.this, SHARE_MEDIA.QQ)) {
            new ShareAction(PolicyDetailActivity.this).setPlatform(SHARE_MEDIA.QQ).withText(" ").withMedia(share_web).setCallback(umShareListener).share();
        } else {
            ToastTextUtil.ToastTextShort(PolicyDetailActivity.this, "您尚未安装QQ客户端,请先安装QQ客户端");
        }
    }

    @Override
    public void ShareQZone() {
        if (umShareAPI == null) return;
        if (umShareAPI.isInstall(PolicyDetailActivity.this, SHARE_MEDIA.QQ)) {
            // This uses the same share_web payload as QQ, with the QQ install check.
            new ShareAction(PolicyDetailActivity.this).setPlatform(SHARE_MEDIA.QZONE).withText(" ").withMedia(share_web).setCallback(umShareListener).share();
        } else {
            ToastTextUtil.ToastTextShort(PolicyDetailActivity.this, "您尚未安装QZONE客户端,请先安装QZONE客户端");
        }
    }

    @Override
    public void ShareWX() {
        if (umShareAPI == null) return;
        if (umShareAPI.isInstall(PolicyDetailActivity.this, SHARE_MEDIA.WEIXIN)) {
            // WeChat and Moments both use share_web_wechat with empty text.
            new ShareAction(PolicyDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withText("").withMedia(share_web_wechat).setCallback(umShareListener).share();
        } else {
            ToastTextUtil.ToastTextShort(PolicyDetailActivity.this, "您尚未安装微信客户端,请先安装微信客户端");
        }
    }

    @Override
    public void SharePYQ() {
        if (umShareAPI == null) return;
        if (umShareAPI.isInstall(PolicyDetailActivity.this, SHARE_MEDIA.WEIXIN)) {
            new ShareAction(PolicyDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withText("").withMedia(share_web_wechat).setCallback(umShareListener).share();
        } else {
            ToastTextUtil.ToastTextShort(PolicyDetailActivity.this, "您尚未安装微信客户端,请先安装微信客户端");
        }
    }

    @Override
    public void ShareXLWB() {
        if (umShareAPI == null) return;
        if (umShareAPI.isInstall(PolicyDetailActivity.this, SHARE_MEDIA.SINA)) {
            // Weibo gets text only: the brief with the share link appended, and no media.
            new ShareAction(PolicyDetailActivity.this).setPlatform(SHARE_MEDIA.SINA).withText(share_dec + "具体详情：" + share_url).setCallback(umShareListener).share();
        } else {
            ToastTextUtil.ToastTextShort(PolicyDetailActivity.this, "您尚未安装新浪微博客户端,请先安装新浪微博客户端");
        }

    }

    @Override
    public void ShareEmail() {
        if (umShareAPI == null) return;
        // Email is the only share path with no install check.
        new ShareAction(PolicyDetailActivity.this).setPlatform(SHARE_MEDIA.EMAIL).withText("").withMedia(share_web).setCallback(umShareListener).share();
    }

    @Override
    public void Favorite() {
        // "0" and "1" both go to the presenter with the flag itself. "-1" opens login and "-2"
        // shows a network toast. Any other value does nothing.
        if (isFavorite.equals("0")) {
            mPresenter.favoritePolicy(id, isFavorite);
        } else if (isFavorite.equals("1")) {
            mPresenter.favoritePolicy(id, isFavorite);
        } else if (isFavorite.equals("-1")) {
            Intent it = new Intent(PolicyDetailActivity.this, LoginActivity.class);
            startActivity(it);
        } else if (isFavorite.equals("-2")) {
            ToastTextUtil.ToastTextShort(PolicyDetailActivity.this, "网络错误，请检查网络后重试");
        }

    }

    @Override
    public void Report() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded so the Umeng SDK can finish a share that returned from another
        // app.
        umShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This is skipped on the first start, because initView already sent the request. After
        // data has arrived, every return to the foreground fetches the detail again.
        if (!TextUtils.isEmpty(id) && !isFirst) {
            mPresenter.getDetail(id);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The popup is dismissed so its window does not outlive the activity.
        if (share_pop != null) {
            share_pop.dismiss();
            share_pop = null;
        }
        if (umShareAPI != null) {
            // Share resources are released only if setDataView created them.
            umShareAPI.release();
        }
    }
}
