/*
 * Composes and publishes a moment: text, up to nine local photos, one of four post types and an
 * optional place. Location is started once the coarse-location permission request returns, or
 * straight away on older systems, and the presenter reports back through SuccessLocationView or
 * FailLocationView; the address row can then open a place list whose choice comes back in
 * onActivityResult. The photo grid adapter reads the activity's photos list, which is replaced
 * when the photo picker returns. Sending shows a progress dialog and posts through a Handler one
 * second later; on success the same Handler closes the screen after 1.5 seconds.
 */
package com.normenex.ui.moments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.amap.api.location.AMapLocation;
import com.facebook.drawee.view.SimpleDraweeView;
import com.normenex.MomentWriteBinding;
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.presenter.moments.MomentWritePresenter;
import com.normenex.utils.IsSomeUtil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.moments.MomentWriteView;
import com.normenex.widget.imgbrowser.ImageLookActivity;

import java.util.ArrayList;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class MomentWriteActivity extends BaseActivity<MomentWriteView,MomentWritePresenter> implements MomentWriteView {

    private MomentWritePresenter mPresenter;
    private MomentWriteBinding mBinding;
    private MyAdapter mAdapter;
    /**
     * Local file paths of the chosen photos; the grid adapter and the publish call both read this
     * field, so assigning a new list here changes what both see.
     */
    private ArrayList<String> photos;

    private SweetAlertDialog pDialog;

    /**
     * Position data from the last location fix; the coordinates and city code are sent to the
     * place list.
     */
    public double Latitude, Longitude;
    public String cityCode = "";
    public String locationName = "";
    private String cityLocation;
    /**
     * The part of the address after the first "市"; the place list gets "null" when this is empty.
     */
    private String locationDetail;

    /**
     * 帖子类型（1～4，对应发表时选中的类型）
     */
    private int type = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_moment_write;
    }

    @Override
    protected MomentWritePresenter initPresenter() {
        mPresenter = new MomentWritePresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (MomentWriteBinding) binding;
    }

    @Override
    protected void initView() {

        // Starts with the first type button checked, matching the default type 1.
        mBinding.momentTypeSxef.setChecked(true);
        type = 1;

        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE,
                getResources().getDimensionPixelOffset(R.dimen.SweetAlertDialog_width));
        pDialog.getProgressHelper().setBarColor(getResources().getColor(R.color.B1));
        pDialog.setContentTextVisibility(false);

        photos = new ArrayList<>();

        //android版本判断，不同的权限处理方式。添加权限和地图定位
        if (IsSomeUtil.getAndroidSDKVersion() >= 23) {

            // Request code 100 ties this request to the methods marked PermissionSuccess and
            // PermissionFail, and both start location, so location is tried whether or not the
            // permission is granted.
            PermissionGen.with(this)
                    .addRequestCode(100)
                    .permissions(
                            Manifest.permission.ACCESS_COARSE_LOCATION)
                    .request();

        } else {

            // Below API 23 permissions are granted at install, so location starts at once.
            mPresenter.initLocation();

        }

        mBinding.momentWriteBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });

        // The post type is read from the checked type button when sending; if none is checked the
        // last value stays.
        mBinding.momentWriteSend.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                //获取发表内容类型
                if (mBinding.momentTypeSxef.isChecked()) {
                    type = 1;
                } else if (mBinding.momentTypeHzzz.isChecked()) {
                    type = 2;
                } else if (mBinding.momentTypeLlsj.isChecked()) {
                    type = 3;
                } else if (mBinding.momentTypeQytg.isChecked()) {
                    type = 4;
                }

                // Blank text with no photos is rejected; text alone or photos alone can be sent.
                if (TextUtils.isEmpty(mBinding.circleWriteContent.getText().toString()) &&photos.size() == 0) {
                    ToastTextUtil.ToastTextShort(MomentWriteActivity.this,"发布内容不能为空");
                    return;
                }

                //发表
                showLoadingProgressBar(false,"发表中");

                // Message 0 reaches the handler after one second, and only then is the post built
                // from the text, photos and address shown at that moment.
                handler.sendEmptyMessageDelayed(0,1000);
            }
        });

        mAdapter = new MyAdapter(this);
        mBinding.dynamicWriteHlv.setAdapter(mAdapter);

    }

    /**
     * Message 0 publishes the post; message 1, sent after a successful post, closes the dialog and
     * the screen.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                //关闭隐藏
                pDialog.dismiss();
                finish();
            } else if (msg.what == 0) {
                mPresenter.WriteMoments(type,mBinding.circleWriteContent.getText().toString(),photos,mBinding.momentWriteAdd.getText().toString());

            }
        }
    };

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {
        // The dialog is switched back to progress mode, because an earlier failure could have left
        // it in error mode.
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setCancelable(flag);
        pDialog.setTitleText(message);
        pDialog.show();
    }

    @Override
    public void hideLoadingProgressBar() {
        pDialog.dismiss();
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
    public void PostFailView(String mes, String dec) {
        // The same dialog now shows an error; it can be cancelled or closed by tapping outside, so
        // the user can edit and send again.
        pDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
        pDialog.setTitleText(mes);
        if (!TextUtils.isEmpty(dec)) {
            pDialog.setContentTextVisibility(true);
            pDialog.setContentText(dec);
        } else {
            pDialog.setContentTextVisibility(false);
        }

        pDialog.setCancelable(true);
        pDialog.setConfirmButtonVisibility(false);
        pDialog.setCanceledOnTouchOutside(true);
    }

    @Override
    public void PostSuccessView() {

        // Cancelling is turned off so that the delayed message 1 is what closes the screen, 1.5
        // seconds later.
        pDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
        pDialog.setTitleText("发表成功");
        pDialog.setCancelable(false);
        pDialog.setConfirmButtonVisibility(false);

        pDialog.setCanceledOnTouchOutside(false);

        //发表成功之后关闭界面

        handler.sendEmptyMessageDelayed(1,1500);

    }


    /**
     * Runs after the location permission is granted.
     */
    @PermissionSuccess(requestCode = 100)
    public void doSomething() {
        mPresenter.initLocation();
    }

    /**
     * Location is started even after a denial.
     */
    @PermissionFail(requestCode = 100)
    public void doFailSomething() {
        mPresenter.initLocation();
    }

    @Override
    protected void onDestroy() {

        // The dialog is closed while the window still exists, before the superclass tears the
        // activity down; location is stopped afterwards.
        if (pDialog.isShowing()) {
            pDialog.dismiss();
        }

        super.onDestroy();

        //销毁定位服务
        mPresenter.onDestroyLocation();
    }

    //定位成功
    @Override
    public void SuccessLocationView(AMapLocation aMapLocation, String address) {

        Latitude = aMapLocation.getLatitude();
        Longitude = aMapLocation.getLongitude();
        cityLocation = aMapLocation.getCity();
        cityCode = aMapLocation.getCityCode();
        locationName = aMapLocation.getPoiName();

        String local = aMapLocation.getAddress();
        // indexOf gives -1 when the address has no "市", so the start becomes 0 and the whole
        // address is kept; for "AB市CD" the start is 3 and the detail is "CD".
        int startIndex = local.indexOf("市") + 1;
        int endIndex = local.length();
        locationDetail = local.substring(startIndex, endIndex);

        // The label shows the text the presenter provides, and the same label is read as the
        // address when a post is sent.
        mBinding.momentWriteAdd.setText(address);

        mBinding.momentWriteAdd.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Opens the place list with the current fix; a choice comes back with result 33
                // under request 2.
                Intent intent = new Intent(MomentWriteActivity.this,LocationListActivity.class);
                intent.putExtra("citycode", cityCode);
                intent.putExtra("Latitude",Latitude);
                intent.putExtra("Longitude",Longitude);
                intent.putExtra("locationName",locationName);
                if (!TextUtils.isEmpty(locationDetail)) {
                    intent.putExtra("locationDetail",locationDetail);
                } else {
                    intent.putExtra("locationDetail","null");
                }

                startActivityForResult(intent, 2);


            }
        });

    }

    @Override
    public void FailLocationView() {
        mBinding.momentWriteAdd.setText("定位失败");

        mBinding.momentWriteAdd.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mPresenter.initLocation();
            }
        });
    }

    class MyAdapter extends BaseAdapter implements View.OnClickListener {

        private Context context;

        public MyAdapter(Context mcontext) {
            this.context = mcontext;
        }

        @Override
        public int getCount() {
            // One extra cell holds the add button while there are fewer than nine photos: 3 photos
            // give 4 cells, 9 photos give 9 cells and no add button.
            return photos.size() < 9 ? photos.size() + 1 : 9;
        }

        @Override
        public Object getItem(int position) {
            return photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row and ignores convertView.
            ViewHolder viewHolder = new ViewHolder();

            convertView = LayoutInflater.from(context).inflate(R.layout.item_dynamic_circle_write_imgselect, parent, false);
            viewHolder.photo = (SimpleDraweeView) convertView.findViewById(R.id.itemdc_write_imgselect);
            viewHolder.del = (ImageView) convertView.findViewById(R.id.itemdc_write_imgselect_delete);

            convertView.setTag(viewHolder);

            if (null != photos && photos.size() > 0) {
                // With nine photos every cell is a photo with a delete button, and no add cell is
                // shown.
                if (photos.size() == 9) {
                    viewHolder.del.setVisibility(View.VISIBLE);

                    Uri uri = Uri.parse("file://" + photos.get(position));

                    viewHolder.photo.setImageURI(uri);
                    viewHolder.photo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, ImageLookActivity.class);
                            // The viewer gets the tapped index and the full path list, so it can
                            // open at that photo.
                            intent.putExtra("image_index", position);
                            intent.putExtra("from", 0);
                            intent.putStringArrayListExtra("image_urls", photos);
                            startActivity(intent);
                        }
                    });

                } else {
                    // The cell just after the last photo is the add button; its clicks go to the
                    // adapter's onClick.
                    if (position == photos.size()) {
                        viewHolder.del.setVisibility(View.GONE);
                        viewHolder.photo.setImageResource(R.mipmap.moment_write_img_add);
                        convertView.findViewById(R.id.itemdc_write_imgselect_add).setVisibility(View.VISIBLE);
                        viewHolder.photo.setOnClickListener(this);

                    } else {

                        Uri uri = Uri.parse("file://" + photos.get(position));
                        viewHolder.photo.setImageURI(uri);

                        viewHolder.del.setVisibility(View.VISIBLE);
                        viewHolder.photo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, ImageLookActivity.class);
                                intent.putExtra("image_index", position);
                                intent.putExtra("from", 0);
                                intent.putStringArrayListExtra("image_urls", photos);
                                startActivity(intent);
                            }
                        });
                    }
                }
            } else {
                viewHolder.photo.setImageDrawable(getResources().getDrawable(R.mipmap.moment_write_img_add));
                convertView.findViewById(R.id.itemdc_write_imgselect_add).setVisibility(View.VISIBLE);
                viewHolder.del.setVisibility(View.GONE);
                viewHolder.photo.setOnClickListener(this);
            }

            // The position is copied so the delete listener removes the photo this cell showed
            // when it was built.
            final int pos = position;

            viewHolder.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After the removal the grid is redrawn, so the cell count and the add button
                    // are worked out again from the smaller list.
                    photos.remove(pos);
                    MyAdapter.this.notifyDataSetChanged();

                }
            });

            return convertView;
        }


        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.itemdc_write_imgselect:

                    // Only the photo view of an add cell is routed here, and it leads to the
                    // storage check and then the picker.
                    checkMyPermission();

                    break;

                default:
                    break;
            }
        }

        class ViewHolder {
            SimpleDraweeView photo;
            ImageView del;
        }
    }


    /**
     * 照片选择
     */
    private void checkMyPermission() {

        // The picker opens only once storage read permission is held; otherwise permission is
        // requested with code 10 and onRequestPermissionsResult opens the picker when it is
        // granted.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    10);

        } else {
            // The current paths go to the picker, which returns with result 4 under request code
            // 4.
            Intent intent = new Intent(this, PhotosSelectActivity.class);
            intent.putExtra("photos", photos);
            startActivityForResult(intent, 4);

        }
    }

    //权限返回处理 之后添加 照片选择
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        if (requestCode == 10) {
            // A value of 0 is PERMISSION_GRANTED, so the picker opens only when the first
            // permission in the answer is granted; otherwise a toast explains the failure.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                Intent intent = new Intent(this, PhotosSelectActivity.class);
                intent.putExtra("photos", photos);
                startActivityForResult(intent, 4);

            } else {
                Toast.makeText(this, "添加失败，请开启示例应用权限", Toast.LENGTH_SHORT).show();
            }
        }

        // Every result is also handed to PermissionGen, which is what makes the methods for code
        // 100 run.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result 4 means photos were chosen; the new list comes from PhotosSelectActivity's static
        // selectImgs, and the grid is redrawn to show it.
        if (requestCode == 4 && resultCode == 4) {
            //图片选择返回
            photos = PhotosSelectActivity.selectImgs;

            mAdapter.notifyDataSetChanged();

        } else if (requestCode == 2 && resultCode == 33) {
            //地址选择界面返回
            //接收返回数据
            //"locationDetail"、LocationListActivity的地址信息
            //  "citycode"、LocationListActivity的citycode信息
            //  "Userlocationname"、LocationListActivity的地址信息
            locationName = data.getStringExtra("Userlocationname");
            // A chosen place replaces the name, city code and detail, but the coordinates from the
            // last fix stay as they were.
            cityCode = data.getStringExtra("citycode");
            locationDetail = data.getStringExtra("locationDetail");

            // The label shows the chosen name, and this text is what a post sends as its address.
            mBinding.momentWriteAdd.setText(locationName);

        }

    }


}
