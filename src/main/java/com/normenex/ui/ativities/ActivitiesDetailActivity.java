/*
 * Shows the detail screen for one activity. The header shows the cover, sponsors, address, state
 * image, guests, schedule rows, enrollment count and an enrollee grid, with up to five comments
 * below and a bottom register button. The screen acts as the view for ActivitiesDetailPresenter:
 * initView starts the detail, enrollment and comment requests, and the presenter answers through
 * the callbacks here. Those callbacks fill the header, pick one register-button mode and refresh
 * the comment rows. Two fields tie the flow together: isFrist marks whether the first detail load
 * is done, and type holds the current comment sort. A three-request reload runs from onStart when
 * isFrist is false, and on retry, with isFrist as it stands then.
 */
package com.normenex.ui.ativities;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.normenex.ActivitiesDetailBinding;
import com.normenex.ActivitiesDetailHeaderBinding;
import com.normenex.CommentFootBinding;
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.base.adapter.ListBaseAdapter;
import com.normenex.databinding.ActivitiesCommentItemBinding;
import com.normenex.model.activities.ActivityDetailModel;
import com.normenex.model.activities.ActivityGuest;
import com.normenex.model.activities.ActivityProcess;
import com.normenex.model.common.ActionCheck;
import com.normenex.model.common.ActionCount;
import com.normenex.model.mine.Account;
import com.normenex.model.news.CommentList;
import com.normenex.presenter.ativities.ActivitiesDetailPresenter;
import com.normenex.ui.ativities.adapter.ActivityGuestAdapter;
import com.normenex.ui.mine.LoginActivity;
import com.normenex.ui.mine.activities.JoinDetailActivity;
import com.normenex.ui.mine.homepage.AccountHomePageActivity;
import com.normenex.ui.news.company.CompanyDetailActivity;
import com.normenex.utils.AnimUtil;
import com.normenex.utils.DateFormatUtil;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.activities.ActivitiesDetailView;
import com.normenex.widget.dialog.BottomMenuDialog;
import com.normenex.widget.dialog.CommentDialog;
import com.normenex.widget.dialog.CommonAskDialog;
import com.normenex.widget.imgbrowser.ImageLookActivity;
import com.normenex.widget.sharepop.SharePop;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述经历活动的详情详情页面
 */
public class ActivitiesDetailActivity extends BaseActivity<ActivitiesDetailView, ActivitiesDetailPresenter> implements ActivitiesDetailView, CommentDialog.OnReportCommentListenter, SharePop.ShareClickListener {
    /**
     * Kept next to the base class's presenter so every listener and callback here can call the
     * presenter directly.
     */
    private ActivitiesDetailPresenter mPresenter;
    private ActivitiesDetailBinding mBinding;
    private BottomMenuDialog mBottomMenuDialog;
    /**
     * Header layout inflated once in initView and added to the list; setActivityData, setEnroNum
     * and the enrollee and web-content callbacks all write into it.
     */
    private ActivitiesDetailHeaderBinding header_biding;
    /**
     * Footer under the comment rows; only CommentBottomTv changes its icon, text and click action.
     */
    private CommentFootBinding commentFootBinding;
    /**
     * Activity id taken from the "id" intent extra and passed to every presenter request; it stays
     * null if the extra is absent.
     */
    private String id;

    /**
     * The share targets, image, title and description are all filled by setActivityData, so the
     * share methods send what the latest detail load produced.
     */
    private UMWeb share_web;
    private UMWeb share_web_wechat;
    private String share_url;
    private String share_url_wechat;
    private UMImage share_image;
    private String share_title;
    private String share_dec;

    /**
     * True until setActivityData finishes once or the user leaves for login, enrollment, sign-in
     * or comment detail; onStart reloads only when it is false, and web content is loaded only
     * while it is true.
     */
    private boolean isFrist;
    /**
     * Comment sort key, "0" or "1", set by the two header tabs and reused by every reload and
     * retry.
     */
    private String type;

    /**
     * Optional HTML from the "content" extra; when present it is loaded at once and the model's
     * own content is not loaded.
     */
    private String content;

    private ActivitiesCommentAdapter comment_adapter;
    private CommentDialog comment_dialog;
    private CommonAskDialog askDialog;
    private UMShareAPI umShareAPI;
    private SharePop share_pop;
    private ActivityEnroAdapter enro_adapter;

    /**
     * Created on first use by toggleBright and reused for every dim and undim animation of the
     * guest popup.
     */
    private AnimUtil animUtil;
    private float bgAlpha = 1f;
    /**
     * Flipped at the end of each toggleBright animation, so calls alternate between dimming and
     * restoring the window.
     */
    private boolean bright = false;

