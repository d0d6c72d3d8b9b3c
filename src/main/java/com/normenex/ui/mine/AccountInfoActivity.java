/*
 * Shows and edits the signed-in user's profile, for account types "p0" and "p1" only, as the view
 * half of a presenter pair. initView checks the account type and asks the presenter for the
 * profile, which comes back through setAccountInfoView; that method binds the data and wires every
 * row. Text rows go through the presenter's ToupdateInfo, which returns to ToupdateInfoView and
 * opens UpdateProfileInfoActivity, whose result is picked up in onStart. Pickers, the
 * self-description dialog and the avatar flow (camera or gallery, then crop, then upload) send
 * changes straight to the presenter and refresh in successUpdateView. The fields title,
 * ed_content, key, obj_key and map are shared scratch state that each handler overwrites before it
 * calls the presenter.
 */
package com.normenex.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.normenex.AccountInfoBinding;
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.model.base.BaseResponse;
import com.normenex.model.common.Location;
import com.normenex.model.mine.AccountProfile;
import com.normenex.model.mine.EducationInfo;
import com.normenex.presenter.mine.AccountInfoPresenter;
import com.normenex.utils.DateFormatUtil;
import com.normenex.utils.IsSomeUtil;
import com.normenex.utils.SDCardUtil;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.AccountInfoView;
import com.normenex.widget.dialog.BottomMenuDialog;
import com.normenex.widget.dialog.CommentDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * Implements AccountInfoView so the presenter can push loading, empty, data and update results
 * back here, and the comment dialog's listener so the self-description text returns through
 * ReportComment.
 */
