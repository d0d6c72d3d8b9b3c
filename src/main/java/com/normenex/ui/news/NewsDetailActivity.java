/*
 * Shows one news item as a list view whose header rows hold the title, a web view with the body, a
 * share and credits block and a pair of comment sort tabs, followed by up to five comment rows and
 * a footer. initView builds these rows and asks the presenter for the item, using either the
 * serialized "bean" extra or the "id" extra. setView then fills the headers, builds the share
 * payloads and requests the body, the favorite and praise extras, and the first page of comments.
 * The presenter reports back through the NewsDetailView callbacks implemented here, such as
 * setProperty, setDataAdapter and changeCommentNum. Several pieces of state are shared across
 * these callbacks: bean, type, isFavorite, share_property and the static commentCount.
 */
package com.normenex.ui.news;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.normenex.CommentFootBinding;
import com.normenex.CommentHeaderBinding;
import com.normenex.NewsDetailBinding;
import com.normenex.NewsDetailShareBinding;
import com.normenex.NewsDetailTitleHeaderBinding;
import com.normenex.NewsDetailWebHeaderBinding;
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.base.adapter.ListBaseAdapter;
import com.normenex.databinding.NewsCommentItemBinding;
import com.normenex.model.news.CommentList;
import com.normenex.model.news.NewsDetailProperty;
import com.normenex.model.news.NewsList;
import com.normenex.presenter.news.NewsDetailPresenter;
import com.normenex.ui.mine.LoginActivity;
import com.normenex.ui.mine.homepage.AccountHomePageActivity;
import com.normenex.ui.news.company.CompanyDetailActivity;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.news.NewsDetailView;
import com.normenex.widget.dialog.BottomMenuDialog;
import com.normenex.widget.dialog.CommentDialog;
import com.normenex.widget.dialog.CommonAskDialog;
import com.normenex.widget.sharepop.NewsMorePop;
import com.normenex.widget.sharepop.NewsSharePop;

import java.util.List;

/**
 * 新闻详情界面
 */

public class NewsDetailActivity extends BaseActivity<NewsDetailView, NewsDetailPresenter> implements NewsDetailView, CommentDialog.OnReportCommentListenter, NewsSharePop.ShareClickListener {

    private NewsDetailBinding mBinding;
    private NewsDetailTitleHeaderBinding titleBinding;
    private NewsDetailWebHeaderBinding webBinding;
    private NewsDetailShareBinding shareBinding;
    private CommentHeaderBinding commentHeaderBinding;
    private CommentFootBinding commentFootBinding;
    private NewsDetailPresenter mPresenter;
    private ListCommentAdapter mAdapter;
    /**
     * Current news item, taken from the intent's "bean" extra or set by setView; the share,
     * favorite, report, comment and delete paths all read its id, so they need it to be non-null.
     */
    private NewsList bean;
    /**
     * Sort key for the comment list: "0" for the news tab and "1" for the hot tab. It is passed to
     * getComment again when onStart refetches or a deletion leaves few comments.
     */
    private String type;
    private BottomMenuDialog mBottomMenuDialog;
    private CommentDialog comment_dialog;
    private NewsMorePop share_pop;
    private CommonAskDialog askDialog;
    private UMShareAPI umShareAPI;
    private UMWeb share_web, share_web_wechat;
    private UMImage share_image;
    private String share_url, share_url_wechat, share_title, share_dec;
    /**
     * Static, so a single count is shared by every instance; initView resets it to 0,
     * changeCommentNum overwrites it, and a successful new comment raises it by one.
     */
    public static int commentCount = 0;
    private String news_id = "";
    /**
     * True from initView until the user is sent to login or to the full comment list; onStart
     * refetches comments and extras only once it is false.
     */
    private boolean isFrist;
    /**
     * "-1" until setProperty runs, then "1" for favorited or "0" for not; Favorite() acts only on
     * "1" or "0", so it does nothing while the value is still "-1".
     */
    private String isFavorite = "-1";
    /**
     * Extras last delivered to setProperty, handed back to the presenter when favoriting from the
     * more menu.
     */
    private NewsDetailProperty share_property;

