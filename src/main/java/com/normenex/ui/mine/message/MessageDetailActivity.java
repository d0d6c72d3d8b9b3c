/*
 * Shows one message in full, taking it from whichever Intent extra is present: an activity
 * message, a system message, a plain title and content pair, or a town notice under "xzgg".
 * initView reads the first matching extra and, for a logged-in user, asks the presenter to mark an
 * activity or system message read. It then fills the title, date and body. A body that matches
 * LINK_FORMAT is split into a prefix, one clickable label and a suffix. UrlClickableSpan then
 * opens a web page, a news item or an activity depending on the one-character type. With no usable
 * extra, placeholder title and content are shown.
 */
package com.normenex.ui.mine.message;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.YICApplication;
import com.normenex.databinding.MessageDetailActivityBinding;
import com.normenex.model.index.IndexTownMsgModel;
import com.normenex.model.index.IndexTownMsgModel.IndexTownMsg;
import com.normenex.model.message.ActivityMessage;
import com.normenex.model.message.SystemMessage;
import com.normenex.presenter.mine.message.MessageDetailPresenter;
import com.normenex.ui.ativities.ActivitiesDetailActivity;
import com.normenex.ui.main.CommonWebActivity;
import com.normenex.ui.news.NewsDetailActivity;
import com.normenex.utils.DateFormatUtil;
import com.normenex.view.mine.message.MessageDetailView;

/**
 * 消息详情
 */
public class MessageDetailActivity extends BaseActivity<MessageDetailView, MessageDetailPresenter> implements MessageDetailView {

    /**
     * Set in initBinding from the layout given by getLayoutId; every view update below goes
     * through it.
     */
    private MessageDetailActivityBinding mBinding;
    private MessageDetailPresenter mPresenter;
    /**
     * Filled only from the "title" and "content" extras; the empty defaults make the isEmpty check
     * in the display chain fail when those extras are absent.
     */
    private String ti = "", con = "";
    /**
     * Set from the "activity" extra; when non-null it wins over every other source in the display
     * chain.
     */
    private ActivityMessage activityMessage;
    private SystemMessage systemMessage;
    /**
     * Town notice from the "xzgg" extra; only the title and content of its getExtras() are shown,
     * and no date is set for it.
     */
    private IndexTownMsg xzgg;
    // The link format below: plain text, "$", the type, "[label]", "{target}", then plain text.
    private static final String LINK_FORMAT = "(?s)[^$\\[\\]{}]*\\$[^\\[\\]{}]\\[[^\\]{}]*\\][^{}]*\\{[^}]*\\}.*";

    @Override
    protected int getLayoutId() {
        return R.layout.message_detail_activity;
    }

    @Override
    protected MessageDetailPresenter initPresenter() {
        mPresenter = new MessageDetailPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (MessageDetailActivityBinding) binding;
    }

