/*
 * Shows one of thirteen hard-coded activity proposals, picked by the "pos" intent extra, which
 * indexes parallel arrays of title, month, target count, body text, images and support count. For
 * a logged-in account it keeps a list of thirteen booleans under the name "<account id>_call"
 * through SDCardUtil; true means the user may still call (support) that proposal. initView seeds
 * that list when it is empty, fills the text and images, chooses which call button to show and
 * wires the click that clears the flag, saves the list and raises the count. onStart reloads the
 * list and redoes the button choice. The first time the "hd_flag" preference still holds its
 * default, onStart also deletes the stored list.
 */
package com.normenex.ui.ativities;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.databinding.ActivitiesCommentItemBinding;
import com.normenex.databinding.ActivityHdcyDetailBinding;
import com.normenex.model.activities.ActivityDetailModel;
import com.normenex.model.mine.Account;
import com.normenex.model.news.CommentList;
import com.normenex.presenter.ativities.ActivitiesDetailPresenter;
import com.normenex.ui.mine.LoginActivity;
import com.normenex.utils.SDCardUtil;
import com.normenex.utils.SharedPreferencesUtils;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.activities.ActivitiesDetailView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 活动提议详情页，登录用户可为进行中的提议打call
 */

public class ActivityCYActivity extends BaseActivity<ActivitiesDetailView, ActivitiesDetailPresenter> implements ActivitiesDetailView {

    /**
     * Set in initPresenter; none of the view callbacks below act on the presenter's results.
     */
    private ActivitiesDetailPresenter mPresenter;
    private ActivityHdcyDetailBinding mBinding;
    /**
     * Index into every parallel array below; stays 0 when the intent has no "pos" extra. Indexes 0
     * to 4 are open proposals and all later ones are shown as closed.
     */
    private int pos = 0;
    /**
     * Support counts per proposal, matching titles by index. Being static, an increment lasts for
     * the life of the process in every instance of this screen, but it is never saved. For
     * example, pos 0 shows 65 and shows 66 after one call.
     */
    public static int[]  dzs ={65,53,53,68,28,46,139,88,186,135,53,255,154};
    /**
     * Same length and order as titles once loaded; true at an index means the call button is still
     * offered for that proposal.
     */
    public ArrayList<Boolean> call_flag;
    /**
     * Thirteen entries; titles, date, mb_num, content, img_s, img_h and dzs must keep the same
     * length and order, or a valid pos will overrun a shorter array.
     */
    private String[] titles = {"小镇妇联能不能给女同胞开一个美妆培训班啊", "小镇玩《王者荣誉》挺多的，建议小镇搞个PK赛",
            "有对星座有研究的吗，建议组织个星座恋爱活动", "大家搞个趣味运动会吧，调节下紧张的工作",
            "小镇新开仟茶院，有没人组织下茶艺活动啊", "小镇很多宅男宅女啊，建议小镇多举办相亲活动",
            "本公司急需招人，近期小镇有没有招聘会啊", "建议小镇开设劳动用工法律风险防控的培训",
            "听说余杭出台人才新政了，建议小镇组织一次政策讲座",
            "建议小镇开设财税辅导方面的课程，大家都挺需要的","打算8月组团自驾去西藏，有一起吗？",
            "AED真的挺需要的，大家一起众筹几台吧","前几天良仓有人晕倒了，大家都不知道怎么救助，建议小镇组织一次急救培训"};
    private String[] date = {"12月", "12月", "12月", "12月", "12月", "10月", "9月", "9月", "8月", "8月","8月","7月","6月"};
    private String[] mb_num = {"目标支持人数：80人", "目标支持人数：100人", "目标支持人数：70人", "目标支持人数：100人", "目标支持人数：50人",
            "目标支持人数：80人", "目标支持人数：200人", "目标支持人数：130人", "目标支持人数：200人", "目标支持人数：120人","目标支持人数：20人","目标支持人数：150人","目标支持人数：180人"};
    /**
     * Entries of "略" are shown exactly as stored.
     */
    private String[] content = {"现代女性对于化妆的讲究也是越来越关注，而且一般常在商务人员，不管男士或女士对于妆面，更是要求之中。习惯素面朝天，天生手残党，不懂护肤，不知如何变美的妹子们，是不是需要一次这样的课堂？",
            "王者荣耀是一款以考验团队协作、手指灵活程度为主的dota类智力手机游戏。在忙碌的工作之余，来一场电竞赛，不管你是汉子还是妹子，在王者荣耀的世界里，人人都是王者，快来一起开黑吧！",
            "当你喜欢一个人时，是不是经常把握不住他的内心而发闷，其实这个不难，因为每个人都有弱点和敏感点，只要抓住他们的内心，投其所好，这样就容易轻而易举得到他们的心了。本活动为那些正在享受恋爱，还在追求爱情的姑娘和小伙纸们，让我们首先了解对方，然后...",
            "#找回儿时记忆，拥抱冬日暖阳！#\n跳绳运动不但可以促进心肺功能的提高，更能让大家找回儿时的记忆，暖暖的午后，让我们留一小勺糖的饱满，在此起彼伏的一涨一落间找到那些天真的快乐！",
            "中国茶道集哲学、伦理、历史、文化、艺术为一体，是一种以茶为媒的修身养性之道。一个真正的茶道师是能唤醒茶的生命给茶汤注入灵魂的人，在这个喧嚣的大城市里，是时候让心静一静，回归自然！",
            "略", "小镇企业走出去招聘不是很方便，人才来小镇应聘也不是很方便，公司正处在快速成长期，急需用人，在招聘平台上没有找到合适的人才，很多好的人才都觉得这里太远，交通不方便，希望小镇这边能有自己的招聘平台，组织开展招聘活动。",
            "企业如何用人、如何管理人才是大头，希望能够开展劳动用工方面的讲座，提升像我们这样刚成立公司的法律意识。","听说余杭区最近发布人才新政十条，应届毕业本科可领取最高4万元，硕士最高可领5万元，博士最高可领6万元的生活补助。还有租房、购房优惠补贴，政策覆盖面很广，怎么个申请流程，具体需要什么条件，快给大家讲讲。",
            "创业大道上，财税问题是一个绕不过去的坎儿，希望能请知名财务公司专家来给初创企业进行财税方面的培训。如哪些费用可以税前扣除？税务风险和企业利益之间如何把控？个税、社保、所得税如何寻找平衡点？初创企业融资时可能遇到的税务问题该如何避免。", "略",
            "AED（自动体外除颤器）被称为救命神器。是一种便携式、易于操作，稍加培训既能熟练使用，专为现场急救设计的急救设备，从某种意义上讲，AED又不仅是种急救设备，更是一种急救新观念，一种由现场目击者最早进行有效急救的观念。\nAED在国际上使用已经非常普遍，美国每年的室颤者达450,000例，我国从2004年启动以来，已慢慢得到普及。"
            ,"略"};


