/*
 * Runs the third registration step, which collects household origin, current residence, identity
 * document and document photos. One EnterParkModel per account is loaded from storage in initView.
 * The pickers, text fields and photo results then edit it in place, and SaveData writes it back
 * from the previous, next and save buttons and from onDestroy. Three check boxes act as mutually
 * exclusive resident types; checking one rewires the region field, the card-type field and the
 * photo slots, and clears model fields that belong to another type. The file_type field carries a
 * photo-slot tap through showBottomDialog to the camera or gallery and then to onActivityResult,
 * which stores the picture path in the matching model field.
 */
package com.normenex.ui.mine.enterpark;

import android.Manifest;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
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
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.databinding.ActivityEnterparkThreeBinding;
import com.normenex.model.mine.enterpark.EnterParkModel;
import com.normenex.presenter.mine.enterpark.EnterParkThreePresenter;
import com.normenex.utils.FileUtil;
import com.normenex.utils.IsSomeUtil;
import com.normenex.utils.SDCardUtil;
import com.normenex.utils.SharedPreferencesUtils;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.enterpark.EnterParkThreeView;
import com.normenex.widget.dialog.BottomMenuDialog;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

//完善用户信息（入住登记）--第三步
public class EnterParkThreeActivity extends BaseActivity<EnterParkThreeView, EnterParkThreePresenter> implements EnterParkThreeView {
    /**
     * Set by initBinding from the binding passed in by BaseActivity; every widget on this screen
     * is reached through it.
     */
    private ActivityEnterparkThreeBinding mBinding;
    /**
     * The same instance is returned to BaseActivity; the next button calls toNext on it once
     * validation passes.
     */
    private EnterParkThreePresenter mPresenter;
    /**
     * Draft shared by every listener: loaded per account in initView, changed directly by the
     * pickers and photo results, and written to storage by SaveData.
     */
    private EnterParkModel enterParkModel;
    private BottomMenuDialog mBottomMenuDialog;//底部动画框
    /**
     * Set by the photo-slot click handlers just before showBottomDialog. It is then read by
     * takeCarmer to name the file and by onActivityResult to choose the slot and model field.
     */
    private String file_type;//图片类型（空：未选中，1：身份证正面，-1：身份证反面，2：港澳通行证，3：台湾通行证，4：护照）
    //地址
    private AddressPicker address_picker;
    private AddressPicker xjzd_picker;
    //关澳台居民
    private String[] gat_option;
    private OptionPicker gat_picker;
    /**
     * Index 0 is compared in the photo-slot handler to select file_type "2"; any other text gives
     * "3".
     */
    private String[] zjlx_option;
    private OptionPicker zjlx_picker;
    private OptionPicker wgrs_picker;
    /**
     * Holds the file the camera writes to, or the file resolved from a gallery pick.
     * onSaveInstanceState keeps it so a camera result can still find it after the activity is
     * recreated.
     */
    private File zjlx_File;//证件照

