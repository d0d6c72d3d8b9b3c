/*
 * Runs the second step of the park settlement form. It loads a draft EnterParkModel stored under
 * the account id, fills the views and pickers from it, and writes each picker, radio or photo
 * choice straight into that model. Text fields reach the model only in SaveData, which runs on
 * save, previous, next and destroy and writes the whole model back to the same data file.
 * Certificate images arrive through onActivityResult from the camera (request 10), the gallery
 * (20) or PhotosSelectActivity (4). The Next handler checks the model and calls the presenter,
 * whose toNextView callback opens step three.
 */
package com.normenex.ui.mine.enterpark;

import android.Manifest;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.DateTimePicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.databinding.ActivityEnterparkTwoBinding;
import com.normenex.model.mine.enterpark.EnterParkModel;
import com.normenex.presenter.mine.enterpark.EnterParkTwoPresenter;
import com.normenex.ui.main.CommonWebActivity;
import com.normenex.ui.moments.PhotosSelectActivity;
import com.normenex.utils.DateFormatUtil;
import com.normenex.utils.FileUtil;
import com.normenex.utils.IsSomeUtil;
import com.normenex.utils.SDCardUtil;
import com.normenex.utils.SharedPreferencesUtils;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.enterpark.EnterParkTwoView;
import com.normenex.widget.dialog.BottomMenuDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * Serves both as the screen and as the EnterParkTwoView that the presenter reports to;
 * initPresenter passes this instance in both roles.
 */
public class EnterParkTwoActivity extends BaseActivity<EnterParkTwoView,EnterParkTwoPresenter> implements EnterParkTwoView{

