/*
 * Shows the details of one joined activity and the user's enrolment, and offers sign-in by
 * scanning a code or cancelling the enrolment. initView reads the id and an optional accountId
 * from the intent and requests the detail. setData fills the page and then asks the presenter for
 * the QR code, which arrives through setQrCode. unEnrollView, SignView and EndView each set up the
 * bottom bar a different way. A scan result comes back through onActivityResult and reloads the
 * detail, while the static isUnEnroll flag is read and cleared by JoinActivitiesFragment.
 */
package com.normenex.ui.mine.activities;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.normenex.JoinDetailBinding;
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.model.activities.ActivityDetailModel;
import com.normenex.model.activities.ActivityEnrollment;
import com.normenex.presenter.mine.activities.JoinDetailPresenter;
import com.normenex.ui.ativities.UndertakeListActivity;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.view.mine.activities.JoinDetailView;
import com.normenex.widget.scanview.ScanCodeActivity;

import java.io.Serializable;
import java.util.List;

public class JoinDetailActivity extends BaseActivity<JoinDetailView,JoinDetailPresenter>implements JoinDetailView{

    private JoinDetailBinding mBinding;
    /**
     * Shared with JoinActivitiesFragment and reset to false each time this screen starts, so only
     * an un-enrol during the current visit can make the list remove the row.
     */
    public static boolean isUnEnroll = false;

