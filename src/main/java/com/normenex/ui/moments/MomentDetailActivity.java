/*
 * Displays one MomentList post, which arrives in the launching Intent under "bean", with its
 * author header, photos, like avatars and a paged comment list, and lets the user favorite, like,
 * follow, comment, share, report or delete. The activity is the MomentDetailView of
 * MomentDetailPresenter: taps call presenter methods, and the presenter answers through view
 * callbacks such as favoriteView, praiseMomentView, praiseComment and followView. Those callbacks
 * swap icons and re-bind the same control so the next tap sends the opposite value. The fields
 * bean, type and mBottomMenuDialog are shared by the callbacks, and several of them replace the
 * menu dialog in turn. initView reads bean and inflates the header before anything else uses
 * headerBinding, so that order must be kept.
 */
package com.normenex.ui.moments;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.normenex.MomentDetailBinding;
import com.normenex.MomentHeaderBinding;
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.base.adapter.DataBindRecyclerBaseAdapter;
import com.normenex.base.adapter.DataBindRecyclerViewHolder;
import com.normenex.base.adapter.ListBaseAdapter;
import com.normenex.databinding.MomentCommentItemBinding;
import com.normenex.databinding.MomentDetailPraiseItemBinding;
import com.normenex.model.mine.Account;
import com.normenex.model.moments.MomentList;
import com.normenex.model.news.CommentList;
import com.normenex.presenter.moments.MomentDetailPresenter;
import com.normenex.ui.mine.LoginActivity;
import com.normenex.ui.mine.homepage.AccountHomePageActivity;
import com.normenex.ui.news.company.CompanyDetailActivity;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.moments.MomentDetailView;
import com.normenex.widget.dialog.BottomMenuDialog;
import com.normenex.widget.dialog.CommentDialog;
import com.normenex.widget.dialog.CommonAskDialog;
import com.normenex.widget.imgbrowser.ImageLookActivity;
import com.normenex.widget.sharepop.SharePop;

import java.util.ArrayList;
import java.util.List;

/**
 * 帖子详情
 */