    /**
     * The guest popup and its views are created together by initPop and refilled by ShowPop for
     * each tapped guest.
     */
    private ActivityGuestAdapter guest_adapter;
    private PopupWindow pop;
    private SimpleDraweeView guest_avatar;
    private TextView guest_name;
    private TextView guest_job;
    private TextView guest_info;
    private ImageView guest_cancel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activities_detail;
    }

    @Override
    protected ActivitiesDetailPresenter initPresenter() {
        mPresenter = new ActivitiesDetailPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivitiesDetailBinding) binding;
    }

    @Override
    protected void initView() {
        umShareAPI = UMShareAPI.get(this);
        // Starts on sort "0", which is the sort used by the first comment request below.
        type = "0";
        isFrist = true;
        mBinding.activitiesDetailListview.setXListParam(false, false, false, null);
        mBinding.activitiesDetailListview.setHeadBackgroundColor(getResources().getColor(R.color.CF));
        // Inflated without a parent; it is attached to the list as a header further down.
        header_biding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_activities_detail_header, null, false);

        Intent it = getIntent();
        // Without an "id" extra neither the detail nor the enrollment list is requested, though
        // the listeners are still set and comments are still requested with a null id.
        if (it != null && it.hasExtra("id")) {
            id = it.getStringExtra("id");
            if (it.hasExtra("content")) {
                content = it.getStringExtra("content");
            }
            //加载详情
            mPresenter.getDetail(id, isFrist);
            //加载报名列表
            mPresenter.getEnroList(id);
            // Loading intent content here, while isFrist is still true, makes setActivityData skip
            // the model content, since its own load requires content to be empty.
            if (!TextUtils.isEmpty(content) && isFrist) {
                mPresenter.onLoadWebUrl(ActivitiesDetailActivity.this, header_biding.activitiesDetailWebview, content);
            }
        }

        mBinding.activitiesDetailBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Both back controls just finish the screen, one on the normal layout and one on
                // the empty-state layout.
                finish();
            }
        });
        mBinding.activityDetailNoBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });

        //分享按钮
        mBinding.activitiesDetailShare.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The share popup is built on the first tap and reused; later taps toggle it
                // between shown and dismissed.
                if (share_pop == null)
                    share_pop = new SharePop(ActivitiesDetailActivity.this, ActivitiesDetailActivity.this);

                if (share_pop.isShowing()) {
                    share_pop.dismiss();
                } else {
                    share_pop.show(Gravity.BOTTOM, 0, 0);
                }
            }
        });
        //最新评论
        header_biding.activitiesCommentHeaderNews.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The click only sets the sort and checks the tab. The fetch runs in the
                // checked-change listener, which CompoundButton calls only on a real change, so
                // tapping the tab that is already checked does not refetch.
                type = "0";
                header_biding.activitiesCommentHeaderNews.setChecked(true);
            }
        });
        // Paint captured once; each tab's own listener bolds it while checked and unbolds it when
        // unchecked.
        final TextPaint news = header_biding.activitiesCommentHeaderNews.getPaint();
        header_biding.activitiesCommentHeaderNews.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    news.setFakeBoldText(true);
                    // Sort "0" is requested here regardless of type, so this fetch matches the tab
                    // that was just checked.
                    mPresenter.getComment(id, "0");
                } else {
                    news.setFakeBoldText(false);
                }
            }
        });
        header_biding.activitiesCommentHeaderHot.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                type = "1";
                header_biding.activitiesCommentHeaderHot.setChecked(true);
            }
        });
        final TextPaint hot = header_biding.activitiesCommentHeaderHot.getPaint();
        header_biding.activitiesCommentHeaderHot.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    hot.setFakeBoldText(true);
                    // Same pattern as the other tab, requesting comments with sort "1".
                    mPresenter.getComment(id, "1");
                } else {
                    hot.setFakeBoldText(false);
                }
            }
        });

        //评论按钮
        mBinding.activitiesCommentSend.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The comment dialog is built on first use and registers this screen as its
                // listener, so submitted text comes back through ReportComment.
                if (comment_dialog == null) {
                    comment_dialog = new CommentDialog(ActivitiesDetailActivity.this, R.style.CommentDialog);
                    comment_dialog.setOnReportCommentListenter(ActivitiesDetailActivity.this);
                }
                // The dialog is created before the login check, but it is shown only to logged-in
                // users; others go to login.
                if (YICApplication.getLoginState()) {
                    comment_dialog.showDialog();
                } else {
                    toLoginView();
                }
            }
        });

        //底部的view
        commentFootBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.comment_footer, null, false);

        // Header and footer are added here, before setDataAdapter first sets the comment adapter
        // on the list.
        mBinding.activitiesDetailListview.addHeaderView(header_biding.getRoot());
        mBinding.activitiesDetailListview.addFooterView(commentFootBinding.getRoot());
        // First comment request, using the default sort "0" and possibly a null id when the intent
        // had none.
        mPresenter.getComment(id, type);

        mBinding.activitiesDetailListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only positions 2 to 7 react, shifted by two before reaching the presenter:
                // position 2 becomes index 0 and position 7 becomes index 5. Guests who are not
                // logged in go to login.
                if (position >= 2 && position < 8) {
                    if (YICApplication.getLoginState()) {
                        mPresenter.itemClickFun(position - 2);
                    } else {
                        toLoginView();
                    }
                }
            }
        });
    }

    /**
     * Called for every detail load, including reloads from onStart and retry. Listeners and share
     * data are replaced each time; the flow rows are rebuilt on every call.
     */
    @Override
    public void setActivityData(final ActivityDetailModel activityDetailModel) {
        //主题大图
        header_biding.activityDetailCoverIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image viewer receives a one-element list holding the cover URL and opens at
                // index 0.
                ArrayList<String> photots = new ArrayList<>();
                photots.add(activityDetailModel.getCover());
                toImageBrowser(photots, 0);
            }
        });

        //准备分享需要的数据
        share_url = "http://share.example/activity?id=" + activityDetailModel.getId() + "&app=5";
        // Two share links are built from the model id, the first used for QQ, QZone, email and
        // Weibo and this one for WeChat targets; both get the same title, thumbnail and
        // description below.
        share_url_wechat = "http://share.example/html/share/activity.html?id=" + activityDetailModel.getId() + "&app=5";
        share_web = new UMWeb(share_url);
        share_web_wechat = new UMWeb(share_url_wechat);
        share_image = new UMImage(this, activityDetailModel.getCover());
        share_title = activityDetailModel.getTitle();
        share_dec = activityDetailModel.getBrief();
        share_web.setTitle(share_title);
        share_web.setThumb(share_image);
        share_web.setDescription(share_dec);
        share_web_wechat.setTitle(share_title);
        share_web_wechat.setThumb(share_image);
        share_web_wechat.setDescription(share_dec);
        //点击电话
        mBinding.activitiesDetailCall.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // ACTION_DIAL opens the dialer with the model's number filled in and leaves
                // placing the call to the user.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + activityDetailModel.getPhonenumber());
                intent.setData(data);
                startActivity(intent);
            }
        });
        //点击右上角
        mBinding.activitiesDetailMore.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The top-right menu hands the whole model to the presenter, which decides which
                // report or menu dialog to show.
                mPresenter.reportActivityDialog(activityDetailModel);
            }
        });
        if (header_biding != null) {//头布局
            // Web content comes from the model only when no intent content was given and this is
            // the first load; later reloads leave the already loaded web view as it is.
            if (TextUtils.isEmpty(content) && isFrist) {
                mPresenter.onLoadWebUrl(ActivitiesDetailActivity.this, header_biding.activitiesDetailWebview, activityDetailModel.getContent());
            }
            //主办单位
            header_biding.setActivitiesdetailheader(activityDetailModel);
            header_biding.setZbdw(activityDetailModel.getSponsor());
            header_biding.setXbdw(activityDetailModel.getCoSponsor());
            // Joins sponsor names with "、" and no trailing separator: ["A", "B", "C"] gives
            // "A、B、C", a single name stays as is, and an empty list gives an empty text.
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < activityDetailModel.getSponsor().size(); i++) {
                buffer.append(activityDetailModel.getSponsor().get(i));
                if (i != activityDetailModel.getSponsor().size() - 1) {
                    buffer.append("、");
                }
            }
            header_biding.activitiesDetailZbdwTv1.setText(buffer.toString());
            //协办单位
            if (activityDetailModel.getCoSponsor().size() > 1) {
                header_biding.activitiesHeaderXbLl.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        Intent it = new Intent(ActivitiesDetailActivity.this, UndertakeListActivity.class);
                        it.putExtra("title", "协办单位");
                        it.putExtra("list", (Serializable) activityDetailModel.getCoSponsor());
                        startActivity(it);
                    }
                });
            }
            //活动地址
            if (activityDetailModel.getLocation() != null) {
                // Address is city plus "市" plus area. Only when that string is longer than 15
                // characters does the row open the same list screen with a one-item list, so the
                // full text can be read there.
                String address = activityDetailModel.getLocation().getCity() + "市" + activityDetailModel.getLocation().getArea();
                if (address.length() > 15) {
                    final List<String> locationlist = new ArrayList<>();
                    locationlist.add(address);
                    header_biding.activitiesHeaderLocationLl.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            Intent it = new Intent(ActivitiesDetailActivity.this, UndertakeListActivity.class);
                            it.putExtra("title", "活动地址");
                            it.putExtra("list", (Serializable) locationlist);
                            startActivity(it);
                        }
                    });
                }
            }
            //状态
            if (activityDetailModel.getState().equals("3")) {
                header_biding.ativitiesStateItemIv.setImageResource(R.mipmap.ativity_state_prepareing);
            } else if (activityDetailModel.getState().equals("4")) {
                header_biding.ativitiesStateItemIv.setImageResource(R.mipmap.ativity_state_enrolling);
            } else if (activityDetailModel.getState().equals("5")) {
                header_biding.ativitiesStateItemIv.setImageResource(R.mipmap.ativity_state_warming);
            } else if (activityDetailModel.getState().equals("6")) {
                header_biding.ativitiesStateItemIv.setImageResource(R.mipmap.ativity_state_doing);
            } else if (activityDetailModel.getState().equals("10")) {
                header_biding.ativitiesStateItemIv.setImageResource(R.mipmap.ativity_state_cancel);
            } else {
                header_biding.ativitiesStateItemIv.setImageResource(R.mipmap.ativity_state_end);
            }
            //嘉宾
            if (activityDetailModel.getGuests().size() > 0) {
                guest_adapter = new ActivityGuestAdapter(this, activityDetailModel.getGuests(), 0);
                header_biding.activitiesDetailHeaderGuest.setAdapter(guest_adapter);
                header_biding.activitiesDetailHeaderGuest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The popup is built on the first tap using the tapped view; any visible
                        // popup is then dismissed before the tapped guest's data is shown.
                        if (pop == null) {
                            initPop(view);
                        }
                        if (pop != null && pop.isShowing()) {
                            pop.dismiss();
                        }
                        ShowPop(view, activityDetailModel.getGuests().get(position));
                    }
                });
            }
            //流程
            header_biding.activitiesFlowContentLl.removeAllViews();
            for (int i = 0; i < activityDetailModel.getProcess().size(); i++) {
                View view = LayoutInflater.from(ActivitiesDetailActivity.this).inflate(R.layout.activities_flow_tv, null, false);
                TextView title = view.findViewById(R.id.activities_header_flow_title);
                TextView date = view.findViewById(R.id.activities_header_flow_date);
                View line = view.findViewById(R.id.activities_binding_line);
                title.setText(activityDetailModel.getProcess().get(i).getContent());
                // Each row shows the step content and its start time as "HH:mm".
                date.setText(DateFormatUtil.DateToString(activityDetailModel.getProcess().get(i).getStart(), "HH:mm"));
                // The connecting line is hidden on the first row only, so it appears between steps
                // and never above the first one.
                if (i == 0) {
                    line.setVisibility(View.GONE);
                } else {
                    line.setVisibility(View.VISIBLE);
                }
                header_biding.activitiesFlowContentLl.addView(view);
            }
        }
        // Marks the first load as done; from now on onStart reloads the data and web content is
        // not loaded again.
        isFrist = false;
    }

    //初始化pop
    private void initPop(View v) {
        // The popup is created focusable (last constructor argument true), so it takes key events
        // such as back.
        View view = LayoutInflater.from(ActivitiesDetailActivity.this).inflate(R.layout.activity_guest_detail_pop, null);
        pop = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        guest_avatar = view.findViewById(R.id.guest_pop_avatar);
        guest_name = view.findViewById(R.id.guest_pop_name);
        guest_job = view.findViewById(R.id.guest_pop_job);
        guest_info = view.findViewById(R.id.guest_pop_info);
        guest_cancel = view.findViewById(R.id.guest_pop_cancel);
        guest_cancel.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                pop.dismiss();
            }
        });
        // Gives the popup window a background drawable along with the touch and focus settings
        // below.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(false);
        pop.setTouchable(true);
        pop.setFocusable(true);
        // Returning false hands every touch on to the popup's normal handling.
        pop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Every dismissal runs toggleBright, undoing the dimming that ShowPop started.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                toggleBright();
            }
        });
        pop.setAnimationStyle(R.style.card_pop);

        // The content view's key listener dismisses on back press down and returns false, so the
        // event is not consumed.
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    pop.dismiss();
                }
                return false;
            }
        });
    }

    /**
     * If the popup does not exist yet this only creates it and shows nothing; the guest click
     * handler avoids that case by calling initPop first.
     */
    private void ShowPop(View v, ActivityGuest activityGuest) {
        if (pop != null) {
            // An empty picture URL falls back to the bundled default guest avatar.
            if (!TextUtils.isEmpty(activityGuest.getPic())) {
                Uri uri = Uri.parse(activityGuest.getPic());
                guest_avatar.setImageURI(uri);
            } else {
                guest_avatar.setImageResource(R.mipmap.activity_detail_guest_common_avatar);
            }
            guest_name.setText(activityGuest.getName());
            guest_job.setText(activityGuest.getJob());
            // The intro gets a colored heading through Html.fromHtml; the guest info is added into
            // the same HTML string, so markup in it is rendered too.
            guest_info.setText(Html.fromHtml("<font color='#5771E6'>【嘉宾简介】</font>\t\t" + activityGuest.getInfo()));
            // Dimming starts before the popup appears, and the dismiss listener reverses it.
            toggleBright();
            pop.showAtLocation(v, Gravity.CENTER, 0, 0);
        } else {
            initPop(v);
        }
    }

    /**
     * 切换背景光亮
     */
    private void toggleBright() {
        // The animator is reused, and each call sets it again to run 0.3 to 1 over 500 ms before
        // adding the listeners and starting it.
        if (animUtil == null)
            animUtil = new AnimUtil();
        // 参数设置
        animUtil.setValueAnimator(0.3f, 1f, 500);
        animUtil.addUpdateListener(new AnimUtil.UpdateListener() {
            @Override
            public void progress(float progress) {
                // 系统亮度调节参数区域为[0,1]
                bgAlpha = bright ? progress : (1.3f - progress);
                backgroundAlpha(bgAlpha);
            }
        });
        animUtil.addEndListner(new AnimUtil.EndListener() {
            @Override
            public void endUpdate(Animator animator) {
                // Flipping the flag only at the end means the next call runs the opposite
                // direction.
                bright = !bright;
            }
        });
        animUtil.startAnimator();
    }

    private void backgroundAlpha(float bgAlpha) {
        // Alpha on the window's layout params affects the whole activity window, not just the
        // popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void setEnroNum(ActivityDetailModel activityDetailModel) {
        if (header_biding != null) {
            // The count is set as plain text first, then the number animates to the same value
            // over one second.
            header_biding.activitiesHeaderEnroNum.setText(activityDetailModel.getEnrollCount() + "");
            header_biding.activitiesHeaderEnroNum.setNumberWithAnim(activityDetailModel.getEnrollCount(), 1000, new LinearInterpolator());//开始执行数字滚动动画
            // An expected count of -1 means no target. Otherwise the float cast keeps the
            // fraction: 30 enrolled of 120 expected gives 25, and integer division would give 0
            // instead.
            if (activityDetailModel.getNumberOfExpected() != -1) {
                header_biding.activitiesHeaderEnroProgessline.setAnimatorProgress((float) activityDetailModel.getEnrollCount() / activityDetailModel.getNumberOfExpected() * 100, 1000);
            } else {
                // With no target the bar is either full when anyone has enrolled or empty when
                // nobody has.
                if (activityDetailModel.getEnrollCount() > 0) {
                    header_biding.activitiesHeaderEnroProgessline.setAnimatorProgress(100, 1000);
                } else {
                    header_biding.activitiesHeaderEnroProgessline.setAnimatorProgress(0, 1000);
                }
            }
        }
    }

    @Override
    public void favoriteView() {
        // Shows the favorited icon and makes the next tap send "0" to the presenter;
        // unfavoriteView does the reverse with "1", so icon and action always change together.
        mBinding.activitiesDetailCol.setImageResource(R.mipmap.news_detail_col_on);
        mBinding.activitiesDetailCol.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mPresenter.favoriteActivity(id, "0");
            }
        });
    }

    @Override
    public void unfavoriteView() {
        mBinding.activitiesDetailCol.setImageResource(R.mipmap.news_detail_col);
        mBinding.activitiesDetailCol.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mPresenter.favoriteActivity(id, "1");
            }
        });
    }

    @Override
    public void EnroView(String msg) {
        // Register mode: the button gets the B1 background and the signed icon is hidden. A tap
        // clears isFrist so returning reloads, sends guests to login, and lets only account types
        // containing "p" or "a" open enrollment.
        mBinding.activitiesRegisterTv.setText(msg);
        mBinding.activitiesRegisterSignedIv.setVisibility(View.GONE);
        mBinding.activitiesRegisterBtnLl.setBackgroundColor(getResources().getColor(R.color.B1));
        mBinding.activitiesRegisterBtnLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                isFrist = false;
                if (!YICApplication.getLoginState()) {
                    toLoginView();
                } else {
                    if (YICApplication.accountInfo.getAccountType().contains("p") || YICApplication.accountInfo.getAccountType().contains("a")) {
                        Intent it = new Intent(ActivitiesDetailActivity.this, ActivityEnrollMentActivity.class);
                        it.putExtra("id", id);
                        startActivity(it);
                    } else {
                        ToastTextUtil.ToastTextShort(ActivitiesDetailActivity.this, "此类型账户不能报名活动");
                    }
                }
            }
        });
    }

    @Override
    public void unEnroView(String msg) {
        // Cancel mode: same button look, but a tap first asks for confirmation, and only the
        // confirm button dismisses the dialog and calls unEnro.
        mBinding.activitiesRegisterTv.setText(msg);
        mBinding.activitiesRegisterSignedIv.setVisibility(View.GONE);
        mBinding.activitiesRegisterBtnLl.setBackgroundColor(getResources().getColor(R.color.B1));
        mBinding.activitiesRegisterBtnLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                showAskDialog("是否确定取消报名", "确定", new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        askDialog.dismiss();
                        mPresenter.unEnro(id);
                    }
                });
            }
        });
    }

    /**
     * The ask dialog is created once; if it is already showing it is dismissed, then refilled with
     * an empty title and the given text and action and shown.
     */
    private void showAskDialog(String Content, String submit, OnClickEvent onClickEvent) {
        if (askDialog == null)
            askDialog = new CommonAskDialog(this, R.style.CommentDialog);
        if (askDialog != null && askDialog.isShowing()) {
            askDialog.dismiss();
        }
        askDialog.setDialogContent("", Content, submit, onClickEvent);
        askDialog.show();
    }

    @Override
    public void toSignView(String msg, final ActivityDetailModel activityDetailModel) {
        // Sign-in mode: a tap clears isFrist and opens JoinDetailActivity for the model's id.
        mBinding.activitiesRegisterTv.setText(msg);
        mBinding.activitiesRegisterSignedIv.setVisibility(View.GONE);
        mBinding.activitiesRegisterBtnLl.setBackgroundColor(getResources().getColor(R.color.B1));
        mBinding.activitiesRegisterBtnLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                isFrist = false;
                Intent it = new Intent(ActivitiesDetailActivity.this, JoinDetailActivity.class);
                it.putExtra("id", activityDetailModel.getId());
                startActivity(it);
            }
        });
    }

    @Override
    public void UnClickView(String msg) {
        mBinding.activitiesRegisterTv.setText(msg);
        // Only the exact text "签到成功" shows the signed icon on an R1 background; any other text
        // gets the CC background. In both cases the click listener is removed, so the button does
        // nothing.
        if (msg.equals("签到成功")) {
            mBinding.activitiesRegisterSignedIv.setVisibility(View.VISIBLE);
            mBinding.activitiesRegisterBtnLl.setBackgroundColor(getResources().getColor(R.color.R1));
        } else {
            mBinding.activitiesRegisterSignedIv.setVisibility(View.GONE);
            mBinding.activitiesRegisterBtnLl.setBackgroundColor(getResources().getColor(R.color.CC));
        }
        mBinding.activitiesRegisterBtnLl.setOnClickListener(null);
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {
        // While loading, both the content area and the empty-state panel are hidden and only the
        // progress view shows.
        mBinding.activityDetailPro.setVisibility(View.VISIBLE);
        mBinding.activityDetailNoLl.setVisibility(View.GONE);
        mBinding.activityDetailContentRl.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingProgressBar() {
        mBinding.activityDetailPro.setVisibility(View.GONE);
    }

    @Override
    public void showNoView(int data_type, String message) {
        mBinding.activityDetailContentRl.setVisibility(View.GONE);
        mBinding.activityDetailNoLl.setVisibility(View.VISIBLE);
        mBinding.activityDetailNo.noRl.setVisibility(View.VISIBLE);
        // data_type 0 selects the no-data picture; any other value selects the no-network picture.
        if (data_type == 0) {
            ScreenViewWHutil.setTextViewDrawable(this, R.mipmap.app_no_data, mBinding.activityDetailNo.noTv, 2);
        } else {
            ScreenViewWHutil.setTextViewDrawable(this, R.mipmap.app_no_net, mBinding.activityDetailNo.noTv, 2);
        }
        mBinding.activityDetailNo.noTv.setText(message);
        mBinding.activityDetailNo.noTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Tapping the message retries all three requests with the progress bar enabled,
                // using the current isFrist and comment sort.
                mPresenter.setIsShowProgressBar(true);
                mPresenter.getDetail(id, isFrist);
                mPresenter.getEnroList(id);
                mPresenter.getComment(id, type);
            }
        });
    }

    @Override
    public void hideNoView() {
        mBinding.activityDetailContentRl.setVisibility(View.VISIBLE);
        mBinding.activityDetailNoLl.setVisibility(View.GONE);
    }

    @Override
    public void ResetView() {
    }

    @Override
    public void hideWebView() {
        if (header_biding != null) {
            // With no web content, both the expand control and the web view are hidden.
            header_biding.activitiesDetailHeaderMore.setVisibility(View.INVISIBLE);
            header_biding.activitiesDetailWebview.setVisibility(View.GONE);
        }
    }

    @Override
    public void showWebView(int contentHeight) {
        if (header_biding != null) {
            header_biding.activitiesDetailHeaderMore.setVisibility(View.VISIBLE);
            // The expand control toggles between the short text view and the full web view,
            // swapping the label between "收起" and "展开" and the icon to match.
            header_biding.activitiesDetailHeaderMore.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    if (header_biding.activitiesDetailContentTv.getVisibility() == View.VISIBLE) {
                        header_biding.activitiesDetailContentTv.setVisibility(View.GONE);
                        header_biding.activitiesDetailWebview.setVisibility(View.VISIBLE);
                        header_biding.activitiesDetailContentMoreTv.setText("收起");
                        header_biding.activitiesDetailContentMoreIv.setImageResource(R.mipmap.company_detail_content_little);
                    } else {
                        header_biding.activitiesDetailContentTv.setVisibility(View.VISIBLE);
                        header_biding.activitiesDetailWebview.setVisibility(View.GONE);
                        header_biding.activitiesDetailContentMoreTv.setText("展开");
                        header_biding.activitiesDetailContentMoreIv.setImageResource(R.mipmap.company_detail_content_more);
                    }
                }
            });
        }
    }

    @Override
    public void setEnroAdapter(final List<Account> enro_list) {
        // A new adapter is built on every call; the grid shows at most eight enrollees, and
        // tapping one opens that account's home through toAccountHomeView.
        enro_adapter = new ActivityEnroAdapter(this, enro_list, 0);
        if (header_biding != null) {
            header_biding.activitiesDetailHeaderEnroLl.setVisibility(View.VISIBLE);
            header_biding.activitiesEnroGrid.setAdapter(enro_adapter);
            header_biding.activitiesEnroGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    toAccountHomeView(ActivitiesDetailActivity.this, enro_list.get(position).getId(), enro_list.get(position).getAccountType());
                }
            });
        }
        // More than eight enrollees shows both "more" controls, which open the full
        // EnroListActivity; exactly eight or fewer hides them and removes the click action.
        if (enro_list.size() > 8) {
            header_biding.activitiesEnroMore.setVisibility(View.VISIBLE);
            // The "more" text view is found by id on the header root instead of through the
            // binding.
            header_biding.getRoot().findViewById(R.id.activities_enro_more_tv).setVisibility(View.VISIBLE);
            header_biding.activitiesEnroMore.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    Intent it = new Intent(ActivitiesDetailActivity.this, EnroListActivity.class);
                    it.putExtra("id", id);
                    startActivity(it);
                }
            });
        } else {
            header_biding.activitiesEnroMore.setVisibility(View.GONE);
            header_biding.getRoot().findViewById(R.id.activities_enro_more_tv).setVisibility(View.GONE);
            header_biding.activitiesEnroMore.setOnClickListener(null);
        }
    }

    @Override
    public void NoEnroList() {
        if (header_biding != null) {
            // Hides the whole enrollee section when the presenter reports no enrollees.
            header_biding.activitiesDetailHeaderEnroLl.setVisibility(View.GONE);
        }
    }

    /**
     * 分享按钮监听
     */
    @Override
    public void ShareQQ() {
        // QQ and QZone share the main web link with a single-space text; QZone also checks for the
        // QQ app, since only QQ is checked before either share.
        if (umShareAPI.isInstall(this, SHARE_MEDIA.QQ)) {
            new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withText(" ").withMedia(share_web).setCallback(umShareListener).share();
        } else {
            ToastTextUtil.ToastTextShort(this, "您尚未安装QQ客户端,请先安装QQ客户端");
        }
    }

    @Override
    public void ShareQZone() {
        if (umShareAPI.isInstall(this, SHARE_MEDIA.QQ)) {
            new ShareAction(this).setPlatform(SHARE_MEDIA.QZONE).withText(" ").withMedia(share_web).setCallback(umShareListener).share();
        } else {
            ToastTextUtil.ToastTextShort(this, "您尚未安装QZONE客户端,请先安装QZONE客户端");
        }
    }

    @Override
    public void ShareWX() {
        if (umShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
            // Both WeChat targets share the WeChat link with empty text and are gated on the
            // WeChat app.
            new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withText("").withMedia(share_web_wechat).setCallback(umShareListener).share();
        } else {
            ToastTextUtil.ToastTextShort(this, "您尚未安装微信客户端,请先安装微信客户端");
        }
    }

    @Override
    public void SharePYQ() {
        if (umShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
            new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withText("").withMedia(share_web_wechat).setCallback(umShareListener).share();
        } else {
            ToastTextUtil.ToastTextShort(this, "您尚未安装微信客户端,请先安装微信客户端");
        }
    }

    @Override
    public void ShareXLWB() {
        if (umShareAPI.isInstall(this, SHARE_MEDIA.SINA)) {
            // Weibo shares text only: the description, a label, and the main share URL.
            new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).withText(share_dec + "具体详情：" + share_url).setCallback(umShareListener).share();
        } else {
            ToastTextUtil.ToastTextShort(this, "您尚未安装新浪微博客户端,请先安装新浪微博客户端");
        }
    }

    @Override
    public void ShareEmail() {
        // Email shares the main link with no check for an installed app.
        new ShareAction(this).setPlatform(SHARE_MEDIA.EMAIL).withText("").withMedia(share_web).setCallback(umShareListener).share();
    }

    /**
     * 第三方微信回掉方法
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        返回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded to UMShareAPI so results from the share apps reach umShareListener.
        umShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shared by every share action: success shows a toast, errors are logged with their message
     * when present, and start and cancel do nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(ActivitiesDetailActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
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
    public void toLoginView() {
        // Clearing isFrist before leaving makes onStart reload everything after login returns
        // here.
        isFrist = false;
        Intent it = new Intent(this, LoginActivity.class);
        startActivity(it);
    }

    @Override
    public void toAccountHomeView(Context context, String id, String accountType) {
        // Needs login. An account type containing "e" opens CompanyDetailActivity with "id"; any
        // other type opens AccountHomePageActivity with "account_id". The id parameter hides the
        // activity id field here.
        if (!YICApplication.getLoginState()) {
            toLoginView();
        } else if (accountType.contains("e")) {//企业账户
            Intent it = new Intent(context, CompanyDetailActivity.class);
            it.putExtra("id", id);
            startActivity(it);
        } else {
            Intent it = new Intent(context, AccountHomePageActivity.class);
            it.putExtra("account_id", id);
            startActivity(it);
        }
    }

    @Override
    public void setDataAdapter(List<CommentList> mlists) {
        // The adapter is created once around the first list it receives; later calls ignore mlists
        // and only refresh, so new data appears only if the presenter changes that same list
        // object.
        if (comment_adapter == null) {
            comment_adapter = new ActivitiesCommentAdapter(this, mlists, 0);
            mBinding.activitiesDetailListview.setAdapter(comment_adapter);
        } else {
            comment_adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void toCommentDetailView() {
        // Clearing isFrist makes the return from the full comment screen reload the detail and
        // comments.
        isFrist = false;
        Intent it = new Intent(this, ActivitiesCommentActivity.class);
        it.putExtra("id", id);
        startActivity(it);
    }

    @Override
    public void praiseComment(final ActivitiesCommentItemBinding itemBinding, final CommentList item, final ImageView activityDetailCommentPraise, final String id, String result) {
        // Result "1" means a praise was just added: every action of type "1" gets its count raised
        // by one (4 becomes 5) and is bound again. The icon turns on and the next tap sends "0";
        // the other branch does the reverse with a decrease and "1".
        if (result.equals("1")) {
            if (item.getActions() != null) {
                for (int i = 0; i < item.getActions().size(); i++) {
                    if (item.getActions().get(i).getAction().equals("1")) {
                        item.getActions().get(i).setCount(item.getActions().get(i).getCount() + 1);
                        itemBinding.setActivitiescommentspraisecount(item.getActions().get(i));
                    }
                }
            } else {
                itemBinding.setActivitiescommentspraisecount(null);
            }
            ToastTextUtil.ToastTextShort(ActivitiesDetailActivity.this, "点赞成功");
            itemBinding.activityDetailCommentPraise.setImageResource(R.mipmap.news_detail_praise_on);
            itemBinding.activityDetailCommentPraise.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    // The id here is the comment id parameter, not the activity id field.
                    mPresenter.praiseComment(itemBinding, item, itemBinding.activityDetailCommentPraise, id, "0");
                }
            });
        } else {
            if (item.getActions() != null) {
                for (int i = 0; i < item.getActions().size(); i++) {
                    if (item.getActions().get(i).getAction().equals("1")) {
                        item.getActions().get(i).setCount(item.getActions().get(i).getCount() - 1);
                        itemBinding.setActivitiescommentspraisecount(item.getActions().get(i));
                    }
                }
            } else {
                itemBinding.setActivitiescommentspraisecount(null);
            }
            ToastTextUtil.ToastTextShort(ActivitiesDetailActivity.this, "取消点赞成功");
            itemBinding.activityDetailCommentPraise.setImageResource(R.mipmap.news_detail_praise_off);
            itemBinding.activityDetailCommentPraise.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    mPresenter.praiseComment(itemBinding, item, itemBinding.activityDetailCommentPraise, id, "1");
                }
            });
        }
    }

    @Override
    public void CommentBottomTv(boolean isShowImg, String mes, OnClickEvent onClickEvent) {
        // The footer's icon visibility, text and click action all come from the presenter on each
        // call.
        if (isShowImg) {
            commentFootBinding.commentFooterIv.setVisibility(View.VISIBLE);
        } else {
            commentFootBinding.commentFooterIv.setVisibility(View.GONE);
        }
        commentFootBinding.commentFooterLl.setOnClickListener(onClickEvent);
        commentFootBinding.commentFooterTv.setText(mes);
    }

    @Override
    public void ReportComment(String s) {
        // Text submitted in the comment dialog becomes a new comment on this activity.
        mPresenter.CreateComment(id, s);
    }

    @Override
    public void createCommentSuccessView() {
        ToastTextUtil.ToastTextShort(ActivitiesDetailActivity.this, "评论成功");
        // Dismissing and clearing the dialog leaves it empty for the next comment, and the list
        // then jumps to position 3.
        comment_dialog.dismiss();
        comment_dialog.clearContent();
        mBinding.activitiesDetailListview.setSelection(3);
    }

    @Override
    public void CommentBottonDialog(String funName, OnClickEvent clickEvent) {
        // A new one-item bottom menu is built for each call with the presenter's label and action.
        mBottomMenuDialog = new BottomMenuDialog.Builder(ActivitiesDetailActivity.this).addMenu(funName, clickEvent).create();
        mBottomMenuDialog.show();
    }

    @Override
    public void deleteCommentView(List<CommentList> mlists) {
        if (mBottomMenuDialog != null && mBottomMenuDialog.isShowing()) {
            mBottomMenuDialog.dismiss();
        }
        ToastTextUtil.ToastTextShort(ActivitiesDetailActivity.this, "删除成功");
        // With fewer than six comments left the visible rows are fetched again with the current
        // sort; otherwise the presenter only updates the footer text from the list.
        if (mlists.size() < 6) {
            mPresenter.getComment(id, type);
        } else {
            mPresenter.ChageBottomText(mlists);
        }
    }

    @Override
    public void reportCommentView(final String id) {
        if (mBottomMenuDialog != null && mBottomMenuDialog.isShowing()) {
            mBottomMenuDialog.dismiss();
        }
        // Any open menu is closed first. Each of the four reasons sends the comment id with its
        // own reason text to the presenter.
        mBottomMenuDialog = new BottomMenuDialog.Builder(ActivitiesDetailActivity.this).setTitle("请选择您的举报理由").addMenu("营销诈骗", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.reportComment(id, "营销诈骗");
            }
        }).addMenu("淫秽信息", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.reportComment(id, "淫秽信息");
            }
        }).addMenu("地域攻击", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.reportComment(id, "地域攻击");
            }
        }).addMenu("其他", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.reportComment(id, "其他");
            }
        }).create();
        mBottomMenuDialog.show();
    }

    @Override
    public void reportActivityView(ActivityDetailModel bean) {
        if (mBottomMenuDialog != null && mBottomMenuDialog.isShowing()) {
            mBottomMenuDialog.dismiss();
        }
        // Reporting needs login; the model goes to ReportActivity as the "bean" extra.
        if (YICApplication.getLoginState()) {
            Intent it = new Intent(this, ReportActivity.class);
            it.putExtra("bean", bean);
            startActivity(it);
        } else {
            toLoginView();
        }
    }

    @Override
    public void dismissBottomDialog() {
        if (mBottomMenuDialog != null && mBottomMenuDialog.isShowing()) {
            mBottomMenuDialog.dismiss();
        }
    }

    /**
     * Comment rows for the detail page, capped at five: a list of eight comments shows five rows
     * and a list of three shows three.
     */
    class ActivitiesCommentAdapter extends ListBaseAdapter<CommentList> {

        public ActivitiesCommentAdapter(Context context, List<CommentList> list, int num) {
            super(context, list, num);
        }

        @Override
        public int getCount() {
            return list.size() <= 5 ? list.size() : 5;
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.activities_comment_item;
        }

        @Override
        public int getVariableId() {
            return 5;
        }

        @Override
        public void BindView(ViewDataBinding binding, final int position, View convertView, ViewGroup parent) {
            // Praise count binds to the action of type "1" when the comment has actions, and is
            // cleared when it has none.
            final ActivitiesCommentItemBinding itemBinding = (ActivitiesCommentItemBinding) binding;
            if (list.get(position).getAccount() != null) {
                itemBinding.setActivitiescommentsaccount(list.get(position).getAccount());
            }
            if (list.get(position).getActions() != null && list.get(position).getActions().size() > 0) {
                for (int i = 0; i < list.get(position).getActions().size(); i++) {
                    if (list.get(position).getActions().get(i).getAction().equals("1")) {
                        itemBinding.setActivitiescommentspraisecount(list.get(position).getActions().get(i));
                    }
                }
            } else {
                itemBinding.setActivitiescommentspraisecount(null);
            }
            // Only check entries of type "0" set the praise icon. State "0" shows the off icon and
            // a tap sends "1" (praise); any other state shows the on icon and a tap sends "0".
            // With no checks the off icon leads to login.
            if (list.get(position).getChecks() != null && list.get(position).getChecks().size() > 0) {
                for (int i = 0; i < list.get(position).getChecks().size(); i++) {
                    if (list.get(position).getChecks().get(i).getCheck().equals("0")) {
                        if (list.get(position).getChecks().get(i).getState().equals("0")) {
                            itemBinding.activityDetailCommentPraise.setImageResource(R.mipmap.news_detail_praise_off);
                            itemBinding.activityDetailCommentPraise.setOnClickListener(new OnClickEvent() {
                                @Override
                                public void singleClick(View v) {
                                    mPresenter.praiseComment(itemBinding, list.get(position),
                                            itemBinding.activityDetailCommentPraise, list.get(position).getId(), "1");
                                }
                            });
                        } else {
                            itemBinding.activityDetailCommentPraise.setImageResource(R.mipmap.news_detail_praise_on);
                            itemBinding.activityDetailCommentPraise.setOnClickListener(new OnClickEvent() {
                                @Override
                                public void singleClick(View v) {
                                    mPresenter.praiseComment(itemBinding, list.get(position),
                                            itemBinding.activityDetailCommentPraise, list.get(position).getId(), "0");
                                }
                            });
                        }
                    }
                }
            } else {
                itemBinding.activityDetailCommentPraise.setImageResource(R.mipmap.news_detail_praise_off);
                itemBinding.activityDetailCommentPraise.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        toLoginView();
                    }
                });
            }
            // The avatar opens the commenter's home only when the comment carries an account.
            itemBinding.activityDetailCommentItemAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (list.get(position).getAccount() != null)
                        toAccountHomeView(ActivitiesDetailActivity.this, list.get(position).getAccount().getId(), list.get(position).getAccount().getAccountType());
                }
            });
        }

    }

    /**
     * Enrollee grid adapter capped at eight cells, the same limit setEnroAdapter uses to decide
     * whether to show the "more" controls.
     */
    class ActivityEnroAdapter extends ListBaseAdapter<Account> {

        public ActivityEnroAdapter(Context context, List<Account> list, int num) {
            super(context, list, num);
        }

        @Override
        public int getCount() {
            return list.size() <= 8 ? list.size() : 8;
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.activities_detail_enro_item;
        }

        @Override
        public int getVariableId() {
            return 8;
        }

        @Override
        public void BindView(ViewDataBinding binding, final int position, View convertView, ViewGroup parent) {

        }
    }

    private void toImageBrowser(ArrayList<String> photos, int pos) {
        // The image viewer receives the start index, the URL list and a "from" value of 1.
        Intent intent = new Intent(this, ImageLookActivity.class);
        intent.putExtra("image_index", pos);
        intent.putStringArrayListExtra("image_urls", photos);
        intent.putExtra("from", 1);
        startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first start isFrist is still true, so the requests made in initView are not sent
        // twice; after the user returns from another screen all three are fetched again with the
        // current sort.
        if (mBinding != null && !isFrist) {//不等于空，并且不是初始化就进行就去请求数据
            mPresenter.getDetail(id, isFrist);
            mPresenter.getEnroList(id);
            mPresenter.getComment(id, type);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both popups are dismissed and dropped when the screen is destroyed.
        if (share_pop != null) {
            share_pop.dismiss();
            share_pop = null;
        }

        if (pop != null) {
            pop.dismiss();
            pop = null;
        }
        if (header_biding != null) {
            // Stops the enrollment progress and number animations so they no longer run against
            // the destroyed header.
            header_biding.activitiesHeaderEnroProgessline.clearAnimator();
            header_biding.activitiesHeaderEnroNum.clearAnimator();
        }
        if (umShareAPI != null) {
            // Releases the share SDK instance obtained in initView.
            umShareAPI.release();
        }
    }
}
