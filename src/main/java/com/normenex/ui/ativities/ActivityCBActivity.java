/*
 * Shows one of nine hard-coded activity proposals as a detail page, picked by the "pos" intent
 * extra. That index reads parallel arrays for the header image, title, date and the other text
 * fields, and initView copies them into the binding in one pass. Only entries 0 to 2 show a
 * tappable row that opens a small dialog, which its own cancel view closes; the other entries show
 * an alternative row. The screen builds an ActivitiesDetailPresenter, but every
 * ActivitiesDetailView callback here is empty, so its content comes only from the arrays.
 */
package com.normenex.ui.ativities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.databinding.ActivitiesCommentItemBinding;
import com.normenex.databinding.ActivityHdcbDetailBinding;
import com.normenex.model.activities.ActivityDetailModel;
import com.normenex.model.mine.Account;
import com.normenex.model.news.CommentList;
import com.normenex.presenter.ativities.ActivitiesDetailPresenter;
import com.normenex.view.activities.ActivitiesDetailView;

import java.util.List;

public class ActivityCBActivity extends BaseActivity<ActivitiesDetailView, ActivitiesDetailPresenter> implements ActivitiesDetailView {


    private ActivitiesDetailPresenter mPresenter;

    private ActivityHdcbDetailBinding mBinding;
    /**
     * Index into all nine arrays below, taken from the intent. It must stay between 0 and 8, since
     * any other value throws ArrayIndexOutOfBoundsException in initView.
     */
    private int pos = 0;
    private HDCBDialog dialog;
    /**
     * Header images, one per entry. All nine arrays are parallel, so adding an entry means adding
     * one item to each of them at the same index.
     */
    private int [] bg = {R.mipmap.hdcb_detai_xgx, R.mipmap.hdcb_detai_wzry, R.mipmap.hdcb_detai_tjzz,
            R.mipmap.hdcb_detai_gymj, R.mipmap.hdcb_detai_zp, R.mipmap.hdcb_detai_cs,
            R.mipmap.hdcb_detai_zqs, R.mipmap.hdcb_detai_jjpx, R.mipmap.hdcb_detai_zc};
    private String [] title =  {"学国学、品禅茶交会友活动初步方案", "《王者荣耀》梦想杯争霸赛", "台江爱心资助的初步方案",
    "为新疆阿克陶贫困幼儿捐衣活动的初步方案", "小镇人才专场招聘会的初步方案", "初创企业财税辅导的初步方案",
    "组织小镇足球赛的初步方案", "开展现场急救活动的初步方案", "AED众筹活动初步方案"};
    /**
     * Month labels written into the date text view, in the same order as the titles.
     */
    private String [] date = {"12月", "12月", "12月", "11月", "10月", "10月", "10月", "8月", "7月"};
    private String [] dx = {"小镇创客", "小镇所有青年", "不限", "小镇所有青年", "小镇企业HR", "小镇企业财务人员", "小镇所有青年", "小镇所有青年", "小镇所有青年"};
    private String [] xs = {"在仟茶院一起品茶，交流创业经验", "组团报名，大概10-16个团，以抽签方式进行组队PK，胜利一方进入下一轮比赛，比赛最终决出前三名。",
            "略", "略", "略", "略", "分组竞技赛", "略", "众筹"};
    private String [] gm = {"10-20人", "30-40人", "不限", "不限", "不限", "不限", "50-100人", "30-50人", "不限"};
    private String [] yy = {"茶是一种礼仪，一种文化，也是一条纽带。喜欢爱茶的朋友坐在一起闲聊，在创业道路上互信互利，互帮互助。",
            "丰富小镇创业者日常生活，为大家提供一个交友平台，友谊第一，比赛第二。",
            "为贵州台江县贫困儿童提供“冬”被，帮助贫困孩子过一个温暖的冬天。", "献出一片爱心，呵护孩子健康成长。",
            "帮助小镇企业招到人才。", "为小镇初创企业提供财务和税务方面的辅导，提高企业财务风险意识。",
            "强身健体，增进交流，增进友谊。", "略",
            "AED作为一种现场急救的工具，已在国际上非常流行，希望这样设备也能帮助小镇的创业青年，在危难时发挥作用。"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hdcb_detail;
    }