    @Override
    protected void initView() {
        // Extras are tested in a fixed order and only the first match is read, so an Intent
        // carrying both "activity" and "system" shows only the activity message.
        Intent it = getIntent();
        if (it != null) {
            if (it.hasExtra("activity")) {//活动消息
                activityMessage = (ActivityMessage) it.getSerializableExtra("activity");
                // Read state is reported only for a logged-in user; a guest sees the message with
                // no presenter call.
                if (YICApplication.getLoginState()) {
                    //修改活动消息已读
                    mPresenter.setActivityMessageIsRead(activityMessage);
                }
            } else if (it.hasExtra("system")) {//系统消息
                systemMessage = (SystemMessage) it.getSerializableExtra("system");
                if (YICApplication.getLoginState()) {
                    //修改系统消息已读
                    mPresenter.setSystemMessageIsRead(systemMessage);
                }
            } else if (it.hasExtra("title") && it.hasExtra("content")) {
                // Reached only when both extras exist; a null or empty value still leads to the
                // placeholder branch further down.
                ti = it.getStringExtra("title");
                con = it.getStringExtra("content");
            } else if (it.hasExtra("xzgg")) {
                xzgg = new IndexTownMsgModel().new IndexTownMsg();
                xzgg = (IndexTownMsg) it.getSerializableExtra("xzgg");
            } else {
                mBinding.messageDetailTitleTv.setText("消息标题");
                mBinding.messageDetailContentTv.setText("消息内容");
            }
        }


        // The display chain checks the fields rather than the extras; at most one source was read
        // above, so only one branch applies despite the different order.
        if (activityMessage != null) {
            //设置消息内容
            mBinding.messageDetailTitleTv.setText(activityMessage.getTitle());
            mBinding.messageDetailDateTv.setText(DateFormatUtil.DateToString(activityMessage.getTime(), "yyyy-MM-dd HH:mm"));
            // Cleared first because the body is rebuilt below by successive append calls.
            mBinding.messageDetailContentTv.setText("");
            String content = activityMessage.getContent();
            // LINK_FORMAT keeps $, brackets and braces out of the prefix, ] and braces out of the
            // label, and } out of the target, so each first indexOf below lands on the marker's
            // own delimiter. Example: "Read $0[news]{123}$ today" gives prefix "Read ", type "0",
            // label "news", target "123" and suffix " today".
            if (content.matches(LINK_FORMAT)) {
                int index = content.indexOf("$");
                String content1 = content.substring(0, index);
                mBinding.messageDetailContentTv.append(content1);
                // The type is the single character right after the first $; the pattern allows any
                // character there except brackets and braces.
                String type = content.substring(index + 1, index + 2);
                int click_start = content.indexOf("[") + 1;
                int click_over = content.indexOf("]");
                String clickcontent = content.substring(click_start, click_over);
                int url_start = content.indexOf("{") + 1;
                int url_over = content.indexOf("}");
                String url = content.substring(url_start, url_over);
                // The suffix starts after the last $ anywhere in the content, so the marker's
                // closing $ is expected to be the final one; in the example it sits at index 18
                // and the suffix starts at 19.
                int end = content.lastIndexOf("$") + 1;
                String content2 = content.substring(end);
                // Only the label is spanned, from 0 to its length, so just that text is clickable
                // and colored.
                SpannableString ss = new SpannableString(clickcontent);
                ClickableSpan clickableSpan = new UrlClickableSpan(clickcontent,
                        this, url, type);
                ss.setSpan(clickableSpan, 0, clickcontent.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mBinding.messageDetailContentTv.append(ss);
                mBinding.messageDetailContentTv.append(content2);
                // Without LinkMovementMethod the TextView would not pass taps on to the
                // ClickableSpan.
                mBinding.messageDetailContentTv.setMovementMethod(LinkMovementMethod
                        .getInstance());
            } else {
                // Other content, with any "$", brackets or braces, is shown unchanged.
                mBinding.messageDetailContentTv.setText(activityMessage.getContent());
            }
        } else if (systemMessage != null) {
            //设置消息内容
            mBinding.messageDetailTitleTv.setText(systemMessage.getTitle());
            mBinding.messageDetailDateTv.setText(DateFormatUtil.DateToString(systemMessage.getTime(), "yyyy-MM-dd HH:mm"));
            mBinding.messageDetailContentTv.setText("");
            String content = systemMessage.getContent();
            // Same parsing as the activity message branch, applied to the system message content.
            if (content.matches(LINK_FORMAT)) {
                int index = content.indexOf("$");
                String content1 = content.substring(0, index);
                mBinding.messageDetailContentTv.append(content1);
                String type = content.substring(index + 1, index + 2);
                int click_start = content.indexOf("[") + 1;
                int click_over = content.indexOf("]");
                String clickcontent = content.substring(click_start, click_over);
                int url_start = content.indexOf("{") + 1;
                int url_over = content.indexOf("}");
                String url = content.substring(url_start, url_over);
                int end = content.lastIndexOf("$") + 1;
                String content2 = content.substring(end);
                SpannableString ss = new SpannableString(clickcontent);
                ClickableSpan clickableSpan = new UrlClickableSpan(clickcontent, this
                        , url, type);
                ss.setSpan(clickableSpan, 0, clickcontent.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mBinding.messageDetailContentTv.append(ss);
                mBinding.messageDetailContentTv.append(content2);
                mBinding.messageDetailContentTv.setMovementMethod(LinkMovementMethod
                        .getInstance());
            } else {
                mBinding.messageDetailContentTv.setText(systemMessage.getContent());
            }
        } else if (xzgg != null && xzgg.getExtras() != null) {
            mBinding.messageDetailTitleTv.setText(xzgg.getExtras().getTitle());
            String content = xzgg.getExtras().getContent();
            if (content.matches(LINK_FORMAT)) {
                int index = content.indexOf("$");
                String content1 = content.substring(0, index);
                mBinding.messageDetailContentTv.append(content1);
                String type = content.substring(index + 1, index + 2);
                int click_start = content.indexOf("[") + 1;
                int click_over = content.indexOf("]");
                String clickcontent = content.substring(click_start, click_over);
                int url_start = content.indexOf("{") + 1;
                int url_over = content.indexOf("}");
                String url = content.substring(url_start, url_over);
                int end = content.lastIndexOf("$") + 1;
                String content2 = content.substring(end);
                SpannableString ss = new SpannableString(clickcontent);
                ClickableSpan clickableSpan = new UrlClickableSpan(clickcontent, this
                        , url, type);
                ss.setSpan(clickableSpan, 0, clickcontent.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mBinding.messageDetailContentTv.append(ss);
                mBinding.messageDetailContentTv.append(content2);
                mBinding.messageDetailContentTv.setMovementMethod(LinkMovementMethod
                        .getInstance());
            } else {
                mBinding.messageDetailContentTv.setText(content);
            }
        } else if (!TextUtils.isEmpty(ti) && !TextUtils.isEmpty(con)) {
            mBinding.messageDetailTitleTv.setText(ti);
            String content = con;
            if (content.matches(LINK_FORMAT)) {
                int index = content.indexOf("$");
                String content1 = content.substring(0, index);
                mBinding.messageDetailContentTv.append(content1);
                String type = content.substring(index + 1, index + 2);
                int click_start = content.indexOf("[") + 1;
                int click_over = content.indexOf("]");
                String clickcontent = content.substring(click_start, click_over);
                int url_start = content.indexOf("{") + 1;
                int url_over = content.indexOf("}");
                String url = content.substring(url_start, url_over);
                int end = content.lastIndexOf("$") + 1;
                String content2 = content.substring(end);
                SpannableString ss = new SpannableString(clickcontent);
                ClickableSpan clickableSpan = new UrlClickableSpan(clickcontent,
                        this, url, type);
                ss.setSpan(clickableSpan, 0, clickcontent.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mBinding.messageDetailContentTv.append(ss);
                mBinding.messageDetailContentTv.append(content2);
                mBinding.messageDetailContentTv.setMovementMethod(LinkMovementMethod
                        .getInstance());
            } else {
                mBinding.messageDetailContentTv.setText(content);
            }
        } else {
            // Reached when no extra matched or the chosen source held nothing usable, e.g. a title
            // with an empty content.
            mBinding.messageDetailTitleTv.setText("消息标题");
            mBinding.messageDetailContentTv.setText("消息内容");
        }
        mBinding.messageDetailBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * This screen loads nothing itself, so the loading and empty-state view callbacks are left
     * empty.
     */
    @Override
    public void showLoadingProgressBar(boolean b, String s) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }

    @Override
    public void showNoView(int i, String s) {

    }

    @Override
    public void hideNoView() {

    }

    @Override
    public void ResetView() {

    }

    /**
     * Clickable label whose tap opens another screen chosen by the type character, using the
     * braced target as URL or id.
     */
    class UrlClickableSpan extends ClickableSpan {

        String clickText;
        Context context;
        String url;
        String type;

        public UrlClickableSpan(final String text, final Context context, final String url, final String type) {
            this.clickText = text;
            this.context = context;
            this.url = url;
            this.type = type;
        }

        @Override
        public void updateDrawState(final TextPaint ds) {
            // Sets color B1 and removes any shadow without calling super, so the default link
            // styling such as the underline is not applied.
            ds.setColor(context.getResources().getColor(R.color.B1));
            ds.clearShadowLayer();
        }

        @Override
        public void onClick(final View widget) {
            // An empty target, as in "{}", makes the tap do nothing; initView always builds the
            // span with a one-character type.
            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(type)) {
                // "^" opens the target as a web URL titled "详情"; "0" passes it as a news id; any
                // other type is treated as an activity id, so an unknown type still opens the
                // activity detail screen.
                if (type.equals("^")) {
                    Intent it = new Intent(MessageDetailActivity.this, CommonWebActivity.class);
                    it.putExtra("title", "详情");
                    it.putExtra("url", url);
                    startActivity(it);
                } else if (type.equals("0")) {
                    Intent it = new Intent(MessageDetailActivity.this, NewsDetailActivity.class);
                    it.putExtra("id", url);
                    startActivity(it);
                } else {
                    Intent it = new Intent(MessageDetailActivity.this, ActivitiesDetailActivity.class);
                    it.putExtra("id", url);
                    startActivity(it);
                }
            }
        }
    }

}
