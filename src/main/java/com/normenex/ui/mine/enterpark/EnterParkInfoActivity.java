package com.normenex.ui.mine.enterpark;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.umeng.socialize.utils.DeviceConfig;
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.databinding.ActivityEnterParkInfoBinding;
import com.normenex.model.mine.AccountProfile;
import com.normenex.model.mine.enterpark.EnterParkModel;
import com.normenex.presenter.mine.enterpark.EnterParkInfoPresenter;
import com.normenex.utils.DateFormatUtil;
import com.normenex.utils.SDCardUtil;
import com.normenex.utils.SharedPreferencesUtils;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.enterpark.EnterParkInfoView;
import com.normenex.widget.imgbrowser.ImageLookActivity;

import java.util.ArrayList;

public class EnterParkInfoActivity extends BaseActivity<EnterParkInfoView, EnterParkInfoPresenter> implements EnterParkInfoView{

    /**
     * Kept so initView, the Handler and onStart can call the presenter directly; it is assigned in
     * initPresenter.
     */
    private EnterParkInfoPresenter mPresenter;
    /**
     * The typed data binding, cast from the generic binding in initBinding; every view access in
     * this class goes through it.
     */
    private ActivityEnterParkInfoBinding mBinding;
    /**
     * A single progress dialog reused for every state: progress while submitting, then success or
     * error. The Handler and the view callbacks change its type and dismiss it.
     */
    private SweetAlertDialog pDialog;
    /**
     * Filled from local storage only in the pagetype "0" path; message 10 reloads it before
     * uploading, so the upload sees the latest saved draft rather than the copy drawn at start.
     */
    private EnterParkModel enterParkModel;
    /**
     * The mode taken from the intent. It picks the branch in initView and is converted with
     * Integer.valueOf into the "from" extra for every image viewer launch.
     */
    private String pagetype;
    /**
     * The certificate image paths or URLs drawn by setZZZMPhotos. The list object is never
     * replaced, only cleared and refilled, so click listeners set earlier still read its current
     * contents.
     */
    private ArrayList<String> photos = new ArrayList<String>();
    /**
     * Public and static so it can be set from outside this instance. onStart reads it, re-fetches
     * the profile and resets it to false.
     */
    public static boolean isUpdate = false;
    /**
     * Public and static like isUpdate. When onStart sees it set, it stores "0" for the account,
     * re-fetches, closes the screen and resets the flag.
     */
    public static boolean isOut = false;

    /**
     * Supplies BaseActivity with the layout this screen inflates.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_enter_park_info;
    }

    /**
     * Creates the presenter with this activity as both context and view, and keeps its own
     * reference in mPresenter.
     */
    @Override
    protected EnterParkInfoPresenter initPresenter() {
        mPresenter = new EnterParkInfoPresenter(this,this);
        return mPresenter;
    }