    @Override
    protected ActivitiesDetailPresenter initPresenter() {
        mPresenter = new ActivitiesDetailPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityHdcbDetailBinding)binding;
    }

    @Override
    protected void initView() {
        mBinding.activitiesHdcbDetailBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });

        // An absent extra leaves pos at 0, so the first entry is the default.
        Intent it = getIntent();
        if(it.hasExtra("pos")){
            pos = it.getIntExtra("pos", 0);
        }

        // A zero entry would hide the header image instead of loading it; Android resource ids are
        // never zero, so all nine current entries show an image.
        if(bg[pos] == 0){
            mBinding.activitiesHdcbDetailIv.setVisibility(View.GONE);
        }else{
            mBinding.activitiesHdcbDetailIv.setVisibility(View.VISIBLE);
            mBinding.activitiesHdcbDetailIv.setImageResource(bg[pos]);
        }
        mBinding.activitiesHdcbDetailTitleTv.setText(title[pos]);
        mBinding.hdcbDetailDateTv.setText(date[pos]);
        mBinding.hdcbDetailHddxTv.setText(dx[pos]);
        mBinding.hdcbDetailHdxs.setText(xs[pos]);
        mBinding.hdcbDetailHdgmTv.setText(gm[pos]);
        mBinding.activitiesHdcbHdyy.setText(yy[pos]);

        // The dialog is built for every entry, although only the first three rows can open it.
        dialog = new HDCBDialog(this);
        // Entries 0 to 2 get the clickable row that opens the dialog. For example, pos 2 shows
        // that row, while pos 3 shows the other row, which has no click handler.
        if(pos == 0 || pos == 1 || pos == 2){
            mBinding.activitiesHdcbRlNo.setVisibility(View.GONE);
            mBinding.activitiesHdcbRl.setVisibility(View.VISIBLE);
            mBinding.activitiesHdcbRl.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    dialog.show();
                }
            });
        }else{
            mBinding.activitiesHdcbRlNo.setVisibility(View.VISIBLE);
            mBinding.activitiesHdcbRl.setVisibility(View.GONE);
        }
    }

    /**
     * Every ActivitiesDetailView callback from here on has an empty body, so presenter calls into
     * this screen change nothing on it.
     */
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
    public void EnroView(String msg) {

    }

    @Override
    public void unEnroView(String msg) {

    }

    @Override
    public void toSignView(String msg, ActivityDetailModel activityDetailModel) {

    }

    @Override
    public void UnClickView(String msg) {

    }

    @Override
    public void hideWebView() {

    }

    @Override
    public void showWebView(int contentHeight) {

    }

    @Override
    public void toLoginView() {

    }

    @Override
    public void toAccountHomeView(Context context, String id, String accountType) {

    }

    @Override
    public void setDataAdapter(List<CommentList> mlists) {

    }

    @Override
    public void CommentBottomTv(boolean isShowImg, String mes, OnClickEvent onClickEvent) {

    }

    @Override
    public void createCommentSuccessView() {

    }

    @Override
    public void toCommentDetailView() {

    }

    @Override
    public void praiseComment(ActivitiesCommentItemBinding itemBinding, CommentList item, ImageView activityDetailCommentPraise, String id, String result) {

    }

    @Override
    public void CommentBottonDialog(String funName, OnClickEvent clickEvent) {

    }

    @Override
    public void deleteCommentView(List<CommentList> mlists) {

    }

    @Override
    public void reportCommentView(String id) {

    }

    @Override
    public void reportActivityView(ActivityDetailModel bean) {

    }

    @Override
    public void dismissBottomDialog() {

    }

    @Override
    public void setEnroAdapter(List<Account> enro_list) {

    }

    @Override
    public void NoEnroList() {

    }

    /**
     * Wraps a Dialog built from the hdcb_rl_dailog layout with the updatedialog style; initView
     * creates one instance, and each tap on the row shows it.
     */
    class HDCBDialog {

        Context context;
        Dialog dialog;
        TextView cancle;

        public HDCBDialog(Context context){
            this.context = context;
            dialog = new Dialog(context, R.style.updatedialog);
            dialog.setContentView(R.layout.hdcb_rl_dailog);

            // The rl_dismiss view in that layout is the only control wired here, and it only
            // dismisses the dialog.
            cancle = (TextView)dialog.findViewById(R.id.rl_dismiss);

            cancle.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        /**
         * Shows the same Dialog on every call, so repeated taps reuse one window instead of
         * stacking new ones.
         */
        public void show(){
            dialog.show();
        }
    }
}