public class AccountInfoActivity extends BaseActivity<AccountInfoView,AccountInfoPresenter> implements AccountInfoView,
        CommentDialog.OnReportCommentListenter{
    /**
     * Same instance that initPresenter hands to the base class, kept here so handlers can call it
     * directly.
     */
    private AccountInfoPresenter mPresneter;
    private AccountInfoBinding mBinding;
    private BottomMenuDialog mBottomMenuDialog;
    private AccountProfile profile;
    /**
     * avatarFile is where the camera writes its full photo before cropping; cropfile is the saved
     * 250x250 crop that gets uploaded.
     */
    private File cropfile,avatarFile;
    /**
     * Scratch values set by the last tapped row just before it calls ToupdateInfo; they carry no
     * state between taps.
     */
    private String title,ed_content,key,obj_key;
    /**
     * Reused for every direct update and cleared first each time, so each request carries exactly
     * one top-level key such as "birth", "location", "eduInfo" or "resume".
     */
    private Map<String,Object>map;
    private CommentDialog dec_dialog;
    /**
     * Pickers are built once per setAccountInfoView call and preselected from the profile, then
     * shown again on each row tap.
     */
    private DatePicker birth_picker,eduend_picker;
    private OptionPicker degree_picker;
    private AddressPicker address_picker;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_info;
    }

    @Override
    protected AccountInfoPresenter initPresenter() {
        // The presenter receives this activity both as its context and as the view it reports back
        // to.
        mPresneter = new AccountInfoPresenter(this,this);
        return mPresneter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding= (AccountInfoBinding) binding;
    }

    @Override
    protected void initView() {
        // Created before any listener exists, since every picker and dialog callback clears and
        // fills this map.
        map=new HashMap<>();
        //返回
        mBinding.accountInfoMainBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        mBinding.accountInfoMainNoBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        //获取账号类型
        if(!YICApplication.accountInfo.getAccountType().equals("p0")&&!YICApplication.accountInfo.getAccountType().equals("p1")){
            ToastTextUtil.ToastTextShort(this,"账户类型不正确");
            finish();
        }else{
            //获取信息
            mPresneter.getAccountInfo();
            // For "p1" accounts the park badge is on and the real-name row is disabled with its
            // arrow hidden, so the name cannot be edited; "p0" gets the opposite.
            if(YICApplication.accountInfo.getAccountType().equals("p1")){
                mBinding.accountInfoMainParkFlagIv.setImageResource(R.mipmap.account_park_falg_on);
                mBinding.accountInfoMainRealnameCome.setVisibility(View.INVISIBLE);
                mBinding.accountInfoMainRealnameLl.setEnabled(false);
            }else{
                mBinding.accountInfoMainParkFlagIv.setImageResource(R.mipmap.account_park_falg_off);
                mBinding.accountInfoMainRealnameCome.setVisibility(View.VISIBLE);
                mBinding.accountInfoMainRealnameLl.setEnabled(true);
            }
        }
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String msg) {
        // Hides the empty view and the content together, so only the spinner shows while loading;
        // hideLoadingProgressBar removes just the spinner, and the content returns only through
        // hideNoView.
        mBinding.actvityAccountInfoPro.setVisibility(View.VISIBLE);
        mBinding.actvityAccountInfoNoLl.setVisibility(View.GONE);
        mBinding.actvityAccountInfoNo.noRl.setVisibility(View.GONE);
        mBinding.actvityAccountInfoContentLl.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingProgressBar() {
        mBinding.actvityAccountInfoPro.setVisibility(View.GONE);
    }

    @Override
    public void showNoView(int type, String msg) {
        mBinding.actvityAccountInfoContentLl.setVisibility(View.GONE);
        mBinding.actvityAccountInfoNoLl.setVisibility(View.VISIBLE);
        mBinding.actvityAccountInfoNo.noRl.setVisibility(View.VISIBLE);
        // Type 0 shows the "no results" icon; any other type shows the "no network" icon.
        if(type==0){
            ScreenViewWHutil.setTextViewDrawable(this,R.mipmap.app_no_search,mBinding.actvityAccountInfoNo.noTv,2);
        }else{
            ScreenViewWHutil.setTextViewDrawable(this,R.mipmap.app_no_net,mBinding.actvityAccountInfoNo.noTv,2);
        }
        mBinding.actvityAccountInfoNo.noTv.setText(msg);
        // Tapping the message retries the same profile load.
        mBinding.actvityAccountInfoNo.noTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mPresneter.getAccountInfo();
            }
        });
    }

    @Override
    public void hideNoView() {
        mBinding.actvityAccountInfoContentLl.setVisibility(View.VISIBLE);
        mBinding.actvityAccountInfoNoLl.setVisibility(View.GONE);
        mBinding.actvityAccountInfoNo.noRl.setVisibility(View.GONE);
    }

    @Override
    public void ResetView() {

    }

    @Override
    public void setAccountInfoView(AccountProfile accountProfile) {
        // The field must be set before checkInfoFlag, because the is*Flag checks read this field,
        // not the argument.
        profile=accountProfile;
        setBindingView(profile);
        checkInfoFlag();
        //头像
        mBinding.accountInfoMainAvatar.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The menu is rebuilt on every tap; its item handlers use the field to dismiss it.
                mBottomMenuDialog=new BottomMenuDialog.Builder(AccountInfoActivity.this)
                        .addMenu("拍照", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //拍照
                                mBottomMenuDialog.dismiss();
                                // On API 23 and up the camera permission is requested first, and
                                // PermissionGen later calls doSomething or doFailSomething for
                                // code 888; older versions go straight to the camera.
                                if(IsSomeUtil.getAndroidSDKVersion()>=23){
                                    PermissionGen.with(AccountInfoActivity.this).addRequestCode(888)
                                            .permissions(Manifest.permission.CAMERA).request();
                                }else{
                                    takeCarmer();
                                }
                            }
                        })
                        .addMenu("从手机相册选择", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mBottomMenuDialog.dismiss();
                                if(IsSomeUtil.getAndroidSDKVersion()>=23){
                                    // Same pattern for storage reads, with code 999 leading to
                                    // doSomethingFile or doFailSomethingFile.
                                    PermissionGen.with(AccountInfoActivity.this).addRequestCode(999)
                                            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE).request();
                                }else{
                                    takePhotosFile();
                                }
                            }
                        })
                        .create();
                mBottomMenuDialog.show();
            }
        });
        //checkbox控制显示隐藏
        //基础信息
        mBinding.accountInfoMainBase.setChecked(true);
        mBinding.accountInfoMainBaseFlag.setVisibility(View.GONE);
        mBinding.accountInfoMainBaseView.setVisibility(View.VISIBLE);
        mBinding.accountInfoMainBase.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The three checkboxes act as an accordion: checking one unchecks the other two,
                // whose own listeners then collapse their views and show their markers if
                // incomplete.
                if(isChecked){
                    mBinding.accountInfoMainJob.setChecked(false);
                    mBinding.accountInfoMainEdu.setChecked(false);
                    mBinding.accountInfoMainBaseView.setVisibility(View.VISIBLE);
                    mBinding.accountInfoMainBaseFlag.setVisibility(View.GONE);
                }else {
                    mBinding.accountInfoMainBaseView.setVisibility(View.GONE);
                    // The "incomplete" marker shows only while the section is collapsed and
                    // isBaseFlag reports missing data.
                    if(isBaseFlag()){
                        mBinding.accountInfoMainBaseFlag.setVisibility(View.GONE);
                    }else{
                        mBinding.accountInfoMainBaseFlag.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
        //工作信息
        mBinding.accountInfoMainJob.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    mBinding.accountInfoMainBase.setChecked(false);
                    mBinding.accountInfoMainEdu.setChecked(false);
                    mBinding.accountInfoMainJobView.setVisibility(View.VISIBLE);
                    mBinding.accountInfoMainJobFlag.setVisibility(View.GONE);
                }else {
                    mBinding.accountInfoMainJobView.setVisibility(View.GONE);
                    if(isJobFlag()){
                        mBinding.accountInfoMainJobFlag.setVisibility(View.GONE);
                    }else{
                        mBinding.accountInfoMainJobFlag.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
        //学习信息
        mBinding.accountInfoMainEdu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    mBinding.accountInfoMainBase.setChecked(false);
                    mBinding.accountInfoMainJob.setChecked(false);
                    mBinding.accountInfoMainEduView.setVisibility(View.VISIBLE);
                    mBinding.accountInfoMainEduFlag.setVisibility(View.GONE);
                }else {
                    mBinding.accountInfoMainEduView.setVisibility(View.GONE);
                    if(isEduFlag()){
                        mBinding.accountInfoMainEduFlag.setVisibility(View.GONE);
                    }else{
                        mBinding.accountInfoMainEduFlag.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
        //基础信息控件设置
        //昵称
        mBinding.accountInfoMainNicknameLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                title="昵称";
                // The text currently shown is passed to the editor screen as its starting content.
                ed_content=mBinding.accountInfoMainNicknameEd.getText().toString().trim();
                key="nickname";
                mPresneter.ToupdateInfo(title,ed_content,key);
            }
        });
        //姓名
        mBinding.accountInfoMainRealnameLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                title="真实姓名";
                ed_content=mBinding.accountInfoMainRealnameEd.getText().toString().trim();
                key="realname";
                mPresneter.ToupdateInfo(title,ed_content,key);
            }
        });
        //出生年月
        birth_picker=new DatePicker(this);
        // The picker ends at today; Calendar.MONTH is zero-based, so March reads as 2 and becomes
        // 3 here.
        birth_picker.setRangeEnd(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH)+1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // With no stored birth date the picker opens at 1 January 1985.
        if(TextUtils.isEmpty(profile.getBirth())){
            birth_picker.setSelectedItem(1985,1,1);
        }else{
            String date= DateFormatUtil.FormatToString(profile.getBirth());
            // Characters 0-3, 5-6 and 8-9 are read as year, month and day, so the formatted date
            // must use those positions, e.g. "1990-07-15" gives 1990, 7, 15; another layout would
            // make parseInt throw.
            birth_picker.setSelectedItem(Integer.parseInt(date.substring(0,4)),Integer.parseInt(date.substring(5,7)),Integer.parseInt(date.substring(8,10)));
        }
        mBinding.accountInfoMainBirthLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The pick handler is set again on each tap; it joins the parts as "year-month-day
                // 00:00", converts that, and sends only the "birth" key.
                birth_picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        String time=DateFormatUtil.FormatToJsonString(year+"-"+month+"-"+day+" 00:00");
                        key="birth";
                        map.clear();
                        map.put(key,time);
                        mPresneter.updateInfo(map);
                    }
                });
                // The wheel callbacks do nothing; only the final pick matters.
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

        //邮箱
        mBinding.accountInfoMainEmailLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                title="邮箱";
                ed_content=mBinding.accountInfoMainEmailEd.getText().toString().trim();
                key="email";
                mPresneter.ToupdateInfo(title,ed_content,key);
            }
        });
        //地址选项
        ArrayList<Province> data = new ArrayList<>();
        String json = "";
        try {
            // The province and city list is read from the bundled assets each time the profile is
            // bound; a read failure is only logged and leaves json as "".
            json = ConvertUtils.toString(getAssets().open("city.json"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        data.addAll(JSON.parseArray(json, Province.class));
        address_picker=new AddressPicker(this, data);
        // Only province and city wheels are shown, and the county passed to the pick callback is
        // never used.
        address_picker.setHideCounty(true);
        // Preselects only when both province and city names are present, since the picker is given
        // both together.
        if(profile.getLocation()!=null&&!TextUtils.isEmpty(profile.getLocation().getProvince())&&!TextUtils.isEmpty(profile.getLocation().getCity())){
            address_picker.setSelectedItem(profile.getLocation().getProvince(),profile.getLocation().getCity());
        }
        // Unlike the other rows, this one uses a plain View.OnClickListener rather than
        // OnClickEvent.
        mBinding.accountInfoMainAddressLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                address_picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        map.clear();
                        // A new Location holding only province and city area names is sent as the
                        // "location" value.
                        Location location=new Location();
                        location.setProvince(province.getAreaName());
                        location.setCity(city.getAreaName());
                        map.put("location",location);
                        mPresneter.updateInfo(map);
                    }
                });
                address_picker.show();
            }
        });
        //自我评价
        mBinding.accountInfoMainDecLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The dialog is created once and reused; because this activity is its listener,
                // "保存" ends in ReportComment.
                if(dec_dialog==null){
                    dec_dialog=new CommentDialog(AccountInfoActivity.this, R.style.CommentDialog);
                    dec_dialog.setOnReportCommentListenter(AccountInfoActivity.this);
                }
                // Shows the stored self-description for editing, or a hint when there is none.
                if (!TextUtils.isEmpty(profile.getResume())) {
                    dec_dialog.setContentTv(profile.getResume());
                } else {
                    dec_dialog.setContentHintTv("写点什，介绍一下自己");
                }
                dec_dialog.setReportTv("保存");
                dec_dialog.showDialog();
            }
        });
        //工作信息控件设置
        //是否是园区用户的状态变化
        if(YICApplication.accountInfo.getAccountType().equals("p1")){
            mBinding.companyComeIv.setVisibility(View.INVISIBLE);
        }else {
            mBinding.companyComeIv.setVisibility(View.VISIBLE);
            //公司
            mBinding.accountInfoMainCompanyLl.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    title = "公司";
                    ed_content = mBinding.accountInfoMainCompanyEd.getText().toString().trim();
                    // Nested fields pass key for the object ("jobInfo") and obj_key for the field
                    // inside it ("company").
                    key = "jobInfo";
                    obj_key = "company";
                    mPresneter.ToupdateInfo(title, ed_content, key, obj_key);
                }
            });
        }
        //部门
        mBinding.accountInfoMainDepartmentLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                title="部门";
                ed_content=mBinding.accountInfoMainDepartmentEd.getText().toString().trim();
                key="jobInfo";
                obj_key="department";
                mPresneter.ToupdateInfo(title,ed_content,key,obj_key);
            }
        });
        //职位
        mBinding.accountInfoMainTitleLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                title="职位";
                ed_content=mBinding.accountInfoMainTitleEd.getText().toString().trim();
                key="jobInfo";
                obj_key="position";
                mPresneter.ToupdateInfo(title,ed_content,key,obj_key);
            }
        });
        //学习信息控件设置
        //学位
        final String[] degree_option = {"博士及以上学历", "硕士", "本科", "专科","高中及同等学历","初中及以下学历"};
        degree_picker= new OptionPicker(this, degree_option);
        degree_picker.setCycleDisable(true);
        degree_picker.setLineVisible(false);
        degree_picker.setShadowVisible(false);
        // Preselects the stored degree only if it exactly matches one of the six labels; a stored
        // value that matches none leaves the picker's own default, and no stored degree selects
        // the first label.
        if(profile.getEduInfo()!=null&&!TextUtils.isEmpty(profile.getEduInfo().getDegree())){
            for(int i=0;i<degree_option.length;i++){
                if(degree_option[i].equals(profile.getEduInfo().getDegree())){
                    degree_picker.setSelectedItem(degree_option[i]);
                }
            }
        }else{
            degree_picker.setSelectedItem(degree_option[0]);
        }
        mBinding.accountInfoMainDegreeLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                degree_picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        // Builds a whole eduInfo object: the other three fields are copied from
                        // the profile held in YICApplication.accountInfo, not from the local
                        // profile, and only the degree is replaced.
                        key="eduInfo";
                        EducationInfo educationInfo =new EducationInfo();
                        if(YICApplication.accountInfo.getProfile().getEduInfo()!=null){
                            educationInfo.setGraduateTime(YICApplication.accountInfo.getProfile().getEduInfo().getGraduateTime());
                            educationInfo.setMajor(YICApplication.accountInfo.getProfile().getEduInfo().getMajor());
                            educationInfo.setSchool(YICApplication.accountInfo.getProfile().getEduInfo().getSchool());
                        }
                        //学位
                        educationInfo.setDegree(item);
                        map.clear();
                        map.put(key,educationInfo);
                        mPresneter.updateInfo(map);
                    }
                });
                degree_picker.show();
            }
        });
        //毕业院校
        mBinding.accountInfoMainSchoolLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                title="毕业学校";
                ed_content=mBinding.accountInfoMainSchoolEd.getText().toString().trim();
                key="eduInfo";
                obj_key="school";
                mPresneter.ToupdateInfo(title,ed_content,key,obj_key);
            }
        });
        //专业名称
        mBinding.accountInfoMainProfessionalLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                title="专业名称";
                ed_content=mBinding.accountInfoMainProfessionalEd.getText().toString().trim();
                key="eduInfo";
                obj_key="major";
                mPresneter.ToupdateInfo(title,ed_content,key,obj_key);
            }
        });
        //毕业时间
        eduend_picker=new DatePicker(this);
        // Same today-bounded range as the birth picker, with the month shifted from zero-based to
        // one-based.
        eduend_picker.setRangeEnd(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH)+1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        if(profile.getEduInfo()!=null&&!TextUtils.isEmpty(profile.getEduInfo().getGraduateTime())){
            String date= DateFormatUtil.FormatToString(profile.getEduInfo().getGraduateTime());
            eduend_picker.setSelectedItem(Integer.parseInt(date.substring(0,4)),Integer.parseInt(date.substring(5,7)),Integer.parseInt(date.substring(8,10)));
        }else{
            // With no stored graduation time the picker also defaults to 1 January 1985.
            eduend_picker.setSelectedItem(1985,1,1);
        }
        mBinding.accountInfoMainEndLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                eduend_picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // Same date text as birth; the other three education fields are copied
                        // from the shared profile so only graduateTime changes in the sent object.
                        String time=DateFormatUtil.FormatToJsonString(year+"-"+month+"-"+day+" 00:00");
                        key="eduInfo";
                        EducationInfo educationInfo =new EducationInfo();
                        if(YICApplication.accountInfo.getProfile().getEduInfo()!=null){
                            educationInfo.setDegree(YICApplication.accountInfo.getProfile().getEduInfo().getDegree());
                            educationInfo.setMajor(YICApplication.accountInfo.getProfile().getEduInfo().getMajor());
                            educationInfo.setSchool(YICApplication.accountInfo.getProfile().getEduInfo().getSchool());
                        }
                        //毕业时间
                        educationInfo.setGraduateTime(time);
                        map.clear();
                        map.put(key,educationInfo);
                        mPresneter.updateInfo(map);
                    }
                });
                eduend_picker.setOnWheelListener(new DatePicker.OnWheelListener() {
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
                eduend_picker.show();
            }
        });
    }
    //赋值
    private void setBindingView(AccountProfile profile){
        // Sub-objects are bound only when present, so a null location, job or education object
        // leaves whatever those variables held before.
        mBinding.setAccountinfos(profile);
        if(profile.getLocation()!=null){
            mBinding.setAccountinfoslocation(profile.getLocation());
        }
        if(profile.getJobInfo()!=null){
            mBinding.setAccountinfosworkinfo(profile.getJobInfo());
        }
        if(profile.getEduInfo()!=null){
            mBinding.setAccountinfoseduinfo(profile.getEduInfo());
        }
    }
    /**
     * Each section shows its "incomplete" marker when its is*Flag check fails, e.g. a missing
     * email shows the base marker.
     */
    private void checkInfoFlag(){
        //是否展示出提示
        if(isBaseFlag()){
            mBinding.accountInfoMainBaseFlag.setVisibility(View.GONE);
        }else{
            mBinding.accountInfoMainBaseFlag.setVisibility(View.VISIBLE);
        }
        if(isJobFlag()){
            mBinding.accountInfoMainJobFlag.setVisibility(View.GONE);
        }else{
            mBinding.accountInfoMainJobFlag.setVisibility(View.VISIBLE);
        }
        if(isEduFlag()){
            mBinding.accountInfoMainEduFlag.setVisibility(View.GONE);
        }else{
            mBinding.accountInfoMainEduFlag.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void updateAvatarView(String url) {
        // Shows the new avatar image from the URL returned after upload.
        BaseResponse.loadAvatar(mBinding.accountInfoMainAvatar,url);
    }

    @Override
    public void ToupdateInfoView(String title, String content, String key) {
        // Top-level fields send title, current text and key to the editor screen, which reports
        // success through its static successFlag read in onStart.
        Intent it=new Intent(this,UpdateProfileInfoActivity.class);
        it.putExtra("title",title);
        it.putExtra("content",content);
        it.putExtra("key",key);
        startActivity(it);
    }
    @Override
    public void ToupdateInfoView(String title, String content, String key,String obj_key) {
        // Nested fields add obj_key so the editor knows which field inside key's object to change.
        Intent it=new Intent(this,UpdateProfileInfoActivity.class);
        it.putExtra("title",title);
        it.putExtra("content",content);
        it.putExtra("key",key);
        it.putExtra("obj_key",obj_key);
        startActivity(it);
    }

    @Override
    public void successUpdateView(AccountProfile accountProfile) {
        // Rebinds from the returned profile only for "p0" or "p1", closes the self-description
        // dialog if it is open, and toasts success in every case.
        if(YICApplication.accountInfo.getAccountType().equals("p0")||YICApplication.accountInfo.getAccountType().equals("p1")){
            profile=accountProfile;
            setBindingView(profile);
        }
        if(dec_dialog!=null&&dec_dialog.isShowing()){
            dec_dialog.dismiss();
        }
        ToastTextUtil.ToastTextShort(this,"修改成功");
    }

    @Override
    public void ReportComment(String content) {
        // Sends only the "resume" key with the dialog text trimmed of surrounding spaces.
        map.clear();
        map.put("resume",content.toString().trim());
        mPresneter.updateInfo(map);
    }
    public boolean isBaseFlag(){
        // Base info counts as complete only when nickname, real name, birth, email, location
        // province and city, and resume are all non-empty.
        return profile !=null&&!TextUtils.isEmpty(profile.getNickname())&&
                !TextUtils.isEmpty(profile.getRealname())&&!TextUtils.isEmpty(profile.getBirth())&&
                !TextUtils.isEmpty(profile.getEmail())&&profile.getLocation()!=null&&
                !TextUtils.isEmpty(profile.getLocation().getProvince())&&!TextUtils.isEmpty(profile.getLocation().getCity())&&
                !TextUtils.isEmpty(profile.getResume());
    }
    public boolean isJobFlag(){
        // The company may come from either the top-level profile or jobInfo: a profile with
        // company "X" and an empty jobInfo company still passes, provided department and position
        // are set.
        return profile !=null&&profile.getJobInfo()!=null&&
                (!TextUtils.isEmpty(profile.getCompany())||!TextUtils.isEmpty(profile.getJobInfo().getCompany()))&&
                !TextUtils.isEmpty(profile.getJobInfo().getDepartment())&&!TextUtils.isEmpty(profile.getJobInfo().getPosition());
    }
    public boolean isEduFlag(){
        // Education counts as complete only when degree, school, major and graduation time are all
        // non-empty.
        return profile !=null&&profile.getEduInfo()!=null&&
                profile.getEduInfo()!=null&&
                !TextUtils.isEmpty(profile.getEduInfo().getDegree())&&!TextUtils.isEmpty(profile.getEduInfo().getSchool())&&
                !TextUtils.isEmpty(profile.getEduInfo().getMajor())&&!TextUtils.isEmpty(profile.getEduInfo().getGraduateTime());
    }
    /****************拍照取图片*******************/
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to PermissionGen, which calls the method annotated with the matching
        // request code and outcome.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Camera permission granted for code 888, so the capture starts.
     */
    @PermissionSuccess(requestCode = 888)
    public void doSomething(){
        takeCarmer();
    }
    /**
     * Camera permission denied; only a toast pointing to the system settings is shown.
     */
    @PermissionFail(requestCode = 888)
    public void doFailSomething(){
        ToastTextUtil.ToastTextShort(this,"您已拒绝相机权限的开启，请移至安全中心开启权限");
    }
    /**
     * Storage permission granted for code 999, so the gallery picker opens.
     */
    @PermissionSuccess(requestCode = 999)
    public void doSomethingFile(){
        takePhotosFile();
    }
    /**
     * Storage permission denied; only a toast is shown.
     */
    @PermissionFail(requestCode = 999)
    public void doFailSomethingFile(){
        ToastTextUtil.ToastTextShort(this,"您已拒绝相册文件读取权限的开启，请移至安全中心开启权限");
    }
    public void takeCarmer(){
        Intent takeIntent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With storage present the directory is created if needed and the camera writes to
        // avatarFile; without storage no output path is given, and onActivityResult then shows a
        // "no storage card" toast.
        if(IsSomeUtil.isHasSdcard()){
            //新建目录
            File f=new File(Environment.getExternalStorageDirectory()+ File.separator+ YICApplication.IMAGE_FILE_PATH);
            if(!f.exists()){
                f.mkdirs();
            }
            avatarFile=new File(Environment.getExternalStorageDirectory()+ File.separator+YICApplication.IMAGE_FILE_PATH,YICApplication.IMAGE_FILE_NAME);
            //传递路径
            Uri imageUri= Uri.fromFile(avatarFile);
            takeIntent.putExtra(MediaStore.EXTRA_OUTPUT,imageUri);
        }
        // Code 10 routes the result to the cropping step in onActivityResult.
        startActivityForResult(takeIntent,10);
    }
    public void takePhotosFile(){
        Intent pickIntent=new Intent(Intent.ACTION_PICK);
        pickIntent.setType("image/*");
        // Any image type may be picked; code 20 routes the chosen URI to crop.
        startActivityForResult(pickIntent,20);
    }
    private void crop(Uri uri) {
        // Requests a square 1:1 crop scaled to 250x250 JPEG, with the cropped bitmap returned
        // inline under "data" because return-data is true.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);// 裁剪框比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 250);// 输出图片大小
        intent.putExtra("outputY", 250);
        intent.putExtra("outputFormat", "JPEG");// 图片格式
        intent.putExtra("noFaceDetection", true);// 取消人脸识别
        intent.putExtra("return-data", true);
        // Code 333 routes the bitmap to saving and upload.
        startActivityForResult(intent, 333);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Steps run 10 or 20, then crop, then 333: camera results crop the file at avatarFile,
        // gallery results crop the returned URI, and the crop result is saved and uploaded.
        if(requestCode==10){
            if(resultCode!=RESULT_CANCELED){
                if(IsSomeUtil.isHasSdcard()){
                    crop(Uri.fromFile(avatarFile));
                }else{
                    Toast.makeText(this,"未找到存储卡，无法存储照片！",Toast.LENGTH_LONG).show();
                }
            }
        }else if(requestCode==20){
            // A gallery result needs a non-null Intent, since the picked image URI is read from
            // it.
            if(resultCode!=RESULT_CANCELED&&data!=null){
                Uri uri=data.getData();
                crop(uri);
            }
        }else if(requestCode==333){
            if(resultCode!=RESULT_CANCELED){
                try {
                    // The full camera photo is deleted once the crop is back; avatarFile is null
                    // if the camera was never used in this activity.
                    if(avatarFile!=null){
                        avatarFile.delete();
                    }
                    // Any failure reading the bitmap, saving it or starting the upload lands in
                    // the catch and asks the user to retry.
                    Bitmap bitmap = data.getParcelableExtra("data");
                    cropfile= SDCardUtil.saveImage(this, bitmap, YICApplication.IMAGE_FILE_NAME);//保存修剪的图像
                    mPresneter.updateAvatar(cropfile);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastTextUtil.ToastTextLong(this,"图片保存失败,请重新上传");
                }
            }else{
                // Cancelling the crop only shows a "cancelled" toast; nothing is uploaded.
                ToastTextUtil.ToastTextLong(this,"取消上传");
            }
        }
        // Called after the request codes are handled.
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    protected void onStart() {
        super.onStart();
        // When returning from the editor after a successful save, the profile is reloaded from
        // YICApplication.accountInfo and rebound; the flag is reset only for "p0" or "p1"
        // accounts, so the next onStart does not rebind again.
        if(UpdateProfileInfoActivity.successFlag){
            if(YICApplication.accountInfo.getAccountType().equals("p0")||YICApplication.accountInfo.getAccountType().equals("p1")){
                profile=YICApplication.accountInfo.getProfile();
                UpdateProfileInfoActivity.successFlag=false;
                setBindingView(profile);
            }
        }
    }
}
