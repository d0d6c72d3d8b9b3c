/*
 * Collects one visit record on a form and hands it to CreateVistorPresenter for creation. initView
 * wires up the date picker, the am/pm choice, the company screen, the photo menu and the submit
 * button. A photo comes from the camera or the gallery, passes through the system crop screen and
 * is saved to a file whose path is submitted. Once every check passes, a submit shows a progress
 * dialog and posts message 10 to the handler, which calls create three seconds later. The
 * presenter answers through SuccessView or FailView, which restyle that same dialog and post
 * message 1 or -1 to close it.
 */
package com.normenex.ui.mine.vistor;

import android.Manifest;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;
import cn.qqtheme.framework.picker.DatePicker;

import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.databinding.ActivityCreateVistorBinding;
import com.normenex.model.mine.Park;
import com.normenex.model.mine.meet.RankModel;
import com.normenex.presenter.mine.vistor.CreateVistorPresenter;
import com.normenex.utils.IsSomeUtil;
import com.normenex.utils.SDCardUtil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.vistor.CreateVistorView;
import com.normenex.widget.dialog.BottomMenuDialog;

import java.io.File;
import java.util.Calendar;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class CreateVistorActivity extends BaseActivity<CreateVistorView, CreateVistorPresenter> implements CreateVistorView {


    private ActivityCreateVistorBinding mBinding;
    private CreateVistorPresenter mPresenter;
    /**
     * Holds the chosen date as a yyyyMMdd integer and the "am" or "pm" half-day. initView's
     * listeners fill it, and it is passed on only when message 10 submits.
     */
    private RankModel.VisitTime visitTime;

    /**
     * Static, so its value outlives this instance. onStart copies it into the company field when
     * it is non-empty, the submit check requires it, and message 1 resets it to an empty string
     * after a successful create.
     */
    public static String visitCompany;
    /**
     * Replaced by a new Park on every initView and passed unchanged to create.
     */
    public static Park park;
    //日期选择
    private DatePicker date_picker;
    //图片选择
    private BottomMenuDialog mBottomMenuDialog;
    //提示框
    private SweetAlertDialog pDialog;

    //拍照输出文件
    private File avatarFile;
    //保存的走访照片文件
    private File zfzp_file;
    //上传照片的名称
    private String zfzp_name = "VISIT_ZFZP_FILE.jpg";
    /**
     * Delayed messages drive the submit flow: 10 makes the create call, 1 closes the dialog and
     * the screen after success, and -1 closes the dialog after failure. These codes are separate
     * from the startActivityForResult request codes, even though 10 appears in both.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                pDialog.dismiss();
                finish();
                // Cleared only here after success, so a failed attempt keeps the chosen company
                // for another try.
                visitCompany = "";
            } else if (msg.what == 10) {
                // Field values are read again at this point, after the delay, rather than passed
                // in from the click handler. zfzp_file is non-null here because message 10 is only
                // posted after the photo check.
                mPresenter.create(visitTime, park, visitCompany, mBinding.vistorCreateContact.getText().toString().trim()
                        ,
                        mBinding.vistorCreatePhone.getText().toString().trim()
                        ,
                        mBinding.vistorCreateMd.getText().toString().trim()
                        ,
                        mBinding.vistorCreateGs.getText().toString().trim()
                        ,
                        mBinding.vistorCreateJy.getText().toString().trim()
                        ,
                        mBinding.vistorCreateZj.getText().toString().trim()
                        ,
                        zfzp_file.getPath()
                        ,
                        mBinding.vistorCreateBz.getText().toString().trim());
            } else if (msg.what == -1) {
                pDialog.dismiss();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_vistor;
    }

    @Override
    protected CreateVistorPresenter initPresenter() {
        mPresenter = new CreateVistorPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityCreateVistorBinding) binding;
    }

    @Override
    protected void initView() {
        // A fresh Park is made each time the screen is built; because the field is static, any
        // earlier instance is discarded.
        park = new Park();
        mBinding.createVistorBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        // VisitTime is an inner class of RankModel, so creating it needs an enclosing RankModel
        // instance.
        visitTime = new RankModel().new VisitTime();
        date_picker = new DatePicker(this);
        // Today is the last selectable day. Calendar.MONTH is zero-based, hence the +1 for the
        // picker's one-based month.
        date_picker.setRangeEnd(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        date_picker.setSelectedItem(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));

        // The day is padded to two digits so it can be joined into the yyyyMMdd number; for day 7
        // the string is "07".
        String day;
        if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) < 10) {
            day = "0" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        } else {
            day = "" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        }
        // The shown text pads only the day, while the stored number also pads the month. For month
        // 3 and day 7 the text ends in ".3.07", and the integer ends in 0307, that is year*10000 +
        // 307.
        mBinding.vistorCreateDate.setText(Calendar.getInstance().get(Calendar.YEAR) + "." + (Calendar.getInstance().get(Calendar.MONTH) + 1) + "." + day);
        visitTime.setDate(Integer.valueOf(Calendar.getInstance().get(Calendar.YEAR) + (Calendar.getInstance().get(Calendar.MONTH) + 1 < 10 ? "0" : "") + (Calendar.getInstance().get(Calendar.MONTH) + 1) + day));
        mBinding.vistorCreateDate.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // 选择年月日界面
                date_picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        mBinding.vistorCreateDate.setText(year + "." + month + "." + day);
                        visitTime.setDate(Integer.valueOf(year + month + day));
                    }
                });

                // The wheel callbacks are empty, so nothing is tracked while the wheels scroll.
                date_picker.setOnWheelListener(new DatePicker.OnWheelListener() {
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

                date_picker.show();
            }
        });

        // Only a change to checked stores a value and unchecking does nothing, so the stored
        // half-day is the last button that became checked.
        mBinding.vistorCreateTimeAm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        visitTime.setTimes("am");
                    }
            }
        });
        mBinding.vistorCreateTimePm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    visitTime.setTimes("pm");
                }


            }
        });

        // This runs after both listeners are attached, so the check fires the am listener and
        // visitTime starts with "am" rather than no value.
        mBinding.vistorCreateTimeAm.setChecked(true);
        mBinding.vistorCreateCompany.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The company screen is started without asking for a result; onStart reads the
                // chosen value back from the static visitCompany.
                Intent it = new Intent(CreateVistorActivity.this, VistorCompanyActivity.class);
                startActivity(it);
            }
        });

        mBinding.vistorCreatePhoto.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mBottomMenuDialog = new BottomMenuDialog.Builder(CreateVistorActivity.this)
                        .addMenu("拍照", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mBottomMenuDialog.dismiss();
                                // On API 23 and above the camera permission is requested at run
                                // time under code 888, and the result reaches doSomething or
                                // doFailSomething through onRequestPermissionsResult. Older
                                // versions open the camera directly.
                                if (IsSomeUtil.getAndroidSDKVersion() >= 23) {
                                    PermissionGen.with(CreateVistorActivity.this)
                                            .addRequestCode(888)
                                            .permissions(
                                                    Manifest.permission.CAMERA
                                            )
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

                                // Gallery access follows the same pattern under code 999, handled
                                // by doSomethingFile or doFailSomethingFile.
                                if (IsSomeUtil.getAndroidSDKVersion() >= 23) {
                                    PermissionGen.with(CreateVistorActivity.this)
                                            .addRequestCode(999)
                                            .permissions(
                                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                            )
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


        // The visitor name shows the real name, or the nickname when the real name is empty. With
        // no profile the field keeps its layout text.
        if (YICApplication.accountInfo.getProfile() != null) {
            if (!TextUtils.isEmpty(YICApplication.accountInfo.getProfile().getRealname())) {
                mBinding.vistorCreateZfr.setText(YICApplication.accountInfo.getProfile().getRealname());
            } else {
                mBinding.vistorCreateZfr.setText(YICApplication.accountInfo.getProfile().getNickname());
            }
        }
        // Checks run in a fixed order and stop at the first failure, each with its own toast: the
        // company, contact, phone, Md, Gs and Zj fields, then the photo. Md must be non-empty once
        // trimmed and at most 50 characters before trimming, so 48 letters plus 3 trailing spaces
        // is 51 long and fails. vistorCreateJy is not checked.
        mBinding.vistorCreate.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                //请填写走访企业
                if (!isEmpty(visitCompany)) {
                    //请填写走访联系人
                    if (!isEmpty(mBinding.vistorCreateContact.getText().toString().trim())) {
                        //请填写走访联系电话
                        if (!isEmpty(mBinding.vistorCreatePhone.getText().toString().trim())) {
                            //请填写走访目的
                            if (!isEmpty(mBinding.vistorCreateMd.getText().toString().trim())
                                    && mBinding.vistorCreateMd.getText().toString().length() <= 50) {
                                //请填写走访概述
                                if (!isEmpty(mBinding.vistorCreateGs.getText().toString().trim())) {

                                    //请填写走访总结
                                    if (!isEmpty(mBinding.vistorCreateZj.getText().toString().trim())) {

                                        //请上传走访照片
                                        if (zfzp_file != null) {
                                            // A new progress dialog is built for each submit and
                                            // cannot be cancelled. SuccessView and FailView later
                                            // change this same instance, so it must exist before
                                            // create is called.
                                            pDialog = new SweetAlertDialog(CreateVistorActivity.this, SweetAlertDialog.PROGRESS_TYPE, getResources().getDimensionPixelOffset(R.dimen.SweetAlertDialog_width));
                                            pDialog.getProgressHelper().setBarColor(getResources().getColor(R.color.B1));
                                            pDialog.setContentTextVisibility(false);
                                            pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                                            pDialog.setCancelable(false);
                                            pDialog.setTitleText("提交中");
                                            pDialog.show();
                                            // Creation is deferred three seconds through message
                                            // 10 while the dialog is showing.
                                            handler.sendEmptyMessageDelayed(10, 3000);
                                        }else{
                                            ToastTextUtil.ToastTextShort(CreateVistorActivity.this, "请上传走访照片");
                                        }


                                    } else {
                                        ToastTextUtil.ToastTextShort(CreateVistorActivity.this, "请填写走访总结");
                                    }

                                } else {
                                    ToastTextUtil.ToastTextShort(CreateVistorActivity.this, "请正确填写走访概述");
                                }

                            } else {
                                ToastTextUtil.ToastTextShort(CreateVistorActivity.this, "请正确填写走访目的");
                            }

                        } else {
                            ToastTextUtil.ToastTextShort(CreateVistorActivity.this, "请填写走访联系电话");
                        }

                    } else {
                        ToastTextUtil.ToastTextShort(CreateVistorActivity.this, "请填写走访联系人");
                    }

                } else {
                    ToastTextUtil.ToastTextShort(CreateVistorActivity.this, "请填写走访企业");
                }

            }
        });
    }

    /**
     * Returns true for null or zero-length strings. Callers trim the text fields first, but
     * visitCompany is tested untrimmed.
     */
    public boolean isEmpty(String content) {
        return TextUtils.isEmpty(content);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards results to PermissionGen, which calls the method annotated with the matching
        // request code and with success or failure.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 888)
    public void doSomething() {
        takeCarmer();
    }

    @PermissionFail(requestCode = 888)
    public void doFailSomething() {
        ToastTextUtil.ToastTextShort(this, "您已拒绝相机权限的开启，请移至安全中心开启权限");
    }

    @PermissionSuccess(requestCode = 999)
    public void doSomethingFile() {
        takePhotosFile();
    }

    @PermissionFail(requestCode = 999)
    public void doFailSomethingFile() {
        ToastTextUtil.ToastTextShort(this, "您已拒绝相册文件读取权限的开启，请移至安全中心开启权限");
    }


    /**
     * 拍照
     */
    public void takeCarmer() {
        // With storage present, the camera writes a full-size image to a fixed file under the app
        // image folder, and the folder is created first if missing. Without storage no output
        // extra is added, and onActivityResult for code 10 only shows a toast.
        Intent takeIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (IsSomeUtil.isHasSdcard()) {
            File f = new File(Environment.getExternalStorageDirectory() + File.separator + YICApplication.IMAGE_FILE_PATH);
            if (!f.exists()) {
                f.mkdirs();
            }
            avatarFile = new File(Environment.getExternalStorageDirectory() + File.separator + YICApplication.IMAGE_FILE_PATH, YICApplication.IMAGE_FILE_NAME);
            takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(avatarFile));
        }
        startActivityForResult(takeIntent, 10);
    }

    /**
     * 从文件图片中选取
     */
    public void takePhotosFile() {
        // Opens an image picker; the chosen Uri arrives in onActivityResult under code 20.
        Intent pickIntent = new Intent(Intent.ACTION_PICK);
        pickIntent.setType("image/*");
        startActivityForResult(pickIntent, 20);
    }


    /**
     * Asks the system crop screen for a square 250 by 250 JPEG. Because return-data is set, the
     * image comes back as a Bitmap in the "data" extra of the code-333 result rather than as a
     * file.
     */
    private void crop(Uri uri) {
        // 裁剪图片意图
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // 裁剪框的比例，1：1
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 裁剪后输出图片的尺寸大小
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);

        intent.putExtra("outputFormat", "JPEG");// 图片格式
        intent.putExtra("noFaceDetection", true);// 取消人脸识别
        intent.putExtra("return-data", true);
        // 开启一个带有返回值的Activity，请求码为333
        this.startActivityForResult(intent, 333);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 10 is the camera, 20 the gallery and 333 the crop. Camera and gallery results both
        // lead into crop, so only the crop result sets the photo.
        if (requestCode == 10) {
            if (resultCode != RESULT_CANCELED) {
                if (IsSomeUtil.isHasSdcard()) {
                    crop(Uri.fromFile(avatarFile));
                } else {
                    Toast.makeText(this, "未找到存储卡，无法存储照片！",
                            Toast.LENGTH_LONG).show();
                }
            }
        }

        else if (requestCode == 20) {
            if (resultCode != RESULT_CANCELED) {
                if (data != null) {
                    // 得到图片的Uri
                    Uri uri = data.getData();
                    crop(uri);
                }
            }
        }
        // 处理裁剪结果
        else if (requestCode == 333) {
            if (resultCode != RESULT_CANCELED) {
                try {
                    // The camera file is no longer needed once the cropped Bitmap has arrived, so
                    // it is deleted. After a gallery pick it is null unless a camera shot happened
                    // earlier.
                    if (avatarFile != null) {
                        avatarFile.delete();
                    }
                    // Any failure while reading or saving the bitmap lands in the catch and leaves
                    // zfzp_file as it was.
                    Bitmap bitmap = data.getParcelableExtra("data");
                    mBinding.vistorCreatePhoto.setImageBitmap(bitmap);
                    // Each new photo is saved under the same fixed name, zfzp_name, and its path
                    // is what message 10 submits.
                    zfzp_file = SDCardUtil.saveImage(this, bitmap, zfzp_name);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastTextUtil.ToastTextLong(this, "图片保存失败,请重新上传");
                }
            } else {
                ToastTextUtil.ToastTextLong(CreateVistorActivity.this, "取消上传");
            }

        }
        // Always forwarded to the base class after the local handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * These view callbacks do nothing here; progress and outcome are shown through pDialog
     * instead.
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
    protected void onStart() {
        super.onStart();
        // mBinding is null until initBinding has run. On return from the company screen a
        // non-empty visitCompany is copied into the field, while an empty one leaves the current
        // text.
        if (mBinding != null) {
            if (!TextUtils.isEmpty(visitCompany)) {
                mBinding.vistorCreateCompany.setText(visitCompany);

            }
        }
    }

    /**
     * Turns the progress dialog into a success notice that cannot be dismissed. 1.5 seconds later,
     * message 1 closes it and the screen.
     */
    @Override
    public void SuccessView() {
        pDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
        pDialog.setTitleText("创建成功");
        pDialog.setCancelable(false);
        pDialog.setConfirmButtonVisibility(false);
        pDialog.setCanceledOnTouchOutside(false);
        handler.sendEmptyMessageDelayed(1, 1500);
    }

    /**
     * Turns the dialog into a cancelable error notice that message -1 closes after two seconds.
     * The form stays open with its values for another try.
     */
    @Override
    public void FailView() {
        pDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
        pDialog.setTitleText("创建失败");
        pDialog.setContentTextVisibility(false);
        pDialog.setCancelable(true);
        pDialog.setConfirmButtonVisibility(false);
        pDialog.setCanceledOnTouchOutside(true);
        handler.sendEmptyMessageDelayed(-1, 2000);

    }
}