    /**
     * The first five entries (open proposals) use the call image and the rest use the over image.
     * No entry is 0, so the small image is always visible.
     */
    private int[] img_s = {R.mipmap.hdcy_detail_call, R.mipmap.hdcy_detail_call, R.mipmap.hdcy_detail_call,
            R.mipmap.hdcy_detail_call, R.mipmap.hdcy_detail_call, R.mipmap.hdcy_detail_call_over,
            R.mipmap.hdcy_detail_call_over, R.mipmap.hdcy_detail_call_over, R.mipmap.hdcy_detail_call_over
            , R.mipmap.hdcy_detail_call_over, R.mipmap.hdcy_detail_call_over, R.mipmap.hdcy_detail_call_over,R.mipmap.hdcy_detail_call_over};

    /**
     * 0 marks a proposal with no header image, and initView hides the header view for it; only the
     * five open proposals have one.
     */
    private int[] img_h = {R.mipmap.hdcy_detail_mzk_h, R.mipmap.hdcy_detail_wzry_h, R.mipmap.hdcy_detail_xzk_h,
            R.mipmap.hdcy_detail_tds_h, R.mipmap.hdcy_detail_cyk_h,0,0,0,0,0,0,0,0};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hdcy_detail;
    }

    @Override
    protected ActivitiesDetailPresenter initPresenter() {
        // The activity is passed both as the context and as the view that receives callbacks.
        mPresenter = new ActivitiesDetailPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityHdcyDetailBinding) binding;
    }

    @Override
    protected void initView() {
        // Starts empty and stays empty when no account is present, because only the account branch
        // loads it.
        call_flag=new ArrayList<>();
        if (YICApplication.accountInfo != null) {
            // An empty read means this account has no stored list yet. The defaults are five true
            // values then eight false ones, so the open proposals 0 to 4 start callable.
            if(SDCardUtil.readList(this, YICApplication.accountInfo.getId()+"_call").size() ==0){
                ArrayList<Boolean> call_flags=new ArrayList<>();
                call_flags.add(true);
                call_flags.add(true);
                call_flags.add(true);
                call_flags.add(true);
                call_flags.add(true);
                call_flags.add(false);
                call_flags.add(false);
                call_flags.add(false);
                call_flags.add(false);
                call_flags.add(false);
                call_flags.add(false);
                call_flags.add(false);
                call_flags.add(false);

                SDCardUtil.writeList(this, YICApplication.accountInfo.getId()+"_call",call_flags,false);
            }
            // Cleared before the reload so the list mirrors storage exactly instead of adding to
            // it.
            call_flag.clear();
            call_flag.addAll(SDCardUtil.readList(this, YICApplication.accountInfo.getId()+"_call"));
        }
        mBinding.activitiesHdcyDetailBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        Intent it = getIntent();
        if (it.hasExtra("pos")) {
            pos = it.getIntExtra("pos", 0);
        }
        // For open proposals: a logged-in user sees the call button while the flag is true and the
        // called state after that. A logged-out user always sees the call button, so a tap leads
        // to login. Closed proposals show only the over marker.
        if (pos == 0 || pos == 1 || pos == 2  || pos == 3|| pos == 4){
            if(YICApplication.getLoginState()){//登录
                if(call_flag.get(pos)){
                    mBinding.activitiesHdcyCall.setVisibility(View.VISIBLE);
                    mBinding.activitiesHdcyCallNo.setVisibility(View.GONE);
                }else{
                    mBinding.activitiesHdcyCall.setVisibility(View.GONE);
                    mBinding.activitiesHdcyCallNo.setVisibility(View.VISIBLE);
                }

            }else{
                mBinding.activitiesHdcyCall.setVisibility(View.VISIBLE);
                mBinding.activitiesHdcyCallNo.setVisibility(View.GONE);
            }
            mBinding.activitiesHdcyOver.setVisibility(View.GONE);

        }else {
            mBinding.activitiesHdcyCall.setVisibility(View.GONE);
            mBinding.activitiesHdcyCallNo.setVisibility(View.GONE);
            mBinding.activitiesHdcyOver.setVisibility(View.VISIBLE);
        }
        // pos must lie between 0 and 12, or these array reads throw
        // ArrayIndexOutOfBoundsException.
        mBinding.hdcyDetailTitle.setText(titles[pos]);
        mBinding.hdcyDetailMbNum.setText(mb_num[pos]);
        mBinding.hdcyDetailDate.setText(date[pos]);
        mBinding.hdcyDetailContent.setText(content[pos]);
        if (img_s[pos] == 0) {
            mBinding.hdcyDetailImgS.setVisibility(View.GONE);
        } else {
            mBinding.hdcyDetailImgS.setVisibility(View.VISIBLE);
            mBinding.hdcyDetailImgS.setImageResource(img_s[pos]);
        }
        if (img_h[pos] == 0) {
            mBinding.hdcyDetailImgH.setVisibility(View.GONE);
        } else {
            mBinding.hdcyDetailImgH.setVisibility(View.VISIBLE);
            mBinding.hdcyDetailImgH.setImageResource(img_h[pos]);
        }

        // Appending "" passes a String; the int overload of setText would treat the count as a
        // string resource id.
        mBinding.activitiesHdcyCallNumTv.setText(dzs[pos] + "");

        mBinding.activitiesHdcyCall.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Logged in: the flag for this proposal is cleared and the whole list is written
                // back, so the button stays in the called state on later visits. For example, pos
                // 1 goes from 53 to 54. The count itself is only raised in memory.
                if(YICApplication.getLoginState()){
                    ToastTextUtil.ToastTextShort(ActivityCYActivity.this,"打call成功");
                    call_flag.set(pos,false);
                    SDCardUtil.writeList(ActivityCYActivity.this, YICApplication.accountInfo.getId()+"_call",call_flag,false);
                    dzs[pos]++;
                    mBinding.activitiesHdcyCallNumTv.setText(dzs[pos] + "");
                    mBinding.activitiesHdcyCall.setVisibility(View.GONE);
                    mBinding.activitiesHdcyCallNo.setVisibility(View.VISIBLE);
                }else{//跳转登录
                    // Logged out: opens login. onStart runs again on return and shows the button
                    // state for the account that is then present.
                    Intent it=new Intent(ActivityCYActivity.this, LoginActivity.class);
                    startActivity(it);

                }

            }
        });

    }

    /**
     * This and all following ActivitiesDetailView callbacks are empty; this screen fills itself
     * from the local arrays.
     */
    @Override
    public void showLoadingProgressBar(boolean isTouchOutSide, String content) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }


    @Override
    public void showNoView(int type, String requstname) {

    }

    @Override
    public void hideNoView() {

    }

    @Override
    public void ResetView() {

    }

    @Override
    public void setActivityData(ActivityDetailModel activityDetailModel) {

    }

    @Override
    public void setEnroNum(ActivityDetailModel activityDetailModel) {

    }

    @Override
    public void favoriteView() {

    }

    @Override
    public void unfavoriteView() {

    }

    @Override
    public void EnroView(String activity_url) {

    }

    @Override
    public void unEnroView(String manager) {

    }

    @Override
    public void toSignView(String flag, ActivityDetailModel activityDetailModel) {

    }

    @Override
    public void UnClickView(String reset_flag) {

    }

    @Override
    public void hideWebView() {

    }

    @Override
    public void showWebView(int Progress) {

    }

    @Override
    public void toLoginView() {

    }

    @Override
    public void toAccountHomeView(Context mcontext, String userId, String type) {

    }

    @Override
    public void setDataAdapter(List<CommentList> mlists) {

    }

    @Override
    public void CommentBottomTv(boolean isReport, String position, OnClickEvent clickEvent) {

    }

    @Override
    public void createCommentSuccessView() {

    }

    @Override
    public void toCommentDetailView() {

    }

    @Override
    public void praiseComment(ActivitiesCommentItemBinding binding, CommentList commentList, ImageView img_praise, String activity_id, String urlPath) {

    }

    @Override
    public void CommentBottonDialog(String content, OnClickEvent clickEvent) {

    }

    @Override
    public void deleteCommentView(List<CommentList> mlists) {

    }

    @Override
    public void reportCommentView(String url) {

    }

    @Override
    public void reportActivityView(ActivityDetailModel activityDetailModel) {

    }

    @Override
    public void dismissBottomDialog() {

    }

    @Override
    public void setEnroAdapter(List<Account> accounts) {

    }

    @Override
    public void NoEnroList() {

    }

    /**
     * Runs after initView on first display and again each time the user comes back, for example
     * from LoginActivity.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Reads "flag" until the preference is set to "false" below. After that the one-time reset
        // is skipped for good.
        String  isFirst=(String) SharedPreferencesUtils.getParam(this,"hd_flag","flag");
        if(YICApplication.accountInfo!=null&& isFirst.equals("flag")){
           if(SDCardUtil.readList(this, YICApplication.accountInfo.getId()+"_call").size() >0){
               // Deletes the file of that name in the cache directory, then marks the reset as
               // done. The marker is written only when a stored list was found, so the reset waits
               // until an account has data.
               File file = new File(getCacheDir(),YICApplication.accountInfo.getId()+"_call");
               SDCardUtil.deleteFile(file);
               SharedPreferencesUtils.setParam(this,"hd_flag","false");
           }
        }
        // When the reset above removed the list, this branch seeds it again with the defaults, so
        // an open proposal that was already called becomes callable once more.
        if (YICApplication.accountInfo != null&& call_flag!= null) {
            if(SDCardUtil.readList(this, YICApplication.accountInfo.getId()+"_call").size() ==0){
                ArrayList<Boolean> call_flags=new ArrayList<>();
                call_flags.add(true);
                call_flags.add(true);
                call_flags.add(true);
                call_flags.add(true);
                call_flags.add(true);
                call_flags.add(false);
                call_flags.add(false);
                call_flags.add(false);
                call_flags.add(false);
                call_flags.add(false);
                call_flags.add(false);
                call_flags.add(false);
                call_flags.add(false);

                SDCardUtil.writeList(this, YICApplication.accountInfo.getId()+"_call",call_flags,false);
            }
            // Reloaded so a call saved by another instance, or a login that happened in between,
            // is reflected before the buttons are chosen.
            call_flag.clear();
            call_flag.addAll(SDCardUtil.readList(this, YICApplication.accountInfo.getId()+"_call"));
            // Same visibility rules as initView, applied again with the freshly loaded flags and
            // current login state.
            if (pos == 0 || pos == 1 || pos == 2  || pos == 3|| pos == 4){
                if(YICApplication.getLoginState()){//登录
                    if(call_flag.get(pos)){
                        mBinding.activitiesHdcyCall.setVisibility(View.VISIBLE);
                        mBinding.activitiesHdcyCallNo.setVisibility(View.GONE);
                    }else{
                        mBinding.activitiesHdcyCall.setVisibility(View.GONE);
                        mBinding.activitiesHdcyCallNo.setVisibility(View.VISIBLE);
                    }

                }else{
                    mBinding.activitiesHdcyCall.setVisibility(View.VISIBLE);
                    mBinding.activitiesHdcyCallNo.setVisibility(View.GONE);
                }
                mBinding.activitiesHdcyOver.setVisibility(View.GONE);

            }else {
                mBinding.activitiesHdcyCall.setVisibility(View.GONE);
                mBinding.activitiesHdcyCallNo.setVisibility(View.GONE);
                mBinding.activitiesHdcyOver.setVisibility(View.VISIBLE);
            }
        }
    }
}