    /**
     * Casts the binding from BaseActivity to this layout's generated binding type so typed view
     * fields can be used.
     */
    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityEnterParkInfoBinding) binding;
    }

    /**
     * Sets up the whole screen: it resets the static flags, reads the mode, prepares the dialog,
     * then wires the two bottom buttons for the chosen mode.
     */
    @Override
    protected void initView() {
        // Defaults to "0" but the intent extra replaces this whenever an intent is present.
        pagetype ="0";
        // Both static flags are cleared at creation so values left over from an earlier instance
        // do not trigger onStart actions on this one.
        isUpdate = false;
        isOut = false;
        Intent it = getIntent();
        if(it!=null){
            pagetype = it.getStringExtra("pagetype");
        }

        // Stores the value "3" under the current account id through SharedPreferencesUtils.
        // onStart writes "0" under the same key when isOut is set.
        SharedPreferencesUtils.setParam(this,YICApplication.accountInfo.getId(),"3");

        mBinding.enterParkInfoTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Built once in PROGRESS_TYPE with a width taken from a dimension resource; later calls
        // switch its type rather than creating new dialogs.
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE,getResources().getDimensionPixelOffset(R.dimen.SweetAlertDialog_width));
        pDialog.getProgressHelper().setBarColor(getResources().getColor(R.color.B1));
        pDialog.setContentTextVisibility(false);


        // Mode "0" works on the locally saved draft; every other value works on the profile from
        // the server.
        if(pagetype.equals("0")) {

            // The draft is stored under the account id. When nothing is stored, an empty model is
            // used, so setDataView still runs and fills only the fields that have values.
            if (SDCardUtil.readObjectToDataPath(EnterParkInfoActivity.this,YICApplication.accountInfo.getId()) != null) {
                enterParkModel = (EnterParkModel) SDCardUtil.readObjectToDataPath(EnterParkInfoActivity.this,YICApplication.accountInfo.getId());
            } else {
                enterParkModel = new EnterParkModel();
            }
            setDataView();

            mBinding.enterParkInfoSyb.setText("上一步");
            mBinding.enterParkInfoSyb.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    // The back button reopens the previous step's activity and finishes this one,
                    // so the two screens do not stack.
                    Intent it = new Intent(EnterParkInfoActivity.this,EnterParkThreeActivity.class);
                    startActivity(it);
                    finish();
                }
            });

            mBinding.enterParkInfoNext.setText("提交");
            mBinding.enterParkInfoNext.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {

                    // Shows a non-cancelable progress dialog, then posts message 10 after 1500 ms;
                    // the upload only starts when that message is handled.
                    pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                    pDialog.setCancelable(false);
                    pDialog.setTitleText("提交中");
                    pDialog.show();
                    handler.sendEmptyMessageDelayed(10,1500);
                }
            });
        }else{
            // In the non-draft modes the fields are filled later by getInfoSuccessView once the
            // presenter returns the profile.
            mPresenter.getOwnInfo();
            mBinding.enterParkInfoNext.setText("更新");
            mBinding.enterParkInfoNext.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    // Both buttons open the same check activity and tell it what to do through its
                    // own pagetype extra: "0" for update here, "1" for move-out below.
                    Intent it = new Intent(EnterParkInfoActivity.this,EnterParkCheckActivity.class);
                    it.putExtra("pagetype","0");
                    startActivity(it);
                }
            });

            mBinding.enterParkInfoSyb.setText("迁出");
            mBinding.enterParkInfoSyb.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    Intent it = new Intent(EnterParkInfoActivity.this,EnterParkCheckActivity.class);
                    it.putExtra("pagetype","1");
                    startActivity(it);
                }
            });
        }

    }

    /**
     * Drives the timed steps of submission by message code. 10 reloads the draft and uploads it. 0
     * dismisses the success dialog and posts 1 after 1500 ms. 1 opens the success screen and
     * closes this one. -1 only dismisses after a failure. -2 dismisses, clears the stored account
     * info and closes.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==0){
                // The dismiss and the follow-up message only happen when the dialog is still
                // showing, so a dialog that was already closed does not lead on to the success
                // screen.
                if(pDialog!=null && pDialog.isShowing()) {
                    pDialog.dismiss();
                    handler.sendEmptyMessageDelayed(1,1500);
                }
            }else if(msg.what==1){
                Intent it = new Intent(EnterParkInfoActivity.this,EnterParkSuccessActivity.class);
                startActivity(it);
                finish();
            }else if(msg.what==-1){
                pDialog.dismiss();
            }else if(msg.what==-2){
                pDialog.dismiss();
                YICApplication.clearAccountInfo(DeviceConfig.context);
                finish();
            }else if(msg.what==10){
                // Reads the draft again from storage instead of using the copy loaded in initView,
                // then hands it to the presenter, which reports back through toSuccessView or
                // toFailView.
                enterParkModel = (EnterParkModel) SDCardUtil.readObjectToDataPath(EnterParkInfoActivity.this,YICApplication.accountInfo.getId());
                mPresenter.upLoadImage(enterParkModel);
            }
        }
    };


    /**
     * Switches the shared dialog to a success state with no confirm button and no way to dismiss
     * it by hand, then posts message 0 after 1500 ms. With message 0's own 1500 ms delay, the
     * success screen opens about 3 seconds after this call.
     */
    @Override
    public void toSuccessView() {
        pDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
        pDialog.setTitleText("提交成功");
        pDialog.setCancelable(false);
        pDialog.setConfirmButtonVisibility(false);
        pDialog.setCanceledOnTouchOutside(false);
        handler.sendEmptyMessageDelayed(0,1500);
    }


    /**
     * Switches the dialog to an error state that the user may cancel or tap outside to close, and
     * posts -1 to dismiss it after 2000 ms. The user stays on this screen and can submit again.
     */
    @Override
    public void toFailView() {
        pDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
        pDialog.setTitleText("提交失败");
        pDialog.setContentTextVisibility(false);
        pDialog.setCancelable(true);
        pDialog.setConfirmButtonVisibility(false);
        pDialog.setCanceledOnTouchOutside(true);
        handler.sendEmptyMessageDelayed(-1,2000);
    }

    /**
     * Called with the fetched profile; the whole screen is redrawn from it.
     */
    @Override
    public void getInfoSuccessView(AccountProfile profile) {
        setProfileView(profile);
    }

    /**
     * A failed fetch shows the message as a short toast and closes the screen, since there is
     * nothing to show.
     */
    @Override
    public void getInfoFailView(String message) {
        ToastTextUtil.ToastTextShort(this,message);
        finish();
    }

    /**
     * Shows the same success dialog as toSuccessView, but posts -2 after 2000 ms. That clears the
     * account info and closes this screen instead of opening the success screen.
     */
    @Override
    public void UpdateInfoView() {
        pDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
        pDialog.setTitleText("提交成功");
        pDialog.setCancelable(false);
        pDialog.setConfirmButtonVisibility(false);
        pDialog.setCanceledOnTouchOutside(false);
        handler.sendEmptyMessageDelayed(-2,2000);
    }

    /**
     * These view callbacks are left empty. This screen reports its state only through pDialog and
     * the toast in getInfoFailView.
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



    private void setDataView(){
        if(enterParkModel!=null) {
            if (!TextUtils.isEmpty(enterParkModel.getSettleInfo_settleTime())) {
                // Dates go through DateFormatUtil with the pattern shown; the graduation date
                // below uses a pattern without the day.
                mBinding.enterParkInfoRzrq.setText(DateFormatUtil.DateToString(enterParkModel.getSettleInfo_settleTime(), "yyyy.MM.dd"));
            }

            if (!TextUtils.isEmpty(enterParkModel.getSettleInfo_company())) {
                mBinding.enterParkInfoRzqy.setText(enterParkModel.getSettleInfo_company());
            }

            if (!TextUtils.isEmpty(enterParkModel.getSettleInfo_park())) {
                // Park is shown as province·city·area·park, but only when the park value is
                // non-empty, even though the other three parts are used too.
                mBinding.enterParkInfoRzyq.setText(enterParkModel.getSettleInfo_province() + "·" + enterParkModel.getSettleInfo_city() + "·" + enterParkModel.getSettleInfo_area() + "·" + enterParkModel.getSettleInfo_park());
            }


            mBinding.enterParkInfoRealname.setText(enterParkModel.getRealname());
            // Only the value "2" selects the second label; null or any other value falls through
            // to the first label.
            if (enterParkModel.getSex() != null && enterParkModel.getSex().equals("2")) {
                mBinding.enterParkInfoSex.setText("女");
            } else {
                mBinding.enterParkInfoSex.setText("男");
            }

            mBinding.enterParkInfoBirth.setText(DateFormatUtil.DateToString(enterParkModel.getBirth(), "yyyy.MM.dd"));

            //学位
            mBinding.enterParkInfoDegree.setText(enterParkModel.getSettleInfo_degree());

            //毕业时间
            mBinding.enterParkInfoBysj.setText(DateFormatUtil.DateToString(enterParkModel.getSettleInfo_graduationTime(), "yyyy.MM"));

            //毕业院校
            mBinding.enterParkInfoByyx.setText(enterParkModel.getSettleInfo_school());

            //政治面貌
            mBinding.enterParkInfoZzmm.setText(enterParkModel.getSettleInfo_politicalStatus());

            //职务
            mBinding.enterParkInfoZw.setText(enterParkModel.getSettleInfo_job());

            //职称
            if (enterParkModel.getSettleInfo_title() == 0) {
                // Title level 0 hides the row below it; 1 and 2 show it with their label. Any
                // other value leaves both the text and the row as they were.
                mBinding.enterParkInfoZc.setText("无");
                mBinding.enterParkInfoZcLl.setVisibility(View.GONE);
            } else if (enterParkModel.getSettleInfo_title() == 1) {
                mBinding.enterParkInfoZc.setText("中级职称");
                mBinding.enterParkInfoZcLl.setVisibility(View.VISIBLE);
            } else if (enterParkModel.getSettleInfo_title() == 2) {
                mBinding.enterParkInfoZc.setText("高级职称");
                mBinding.enterParkInfoZcLl.setVisibility(View.VISIBLE);
            }


            //发证日期
            if (!TextUtils.isEmpty(enterParkModel.getSettleInfo_dateOfTitle())) {
                mBinding.enterParkInfoFzrq.setText(DateFormatUtil.DateToString(enterParkModel.getSettleInfo_dateOfTitle(), "yyyy.MM.dd"));
            }


            //职称证明
            if (!TextUtils.isEmpty(enterParkModel.getSettleInfo_titleCertification())) {
                // A one-element list is built per image so the viewer gets a list of paths. It is
                // final so the click listener can capture it.
                final ArrayList<String> zzwjs = new ArrayList<String>();
                zzwjs.add(enterParkModel.getSettleInfo_titleCertification());
                Uri uri = Uri.parse("file://"+enterParkModel.getSettleInfo_titleCertification());
                mBinding.enterParkInfoZzwj.setImageURI(uri);
                mBinding.enterParkInfoZzwj.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        Intent intent = new Intent(EnterParkInfoActivity.this,ImageLookActivity.class);
                        intent.putExtra("image_index", 0);
                        // pagetype is parsed to an int here and at every other viewer launch, so
                        // the viewer learns which mode opened it.
                        intent.putExtra("from",Integer.valueOf(pagetype));
                        intent.putStringArrayListExtra("image_urls",zzwjs);
                        startActivity(intent);
                    }
                });
            }


            // Types 6 and above hide the talent-category row and show option 0. Types 0 to 5 index
            // rc_option directly; for example type 2 shows rc_option[2].
            if (enterParkModel.getSettleInfo_type() >= 6) {
                mBinding.enterParkInfoRcLl.setVisibility(View.GONE);
            } else {
                mBinding.enterParkInfoRcLl.setVisibility(View.VISIBLE);
            }

            String[] rc_option = new String[]{"无", "A类：国内外顶尖人才", "B类：国家级领军人才", "C类：省级领军人才", "D类：市级领军人才", "E类：高级人才"};
            if (enterParkModel.getSettleInfo_type() >= 6) {
                mBinding.enterParkInfoRc.setText(rc_option[0]);
            } else {
                mBinding.enterParkInfoRc.setText(rc_option[enterParkModel.getSettleInfo_type()]);
            }


            //证书证明
            if (enterParkModel.getSettleInfo_certification() != null && enterParkModel.getSettleInfo_certification().size() > 0) {
                // The shared photos list is cleared and refilled rather than replaced, so
                // listeners already attached by setZZZMPhotos keep reading the same object.
                if(photos!=null){
                    photos.clear();
                    photos.addAll(enterParkModel.getSettleInfo_certification());
                    setZZZMPhotos();
                }

            }



            //户籍类型
            mBinding.enterParkInfoHjlx.setText(enterParkModel.getResidence_type());
            // Residence type picks one of three layouts. A type that matches none of them leaves
            // the residence region, images and address rows unchanged.
            if (!TextUtils.isEmpty(enterParkModel.getResidence_type())) {
                if (enterParkModel.getResidence_type().equals("国内居民")) {

                    if (!TextUtils.isEmpty(enterParkModel.getResidence_province())) {
                        // When province and city are equal only one is shown; for example province
                        // "X" with city "X" gives "X", while "X" and "Y" give "X·Y".
                        if (!enterParkModel.getResidence_province().equals(enterParkModel.getResidence_city())) {
                            mBinding.enterParkInfoHjdq.setText(enterParkModel.getResidence_province() + "·" + enterParkModel.getResidence_city());
                        } else {
                            mBinding.enterParkInfoHjdq.setText(enterParkModel.getResidence_province());
                        }
                    }

                    //证件图片
                    mBinding.enterParkInfoSfzTv.setText("身份证正面");
                    // This branch shows two ID images, front and back, so the second image row and
                    // the address row are made visible again; the other two branches hide both.
                    mBinding.enterParkInfoImgTwoLl.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(enterParkModel.getResidence_picCardA())) {
                        final ArrayList<String> sfz_one = new ArrayList<String>();
                        sfz_one.add(enterParkModel.getResidence_picCardA());
                        Uri uri = Uri.parse("file://"+enterParkModel.getResidence_picCardA());
                        mBinding.enterParkInfoImgOne.setImageURI(uri);
                        mBinding.enterParkInfoImgOne.setOnClickListener(new OnClickEvent() {
                            @Override
                            public void singleClick(View v) {
                                Intent intent = new Intent(EnterParkInfoActivity.this, ImageLookActivity.class);
                                intent.putExtra("image_index", 0);
                                intent.putExtra("from", Integer.valueOf(pagetype));
                                intent.putStringArrayListExtra("image_urls", sfz_one);
                                startActivity(intent);
                            }
                        });
                    }

                    if (!TextUtils.isEmpty(enterParkModel.getResidence_picCardB())) {
                        final ArrayList<String> sfz_two = new ArrayList<String>();
                        sfz_two.add(enterParkModel.getResidence_picCardB());
                        Uri uri = Uri.parse("file://" + enterParkModel.getResidence_picCardB());
                        mBinding.enterParkInfoImgTwo.setImageURI(uri);
                        mBinding.enterParkInfoImgTwo.setOnClickListener(new OnClickEvent() {
                            @Override
                            public void singleClick(View v) {
                                Intent intent = new Intent(EnterParkInfoActivity.this, ImageLookActivity.class);
                                intent.putExtra("image_index", 0);
                                intent.putExtra("from", Integer.valueOf(pagetype));
                                intent.putStringArrayListExtra("image_urls", sfz_two);
                                startActivity(intent);
                            }
                        });
                    }

                    mBinding.enterParkInfoHjdzLl.setVisibility(View.VISIBLE);
                    mBinding.enterParkInfoHjdz.setText(enterParkModel.getResidence_address());


                } else if (enterParkModel.getResidence_type().equals("港澳台居民")) {

                    // This branch uses the zone field for the region and one ID image in the first
                    // slot only.
                    if (!TextUtils.isEmpty(enterParkModel.getResidence_zone())) {
                        mBinding.enterParkInfoHjdq.setText(enterParkModel.getResidence_zone());
                    }

                    //证件图片
                    mBinding.enterParkInfoSfzTv.setText("证件图片");
                    mBinding.enterParkInfoImgTwoLl.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(enterParkModel.getResidence_picCard())) {
                        final ArrayList<String> zjtp = new ArrayList<String>();
                        zjtp.add(enterParkModel.getResidence_picCard());
                        Uri uri = Uri.parse("file://" + enterParkModel.getResidence_picCard());
                        mBinding.enterParkInfoImgOne.setImageURI(uri);
                        mBinding.enterParkInfoImgOne.setOnClickListener(new OnClickEvent() {
                            @Override
                            public void singleClick(View v) {
                                Intent intent = new Intent(EnterParkInfoActivity.this, ImageLookActivity.class);
                                intent.putExtra("image_index", 0);
                                intent.putExtra("from", Integer.valueOf(pagetype));
                                intent.putStringArrayListExtra("image_urls", zjtp);
                                startActivity(intent);
                            }
                        });
                    }


                    mBinding.enterParkInfoHjdzLl.setVisibility(View.GONE);

                } else if (enterParkModel.getResidence_type().equals("外籍人士")) {

                    // Same layout as the previous branch, but the region comes from the country
                    // field.
                    if (!TextUtils.isEmpty(enterParkModel.getResidence_country())) {
                        mBinding.enterParkInfoHjdq.setText(enterParkModel.getResidence_country());
                    }

                    //证件图片
                    mBinding.enterParkInfoSfzTv.setText("证件图片");
                    mBinding.enterParkInfoImgTwoLl.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(enterParkModel.getResidence_picCard())) {
                        final ArrayList<String> zjtp = new ArrayList<String>();
                        zjtp.add(enterParkModel.getResidence_picCard());
                        Uri uri = Uri.parse("file://" + enterParkModel.getResidence_picCard());
                        mBinding.enterParkInfoImgOne.setImageURI(uri);
                        mBinding.enterParkInfoImgOne.setOnClickListener(new OnClickEvent() {
                            @Override
                            public void singleClick(View v) {
                                Intent intent = new Intent(EnterParkInfoActivity.this, ImageLookActivity.class);
                                intent.putExtra("image_index", 0);
                                intent.putExtra("from", Integer.valueOf(pagetype));
                                intent.putStringArrayListExtra("image_urls", zjtp);
                                startActivity(intent);
                            }
                        });
                    }


                    mBinding.enterParkInfoHjdzLl.setVisibility(View.GONE);
                }
            }


            //现居住地
            String xjzd_one = "";
            // Province and city must both be non-empty to show a region part; the same equality
            // rule as the residence region drops the city when it repeats the province.
            if (!TextUtils.isEmpty(enterParkModel.getResidence_live_province()) && !TextUtils.isEmpty(enterParkModel.getResidence_live_city())) {
                if (!enterParkModel.getResidence_live_province().equals(enterParkModel.getResidence_live_city())) {
                    xjzd_one = enterParkModel.getResidence_live_province() + "·" + enterParkModel.getResidence_live_city();
                } else {
                    xjzd_one = enterParkModel.getResidence_live_province();
                }
            }

            String xjzd_two = "";
            if (!TextUtils.isEmpty(enterParkModel.getResidence_live_address())) {
                xjzd_two = enterParkModel.getResidence_live_address();
            }

            // The region part and the street address are joined with no separator; for example
            // "A·B" and "C" give "A·BC". Either part may be empty.
            mBinding.enterParkInfoXjzd.setText(xjzd_one + xjzd_two);

            //证件类型
            mBinding.enterParkInfoZjlx.setText(enterParkModel.getResidence_cardType());

            //证件号码
            mBinding.enterParkInfoZjhm.setText(enterParkModel.getResidence_cardNum());


        }
    }

    /**
     * Draws the server profile into the same fields as setDataView, with the same rules for title
     * level, talent category and residence branches. The differences: the company comes from
     * getCompany, and images from the server are used only when they start with "http".
     */
    private void setProfileView(AccountProfile profile){
        if(profile!=null) {
            if (!TextUtils.isEmpty(profile.getSettleInfo_settleTime())) {
                mBinding.enterParkInfoRzrq.setText(DateFormatUtil.DateToString(profile.getSettleInfo_settleTime(), "yyyy.MM.dd"));
            }

            if (!TextUtils.isEmpty(profile.getCompany())) {
                mBinding.enterParkInfoRzqy.setText(profile.getCompany());
            }

            if (!TextUtils.isEmpty(profile.getSettleInfo_park())) {
                mBinding.enterParkInfoRzyq.setText(profile.getSettleInfo_province() + "·" + profile.getSettleInfo_city() + "·" + profile.getSettleInfo_area() + "·" + profile.getSettleInfo_park());
            }


            mBinding.enterParkInfoRealname.setText(profile.getRealname());
            if (profile.getSex() != null && profile.getSex().equals("2")) {
                mBinding.enterParkInfoSex.setText("女");
            } else {
                mBinding.enterParkInfoSex.setText("男");
            }

            mBinding.enterParkInfoBirth.setText(DateFormatUtil.DateToString(profile.getBirth(), "yyyy.MM.dd"));

            //学位
            mBinding.enterParkInfoDegree.setText(profile.getSettleInfo_degree());

            //毕业时间
            mBinding.enterParkInfoBysj.setText(DateFormatUtil.DateToString(profile.getSettleInfo_graduationTime(), "yyyy.MM"));

            //毕业院校
            mBinding.enterParkInfoByyx.setText(profile.getSettleInfo_school());

            //政治面貌
            mBinding.enterParkInfoZzmm.setText(profile.getSettleInfo_politicalStatus());

            //职务
            mBinding.enterParkInfoZw.setText(profile.getSettleInfo_job());

            //职称
            if (profile.getSettleInfo_title() == 0) {
                mBinding.enterParkInfoZc.setText("无");
                mBinding.enterParkInfoZcLl.setVisibility(View.GONE);
            } else if (profile.getSettleInfo_title() == 1) {
                mBinding.enterParkInfoZc.setText("中级职称");
                mBinding.enterParkInfoZcLl.setVisibility(View.VISIBLE);
            } else if (profile.getSettleInfo_title() == 2) {
                mBinding.enterParkInfoZc.setText("高级职称");
                mBinding.enterParkInfoZcLl.setVisibility(View.VISIBLE);
            }


            //发证日期
            if (!TextUtils.isEmpty(profile.getSettleInfo_dateOfTitle())) {
                mBinding.enterParkInfoFzrq.setText(DateFormatUtil.DateToString(profile.getSettleInfo_dateOfTitle(), "yyyy.MM.dd"));
            }


            //职称证明
            if (!TextUtils.isEmpty(profile.getSettleInfo_titleCertification())) {
                final ArrayList<String> zzwjs = new ArrayList<String>();
                zzwjs.add(profile.getSettleInfo_titleCertification());
                // Only an http address gets an image here; otherwise the view keeps whatever it
                // showed, but the click listener is still attached with the original string.
                if (profile.getSettleInfo_titleCertification().substring(0, 4).equals("http")) {
                    Uri uri = Uri.parse(profile.getSettleInfo_titleCertification());
                    mBinding.enterParkInfoZzwj.setImageURI(uri);
                }
                mBinding.enterParkInfoZzwj.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        Intent intent = new Intent(EnterParkInfoActivity.this,ImageLookActivity.class);
                        intent.putExtra("image_index", 0);
                        intent.putExtra("from",Integer.valueOf(pagetype));
                        intent.putStringArrayListExtra("image_urls",zzwjs);
                        startActivity(intent);
                    }
                });
            }


            if (profile.getSettleInfo_type() >= 6) {
                mBinding.enterParkInfoRcLl.setVisibility(View.GONE);
            } else {
                mBinding.enterParkInfoRcLl.setVisibility(View.VISIBLE);
            }

            String[] rc_option = new String[]{"无", "A类：国内外顶尖人才", "B类：国家级领军人才", "C类：省级领军人才", "D类：市级领军人才", "E类：高级人才"};
            if (profile.getSettleInfo_type() >= 6) {
                mBinding.enterParkInfoRc.setText(rc_option[0]);
            } else {
                mBinding.enterParkInfoRc.setText(rc_option[profile.getSettleInfo_type()]);
            }


            //证书证明
            if (profile.getSettleInfo_certification() != null && profile.getSettleInfo_certification().size() > 0) {
                if(photos!=null){
                    photos.clear();
                    photos.addAll(profile.getSettleInfo_certification());
                    setZZZMPhotos();
                }
            }

            //户籍类型
            mBinding.enterParkInfoHjlx.setText(profile.getResidence_type());
            if (!TextUtils.isEmpty(profile.getResidence_type())) {
                if (profile.getResidence_type().equals("国内居民")) {

                    if (!TextUtils.isEmpty(profile.getResidence_province())) {
                        if (!profile.getResidence_province().equals(profile.getResidence_city())) {
                            mBinding.enterParkInfoHjdq.setText(profile.getResidence_province() + "·" + profile.getResidence_city());
                        } else {
                            mBinding.enterParkInfoHjdq.setText(profile.getResidence_province());
                        }
                    }

                    //证件图片
                    mBinding.enterParkInfoSfzTv.setText("身份证正面");
                    mBinding.enterParkInfoImgTwoLl.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(profile.getResidence_picCardA())) {
                        final  ArrayList<String> sfz_one = new ArrayList<String>();
                        sfz_one.add(profile.getResidence_picCardA());
                        // uri stays null unless the value starts with "http", and that null is
                        // passed to setImageURI.
                        Uri uri = null;
                        if (profile.getResidence_picCardA().substring(0, 4).equals("http")) {
                            uri = Uri.parse(profile.getResidence_picCardA());
                        }
                        mBinding.enterParkInfoImgOne.setImageURI(uri);
                        mBinding.enterParkInfoImgOne.setOnClickListener(new OnClickEvent() {
                            @Override
                            public void singleClick(View v) {
                                Intent intent = new Intent(EnterParkInfoActivity.this,ImageLookActivity.class);
                                intent.putExtra("image_index", 0);
                                intent.putExtra("from",Integer.valueOf(pagetype));
                                intent.putStringArrayListExtra("image_urls",sfz_one);
                                startActivity(intent);
                            }
                        });
                    }

                    if (!TextUtils.isEmpty(profile.getResidence_picCardB())) {
                        final  ArrayList<String> sfz_two = new ArrayList<String>();
                        sfz_two.add(profile.getResidence_picCardB());
                        Uri uri = null;
                        if (profile.getResidence_picCardB().substring(0, 4).equals("http")) {
                            uri = Uri.parse(profile.getResidence_picCardB());
                        }
                        mBinding.enterParkInfoImgTwo.setImageURI(uri);
                        mBinding.enterParkInfoImgTwo.setOnClickListener(new OnClickEvent() {
                            @Override
                            public void singleClick(View v) {
                                Intent intent = new Intent(EnterParkInfoActivity.this,ImageLookActivity.class);
                                intent.putExtra("image_index", 0);
                                intent.putExtra("from",Integer.valueOf(pagetype));
                                intent.putStringArrayListExtra("image_urls",sfz_two);
                                startActivity(intent);
                            }
                        });
                    }

                    mBinding.enterParkInfoHjdzLl.setVisibility(View.VISIBLE);
                    mBinding.enterParkInfoHjdz.setText(profile.getResidence_address());


                } else if (profile.getResidence_type().equals("港澳台居民")) {

                    if (!TextUtils.isEmpty(profile.getResidence_zone())) {
                        mBinding.enterParkInfoHjdq.setText(profile.getResidence_zone());
                    }

                    //证件图片
                    mBinding.enterParkInfoSfzTv.setText("证件图片");
                    mBinding.enterParkInfoImgTwoLl.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(profile.getResidence_picCard())) {
                        final  ArrayList<String> zjtp = new ArrayList<String>();
                        zjtp.add(profile.getResidence_picCard());
                        Uri uri = null;
                        if (profile.getResidence_picCard().substring(0, 4).equals("http")) {
                            uri = Uri.parse(profile.getResidence_picCard());
                        }
                        mBinding.enterParkInfoImgOne.setImageURI(uri);

                        mBinding.enterParkInfoImgOne.setOnClickListener(new OnClickEvent() {
                            @Override
                            public void singleClick(View v) {
                                Intent intent = new Intent(EnterParkInfoActivity.this,ImageLookActivity.class);
                                intent.putExtra("image_index", 0);
                                intent.putExtra("from",Integer.valueOf(pagetype));
                                intent.putStringArrayListExtra("image_urls",zjtp);
                                startActivity(intent);
                            }
                        });
                    }
                    mBinding.enterParkInfoHjdzLl.setVisibility(View.GONE);

                } else if (profile.getResidence_type().equals("外籍人士")) {

                    if (!TextUtils.isEmpty(profile.getResidence_country())) {
                        mBinding.enterParkInfoHjdq.setText(profile.getResidence_country());
                    }

                    //证件图片
                    mBinding.enterParkInfoSfzTv.setText("证件图片");
                    mBinding.enterParkInfoImgTwoLl.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(profile.getResidence_picCard())) {
                        final  ArrayList<String> zjtp = new ArrayList<String>();
                        zjtp.add(profile.getResidence_picCard());
                        Uri uri = null;
                        if (profile.getResidence_picCard().substring(0, 4).equals("http")) {
                            uri = Uri.parse(profile.getResidence_picCard());
                        }
                        mBinding.enterParkInfoImgOne.setImageURI(uri);
                        mBinding.enterParkInfoImgOne.setOnClickListener(new OnClickEvent() {
                            @Override
                            public void singleClick(View v) {
                                Intent intent = new Intent(EnterParkInfoActivity.this,ImageLookActivity.class);
                                intent.putExtra("image_index", 0);
                                intent.putExtra("from",Integer.valueOf(pagetype));
                                intent.putStringArrayListExtra("image_urls",zjtp);
                                startActivity(intent);
                            }
                        });
                    }
                    mBinding.enterParkInfoHjdzLl.setVisibility(View.GONE);

                }
            }


            //现居住地
            String xjzd_one = "";
            // Province is checked twice here; the condition still amounts to province and city
            // both being non-empty, as in setDataView.
            if (!TextUtils.isEmpty(profile.getResidence_live_province()) && !TextUtils.isEmpty(profile.getResidence_live_province()) && !TextUtils.isEmpty(profile.getResidence_live_city())) {
                if (!profile.getResidence_live_province().equals(profile.getResidence_live_city())) {
                    xjzd_one = profile.getResidence_live_province() + "·" + profile.getResidence_live_city();
                } else {
                    xjzd_one = profile.getResidence_live_province();
                }
            }

            String xjzd_two = "";
            if (!TextUtils.isEmpty(profile.getResidence_live_address())) {
                xjzd_two = profile.getResidence_live_address();
            }

            mBinding.enterParkInfoXjzd.setText(xjzd_one + xjzd_two);

            //证件类型
            mBinding.enterParkInfoZjlx.setText(profile.getResidence_cardType());

            //证件号码
            mBinding.enterParkInfoZjhm.setText(profile.getResidence_cardNum());


        }
    }

    /**
     * Draws up to five certificate images from photos and attaches the viewer launch to all five
     * slots. For a count of 1 to 4, slots 2 to 4 past the count are made INVISIBLE so they keep
     * their space, and slot 5 is GONE; a count of 5 shows all five. A count outside 1 to 5 matches
     * no branch, so no image or visibility changes, but the listeners are still attached.
     */
    private void setZZZMPhotos(){
        Uri uri;
        if(photos.size() ==1){
            mBinding.enterParkInfoZzzmRl2.setVisibility(View.INVISIBLE);
            mBinding.enterParkInfoZzzmRl3.setVisibility(View.INVISIBLE);
            mBinding.enterParkInfoZzzmRl4.setVisibility(View.INVISIBLE);
            mBinding.enterParkInfoZzzmRl5.setVisibility(View.GONE);
            // Each entry is treated as a URL when its first four characters are "http", and as a
            // local file path otherwise, so the same method serves both the draft and the server
            // profile.
            if (photos.get(0).substring(0, 4).equals("http")) {
                uri  = Uri.parse(photos.get(0));
            }else{
                uri = Uri.parse("file://"+photos.get(0));
            }
            mBinding.enterParkInfoZzzmIv1.setImageURI(uri);
        }else if(photos.size() ==2){
            mBinding.enterParkInfoZzzmRl2.setVisibility(View.VISIBLE);
            mBinding.enterParkInfoZzzmRl3.setVisibility(View.INVISIBLE);
            mBinding.enterParkInfoZzzmRl4.setVisibility(View.INVISIBLE);
            mBinding.enterParkInfoZzzmRl5.setVisibility(View.GONE);

            Uri uri1;if (photos.get(0).substring(0, 4).equals("http")) {
                uri1  = Uri.parse(photos.get(0));
            }else{
                uri1 = Uri.parse("file://"+photos.get(0));
            }

            Uri uri2 ;if (photos.get(1).substring(0, 4).equals("http")) {
                uri2 = Uri.parse(photos.get(1));
            }else{
                uri2 = Uri.parse("file://"+photos.get(1));
            }

            mBinding.enterParkInfoZzzmIv1.setImageURI(uri1);
            mBinding.enterParkInfoZzzmIv2.setImageURI(uri2);
            // Slot 5 is set to GONE a second time here, which repeats the earlier call.
            mBinding.enterParkInfoZzzmRl5.setVisibility(View.GONE);

        }else if(photos.size() ==3){
            mBinding.enterParkInfoZzzmRl2.setVisibility(View.VISIBLE);
            mBinding.enterParkInfoZzzmRl3.setVisibility(View.VISIBLE);
            mBinding.enterParkInfoZzzmRl4.setVisibility(View.INVISIBLE);
            mBinding.enterParkInfoZzzmRl5.setVisibility(View.GONE);

            Uri uri1;if (photos.get(0).substring(0, 4).equals("http")) {
                uri1  = Uri.parse(photos.get(0));
            }else{
               uri1 = Uri.parse("file://"+photos.get(0));
            }

            Uri uri2 ;if (photos.get(1).substring(0, 4).equals("http")) {
                uri2 = Uri.parse(photos.get(1));
            }else{
                uri2 = Uri.parse("file://"+photos.get(1));
            }

            Uri uri3 ; if (photos.get(2).substring(0, 4).equals("http")) {
                uri3 = Uri.parse(photos.get(2));
            }else{
                uri3 = Uri.parse("file://"+photos.get(2));
            }

            mBinding.enterParkInfoZzzmIv1.setImageURI(uri1);
            mBinding.enterParkInfoZzzmIv2.setImageURI(uri2);
            mBinding.enterParkInfoZzzmIv3.setImageURI(uri3);

        }else if(photos.size() ==4){
            mBinding.enterParkInfoZzzmRl2.setVisibility(View.VISIBLE);
            mBinding.enterParkInfoZzzmRl3.setVisibility(View.VISIBLE);
            mBinding.enterParkInfoZzzmRl4.setVisibility(View.VISIBLE);
            mBinding.enterParkInfoZzzmRl5.setVisibility(View.GONE);

            Uri uri1;if (photos.get(0).substring(0, 4).equals("http")) {
                uri1  = Uri.parse(photos.get(0));
            }else{
                uri1 = Uri.parse("file://"+photos.get(0));
            }

            Uri uri2 ;if (photos.get(1).substring(0, 4).equals("http")) {
                uri2 = Uri.parse(photos.get(1));
            }else{
                uri2 = Uri.parse("file://"+photos.get(1));
            }

            Uri uri3 ; if (photos.get(2).substring(0, 4).equals("http")) {
                uri3 = Uri.parse(photos.get(2));
            }else{
                uri3 = Uri.parse("file://"+photos.get(2));
            }

            Uri uri4 ;if (photos.get(3).substring(0, 4).equals("http")) {
                uri4 = Uri.parse(photos.get(3));
            }else{
                uri4 = Uri.parse("file://"+photos.get(3));
            }

            mBinding.enterParkInfoZzzmIv1.setImageURI(uri1);
            mBinding.enterParkInfoZzzmIv2.setImageURI(uri2);
            mBinding.enterParkInfoZzzmIv3.setImageURI(uri3);
            mBinding.enterParkInfoZzzmIv4.setImageURI(uri4);

        }else if(photos.size() ==5){
            mBinding.enterParkInfoZzzmRl2.setVisibility(View.VISIBLE);
            mBinding.enterParkInfoZzzmRl3.setVisibility(View.VISIBLE);
            mBinding.enterParkInfoZzzmRl4.setVisibility(View.VISIBLE);
            mBinding.enterParkInfoZzzmRl5.setVisibility(View.VISIBLE);

            Uri uri1;if (photos.get(0).substring(0, 4).equals("http")) {
                uri1  = Uri.parse(photos.get(0));
            }else{
                uri1 = Uri.parse("file://"+photos.get(0));
            }

            Uri uri2 ;if (photos.get(1).substring(0, 4).equals("http")) {
                uri2 = Uri.parse(photos.get(1));
            }else{
                uri2 = Uri.parse("file://"+photos.get(1));
            }

            Uri uri3 ; if (photos.get(2).substring(0, 4).equals("http")) {
                uri3 = Uri.parse(photos.get(2));
            }else{
                uri3 = Uri.parse("file://"+photos.get(2));
            }

            Uri uri4 ;if (photos.get(3).substring(0, 4).equals("http")) {
                uri4 = Uri.parse(photos.get(3));
            }else{
                uri4 = Uri.parse("file://"+photos.get(3));
            }

            Uri uri5 ; if (photos.get(4).substring(0, 4).equals("http")) {
                uri5 = Uri.parse(photos.get(4));
            }else{
                uri5 = Uri.parse("file://"+photos.get(4));
            }

            mBinding.enterParkInfoZzzmIv1.setImageURI(uri1);
            mBinding.enterParkInfoZzzmIv2.setImageURI(uri2);
            mBinding.enterParkInfoZzzmIv3.setImageURI(uri3);
            mBinding.enterParkInfoZzzmIv4.setImageURI(uri4);
            mBinding.enterParkInfoZzzmIv5.setImageURI(uri5);

        }


        //点击事件
        mBinding.enterParkInfoZzzmRl1.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent intent = new Intent(EnterParkInfoActivity.this,ImageLookActivity.class);
                intent.putExtra("image_index", 0);
                intent.putExtra("from",Integer.valueOf(pagetype));
                intent.putStringArrayListExtra("image_urls",photos);
                startActivity(intent);
            }
        });

        mBinding.enterParkInfoZzzmRl2.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent intent = new Intent(EnterParkInfoActivity.this,ImageLookActivity.class);
                intent.putExtra("image_index", 1);
                intent.putExtra("from",Integer.valueOf(pagetype));
                intent.putStringArrayListExtra("image_urls",photos);
                startActivity(intent);
            }
        });

        mBinding.enterParkInfoZzzmRl3.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent intent = new Intent(EnterParkInfoActivity.this,ImageLookActivity.class);
                intent.putExtra("image_index", 2);
                intent.putExtra("from",Integer.valueOf(pagetype));
                intent.putStringArrayListExtra("image_urls",photos);
                startActivity(intent);
            }
        });

        mBinding.enterParkInfoZzzmRl4.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent intent = new Intent(EnterParkInfoActivity.this,ImageLookActivity.class);
                intent.putExtra("image_index", 3);
                intent.putExtra("from",Integer.valueOf(pagetype));
                intent.putStringArrayListExtra("image_urls",photos);
                startActivity(intent);
            }
        });

        mBinding.enterParkInfoZzzmRl5.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent intent = new Intent(EnterParkInfoActivity.this,ImageLookActivity.class);
                intent.putExtra("image_index", 4);
                intent.putExtra("from",Integer.valueOf(pagetype));
                intent.putStringArrayListExtra("image_urls",photos);
                startActivity(intent);
            }
        });

    }

    /**
     * Runs each time the screen comes back into view, including when it returns from the check
     * activity. The flags are reset after use so each request is handled once.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if(isUpdate){
            mPresenter.getOwnInfo();
            isUpdate = false;
        }
        if(isOut){
            // Marks the account with "0", asks for the profile again and closes the screen. The
            // flag is cleared after finish() is called, which does not stop this method from
            // running to its end.
            SharedPreferencesUtils.setParam(this,YICApplication.accountInfo.getId(),"0");
            mPresenter.getOwnInfo();
            finish();
            isOut = false;
        }
    }
}