    /**
     * activity布局
     *
     * @return
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_detail;
    }

    /**
     * 初始化presenter
     *
     * @return
     */
    @Override
    protected NewsDetailPresenter initPresenter() {
        mPresenter = new NewsDetailPresenter(this, this, this);
        return mPresenter;
    }

    /**
     * 初始化binding
     *
     * @param binding
     */
    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (NewsDetailBinding) binding;
    }

    /**
     * 初始化view
     */
    @Override
    protected void initView() {
        // Kept for the install checks in the share methods, for forwarding activity results, and
        // for release in onDestroy.
        umShareAPI = UMShareAPI.get(this);
        commentCount = 0;
        type = "0";
        isFrist=true;
        mBinding.newsDetailListview.setXListParam(false, false, false, null);
        mBinding.newsDetailListview.setHeadBackgroundColor(getResources().getColor(R.color.CF));
        // Each header is inflated with a null parent because the list view, not a layout, becomes
        // its container through addHeaderView below.
        titleBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_news_detail_title_header, null, false);
        webBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.news_detail_web, null, false);
        shareBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.news_detail_share, null, false);
        commentHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.comment_header, null, false);
        commentFootBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.comment_footer, null, false);

        // Header order fixes the list positions: title, web body, share block, comment tabs.
        // Comment rows follow them, and the footer comes last. The position checks in the item
        // click listener and the setSelection(3) calls depend on this order.
        mBinding.newsDetailListview.addHeaderView(titleBinding.getRoot());
        mBinding.newsDetailListview.addHeaderView(webBinding.getRoot());
        mBinding.newsDetailListview.addHeaderView(shareBinding.getRoot());
        mBinding.newsDetailListview.addHeaderView(commentHeaderBinding.getRoot());
        mBinding.newsDetailListview.addFooterView(commentFootBinding.getRoot());

        //返回
        mBinding.newsDetailBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        //评论
        mBinding.newsDetailCommentsLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The dialog is created lazily and kept, so its listener is registered only once;
                // it is created even when the user is logged out, but it is shown only after
                // login.
                if (comment_dialog == null) {
                    comment_dialog = new CommentDialog(NewsDetailActivity.this, R.style.CommentDialog);
                    comment_dialog.setOnReportCommentListenter(NewsDetailActivity.this);
                }
                if (YICApplication.getLoginState()) {
                    comment_dialog.showDialog();
                } else {
                    toLoginView();
                }
            }
        });
        //分享
        mBinding.newsDetailShareIv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (share_pop == null) {
                    share_pop = new NewsMorePop(NewsDetailActivity.this, NewsDetailActivity.this);
                    share_pop.setReportVisibility(View.VISIBLE);
                }
                // Acts as a toggle: a second tap closes the popup. Each time it opens, it gets the
                // current isFavorite value so the favorite entry matches the latest setProperty
                // result.
                if (share_pop.isShowing()) {
                    share_pop.dismiss();
                } else {
                    share_pop.setFavoriteFlag(isFavorite);
                    share_pop.show(Gravity.BOTTOM, 0, 0);
                }
            }
        });
        //微信
        shareBinding.newsDetailShareWx.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mPresenter.ShareWX();
            }
        });
        //朋友圈
        shareBinding.newsDetailSharePyq.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mPresenter.SharePYQ();
            }
        });
        //qq空间
        shareBinding.newsDetailShareQqzone.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mPresenter.ShareQZone();
            }
        });
        //qq
        shareBinding.newsDetailShareQq.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mPresenter.ShareQQ();
            }
        });
        // Only sets type and checks the tab. The fetch happens in the checked-change listener
        // attached in setView, so a tap before setView, or a tap on a tab that is already checked,
        // requests nothing.
        commentHeaderBinding.commentHeaderNews.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                type = "0";
                commentHeaderBinding.commentHeaderNews.setChecked(true);
            }
        });
        //评论条目点击事件
        mBinding.newsDetailListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions below 5 are rows before the first comment, so 5 maps to comment index
                // 0 and 9 to index 4. The upper bound matches the adapter's cap of five comment
                // rows.
                if (position>= 5 && position<10) {
                    if (YICApplication.getLoginState()) {
                        mPresenter.itemClickFun(position- 5);
                    } else {
                        toLoginView();
                    }
                }
            }
        });
        //获取跳转数据
        Intent it = getIntent();
        if (it != null) {
            // A "bean" extra takes priority; news_id is read only when there is no bean, so it
            // stays empty on the bean path.
            if (it.hasExtra("bean")) {
                bean = (NewsList) it.getSerializableExtra("bean");
                mPresenter.getItem(bean.getId());
            } else {
                news_id = it.getStringExtra("id");
                mPresenter.getItem(news_id);
            }
        }
    }

    /**
     * 赋值
     *
     * @param newsbean
     */
    @Override
    public void setView(final NewsList newsbean) {
        bean = newsbean;
        mBinding.setNewsdetail(newsbean);
        // Only items whose isOriginal is "0" show the source block. Within it, the source link
        // appears only when a source name exists, and it is clickable only when a source URL also
        // exists.
        if (newsbean.getIsOriginal().equals("0")) {
            shareBinding.newsDetailOrginLl.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(newsbean.getOrigin_name())) {
                shareBinding.newsDetailWzlyLl.setVisibility(View.VISIBLE);
                shareBinding.newsDetailWzly.setText(newsbean.getOrigin_name());
                if (!TextUtils.isEmpty(newsbean.getOriginUrl())) {
                    shareBinding.newsDetailWzly.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            Uri uri = Uri.parse(newsbean.getOriginUrl());
                            Intent it = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(it);
                        }
                    });
                }
            } else {
                shareBinding.newsDetailWzlyLl.setVisibility(View.GONE);
            }
            // Falls back to the literal "佚名" when there is no author or the author's name is
            // empty, while an empty editor hides the editor row entirely.
            if (newsbean.getAuthor() != null &&!TextUtils.isEmpty(newsbean.getAuthor().getName())) {
                shareBinding.newsDetailZz.setText(newsbean.getAuthor().getName());
            } else {
                shareBinding.newsDetailZz.setText("佚名");
            }
            if (newsbean.getEditor() != null &&!TextUtils.isEmpty(newsbean.getEditor().getName())) {
                shareBinding.newsDetailZrbjLl.setVisibility(View.VISIBLE);
                shareBinding.newsDetailZrbj.setText(newsbean.getEditor().getName());
            } else {
                shareBinding.newsDetailZrbjLl.setVisibility(View.GONE);
            }
        } else {
            shareBinding.newsDetailOrginLl.setVisibility(View.GONE);
        }
        // Both URLs are built from the item id in the same way, but they feed two separate UMWeb
        // objects: the QQ, QZone and email shares use share_web, and the WeChat and Moments shares
        // use share_web_wechat.
        share_url = "http://share.newsapp.example/html/share/news.html?id=" + newsbean.getId() + "&app=5";
        share_url_wechat = "http://share.newsapp.example/html/share/news.html?id=" + newsbean.getId() + "&app=5";
        share_web = new UMWeb(share_url);
        share_web_wechat = new UMWeb(share_url_wechat);
        // share_image is replaced only when a thumbnail list exists and is non-empty; otherwise it
        // keeps its earlier value, which is null the first time, and that value is set as the
        // thumb.
        if (newsbean.getAppThumb() != null && newsbean.getAppThumb().size() > 0) {
            share_image = new UMImage(this, newsbean.getAppThumb().get(0));
        }
        share_title = newsbean.getTitle();
        share_dec = newsbean.getBrief();
        share_web.setTitle(share_title);
        share_web.setThumb(share_image);
        share_web.setDescription(share_dec);
        share_web_wechat.setTitle(share_title);
        share_web_wechat.setThumb(share_image);
        share_web_wechat.setDescription(share_dec);
        titleBinding.setNews(newsbean);
        // These requests all start here, which is why onStart skips its first run. The comments
        // start sorted by "0", matching the initial type.
        mPresenter.onLoadWebUrl(NewsDetailActivity.this, webBinding.newsDetailWebview, newsbean.getContent());
        mPresenter.getNewsExtras(newsbean.getId());
        mPresenter.getComment(newsbean.getId(), "0");
        mBinding.newsDetailCommentsNumLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // With more than five comments the full list screen opens, since only five rows
                // fit here. Otherwise the list scrolls to position 3 to show the comments in
                // place.
                if (newsbean.getCommentCount() > 5) {
                    mPresenter.toCommentListView();
                } else {
                    mBinding.newsDetailListview.setSelection(3);
                }
            }
        });
        // Each tab's paint is captured so that its checked-change listener can bold the selected
        // tab and unbold it when it is unchecked; only a change to checked triggers a fetch with
        // that tab's sort key.
        TextPaint news = commentHeaderBinding.commentHeaderNews.getPaint();
        commentHeaderBinding.commentHeaderNews.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    news.setFakeBoldText(true);
                    mPresenter.getComment(newsbean.getId(), "0");
                } else {
                    news.setFakeBoldText(false);

                }
            }
        });
        commentHeaderBinding.commentHeaderHot.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                type = "1";
                commentHeaderBinding.commentHeaderHot.setChecked(true);
            }
        });
        TextPaint hot = commentHeaderBinding.commentHeaderHot.getPaint();
        commentHeaderBinding.commentHeaderHot.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    hot.setFakeBoldText(true);
                    mPresenter.getComment(newsbean.getId(), "1");
                } else {
                    hot.setFakeBoldText(false);
                }
            }
        });
    }

    /**
     * 显示进度条
     *
     * @param cancelable
     * @param message
     */
    @Override
    public void showLoadingProgressBar(boolean cancelable, String message) {
        // Hides both the empty state and the content while loading; hideNoView later restores the
        // content, and hideLoadingProgressBar only removes the spinner.
        mBinding.newsDetailPro.setVisibility(View.VISIBLE);
        mBinding.newsDetailNo.noRl.setVisibility(View.GONE);
        mBinding.newsDetailContent.setVisibility(View.GONE);
    }

    /**
     * 隐藏进度条
     */
    @Override
    public void hideLoadingProgressBar() {
        mBinding.newsDetailPro.setVisibility(View.GONE);
    }

    /**
     * 显示无法获取数据页面
     */
    @Override
    public void showNoView(int type, String message) {
        mBinding.newsDetailContent.setVisibility(View.GONE);
        mBinding.newsDetailShareIv.setVisibility(View.GONE);
        mBinding.newsDetailNo.noRl.setVisibility(View.VISIBLE);
        // type 0 shows the no-data icon; any other value shows the no-network icon. In either case
        // the message text is tappable and triggers a retry.
        if (type == 0) {
            ScreenViewWHutil.setTextViewDrawable(this, R.mipmap.app_no_data,
                    mBinding.newsDetailNo.noTv, 2);
        } else {
            ScreenViewWHutil.setTextViewDrawable(this, R.mipmap.app_no_net,
                    mBinding.newsDetailNo.noTv, 2);
        }
        mBinding.newsDetailNo.noTv.setText(message);
        mBinding.newsDetailNo.noTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Retry reloads the item, and also the web body when bean is set, which only holds
                // when the screen was opened with a bean extra or after setView has run.
                if (bean != null) {
                    mPresenter.onLoadWebUrl(NewsDetailActivity.this, webBinding.newsDetailWebview, bean.getContent());
                }
                mPresenter.onRrefresh();
            }
        });
        mBinding.newsDetailShareIv.setVisibility(View.GONE);
    }

    /**
     * 隐藏无法获取数据页面
     */
    @Override
    public void hideNoView() {
        // Reverses showNoView by showing the content and share icon again and hiding the empty
        // state.
        mBinding.newsDetailContent.setVisibility(View.VISIBLE);
        mBinding.newsDetailShareIv.setVisibility(View.VISIBLE);
        mBinding.newsDetailNo.noRl.setVisibility(View.GONE);
    }

    @Override
    public void ResetView() {

    }

    /**
     * 隐藏WebView
     */
    @Override
    public void hideWebView() {
        webBinding.newsDetailWebview.setVisibility(View.GONE);
    }

    /**
     * 显示WebView
     */
    @Override
    public void showWebView() {
        webBinding.newsDetailWebview.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化评论Listview(adapter)
     *
     * @param mlists
     */
    @Override
    public void setDataAdapter(List<CommentList> mlists) {
        // The first call builds the adapter around mlists. Later calls ignore their argument and
        // only notify, so new data shows only if it was written into the list the adapter was
        // built with.
        if (mAdapter == null) {
            mAdapter = new ListCommentAdapter(this, mlists, 0);
            mBinding.newsDetailListview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void toCommentDetailView() {
        isFrist=false;
        // The item is passed on as the same "bean" extra this screen accepts, and isFrist is
        // cleared so that returning here refetches comments and counts.
        Intent it = new Intent(this, NewsCommentListActivity.class);
        it.putExtra("bean", bean);
        startActivity(it);
    }

    @Override
    public void toLoginView() {
        // Clearing isFrist makes onStart refetch comments and extras when the user comes back, so
        // praise and favorite states reflect the new login.
        isFrist = false;
        Intent it = new Intent(this, LoginActivity.class);
        startActivity(it);
    }

    @Override
    public void toAccountHomeView(Context context, String id, String accountType) {
        if(!YICApplication.getLoginState()) {
            toLoginView();
        }else {
            // Any account type containing "e" opens the company page with the id under "id"; every
            // other type opens the personal home page under "account_id".
            if (accountType.contains("e")) {
                Intent it = new Intent(context, CompanyDetailActivity.class);
                it.putExtra("id", id);
                startActivity(it);
            } else {
                Intent it = new Intent(context, AccountHomePageActivity.class);
                it.putExtra("account_id", id);
                startActivity(it);
            }
        }
    }

    /**
     * 设置评论底部
     *
     * @param isShowImg     是否显示下拉箭头
     * @param mes           文本显示
     * @param onClickEvent  点击事件
     */
    @Override
    public void CommentBottomTv(boolean isShowImg, String mes, OnClickEvent onClickEvent) {
        // The arrow visibility, click handler and text are all supplied by the caller, so the
        // presenter decides what tapping the footer does.
        if (isShowImg) {
            commentFootBinding.commentFooterIv.setVisibility(View.VISIBLE);
        } else {
            commentFootBinding.commentFooterIv.setVisibility(View.GONE);
        }
        commentFootBinding.commentFooterLl.setOnClickListener(onClickEvent);
        commentFootBinding.commentFooterTv.setText(mes);
    }

    @Override
    public void createCommentSuccessView() {
        // Only reachable after a comment was posted from comment_dialog, so the dialog exists
        // here. The count is raised locally by one rather than refetched, and the list scrolls to
        // position 3.
        ToastTextUtil.ToastTextShort(this, "评论成功");
        comment_dialog.dismiss();
        comment_dialog.clearContent();
        mBinding.newsDetailListview.setSelection(3);
        commentCount++;
        changeCommentNum(commentCount);
    }


    @Override
    public void setProperty(final NewsDetailProperty newsDetailProperty) {
        share_property = newsDetailProperty;
        // setProperty can arrive before or after setView, and the share header binding is built in
        // initView, so the check guards only against a null binding.
        if (shareBinding != null) {
            shareBinding.setNewsshare(newsDetailProperty);
        }
        // The favorite state decides both the icon and what the next tap sends. When favorited, a
        // tap sends "0" to undo with no login check. Otherwise a tap sends "1", but only when
        // logged in, and opens login when logged out.
        if (!TextUtils.isEmpty(newsDetailProperty.getFavoriteState()) && newsDetailProperty.getFavoriteState().equals("1")) {
            isFavorite = "1";
            mBinding.newsDetailColIv.setImageResource(R.mipmap.news_detail_col_on);
            mBinding.newsDetailColLl.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    mPresenter.favoriteNews(bean.getId(), "0", newsDetailProperty);
                }
            });
        } else {
            isFavorite = "0";
            mBinding.newsDetailColIv.setImageResource(R.mipmap.news_detail_col);
            mBinding.newsDetailColLl.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    if (YICApplication.getLoginState()) {
                        mPresenter.favoriteNews(bean.getId(), "1", newsDetailProperty);
                    } else {
                        toLoginView();
                    }
                }
            });
        }
        // Praise follows the same pattern as favorite: "1" shows the lit icon and a tap sends "0",
        // while any other or empty state shows the plain icon and a tap sends "1" only when logged
        // in.
        if (!TextUtils.isEmpty(newsDetailProperty.getPraiseState()) && newsDetailProperty.getPraiseState().equals("1")) {
            shareBinding.newsDetailPraiseIv.setImageResource(R.mipmap.news_detail_praise_num_on);
            shareBinding.newsDetailPraiseLl.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    mPresenter.praiseNews(bean.getId(), "0", newsDetailProperty);
                }
            });
        } else {
            shareBinding.newsDetailPraiseIv.setImageResource(R.mipmap.news_detail_praise_num);
            shareBinding.newsDetailPraiseLl.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    if (YICApplication.getLoginState()) {
                        mPresenter.praiseNews(bean.getId(), "1", newsDetailProperty);
                    } else {
                        toLoginView();
                    }
                }
            });
        }
    }

    @Override
    public void changeCommentNum(int total) {
        // Writes the total into bean and rebinds it so the count shown in the bottom bar updates,
        // and keeps the static commentCount equal to it for the next increment or decrement.
        bean.setCommentCount(total);
        mBinding.setNewsdetail(bean);
        commentCount = total;
    }

    @Override
    public void praiseComment(final NewsCommentItemBinding itemBinding, final CommentList item, ImageView newsDetailCommentPraise, final String id, String result) {
        // "1" means the praise succeeded: the count rises by one, the icon lights, and the button
        // is rewired to send "0". Any other result counts down and rewires to send "1", so the
        // next tap always sends the opposite of the current state.
        if (result.equals("1")) {
            int count = item.getPraiseCount() + 1;
            item.setPraiseCount(count);
            itemBinding.newsCommentItemPraiseNum.setText(item.getPraiseCount() + "");
            itemBinding.newsDetailCommentPraise.setImageResource(R.mipmap.news_detail_praise_on);
            itemBinding.newsDetailCommentPraise.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    mPresenter.praiseComment(itemBinding, item, itemBinding.newsDetailCommentPraise, id, "0");
                }
            });
        } else {
            int count = item.getPraiseCount() - 1;
            // Clamps at zero, so an unpraise on a count of 0 gives -1, which is stored as 0.
            if (count < 0) {
                count = 0;
            }
            item.setPraiseCount(count);
            itemBinding.newsCommentItemPraiseNum.setText(item.getPraiseCount() + "");
            itemBinding.newsDetailCommentPraise.setImageResource(R.mipmap.news_detail_praise_off);
            itemBinding.newsDetailCommentPraise.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    mPresenter.praiseComment(itemBinding, item, itemBinding.newsDetailCommentPraise, id, "1");
                }
            });
        }
    }

    @Override
    public void CommentBottonDialog(String funName, OnClickEvent clickEvent) {
        // A new single-item menu is built on every call and replaces the stored reference, so
        // dismissBottomDialog only closes the most recent one.
        mBottomMenuDialog = new BottomMenuDialog.Builder(this)
                .addMenu(funName, clickEvent)
                .create();
        mBottomMenuDialog.show();
    }

    @Override
    public void askDialog(final String id, final int position) {
        // The menu that led here is closed first so that only the confirmation dialog remains on
        // screen.
        if (mBottomMenuDialog != null && mBottomMenuDialog.isShowing()) {
            mBottomMenuDialog.dismiss();
        }
        showAskDialog("是否确定删除此条评论", "确定", new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The id and position captured when the dialog opened are passed to deleteComment
                // only after the user confirms.
                askDialog.dismiss();
                mPresenter.deleteComment(id, position);
            }
        });
    }

    private void showAskDialog(String content, String submit, OnClickEvent onClickEvent) {
        // A single confirmation dialog is created once and reused; if it is already showing it is
        // closed first, then its content and handler are replaced before it is shown again.
        if (askDialog == null) {
            askDialog = new CommonAskDialog(this, R.style.CommentDialog);
        }
        if (askDialog != null && askDialog.isShowing()) {
            askDialog.dismiss();
        }
        askDialog.setDialogContent("", content, submit, onClickEvent);
        askDialog.show();
    }

    @Override
    public void deleteCommentView(List<CommentList> mlists) {
        ToastTextUtil.ToastTextShort(this, "删除成功");
        // When fewer than six comments remain, for example five after a delete, the visible page
        // is refetched with the current sort key. With six or more, only the footer text is
        // updated and the count drops by one locally.
        if (mlists.size() < 6) {
            mPresenter.getComment(bean.getId(), type);
        } else {
            mPresenter.ChageBottomText(mlists);
            changeCommentNum(commentCount - 1);
        }
    }

    @Override
    public void reportCommentView(final String id) {

        if (mBottomMenuDialog != null && mBottomMenuDialog.isShowing()) {
            mBottomMenuDialog.dismiss();
        }
        // Each of the four menu entries sends its own label as the report reason, so the text
        // shown is exactly the text submitted.
        mBottomMenuDialog = new BottomMenuDialog.Builder(this)
                .setTitle("请选择您的举报理由")
                .addMenu("营销诈骗", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.reportComment(id, "营销诈骗");
                    }
                })
                .addMenu("淫秽信息", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.reportComment(id, "淫秽信息");
                    }
                })
                .addMenu("地域攻击", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.reportComment(id, "地域攻击");
                    }
                })
                .addMenu("其他", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.reportComment(id, "其他");
                    }
                })
                .create();
        mBottomMenuDialog.show();
    }

    @Override
    public void dismissBottomDialog() {
        if (mBottomMenuDialog != null && mBottomMenuDialog.isShowing()) {
            mBottomMenuDialog.dismiss();
        }
    }

    //评论
    @Override
    public void ReportComment(String s) {
        // Called by the comment dialog with the text the user entered; despite the name, it posts
        // that text as a new comment on the current item.
        mPresenter.CreateComment(bean.getId(), s);
    }

    //分享
    @Override
    public void ShareQQ() {
        // Each share first checks that the target client is installed and shows a toast otherwise;
        // all of them depend on the share objects that setView builds.
        if (umShareAPI.isInstall(NewsDetailActivity.this, SHARE_MEDIA.QQ)) {
            new ShareAction(NewsDetailActivity.this).setPlatform(SHARE_MEDIA.QQ)
                    .withText(" ")
                    .withMedia(share_web)
                    .setCallback(umShareListener)
                    .share();
        } else {
            ToastTextUtil.ToastTextShort(NewsDetailActivity.this, "您尚未安装QQ客户端,请先安装QQ客户端");
        }
    }

    @Override
    public void ShareQZone() {
        // QZone sharing is gated on the QQ client being installed, and sends share_web to the
        // QZONE platform.
        if (umShareAPI.isInstall(NewsDetailActivity.this, SHARE_MEDIA.QQ)) {
            new ShareAction(NewsDetailActivity.this).setPlatform(SHARE_MEDIA.QZONE)
                    .withText(" ")
                    .withMedia(share_web)
                    .setCallback(umShareListener)
                    .share();
        } else {
            ToastTextUtil.ToastTextShort(NewsDetailActivity.this, "您尚未安装QZONE客户端,请先安装QZONE客户端");
        }
    }

    @Override
    public void ShareWX() {
        if (umShareAPI.isInstall(NewsDetailActivity.this, SHARE_MEDIA.WEIXIN)) {
            new ShareAction(NewsDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                    .withText("")
                    .withMedia(share_web_wechat)
                    .setCallback(umShareListener)
                    .share();
        } else {
            ToastTextUtil.ToastTextShort(NewsDetailActivity.this, "您尚未安装微信客户端,请先安装微信客户端");
        }
    }

    @Override
    public void SharePYQ() {
        if (umShareAPI.isInstall(NewsDetailActivity.this, SHARE_MEDIA.WEIXIN)) {
            new ShareAction(NewsDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withText("")
                    .withMedia(share_web_wechat)
                    .setCallback(umShareListener)
                    .share();
        } else {
            ToastTextUtil.ToastTextShort(NewsDetailActivity.this, "您尚未安装微信客户端,请先安装微信客户端");
        }
    }

    @Override
    public void ShareXLWB() {
        if (umShareAPI.isInstall(NewsDetailActivity.this, SHARE_MEDIA.SINA)) {
            // Sina gets plain text only: the brief followed by the share URL, with no web media
            // attached.
            new ShareAction(NewsDetailActivity.this).setPlatform(SHARE_MEDIA.SINA)
                    .withText(share_dec + "具体详情：" + share_url)
                    .setCallback(umShareListener)
                    .share();
        } else {
            ToastTextUtil.ToastTextShort(NewsDetailActivity.this, "您尚未安装新浪微博客户端,请先安装新浪微博客户端");
        }
    }

    @Override
    public void ShareEmail() {
        // Email is sent without an install check.
        new ShareAction(NewsDetailActivity.this).setPlatform(SHARE_MEDIA.EMAIL)
                .withText("")
                .withMedia(share_web)
                .setCallback(umShareListener)
                .share();
    }

    @Override
    public void Favorite() {
        if(!YICApplication.getLoginState()) {
            toLoginView();
        }else {
            // Sends the inverse of the current state, using the extras last received; when
            // isFavorite is still "-1" neither branch runs.
            if (isFavorite.equals("1")) {
                mPresenter.favoriteNews(bean.getId(), "0", share_property);
            } else if (isFavorite.equals("0")) {
                mPresenter.favoriteNews(bean.getId(), "1", share_property);
            }
        }
    }

    @Override
    public void Report() {
        if (YICApplication.getLoginState()) {
            Intent it = new Intent(this, NewsReportActivity.class);
            it.putExtra("bean", bean);
            startActivity(it);
        } else {
            toLoginView();
        }
    }

    /**
     * Only a successful result is shown to the user. Errors are logged, and start and cancel do
     * nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(NewsDetailActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the share SDK so it can complete shares that return from QQ or
        // WeChat.
        umShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The first onStart is skipped because setView already makes these requests once the item
        // has loaded. It also requires bean to be set; while the item has not loaded yet, nothing
        // is fetched here, since setView will make these requests.
        if (!isFrist && bean != null){
            mPresenter.getComment(bean.getId(), type);
            mPresenter.getNewsExtras(bean.getId());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The popup is dismissed before the activity goes away, and the share API is released.
        if (share_pop != null) {
            share_pop.dismiss();
            share_pop = null;
        }
        if (umShareAPI != null) {
            umShareAPI.release();
        }
    }

    /**
     * 评论ListviewAdapter
     */
    public class ListCommentAdapter extends ListBaseAdapter<CommentList> {

        public ListCommentAdapter(Context context, List<CommentList> list, int layoutRes) {
            super(context, list, layoutRes);
        }

        @Override
        public int getCount() {
            // Caps the visible comment rows at five whatever the list size: 12 comments show 5
            // rows, 3 comments show 3.
            return list.size() <= 5 ? list.size() : 5;
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.news_comment_item;
        }

        @Override
        public int getVariableId() {
            return 42;
        }

        @Override
        public void BindView(final ViewDataBinding binding, final int position, View convertView, ViewGroup parent) {
            final NewsCommentItemBinding itemBinding = (NewsCommentItemBinding) binding;
            // The account is bound only when present; otherwise the row keeps whatever account
            // values the binding already held.
            if (list.get(position).getAccount() != null) {
                itemBinding.setNewscommentsaccount(list.get(position).getAccount());
            }
            // Praise state "0" shows the plain icon and a tap sends "1". Any other non-empty value
            // shows the lit icon and a tap sends "0". An empty state shows the plain icon and a
            // tap opens login instead.
            if (!TextUtils.isEmpty(list.get(position).getPraiseState())) {
                if (list.get(position).getPraiseState().equals("0")) {
                    itemBinding.newsDetailCommentPraise.setImageResource(R.mipmap.news_detail_praise_off);
                    itemBinding.newsDetailCommentPraise.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            mPresenter.praiseComment(itemBinding, list.get(position), itemBinding.newsDetailCommentPraise, list.get(position).getId(), "1");
                        }
                    });
                } else {
                    itemBinding.newsDetailCommentPraise.setImageResource(R.mipmap.news_detail_praise_on);
                    itemBinding.newsDetailCommentPraise.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            mPresenter.praiseComment(itemBinding, list.get(position), itemBinding.newsDetailCommentPraise, list.get(position).getId(), "0");
                        }
                    });
                }
            } else {
                itemBinding.newsDetailCommentPraise.setImageResource(R.mipmap.news_detail_praise_off);
                itemBinding.newsDetailCommentPraise.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        toLoginView();
                    }
                });
            }
            // The avatar opens the account page only when the comment has an account;
            // toAccountHomeView still sends logged-out users to login.
            itemBinding.newsDetailCommentItemAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(list.get(position).getAccount()!=null) {
                        toAccountHomeView(NewsDetailActivity.this,list.get(position).getAccount().getId(),list.get(position).getAccount().getAccountType());
                    }
                }
            });

        }
    }
}