public class MomentDetailActivity extends BaseActivity<MomentDetailView,MomentDetailPresenter>
        implements MomentDetailView, XRecyclerView.LoadingListener, DataBindRecyclerBaseAdapter.OnItemClickListener, CommentDialog.OnReportCommentListenter, SharePop.ShareClickListener {
    /**
     * Root binding for R.layout.activity_moment_detail, assigned in initBinding and read by almost
     * every method.
     */
    private MomentDetailBinding mBinding;
    /**
     * Header row binding, inflated in initView and added to the recycler as a header view;
     * ChangeCheck, the like-list callbacks and the follow callbacks all write to it.
     */
    private MomentHeaderBinding headerBinding;
    /**
     * The same presenter instance that initPresenter returns to the base class, kept here so
     * listeners can call it directly.
     */
    private MomentDetailPresenter mPresenter;
    private MomentCommentAdatper mAdapter;
    /**
     * The moment being shown. It is dereferenced in initView without a null check, so the
     * launching Intent must carry it, and changeBean replaces it with refreshed data.
     */
    private MomentList bean;
    /**
     * Current comment sort key: "0" for the News toggle and "1" for the Hot toggle.
     * deleteCommentView reuses it to reload the first page in the same order.
     */
    private String type;
    /**
     * Holds whichever bottom menu was built last (the more menu or a report reason menu), so later
     * callbacks can dismiss it.
     */
    private BottomMenuDialog mBottomMenuDialog;
    private CommonAskDialog askDialog;
    /**
     * Login state as last seen. onStart compares it with the live state to notice a login that
     * happened on another screen.
     */
    private boolean isLogin;
    private SharePop share_pop;
    private MomentPraiseAdapter praise_adapter;
    /**
     * Created on the first tap of the comment bar and reused afterwards; ReportComment receives
     * its text.
     */
    private CommentDialog comment_dialog;
    private UMImage  share_image;
    /**
     * A single UMWeb reused by every share method. Each method sets its thumbnail and description
     * on this shared object just before sharing.
     */
    private UMWeb share_web;
    private String share_title;
    private String share_dec;
    private UMShareAPI umShareAPI;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_moment_detail;
    }

    @Override
    protected MomentDetailPresenter initPresenter() {
        mPresenter=new MomentDetailPresenter(this,this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        // The base class inflates the layout from getLayoutId and passes the binding here, so the
        // cast must match that layout.
        mBinding=(MomentDetailBinding)binding;
    }

    @Override
    protected void initView() {
        // Kept so share calls can check whether a client is installed, and so onActivityResult and
        // onDestroy can reach the same instance.
        umShareAPI= UMShareAPI.get(this);
        share_title="星桥空间";
        share_dec="星桥空间是专为创业者倾力打造的移动端应用。在这里，敏锐深刻的行业资讯、新鲜热辣的本地新闻、方便快捷的生活服务，应有尽有。我们创造了一个创业者间交流与互动的平台，用户可以在此发布动态、了解或参与最新活动。有了它，关于星桥空间和创业的一切尽在你手！";
        share_web=new UMWeb("http://203.0.113.10:3001/html/share/yzWebchat.html");
        share_image=new UMImage(this,R.mipmap.ic_launcher);
        share_web.setTitle(share_title);
        // Snapshot of the login state when the screen opens; onStart refreshes it only when the
        // live state differs.
        isLogin= YICApplication.getLoginState();
        // Starts on the News sort, which matches the first comment fetch further down that also
        // passes "0".
        type="0";
        Intent it=getIntent();
        // Reads the moment only when the extra exists. Without it bean stays null and the header
        // setup below cannot run.
        if(it!=null&&it.hasExtra("bean")){
            bean=(MomentList) it.getSerializableExtra("bean");
        }
        // Both back controls just finish the activity.
        mBinding.momentDetailBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        mBinding.momentDetailNoBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
              finish();
            }
        });
        mBinding.momentDetailShare.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The share popup is built lazily on the first tap. Later taps toggle it, closing
                // it if it is open and opening it at the bottom if not.
                if (share_pop == null) {
                    share_pop = new SharePop(MomentDetailActivity.this, MomentDetailActivity.this);
                }
                if (share_pop.isShowing()) {
                    share_pop.dismiss();
                } else {
                    share_pop.show(Gravity.BOTTOM, 0, 0);
                }
            }
        });
        mBinding.momentDetailMore.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Reads the live login state, not the isLogin snapshot, so a login made in another
                // screen counts at once.
                if(YICApplication.getLoginState()){
                    mPresenter.MomentMoreFun(bean);
                }else{
                    toLoginView();
                }
            }
        });
        mBinding.momentDetailRecyclerview.setLinearLayoutManager(this,true,true,this);
        // Inflated with no parent and not attached, because the recycler attaches it through
        // addHeaderView below.
        headerBinding=(MomentHeaderBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.moments_detail_header, null,false);
        headerBinding.setMomentheader(bean);
        if(bean.getAccount()!=null){
            headerBinding.setPostheaderaccount(bean.getAccount());
            // Only the exact account type "p1" shows the flag icon. Every other value, including
            // null, hides it but keeps its space (INVISIBLE, not GONE).
            if(bean.getAccount().getAccountType()!=null&&bean.getAccount().getAccountType().equals("p1")){
                headerBinding.momentDetailAccountFlag.setVisibility(View.VISIBLE);
                headerBinding.momentDetailAccountFlag.setImageResource(R.mipmap.account_park_falg_on);
            }else{
                headerBinding.momentDetailAccountFlag.setVisibility(View.INVISIBLE);
            }
            // The avatar listener is set only when the moment has an account, so an account-less
            // moment leaves the avatar inert.
            headerBinding.momentDetialHeaderAccountAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toAccountHomeView(MomentDetailActivity.this,bean.getAccount().getId(),bean.getAccount().getAccountType());
                }
            });
        }
        mBinding.momentDetailRecyclerview.addHeaderView(headerBinding.getRoot());
        // Must run after headerBinding exists, since ChangeCheck shows, hides and wires the follow
        // controls in the header.
        ChangeCheck(bean);
        headerBinding.momentDetialPhotosItem.setMomentdetailphoto(bean);
        // Each of the nine photo slots opens the image browser at its own index, 0 to 8. The cast
        // requires the thumbnail list to be an ArrayList at runtime.
        headerBinding.momentDetialPhotosItem.momentDetailImg1.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                toImageBrowser((ArrayList<String>) bean.getThumb(),0);
            }
        });
        headerBinding.momentDetialPhotosItem.momentDetailImg2.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                toImageBrowser((ArrayList<String>) bean.getThumb(),1);
            }
        });
        headerBinding.momentDetialPhotosItem.momentDetailImg3.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                toImageBrowser((ArrayList<String>) bean.getThumb(),2);
            }
        });
        headerBinding.momentDetialPhotosItem.momentDetailImg4.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                toImageBrowser((ArrayList<String>) bean.getThumb(),3);
            }
        });
        headerBinding.momentDetialPhotosItem.momentDetailImg5.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                toImageBrowser((ArrayList<String>) bean.getThumb(),4);
            }
        });
        headerBinding.momentDetialPhotosItem.momentDetailImg6.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                toImageBrowser((ArrayList<String>) bean.getThumb(),5);
            }
        });
        headerBinding.momentDetialPhotosItem.momentDetailImg7.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                toImageBrowser((ArrayList<String>) bean.getThumb(),6);
            }
        });
        headerBinding.momentDetialPhotosItem.momentDetailImg8.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                toImageBrowser((ArrayList<String>) bean.getThumb(),7);
            }
        });
        headerBinding.momentDetialPhotosItem.momentDetailImg9.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                toImageBrowser((ArrayList<String>) bean.getThumb(),8);
            }
        });
        // First comment page in the default "0" order. This runs before the toggle listeners are
        // attached.
        mPresenter.getCommentFirst(bean.getId(),"0");
        // The click only records the sort key and makes sure this toggle ends up checked. The
        // actual fetch happens in the checked-change listener below.
        headerBinding.commentHeaderNews.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                type="0";
                headerBinding.commentHeaderNews.setChecked(true);
            }
        });
        headerBinding.commentHeaderNews.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Fetches only on the transition to checked, so the toggle that loses its check
                // does not trigger a second request.
                if(isChecked){
                    mPresenter.getCommentFirst(bean.getId(),"0");
                }
            }
        });
        headerBinding.commentHeaderHot.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Same pattern as the News toggle: record "1" here and let the checked-change
                // listener fetch the page.
                type="1";
                headerBinding.commentHeaderHot.setChecked(true);
            }
        });
        headerBinding.commentHeaderHot.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    mPresenter.getCommentFirst(bean.getId(),"1");
                }
            }
        });
        mBinding.momentDetailCommentLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The dialog and its callback are wired before the login check, so a logged-out
                // tap still creates it but only opens the login screen.
                if(comment_dialog==null){
                    comment_dialog=new CommentDialog(MomentDetailActivity.this,R.style.CommentDialog);
                    comment_dialog.setOnReportCommentListenter(MomentDetailActivity.this);
                }
                if(YICApplication.getLoginState()){
                    comment_dialog.showDialog();
                }else{
                    toLoginView();
                }
            }
        });
    }

    /**
     * 判断帖子数据
     * @param item
     */
    private void ChangeCheck(final MomentList item) {
        // Sets the favorite, like and follow controls from the moment's check-state list. Each
        // entry's check code picks the control: "1" is favorite, "0" is like, "2" is follow.
        // Entries are applied in list order, so a later entry overwrites what an earlier one set
        // on the same control. An entry with any other code resets all three controls to their
        // default off or unfollowed state. An empty or missing list takes the same defaults
        // through the outer else branch.
        if(item.getCheckStates()!=null&&item.getCheckStates().size()>0){
            for(int i=0;i<item.getCheckStates().size();i++){
                // The check and state strings are compared by calling equals on them, so each
                // entry needs a non-null check code and state.
                if(item.getCheckStates().get(i).getCheck().equals("1")){
                    //已经收藏或者未收藏
                    if(item.getCheckStates().get(i).getState().equals("1")){//收藏
                        mBinding.momentDetailCol.setImageResource(R.mipmap.moment_detail_col_on);
                        mBinding.momentDetailCol.setOnClickListener(new OnClickEvent() {
                            @Override
                            public void singleClick(View v) {
                                if(YICApplication.getLoginState()){
                                    // While favorited, a tap sends "0" to remove the favorite.
                                    // favoriteView then flips the icon and re-binds the listener.
                                    mPresenter.favoriteMoment(mBinding.momentDetailCol,item.getId(),"0");
                                }else{
                                    toLoginView();
                                }
                            }
                        });
                    }else{//未收藏
                        mBinding.momentDetailCol.setImageResource(R.mipmap.moment_detail_col_off);
                        mBinding.momentDetailCol.setOnClickListener(new OnClickEvent() {
                            @Override
                            public void singleClick(View v) {
                                if(YICApplication.getLoginState()){
                                    // While not favorited, a tap sends "1" to add the favorite.
                                    mPresenter.favoriteMoment(mBinding.momentDetailCol,item.getId(),"1");
                                }else{
                                    toLoginView();
                                }
                            }
                        });
                    }
                }else if(item.getCheckStates().get(i).getCheck().equals("0")){
                    //已经点赞或者未点赞
                    if(item.getCheckStates().get(i).getState().equals("1")){//点赞
                        mBinding.momentDetailPraise.setImageResource(R.mipmap.moment_detail_praise_on);
                        mBinding.momentDetailPraise.setOnClickListener(new OnClickEvent() {
                            @Override
                            public void singleClick(View v) {
                                //点赞
                                if(YICApplication.getLoginState()){
                                    // While liked, a tap sends "0"; praiseMomentView swaps the
                                    // icon and reloads the like avatars.
                                    mPresenter.praiseMoment(mBinding.momentDetailPraise,item.getId(),"0");
                                }else{
                                    toLoginView();
                                }
                            }
                        });
                    }else{//未点赞
                        mBinding.momentDetailPraise.setImageResource(R.mipmap.moment_detail_praise_off);
                        mBinding.momentDetailPraise.setOnClickListener(new OnClickEvent() {
                            @Override
                            public void singleClick(View v) {
                                //点赞
                                if(YICApplication.getLoginState()){
                                    mPresenter.praiseMoment(mBinding.momentDetailPraise,item.getId(),"1");
                                }else{
                                    toLoginView();
                                }
                            }
                        });
                    }
                }else if(item.getCheckStates().get(i).getCheck().equals("2")){
                    //已经关注或者未关注
                    if(item.getCheckStates().get(i).getState().equals("2")){//不关注
                        headerBinding.momentDetailHeaderUnfollowLl.setVisibility(View.VISIBLE);
                        headerBinding.momentDetailHeaderFollowedLl.setVisibility(View.GONE);
                        headerBinding.momentDetailHeaderUnfollowLl.setOnClickListener(new OnClickEvent() {
                            @Override
                            public void singleClick(View v) {
                                if(item.getAccount()!=null){
                                    if(YICApplication.getLoginState()){
                                        mPresenter.follow(item,item.getAccount().getId(),"1");
                                    }else{
                                        toLoginView();
                                    }
                                }
                            }
                        });
                    }else if(item.getCheckStates().get(i).getState().equals("0")){//隐藏关注按钮
                        headerBinding.momentDetailHeaderUnfollowLl.setVisibility(View.GONE);
                        headerBinding.momentDetailHeaderFollowedLl.setVisibility(View.GONE);
                    }else{//关注
                        headerBinding.momentDetailHeaderUnfollowLl.setVisibility(View.GONE);
                        headerBinding.momentDetailHeaderFollowedLl.setVisibility(View.VISIBLE);
                        headerBinding.momentDetailHeaderFollowedLl.setOnClickListener(new OnClickEvent() {
                            @Override
                            public void singleClick(View v) {
                                if(item.getAccount()!=null) {
                                    if (YICApplication.getLoginState()) {
                                        // Unfollowing goes through a confirmation dialog. Its
                                        // confirm handler must dismiss askDialog itself, because
                                        // showAskDialog leaves dismissal to the handler.
                                        showAskDialog("是否确定取消关注", "确定", new OnClickEvent() {
                                            @Override
                                            public void singleClick(View v) {
                                                askDialog.dismiss();
                                                mPresenter.follow(item, item.getAccount().getId(), "0");
                                            }
                                        });
                                    } else {
                                        toLoginView();
                                    }
                                }
                            }
                        });
                    }
                }else{
                    //未收藏
                    mBinding.momentDetailCol.setImageResource(R.mipmap.moment_detail_col_off);
                    mBinding.momentDetailCol.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            if(YICApplication.getLoginState()){
                                mPresenter.favoriteMoment(mBinding.momentDetailCol,item.getId(),"1");
                            }else{
                                toLoginView();
                            }
                        }
                    });
                    mBinding.momentDetailPraise.setImageResource(R.mipmap.moment_detail_praise_off);
                    mBinding.momentDetailPraise.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            //点赞
                            if(YICApplication.getLoginState()){
                                mPresenter.praiseMoment(mBinding.momentDetailPraise,item.getId(),"1");
                            }else{
                                toLoginView();
                            }
                        }
                    });
                    headerBinding.momentDetailHeaderUnfollowLl.setVisibility(View.VISIBLE);
                    headerBinding.momentDetailHeaderUnfollowLl.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            // Login and account are tested together here, so a missing account
                            // also opens the login screen.
                            if(YICApplication.getLoginState()&&item.getAccount()!=null){
                                mPresenter.follow(item,item.getAccount().getId(),"1");
                            }else{
                                toLoginView();
                            }
                        }
                    });
                    headerBinding.momentDetailHeaderFollowedLl.setVisibility(View.GONE);
                }
            }
        }else{
            //未收藏
            mBinding.momentDetailCol.setImageResource(R.mipmap.moment_detail_col_off);
            mBinding.momentDetailCol.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    if(YICApplication.getLoginState()){
                        mPresenter.favoriteMoment(mBinding.momentDetailCol,item.getId(),"1");
                    }else{
                        toLoginView();
                    }
                }
            });
            mBinding.momentDetailPraise.setImageResource(R.mipmap.moment_detail_praise_off);
            mBinding.momentDetailPraise.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    //点赞
                    if(YICApplication.getLoginState()){
                        mPresenter.praiseMoment(mBinding.momentDetailPraise,item.getId(),"1");
                    }else{
                        toLoginView();
                    }
                }
            });
            headerBinding.momentDetailHeaderUnfollowLl.setVisibility(View.VISIBLE);
            headerBinding.momentDetailHeaderUnfollowLl.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    if(YICApplication.getLoginState()&&item.getAccount()!=null){
                        mPresenter.follow(item,item.getAccount().getId(),"1");
                    }else{
                        toLoginView();
                    }
                }
            });
            headerBinding.momentDetailHeaderFollowedLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoadingProgressBar(boolean flag,String message) {
        // The flag and message are not read. The spinner replaces both the content area and the
        // empty view.
        mBinding.momentDetailPro.setVisibility(View.VISIBLE);
        mBinding.momentDetailNoLl.setVisibility(View.GONE);
        mBinding.momentsDetailContentLl.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingProgressBar() {
        mBinding.momentDetailPro.setVisibility(View.GONE);
    }

    @Override
    public void showNoView(int type, String message) {
        mBinding.momentsDetailContentLl.setVisibility(View.GONE);
        mBinding.momentDetailNoLl.setVisibility(View.VISIBLE);
        mBinding.momentDetailNo.noRl.setVisibility(View.VISIBLE);
        ScreenViewWHutil.setTextViewDrawable(this,R.mipmap.app_no_net,mBinding.momentDetailNo.noTv,2);
        mBinding.momentDetailNo.noTv.setText(message);
        // Tapping the message retries. It asks the presenter to show the spinner again and then
        // refresh.
        mBinding.momentDetailNo.noTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mPresenter.setIsShowProgressBar(true);
                mPresenter.onRrefresh();
            }
        });
    }

    @Override
    public void hideNoView() {
        mBinding.momentsDetailContentLl.setVisibility(View.VISIBLE);
        mBinding.momentDetailNoLl.setVisibility(View.GONE);
    }

    @Override
    public void showNoCommentView() {
        // Turns off paging while the no-comment placeholder is shown; hideNoCommentView turns it
        // back on.
        mBinding.momentDetailRecyclerview.setLoadingMoreEnabled(false);
        headerBinding.momentDetailNoCommentLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoCommentView() {
        mBinding.momentDetailRecyclerview.setLoadingMoreEnabled(true);
        headerBinding.momentDetailNoCommentLl.setVisibility(View.GONE);
    }

    @Override
    public void NoPraise() {
        headerBinding.momentDetailPraiseLl.setVisibility(View.GONE);
    }

    @Override
    public void setDataAdapter(List<CommentList> mlists) {
        // The adapter is created once, with the first list passed in. Later calls only notify, so
        // new data appears only if it was written into that same list object.
        if(mAdapter==null){
            mAdapter=new MomentCommentAdatper(this,mlists,0,this);
            mBinding.momentDetailRecyclerview.setAdapter(mAdapter);
        }else{
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a new like adapter on every call, so the avatar row always shows the list from the
     * latest fetch.
     */
    @Override
    public void setPraiseAdapter(List<Account> plists) {
        headerBinding.momentDetailPraiseLl.setVisibility(View.VISIBLE);
       praise_adapter=new MomentPraiseAdapter(this,plists,0);
       if(headerBinding!=null){
        headerBinding.momentDetailPraise.setAdapter(praise_adapter);
        }
        headerBinding.momentDetailPraiseMore.setVisibility(View.VISIBLE);
        headerBinding.momentDetailPraiseMore.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                    // The "more" link opens the full like list for this moment, passing its id
                    // under "id".
                    Intent it=new Intent(MomentDetailActivity.this,MomentPriaseListActivity.class);
                    it.putExtra("id",bean.getId());
                    startActivity(it);
            }
        });
    }

    @Override
    public void noMoreLoadingView() {
        mBinding.momentDetailRecyclerview.setNoMore(true);
    }

    @Override
    public void ResetView() {
        mBinding.momentDetailRecyclerview.reset();
    }

    @Override
    public void toLoginView() {
        Intent it=new Intent(this, LoginActivity.class);
        startActivity(it);
    }

    @Override
    public void toAccountHomeView(Context context, String id,String accountType) {
        // Not logged in goes to login. Otherwise an account type that contains "e" opens the
        // company page with the id under "id", and any other type, null included, opens the
        // personal home page under "account_id". For example "e1" goes to the company page and
        // "p1" to the personal page.
        if(!YICApplication.getLoginState()){
            toLoginView();
        }else {
            if (accountType != null && accountType.contains("e")) {
                Intent it = new Intent(context, CompanyDetailActivity.class);
                it.putExtra("id",id);
                startActivity(it);
            } else {
                Intent it = new Intent(context, AccountHomePageActivity.class);
                it.putExtra("account_id", id);
                startActivity(it);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and load-more from the recycler both go to the presenter, which pages
        // through the comments.
        mPresenter.onRrefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoad();
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        // Positions 0 and 1 are skipped and the rest shifted down by two before reaching the
        // presenter. A click at pos 5 arrives as comment index 3.
        if(pos>=2){
            if(YICApplication.getLoginState()){
                mPresenter.itemClickFun(pos-2);
            }else{
                toLoginView();
            }
        }
    }

    /**
     * 创建评论成功的结果
     */
    @Override
    public void createCommentSuccessView() {
        // Called after the presenter reports a created comment. It clears and closes the dialog,
        // scrolls back to the top and turns paging back on.
        ToastTextUtil.ToastTextShort(this,"评论成功");
        comment_dialog.dismiss();
        comment_dialog.clearContent();
        mBinding.momentDetailRecyclerview.scrollToPosition(0);
        hideNoCommentView();
    }

    /**
     * 评论的回调函数
     * @param s
     */
    @Override
    public void ReportComment(String s) {
        // Sends the text typed in the comment dialog as a new comment on this moment.
        mPresenter.CreateComment(bean.getId(),s);
    }

    @Override
    protected void onStart() {
        // Reloads the like avatars each time the screen becomes visible, for example after
        // returning from the full like list.
        super.onStart();
        if(mBinding!=null){
            mPresenter.getPraiseList(bean.getId());
        }
        // When the login state changed while the screen was hidden, such as after visiting
        // LoginActivity, the moment is fetched again. Its per-user favorite, like and follow
        // states can then be redrawn.
        if(isLogin!=YICApplication.getLoginState()){
            isLogin= YICApplication.getLoginState();
            if(bean!=null){
                mPresenter.getItem(bean.getId());
            }
        }
    }

    /**
     * 查看图片详情
     * @param photos
     * @param pos
     */
    private void toImageBrowser(ArrayList<String> photos, int pos) {
        // Opens the image viewer at the tapped index with the full URL list, and passes from=1 to
        // the viewer.
        Intent intent = new Intent(this, ImageLookActivity.class);
        // 当前的位置
        intent.putExtra("image_index", pos);
        // 数据
        intent.putStringArrayListExtra("image_urls", photos);
        intent.putExtra("from",1);
        startActivity(intent);

    }
    /**
     * 分享QQ
     */
    @Override
    public void ShareQQ() {
        // Sets only the description before sharing. The thumbnail is whatever an earlier share
        // left on the shared share_web, or none if no other share has run yet.
        if(umShareAPI.isInstall(this, SHARE_MEDIA.QQ)){
            share_web.setDescription(share_dec);
            new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withText(" ").withMedia(share_web)
                    .setCallback(umShareListener).share();
        }else{
            ToastTextUtil.ToastTextShort(this,"您尚未安装QQ客户端,请先安装QQ客户端");
        }
    }
    /**
     * 分享QQ空间
     */
    @Override
    public void ShareQZone() {
        // The install check uses the QQ client, but the share itself targets the QZone platform.
        if(umShareAPI.isInstall(this, SHARE_MEDIA.QQ)){
            share_web.setThumb(share_image);
            share_web.setDescription(share_dec);
            new ShareAction(this).setPlatform(SHARE_MEDIA.QZONE).withText(" ").withMedia(share_web)
                    .setCallback(umShareListener).share();
        }else{
            ToastTextUtil.ToastTextShort(this,"您尚未安装QZONE客户端,请先安装QZONE客户端");
        }
    }
    /**
     * 分享微信
     */
    @Override
    public void ShareWX() {
        // WeChat chat and Moments (WEIXIN_CIRCLE) both require the WeChat client and share the
        // same web card.
        if(umShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)){
            share_web.setThumb(share_image);
            share_web.setDescription(share_dec);
            new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withText("").withMedia(share_web)
                    .setCallback(umShareListener).share();
        }else{
            ToastTextUtil.ToastTextShort(this,"您尚未安装微信客户端,请先安装微信客户端");
        }
    }
    /**
     * 分享朋友圈
     */
    @Override
    public void SharePYQ() {
        if(umShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)){
            share_web.setThumb(share_image);
            share_web.setDescription(share_dec);
            new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withText("").withMedia(share_web)
                    .setCallback(umShareListener).share();
        }else{
            ToastTextUtil.ToastTextShort(this,"您尚未安装微信客户端,请先安装微信客户端");
        }
    }
    /**
     * 分享新浪微博
     */
    @Override
    public void ShareXLWB() {
        if(umShareAPI.isInstall(this, SHARE_MEDIA.SINA)){
            // Weibo gets plain text only: the description with a download link appended, and no
            // web card or image.
            new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).withText(share_dec+"App下载：http://203.0.113.10:3001/html/share/yzWebchat.html")
                    .setCallback(umShareListener).share();
        }else{
            ToastTextUtil.ToastTextShort(this,"您尚未安装新浪微博客户端,请先安装新浪微博客户端");
        }
    }
    /**
     * 分享邮箱
     */
    @Override
    public void ShareEmail() {
        // Email has no install check and always sends the web card with thumbnail and description.
        share_web.setThumb(share_image);
        share_web.setDescription(share_dec);
        new ShareAction(this).setPlatform(SHARE_MEDIA.EMAIL).withText("").withMedia(share_web)
                .setCallback(umShareListener).share();
    }
    /**
     * Shared by every share method. A success toast appears on result, and errors are written to
     * the log only when a Throwable is given.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(MomentDetailActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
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
        // Forwards results to the share SDK so that returns from other share apps can reach
        // umShareListener.
        umShareAPI.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Comment list adapter. Each row binds the comment's account and its like count, sets the like
     * icon from the comment's check states, and wires the like button and the avatar. The fixed
     * variable id 33 is passed to the base adapter's binding.
     */
    public  class MomentCommentAdatper extends DataBindRecyclerBaseAdapter<CommentList>{

        public MomentCommentAdatper(Context mContext, List<CommentList> mData, int num, OnItemClickListener mClickListener) {
            super(mContext, mData, num, mClickListener);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.moment_comment_item;
        }

        @Override
        public int getVariableId() {
            return 33;
        }

        @Override
        public void bindData(DataBindRecyclerViewHolder holder, int position, final CommentList item) {
            final MomentCommentItemBinding itemBinding=(MomentCommentItemBinding)holder.getBinding();
            // With no account the row keeps whatever account the binding already holds, because
            // rows are recycled.
            if(item.getAccount()!=null){
                itemBinding.setMomentcommentsaccount(item.getAccount());
            }
            if(item.getActions()!=null&&item.getActions().size()>0){
                // Only actions with code "1" are treated as the like count. If several match, the
                // last one wins.
                for(int i=0;i<item.getActions().size();i++){
                    if(item.getActions().get(i).getAction().equals("1")){//点赞
                        itemBinding.setMomentcommentspraisecount(item.getActions().get(i));
                    }
                }
            }else{
                itemBinding.setMomentcommentspraisecount(null);
            }
            // In the checks list only code "0" drives the like icon: state "0" shows off and a tap
            // likes, any other state shows on and a tap unlikes.
            if(item.getChecks()!=null&&item.getChecks().size()>0){
                for(int i=0;i<item.getChecks().size();i++){
                    if(item.getChecks().get(i).getCheck().equals("0")){//点赞
                        if(item.getChecks().get(i).getState().equals("0")){//未点赞
                            itemBinding.momentDetailCommentPraise.setImageResource(R.mipmap.news_detail_praise_off);
                            itemBinding.momentDetailCommentPraise.setOnClickListener(new OnClickEvent() {
                                @Override
                                public void singleClick(View v) {//未点赞，要点赞
                                    mPresenter.praiseComment(itemBinding,item,itemBinding.momentDetailCommentPraise,item.getId(),"1");
                                }
                            });
                        }else{//已经点赞了
                            itemBinding.momentDetailCommentPraise.setImageResource(R.mipmap.news_detail_praise_on);
                            itemBinding.momentDetailCommentPraise.setOnClickListener(new OnClickEvent() {
                                @Override
                                public void singleClick(View v) {//已经点赞，要取消点赞
                                    mPresenter.praiseComment(itemBinding,item,itemBinding.momentDetailCommentPraise,item.getId(),"0");
                                }
                            });
                        }
                    }
                }
            }else{
                // A comment with no check states shows the off icon, and a tap opens the login
                // screen instead of calling the presenter.
                itemBinding.momentDetailCommentPraise.setImageResource(R.mipmap.news_detail_praise_off);
                itemBinding.momentDetailCommentPraise.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        toLoginView();
                    }
                });
            }
            itemBinding.momentDetailCommentItemAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the commenter's home page only when the comment carries an account.
                    if(item.getAccount()!=null){
                        toAccountHomeView(MomentDetailActivity.this,item.getAccount().getId(),item.getAccount().getAccountType());
                    }
                }
            });
        }
    }

    /**
     * 点赞评论的结果
     * @param itemBinding
     * @param item
     * @param momentDetailCommentPraise
     * @param id
     * @param result
     */
    @Override
    public void praiseComment(final MomentCommentItemBinding itemBinding, final CommentList item, ImageView momentDetailCommentPraise, final String id, String result) {
        // Result of a comment like toggle. The like count is updated in the comment object itself,
        // so a rebinding row keeps it. With result "1" every action with code "1" goes up by one,
        // for example 4 to 5; otherwise it goes down by one. A null actions list binds a null
        // count.
        if(result.equals("1")){
            if(item.getActions()!=null){
                for(int i=0;i<item.getActions().size();i++){
                    if(item.getActions().get(i).getAction().equals("1")){
                        item.getActions().get(i).setCount(item.getActions().get(i).getCount()+1);
                        itemBinding.setMomentcommentspraisecount(item.getActions().get(i));
                    }
                }
            }else{
                itemBinding.setMomentcommentspraisecount(null);
            }
            ToastTextUtil.ToastTextShort(this,"点赞成功");
            itemBinding.momentDetailCommentPraise.setImageResource(R.mipmap.news_detail_praise_on);
            // Re-binds the row's button so the next tap sends the opposite value, "0" after a like
            // and "1" after an unlike.
            itemBinding.momentDetailCommentPraise.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    mPresenter.praiseComment(itemBinding,item,itemBinding.momentDetailCommentPraise,id,"0");
                }
            });
        }else{
            if(item.getActions()!=null){
                for(int i=0;i<item.getActions().size();i++){
                    if(item.getActions().get(i).getAction().equals("1")){
                        item.getActions().get(i).setCount(item.getActions().get(i).getCount()-1);
                        itemBinding.setMomentcommentspraisecount(item.getActions().get(i));
                    }
                }
            }else{
                itemBinding.setMomentcommentspraisecount(null);
            }
            ToastTextUtil.ToastTextShort(this,"取消点赞成功");
            itemBinding.momentDetailCommentPraise.setImageResource(R.mipmap.news_detail_praise_off);
            itemBinding.momentDetailCommentPraise.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    mPresenter.praiseComment(itemBinding,item,itemBinding.momentDetailCommentPraise,id,"1");
                }
            });
        }
    }

    /**
     * 帖子收藏的结果View
     * @param momentsColIv
     * @param id
     * @param result
     */
    @Override
    public void favoriteView(final ImageView momentsColIv, final String id, String result) {
        // Result of a favorite toggle: "0" means it was removed, any other value means it was
        // added. The new listener sends the opposite request, and unlike the listeners in
        // ChangeCheck it does not check the login state.
        if(result.equals("0")){
            ToastTextUtil.ToastTextShort(this,"取消收藏成功");
            momentsColIv.setImageResource(R.mipmap.moment_detail_col_off);
            momentsColIv.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    mPresenter.favoriteMoment(momentsColIv,id,"1");
                }
            });
        }else{
            ToastTextUtil.ToastTextShort(this,"收藏成功");
            momentsColIv.setImageResource(R.mipmap.moment_detail_col_on);
            momentsColIv.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    mPresenter.favoriteMoment(momentsColIv,id,"0");
                }
            });
        }
    }

    @Override
    public void praiseMomentView(final ImageView momentsPraiseIv, final String id, String result) {
        if(result.equals("0")){
            ToastTextUtil.ToastTextShort(this,"取消点赞成功");
            momentsPraiseIv.setImageResource(R.mipmap.moment_detail_praise_off);
            momentsPraiseIv.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    mPresenter.praiseMoment(momentsPraiseIv,id,"1");
                }
            });
        }else{
            ToastTextUtil.ToastTextShort(this,"点赞成功");
            momentsPraiseIv.setImageResource(R.mipmap.moment_detail_praise_on);
            momentsPraiseIv.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    mPresenter.praiseMoment(momentsPraiseIv,id,"0");
                }
            });
        }
        // After any like toggle, the avatar row is reloaded so the current user appears in it or
        // drops out of it.
        if(mBinding!=null){
            mPresenter.getPraiseList(bean.getId());
        }
    }

    @Override
    public void followView(final MomentList item, final String id, String result) {
        // Result "0" means the unfollow succeeded and the follow button is back. Any other result
        // shows the followed control, guarded by the same confirmation step as in ChangeCheck.
        if(result.equals("0")){
            ToastTextUtil.ToastTextShort(this,"取消关注成功");
            headerBinding.momentDetailHeaderUnfollowLl.setVisibility(View.VISIBLE);
            headerBinding.momentDetailHeaderFollowedLl.setVisibility(View.GONE);
            headerBinding.momentDetailHeaderUnfollowLl.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    if(item.getAccount()!=null){
                        if(YICApplication.getLoginState()){
                            mPresenter.follow(item,item.getAccount().getId(),"1");
                        }else{
                            toLoginView();
                        }
                    }
                }
            });
        }else{
            ToastTextUtil.ToastTextShort(this,"关注成功");
            headerBinding.momentDetailHeaderUnfollowLl.setVisibility(View.GONE);
            headerBinding.momentDetailHeaderFollowedLl.setVisibility(View.VISIBLE);
            headerBinding.momentDetailHeaderFollowedLl.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    if(item.getAccount()!=null) {
                        if (YICApplication.getLoginState()) {
                            showAskDialog("是否确定取消关注", "确定", new OnClickEvent() {
                                @Override
                                public void singleClick(View v) {
                                    askDialog.dismiss();
                                    mPresenter.follow(item, item.getAccount().getId(), "0");
                                }
                            });
                        } else {
                            toLoginView();
                        }
                    }
                }
            });
        }
    }
    /**
     * 显示确认对话框
     * @param content
     * @param submit
     * @param onClickEvent
     */
    private void showAskDialog(String content, String submit, OnClickEvent onClickEvent){
        // One confirmation dialog is created lazily and reused. If it is already showing it is
        // closed first and then refilled with the new content and handler.
        if (askDialog == null){
            askDialog = new CommonAskDialog(this, R.style.CommentDialog);
        }
        if (askDialog != null && askDialog.isShowing()) {
            askDialog.dismiss();
        }
        askDialog.setDialogContent("", content, submit, onClickEvent);
        askDialog.show();
    }

    @Override
    public void CommentBottonDialog(String funname, OnClickEvent fun) {
        // Builds a new one-item bottom menu on each call and stores it, so deleteMomentView and
        // dismissBottomDialog can close it.
        mBottomMenuDialog = new BottomMenuDialog.Builder(this)
                .addMenu(funname,fun)
                .create();
        mBottomMenuDialog.show();
    }

    /**
     * 删除帖子的结果
     */
    @Override
    public void deleteMomentView() {
        //删除帖子的结果
        if(mBottomMenuDialog!=null&&mBottomMenuDialog.isShowing()){
            // The menu is closed before finishing so its window does not outlive the activity.
            mBottomMenuDialog.dismiss();
        }
        ToastTextUtil.ToastTextShort(this,"删除成功");
        finish();
        // Sets the static deleted flag on MomentFragment. It is set after finish() has been
        // requested, while this method still runs.
        MomentFragment.isDeleted=true;
    }

    /**
     * 举报帖子
     * @param s
     */
    @Override
    public void reportMomentView(final String s) {
        // Any open menu, such as the one that offered the report action, is closed before it is
        // replaced by the reason list.
        if(mBottomMenuDialog!=null&&mBottomMenuDialog.isShowing()){
            mBottomMenuDialog.dismiss();
        }
        // Each of the four reasons sends the moment id s together with that reason's label text to
        // the presenter.
        mBottomMenuDialog = new BottomMenuDialog.Builder(this)
                .setTitle("请选择您的举报理由")
                .addMenu("营销诈骗", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.reportMoment(s,"营销诈骗");
                    }
                })
                .addMenu("淫秽信息", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.reportMoment(s,"淫秽信息");
                    }
                })
                .addMenu("地域攻击", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.reportMoment(s,"地域攻击");
                    }
                })
                .addMenu("其他", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.reportMoment(s,"其他");
                    }
                }).create();
        mBottomMenuDialog.show();
    }

    /**
     * 关闭对话框
     */
    @Override
    public void dismissBottomDialog() {
        //关闭对话框
        if(mBottomMenuDialog!=null&&mBottomMenuDialog.isShowing()){
            mBottomMenuDialog.dismiss();
        }
    }

    /**
     * 更新帖子详情的数据
     * @param momentList
     */
    @Override
    public void changeBean(MomentList momentList) {
        // Replaces the shown moment and redraws its favorite, like and follow controls. The header
        // text binding set in initView is not updated here.
        bean=momentList;
        ChangeCheck(bean);
    }

    @Override
    public void deleteCommentView(final List<CommentList> mlists) {
        if(mBottomMenuDialog!=null&&mBottomMenuDialog.isShowing()){
            mBottomMenuDialog.dismiss();
        }
        ToastTextUtil.ToastTextShort(this,"删除成功");
        // When deleting leaves the loaded comment list empty, the first page is fetched again in
        // the current sort order.
        if(mlists.size()==0){
            mPresenter.getCommentFirst(bean.getId(),type);
        }
    }

    @Override
    public void reportCommentView(final String s) {
        if(mBottomMenuDialog!=null&&mBottomMenuDialog.isShowing()){
            mBottomMenuDialog.dismiss();
        }
        // Same reason menu as for moments, but each choice reports the comment whose id is s.
        mBottomMenuDialog = new BottomMenuDialog.Builder(this)
                .setTitle("请选择您的举报理由")
                .addMenu("营销诈骗", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.reportComment(s,"营销诈骗");
                    }
                })
                .addMenu("淫秽信息", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.reportComment(s,"淫秽信息");
                    }
                })
                .addMenu("地域攻击", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.reportComment(s,"地域攻击");
                    }
                })
                .addMenu("其他", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.reportComment(s,"其他");
                    }
                }).create();
        mBottomMenuDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The share popup is closed and dropped so its window does not outlive the activity, and
        // the share SDK instance is released.
        if(share_pop!=null){
            share_pop.dismiss();
            share_pop=null;
        }
        if(umShareAPI!=null){
            umShareAPI.release();
        }
    }

    /**
     * Adapter for the like avatar row. It never shows more than eight accounts, and each avatar
     * opens that account's page. The fixed variable id 38 is passed to the base adapter's binding.
     */
    class MomentPraiseAdapter extends ListBaseAdapter<Account> {
        public MomentPraiseAdapter(Context context, List<Account> list, int id) {
            super(context, list, id);
        }

        @Override
        public int getCount() {
            // Caps the row at eight: a list of 12 likers shows 8, and a list of 5 shows 5.
            return list.size()<=8?list.size():8;
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.moment_detail_praise_item;
        }

        @Override
        public int getVariableId() {
            return 38;
        }

        @Override
        public void BindView(ViewDataBinding binding, final int position, View convertView, ViewGroup parent) {
            // This local binding shadows the activity's mBinding field within this method.
            MomentDetailPraiseItemBinding mBinding=(MomentDetailPraiseItemBinding)binding;
            mBinding.momentDetailPraiseAvatarIv.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    // Looks up the account by position only when tapped, so it reads the list as
                    // it is at tap time.
                    toAccountHomeView(MomentDetailActivity.this,list.get(position).getId(),list.get(position).getAccountType());
                }
            });
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return super.getView(position, convertView, parent);
        }
    }
}
