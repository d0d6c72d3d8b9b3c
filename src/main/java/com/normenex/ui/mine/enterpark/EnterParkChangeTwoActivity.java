/*
 * Runs the second step of a park talent application form, where the user edits personal details,
 * education, job title, talent category and award certificate images. An EnterParkModel is read
 * from a per-account file cache, or seeded from the logged-in profile by setModel. setDataView
 * then shows it, and the pickers, radio buttons and image handlers wired in initView keep it
 * current as the user edits. SaveData copies the two free-text fields into the model and writes it
 * back to the cache; it runs on the save button, on the next button and in onDestroy. Images come
 * back through onActivityResult from the camera, the system gallery or PhotosSelectActivity, and
 * the view callback toNextView opens the third step.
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
import android.widget.ScrollView;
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
 * 园区人才申报 - 第二部分 - 个人基本信息
 * */
public class EnterParkChangeTwoActivity extends BaseActivity<EnterParkTwoView,EnterParkTwoPresenter>
        implements EnterParkTwoView{
    /**
     * Assigned in initBinding and used by every method that touches the screen, so it must be set
     * before initView runs.
     */
    private ActivityEnterparkTwoBinding mBinding;
    private EnterParkTwoPresenter mPresenter;
    /**
     * The single in-memory copy of the application. Listeners write each choice into it as soon as
     * it is made, and SaveData persists it under the account id. It is null only until initView
     * either reads it from the cache or builds it in setModel.
     */
    private EnterParkModel enterParkModel;//申报实体对象
    private DatePicker birth_picker;//生日日期选择器
    private OptionPicker degree_picker;//学历类型选择器
    private DatePicker bysj_picker;//毕业时间选择器
    private OptionPicker rzzw_picker;//入驻公司职位选择器
    private OptionPicker zzmm_picker;//政治面貌选择器
    private DatePicker fzrq_picker;//发证日期选择器
    /**
     * Shared by the title-certificate image click handlers; the handler installed after a delete
     * reuses it if one was already built.
     */
    private BottomMenuDialog mBottomMenuDialog;//底部Dialog

    /**
     * Base name for camera captures of the title certificate. takeCarmer appends
     * System.currentTimeMillis() after the .jpg suffix, so each capture writes a new file rather
     * than overwriting the last.
     */
    private String zzwk_name = "ENTERPARK_ZZWJ_FILE_YZ.jpg";
    /**
     * Talent category picker. Option index 1 to 5 is stored as the same settleInfo_type value,
     * while option 0 is stored as 6.
     */
    private OptionPicker rc_picker;//是否是人才类型
    /**
     * Filled in initView before setDataView runs, because setDataView indexes it to label the
     * talent category.
     */
    private String[] rc_option;
    /**
     * Award certificate images, each a local path or an http URL, at most five. setZZZMPhotos
     * mirrors this list into the model and draws it into the five image slots.
     */
    private ArrayList<String> photos;//证件照片
    /**
     * Target file of the current camera capture or gallery pick. It is set before the camera
     * starts and read again when request 10 returns, and onSaveInstanceState keeps its path so a
     * recreated activity can still find it.
     */
    private File zzwj_File;
    /**
     * Copied into the model when the user presses next. It stays null if the launching intent
     * carried no verifyId extra.
     */
    private String verifyId = "";//从上一步传过来的标志ID

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterpark_two;
    }

    @Override
    protected EnterParkTwoPresenter initPresenter() {
        // The activity passes itself both as the context and as the EnterParkTwoView that the
        // presenter calls back.
        mPresenter = new EnterParkTwoPresenter(this,this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        // The cast holds because getLayoutId names the layout that generates
        // ActivityEnterparkTwoBinding.
        mBinding = (ActivityEnterparkTwoBinding)binding;
    }

    @Override
    protected void initView() {
        // A missing extra makes getStringExtra return null, so verifyId can be null even when the
        // intent exists.
        Intent it = getIntent();
        if(it != null){
            verifyId = it.getStringExtra("verifyId");
        }else{
            verifyId = "";
        }

        // The cache is keyed by account id, so each account resumes its own unfinished form. If
        // nothing is cached, setModel builds a model from the profile and writes it at once.
        // YICApplication.accountInfo must be non-null here, since getId is called on it directly.
        if(SDCardUtil.readObjectToDataPath(this,YICApplication.accountInfo.getId()) != null){
            enterParkModel = (EnterParkModel) SDCardUtil.readObjectToDataPath(this,YICApplication.accountInfo.getId());
        }else{
            setModel();
        }

        // Finishing triggers onDestroy, which saves the model, so leaving with back keeps edits.
        mBinding.enterParkTwoTitleBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });

        // The clear button empties the field and the model together. If only the field were
        // cleared, the model would still hold the old name until the next SaveData.
        mBinding.enterParkTwoContentRealnameDel.setVisibility(View.VISIBLE);
        mBinding.enterParkTwoContentRealnameDel.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mBinding.enterParkTwoContentRealname.setText("");
                enterParkModel.setRealname("");
            }
        });

        // Plain View.OnClickListener here, unlike the OnClickEvent used for the name clear button;
        // it clears the school field and the model value the same way.
        mBinding.enterParkTwoContentByyxDel.setVisibility(View.VISIBLE);
        mBinding.enterParkTwoContentByyxDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.enterParkTwoByyx.setText("");
                enterParkModel.setSettleInfo_school("");
            }
        });

        // 年月日选择---------------------------------------------------------------------------
        birth_picker = new DatePicker(this);
        // Birth dates cannot be later than today. Calendar.MONTH counts from 0, so the +1 turns
        // March (2) into the picker's 3.
        birth_picker.setRangeEnd(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH)+1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // With no saved birth date the wheel opens at 1985-01-01. Otherwise the stored value is
        // reformatted and sliced by fixed positions: characters 0-3 give the year, 5-6 the month
        // and 8-9 the day. For example, a result shaped like 1990-03-15 selects 1990, 3, 15.
        if(TextUtils.isEmpty(enterParkModel.getBirth())){
            // 默认位置 1985.01.01
            birth_picker.setSelectedItem(1985, 1, 1);
        }else{
            String date = DateFormatUtil.FormatToString(enterParkModel.getBirth());
            birth_picker.setSelectedItem(Integer.parseInt(date.substring(0,4)),
                    Integer.parseInt(date.substring(5,7)),
                    Integer.parseInt(date.substring(8,10)));
        }
        mBinding.enterParkTwoBirth.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The listener is set again on each click. It builds "year-month-day 00:00",
                // converts it with FormatToJsonString, stores that converted string in the model
                // and shows it as yyyy.MM.dd. For example, 1990, 03, 15 is displayed as
                // 1990.03.15.
                birth_picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        String time = DateFormatUtil.FormatToJsonString(year+"-"+month+"-"+day+" 00:00");
                        mBinding.enterParkTwoBirth.setText(DateFormatUtil.DateToString(time,"yyyy.MM.dd"));
                        if (enterParkModel != null) {
                            enterParkModel.setBirth(time);
                        }
                    }
                });
                // The wheel callbacks do nothing; only the final pick changes the model.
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

        // 学历类型
        String[] degree_option = {"博士及以上学历","硕士","本科","专科","高中及同等学历","初中及以下学历"};

        // Cycling, divider lines and shadow are turned off, and the degree picker and every option
        // picker below are configured the same way.
        degree_picker = new OptionPicker(this, degree_option);
        degree_picker.setCycleDisable(true);
        degree_picker.setLineVisible(false);
        degree_picker.setShadowVisible(false);
        // A saved degree is matched by exact string equality against the options. If the saved
        // text equals none of them, no setSelectedItem call is made at all, while an empty value
        // selects the first option.
        if(enterParkModel != null && !TextUtils.isEmpty(enterParkModel.getSettleInfo_degree())){
            for(int i = 0;i<degree_option.length;i++){
                if(degree_option[i].equals(enterParkModel.getSettleInfo_degree())){
                    degree_picker.setSelectedItem(degree_option[i]);
                }
            }
        }else{
            degree_picker.setSelectedItem(degree_option[0]);
        }
        // Picking a degree writes the option text, not its index, into both the label and the
        // model.
        mBinding.enterParkTwoDegree.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                degree_picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        mBinding.enterParkTwoDegree.setText(item);
                        if (enterParkModel != null) {
                            enterParkModel.setSettleInfo_degree(item);
                        }
                    }
                });
                degree_picker.show();
            }
        });

        // 毕业时间
        bysj_picker = new DatePicker(this,DatePicker.YEAR_MONTH);
        // Year-month mode, with the latest selectable month being the current one (again with the
        // zero-based month +1). An empty graduation time opens at the current year and month, and
        // a saved one is sliced by position as for the birth date, using only year and month.
        bysj_picker.setRangeEnd(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH)+1);
        if(TextUtils.isEmpty(enterParkModel.getSettleInfo_graduationTime())){
            // 默认位置 当前年月
            bysj_picker.setSelectedItem(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH)+1);
        }else{
            String date = DateFormatUtil.FormatToString(enterParkModel.getSettleInfo_graduationTime());
            bysj_picker.setSelectedItem(Integer.parseInt(date.substring(0,4)),
                    Integer.parseInt(date.substring(5,7)));
        }
        mBinding.enterParkTwoBysj.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // In year-month mode the pick arrives through the DateTimePicker year-month-time
                // listener, whose hour and minute are ignored. The day is fixed to 01, so 2015 and
                // 07 become "2015-07-01 00:00" before conversion, and the label shows 2015.07.
                bysj_picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthTimePickListener() {
                    @Override
                    public void onDateTimePicked(String year, String month, String hour, String minute) {
                        String time = DateFormatUtil.FormatToJsonString(year+"-"+month+"-"+"01 00:00");
                        mBinding.enterParkTwoBysj.setText(DateFormatUtil.DateToString(time,"yyyy.MM"));
                        if (enterParkModel != null) {
                            enterParkModel.setSettleInfo_graduationTime(time);
                        }
                    }
                });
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

        // 政治面貌
        String[] zzmm_option = {"党员","团员","群众","民主党派人士"};

        // Political status is stored as the chosen option text. The matching and default rules are
        // the same as for degree.
        zzmm_picker = new OptionPicker(this, zzmm_option);
        zzmm_picker.setCycleDisable(true);
        zzmm_picker.setLineVisible(false);
        zzmm_picker.setShadowVisible(false);
        if(!TextUtils.isEmpty(enterParkModel.getSettleInfo_politicalStatus())){
            for(int i = 0;i<zzmm_option.length;i++){
                if(zzmm_option[i].equals(enterParkModel.getSettleInfo_politicalStatus())){
                    zzmm_picker.setSelectedItem(zzmm_option[i]);
                }
            }
        }else{
            zzmm_picker.setSelectedItem(zzmm_option[0]);
        }
        mBinding.enterParkTwoZzmm.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                zzmm_picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        mBinding.enterParkTwoZzmm.setText(item);
                        if (enterParkModel != null) {
                            enterParkModel.setSettleInfo_politicalStatus(item);
                        }
                    }
                });
                zzmm_picker.show();
            }
        });

        // 入驻公司职位
        String[] rzzw_option = {"管理","运营","研发","设计","市场与销售","职能","金融","其他"};

        // Job is stored as the chosen option text. A saved job must equal one option exactly to be
        // preselected.
        rzzw_picker = new OptionPicker(this, rzzw_option);
        rzzw_picker.setCycleDisable(true);
        rzzw_picker.setLineVisible(false);
        rzzw_picker.setShadowVisible(false);
        if(!TextUtils.isEmpty(enterParkModel.getSettleInfo_job())){
            for(int i = 0;i<rzzw_option.length;i++){
                if(rzzw_option[i].equals(enterParkModel.getSettleInfo_job())){
                    rzzw_picker.setSelectedItem(rzzw_option[i]);
                }
            }
        }else{
            rzzw_picker.setSelectedItem(rzzw_option[0]);
        }
        // The click only re-registers the pick listener and shows the picker; the model changes
        // when the user confirms a pick.
        mBinding.enterParkTwoRzzw.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                rzzw_picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        mBinding.enterParkTwoRzzw.setText(item);
                        if (enterParkModel != null) {
                            enterParkModel.setSettleInfo_job(item);
                        }
                    }
                });
                rzzw_picker.show();
            }
        });

        // 技术职称
        mBinding.enterParkTwoJszcW.setChecked(true);

        // 发证日期
        fzrq_picker = new DatePicker(this);
        // Certificate issue date, capped at today and defaulting to 1985-01-01 like the birth
        // picker. The pick is shown as yyyy-MM-dd, while setDataView shows a saved value as
        // yyyy.MM.dd.
        fzrq_picker.setRangeEnd(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH)+1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        if(TextUtils.isEmpty(enterParkModel.getSettleInfo_dateOfTitle())){
            // 默认位置 1985.01.01
            fzrq_picker.setSelectedItem(1985, 1, 1);
        }else{
            String date = DateFormatUtil.FormatToString(enterParkModel.getSettleInfo_dateOfTitle());
            fzrq_picker.setSelectedItem(Integer.parseInt(date.substring(0,4)),
                    Integer.parseInt(date.substring(5,7)),
                    Integer.parseInt(date.substring(8,10)));
        }
        mBinding.enterParkTwoFzrq.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The stored value follows the same "year-month-day 00:00" to FormatToJsonString
                // conversion as the birth date.
                fzrq_picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        String time = DateFormatUtil.FormatToJsonString(year+"-"+month+"-"+day+" 00:00");
                        mBinding.enterParkTwoFzrq.setText(DateFormatUtil.DateToString(time,"yyyy-MM-dd"));
                        if (enterParkModel != null) {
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

        // 职称证书
        mBinding.enterParkTwoZzwjDel.setOnClickListener(new OnClickEvent() {
            // Deleting the certificate resets the image to the placeholder, clears the model path
            // and hides the delete button. It also replaces the image click handler with one that
            // reuses mBottomMenuDialog when it already exists, so the chooser is built only once
            // on this path.
            @Override
            public void singleClick(View v) {
                mBinding.enterParkTwoZzwj.setImageResource(R.mipmap.enterpark_file_choose);
                mBinding.enterParkTwoZzwj.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        if (mBottomMenuDialog != null) {
                            mBottomMenuDialog.show();
                        } else {
                            mBottomMenuDialog = new BottomMenuDialog.Builder(EnterParkChangeTwoActivity.this)
                                    .addMenu("拍照", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mBottomMenuDialog.dismiss();
                                            // From API 23 the camera permission is requested
                                            // through PermissionGen with code 888, and a grant
                                            // reaches doSomething, which calls takeCarmer. Older
                                            // versions grant permissions at install time, so the
                                            // camera opens directly.
                                            if (IsSomeUtil.getAndroidSDKVersion() >= 23) {
                                                PermissionGen.with(EnterParkChangeTwoActivity.this)
                                                        .addRequestCode(888)
                                                        .permissions(
                                                                Manifest.permission.CAMERA)
                                                        .request();
                                            } else {
                                                takeCarmer();
                                            }
                                        }
                                    })
                                    .addMenu("从手机相册选择", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mBottomMenuDialog.dismiss();
                                            // The gallery path works the same way with code 999
                                            // and READ_EXTERNAL_STORAGE. A grant reaches
                                            // doSomethingFile, which calls takePhotosFile.
                                            if (IsSomeUtil.getAndroidSDKVersion() >= 23) {
                                                PermissionGen.with(EnterParkChangeTwoActivity.this)
                                                        .addRequestCode(999)
                                                        .permissions(
                                                                Manifest.permission.READ_EXTERNAL_STORAGE)
                                                        .request();
                                            } else {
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
                if(enterParkModel != null){
                    enterParkModel.setSettleInfo_titleCertification("");
                }
            }
        });
        mBinding.enterParkTwoZzwj.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // This first handler builds a fresh chooser on every tap and keeps it in
                // mBottomMenuDialog, which the handler installed by the delete button later
                // reuses.
                mBottomMenuDialog = new BottomMenuDialog.Builder(EnterParkChangeTwoActivity.this)
                        .addMenu("拍照", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mBottomMenuDialog.dismiss();
                                if (IsSomeUtil.getAndroidSDKVersion() >= 23) {
                                    PermissionGen.with(EnterParkChangeTwoActivity.this)
                                            .addRequestCode(888)
                                            .permissions(
                                                    Manifest.permission.CAMERA)
                                            .request();
                                } else {
                                    takeCarmer();
                                }
                            }
                        })
                        .addMenu("从手机相册选择", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mBottomMenuDialog.dismiss();
                                if (IsSomeUtil.getAndroidSDKVersion() >= 23) {
                                    PermissionGen.with(EnterParkChangeTwoActivity.this)
                                            .addRequestCode(999)
                                            .permissions(
                                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                                            .request();
                                } else {
                                    takePhotosFile();
                                }
                            }
                        })
                        .create();
                mBottomMenuDialog.show();
            }
        });

        // 是否是人才类型
        mBinding.enterParkTwoRcLl.setVisibility(View.GONE);
        // The section is hidden first and setDataView shows it again when the saved type is below
        // 6. Array position matches the stored type for 1 to 5.
        rc_option = new String[]{"无", "A类：国内外顶尖人才", "B类：国家级领军人才", "C类：省级领军人才", "D类：市级领军人才", "E类：高级人才"};
        rc_picker = new OptionPicker(this, rc_option);
        rc_picker.setCycleDisable(true);
        rc_picker.setLineVisible(false);
        rc_picker.setShadowVisible(false);
        // A type of 6 or more selects option 0 ("none"). Otherwise the type is used as the array
        // index, so a stored 3 selects rc_option[3].
        if(enterParkModel.getSettleInfo_type() >= 6){
            rc_picker.setSelectedItem(rc_option[0]);
        }else{
            rc_picker.setSelectedItem(rc_option[enterParkModel.getSettleInfo_type()]);
        }
        mBinding.enterParkTwoRc.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                rc_picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        // Choosing option 0 hides the certificate section, empties photos, writes
                        // the empty list into the model and redraws the slots, so no earlier
                        // images stay attached. Any other option shows the section; the scroll to
                        // the bottom is posted to the Handler so it runs after this callback, once
                        // the section is visible.
                        if (index == 0) {
                            mBinding.enterParkTwoRcLl.setVisibility(View.GONE);
                            if(photos != null){
                                photos.clear();
                            }
                            enterParkModel.setSettleInfo_certification(photos);
                            setZZZMPhotos();
                        } else {
                            mBinding.enterParkTwoRcLl.setVisibility(View.VISIBLE);
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    mBinding.enterParkTwoContentScro.fullScroll(ScrollView.FOCUS_DOWN);
                                }
                            });
                        }
                        mBinding.enterParkTwoRc.setText(item);
                        if (enterParkModel != null) {
                            // Option 0 is stored as 6, so 6 means "no talent category" everywhere
                            // in this class. For example, picking option 2 stores 2, and picking
                            // option 0 stores 6.
                            if(index==0){
                                enterParkModel.setSettleInfo_type(6);
                            }else{
                                enterParkModel.setSettleInfo_type(index);
                            }
                        }
                    }
                });
                rc_picker.show();
            }
        });

        // 获奖证明
        photos = new ArrayList<String>();
        // Opens the multi-select screen with the current list and a limit of 5. The result returns
        // under request code 4 and is handled in onActivityResult.
        mBinding.enterParkTwoZzzmRl1.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent intent = new Intent(EnterParkChangeTwoActivity.this,PhotosSelectActivity.class);
                intent.putExtra("photos",photos);
                intent.putExtra("max",5);
                startActivityForResult(intent,4);
            }
        });

        // setDataView runs before the radio-button change listeners below are attached. Its
        // setChecked calls, and the earlier default check of the "none" title button, therefore do
        // not clear fields or change the model through those listeners. For the same reason
        // setDataView writes the sex value into the model itself.
        setDataView();

        // 监听增加-----------------------------------------------------------------------------------
        // 性别
        mBinding.enterParkTwoMan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // The two sex buttons map to "1" and "2" in the model; an unchecked event changes
            // nothing, because the other button's checked event sets the value.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(enterParkModel != null && isChecked == true){
                    enterParkModel.setSex("1");
                }
            }
        });
        mBinding.enterParkTwoWoman.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(enterParkModel != null && isChecked == true){
                    enterParkModel.setSex("2");
                }
            }
        });
        // 技术职称
        mBinding.enterParkTwoJszcW.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Choosing "no title" sets the title to 0. It clears the issue date and certificate
            // path in the model and resets their views, so validation on next no longer needs
            // them.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked == true){
                    mBinding.enterParkTwoJszcLl.setVisibility(View.GONE);
                    if(enterParkModel != null){
                        enterParkModel.setSettleInfo_title(0);
                        enterParkModel.setSettleInfo_dateOfTitle("");//发证
                        enterParkModel.setSettleInfo_titleCertification("");//证件
                        mBinding.enterParkTwoZzwjDel.setVisibility(View.GONE);
                        mBinding.enterParkTwoFzrq.setText("");
                        mBinding.enterParkTwoZzwj.setImageResource(R.mipmap.enterpark_file_choose);
                    }
                }
            }
        });
        // The two title levels store 1 and 2 and show the date and certificate row. Nothing is
        // cleared, so switching between 1 and 2 keeps the entered date and image.
        mBinding.enterParkTwoJszcZj.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked == true){
                    mBinding.enterParkTwoJszcLl.setVisibility(View.VISIBLE);
                    if(enterParkModel != null){
                        enterParkModel.setSettleInfo_title(1);
                    }
                }
            }
        });
        mBinding.enterParkTwoJszcGj.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked == true){
                    mBinding.enterParkTwoJszcLl.setVisibility(View.VISIBLE);
                    if(enterParkModel != null){
                        enterParkModel.setSettleInfo_title(2);
                    }
                }
            }
        });

        // 高层次人才确认信息
        mBinding.enterParkTwoGccrcsmIv.setOnClickListener(new OnClickEvent() {
            // Opens the in-app web page that explains the high-level talent categories, passing
            // the title and address as intent extras.
            @Override
            public void singleClick(View v) {
                Intent it = new Intent(EnterParkChangeTwoActivity.this,CommonWebActivity.class);
                it.putExtra("title","高层次人才");
                it.putExtra("url","http://203.0.113.10:3096/html/share/seniorPersonnels.html");
                startActivity(it);
            }
        });
        // 保存
        mBinding.enterParkTwoTitleSave.setOnClickListener(new OnClickEvent() {
            // Saving writes the current model to the cache. The toast is shown without any check
            // on the write.
            @Override
            public void singleClick(View v) {
                SaveData();
                ToastTextUtil.ToastTextShort(EnterParkChangeTwoActivity.this,"保存成功");
            }
        });
        // 隐藏上一步
        mBinding.enterParkTwoSyb.setVisibility(View.GONE);
        // 下一步
        mBinding.enterParkTwoNext.setOnClickListener(new OnClickEvent() {
            // verifyId is put into the model and SaveData runs before validation, so the checks
            // below read the latest typed name and school from the model.
            @Override
            public void singleClick(View v) {
                enterParkModel.setVerifyId(verifyId);//接收上个页面传过来的标志ID
                SaveData();//更新数据
                // 申报的信息判断
                String rzrq = mBinding.enterParkTwoContentRzrq.getText().toString().trim();//入驻日期
                // Settle date, company and park are read from the screen, where only setDataView
                // fills them from the profile; an empty profile value leaves them empty and blocks
                // the next step.
                String rzqy = mBinding.enterParkTwoContentRzqy.getText().toString().toString().trim();//入驻企业
                String rzyq = mBinding.enterParkTwoContentPark.getText().toString().toString().trim();//入驻园区

                String realname = enterParkModel.getRealname();//姓名
                String brith = enterParkModel.getBirth();//出身日期
                String degree = enterParkModel.getSettleInfo_degree();//学历
                String bysj = enterParkModel.getSettleInfo_graduationTime();//毕业时间
                String byyx = enterParkModel.getSettleInfo_school();//毕业院校
                String zzmm = enterParkModel.getSettleInfo_politicalStatus();//政治面貌
                String rzzw = enterParkModel.getSettleInfo_job();//入驻职位
                int rzzc = enterParkModel.getSettleInfo_title();//入驻职称
                String fzrq = enterParkModel.getSettleInfo_dateOfTitle();//发证日期
                String zzwj = enterParkModel.getSettleInfo_titleCertification();//职称证书
                int gccrc = enterParkModel.getSettleInfo_type();//高层次人才
                // Certificates are copied into a local list so the checks below read a snapshot of
                // the model's list.
                ArrayList<String> zzzm = new ArrayList<>();
                zzzm.addAll(enterParkModel.getSettleInfo_certification());//证件证明

                // All ten text values must be non-empty. With title 0 no issue date or certificate
                // is needed; with title 1 or 2 both must be non-empty. After that, type 6 passes,
                // and any other type needs at least one certificate image. For example, title 1
                // with a date but no certificate, or type 2 with no images, shows the "please
                // complete" toast instead of calling toNext.
                if(!TextUtils.isEmpty(rzrq) && !TextUtils.isEmpty(rzqy)
                        && !TextUtils.isEmpty(rzyq) && !TextUtils.isEmpty(realname)
                         && !TextUtils.isEmpty(brith)
                        && !TextUtils.isEmpty(degree) && !TextUtils.isEmpty(bysj)
                        && !TextUtils.isEmpty(byyx) && !TextUtils.isEmpty(zzmm)
                        && !TextUtils.isEmpty(rzzw)){
                    if(rzzc == 0){//无技术职称
                        if(gccrc == 6){//无高层次人才
                            mPresenter.toNext();
                        }else if(zzzm.size() > 0){//有高层次人才
                            mPresenter.toNext();
                        }else{
                            ToastTextUtil.ToastTextShort(EnterParkChangeTwoActivity.this,"请完善基本信息");
                        }
                    }else{
                        if(!TextUtils.isEmpty(fzrq) && !TextUtils.isEmpty(zzwj)){
                            if(gccrc == 6){//无高层次人才
                                mPresenter.toNext();
                            }else if(zzzm.size() > 0){//有高层次人才
                                mPresenter.toNext();
                            }else{
                                ToastTextUtil.ToastTextShort(EnterParkChangeTwoActivity.this,"请完善基本信息");
                            }
                        }else{
                            ToastTextUtil.ToastTextShort(EnterParkChangeTwoActivity.this,"请完善基本信息");
                        }
                    }
                }else{
                    ToastTextUtil.ToastTextShort(EnterParkChangeTwoActivity.this,"请完善基本信息");
                }
            }
        });
    }

    /**
     * 初始化数据模型
     * */
    private void setModel(){
        // Seeds a new model from the logged-in profile. Optional strings are copied only when
        // non-empty, and the certificate list only when it has entries, so the model keeps its own
        // defaults otherwise. If accountInfo or its profile is null, the model stays empty and
        // nothing is written to the cache.
        enterParkModel = new EnterParkModel();
        if(YICApplication.accountInfo != null &&
                YICApplication.accountInfo.getProfile() != null){
            // 入住时间
            enterParkModel.setSettleInfo_settleTime(YICApplication.accountInfo.getProfile().getSettleInfo_settleTime());

            enterParkModel.setRealname(YICApplication.accountInfo.getProfile().getRealname());
            enterParkModel.setSex(YICApplication.accountInfo.getProfile().getSex());
            enterParkModel.setBirth(YICApplication.accountInfo.getProfile().getBirth());
            enterParkModel.setSettleInfo_degree(YICApplication.accountInfo.getProfile().getSettleInfo_degree());
            enterParkModel.setSettleInfo_graduationTime(YICApplication.accountInfo.getProfile().getSettleInfo_graduationTime());
            enterParkModel.setSettleInfo_school(YICApplication.accountInfo.getProfile().getSettleInfo_school());
            enterParkModel.setSettleInfo_politicalStatus(YICApplication.accountInfo.getProfile().getSettleInfo_politicalStatus());
            enterParkModel.setSettleInfo_job(YICApplication.accountInfo.getProfile().getSettleInfo_job());
            enterParkModel.setSettleInfo_title(YICApplication.accountInfo.getProfile().getSettleInfo_title());
            if(!TextUtils.isEmpty(YICApplication.accountInfo.getProfile().getSettleInfo_dateOfTitle())) {
                enterParkModel.setSettleInfo_dateOfTitle(YICApplication.accountInfo.getProfile().getSettleInfo_dateOfTitle());
            }
            if(!TextUtils.isEmpty(YICApplication.accountInfo.getProfile().getSettleInfo_titleCertification())) {
                enterParkModel.setSettleInfo_titleCertification(YICApplication.accountInfo.getProfile().getSettleInfo_titleCertification());
            }
            enterParkModel.setSettleInfo_type(YICApplication.accountInfo.getProfile().getSettleInfo_type());
            // The profile's certificate list is used without a null check; only its size decides
            // whether it is copied.
            if(YICApplication.accountInfo.getProfile().getSettleInfo_certification().size() >0) {
                enterParkModel.setSettleInfo_certification(YICApplication.accountInfo.getProfile().getSettleInfo_certification());
            }

            enterParkModel.setResidence_type(YICApplication.accountInfo.getProfile().getResidence_type());
            if(!TextUtils.isEmpty(YICApplication.accountInfo.getProfile().getResidence_country())) {
                enterParkModel.setResidence_country(YICApplication.accountInfo.getProfile().getResidence_country());
            }
            if(!TextUtils.isEmpty(YICApplication.accountInfo.getProfile().getResidence_zone())) {
                enterParkModel.setResidence_zone(YICApplication.accountInfo.getProfile().getResidence_zone());
            }
            if(!TextUtils.isEmpty(YICApplication.accountInfo.getProfile().getResidence_province())) {
                enterParkModel.setResidence_province(YICApplication.accountInfo.getProfile().getResidence_province());
            }
            if(!TextUtils.isEmpty(YICApplication.accountInfo.getProfile().getResidence_city())) {
                enterParkModel.setResidence_city(YICApplication.accountInfo.getProfile().getResidence_city());
            }
            enterParkModel.setResidence_address(YICApplication.accountInfo.getProfile().getResidence_address());
            enterParkModel.setResidence_live_province(YICApplication.accountInfo.getProfile().getResidence_live_province());
            enterParkModel.setResidence_live_city(YICApplication.accountInfo.getProfile().getResidence_live_city());
            enterParkModel.setResidence_live_address(YICApplication.accountInfo.getProfile().getResidence_live_address());
            enterParkModel.setResidence_cardType(YICApplication.accountInfo.getProfile().getResidence_cardType());
            enterParkModel.setResidence_cardNum(YICApplication.accountInfo.getProfile().getResidence_cardNum());

            if(!TextUtils.isEmpty(YICApplication.accountInfo.getProfile().getResidence_picCardA())) {
                enterParkModel.setResidence_picCardA(YICApplication.accountInfo.getProfile().getResidence_picCardA());
            }
            if(!TextUtils.isEmpty(YICApplication.accountInfo.getProfile().getResidence_picCardB())) {
                enterParkModel.setResidence_picCardB(YICApplication.accountInfo.getProfile().getResidence_picCardB());
            }
            if(!TextUtils.isEmpty(YICApplication.accountInfo.getProfile().getResidence_picCard())) {
                enterParkModel.setResidence_picCard(YICApplication.accountInfo.getProfile().getResidence_picCard());
            }

            // Written at once so that the next initView finds this account's model in the cache
            // instead of rebuilding it.
            SDCardUtil.writeObjectToDataPath(this,YICApplication.accountInfo.getId(),enterParkModel);
        }
    }

    /**
     * 界面显示
     * */
    private void setDataView(){
        // Shows the model on screen. Company and park come straight from the profile rather than
        // from the model, and the park text joins province, city, area and park with "·".
        if(enterParkModel != null){
            //入住时间-企业-园区
            if(!TextUtils.isEmpty(enterParkModel.getSettleInfo_settleTime())){
                // The settle-date row is hidden when the model has no settle time, which also
                // leaves its text empty for the check on next.
                mBinding.enterParkTwoContentRzrqLl.setVisibility(View.VISIBLE);
                mBinding.enterParkTwoContentRzrq.setText(
                                    DateFormatUtil.DateToString(enterParkModel.getSettleInfo_settleTime(), "yyyy.MM.dd"));
            }else{
                mBinding.enterParkTwoContentRzrqLl.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(YICApplication.accountInfo.getProfile().getSettleInfo_settleCompany())){
                mBinding.enterParkTwoContentRzqy.setText(
                        YICApplication.accountInfo.getProfile().getSettleInfo_settleCompany());
            }
            if(!TextUtils.isEmpty(YICApplication.accountInfo.getProfile().getSettleInfo_province())){
                mBinding.enterParkTwoContentPark.setText(
                        YICApplication.accountInfo.getProfile().getSettleInfo_province()+"·" +
                                YICApplication.accountInfo.getProfile().getSettleInfo_city()+"·" +
                                YICApplication.accountInfo.getProfile().getSettleInfo_area()+"·" +
                                YICApplication.accountInfo.getProfile().getSettleInfo_park());
            }
            if(!TextUtils.isEmpty(enterParkModel.getRealname())){
                mBinding.enterParkTwoContentRealname.setText(enterParkModel.getRealname());
            }

            //性别
            if(!TextUtils.isEmpty(enterParkModel.getSex()) && enterParkModel.getSex().equals("2")){
                // Any sex value other than "2", including empty or null, is shown and stored as
                // "1". This normalises the model, because the change listeners are not attached
                // yet.
                mBinding.enterParkTwoWoman.setChecked(true);
                enterParkModel.setSex("2");
            }else{
                mBinding.enterParkTwoMan.setChecked(true);
                enterParkModel.setSex("1");
            }

            if(!TextUtils.isEmpty(enterParkModel.getBirth())){
                mBinding.enterParkTwoBirth.setText(DateFormatUtil.DateToString(enterParkModel.getBirth(),"yyyy.MM.dd"));
            }

            //学历
            if(!TextUtils.isEmpty(enterParkModel.getSettleInfo_degree())){
                mBinding.enterParkTwoDegree.setText(enterParkModel.getSettleInfo_degree());
            }

            //毕业时间
            if(!TextUtils.isEmpty(enterParkModel.getSettleInfo_graduationTime())){
                mBinding.enterParkTwoBysj.setText(DateFormatUtil.DateToString(enterParkModel.getSettleInfo_graduationTime(),"yyyy.MM"));
            }

            //毕业院校
            if(!TextUtils.isEmpty(enterParkModel.getSettleInfo_school())){
                mBinding.enterParkTwoByyx.setText(enterParkModel.getSettleInfo_school());
            }

            //政治面貌
            if(!TextUtils.isEmpty(enterParkModel.getSettleInfo_politicalStatus())){
                mBinding.enterParkTwoZzmm.setText(enterParkModel.getSettleInfo_politicalStatus());
            }

            //入驻岗位
            if(!TextUtils.isEmpty(enterParkModel.getSettleInfo_job())){
                mBinding.enterParkTwoRzzw.setText(enterParkModel.getSettleInfo_job());
            }

            //技术职称
            if(enterParkModel.getSettleInfo_title() == 1){
                // Title 1 and 2 each check their button and show the date and certificate row. Any
                // other value, such as 0, checks "none" and hides it.
                mBinding.enterParkTwoJszcZj.setChecked(true);
                mBinding.enterParkTwoJszcLl.setVisibility(View.VISIBLE);
            }else if(enterParkModel.getSettleInfo_title() == 2){
                mBinding.enterParkTwoJszcGj.setChecked(true);
                mBinding.enterParkTwoJszcLl.setVisibility(View.VISIBLE);
            }else{
                mBinding.enterParkTwoJszcW.setChecked(true);
                mBinding.enterParkTwoJszcLl.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(enterParkModel.getSettleInfo_dateOfTitle())){
                mBinding.enterParkTwoFzrq.setText(DateFormatUtil.DateToString(enterParkModel.getSettleInfo_dateOfTitle(),"yyyy.MM.dd"));
            }

            //职称证书
            if(!TextUtils.isEmpty(enterParkModel.getSettleInfo_titleCertification())){
                Uri uri = null;
                if(enterParkModel.getSettleInfo_titleCertification().substring(0,4).equals("http")) {
                    uri = Uri.parse(enterParkModel.getSettleInfo_titleCertification());
                }else{
                    uri = Uri.parse("file://" + enterParkModel.getSettleInfo_titleCertification());
                }
                mBinding.enterParkTwoZzwj.setImageURI(uri);
                mBinding.enterParkTwoZzwjDel.setVisibility(View.VISIBLE);
            }else{
                mBinding.enterParkTwoZzwj.setImageResource(R.mipmap.enterpark_file_choose);
            }

            // 是否是人才
            if(enterParkModel.getSettleInfo_type() >= 6){
                // Types of 6 or more show option 0 and hide the certificate section; 0 to 5 show
                // that option and the section.
                mBinding.enterParkTwoRc.setText(rc_option[0]);
            }else{
                mBinding.enterParkTwoRc.setText(rc_option[enterParkModel.getSettleInfo_type()]);
            }
            // 显示
            if(enterParkModel.getSettleInfo_type() >= 6){
                mBinding.enterParkTwoRcLl.setVisibility(View.GONE);
            }else{
                mBinding.enterParkTwoRcLl.setVisibility(View.VISIBLE);
            }

            // 获奖证明
            if(enterParkModel.getSettleInfo_certification() != null &&
                    enterParkModel.getSettleInfo_certification().size()>0) {
                // photos was created just before setDataView runs, so it is empty here and takes
                // the cached certificates. Every branch ends in setZZZMPhotos, which also writes
                // photos back into the model as its certificate list.
                if(photos != null){
                    photos.addAll(enterParkModel.getSettleInfo_certification());
                    setZZZMPhotos();
                }else{
                    setZZZMPhotos();
                }
            }else{
                setZZZMPhotos();
            }
        }
    }

    /**
     * 存储数据
     * */
    public void SaveData(){
        // Only the name and school need copying here because all other fields are written to the
        // model by their listeners as they change. The model is then written under the account id,
        // which needs accountInfo to be non-null.
        if(enterParkModel != null){
            //真实姓名
            String realname = mBinding.enterParkTwoContentRealname.getText().toString().trim();
            enterParkModel.setRealname(realname);
            //毕业院校
            String byyx = mBinding.enterParkTwoByyx.getText().toString().trim();
            enterParkModel.setSettleInfo_school(byyx);


            SDCardUtil.writeObjectToDataPath(this,YICApplication.accountInfo.getId(),enterParkModel);
        }
    }

    /**
     * 拍照获取职称证书
     * */
    public void takeCarmer(){
        //调用系统相机
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //判断内存卡是否可用，可用的话就进行存储
        if (IsSomeUtil.isHasSdcard()) {
            // When storage is present, the capture folder is created if needed, and the camera is
            // told to write into a new timestamped file in it. Without storage the camera starts
            // with no output file, and zzwj_File keeps whatever value it had before.
            File f = new File(Environment.getExternalStorageDirectory() + File.separator + YICApplication.IMAGE_FILE_PATH);
            if (!f.exists()) {
                f.mkdirs();
            }
            zzwj_File = new File(Environment.getExternalStorageDirectory()
                    + File.separator + YICApplication.IMAGE_FILE_PATH, zzwk_name+System.currentTimeMillis());
            takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(zzwj_File));
        }
        // Request code 10 routes the result to the camera branch of onActivityResult.
        startActivityForResult(takeIntent,10);
    }

    /**
     * Request 10 is the camera, 20 is the gallery, and 4 is the multi-select screen, which must
     * also return result code 4. Any other code falls through to super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10) {
            // 拍照返回
            if (resultCode != RESULT_CANCELED) {
                //判断内存卡是否可用，可用的话就进行存储
                if (IsSomeUtil.isHasSdcard()) {
                    // Any result other than RESULT_CANCELED counts as a capture. The image is read
                    // back from zzwj_File, the file given to the camera in takeCarmer, rather than
                    // from the returned intent.
                    Uri uri = Uri.parse("file://" + zzwj_File.getPath());
                    mBinding.enterParkTwoZzwj.setImageURI(uri);
                    mBinding.enterParkTwoZzwjDel.setVisibility(View.VISIBLE);
                    if(enterParkModel != null){
                        enterParkModel.setSettleInfo_titleCertification(zzwj_File.getPath());
                    }
                    ArrayList<String> zzwjs = new ArrayList<>();
                    zzwjs.add(zzwj_File.getPath());
                } else {
                    Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 20) {
            // The gallery URI is resolved to a file path by FileUtil.getImagePath. The preview
            // uses the URI, while the model stores the resolved path.
            if (resultCode != RESULT_CANCELED) {
                if (data != null) {
                    Uri uri = data.getData();
                    zzwj_File  = new File(FileUtil.getImagePath(this, uri));
                    mBinding.enterParkTwoZzwj.setImageURI(uri);
                    mBinding.enterParkTwoZzwjDel.setVisibility(View.VISIBLE);
                    if (enterParkModel != null) {
                        enterParkModel.setSettleInfo_titleCertification(zzwj_File.getPath());
                    }
                    ArrayList<String> zzwjs = new ArrayList<>();
                    zzwjs.add(zzwj_File.getPath());
                }
            }
        } else if (requestCode == 4 && resultCode == 4) {
            // The selection is read from the static PhotosSelectActivity.selectImgs rather than
            // from the result intent. The tile is then rebound so that it opens the selector only
            // while fewer than five images are chosen.
            photos = PhotosSelectActivity.selectImgs;
            setZZZMPhotos();
            mBinding.enterParkTwoZzzmRl1.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    if (photos.size() != 5) {
                        Intent intent = new Intent(EnterParkChangeTwoActivity.this, PhotosSelectActivity.class);
                        intent.putExtra("photos", photos);
                        intent.putExtra("max", 5);
                        startActivityForResult(intent, 4);
                    }
                }
            });
        }
        // Called after handling so that BaseActivity also sees every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 获奖证书图片
     * */
    private void setZZZMPhotos(){
        // Draws the certificate slots from photos after writing the list into the model. The last
        // entry always goes in slot 2 and earlier entries move right, while slot 1 stays the add
        // tile until there are five. For example, with three images Iv2 shows index 2, Iv3 index 1
        // and Iv4 index 0, and each slot's delete button removes the index it shows and redraws.
        if(enterParkModel != null){
            enterParkModel.setSettleInfo_certification(photos);
        }
        // Only sizes 0 to 5 have a branch, so a longer list leaves the slots unchanged.
        if (photos.size() == 1) {
            mBinding.enterParkTwoZzzmRl2.setVisibility(View.VISIBLE);
            mBinding.enterParkTwoZzzmRl3.setVisibility(View.INVISIBLE);
            mBinding.enterParkTwoZzzmRl4.setVisibility(View.INVISIBLE);
            mBinding.enterParkTwoZzzmRl5.setVisibility(View.GONE);

            Uri uri = null;
            if (photos.get(0).substring(0, 4).equals("http")) {
                uri = Uri.parse(photos.get(0));
            } else {
                uri = Uri.parse("file://" + photos.get(0));
            }
            mBinding.enterParkTwoZzzmIv2.setImageURI(uri);
            mBinding.enterParkTwoZzzmDel2.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    photos.remove(0);
                    setZZZMPhotos();
                }
            });

            mBinding.enterParkTwoZzzmIv1.setImageResource(R.mipmap.enterpark_img_choose);
            mBinding.enterParkTwoZzzmDel1.setVisibility(View.GONE);
        } else if (photos.size() == 2) {
            mBinding.enterParkTwoZzzmRl2.setVisibility(View.VISIBLE);
            mBinding.enterParkTwoZzzmRl3.setVisibility(View.VISIBLE);
            mBinding.enterParkTwoZzzmRl4.setVisibility(View.INVISIBLE);
            mBinding.enterParkTwoZzzmRl5.setVisibility(View.GONE);

            Uri uri1 = null;
            if (photos.get(0).substring(0, 4).equals("http")) {
                uri1 = Uri.parse(photos.get(0));
            } else {
                uri1 = Uri.parse("file://" + photos.get(0));
            }

            Uri uri2 = null;
            if (photos.get(1).substring(0, 4).equals("http")) {
                uri2 = Uri.parse(photos.get(1));
            } else {
                uri2 = Uri.parse("file://" + photos.get(1));
            }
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
        } else if (photos.size() == 3) {
            mBinding.enterParkTwoZzzmRl2.setVisibility(View.VISIBLE);
            mBinding.enterParkTwoZzzmRl3.setVisibility(View.VISIBLE);
            mBinding.enterParkTwoZzzmRl4.setVisibility(View.VISIBLE);
            mBinding.enterParkTwoZzzmRl5.setVisibility(View.GONE);

            Uri uri1 = null;
            if (photos.get(0).substring(0, 4).equals("http")) {
                uri1 = Uri.parse(photos.get(0));
            } else {
                uri1 = Uri.parse("file://" + photos.get(0));
            }

            Uri uri2 = null;
            if (photos.get(1).substring(0, 4).equals("http")) {
                uri2 = Uri.parse(photos.get(1));
            } else {
                uri2 = Uri.parse("file://" + photos.get(1));
            }

            Uri uri3 = null;
            if (photos.get(2).substring(0, 4).equals("http")) {
                uri3 = Uri.parse(photos.get(2));
            } else {
                uri3 = Uri.parse("file://" + photos.get(2));
            }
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
        } else if (photos.size() == 4) {
            mBinding.enterParkTwoZzzmRl2.setVisibility(View.VISIBLE);
            mBinding.enterParkTwoZzzmRl3.setVisibility(View.VISIBLE);
            mBinding.enterParkTwoZzzmRl4.setVisibility(View.VISIBLE);
            mBinding.enterParkTwoZzzmRl5.setVisibility(View.VISIBLE);

            Uri uri1 = null;
            if (photos.get(0).substring(0, 4).equals("http")) {
                uri1 = Uri.parse(photos.get(0));
            } else {
                uri1 = Uri.parse("file://" + photos.get(0));
            }

            Uri uri2 = null;
            if (photos.get(1).substring(0, 4).equals("http")) {
                uri2 = Uri.parse(photos.get(1));
            } else {
                uri2 = Uri.parse("file://" + photos.get(1));
            }

            Uri uri3 = null;
            if (photos.get(2).substring(0, 4).equals("http")) {
                uri3 = Uri.parse(photos.get(2));
            } else {
                uri3 = Uri.parse("file://" + photos.get(2));
            }

            Uri uri4 = null;
            if (photos.get(3).substring(0, 4).equals("http")) {
                uri4 = Uri.parse(photos.get(3));
            } else {
                uri4 = Uri.parse("file://" + photos.get(3));
            }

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
        } else if (photos.size() == 5) {
            mBinding.enterParkTwoZzzmRl2.setVisibility(View.VISIBLE);
            mBinding.enterParkTwoZzzmRl3.setVisibility(View.VISIBLE);
            mBinding.enterParkTwoZzzmRl4.setVisibility(View.VISIBLE);
            mBinding.enterParkTwoZzzmRl5.setVisibility(View.VISIBLE);

            Uri uri1 = null;
            if (photos.get(0).substring(0, 4).equals("http")) {
                uri1 = Uri.parse(photos.get(0));
            } else {
                uri1 = Uri.parse("file://" + photos.get(0));
            }

            Uri uri2 = null;
            if (photos.get(1).substring(0, 4).equals("http")) {
                uri2 = Uri.parse(photos.get(1));
            } else {
                uri2 = Uri.parse("file://" + photos.get(1));
            }

            Uri uri3 = null;
            if (photos.get(2).substring(0, 4).equals("http")) {
                uri3 = Uri.parse(photos.get(2));
            } else {
                uri3 = Uri.parse("file://" + photos.get(2));
            }

            Uri uri4 = null;
            if (photos.get(3).substring(0, 4).equals("http")) {
                uri4 = Uri.parse(photos.get(3));
            } else {
                uri4 = Uri.parse("file://" + photos.get(3));
            }

            Uri uri5 = null;
            if (photos.get(4).substring(0, 4).equals("http")) {
                uri5 = Uri.parse(photos.get(4));
            } else {
                uri5 = Uri.parse("file://" + photos.get(4));
            }

            mBinding.enterParkTwoZzzmIv2.setImageURI(uri4);
            mBinding.enterParkTwoZzzmIv3.setImageURI(uri3);
            mBinding.enterParkTwoZzzmIv4.setImageURI(uri2);
            mBinding.enterParkTwoZzzmIv5.setImageURI(uri1);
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
            // With five images the add tile in slot 1 holds index 4 and gains its own delete
            // button. The delete buttons of slots 2 to 5 remove indexes 3 down to 0.
            mBinding.enterParkTwoZzzmDel1.setVisibility(View.VISIBLE);
            mBinding.enterParkTwoZzzmDel1.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    photos.remove(4);
                    setZZZMPhotos();
                }
            });
        } else if (photos.size() == 0) {
            // With no images only the add tile is shown, and its delete button stays hidden.
            mBinding.enterParkTwoZzzmRl2.setVisibility(View.INVISIBLE);
            mBinding.enterParkTwoZzzmRl3.setVisibility(View.INVISIBLE);
            mBinding.enterParkTwoZzzmRl4.setVisibility(View.INVISIBLE);
            mBinding.enterParkTwoZzzmRl5.setVisibility(View.GONE);
            mBinding.enterParkTwoZzzmIv1.setImageResource(R.mipmap.enterpark_img_choose);
            mBinding.enterParkTwoZzzmDel1.setVisibility(View.GONE);
        }

    }

    /**
     * 获取职称证件文件照片
     * */
    public void takePhotosFile(){
        // Asks any image picker for one image; request code 20 routes the result to the gallery
        // branch of onActivityResult.
        Intent pickIntent = new Intent(Intent.ACTION_PICK);
        pickIntent.setType("image/*");
        startActivityForResult(pickIntent,20);
    }

    /**
     * 应用权限管理
     * */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionGen matches the request code to the method annotated with the same code below:
        // 888 for the camera and 999 for the gallery.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Runs when camera permission is granted for request 888 and opens the camera.
     */
    @PermissionSuccess(requestCode = 888)
    public void doSomething() {
        takeCarmer();
    }

    /**
     * Runs when camera permission is refused; it only shows a toast, and the chooser must be
     * opened again to retry.
     */
    @PermissionFail(requestCode = 888)
    public void doFailSomething() {
        ToastTextUtil.ToastTextShort(this, "您已拒绝相机权限的开启，请移至安全中心开启权限");
    }

    /**
     * Runs when storage read permission is granted for request 999 and opens the gallery.
     */
    @PermissionSuccess(requestCode = 999)
    public void doSomethingFile() {
        takePhotosFile();
    }

    @PermissionFail(requestCode = 999)
    public void doFailSomethingFile() {
        ToastTextUtil.ToastTextShort(this, "您已拒绝相册文件读取权限的开启，请移至安全中心开启权限");
    }

    /**
     * The loading and empty-state callbacks of EnterParkTwoView have no effect on this screen.
     */
    @Override
    public void showLoadingProgressBar(boolean isBack, String loadingMsg) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }

    @Override
    public void showNoView(int showType, String noMessage) {

    }

    @Override
    public void hideNoView() {

    }

    @Override
    public void toNextView() {
        // Opens the third step and finishes this one; onDestroy then saves the model again.
        Intent it = new Intent(EnterParkChangeTwoActivity.this,EnterParkChangeThreeActivity.class);
        startActivity(it);
        finish();
    }

    @Override
    public void ResetView() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the capture path, so that if the system recreates the activity while the camera is
        // open, request 10 can still load the image from zzwj_File.
        super.onSaveInstanceState(outState);
        if (zzwj_File != null) {
            outState.putString("zzwj_File", zzwj_File.getPath());
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The key is absent when no capture or pick had happened, and zzwj_File then keeps its
        // current value.
        String zzwjPath = savedInstanceState.getString("zzwj_File");
        if (zzwjPath != null) {
            zzwj_File = new File(zzwjPath);
        }
    }

    @Override
    protected void onDestroy() {
        // Saving before super.onDestroy keeps the edits whether the screen closes by back, by next
        // or by the system.
        SaveData();//销毁时存储数据
        super.onDestroy();
    }
}