    /**
     * id is reused for retries and the scan reload; accountId is null unless the intent carries
     * it, and when non-empty it makes hideNoView hide the scan and bottom action areas.
     */
    private String id,accountId;
    private JoinDetailPresenter mPresenter;
    private ActivityDetailModel bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_detail;
    }

    @Override
    protected JoinDetailPresenter initPresenter() {
        mPresenter = new JoinDetailPresenter(this,this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (JoinDetailBinding) binding;
    }

    @Override
    protected void initView() {
        isUnEnroll = false;
        Intent it = getIntent();
        if(it!=null){
            id = it.getStringExtra("id");
            if(it.hasExtra("accountId")){
                accountId = it.getStringExtra("accountId");
            }else{
                // Cleared explicitly so a missing extra always means null, which hideNoView treats
                // as empty.
                accountId=null;
            }
            // With no intent, no request is made and the page stays in its initial state.
            mPresenter.getActivityDetail(id,accountId);
        }

        mBinding.joinDetailBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });

        // The header scan button and the sign-in bottom bar both start the scanner with request
        // code 100, which onActivityResult checks.
        mBinding.joinDetailScan.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent it = new Intent(JoinDetailActivity.this,ScanCodeActivity.class);
                startActivityForResult(it,100);
            }
        });
    }

    @Override
    public void setData(ActivityDetailModel bean) {
        // Restores content visibility first, which also decides from accountId whether the scan
        // and bottom bars show.
        hideNoView();
        mBinding.setJoindetailactivity(bean);
        mBinding.setJoindetailaccount(bean.getEnrollment());
        //主办单位
        setUndertakerView(bean.getSponsor());

        // getEnrollment must be non-null here. Name, phone and company each show their row only
        // when non-empty, so an empty phone hides just the phone row.
        ActivityEnrollment profile =bean.getEnrollment();
        if(!TextUtils.isEmpty(profile.getName())){
            mBinding.joinDetailAccountNameLl.setVisibility(View.VISIBLE);
            mBinding.joinDetailAccountName.setText(profile.getName());
        }else{
            mBinding.joinDetailAccountNameLl.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(profile.getPhone())){
            mBinding.joinDetailAccountPhoneLl.setVisibility(View.VISIBLE);
            mBinding.joinDetailAccountPhone.setText(profile.getPhone());
        }else{
            mBinding.joinDetailAccountPhoneLl.setVisibility(View.GONE);

        }

        if(!TextUtils.isEmpty(profile.getCompany())){
            mBinding.joinDetailAccountCompanyLl.setVisibility(View.VISIBLE);
            mBinding.joinDetailAccountCompany.setText(profile.getCompany());
        }else{
            mBinding.joinDetailAccountCompanyLl.setVisibility(View.GONE);

        }

        //状态
        if(bean.getState().equals("7")){
            //已结束
            mBinding.joinDetailStateIv.setImageResource(R.mipmap.join_detail_close);
            mBinding.joinDetailLineIv.setVisibility(View.VISIBLE);
        }else {
            // Reached for any state other than 7; state 7 instead shows the closed image with the
            // line. Here sign state 0 shows the pending image with the line hidden, and any other
            // sign state shows the signed image with the line visible.
            if (bean.getEnrollment().getSignState().equals("0")) {
                //  0 待签到
                mBinding.joinDetailStateIv.setImageResource(R.mipmap.join_detail_pre);
                mBinding.joinDetailLineIv.setVisibility(View.GONE);
            } else {
                //  已签到
                mBinding.joinDetailStateIv.setImageResource(R.mipmap.join_detail_ing);
                mBinding.joinDetailLineIv.setVisibility(View.VISIBLE);
            }
        }

        //页面功能
        mPresenter.getQrCode(bean);
    }

    @Override
    public void unEnrollView(final ActivityDetailModel activityDetailModel) {
        // Cancel-enrolment variant: tapping anywhere in the bottom bar asks the presenter to
        // cancel using this activity's id.
        mBinding.joinDetailRegisterTv.setText("取消报名");
        mBinding.joinDetailRegisterSignedIv.setVisibility(View.GONE);
        mBinding.joinDetailBottomLl.setBackgroundColor(getResources().getColor(R.color.B1));
        mBinding.joinDetailBottomLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.unEnroLLActivity(activityDetailModel.getId());
            }
        });
    }

    @Override
    public void SignView(final ActivityDetailModel activityDetailModel) {
        // Sign state 0 turns the bar into a sign-in button that opens the scanner. Any other value
        // shows the signed text and icon on a different colour and disables the bar.
        if(activityDetailModel.getEnrollment().getSignState().equals("0")){
            mBinding.joinDetailRegisterTv.setText("立即签到");
            mBinding.joinDetailRegisterSignedIv.setVisibility(View.GONE);
            mBinding.joinDetailBottomLl.setBackgroundColor(getResources().getColor(R.color.B1));
            mBinding.joinDetailBottomLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent(JoinDetailActivity.this,ScanCodeActivity.class);
                    startActivityForResult(it,100);
                }
            });
        }else{
            mBinding.joinDetailRegisterTv.setText("签到成功");
            mBinding.joinDetailRegisterSignedIv.setVisibility(View.VISIBLE);
            mBinding.joinDetailBottomLl.setBackgroundColor(getResources().getColor(R.color.R1));
            mBinding.joinDetailBottomLl.setEnabled(false);
        }
    }


    @Override
    public void EndView() {
        // Ended variant: no icon, a different background colour, and the bar is disabled.
        mBinding.joinDetailRegisterTv.setText("活动已结束");
        mBinding.joinDetailRegisterSignedIv.setVisibility(View.GONE);
        mBinding.joinDetailBottomLl.setBackgroundColor(getResources().getColor(R.color.CC));
        mBinding.joinDetailBottomLl.setEnabled(false);
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {
        // The loading and empty views share the joinDetailNoLl container, so it is shown here
        // while the empty message inside it is hidden.
        mBinding.joinDetailNoLl.setVisibility(View.VISIBLE);
        mBinding.joinDetailPro.setVisibility(View.VISIBLE);
        mBinding.joinDetailNo.noRl.setVisibility(View.GONE);
        mBinding.joinDetailContentLl.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingProgressBar() {
        mBinding.joinDetailNoLl.setVisibility(View.GONE);
        mBinding.joinDetailPro.setVisibility(View.GONE);
    }

    @Override
    public void showNoView(int type, String message) {
        // The empty or error state hides every action area and the content, leaving only the
        // message. Type 0 uses the no-data image, and other types use the no-network image.
        mBinding.joinDetailScan.setVisibility(View.GONE);
        findViewById(R.id.join_detail_scan_tv).setVisibility(View.GONE);
        mBinding.joinDetailBottomLl.setVisibility(View.GONE);
        mBinding.joinDetailScrollBottomLl.setVisibility(View.GONE);
        mBinding.joinDetailContentLl.setVisibility(View.GONE);
        mBinding.joinDetailNoLl.setVisibility(View.VISIBLE);

        mBinding.joinDetailNo.noRl.setVisibility(View.VISIBLE);


        if (type == 0) {
            ScreenViewWHutil.setTextViewDrawable(this, R.mipmap.app_no_data, mBinding.joinDetailNo.noTv, 2);
        } else {
            ScreenViewWHutil.setTextViewDrawable(this, R.mipmap.app_no_net, mBinding.joinDetailNo.noTv, 2);
        }
        mBinding.joinDetailNo.noTv.setText(message);
        mBinding.joinDetailNo.noTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                //点击刷新
                if(!TextUtils.isEmpty(id)){
                    mPresenter.getActivityDetail(id,accountId);
                }
            }
        });
    }

    @Override
    public void hideNoView() {
        if(!TextUtils.isEmpty(accountId)){
            mBinding.joinDetailScan.setVisibility(View.GONE);
            findViewById(R.id.join_detail_scan_tv).setVisibility(View.GONE);
            mBinding.joinDetailBottomLl.setVisibility(View.GONE);
            mBinding.joinDetailScrollBottomLl.setVisibility(View.GONE);
        }else{
            mBinding.joinDetailScan.setVisibility(View.VISIBLE);
            findViewById(R.id.join_detail_scan_tv).setVisibility(View.VISIBLE);
            mBinding.joinDetailBottomLl.setVisibility(View.VISIBLE);
            mBinding.joinDetailScrollBottomLl.setVisibility(View.VISIBLE);
        }
        mBinding.joinDetailContentLl.setVisibility(View.VISIBLE);
        mBinding.joinDetailNoLl.setVisibility(View.GONE);
        mBinding.joinDetailNo.noRl.setVisibility(View.GONE);
    }

    @Override
    public void ResetView() {

    }


    /**
     * 主办单位
     * @param zbdw
     */
    public void setUndertakerView(final List<String> zbdw){
        mBinding.setJoindetailzbdw(zbdw);
        // The more button gets a listener only with two or more sponsors. The list is cast to
        // Serializable for the extra, so its implementation must be serializable.
        if(zbdw.size()>1){
            mBinding.joinDetailZbdwMore.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    Intent it = new Intent(JoinDetailActivity.this, UndertakeListActivity.class);
                    it.putExtra("title","主办单位");
                    it.putExtra("list", (Serializable) zbdw);
                    startActivity(it);
                }
            });
        }
    }


    @Override
    public void setQrCode(final Bitmap qrCodeBitmap, final String filePath) {


        // A bitmap with an empty path is set directly on the calling thread. In every other case,
        // including a null bitmap, the image is decoded from filePath inside a runnable posted to
        // the UI thread.
        if (qrCodeBitmap != null && TextUtils.isEmpty(filePath)) {
            mBinding.joinDetailQrCodeImg.setImageBitmap(qrCodeBitmap);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mBinding.joinDetailQrCodeImg.setImageBitmap(BitmapFactory.decodeFile(filePath));
                }
            });

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 10 for request 100 reloads, and data must be non-null here since
        // getExtras is called on it. The reload passes null for accountId, while the accountId
        // field keeps its value.
        if(requestCode == 100&&resultCode == 10){
            //签到
            Bundle it = data.getExtras();
            if(it!=null){
                mPresenter.getActivityDetail(id,null);
            }
        }
    }
}
