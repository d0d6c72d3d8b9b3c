/*
 * Edits the residence and identity-document step of a park-entry application for the logged-in
 * account, working on an EnterParkModel draft that is read from and written back to per-account
 * storage through SDCardUtil. initView wires three mutually exclusive residence-type checkboxes.
 * Each checkbox rebinds the region field, the document type and the photo slots for its type, and
 * resets the draft's residence fields when the type changes. Photos come from the camera or the
 * gallery through showBottomDialog, and file_type records which slot the result fills in
 * onActivityResult. Submitting validates the form and saves the draft. A chain of Handler messages
 * then reloads the saved draft, hands it to the presenter for upload, and closes the screen after
 * toSuccessView.
 */
package com.normenex.ui.mine.enterpark;

import android.Manifest;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;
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

/**
 * The activity is its own EnterParkThreeView. Of that interface, only toSuccessView and toFailView
 * do any work here, and both drive the single submit dialog.
 */
public class EnterParkChangeThreeActivity extends BaseActivity<EnterParkThreeView, EnterParkThreePresenter> implements EnterParkThreeView {

    /**
     * Kept as a field so Handler message 10 can call upLoadImage on the same presenter that
     * initPresenter handed to the base class.
     */
    private EnterParkThreePresenter mPresenter;
    private ActivityEnterparkThreeBinding mBinding;
    /**
     * The working draft. Pickers and photo results write straight into it, while SaveData copies
     * in the four free-text fields before each write to storage.
     */
    private EnterParkModel enterParkModel;
    /**
     * One dialog is reused for the whole submit flow. It shows progress while uploading and is
     * then switched in place to the success or error type.
     */
    private SweetAlertDialog pDialog;
    //三个地址 户籍地区
    private BottomMenuDialog mBottomMenuDialog;
    private AddressPicker address_picker, xjzd_picker;
    private OptionPicker gat_picker, zjlx_picker,wgrs_picker;
    /**
     * Identifies the photo slot being filled. "1" and "-1" are the first and second images of the
     * 身份证 layout, which go to picCardA and picCardB. "2" and "3" are the single image for
     * zjlx_option[0] or zjlx_option[1]. "4" is the single image under the 护照 type. Codes "2" to
     * "4" all land in picCard and ImgOne.
     */
    private String file_type;
    /**
     * File-name prefixes for camera shots. takeCarmer appends the current milliseconds, so
     * "ENTERPARK_HZ.jpg" at 12345 ms becomes "ENTERPARK_HZ.jpg12345", and every shot gets a new
     * file.
     */
    private String sfz_one = "ENTERPARK_SFZ_ONE.jpg";
    private String sfz_two = "ENTERPARK_SFZ_TWO.jpg";
    private String hxz_img = "ENTERPARK_HXZ.jpg";
    private String tbz_img = "ENTERPARK_TBZ.jpg";
    private String hz_img="ENTERPARK_HZ.jpg";
    /**
     * The file of the most recent camera photo. It is deleted whenever the residence type changes, so a
     * photo taken under one type is not kept under another.
     */
    private File zjlx_File;
    /**
     * Label arrays for the zone picker and the document-type picker. The photo tap compares the
     * current type text against zjlx_option[0] to pick file_type "2" or "3".
     */
    private String[] gat_option, zjlx_option;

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
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityEnterparkThreeBinding) binding;
    }

    @Override
    protected void initView() {
        // Starts with no slot chosen, so a result that arrives before any photo tap matches none
        // of the file_type branches and changes nothing.
        file_type = "";

        // Prefers the draft stored under the account id. Only when none is stored does setModel
        // build one from the account profile. Both paths dereference YICApplication.accountInfo.
        if (SDCardUtil.readObjectToDataPath(this, YICApplication.accountInfo.getId()) != null) {
            enterParkModel = (EnterParkModel) SDCardUtil.readObjectToDataPath(this, YICApplication.accountInfo.getId());
        } else {
            setModel();
        }

        // The dialog is created once here with its content text hidden. Later steps change only
        // its type, title and cancel flags.
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE, getResources().getDimensionPixelOffset(R.dimen.SweetAlertDialog_width));
        pDialog.getProgressHelper().setBarColor(getResources().getColor(R.color.B1));
        pDialog.setContentTextVisibility(false);

        // Back only finishes. onDestroy still runs SaveData, so edits on this screen are kept
        // either way.
        mBinding.enterParkThreeTitleBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });

        //删除此人地址
        mBinding.enterParkThreeHjaddDel.setVisibility(View.VISIBLE);
        // Each of the three delete buttons empties its text field and the matching model field
        // together, so the draft matches the screen even before the next SaveData.
        mBinding.enterParkThreeHjaddDel.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mBinding.enterParkThreeHjadd.setText("");
                enterParkModel.setResidence_address("");
            }
        });

        mBinding.enterParkThreeXxdzDel.setVisibility(View.VISIBLE);
        mBinding.enterParkThreeXxdzDel.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mBinding.enterParkThreeXxdz.setText("");
                enterParkModel.setResidence_live_address("");
            }
        });

        mBinding.enterParkThreeZjhmDel.setVisibility(View.VISIBLE);
        mBinding.enterParkThreeZjhmDel.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mBinding.enterParkThreeZjhm.setText("");
                enterParkModel.setResidence_cardNum("");
            }
        });

        String json = "";
        // 展示城市滚动选择器
        ArrayList<Province> data = new ArrayList<>();
        // city.json is read from the app assets and parsed into one Province list. Both address
        // pickers share this list.
        try {
            json = ConvertUtils.toString(getAssets().open("city.json"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        data.addAll(JSON.parseArray(json, Province.class));
        address_picker = new AddressPicker(this, data);
        // With the county level hidden, pick callbacks only use province and city, and their
        // county argument is ignored.
        address_picker.setHideCounty(true);

        //点击国内居民
        mBinding.enterParkThreeGnjm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the checking edge does work. Unchecking the other two boxes below fires
                // their listeners with false, and those return without change. This branch shows
                // the address row, opens the province-city picker from the region field, fixes the
                // card type to 身份证 and shows both photo slots.
                if (isChecked) {

                    mBinding.enterParkThreeHjdq.setText("");
                    mBinding.enterParkThreeHjdq.setHint("请选择地区");
                    mBinding.enterParkThreeHjaddLl.setVisibility(View.VISIBLE);
                    mBinding.enterParkThreeHjadd.setText("");

                    mBinding.enterParkThreeGatjm.setChecked(false);
                    mBinding.enterParkThreeWjrs.setChecked(false);
                    // The region field's click listener is replaced on every type switch, so it
                    // always opens the picker that belongs to the checked type. The pick listener
                    // is set again on each click for the same reason.
                    mBinding.enterParkThreeHjdq.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            address_picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                                @Override
                                public void onAddressPicked(Province province, City city, County county) {
                                    // A pair with the same name collapses to one. Province "A"
                                    // with city "A" shows "A", while "A" with "B" shows "A·B".
                                    // Both names are stored in the model regardless.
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

                    mBinding.enterParkThreeZjlx.setText("身份证");
                    // Removing the click listener drops the document-type picker that the 港澳台居民
                    // branch may have installed, because this type's card is fixed.
                    mBinding.enterParkThreeZjlx.setOnClickListener(null);
                    mBinding.enterParkThreeZjhm.setText("");

                    mBinding.enterParkThreeTpTv1.setText("身份证正面");
                    mBinding.enterParkThreeImgTwoLl.setVisibility(View.VISIBLE);

                    // file_type is set before the menu opens. The camera and gallery paths read it
                    // later, when their result returns, to decide which slot and model field
                    // receive the image.
                    mBinding.enterParkThreeImgOne.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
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

                    if (zjlx_File != null) {
                        zjlx_File.delete();
                    }

                    // Both image slots are blanked and their placeholder icons shown, because a
                    // photo taken for the previous type does not belong to this one.
                    mBinding.enterParkThreeImgOne.setImageBitmap(null);
                    mBinding.enterParkThreeOneIv.setVisibility(View.VISIBLE);

                    mBinding.enterParkThreeImgTwo.setImageBitmap(null);
                    mBinding.enterParkThreeImgTwoIv.setVisibility(View.VISIBLE);

                    // A draft with no type, for example one built from a profile without a
                    // residence type, is initialised here as domestic, with empty fields and card
                    // type 身份证.
                    if (enterParkModel.getResidence_type() == null) {
                        enterParkModel.setResidence_type("国内居民");
                        enterParkModel.setResidence_province("");
                        enterParkModel.setResidence_city("");
                        enterParkModel.setResidence_country("");
                        enterParkModel.setResidence_zone("");
                        enterParkModel.setResidence_address("");
                        enterParkModel.setResidence_cardType("身份证");
                        enterParkModel.setResidence_cardNum("");
                        enterParkModel.setResidence_picCardA("");
                        enterParkModel.setResidence_picCardB("");
                        enterParkModel.setResidence_picCard("");
                    }


                    // The reset happens only when a different, non-empty type is stored.
                    // Re-checking the same type keeps the saved values, which is what lets
                    // setDataView restore a draft by checking this box.
                    if (!TextUtils.isEmpty(enterParkModel.getResidence_type()) && !enterParkModel.getResidence_type().equals("国内居民")) {
                        enterParkModel.setResidence_type("国内居民");
                        enterParkModel.setResidence_province("");
                        enterParkModel.setResidence_city("");
                        enterParkModel.setResidence_country("");
                        enterParkModel.setResidence_zone("");
                        enterParkModel.setResidence_address("");
                        enterParkModel.setResidence_cardType("身份证");
                        enterParkModel.setResidence_cardNum("");
                        enterParkModel.setResidence_picCardA("");
                        enterParkModel.setResidence_picCardB("");
                        enterParkModel.setResidence_picCard("");
                    }
                }

            }
        });


        //点击港奥台居民
        gat_option = new String[]{"香港", "澳门", "台湾"};
        // Cycling is turned off and the first entry is pre-selected, so opening the picker starts
        // at "香港". The same setup is used for the other option pickers.
        gat_picker = new OptionPicker(this, gat_option);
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

        mBinding.enterParkThreeGatjm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // For this type the address row is hidden. The region field picks a zone into
                // residence_zone, the card type must be chosen from zjlx_picker, and there is one
                // photo slot.
                if (isChecked) {

                    mBinding.enterParkThreeHjdq.setText("");
                    mBinding.enterParkThreeHjdq.setHint("请选择地区");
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
                                    mBinding.enterParkThreeHjdq.setText(item);
                                    enterParkModel.setResidence_zone(item);
                                }
                            });
                            gat_picker.show();
                        }
                    });

                    // The type text is emptied so that the photo tap below refuses to open the
                    // menu until a card type is picked.
                    mBinding.enterParkThreeZjlx.setText("");
                    mBinding.enterParkThreeZjlx.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            zjlx_picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                                @Override
                                public void onOptionPicked(int index, String item) {
                                    mBinding.enterParkThreeZjlx.setText(item);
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
                            //选择证件类型逻辑是两个
                            //如果，为空，提示先选择一种证件类型
                            String zjlx_tv = mBinding.enterParkThreeZjlx.getText().toString();
                            // The choice depends on the current text. Picking zjlx_option[1] gives
                            // file_type "3", so a camera shot is saved under the tbz_img prefix
                            // and stored in picCard.
                            if (!TextUtils.isEmpty(zjlx_tv)) {
                                if (zjlx_tv.equals(zjlx_option[0])) {
                                    //港澳居民来往内地通行证
                                    file_type = "2";
                                } else {
                                    //台湾居民来往大陆通行证
                                    file_type = "3";
                                }
                                showBottomDialog();
                            } else {
                                ToastTextUtil.ToastTextShort(EnterParkChangeThreeActivity.this, "请先选择证件类型");
                            }
                        }
                    });


                    if (zjlx_File != null) {
                        zjlx_File.delete();
                    }

                    mBinding.enterParkThreeImgOne.setImageBitmap(null);
                    mBinding.enterParkThreeOneIv.setVisibility(View.VISIBLE);

                    mBinding.enterParkThreeImgTwo.setImageBitmap(null);
                    mBinding.enterParkThreeImgTwoIv.setVisibility(View.VISIBLE);


                    // The draft is reset when it switches from another stored type. The card type
                    // is left empty here because this type requires the user to pick one.
                    if (!TextUtils.isEmpty(enterParkModel.getResidence_type()) && !enterParkModel.getResidence_type().equals("港澳台居民")) {
                        enterParkModel.setResidence_type("港澳台居民");
                        enterParkModel.setResidence_province("");
                        enterParkModel.setResidence_city("");
                        enterParkModel.setResidence_country("");
                        enterParkModel.setResidence_zone("");
                        enterParkModel.setResidence_address("");
                        enterParkModel.setResidence_cardType("");
                        enterParkModel.setResidence_cardNum("");
                        enterParkModel.setResidence_picCardA("");
                        enterParkModel.setResidence_picCardB("");
                        enterParkModel.setResidence_picCard("");
                    }
                }

            }
        });


        //点击外籍人士
        wgrs_picker = new OptionPicker(this, OptionPicker.countrys);
        // Country picker for the 外籍人士 type, configured like the other option pickers and starting
        // at the first entry of OptionPicker.countrys.
        wgrs_picker.setCycleDisable(true);
        wgrs_picker.setLineVisible(false);
        wgrs_picker.setShadowVisible(false);
        wgrs_picker.setSelectedItem(OptionPicker.countrys[0]);
        mBinding.enterParkThreeWjrs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // For this type the region field picks a country into residence_country, the
                // address row is hidden, the card type is fixed to 护照, and the single photo slot
                // uses file_type "4".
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
                                    enterParkModel.setResidence_country(item);
                                }
                            });
                            wgrs_picker.show();
                        }
                    });

                    mBinding.enterParkThreeZjlx.setText("护照");
                    mBinding.enterParkThreeZjlx.setOnClickListener(null);
                    mBinding.enterParkThreeZjhm.setText("");

                    mBinding.enterParkThreeTpTv1.setText("证件图片");
                    mBinding.enterParkThreeImgTwoLl.setVisibility(View.GONE);
                    mBinding.enterParkThreeImgOne.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            file_type = "4";
                            showBottomDialog();
                        }
                    });


                    if (zjlx_File != null) {
                        zjlx_File.delete();
                    }

                    mBinding.enterParkThreeImgOne.setImageBitmap(null);
                    mBinding.enterParkThreeOneIv.setVisibility(View.VISIBLE);

                    mBinding.enterParkThreeImgTwo.setImageBitmap(null);
                    mBinding.enterParkThreeImgTwoIv.setVisibility(View.VISIBLE);


                    // The same reset as the other types, but the card type is preset to 护照 to
                    // match the fixed label shown above.
                    if (!TextUtils.isEmpty(enterParkModel.getResidence_type()) && !enterParkModel.getResidence_type().equals("外籍人士")) {
                        enterParkModel.setResidence_type("外籍人士");
                        enterParkModel.setResidence_province("");
                        enterParkModel.setResidence_city("");
                        enterParkModel.setResidence_country("");
                        enterParkModel.setResidence_zone("");
                        enterParkModel.setResidence_address("");
                        enterParkModel.setResidence_cardType("护照");
                        enterParkModel.setResidence_cardNum("");
                        enterParkModel.setResidence_picCardA("");
                        enterParkModel.setResidence_picCardB("");
                        enterParkModel.setResidence_picCard("");
                    }
                }

            }
        });


        //现居住地址选择
        xjzd_picker = new AddressPicker(this, data);
        // The current-residence picker is independent of residence type. It stores live_province
        // and live_city directly into the model when a pick is made.
        xjzd_picker.setHideCounty(true);
        mBinding.enterParkThreeXjzd.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {

                xjzd_picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        // The test is written the other way round from the residence picker, but
                        // the result is the same: equal names show once, and different names are
                        // joined with "·".
                        if (province.getAreaName().equals(city.getAreaName())) {
                            mBinding.enterParkThreeXjzd.setText(province.getAreaName());
                        } else {
                            mBinding.enterParkThreeXjzd.setText(province.getAreaName() + "·" + city.getAreaName());
                        }
                        enterParkModel.setResidence_live_province(province.getAreaName());
                        enterParkModel.setResidence_live_city(city.getAreaName());
                    }
                });
                xjzd_picker.show();
            }
        });


        //上一步
        mBinding.enterParkThreeSyb.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The draft is saved first so the previous step reads the current state. verifyId
                // is forwarded only when the draft has one, and finish keeps the two steps from
                // stacking.
                SaveData();
                Intent it = new Intent(EnterParkChangeThreeActivity.this, EnterParkChangeTwoActivity.class);
                if (enterParkModel.getVerifyId() != null) {
                    it.putExtra("verifyId", enterParkModel.getVerifyId());
                }
                startActivity(it);
                finish();
            }
        });

        //提交
        mBinding.enterParkThreeNext.setText("提交");
        mBinding.enterParkThreeNext.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The draft is saved before validation, so even a rejected submit keeps the edits,
                // and message 10 later reloads exactly this saved copy.
                SaveData();
                String hjdq = mBinding.enterParkThreeHjdq.getText().toString().trim();
                String hjdz = mBinding.enterParkThreeHjadd.getText().toString().trim();
                String xjzd = mBinding.enterParkThreeXjzd.getText().toString().trim();
                String xxdz = mBinding.enterParkThreeXxdz.getText().toString().trim();
                String zjlx = mBinding.enterParkThreeZjlx.getText().toString().trim();
                String zjhm = mBinding.enterParkThreeZjhm.getText().toString().trim();
                String sfzone = enterParkModel.getResidence_picCardA();
                String sfztwo = enterParkModel.getResidence_picCardB();
                String zjzp = enterParkModel.getResidence_picCard();
                // Region, current residence, detailed address, card type and card number must all
                // be non-empty. Only then are the type-specific rules below checked.
                if (!TextUtils.isEmpty(hjdq) && !TextUtils.isEmpty(xjzd) && !TextUtils.isEmpty(xxdz) && !TextUtils.isEmpty(zjlx) && !TextUtils.isEmpty(zjhm)) {
                    // The 身份证 card type also needs a residence address, a number accepted by
                    // IDCardValidate and both images. A ParseException from the validator is
                    // treated like an invalid number.
                    if (zjlx.equals("身份证")) {
                        if (!TextUtils.isEmpty(hjdz)) {
                            try {
                                if (IsSomeUtil.IDCardValidate(zjhm)) {
                                    if (!TextUtils.isEmpty(sfzone) && !TextUtils.isEmpty(sfztwo)) {
                                        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                                        pDialog.setCancelable(false);
                                        pDialog.setTitleText("提交中");
                                        pDialog.show();
                                        // The dialog is made non-cancelable, and the upload itself
                                        // starts 1500 ms later through Handler message 10.
                                        handler.sendEmptyMessageDelayed(10, 1500);
                                    } else {
                                        ToastTextUtil.ToastTextShort(EnterParkChangeThreeActivity.this, "请完善户籍信息");
                                    }
                                } else {
                                    ToastTextUtil.ToastTextShort(EnterParkChangeThreeActivity.this, "请填写有效的身份证号码");
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                                ToastTextUtil.ToastTextShort(EnterParkChangeThreeActivity.this, "请填写有效的身份证号码");
                            }

                        } else {
                            ToastTextUtil.ToastTextShort(EnterParkChangeThreeActivity.this, "请完善户籍信息");
                        }
                    } else {
                        // Any other card type needs only the single document image in picCard.
                        if (!TextUtils.isEmpty(zjzp)) {
                            pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                            pDialog.setCancelable(false);
                            pDialog.setTitleText("提交中");
                            pDialog.show();
                            handler.sendEmptyMessageDelayed(10, 1500);
                        } else {
                            ToastTextUtil.ToastTextShort(EnterParkChangeThreeActivity.this, "请完善户籍信息");
                        }
                    }
                } else {
                    ToastTextUtil.ToastTextShort(EnterParkChangeThreeActivity.this, "请完善户籍信息");
                }
            }
        });

        //保存
        mBinding.enterParkThreeTitleSave.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Save writes the draft without any validation and confirms with a toast.
                SaveData();
                ToastTextUtil.ToastTextShort(EnterParkChangeThreeActivity.this, "保存成功");
            }
        });


        // This runs last so that every checkbox listener already exists. setDataView's setChecked
        // calls fire them.
        setDataView();

    }

    /**
     * 初始化入驻数据
     */

    private void setModel() {
        // Builds a draft from the account profile. Fields guarded by isEmpty are set only when
        // present, so their model defaults remain otherwise, and the certification list is copied
        // only when non-empty.
        enterParkModel = new EnterParkModel();
        if (YICApplication.accountInfo != null && YICApplication.accountInfo.getProfile() != null) {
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

            if (!TextUtils.isEmpty(YICApplication.accountInfo.getProfile().getSettleInfo_dateOfTitle())) {
                enterParkModel.setSettleInfo_dateOfTitle(YICApplication.accountInfo.getProfile().getSettleInfo_dateOfTitle());
            }
            if (!TextUtils.isEmpty(YICApplication.accountInfo.getProfile().getSettleInfo_titleCertification())) {
                enterParkModel.setSettleInfo_titleCertification(YICApplication.accountInfo.getProfile().getSettleInfo_titleCertification());
            }

            enterParkModel.setSettleInfo_type(YICApplication.accountInfo.getProfile().getSettleInfo_type());

            if (YICApplication.accountInfo.getProfile().getSettleInfo_certification().size() > 0) {
                enterParkModel.setSettleInfo_certification(YICApplication.accountInfo.getProfile().getSettleInfo_certification());
            }

            enterParkModel.setResidence_type(YICApplication.accountInfo.getProfile().getResidence_type());
            if (!TextUtils.isEmpty(YICApplication.accountInfo.getProfile().getResidence_country())) {
                enterParkModel.setResidence_country(YICApplication.accountInfo.getProfile().getResidence_country());
            }
            if (!TextUtils.isEmpty(YICApplication.accountInfo.getProfile().getResidence_zone())) {
                enterParkModel.setResidence_zone(YICApplication.accountInfo.getProfile().getResidence_zone());
            }
            if (!TextUtils.isEmpty(YICApplication.accountInfo.getProfile().getResidence_province())) {
                enterParkModel.setResidence_province(YICApplication.accountInfo.getProfile().getResidence_province());
            }
            if (!TextUtils.isEmpty(YICApplication.accountInfo.getProfile().getResidence_city())) {
                enterParkModel.setResidence_city(YICApplication.accountInfo.getProfile().getResidence_city());
            }

            enterParkModel.setResidence_address(YICApplication.accountInfo.getProfile().getResidence_address());
            enterParkModel.setResidence_live_province(YICApplication.accountInfo.getProfile().getResidence_live_province());
            enterParkModel.setResidence_live_city(YICApplication.accountInfo.getProfile().getResidence_live_city());
            enterParkModel.setResidence_live_address(YICApplication.accountInfo.getProfile().getResidence_live_address());
            enterParkModel.setResidence_cardType(YICApplication.accountInfo.getProfile().getResidence_cardType());
            enterParkModel.setResidence_cardNum(YICApplication.accountInfo.getProfile().getResidence_cardNum());
            if (!TextUtils.isEmpty(YICApplication.accountInfo.getProfile().getResidence_picCardA())) {
                enterParkModel.setResidence_picCardA(YICApplication.accountInfo.getProfile().getResidence_picCardA());
            }
            if (!TextUtils.isEmpty(YICApplication.accountInfo.getProfile().getResidence_picCardB())) {
                enterParkModel.setResidence_picCardB(YICApplication.accountInfo.getProfile().getResidence_picCardB());
            }
            if (!TextUtils.isEmpty(YICApplication.accountInfo.getProfile().getResidence_picCard())) {
                enterParkModel.setResidence_picCard(YICApplication.accountInfo.getProfile().getResidence_picCard());
            }
            // The new draft is written right away, but only when a profile exists. Without a
            // profile the draft stays empty and is first stored by SaveData.
            SDCardUtil.writeObjectToDataPath(EnterParkChangeThreeActivity.this, YICApplication.accountInfo.getId(), enterParkModel);
        }
    }


    /**
     * The order matters. A checkbox is checked first, and its listener clears the text fields and
     * images but keeps the model because the stored type matches. This method then refills the
     * fields from the model.
     */
    private void setDataView() {
        if (enterParkModel != null) {
            // Restoring relies on the checkbox label text equalling the type string that the
            // matching listener stores in the model.
            if (!TextUtils.isEmpty(enterParkModel.getResidence_type()) && enterParkModel.getResidence_type().equals(mBinding.enterParkThreeGnjm.getText().toString().trim())) {
                mBinding.enterParkThreeGnjm.setChecked(true);

                if (!TextUtils.isEmpty(enterParkModel.getResidence_province())) {
                    if (!enterParkModel.getResidence_province().equals(enterParkModel.getResidence_city())) {
                        mBinding.enterParkThreeHjdq.setText(enterParkModel.getResidence_province() + "·"
                                + enterParkModel.getResidence_city());
                    } else {
                        mBinding.enterParkThreeHjdq.setText(enterParkModel.getResidence_province());
                    }
                }


                if (!TextUtils.isEmpty(enterParkModel.getResidence_picCardA())) {
                    Uri uriA;
                    if (enterParkModel.getResidence_picCardA().substring(0, 4).equals("http")) {
                        uriA = Uri.parse(enterParkModel.getResidence_picCardA());
                    } else {
                        uriA = Uri.parse("file://" + enterParkModel.getResidence_picCardA());
                    }
                    mBinding.enterParkThreeImgOne.setImageURI(uriA);
                    mBinding.enterParkThreeOneIv.setVisibility(View.GONE);
                } else {
                    mBinding.enterParkThreeImgOne.setImageBitmap(null);
                    mBinding.enterParkThreeOneIv.setVisibility(View.VISIBLE);
                }

                if (!TextUtils.isEmpty(enterParkModel.getResidence_picCardB())) {
                    Uri uriB;
                    if (enterParkModel.getResidence_picCardB().substring(0, 4).equals("http")) {
                        uriB = Uri.parse(enterParkModel.getResidence_picCardB());
                    } else {
                        uriB = Uri.parse("file://" + enterParkModel.getResidence_picCardB());
                    }
                    mBinding.enterParkThreeImgTwo.setImageURI(uriB);
                    mBinding.enterParkThreeImgTwoIv.setVisibility(View.GONE);
                } else {
                    mBinding.enterParkThreeImgTwo.setImageBitmap(null);
                    mBinding.enterParkThreeImgTwoIv.setVisibility(View.VISIBLE);
                }
            } else if (!TextUtils.isEmpty(enterParkModel.getResidence_type())
                    && enterParkModel.getResidence_type().equals(mBinding.enterParkThreeGatjm.getText().toString().trim())) {
                // The region field shows the stored zone directly, since this type has no province
                // or city.
                mBinding.enterParkThreeGatjm.setChecked(true);

                mBinding.enterParkThreeHjdq.setText(enterParkModel.getResidence_zone());
                if (!TextUtils.isEmpty(enterParkModel.getResidence_picCard())) {
                    Uri uri;
                    if (enterParkModel.getResidence_picCard().substring(0, 4).equals("http")) {
                        uri = Uri.parse(enterParkModel.getResidence_picCard());
                    } else {
                        uri = Uri.parse("file://" + enterParkModel.getResidence_picCard());
                    }
                    mBinding.enterParkThreeImgOne.setImageURI(uri);
                    mBinding.enterParkThreeOneIv.setVisibility(View.GONE);
                } else {
                    mBinding.enterParkThreeImgOne.setImageBitmap(null);
                    mBinding.enterParkThreeOneIv.setVisibility(View.VISIBLE);
                }
            } else if (!TextUtils.isEmpty(enterParkModel.getResidence_type())
                    && enterParkModel.getResidence_type().equals(mBinding.enterParkThreeWjrs.getText().toString().trim())) {
                mBinding.enterParkThreeWjrs.setChecked(true);

                mBinding.enterParkThreeHjdq.setText(enterParkModel.getResidence_country());
                if (!TextUtils.isEmpty(enterParkModel.getResidence_picCard())) {
                    Uri uri;
                    if (enterParkModel.getResidence_picCard().substring(0, 4).equals("http")) {
                        uri = Uri.parse(enterParkModel.getResidence_picCard());
                    } else {
                        uri = Uri.parse("file://" + enterParkModel.getResidence_picCard());
                    }
                    mBinding.enterParkThreeImgOne.setImageURI(uri);
                    mBinding.enterParkThreeOneIv.setVisibility(View.GONE);
                } else {
                    mBinding.enterParkThreeImgOne.setImageBitmap(null);
                    mBinding.enterParkThreeOneIv.setVisibility(View.VISIBLE);
                }
            }else {
                // An empty or unrecognised type falls back to the first box. Its listener then
                // initialises a null type or resets an unknown non-empty one to 国内居民.
                mBinding.enterParkThreeGnjm.setChecked(true);
            }

            // These fields are written after the branch above, because the checked listener has
            // just emptied them. The card type set here replaces the fixed label the listener
            // wrote.
            mBinding.enterParkThreeHjadd.setText(enterParkModel.getResidence_address());
            //居住地
            if (!TextUtils.isEmpty(enterParkModel.getResidence_live_province())
                    && !TextUtils.isEmpty(enterParkModel.getResidence_live_city())) {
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

    /**
     * Copies only the four free-text fields from the screen into the draft, because pickers and
     * photo results already write their values straight into the model. It then writes the draft
     * under the account id. Save, previous, submit and onDestroy all call it.
     */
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
            SDCardUtil.writeObjectToDataPath(EnterParkChangeThreeActivity.this, YICApplication.accountInfo.getId(), enterParkModel);
        }
    }


    /**
     * 展示底部弹框
     */
    private void showBottomDialog() {
        // The same dialog instance is shown each time. The menu entries read file_type only when
        // tapped, so reuse is fine across slots.
        if (mBottomMenuDialog != null) {
            mBottomMenuDialog.show();
        } else {
            mBottomMenuDialog = new BottomMenuDialog.Builder(this)
                    .addMenu("拍照", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mBottomMenuDialog.dismiss();
                            // On API 23 and above, a runtime permission is requested first.
                            // PermissionGen routes the answer for code 888 (camera) or 999
                            // (storage) to the annotated methods below. Older versions go straight
                            // to the action.
                            if (IsSomeUtil.getAndroidSDKVersion() >= 23) {
                                PermissionGen.with(EnterParkChangeThreeActivity.this).addRequestCode(888).permissions(
                                        Manifest.permission.CAMERA).request();
                            } else {
                                takeCarmer();
                            }
                        }
                    }).addMenu("从手机相册选择", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mBottomMenuDialog.dismiss();
                            if (IsSomeUtil.getAndroidSDKVersion() >= 23) {
                                PermissionGen.with(EnterParkChangeThreeActivity.this).addRequestCode(999).permissions(Manifest.permission.READ_EXTERNAL_STORAGE).request();
                            } else {
                                takePhotosFile();


                            }
                        }
                    }).create();
            mBottomMenuDialog.show();
        }

    }

    /**
     * 拍照
     */
    public void takeCarmer() {
        // Request code 10 marks a camera result in onActivityResult. The image directory is
        // created if it is missing, before the target file is named.
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (IsSomeUtil.isHasSdcard()) {
            File f = new File(Environment.getExternalStorageDirectory() + File.separator + YICApplication.IMAGE_FILE_PATH);
            if (!f.exists()) {
                f.mkdirs();
            }
            // Each slot code picks its own prefix. An unmatched file_type leaves zjlx_File as it
            // was, so the previous file would be reused as the output.
            if (file_type.equals("1")) {
                zjlx_File = new File(Environment.getExternalStorageDirectory() + File.separator + YICApplication.IMAGE_FILE_PATH, sfz_one + System.currentTimeMillis());
            } else if (file_type.equals("-1")) {
                zjlx_File = new File(Environment.getExternalStorageDirectory() + File.separator + YICApplication.IMAGE_FILE_PATH, sfz_two + System.currentTimeMillis());
            } else if (file_type.equals("2")) {
                zjlx_File = new File(Environment.getExternalStorageDirectory() + File.separator + YICApplication.IMAGE_FILE_PATH, hxz_img + System.currentTimeMillis());
            } else if (file_type.equals("3")) {
                zjlx_File = new File(Environment.getExternalStorageDirectory() + File.separator + YICApplication.IMAGE_FILE_PATH, tbz_img + System.currentTimeMillis());
            }else if (file_type.equals("4")){
                zjlx_File=new File(Environment.getExternalStorageDirectory() + File.separator + YICApplication.IMAGE_FILE_PATH, hz_img + System.currentTimeMillis());
            }
            // EXTRA_OUTPUT makes the camera write the full image to zjlx_File. Without external
            // storage no output is set, and the result branch only shows a toast.
            takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(zjlx_File));
        }
        startActivityForResult(takeIntent, 10);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than 0 (canceled) is accepted. The image is read from zjlx_File as
        // prepared by takeCarmer, and its plain path, not the URI, is stored in the model.
        if (requestCode == 10) {
            if (resultCode != 0) {
                if (IsSomeUtil.isHasSdcard()) {
                    Uri uri = Uri.parse("file://" + zjlx_File.getPath());
                    if (file_type.equals("1")) {
                        mBinding.enterParkThreeImgOne.setImageURI(uri);
                        mBinding.enterParkThreeOneIv.setVisibility(View.GONE);
                        if (enterParkModel != null) {
                            enterParkModel.setResidence_picCardA(zjlx_File.getPath());
                        }
                    } else if (file_type.equals("-1")) {
                        mBinding.enterParkThreeImgTwo.setImageURI(uri);
                        mBinding.enterParkThreeImgTwoIv.setVisibility(View.GONE);
                        if (enterParkModel != null) {
                            enterParkModel.setResidence_picCardB(zjlx_File.getPath());
                        }
                    } else if (file_type.equals("2")) {
                        mBinding.enterParkThreeImgOne.setImageURI(uri);
                        mBinding.enterParkThreeOneIv.setVisibility(View.GONE);
                        if (enterParkModel != null) {
                            enterParkModel.setResidence_picCard(zjlx_File.getPath());
                        }
                    } else if (file_type.equals("3")) {
                        mBinding.enterParkThreeImgOne.setImageURI(uri);
                        mBinding.enterParkThreeOneIv.setVisibility(View.GONE);
                        if (enterParkModel != null) {
                            enterParkModel.setResidence_picCard(zjlx_File.getPath());
                        }
                    }else if (file_type.equals("4")){
                        mBinding.enterParkThreeImgOne.setImageURI(uri);
                        mBinding.enterParkThreeOneIv.setVisibility(View.GONE);
                        if (enterParkModel != null) {
                            enterParkModel.setResidence_picCard(zjlx_File.getPath());
                        }
                    }

                } else {
                    Toast.makeText(EnterParkChangeThreeActivity.this, "未找到存储卡，无法存储照片！",
                            Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 20) {
            // Gallery results carry a content URI. FileUtil.getImagePath resolves it to a file
            // path for the model, while the view shows the URI itself.
            if (resultCode != 0 && data != null) {
                Uri uri = data.getData();
                zjlx_File = new File(FileUtil.getImagePath(EnterParkChangeThreeActivity.this, uri));
                if (file_type.equals("1")) {
                    mBinding.enterParkThreeImgOne.setImageURI(uri);
                    mBinding.enterParkThreeOneIv.setVisibility(View.GONE);
                    if (enterParkModel != null) {
                        enterParkModel.setResidence_picCardA(zjlx_File.getPath());
                    }
                } else if (file_type.equals("-1")) {
                    mBinding.enterParkThreeImgTwo.setImageURI(uri);
                    mBinding.enterParkThreeImgTwoIv.setVisibility(View.GONE);
                    if (enterParkModel != null) {
                        enterParkModel.setResidence_picCardB(zjlx_File.getPath());
                    }
                } else if (file_type.equals("2")) {
                    mBinding.enterParkThreeImgOne.setImageURI(uri);
                    mBinding.enterParkThreeOneIv.setVisibility(View.GONE);
                    if (enterParkModel != null) {
                        enterParkModel.setResidence_picCard(zjlx_File.getPath());
                    }
                } else if (file_type.equals("3")) {
                    mBinding.enterParkThreeImgOne.setImageURI(uri);
                    mBinding.enterParkThreeOneIv.setVisibility(View.GONE);
                    if (enterParkModel != null) {
                        enterParkModel.setResidence_picCard(zjlx_File.getPath());
                    }
                }else if (file_type.equals("4")){
                    mBinding.enterParkThreeImgOne.setImageURI(uri);
                    mBinding.enterParkThreeOneIv.setVisibility(View.GONE);
                    if (enterParkModel != null) {
                        enterParkModel.setResidence_picCard(zjlx_File.getPath());
                    }
                }
                // Clearing the reference keeps the type-switch delete from removing a gallery
                // image, so only files made by the camera are ever deleted.
                zjlx_File = null;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 从相册中读取
     */
    public void takePhotosFile() {//选择本地照片
        // Request code 20 marks a gallery result. The picker is limited to any image MIME type.
        Intent pickIntent = new Intent(Intent.ACTION_PICK);
        pickIntent.setType("image/*");
        startActivityForResult(pickIntent, 20);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The system callback must be forwarded for PermissionGen to invoke the @PermissionSuccess
        // and @PermissionFail methods.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    /**
     * Camera permission granted (code 888), so the capture continues.
     */
    @PermissionSuccess(requestCode = 888)
    public void doSomething() {
        takeCarmer();
    }

    /**
     * On denial the user is told to enable the camera permission in settings, and no capture
     * starts.
     */
    @PermissionFail(requestCode = 888)
    public void doFailSomething() {
        ToastTextUtil.ToastTextShort(EnterParkChangeThreeActivity.this, "您已拒绝相机权限的开启，请移至安全中心开启权限");
    }

    /**
     * Storage permission granted (code 999), so the gallery picker opens. The fail handler below
     * only shows a toast.
     */
    @PermissionSuccess(requestCode = 999)
    public void doSomethingFile() {
        takePhotosFile();
    }

    @PermissionFail(requestCode = 999)
    public void doFailSomethingFile() {
        ToastTextUtil.ToastTextShort(EnterParkChangeThreeActivity.this, "您已拒绝相册文件读取权限的开启，请移至安全中心开启权限");
    }


    /**
     * These view callbacks are left empty because this screen shows progress and outcome only
     * through pDialog.
     */
    @Override
    public void toNextView() {

    }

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
    public void toSuccessView() {
        // Turns the open progress dialog into a success state that cannot be dismissed, then
        // schedules message 0 after 1500 ms.
        pDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
        pDialog.setTitleText("提交成功");
        pDialog.setCancelable(false);
        pDialog.setConfirmButtonVisibility(false);
        pDialog.setCanceledOnTouchOutside(false);
        handler.sendEmptyMessageDelayed(0, 1500);
    }

    @Override
    public void toFailView() {
        // Turns the dialog into an error state that the user may dismiss. Message -1 closes it
        // after 2000 ms, and the screen stays open for another try.
        pDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
        pDialog.setTitleText("提交失败");
        pDialog.setContentTextVisibility(false);
        pDialog.setCancelable(true);
        pDialog.setConfirmButtonVisibility(false);
        pDialog.setCanceledOnTouchOutside(true);
        handler.sendEmptyMessageDelayed(-1, 2000);
    }

    @Override
    public void ResetView() {

    }

    /**
     * Created as a field with the activity, so it uses the main thread's looper and every message
     * runs on the UI thread. Code 10 uploads, 0 closes the success dialog, 1 finishes the screen,
     * and -1 closes the error dialog. After a success reported at time t, the dialog closes at
     * t+1.5 s and the screen at t+3 s.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Message 1 is scheduled only if the dialog is still showing. If it was already
                // closed, the screen does not finish on its own.
                if (pDialog != null) {
                    if (pDialog.isShowing()) {
                        pDialog.dismiss();
                        EnterParkChangeThreeActivity.this.handler.sendEmptyMessageDelayed(1, 1500);
                    }
                }
            } else if (msg.what == 1) {
                // The static flag is set before finishing, so EnterParkInfoActivity can tell that
                // the data changed.
                EnterParkInfoActivity.isUpdate = true;
                finish();
            } else if (msg.what == -1) {
                pDialog.dismiss();
            }else if (msg.what==10){
                // The draft is reloaded from storage, which is the copy SaveData wrote at submit
                // time, including the photo paths, and then passed on for upload.
                enterParkModel = (EnterParkModel) SDCardUtil.readObjectToDataPath(EnterParkChangeThreeActivity.this, YICApplication.accountInfo.getId());
                mPresenter.upLoadImage(enterParkModel);
            }
        }
    };

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The slot code and the camera file path are kept, so a result can still be routed if the
        // activity is recreated while the camera app is in front.
        outState.putString("file_type", file_type);
        if (zjlx_File != null) {
            outState.putString("zjlx_File", zjlx_File.getPath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // If nothing was saved, file_type defaults to empty, and no photo branch matches.
        file_type = savedInstanceState.getString("file_type", "");
        String path = savedInstanceState.getString("zjlx_File");
        if (path != null) {
            zjlx_File = new File(path);
        }
    }

    @Override
    protected void onDestroy() {
        // The draft is saved before teardown, so leaving the screen by any route keeps the latest
        // edits.
        SaveData();
        super.onDestroy();
    }
}