    /**
     * Every view is reached through this binding, so initBinding must have assigned it before
     * initView dereferences it.
     */
    private ActivityEnterparkTwoBinding mBinding;
    private EnterParkTwoPresenter mPresenter;
    private BottomMenuDialog mBottomMenuDialog;
    /**
     * Draft shared across the form steps through a file keyed by the account id. Pickers and radio
     * buttons update it as soon as a choice is made, and SaveData writes it out.
     */
    private EnterParkModel enterParkModel;
    //申请人
    private DatePicker birth_picker;//生日
    private OptionPicker degree_picker;//学历
    private DatePicker bysj_picker;//毕业时间
    private OptionPicker zzmm_picker;//政治面貌
    private OptionPicker rzzw_picker;//任职职务
    private DatePicker fzrq_picker;//发证日期
    /**
     * Image file from the latest camera capture or gallery pick. The camera branch of
     * onActivityResult reads it, so onSaveInstanceState keeps its path across recreation.
     */
    private File zzwj_File;//证件图片
    /**
     * Base name for camera output; takeCarmer appends the current time in milliseconds, so each
     * capture goes to a new file.
     */
    private String zzwk_name="ENTERPARK_ZZWJ_FILE_YZ.jpg";//专业技术资格证书
    private OptionPicker rc_picker;//高层次人才
    /**
     * Kept as a field because setDataView also reads it to label the stored talent type. Index 0
     * means none, and 1 to 5 are the A to E classes.
     */
    private String rc_option[];
    /**
     * Award certificate entries, each a local path or an http URL, at most five. setZZZMPhotos
     * hands the list to the model on every redraw.
     */
    private ArrayList<String > photos;//证件照片


    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterpark_two;
    }

    @Override
    protected EnterParkTwoPresenter initPresenter() {
        // A reference is kept so the Next handler can call toNext on it directly.
        mPresenter=new EnterParkTwoPresenter(this,this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding= (ActivityEnterparkTwoBinding) binding;
    }

    @Override
    protected void initView() {
        SharedPreferencesUtils.setParam(EnterParkTwoActivity.this,YICApplication.accountInfo.getId(),"1");
        // The draft file is looked up by account id. When nothing is stored, a blank model is
        // used, so the code below can read enterParkModel without a null check.
        if (SDCardUtil.readObjectToDataPath(EnterParkTwoActivity.this,YICApplication.accountInfo.getId())!=null){
            enterParkModel=(EnterParkModel) SDCardUtil.readObjectToDataPath(EnterParkTwoActivity.this,YICApplication.accountInfo.getId());
        }else {
            enterParkModel=new EnterParkModel();
        }
        mBinding.enterParkTwoTitleBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        // These two delete icons stay hidden on this step no matter what the model holds.
        mBinding.enterParkTwoContentRealnameDel.setVisibility(View.GONE);
        mBinding.enterParkTwoContentByyxDel.setVisibility(View.GONE);

        //设置生日
        birth_picker=new DatePicker(this);
        // Birthdays can be no later than today. Calendar.MONTH counts from 0, so adding 1 gives
        // the 1 to 12 month the picker expects.
        birth_picker.setRangeEnd(Calendar.getInstance().get(Calendar.YEAR),Calendar.getInstance().get(Calendar.MONTH)+1,Calendar.getInstance().get(Calendar.DATE));
        if (TextUtils.isEmpty(enterParkModel.getBirth())){
            // When no birthday is stored, the wheel opens at 1985-1-1.
            birth_picker.setSelectedItem(1985,1,1);
        }else {
            //1985-01-01 00:00:00
            String date=DateFormatUtil.FormatToString(enterParkModel.getBirth());
            // Year, month and day are cut out at fixed positions, so the formatted text must begin
            // in the form yyyy-MM-dd shown above. For that sample, substrings 0-4, 5-7 and 8-10
            // give 1985, 1 and 1.
            birth_picker.setSelectedItem(Integer.parseInt(date.substring(0,4)),Integer.parseInt(date.substring(5,7)),Integer.parseInt(date.substring(8,10)));
        }
        mBinding.enterParkTwoBirth.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Listeners are attached again on each tap. The picked parts are joined into
                // "year-month-day 00:00" and converted to the stored date string. That string is
                // shown as yyyy.MM.dd and saved as the birth date.
                birth_picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        String time=DateFormatUtil.FormatToJsonString(year+"-"+month+"-"+day+" 00:00");
                        mBinding.enterParkTwoBirth.setText(DateFormatUtil.DateToString(time,"yyyy.MM.dd"));
                        if (enterParkModel!=null){
                            enterParkModel.setBirth(time);
                        }
                    }
                });
                // The wheel callbacks are empty: scrolling the wheels has no effect until a date
                // is confirmed.
                birth_picker.setOnWheelListener(new DatePicker.OnWheelListener() {
                    @Override
                    public void onYearWheeled(int index, String year) {

                    }

                    @Override
                    public void onMonthWheeled(int index, String month) {

                    }

                    @Override
                    public void onDayWheeled(int index, String day) {

                    }
                });
                birth_picker.show();
            }
        });

        //设置学历
        String degree_option[]={"博士及以上学历","硕士","本科","专科","高中及同等学历","初中及以下学历"};
        degree_picker=new OptionPicker(this,degree_option);
        degree_picker.setCycleDisable(true);//禁用循环
        degree_picker.setLineVisible(false);//不显示分割线
        degree_picker.setShadowVisible(false);//不显示阴影
        // Preselects the stored degree by exact text match. A stored value missing from the list
        // sets no selection, and an empty value selects the first option.
        if (enterParkModel!=null&&!TextUtils.isEmpty(enterParkModel.getSettleInfo_degree())){
            for (int i=0;i<degree_option.length;i++){
                if (degree_option[i].equals(enterParkModel.getSettleInfo_degree())){
                    degree_picker.setSelectedItem(degree_option[i]);
                }
            }
        }else {
            degree_picker.setSelectedItem(degree_option[0]);
        }
        mBinding.enterParkTwoDegree.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                degree_picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        // The option label itself, not its index, goes into the model. The
                        // preselect loop above matches on that same label when the screen reopens.
                        mBinding.enterParkTwoDegree.setText(item);
                        if (enterParkModel!=null){
                            enterParkModel.setSettleInfo_degree(item);
                        }
                    }
                });
                degree_picker.show();
            }
        });

        //设置毕业时间（年月）
        bysj_picker=new DatePicker(this, 1);
        // Graduation is picked as year and month only, and can be no later than the current month.
        bysj_picker.setRangeEnd(Calendar.getInstance().get(Calendar.YEAR),Calendar.getInstance().get(Calendar.MONTH)+1);
        if (TextUtils.isEmpty(enterParkModel.getSettleInfo_graduationTime())){
            // With nothing stored, the wheel opens at the current year and month.
            bysj_picker.setSelectedItem(Calendar.getInstance().get(Calendar.YEAR),Calendar.getInstance().get(Calendar.MONTH)+1);
        }else {
            String date=DateFormatUtil.FormatToString(enterParkModel.getSettleInfo_graduationTime());
            // Only the year and month positions of the formatted date are parsed here. The day is
            // not used.
            bysj_picker.setSelectedItem(Integer.parseInt(date.substring(0,4)),Integer.parseInt(date.substring(5,7)));
        }
        mBinding.enterParkTwoBysj.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                bysj_picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthTimePickListener() {
                    @Override
                    public void onDateTimePicked(String year, String month, String hour, String minute) {
                        // The day is always 01 because only a month is chosen, and the hour and
                        // minute arguments are ignored. For example, a year and month of 05 become
                        // "year-05-01 00:00" before conversion.
                        String time=DateFormatUtil.FormatToJsonString(year+"-"+month+"-01 00:00");
                        mBinding.enterParkTwoBysj.setText(DateFormatUtil.DateToString(time,"yyyy.MM"));
                        if (enterParkModel!=null){
                            enterParkModel.setSettleInfo_graduationTime(time);
                        }
                    }
                });
                // These wheel callbacks are empty as well.
                bysj_picker.setOnWheelListener(new DatePicker.OnWheelListener() {
                    @Override
                    public void onYearWheeled(int index, String year) {

                    }

                    @Override
                    public void onMonthWheeled(int index, String month) {

                    }

                    @Override
                    public void onDayWheeled(int index, String day) {

                    }
                });
                bysj_picker.show();
            }
        });

        //设置政治面貌
        String zzmm_option[]={"党员","团员","群众","民主党派人士"};
        zzmm_picker=new OptionPicker(this,zzmm_option);
        zzmm_picker.setCycleDisable(true);
        zzmm_picker.setLineVisible(false);
        zzmm_picker.setShadowVisible(false);
        // Matches the stored political status by label, in the same way as the degree picker.
        if (!TextUtils.isEmpty(enterParkModel.getSettleInfo_politicalStatus())){
            for (int i=0;i<zzmm_option.length;i++){
                if (zzmm_option[i].equals(enterParkModel.getSettleInfo_politicalStatus())){
                    zzmm_picker.setSelectedItem(zzmm_option[i]);
                }
            }
        }else {
            zzmm_picker.setSelectedItem(zzmm_option[0]);
        }
        mBinding.enterParkTwoZzmm.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                zzmm_picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        // As with the degree, the label is stored so it can be matched again on
                        // reload.
                        mBinding.enterParkTwoZzmm.setText(item);
                        if (enterParkModel!=null){
                            enterParkModel.setSettleInfo_politicalStatus(item);
                        }
                    }
                });
                zzmm_picker.show();
            }
        });

        //设置任职职务
        String rzzw_option[]={"管理","运营","研发","设计","市场与销售","职能","金融","其他"};
        rzzw_picker=new OptionPicker(this,rzzw_option);
        rzzw_picker.setCycleDisable(true);
        rzzw_picker.setLineVisible(false);
        rzzw_picker.setShadowVisible(false);
        // Matches the stored job by label. With nothing stored, it starts at the first option.
        if (!TextUtils.isEmpty(enterParkModel.getSettleInfo_job())){
            for (int i=0;i<rzzw_option.length;i++){
                if (rzzw_option[i].equals(enterParkModel.getSettleInfo_job())){
                    rzzw_picker.setSelectedItem(rzzw_option[i]);
                }
            }
        }else {
            rzzw_picker.setSelectedItem(rzzw_option[0]);
        }
        mBinding.enterParkTwoRzzw.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                rzzw_picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        // Shows and stores the chosen job label.
                        mBinding.enterParkTwoRzzw.setText(item);
                        if (enterParkModel!=null){
                            enterParkModel.setSettleInfo_job(item);
                        }
                    }
                });
                rzzw_picker.show();
            }
        });

        // Checks the none title option first; setDataView then checks the stored one. The title
        // listeners are attached only further down, so this call does not run their clearing code.
        mBinding.enterParkTwoJszcW.setChecked(true);

        // The certificate issue date uses the same range and default as the birthday picker.
        fzrq_picker=new DatePicker(this);
        fzrq_picker.setRangeEnd(Calendar.getInstance().get(Calendar.YEAR),Calendar.getInstance().get(Calendar.MONTH)+1,Calendar.getInstance().get(Calendar.DATE));
        if (TextUtils.isEmpty(enterParkModel.getSettleInfo_dateOfTitle())){
            fzrq_picker.setSelectedItem(1985,1,1);
        }else {
            //1985-01-01 00:00:00
            String date=DateFormatUtil.FormatToString(enterParkModel.getSettleInfo_dateOfTitle());
            // Uses the same fixed-position parse as the birthday, so the formatted date must begin
            // yyyy-MM-dd.
            fzrq_picker.setSelectedItem(Integer.parseInt(date.substring(0,4)),Integer.parseInt(date.substring(5,7)),Integer.parseInt(date.substring(8,10)));
        }
        mBinding.enterParkTwoFzrq.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                fzrq_picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // Builds the stored issue date the same way as the birthday; only the
                        // display pattern differs.
                        String time=DateFormatUtil.FormatToJsonString(year+"-"+month+"-"+day+" 00:00");
                        mBinding.enterParkTwoFzrq.setText(DateFormatUtil.DateToString(time,"yyyy-MM-dd"));
                        if (enterParkModel!=null){
                            enterParkModel.setSettleInfo_dateOfTitle(time);
                        }
                    }
                });
                fzrq_picker.setOnWheelListener(new DatePicker.OnWheelListener() {
                    @Override
                    public void onYearWheeled(int index, String year) {

                    }

                    @Override
                    public void onMonthWheeled(int index, String month) {

                    }

                    @Override
                    public void onDayWheeled(int index, String day) {

                    }
                });
                fzrq_picker.show();
            }
        });

        //删除证件照
        mBinding.enterParkTwoZzwjDel.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Deleting resets the image to the chooser icon, hides the delete icon and clears
                // the stored path. It also rebinds the image tap so it opens the source menu
                // again.
                mBinding.enterParkTwoZzwj.setImageResource(R.mipmap.enterpark_file_choose);
                //证件照
                mBinding.enterParkTwoZzwj.setOnClickListener(new OnClickEvent(){
                    @Override
                    public void singleClick(View v) {
                        // Reuses the menu dialog if one was already built; otherwise it builds the
                        // same two-entry menu and keeps it for later taps.
                        if (mBottomMenuDialog!=null){
                            mBottomMenuDialog.show();
                        }else {
                            mBottomMenuDialog=new BottomMenuDialog.Builder(EnterParkTwoActivity.this)
                                    .addMenu("拍照", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mBottomMenuDialog.dismiss();
                                            // From API 23 the camera needs a runtime grant.
                                            // PermissionGen reports the result to the method
                                            // annotated with request code 888, which calls
                                            // takeCarmer. On older versions the permission comes
                                            // with installation, so the camera opens at once.
                                            if (IsSomeUtil.getAndroidSDKVersion()>= 23){
                                                PermissionGen.with(EnterParkTwoActivity.this)
                                                        .addRequestCode(888)
                                                        .permissions(Manifest.permission.CAMERA)
                                                        .request();
                                            }else {
                                                takeCarmer();
                                            }
                                        }
                                    }).addMenu("从手机相册选择", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mBottomMenuDialog.dismiss();
                                            // Same pattern for the gallery: a grant for code 999
                                            // reaches doSomethingFile, which calls takePhotosFile.
                                            if (IsSomeUtil.getAndroidSDKVersion()>= 23){
                                                PermissionGen.with(EnterParkTwoActivity.this)
                                                        .addRequestCode(999)
                                                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                                                        .request();
                                            }else {
                                                takePhotosFile();
                                            }
                                        }
                                    })
                                    .create();
                            mBottomMenuDialog.show();
                        }
                    }
                });
                mBinding.enterParkTwoZzwjDel.setVisibility(View.GONE);
                if (enterParkModel!=null){
                    // Clears the stored certificate so the Next check sees it as missing whenever
                    // a title other than none is selected.
                    enterParkModel.setSettleInfo_titleCertification("");
                }
            }
        });

        //添加证件照
        mBinding.enterParkTwoZzwj.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // This first handler builds a fresh dialog on every tap and overwrites
                // mBottomMenuDialog. The delete handler above later replaces it with one that
                // reuses the dialog.
                mBottomMenuDialog=new BottomMenuDialog.Builder(EnterParkTwoActivity.this)
                        .addMenu("拍照", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mBottomMenuDialog.dismiss();
                                if (IsSomeUtil.getAndroidSDKVersion()>= 23){
                                    PermissionGen.with(EnterParkTwoActivity.this)
                                            .addRequestCode(888)
                                            .permissions(Manifest.permission.CAMERA)
                                            .request();
                                }else {
                                    takeCarmer();
                                }
                            }
                        }).addMenu("从手机相册选择", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mBottomMenuDialog.dismiss();
                                if (IsSomeUtil.getAndroidSDKVersion()>= 23){
                                    PermissionGen.with(EnterParkTwoActivity.this)
                                            .addRequestCode(999)
                                            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                                            .request();
                                }else {
                                    takePhotosFile();
                                }
                            }
                        })
                        .create();
                mBottomMenuDialog.show();
            }
        });

        // The award certificate section starts hidden; setDataView shows it when the stored type
        // is A to E.
        mBinding.enterParkTwoRcLl.setVisibility(View.GONE);
        rc_option=new String[]{"无","A类：国内外顶尖人才","B类：国家级领军人才","C类：省级领军人才","D类：市级领军人才","E类：高级人才"};
        rc_picker=new OptionPicker(this,rc_option);
        rc_picker.setCycleDisable(true);
        rc_picker.setLineVisible(false);
        rc_picker.setShadowVisible(false);
        // A stored type of 6 or more means none and maps to option 0. Values 1 to 5 index
        // rc_option directly, so type 3 selects the C option.
        if (enterParkModel.getSettleInfo_type()>=6){
            rc_picker.setSelectedItem(rc_option[0]);
        }else {
            rc_picker.setSelectedItem(rc_option[enterParkModel.getSettleInfo_type()]);
        }
        mBinding.enterParkTwoRc.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                rc_picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        //index==0 为无，类型存为6；其余为A~E类
                        if (index==0){
                            // Choosing none hides the section, empties the photo list and redraws
                            // the slots. That leaves the model with no certificates for a type
                            // that does not need them.
                            mBinding.enterParkTwoRcLl.setVisibility(View.GONE);
                            if (photos!=null){
                                photos.clear();
                            }
                            enterParkModel.setSettleInfo_certification(photos);
                            setZZZMPhotos();
                        }else {
                            mBinding.enterParkTwoRcLl.setVisibility(View.VISIBLE);
                            // The scroll is posted so it runs after the newly visible section has
                            // been laid out. Scrolling right away would stop at the old bottom of
                            // the content.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    mBinding.enterParkTwoContentScro.fullScroll(View.FOCUS_DOWN);
                                }
                            });
                        }
                        mBinding.enterParkTwoRc.setText(item);
                        if (enterParkModel!=null){
                            // Index 0 is stored as 6, the value the rest of this class treats as
                            // none. Indices 1 to 5 are stored as they are.
                            if (index==0){
                                enterParkModel.setSettleInfo_type(6);
                            }else {
                                enterParkModel.setSettleInfo_type(index);
                            }
                        }
                    }
                });
                rc_picker.show();
            }
        });

        // Must exist before setDataView runs below, because setDataView copies saved photos into
        // it and setZZZMPhotos reads its size.
        photos=new ArrayList<>();
        mBinding.enterParkTwoZzzmRl1.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Sends the current list and a limit of five to the selector. The selection
                // returns through onActivityResult with request code 4.
                Intent intent=new Intent(EnterParkTwoActivity.this, PhotosSelectActivity.class);
                intent.putExtra("photos",photos);
                intent.putExtra("max",5);
                startActivityForResult(intent,4);
            }
        });


        // Runs before the sex and title listeners are attached, so its setChecked calls only
        // update the views. setDataView writes the matching model values itself.
        setDataView();

        //性别
        mBinding.enterParkTwoMan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the button being checked writes to the model, so the uncheck event of the
                // other button changes nothing. "1" is male and "2" female, as setDataView reads
                // them.
                if (enterParkModel!=null){
                    if (isChecked){
                        enterParkModel.setSex("1");
                    }
                }
            }
        });
        mBinding.enterParkTwoWoman.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Mirror of the male handler, storing "2".
                if (enterParkModel!=null){
                    if (isChecked){
                        enterParkModel.setSex("2");
                    }
                }
            }
        });

        //技术职称
        mBinding.enterParkTwoJszcW.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Choosing none sets title 0 and clears the issue date and certificate from both
                // the model and the views. Title 0 is the case where the Next check does not ask
                // for them.
                if (isChecked){
                    mBinding.enterParkTwoJszcLl.setVisibility(View.GONE);
                    if (enterParkModel!=null){
                        enterParkModel.setSettleInfo_title(0);
                        enterParkModel.setSettleInfo_dateOfTitle("");
                        enterParkModel.setSettleInfo_titleCertification("");
                        //证件照
                        mBinding.enterParkTwoZzwjDel.setVisibility(View.GONE);
                        mBinding.enterParkTwoFzrq.setText("");
                        mBinding.enterParkTwoZzwj.setImageResource(R.mipmap.enterpark_file_choose);
                    }
                }
            }
        });
        mBinding.enterParkTwoJszcZj.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The first non-none title stores 1 and shows the issue date and certificate
                // section.
                if (isChecked){
                    mBinding.enterParkTwoJszcLl.setVisibility(View.VISIBLE);
                    if (enterParkModel!=null){
                        enterParkModel.setSettleInfo_title(1);
                    }
                }
            }
        });
        mBinding.enterParkTwoJszcGj.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The second non-none title stores 2 and shows the same section.
                if (isChecked){
                    mBinding.enterParkTwoJszcLl.setVisibility(View.VISIBLE);
                    if (enterParkModel!=null){
                        enterParkModel.setSettleInfo_title(2);
                    }
                }
            }
        });

        //高层次人才说明
        mBinding.enterParkTwoGccrcsmIv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Opens the talent class explanation page in CommonWebActivity, passing the title
                // and address as extras.
                Intent it=new Intent(EnterParkTwoActivity.this,CommonWebActivity.class);
                it.putExtra("title","高层次人才");
                it.putExtra("url","http://203.0.113.10:3096/html/share/seniorPersonnels.html");
                startActivity(it);
            }
        });

        //保存
        mBinding.enterParkTwoTitleSave.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // SaveData returns nothing, so the success toast is shown every time after it
                // runs.
                SaveData();
                ToastTextUtil.ToastTextShort(EnterParkTwoActivity.this,"保存成功");
            }
        });

        //上一步
        mBinding.enterParkTwoSyb.setVisibility(View.VISIBLE);
        mBinding.enterParkTwoSyb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves first so the draft on disk holds this step's input. It then opens step one
                // and closes this screen.
                SaveData();
                Intent it=new Intent(EnterParkTwoActivity.this,EnterParkOneActivity.class);
                startActivity(it);
                finish();
            }
        });
        //下一步
        mBinding.enterParkTwoNext.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Saves first so the name and school text fields are in the model before the
                // checks below read it.
                SaveData();
                // The entry date is read from the view text, which setDataView always fills,
                // either from the model or with today's date.
                String rzrq=mBinding.enterParkTwoContentRzrq.getText().toString().trim();
                //入驻企业
                String rzqy=enterParkModel.getSettleInfo_company();
                //入驻园区
                String rzyq=enterParkModel.getSettleInfo_park();
                //申请人名字
                String realname=enterParkModel.getRealname();
                //生日
                String brith=enterParkModel.getBirth();
                //学历
                String degree=enterParkModel.getSettleInfo_degree();
                //毕业时间
                String bysj=enterParkModel.getSettleInfo_graduationTime();
                //毕业院校
                String byyx=enterParkModel.getSettleInfo_school();
                //政治面貌
                String zzmm=enterParkModel.getSettleInfo_politicalStatus();
                //任职职务
                String rzzw=enterParkModel.getSettleInfo_job();
                //任职职称 0为无
                int rzzc=enterParkModel.getSettleInfo_title();
                //发证日期  如果职称选择的不是无
                String fzrq=enterParkModel.getSettleInfo_dateOfTitle();
                //证件照   如果职称选择的不是无
                String zzwj=enterParkModel.getSettleInfo_titleCertification();

                int gccrc=enterParkModel.getSettleInfo_type();

                ArrayList<String> zzzm=new ArrayList<String>();
                // Copies the model's certificate list into a local list for the size checks below.
                zzzm.addAll(enterParkModel.getSettleInfo_certification());

                // Any empty basic field blocks the next step with the same prompt.
                if (TextUtils.isEmpty(rzrq)||TextUtils.isEmpty(rzqy)||TextUtils.isEmpty(rzyq)||TextUtils.isEmpty(realname)||TextUtils.isEmpty(brith)||TextUtils.isEmpty(degree)||TextUtils.isEmpty(bysj)||TextUtils.isEmpty(byyx)||TextUtils.isEmpty(zzmm)||TextUtils.isEmpty(rzzw)){
                    ToastTextUtil.ToastTextShort(EnterParkTwoActivity.this,"请完善基本信息");
                }else {
                    // Title 0 (none) skips the issue date and certificate checks; any other title
                    // needs both. In both branches a type of 6 or more (none) goes ahead, while
                    // types A to E need at least one award photo. For example, title 1 with both
                    // filled and type 2 with no photos shows the prompt.
                    if (rzzc==0){
                        if (gccrc>=6){
                            mPresenter.toNext();
                        }else {
                            if (zzzm.size()>0){
                                mPresenter.toNext();
                            }else {
                                ToastTextUtil.ToastTextShort(EnterParkTwoActivity.this,"请完善基本信息");
                            }
                        }
                    }else {
                        if (TextUtils.isEmpty(fzrq)||TextUtils.isEmpty(zzwj)){
                            ToastTextUtil.ToastTextShort(EnterParkTwoActivity.this,"请完善基本信息");
                        }else {
                            if (gccrc>=6){
                                mPresenter.toNext();
                            }else {
                                if (zzzm.size()>0){
                                    mPresenter.toNext();
                                }else {
                                    ToastTextUtil.ToastTextShort(EnterParkTwoActivity.this,"请完善基本信息");
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    //设置View值
    private void setDataView(){
        // Copies each stored value into its view. Empty text values leave the layout's own text in
        // place.
        if (enterParkModel!=null){
            //入驻日期
            if (!TextUtils.isEmpty(enterParkModel.getSettleInfo_settleTime())){
                // A stored entry date is shown as yyyy.MM.dd.
                mBinding.enterParkTwoContentRzrq.setText(DateFormatUtil.DateToString(enterParkModel.getSettleInfo_settleTime(),"yyyy.MM.dd"));
            }else {
                // With no stored entry date, today is shown as year.month.day without zero
                // padding, so March 2 appears as YYYY.3.2. The same day is stored in the model as
                // a date string, so a later check finds an entry date.
                String rzrq=Calendar.getInstance().get(Calendar.YEAR)+"."+(Calendar.getInstance().get(Calendar.MONTH)+1)+"."+Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                mBinding.enterParkTwoContentRzrq.setText(rzrq);
                enterParkModel.setSettleInfo_settleTime(DateFormatUtil.FormatToJsonString(Calendar.getInstance().get(Calendar.YEAR)+"-"+(Calendar.getInstance().get(Calendar.MONTH)+1)+"-"+Calendar.getInstance().get(Calendar.DAY_OF_MONTH)+" 00:00"));
            }
            //入驻企业  请输入入驻企业
            if (!TextUtils.isEmpty(enterParkModel.getSettleInfo_company())){
                mBinding.enterParkTwoContentRzqy.setText(enterParkModel.getSettleInfo_company());
            }
            //入驻园区  请输入入驻园区
            mBinding.enterParkTwoContentPark.setText(enterParkModel.getSettleInfo_province()+"·"+enterParkModel.getSettleInfo_city()+"·"+enterParkModel.getSettleInfo_area()+"·"+enterParkModel.getSettleInfo_park());

            //申请人名字  请输入申请人名字
            if (!TextUtils.isEmpty(enterParkModel.getRealname())){
                mBinding.enterParkTwoContentRealname.setText(enterParkModel.getRealname());
            }
            //性别  1男  2女，默认男
            if (!TextUtils.isEmpty(enterParkModel.getSex())&&enterParkModel.getSex().equals("2")){
                mBinding.enterParkTwoWoman.setChecked(true);
                enterParkModel.setSex("2");
            }else {
                mBinding.enterParkTwoMan.setChecked(true);
                enterParkModel.setSex("1");
            }

            //生日 请选择生日
            if (!TextUtils.isEmpty(enterParkModel.getBirth())){
                mBinding.enterParkTwoBirth.setText(DateFormatUtil.DateToString(enterParkModel.getBirth(),"yyyy.MM.dd"));
            }

            //学历 请选择学历
            if (!TextUtils.isEmpty(enterParkModel.getSettleInfo_degree())){
                mBinding.enterParkTwoDegree.setText(enterParkModel.getSettleInfo_degree());
            }

            //毕业时间  请选择毕业时间
            if (!TextUtils.isEmpty(enterParkModel.getSettleInfo_graduationTime())){
                mBinding.enterParkTwoBysj.setText(DateFormatUtil.DateToString(enterParkModel.getSettleInfo_graduationTime(),"yyyy.MM"));
            }

            //毕业院校 请输入毕业院校
            if (!TextUtils.isEmpty(enterParkModel.getSettleInfo_school())){
                mBinding.enterParkTwoByyx.setText(enterParkModel.getSettleInfo_school());
            }

            //政治面貌  请填写政治面貌
            if (!TextUtils.isEmpty(enterParkModel.getSettleInfo_politicalStatus())){
                mBinding.enterParkTwoZzmm.setText(enterParkModel.getSettleInfo_politicalStatus());
            }

            //任职职务 请选择任职职务
            if (!TextUtils.isEmpty(enterParkModel.getSettleInfo_job())){
                mBinding.enterParkTwoRzzw.setText(enterParkModel.getSettleInfo_job());
            }
            //选择职称
            if (enterParkModel.getSettleInfo_title()==1){
                mBinding.enterParkTwoJszcZj.setChecked(true);
                mBinding.enterParkTwoJszcLl.setVisibility(View.VISIBLE);
            }else if (enterParkModel.getSettleInfo_title()==2){
                mBinding.enterParkTwoJszcGj.setChecked(true);
                mBinding.enterParkTwoJszcLl.setVisibility(View.VISIBLE);
            }else {
                mBinding.enterParkTwoJszcW.setChecked(true);
                mBinding.enterParkTwoJszcLl.setVisibility(View.GONE);
            }

            //发证日期 请选择发证日期
            if (!TextUtils.isEmpty(enterParkModel.getSettleInfo_dateOfTitle())){
                mBinding.enterParkTwoFzrq.setText(DateFormatUtil.DateToString(enterParkModel.getSettleInfo_dateOfTitle(),"yyyy.MM.dd"));
            }

            //证件照
            if (!TextUtils.isEmpty(enterParkModel.getSettleInfo_titleCertification())){
                Uri uri;
                if (enterParkModel.getSettleInfo_titleCertification().substring(0,4).equals("http")){
                    uri=Uri.parse(enterParkModel.getSettleInfo_titleCertification());
                }else {
                    uri=Uri.parse("file://"+enterParkModel.getSettleInfo_titleCertification());
                }
                mBinding.enterParkTwoZzwj.setImageURI(uri);
                // The delete icon is shown only when a certificate image is present.
                mBinding.enterParkTwoZzwjDel.setVisibility(View.VISIBLE);
            }else {
                mBinding.enterParkTwoZzwj.setImageResource(R.mipmap.enterpark_file_choose);
            }


            //高层次人才  请选择
            if (enterParkModel.getSettleInfo_type()>=6){
                mBinding.enterParkTwoRc.setText(rc_option[0]);
            }else {
                mBinding.enterParkTwoRc.setText(rc_option[enterParkModel.getSettleInfo_type()]);
            }

            // The award section is visible only for types A to E, which are the types the Next
            // check asks photos for.
            if (enterParkModel.getSettleInfo_type()>=6){
                mBinding.enterParkTwoRcLl.setVisibility(View.GONE);
            }else {
                mBinding.enterParkTwoRcLl.setVisibility(View.VISIBLE);
            }

            //获奖证明
            if (enterParkModel.getSettleInfo_certification()!=null&&enterParkModel.getSettleInfo_certification().size()>0){
                    if (photos!=null){
                        photos.addAll(enterParkModel.getSettleInfo_certification());
                        setZZZMPhotos();
                    }else {
                        setZZZMPhotos();
                    }
            }else {
                setZZZMPhotos();
            }
        }
    }

    //保存数据
    public void SaveData(){
        // Only the name and school come from text fields; every other value was written into the
        // model when chosen. The whole model is then written to the account's data file that
        // initView reads.
        if (enterParkModel!=null){
            //申请人名字
            String realname=mBinding.enterParkTwoContentRealname.getText().toString().trim();
                enterParkModel.setRealname(realname);
            //毕业院校
            String byyx=mBinding.enterParkTwoByyx.getText().toString().trim();
                enterParkModel.setSettleInfo_school(byyx);

            SDCardUtil.writeObjectToDataPath(EnterParkTwoActivity.this,YICApplication.accountInfo.getId(),enterParkModel);
        }
    }

    //拍照
    public void takeCarmer(){
        // Builds the system camera request that returns with request code 10.
        Intent takeIntent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With storage present, the image folder is created if needed and the camera is told to
        // write into zzwj_File. Without storage there is no output file, and onActivityResult
        // shows the no-storage toast.
        if (IsSomeUtil.isHasSdcard()){
            //创建提取图片的文件夹
            File f=new File(Environment.getExternalStorageDirectory()+File.separator+YICApplication.IMAGE_FILE_PATH);
            if (!f.exists()){
                f.mkdirs();
            }
            // The file sits in the app's image folder under external storage. Its name is the base
            // name followed by the current milliseconds.
            zzwj_File=new File(Environment.getExternalStorageDirectory()+File.separator+YICApplication.IMAGE_FILE_PATH,zzwk_name+System.currentTimeMillis());
            //指定拍照输出的文件
            takeIntent.putExtra(MediaStore.EXTRA_OUTPUT,Uri.fromFile(zzwj_File));
        }
        startActivityForResult(takeIntent,10);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The camera app can cause this activity to be recreated. Keeping the path means zzwj_File
        // is set again when the capture result arrives.
        super.onSaveInstanceState(outState);
        if (zzwj_File!=null){
            outState.putString("zzwj_File",zzwj_File.getPath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Rebuilds zzwj_File only when a path was saved; otherwise the field keeps its current
        // value.
        String path=savedInstanceState.getString("zzwj_File");
        if (path!=null){
            zzwj_File=new File(path);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 10 is the camera. The picture was written to zzwj_File, so that path is shown,
        // stored as the title certificate and the delete icon is revealed.
        if (requestCode==10){
            if (resultCode!=RESULT_CANCELED){
                if (IsSomeUtil.isHasSdcard()){
                    Uri uri=Uri.parse("file://"+zzwj_File.getPath());
                    mBinding.enterParkTwoZzwj.setImageURI(uri);
                    mBinding.enterParkTwoZzwjDel.setVisibility(View.VISIBLE);
                    if (enterParkModel!=null){
                        enterParkModel.setSettleInfo_titleCertification(zzwj_File.getPath());
                    }
                    ArrayList<String> zzwjs=new ArrayList<>();
                    zzwjs.add(zzwj_File.getPath());
                }else {
                    Toast.makeText(this,"未找到存储卡，无法存储照片！",Toast.LENGTH_LONG).show();
                }

            }
        }else if (requestCode==20){
            // Request 20 is the gallery. FileUtil turns the content Uri into a file path for
            // storage, while the view displays the Uri itself.
            if (resultCode!=RESULT_CANCELED&&data!=null){
                Uri uri=data.getData();
                zzwj_File=new File(FileUtil.getImagePath(EnterParkTwoActivity.this,uri));
                mBinding.enterParkTwoZzwj.setImageURI(uri);
                mBinding.enterParkTwoZzwjDel.setVisibility(View.VISIBLE);
                if (enterParkModel!=null){
                    enterParkModel.setSettleInfo_titleCertification(zzwj_File.getPath());
                }
                ArrayList<String> zzwjs=new ArrayList<>();
                zzwjs.add(zzwj_File.getPath());
            }
        }else if (requestCode==4&&resultCode==4){
            // The selector's static selection list becomes the new photos list, and the slots are
            // redrawn from it.
            photos=PhotosSelectActivity.selectImgs;
            setZZZMPhotos();
            // Replaces the tap handler so the selector opens only while the list does not hold
            // five photos.
            mBinding.enterParkTwoZzzmRl1.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    if (photos.size()!=5){
                        Intent intent=new Intent(EnterParkTwoActivity.this,PhotosSelectActivity.class);
                        intent.putExtra("photos",photos);
                        intent.putExtra("max",5);
                        startActivityForResult(intent,4);
                    }
                }
            });
        }
        // Passes every result on to the superclass after handling it here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    //设置获奖证明 photos
    private void setZZZMPhotos(){
        // The model receives the current list on every redraw, so deletions are reflected before
        // the next save.
        if (enterParkModel!=null){
            enterParkModel.setSettleInfo_certification(photos);
        }
        // Slot 1 is the add button unless five photos are present. The photos fill slots 2 to 5
        // newest first, and each delete icon is bound to the index its slot shows. With three
        // photos, slot 2 shows index 2, slot 3 index 1 and slot 4 index 0, and slot 5 is hidden.
        if (photos.size()==1){
                mBinding.enterParkTwoZzzmRl2.setVisibility(View.VISIBLE);
                mBinding.enterParkTwoZzzmRl3.setVisibility(View.INVISIBLE);
                mBinding.enterParkTwoZzzmRl4.setVisibility(View.INVISIBLE);
                // Slot 5 is GONE below four photos, so it takes no space, while unused slots 3 and
                // 4 are INVISIBLE and keep theirs.
                mBinding.enterParkTwoZzzmRl5.setVisibility(View.GONE);

                Uri uri1;
                if (photos.get(0).substring(0,4).equals("http")){
                    uri1=Uri.parse(photos.get(0));
                }else {
                    uri1=Uri.parse("file://"+photos.get(0));
                }
                mBinding.enterParkTwoZzzmIv2.setImageURI(uri1);
                mBinding.enterParkTwoZzzmDel2.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        // Removing the only photo redraws with size 0, which takes the empty
                        // branch.
                        photos.remove(0);
                        setZZZMPhotos();
                    }
                });

                // Slot 1 goes back to the add image, with its delete icon hidden.
                mBinding.enterParkTwoZzzmIv1.setImageResource(R.mipmap.enterpark_img_choose);
                mBinding.enterParkTwoZzzmDel1.setVisibility(View.GONE);
        }else if (photos.size()==2){
                mBinding.enterParkTwoZzzmRl2.setVisibility(View.VISIBLE);
                mBinding.enterParkTwoZzzmRl3.setVisibility(View.VISIBLE);
                mBinding.enterParkTwoZzzmRl4.setVisibility(View.INVISIBLE);
                mBinding.enterParkTwoZzzmRl5.setVisibility(View.GONE);

                Uri uri1;
                if (photos.get(0).substring(0,4).equals("http")){
                    uri1=Uri.parse(photos.get(0));
                }else {
                    uri1=Uri.parse("file://"+photos.get(0));
                }
                Uri uri2;
                if (photos.get(1).substring(0,4).equals("http")){
                    uri2=Uri.parse(photos.get(1));
                }else {
                    uri2=Uri.parse("file://"+photos.get(1));
                }

                // Two photos: slot 2 shows index 1 and slot 3 shows index 0. Deleting slot 3
                // removes index 0, and the remaining photo then moves to slot 2.
                mBinding.enterParkTwoZzzmIv2.setImageURI(uri2);
                mBinding.enterParkTwoZzzmIv3.setImageURI(uri1);

                mBinding.enterParkTwoZzzmDel2.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        photos.remove(1);
                        setZZZMPhotos();
                    }
                });
                mBinding.enterParkTwoZzzmDel3.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        photos.remove(0);
                        setZZZMPhotos();
                    }
                });

                mBinding.enterParkTwoZzzmIv1.setImageResource(R.mipmap.enterpark_img_choose);
                mBinding.enterParkTwoZzzmDel1.setVisibility(View.GONE);
        }else if (photos.size()==3){
                mBinding.enterParkTwoZzzmRl2.setVisibility(View.VISIBLE);
                mBinding.enterParkTwoZzzmRl3.setVisibility(View.VISIBLE);
                mBinding.enterParkTwoZzzmRl4.setVisibility(View.VISIBLE);
                mBinding.enterParkTwoZzzmRl5.setVisibility(View.GONE);

                Uri uri1;
                if (photos.get(0).substring(0,4).equals("http")){
                    uri1=Uri.parse(photos.get(0));
                }else {
                    uri1=Uri.parse("file://"+photos.get(0));
                }
                Uri uri2;
                if (photos.get(1).substring(0,4).equals("http")){
                    uri2=Uri.parse(photos.get(1));
                }else {
                    uri2=Uri.parse("file://"+photos.get(1));
                }
                Uri uri3;
                if (photos.get(2).substring(0,4).equals("http")){
                    uri3=Uri.parse(photos.get(2));
                }else {
                    uri3=Uri.parse("file://"+photos.get(2));
                }

                // Three photos, newest first: slot 2 shows index 2 and slot 4 shows index 0.
                mBinding.enterParkTwoZzzmIv2.setImageURI(uri3);
                mBinding.enterParkTwoZzzmIv3.setImageURI(uri2);
                mBinding.enterParkTwoZzzmIv4.setImageURI(uri1);

                mBinding.enterParkTwoZzzmDel2.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        photos.remove(2);
                        setZZZMPhotos();
                    }
                });
                mBinding.enterParkTwoZzzmDel3.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        photos.remove(1);
                        setZZZMPhotos();
                    }
                });
                mBinding.enterParkTwoZzzmDel4.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        photos.remove(0);
                        setZZZMPhotos();
                    }
                });
                mBinding.enterParkTwoZzzmIv1.setImageResource(R.mipmap.enterpark_img_choose);
                mBinding.enterParkTwoZzzmDel1.setVisibility(View.GONE);
        }else if (photos.size()==4){
                mBinding.enterParkTwoZzzmRl2.setVisibility(View.VISIBLE);
                mBinding.enterParkTwoZzzmRl3.setVisibility(View.VISIBLE);
                mBinding.enterParkTwoZzzmRl4.setVisibility(View.VISIBLE);
                mBinding.enterParkTwoZzzmRl5.setVisibility(View.VISIBLE);

                Uri uri1;
                if (photos.get(0).substring(0,4).equals("http")){
                    uri1=Uri.parse(photos.get(0));
                }else {
                    uri1=Uri.parse("file://"+photos.get(0));
                }
                Uri uri2;
                if (photos.get(1).substring(0,4).equals("http")){
                    uri2=Uri.parse(photos.get(1));
                }else {
                    uri2=Uri.parse("file://"+photos.get(1));
                }
                Uri uri3;
                if (photos.get(2).substring(0,4).equals("http")){
                    uri3=Uri.parse(photos.get(2));
                }else {
                    uri3=Uri.parse("file://"+photos.get(2));
                }
                Uri uri4;
                if (photos.get(3).substring(0,4).equals("http")){
                    uri4=Uri.parse(photos.get(3));
                }else {
                    uri4=Uri.parse("file://"+photos.get(3));
                }

                // Four photos fill slots 2 to 5 in reverse order, and slot 5 becomes visible to
                // hold the oldest.
                mBinding.enterParkTwoZzzmIv2.setImageURI(uri4);
                mBinding.enterParkTwoZzzmIv3.setImageURI(uri3);
                mBinding.enterParkTwoZzzmIv4.setImageURI(uri2);
                mBinding.enterParkTwoZzzmIv5.setImageURI(uri1);

                mBinding.enterParkTwoZzzmDel2.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        photos.remove(3);
                        setZZZMPhotos();
                    }
                });
                mBinding.enterParkTwoZzzmDel3.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        photos.remove(2);
                        setZZZMPhotos();
                    }
                });
                mBinding.enterParkTwoZzzmDel4.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        photos.remove(1);
                        setZZZMPhotos();
                    }
                });
                mBinding.enterParkTwoZzzmDel5.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        photos.remove(0);
                        setZZZMPhotos();
                    }
                });

                mBinding.enterParkTwoZzzmIv1.setImageResource(R.mipmap.enterpark_img_choose);
                mBinding.enterParkTwoZzzmDel1.setVisibility(View.GONE);
        }else if (photos.size()==5){
                mBinding.enterParkTwoZzzmRl2.setVisibility(View.VISIBLE);
                mBinding.enterParkTwoZzzmRl3.setVisibility(View.VISIBLE);
                mBinding.enterParkTwoZzzmRl4.setVisibility(View.VISIBLE);
                mBinding.enterParkTwoZzzmRl5.setVisibility(View.VISIBLE);

                Uri uri1;
                if (photos.get(0).substring(0,4).equals("http")){
                    uri1=Uri.parse(photos.get(0));
                }else {
                    uri1=Uri.parse("file://"+photos.get(0));
                }
                Uri uri2;
                if (photos.get(1).substring(0,4).equals("http")){
                    uri2=Uri.parse(photos.get(1));
                }else {
                    uri2=Uri.parse("file://"+photos.get(1));
                }
                Uri uri3;
                if (photos.get(2).substring(0,4).equals("http")){
                    uri3=Uri.parse(photos.get(2));
                }else {
                    uri3=Uri.parse("file://"+photos.get(2));
                }
                Uri uri4;
                if (photos.get(3).substring(0,4).equals("http")){
                    uri4=Uri.parse(photos.get(3));
                }else {
                    uri4=Uri.parse("file://"+photos.get(3));
                }
                Uri uri5;
                if (photos.get(4).substring(0,4).equals("http")){
                    uri5=Uri.parse(photos.get(4));
                }else {
                    uri5=Uri.parse("file://"+photos.get(4));
                }

                mBinding.enterParkTwoZzzmIv2.setImageURI(uri4);
                mBinding.enterParkTwoZzzmIv3.setImageURI(uri3);
                mBinding.enterParkTwoZzzmIv4.setImageURI(uri2);
                mBinding.enterParkTwoZzzmIv5.setImageURI(uri1);
                // Five photos: slot 1 stops being the add button and shows index 4, while slots 2
                // to 5 show indices 3 to 0.
                mBinding.enterParkTwoZzzmIv1.setImageURI(uri5);

                mBinding.enterParkTwoZzzmDel2.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        photos.remove(3);
                        setZZZMPhotos();
                    }
                });
                mBinding.enterParkTwoZzzmDel3.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        photos.remove(2);
                        setZZZMPhotos();
                    }
                });
                mBinding.enterParkTwoZzzmDel4.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        photos.remove(1);
                        setZZZMPhotos();
                    }
                });
                mBinding.enterParkTwoZzzmDel5.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        photos.remove(0);
                        setZZZMPhotos();
                    }
                });

                // At five photos slot 1 has its own delete icon, which removes index 4. The redraw
                // then turns slot 1 back into the add button.
                mBinding.enterParkTwoZzzmDel1.setVisibility(View.VISIBLE);
                mBinding.enterParkTwoZzzmDel1.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        photos.remove(4);
                        setZZZMPhotos();
                    }
                });

        }else if (photos.size()==0){
                // No photos: slots 2 to 4 keep their space while hidden, slot 5 is removed and
                // slot 1 shows the add image. A list longer than five matches no branch and leaves
                // the slots unchanged.
                mBinding.enterParkTwoZzzmRl2.setVisibility(View.INVISIBLE);
                mBinding.enterParkTwoZzzmRl3.setVisibility(View.INVISIBLE);
                mBinding.enterParkTwoZzzmRl4.setVisibility(View.INVISIBLE);
                mBinding.enterParkTwoZzzmRl5.setVisibility(View.GONE);
                mBinding.enterParkTwoZzzmIv1.setImageResource(R.mipmap.enterpark_img_choose);
                mBinding.enterParkTwoZzzmDel1.setVisibility(View.GONE);
        }
    }

    //选择文件
    public void takePhotosFile(){
        // Opens the system image picker for any image type; the chosen Uri returns with request
        // code 20.
        Intent pickIntent=new Intent(Intent.ACTION_PICK);
        pickIntent.setType("image/*");
        startActivityForResult(pickIntent,20);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the grant result to PermissionGen, which calls the annotated method whose
        // request code matches.
        PermissionGen.onRequestPermissionsResult(this,requestCode,permissions,grantResults);
    }

    /**
     * Camera granted for code 888, so the capture starts.
     */
    @PermissionSuccess(requestCode = 888)
    public void doSomething(){
        takeCarmer();
    }

    @PermissionFail(requestCode = 888)
    public void doFailSomething(){
        // Camera denied for code 888; a toast tells the user how to enable the permission.
        ToastTextUtil.ToastTextShort(this,"您已拒绝相机权限的开启，请移至安全中心开启权限");
    } 
    
    @PermissionSuccess(requestCode = 999)
    public void doSomethingFile(){
        // Storage read granted for code 999, so the gallery opens.
        takePhotosFile();
    }

    @PermissionFail(requestCode = 999)
    public void doFailSomethingFile(){
        // Storage read denied for code 999; only a toast is shown.
        ToastTextUtil.ToastTextShort(this,"您已拒绝相册文件读取权限的开启，请移至安全中心开启权限");
    }

    /**
     * The loading, reset and empty-state callbacks do nothing on this screen.
     */
    @Override
    public void showLoadingProgressBar(boolean flag, String message) {

    }

    @Override
    public void toNextView() {
        // Opens step three and finishes this screen. The Next handler has already saved the draft
        // before calling toNext.
        Intent it=new Intent(EnterParkTwoActivity.this,EnterParkThreeActivity.class);
        startActivity(it);
        finish();
    }

    @Override
    public void hideLoadingProgressBar() {

    }

    @Override
    public void ResetView() {

    }

    @Override
    public void showNoView(int type, String message) {

    }

    @Override
    public void hideNoView() {

    }

    @Override
    protected void onDestroy() {
        // Saving before super means every way out, including the title back button, leaves the
        // draft written to the account's data file.
        SaveData();
        super.onDestroy();
    }
}