    /**
     * Base names for captured photos; takeCarmer appends the current millisecond time after the
     * extension, so each shot goes to a new file.
     */
    private String sfz_one = "ENTERPARK_SFZ_ONE.jpg";//身份证正面
    private String sfz_two = "ENTERPARK_SFZ_TWO.jpg";//身份证反面
    private String hxz_img = "ENTERPARK_HXZ.jpg";//回乡证
    private String tbz_img = "ENTERPARK_TBZ.jpg";//台湾证
    private String hz_img = "ENTERPARK_HZ.jpg";//护照

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterpark_three;
    }

    @Override
    protected EnterParkThreePresenter initPresenter() {
        mPresenter = new EnterParkThreePresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        mBinding = (ActivityEnterparkThreeBinding) viewDataBinding;
    }

    @Override
    protected void initView() {
        // Stores "2" under the current account's id each time this step opens.
        SharedPreferencesUtils.setParam(this, YICApplication.accountInfo.getId(),"2");
        file_type = "";
        // The draft is keyed by the account id. With nothing stored, a fresh model starts with a
        // null residence_type, which the domestic listener later fills with defaults.
        if (SDCardUtil.readObjectToDataPath(this, YICApplication.accountInfo.getId())!=null) {//sd卡存储中读取数据
            enterParkModel = (EnterParkModel) SDCardUtil.readObjectToDataPath(this, YICApplication.accountInfo.getId());
        } else {
            enterParkModel = new EnterParkModel();
        }
        mBinding.enterParkThreeTitleBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        mBinding.enterParkThreeHjaddDel.setVisibility(View.GONE);
        mBinding.enterParkThreeXxdzDel.setVisibility(View.GONE);
        mBinding.enterParkThreeZjhmDel.setVisibility(View.GONE);
        //户籍所在地区
        ArrayList<Province> data = new ArrayList<>();
        // Province data comes from the bundled city.json asset and is parsed with fastjson; the
        // same list feeds both address pickers.
        String json = "";
        try {
            json = ConvertUtils.toString(getAssets().open("city.json"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        data.addAll(JSON.parseArray(json, Province.class));
        address_picker = new AddressPicker(this, data);
        // Hiding the county column makes the picker stop at city level, so only province and city
        // matter to the listener.
        address_picker.setHideCounty(true);

        //国内居民
        mBinding.enterParkThreeGnjm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mBinding.enterParkThreeHjdq.setText("");
                    mBinding.enterParkThreeHjdq.setHint("请选择地区");
                    mBinding.enterParkThreeHjaddLl.setVisibility(View.VISIBLE);
                    mBinding.enterParkThreeHjadd.setText("");
                    mBinding.enterParkThreeGatjm.setChecked(false);
                    mBinding.enterParkThreeWjrs.setChecked(false);
                    // One region field serves all three types, so its click listener is replaced
                    // here; the other two branches replace it in the same way.
                    mBinding.enterParkThreeHjdq.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            // The listener is set again on every tap because this picker instance
                            // lives for the whole screen.
                            address_picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                                @Override
                                public void onAddressPicked(Province province, City city, County county) {
                                    // Province and city are joined with a middle dot unless the
                                    // picker returns the same name for both. For example, A and B
                                    // show as "A·B", while A and A show just "A". Both names are
                                    // stored in the model either way.
                                    if (!province.getAreaName().equals(city.getAreaName())) {
                                        mBinding.enterParkThreeHjdq.setText(province.getAreaName() + "·" + city.getAreaName());
                                    } else {
                                        mBinding.enterParkThreeHjdq.setText(province.getAreaName());
                                    }
                                    enterParkModel.setResidence_province(province.getAreaName());
                                    enterParkModel.setResidence_city(city.getAreaName());
                                }
                            });
                            address_picker.show();
                        }
                    });
                    // Domestic residents use only the ID card, so the type text is fixed and its
                    // click listener removed.
                    mBinding.enterParkThreeZjlx.setText("身份证");
                    mBinding.enterParkThreeZjlx.setOnClickListener(null);
                    mBinding.enterParkThreeZjhm.setText("");
                    mBinding.enterParkThreeTpTv1.setText("身份证正面");
                    // The second slot is shown only for this type, because the ID card needs both
                    // a front and a back photo.
                    mBinding.enterParkThreeImgTwoLl.setVisibility(View.VISIBLE);
                    mBinding.enterParkThreeImgOne.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            // "1" and "-1" tell takeCarmer and onActivityResult to fill the front
                            // and back slots.
                            file_type = "1";
                            showBottomDialog();
                        }
                    });
                    mBinding.enterParkThreeImgTwo.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            file_type = "-1";
                            showBottomDialog();
                        }
                    });
                    // The thumbnails are cleared and the placeholder icons shown to match the
                    // photo fields reset below; setDataView refills them afterward when it
                    // restores saved data.
                    mBinding.enterParkThreeImgOne.setImageBitmap(null);
                    mBinding.enterParkThreeOneIv.setVisibility(View.VISIBLE);
                    mBinding.enterParkThreeImgTwo.setImageBitmap(null);
                    mBinding.enterParkThreeImgTwoIv.setVisibility(View.VISIBLE);
                    // A null type occurs for a fresh draft and is set to domestic defaults here.
                    // The next block runs only for a non-empty type that differs, so a draft
                    // already marked domestic keeps its data.
                    if(enterParkModel.getResidence_type()==null){//未设置户籍类型
                        enterParkModel.setResidence_type("国内居民");
                        enterParkModel.setResidence_province("");//所在省份
                        enterParkModel.setResidence_city("");//所在城市
                        enterParkModel.setResidence_country("");//所在国家
                        enterParkModel.setResidence_zone("");//所在地区
                        enterParkModel.setResidence_address("");//户籍地址
                        enterParkModel.setResidence_cardType("身份证");//证件类型
                        enterParkModel.setResidence_cardNum("");//证件号码
                        enterParkModel.setResidence_picCardA("");//证件类照正面
                        enterParkModel.setResidence_picCardB("");//证件类照反面
                        enterParkModel.setResidence_picCard("");//证件类照片
                    }
                    // Switching from another type drops that type's fields, including all photo
                    // paths, and sets the card type back to ID card.
                    if (!TextUtils.isEmpty(enterParkModel.getResidence_type()) && !enterParkModel.getResidence_type().equals("国内居民")) {//不是国内居民情况
                        enterParkModel.setResidence_type("国内居民");
                        enterParkModel.setResidence_province("");//所在省份
                        enterParkModel.setResidence_city("");//所在城市
                        enterParkModel.setResidence_country("");//所在国家
                        enterParkModel.setResidence_zone("");//所在地区
                        enterParkModel.setResidence_address("");//户籍地址
                        enterParkModel.setResidence_cardType("身份证");//证件类型
                        enterParkModel.setResidence_cardNum("");//证件号码
                        enterParkModel.setResidence_picCardA("");//证件类照正面
                        enterParkModel.setResidence_picCardB("");//证件类照反面
                        enterParkModel.setResidence_picCard("");//证件类照片
                    }
                }
            }
        });
        //关澳台居民
        gat_option = new String[]{"香港", "澳门", "台湾"};
        gat_picker = new OptionPicker(this, gat_option);
        // The list does not cycle, has no divider lines or shadow, and starts at the first region.
        gat_picker.setCycleDisable(true);
        gat_picker.setLineVisible(false);
        gat_picker.setShadowVisible(false);
        gat_picker.setSelectedItem(gat_option[0]);
        zjlx_option = new String[]{"港澳居民来往内地通行证", "台湾居民来往大陆通行证"};
        zjlx_picker = new OptionPicker(this, zjlx_option);
        zjlx_picker.setCycleDisable(true);
        zjlx_picker.setLineVisible(false);
        zjlx_picker.setShadowVisible(false);
        zjlx_picker.setSelectedItem(zjlx_option[0]);
        // Follows the same pattern as the domestic box for Hong Kong, Macau and Taiwan residents.
        // It unchecks the other two boxes, rewires the region and card-type fields, and keeps a
        // single photo slot.
        mBinding.enterParkThreeGatjm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mBinding.enterParkThreeHjdq.setText("");
                    mBinding.enterParkThreeHjdq.setHint("请选择地区");
                    // The household address row is hidden for this type; the next button requires
                    // it only for ID cards.
                    mBinding.enterParkThreeHjaddLl.setVisibility(View.GONE);
                    mBinding.enterParkThreeHjadd.setText("");
                    mBinding.enterParkThreeGnjm.setChecked(false);
                    mBinding.enterParkThreeWjrs.setChecked(false);
                    mBinding.enterParkThreeHjdq.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            gat_picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                                @Override
                                public void onOptionPicked(int index, String item) {
                                    // The chosen region goes to residence_zone, which setDataView
                                    // shows for this type.
                                    mBinding.enterParkThreeHjdq.setText(item);
                                    enterParkModel.setResidence_zone(item);
                                }
                            });
                            gat_picker.show();
                        }
                    });
                    // Card type starts blank so the user must choose a pass from zjlx_picker; the
                    // photo slot will not open until a type is chosen.
                    mBinding.enterParkThreeZjlx.setText("");
                    mBinding.enterParkThreeZjlx.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            zjlx_picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                                @Override
                                public void onOptionPicked(int index, String item) {
                                    mBinding.enterParkThreeZjlx.setText(item);
                                    // Stored at once; SaveData later writes the same text from the
                                    // view.
                                    enterParkModel.setResidence_cardType(item);
                                }
                            });
                            zjlx_picker.show();
                        }
                    });
                    mBinding.enterParkThreeZjhm.setText("");
                    mBinding.enterParkThreeTpTv1.setText("证件图片");
                    mBinding.enterParkThreeImgTwoLl.setVisibility(View.GONE);
                    mBinding.enterParkThreeImgOne.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            // The card type is read from the text field at tap time. The first
                            // option selects "2" and anything else selects "3", so with the two
                            // options defined, the Taiwan pass gives "3".
                            String zjlx_tv = mBinding.enterParkThreeZjlx.getText().toString();
                            if(!TextUtils.isEmpty(zjlx_tv)){
                                if (zjlx_tv.equals(zjlx_option[0])) {
                                    file_type = "2";
                                } else {
                                    file_type = "3";
                                }
                                showBottomDialog();
                            }else{
                                ToastTextUtil.ToastTextShort(EnterParkThreeActivity.this,"请先选择证件类型");
                            }
                        }
                    });
                    mBinding.enterParkThreeImgOne.setImageBitmap(null);
                    mBinding.enterParkThreeOneIv.setVisibility(View.VISIBLE);
                    mBinding.enterParkThreeImgTwo.setImageBitmap(null);
                    mBinding.enterParkThreeImgTwoIv.setVisibility(View.VISIBLE);
                    // Unlike the domestic branch, a null type is left as it is here; only a
                    // different non-empty type triggers the reset.
                    if (!TextUtils.isEmpty(enterParkModel.getResidence_type()) && !enterParkModel.getResidence_type().equals("港澳台居民")) {//不是港澳台居民情况
                        enterParkModel.setResidence_type("港澳台居民");
                        enterParkModel.setResidence_province("");//所在省份
                        enterParkModel.setResidence_city("");//所在城市
                        enterParkModel.setResidence_country("");//所在国家
                        enterParkModel.setResidence_zone("");//所在地区
                        enterParkModel.setResidence_address("");//户籍地址
                        enterParkModel.setResidence_cardType("");//证件类型
                        enterParkModel.setResidence_cardNum("");//证件号码
                        enterParkModel.setResidence_picCardA("");//证件类照正面
                        enterParkModel.setResidence_picCardB("");//证件类照反面
                        enterParkModel.setResidence_picCard("");//证件类照片
                    }
                }
            }
        });
        //外籍人士
        wgrs_picker = new OptionPicker(this, OptionPicker.countrys);
        wgrs_picker.setCycleDisable(true);
        wgrs_picker.setLineVisible(false);
        wgrs_picker.setShadowVisible(false);
        wgrs_picker.setSelectedItem(OptionPicker.countrys[0]);
        // Foreign residents pick a country instead of a region, and the hint changes to match.
        mBinding.enterParkThreeWjrs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mBinding.enterParkThreeHjdq.setText("");
                    mBinding.enterParkThreeHjdq.setHint("请选择国家");
                    mBinding.enterParkThreeHjaddLl.setVisibility(View.GONE);
                    mBinding.enterParkThreeHjadd.setText("");
                    mBinding.enterParkThreeGatjm.setChecked(false);
                    mBinding.enterParkThreeGnjm.setChecked(false);
                    mBinding.enterParkThreeHjdq.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            wgrs_picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                                @Override
                                public void onOptionPicked(int index, String item) {
                                    mBinding.enterParkThreeHjdq.setText(item);
                                    // residence_country is what setDataView shows in the region
                                    // field for this type.
                                    enterParkModel.setResidence_country(item);
                                }
                            });
                            wgrs_picker.show();
                        }
                    });
                    // Foreign residents always use a passport, so the card type is fixed and
                    // cannot be clicked.
                    mBinding.enterParkThreeZjlx.setText("护照");
                    mBinding.enterParkThreeZjlx.setOnClickListener(null);
                    mBinding.enterParkThreeZjhm.setText("");
                    mBinding.enterParkThreeTpTv1.setText("证件图片");
                    mBinding.enterParkThreeImgTwoLl.setVisibility(View.GONE);
                    mBinding.enterParkThreeImgOne.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            // "4" routes the passport photo into residence_picCard.
                            file_type = "4";
                            showBottomDialog();
                        }
                    });
                    mBinding.enterParkThreeImgOne.setImageBitmap(null);
                    mBinding.enterParkThreeOneIv.setVisibility(View.VISIBLE);
                    mBinding.enterParkThreeImgTwo.setImageBitmap(null);
                    mBinding.enterParkThreeImgTwoIv.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(enterParkModel.getResidence_type()) && !enterParkModel.getResidence_type().equals("外籍人士")) {//不是外籍人士情况
                        enterParkModel.setResidence_type("外籍人士");
                        enterParkModel.setResidence_province("");//所在省份
                        enterParkModel.setResidence_city("");//所在城市
                        enterParkModel.setResidence_country("");//所在国家
                        enterParkModel.setResidence_zone("");//所在地区
                        enterParkModel.setResidence_address("");//户籍地址
                        enterParkModel.setResidence_cardType("护照");//证件类型
                        enterParkModel.setResidence_cardNum("");//证件号码
                        enterParkModel.setResidence_picCardA("");//证件类照正面
                        enterParkModel.setResidence_picCardB("");//证件类照反面
                        enterParkModel.setResidence_picCard("");//证件类照片
                    }
                }
            }
        });
        //现居住地
        xjzd_picker = new AddressPicker(this, data);
        xjzd_picker.setHideCounty(true);
        mBinding.enterParkThreeXjzd.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                xjzd_picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        if (!province.getAreaName().equals(city.getAreaName())) {
                            mBinding.enterParkThreeXjzd.setText(province.getAreaName() + "·" + city.getAreaName());
                        } else {
                            mBinding.enterParkThreeXjzd.setText(province.getAreaName());
                        }
                        // Kept in live_province and live_city, apart from the household region
                        // fields.
                        enterParkModel.setResidence_live_province(province.getAreaName());
                        enterParkModel.setResidence_live_city(city.getAreaName());
                    }
                });
                xjzd_picker.show();
            }
        });
        // Saves first so edits are kept, then opens step two as a new activity and closes this
        // one.
        mBinding.enterParkThreeSyb.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                SaveData();
                Intent it = new Intent(EnterParkThreeActivity.this, EnterParkTwoActivity.class);
                startActivity(it);
                finish();
            }
        });
        mBinding.enterParkThreeNext.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Saving before validation keeps the typed values even when a check fails and the
                // user stays on the page.
                SaveData();
                String hjdq = mBinding.enterParkThreeHjdq.getText().toString().trim();
                String hjdz = mBinding.enterParkThreeHjadd.getText().toString().trim();
                String xjzd = mBinding.enterParkThreeXjzd.getText().toString().trim();
                String xxdz = mBinding.enterParkThreeXxdz.getText().toString().trim();
                String zjlx = mBinding.enterParkThreeZjlx.getText().toString().trim();
                String zjhm = mBinding.enterParkThreeZjhm.getText().toString().trim();
                // Photo paths come from the model, not the views, because onActivityResult stores
                // them there directly.
                String sfzone=enterParkModel.getResidence_picCardA();
                String sfztwo=enterParkModel.getResidence_picCardB();
                String zjzp=enterParkModel.getResidence_picCard();
                // Region, current residence, detailed address, card type and card number are
                // required for every type.
                if (!TextUtils.isEmpty(hjdq) && !TextUtils.isEmpty(xjzd) && !TextUtils.isEmpty(xxdz) && !TextUtils.isEmpty(zjlx) && !TextUtils.isEmpty(zjhm)) {
                    // Only the domestic type sets the card type to ID card. This branch also needs
                    // the household address, a number accepted by IDCardValidate and both photo
                    // paths.
                    if (zjlx.equals("身份证")) {//身份证
                        if (!TextUtils.isEmpty(hjdz)) {
                            try {
                                if(IsSomeUtil.IDCardValidate(zjhm)){
                                    if (!TextUtils.isEmpty(sfzone) && !TextUtils.isEmpty(sfztwo)) {
                                        // Valid data is handed to the presenter; moving on happens
                                        // through the toNextView callback.
                                        mPresenter.toNext();
                                    } else {
                                        ToastTextUtil.ToastTextShort(EnterParkThreeActivity.this, "请完善户籍信息");
                                    }
                                }else{
                                    ToastTextUtil.ToastTextShort(EnterParkThreeActivity.this, "请填写有效的身份证号码");
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                                ToastTextUtil.ToastTextShort(EnterParkThreeActivity.this, "请填写有效的身份证号码");
                            }
                        } else {
                            ToastTextUtil.ToastTextShort(EnterParkThreeActivity.this, "请完善户籍信息");
                        }
                    } else {
                        // Pass and passport holders need one photo, stored in residence_picCard.
                        if (!TextUtils.isEmpty(zjzp)) {//港澳台或外籍
                            mPresenter.toNext();
                        } else {
                            ToastTextUtil.ToastTextShort(EnterParkThreeActivity.this, "请完善户籍信息");
                        }
                    }
                } else {
                    ToastTextUtil.ToastTextShort(EnterParkThreeActivity.this, "请完善户籍信息");
                }
            }
        });
        // Save only writes the draft and keeps the user on this step.
        mBinding.enterParkThreeTitleSave.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                SaveData();
                ToastTextUtil.ToastTextShort(EnterParkThreeActivity.this, "保存成功");
            }
        });
        // Runs last so that every check-box listener already exists when setDataView checks a box.
        setDataView();
    }

    /**
     * Restores the form from the loaded model. Checking the box whose label equals residence_type
     * fires that box's listener, which clears the texts and thumbnails. The steps after setChecked
     * then write the saved values back, so this order must stay. Because the type already matches,
     * the listener does not reset the model.
     */
    private void setDataView() {
        if (enterParkModel != null) {
            // Stored type strings must equal the check-box labels, or the saved type is not
            // recognised and the last branch runs.
            if (!TextUtils.isEmpty(enterParkModel.getResidence_type()) && enterParkModel.getResidence_type().equals(mBinding.enterParkThreeGnjm.getText().toString().trim())) {//户籍为国内居民
                mBinding.enterParkThreeGnjm.setChecked(true);
                if (!enterParkModel.getResidence_province().equals(enterParkModel.getResidence_city())) {
                    mBinding.enterParkThreeHjdq.setText(enterParkModel.getResidence_province() + "·" + enterParkModel.getResidence_city());
                } else {
                    mBinding.enterParkThreeHjdq.setText(enterParkModel.getResidence_province());
                }
                if (!TextUtils.isEmpty(enterParkModel.getResidence_picCardA())) {
                    Uri uriA;
                    if (enterParkModel.getResidence_picCardA().substring(0, 4).equals("http")) {//判断是网络图片
                        uriA=Uri.parse(enterParkModel.getResidence_picCardA());
                    }else{//本地图片
                        uriA=Uri.parse("file://" + enterParkModel.getResidence_picCardA());
                    }
                    mBinding.enterParkThreeImgOne.setImageURI(uriA);
                    mBinding.enterParkThreeOneIv.setVisibility(View.GONE);
                } else {
                    mBinding.enterParkThreeImgOne.setImageBitmap(null);
                    mBinding.enterParkThreeOneIv.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(enterParkModel.getResidence_picCardB())) {
                    Uri uriB;
                    if (enterParkModel.getResidence_picCardB().substring(0, 4).equals("http")) {//判断是网络图片
                        uriB=Uri.parse(enterParkModel.getResidence_picCardB());
                    }else{//本地图片
                        uriB=Uri.parse("file://" + enterParkModel.getResidence_picCardB());
                    }
                    mBinding.enterParkThreeImgTwo.setImageURI(uriB);
                    mBinding.enterParkThreeImgTwoIv.setVisibility(View.GONE);
                } else {
                    mBinding.enterParkThreeImgTwo.setImageBitmap(null);
                    mBinding.enterParkThreeImgTwoIv.setVisibility(View.VISIBLE);
                }
            } else if (!TextUtils.isEmpty(enterParkModel.getResidence_type()) && enterParkModel.getResidence_type().equals(mBinding.enterParkThreeGatjm.getText().toString().trim())) {//港澳台居民
                mBinding.enterParkThreeGatjm.setChecked(true);
                mBinding.enterParkThreeHjdq.setText(enterParkModel.getResidence_zone());
                if (!TextUtils.isEmpty(enterParkModel.getResidence_picCard())) {
                    Uri uri;
                    if (enterParkModel.getResidence_picCard().substring(0, 4).equals("http")) {//判断是网络图片
                        uri=Uri.parse(enterParkModel.getResidence_picCard());
                    }else{//本地图片
                        uri=Uri.parse("file://" + enterParkModel.getResidence_picCard());
                    }
                    mBinding.enterParkThreeImgOne.setImageURI(uri);
                    mBinding.enterParkThreeOneIv.setVisibility(View.GONE);
                } else {
                    mBinding.enterParkThreeImgOne.setImageBitmap(null);
                    mBinding.enterParkThreeOneIv.setVisibility(View.VISIBLE);
                }
            } else if (!TextUtils.isEmpty(enterParkModel.getResidence_type()) && enterParkModel.getResidence_type().equals(mBinding.enterParkThreeWjrs.getText().toString().trim())) {//外籍人士
                mBinding.enterParkThreeWjrs.setChecked(true);
                mBinding.enterParkThreeHjdq.setText(enterParkModel.getResidence_country());
                if (!TextUtils.isEmpty(enterParkModel.getResidence_picCard())) {
                    Uri uri;
                    if (enterParkModel.getResidence_picCard().substring(0, 4).equals("http")) {//判断是网络图片
                        uri=Uri.parse(enterParkModel.getResidence_picCard());
                    }else{//本地图片
                        uri=Uri.parse("file://" + enterParkModel.getResidence_picCard());
                    }
                    mBinding.enterParkThreeImgOne.setImageURI(uri);
                    mBinding.enterParkThreeOneIv.setVisibility(View.GONE);
                } else {
                    mBinding.enterParkThreeImgOne.setImageBitmap(null);
                    mBinding.enterParkThreeOneIv.setVisibility(View.VISIBLE);
                }
            } else {//未填写
                mBinding.enterParkThreeGnjm.setChecked(true);
            }

            // These fields are common to all types and are written after the type branch, so they
            // replace what the listener cleared. For example, the stored card type replaces the
            // fixed text the listener set.
            mBinding.enterParkThreeHjadd.setText(enterParkModel.getResidence_address());
            // Current residence is shown only when both parts are set, using the same dot rule as
            // the pickers.
            if (!TextUtils.isEmpty(enterParkModel.getResidence_live_province()) && !TextUtils.isEmpty(enterParkModel.getResidence_live_city())) {
                if (!enterParkModel.getResidence_live_province().equals(enterParkModel.getResidence_live_city())) {
                    mBinding.enterParkThreeXjzd.setText(enterParkModel.getResidence_live_province() + "·" + enterParkModel.getResidence_live_city());
                } else {
                    mBinding.enterParkThreeXjzd.setText(enterParkModel.getResidence_live_province());
                }
            }
            mBinding.enterParkThreeXxdz.setText(enterParkModel.getResidence_live_address());
            mBinding.enterParkThreeZjlx.setText(enterParkModel.getResidence_cardType());
            mBinding.enterParkThreeZjhm.setText(enterParkModel.getResidence_cardNum());
        }
    }

    //临时存储数据到sd卡上
    public void SaveData() {
        if (enterParkModel != null) {
            String hjdz = mBinding.enterParkThreeHjadd.getText().toString().trim();
            enterParkModel.setResidence_address(hjdz);
            String xxdz = mBinding.enterParkThreeXxdz.getText().toString().trim();
            enterParkModel.setResidence_live_address(xxdz);
            String card_type = mBinding.enterParkThreeZjlx.getText().toString().trim();
            enterParkModel.setResidence_cardType(card_type);
            String card_num = mBinding.enterParkThreeZjhm.getText().toString().trim();
            enterParkModel.setResidence_cardNum(card_num);
            SDCardUtil.writeObjectToDataPath(EnterParkThreeActivity.this, YICApplication.accountInfo.getId(), enterParkModel);
        }
    }

    /**
     * The dialog is built once and reused. The file_type value set before this call decides where
     * the chosen picture ends up.
     */
    private void showBottomDialog() {//用于打开底部对话框
        if (mBottomMenuDialog != null) {
            mBottomMenuDialog.show();
            return;
        }
        mBottomMenuDialog = new BottomMenuDialog.Builder(this)
                .addMenu("拍照", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBottomMenuDialog.dismiss();
                        // From API 23 the permission is requested at runtime. PermissionGen
                        // reports the outcome through the methods annotated with 888 or 999 below,
                        // which start the camera or gallery on success.
                        if (IsSomeUtil.getAndroidSDKVersion() >= 23) {//检查调用的权限
                            PermissionGen.with(EnterParkThreeActivity.this).addRequestCode(888).permissions(Manifest.permission.CAMERA).request();
                        } else {
                            takeCarmer();
                        }
                    }
                }).addMenu("从手机相册选择", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBottomMenuDialog.dismiss();
                        if (IsSomeUtil.getAndroidSDKVersion() >= 23) {//检查调用的权限
                            PermissionGen.with(EnterParkThreeActivity.this).addRequestCode(999).permissions(Manifest.permission.READ_EXTERNAL_STORAGE).request();
                        } else {
                            takePhotosFile();
                        }
                    }
                })
                .create();
        mBottomMenuDialog.show();
    }

    //打开相机
    public void takeCarmer() {//打开摄像头
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); // 设置相机拍照Intent action标记
        if (IsSomeUtil.isHasSdcard()) {//存在SD卡
            //创建照片文件
            File f = new File(Environment.getExternalStorageDirectory() + File.separator + YICApplication.IMAGE_FILE_PATH);
            // Creates the image directory on first use.
            if (!f.exists()) {
                f.mkdirs();
            }
            // An empty or unknown file_type leaves zjlx_File as it was.
            if (file_type.equals("1")) {
                zjlx_File = new File(Environment.getExternalStorageDirectory() + File.separator + YICApplication.IMAGE_FILE_PATH, sfz_one + System.currentTimeMillis());//创建证件图片文件指定位置和名字
            } else if (file_type.equals("-1")) {
                zjlx_File = new File(Environment.getExternalStorageDirectory() + File.separator + YICApplication.IMAGE_FILE_PATH, sfz_two + System.currentTimeMillis());//创建证件图片文件指定位置和名字
            } else if (file_type.equals("2")) {
                zjlx_File = new File(Environment.getExternalStorageDirectory() + File.separator + YICApplication.IMAGE_FILE_PATH, hxz_img + System.currentTimeMillis());//创建证件图片文件指定位置和名字
            } else if (file_type.equals("3")) {
                zjlx_File = new File(Environment.getExternalStorageDirectory() + File.separator + YICApplication.IMAGE_FILE_PATH, tbz_img + System.currentTimeMillis());//创建证件图片文件指定位置和名字
            }else if (file_type.equals("4")) {
                zjlx_File = new File(Environment.getExternalStorageDirectory() + File.separator + YICApplication.IMAGE_FILE_PATH, hz_img + System.currentTimeMillis());//创建证件图片文件指定位置和名字
            }
            takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(zjlx_File));
        }
        startActivityForResult(takeIntent, 10);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 10 is the camera and 20 the gallery. resultCode 0 is Activity.RESULT_CANCELED, so
        // any other result is handled.
        if (requestCode == 10) {//相机
            if (resultCode != 0) {
                if (IsSomeUtil.isHasSdcard()) {
                    // The camera wrote to zjlx_File, so its path is both displayed and stored.
                    // This relies on zjlx_File and file_type still holding their values from
                    // before the capture, which onRestoreInstanceState restores after recreation.
                    Uri uri = Uri.parse("file://" + zjlx_File.getPath());
                    if (file_type.equals("1")) {//基本信息身份证正面
                        mBinding.enterParkThreeImgOne.setImageURI(uri);
                        mBinding.enterParkThreeOneIv.setVisibility(View.GONE);
                        if (enterParkModel != null) {
                            enterParkModel.setResidence_picCardA(zjlx_File.getPath());
                        }
                    } else if (file_type.equals("-1")) {//基本信息身份证反面
                        mBinding.enterParkThreeImgTwo.setImageURI(uri);
                        mBinding.enterParkThreeImgTwoIv.setVisibility(View.GONE);
                        if (enterParkModel != null) {
                            enterParkModel.setResidence_picCardB(zjlx_File.getPath());
                        }
                    } else if (file_type.equals("2")) {//基本信息港澳通行证
                        mBinding.enterParkThreeImgOne.setImageURI(uri);
                        mBinding.enterParkThreeOneIv.setVisibility(View.GONE);
                        if (enterParkModel != null) {
                            enterParkModel.setResidence_picCard(zjlx_File.getPath());
                        }
                    } else if (file_type.equals("3")) {//基本信息台湾通行证
                        mBinding.enterParkThreeImgOne.setImageURI(uri);
                        mBinding.enterParkThreeOneIv.setVisibility(View.GONE);
                        if (enterParkModel != null) {
                            enterParkModel.setResidence_picCard(zjlx_File.getPath());
                        }
                    }else if (file_type.equals("4")) {//基本信息护照
                        mBinding.enterParkThreeImgOne.setImageURI(uri);
                        mBinding.enterParkThreeOneIv.setVisibility(View.GONE);
                        if (enterParkModel != null) {
                            enterParkModel.setResidence_picCard(zjlx_File.getPath());
                        }
                    }
                } else {
                    Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG).show();
                }

            }
        } else if (requestCode == 20) {//相册
            if (resultCode != 0) {
                if (data != null) {
                    Uri uri = data.getData();
                    // The gallery returns a content URI. FileUtil turns it into a file path for
                    // the model, while the URI itself is used for display.
                    zjlx_File = new File(FileUtil.getImagePath(this, uri));
                    if (file_type.equals("1")) {//基本信息身份证正面
                        mBinding.enterParkThreeImgOne.setImageURI(uri);
                        mBinding.enterParkThreeOneIv.setVisibility(View.GONE);
                        if (enterParkModel != null) {
                            enterParkModel.setResidence_picCardA(zjlx_File.getPath());
                        }
                    } else if (file_type.equals("-1")) {//基本信息身份证反面
                        mBinding.enterParkThreeImgTwo.setImageURI(uri);
                        mBinding.enterParkThreeImgTwoIv.setVisibility(View.GONE);
                        if (enterParkModel != null) {
                            enterParkModel.setResidence_picCardB(zjlx_File.getPath());
                        }
                    } else if (file_type.equals("2")) {//基本信息港澳通行证
                        mBinding.enterParkThreeImgOne.setImageURI(uri);
                        mBinding.enterParkThreeOneIv.setVisibility(View.GONE);
                        if (enterParkModel != null) {
                            enterParkModel.setResidence_picCard(zjlx_File.getPath());
                        }
                    } else if (file_type.equals("3")) {//基本信息台湾通行证
                        mBinding.enterParkThreeImgOne.setImageURI(uri);
                        mBinding.enterParkThreeOneIv.setVisibility(View.GONE);
                        if (enterParkModel != null) {
                            enterParkModel.setResidence_picCard(zjlx_File.getPath());
                        }
                    }else if (file_type.equals("4")) {//基本信息护照
                        mBinding.enterParkThreeImgOne.setImageURI(uri);
                        mBinding.enterParkThreeOneIv.setVisibility(View.GONE);
                        if (enterParkModel != null) {
                            enterParkModel.setResidence_picCard(zjlx_File.getPath());
                        }
                    }
                }
            }
        }
        // The base class still receives every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The picked image returns with request code 20.
     */
    public void takePhotosFile(){//打开相册
        Intent pickIntent = new Intent(Intent.ACTION_PICK);
        pickIntent.setType("image/*");
        startActivityForResult(pickIntent, 20);
    }

    //调用6.0的检查权限
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the system result to PermissionGen, which calls the annotated success or fail
        // method for the request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Camera permission granted: capture starts immediately.
     */
    @PermissionSuccess(requestCode = 888)//相机权限同意
    public void doSomething() {
        takeCarmer();
    }

    @PermissionFail(requestCode = 888)
    public void doFailSomething() {
        ToastTextUtil.ToastTextShort(EnterParkThreeActivity.this, "您已拒绝相机权限的开启，请移至安全中心开启权限");
    }

    @PermissionSuccess(requestCode = 999)//相册权限同意
    public void doSomethingFile() {
        takePhotosFile();
    }

    /**
     * Storage read refused: only a message is shown, and the gallery is not opened.
     */
    @PermissionFail(requestCode = 999)
    public void doFailSomethingFile() {
        ToastTextUtil.ToastTextShort(EnterParkThreeActivity.this, "您已拒绝相册文件读取权限的开启，请移至安全中心开启权限");
    }

    /**
     * View callback for moving on: opens EnterParkInfoActivity with pagetype "0" and closes this
     * page.
     */
    @Override
    public void toNextView() {//下一步
        Intent it = new Intent(this,EnterParkInfoActivity.class);
        it.putExtra("pagetype","0");
        startActivity(it);
        finish();
    }

    /**
     * The remaining view callbacks have no effect on this screen.
     */
    @Override
    public void toSuccessView() {

    }

    @Override
    public void toFailView() {

    }

    @Override
    public void showLoadingProgressBar(boolean isCancelable, String text) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }

    @Override
    public void showNoView(int errorType, String errorStr) {

    }

    @Override
    public void hideNoView() {

    }

    @Override
    public void ResetView() {

    }

    /**
     * Keeps file_type and the capture file so that a result arriving after recreation still
     * reaches the right slot and path.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("file_type", file_type);
        if (zjlx_File != null) {
            outState.putString("zjlx_File", zjlx_File.getPath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Falls back to an empty type when nothing was saved; the file is restored only if a path
        // was stored.
        file_type = savedInstanceState.getString("file_type", "");
        String path = savedInstanceState.getString("zjlx_File");
        if (path != null) {
            zjlx_File = new File(path);
        }
    }

    @Override
    protected void onDestroy() {
        // Writes the draft whenever the activity is destroyed, including after finish() from the
        // navigation buttons.
        SaveData();
        super.onDestroy();
    }
}
