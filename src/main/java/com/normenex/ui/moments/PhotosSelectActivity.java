/*
 * Lets the user pick JPEG or PNG images from the device, or take a new photo, and returns the
 * chosen paths to the caller. onCreate sets the selection limit, wires the views, seeds the static
 * selectImgs list from the "photos" extra and starts a background MediaStore scan. The scan fills
 * mImgs and mFolderBeans, then posts message 0x111 so the handler binds the grid and builds the
 * folder popup on the main thread. Grid callbacks refresh the submit button. Every exit path sets
 * result code 4; each one except the on-screen back button carries selectImgs under "img_photos".
 */
package com.normenex.ui.moments;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.normenex.R;
import com.normenex.widget.imgselect.ListImageDirPopupWindow;
import com.normenex.widget.imgselect.adapter.GridViewAdapter;
import com.normenex.widget.imgselect.bean.FolderBean;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 调用系统相册选择文件
 */

public class PhotosSelectActivity extends Activity implements View.OnClickListener, GridViewAdapter.ItemListener {

    /**
     * Selection limit shown in the submit label. It is static, so onCreate resets it on every
     * launch: to 5 when the intent carries any "max" extra, and to 9 otherwise.
     */
    public static  int MAXIMGS = 9;

    private GridView mGridView;
    private TextView mDirName;
    private TextView mDirCount;
    private Button ok;
    private ImageView back;

    //显示的图片文件夹
    protected File mCurrentDir;
    //该文件夹（包含最多照片）中的图片数量
    protected int mMaxCount;
    //所有图片
    private List<String> mImgs;
    /**
     * One entry per distinct image directory found by the scan; initDirPopupWindow later inserts
     * an all-images entry at index 0.
     */
    private List<FolderBean> mFolderBeans;

    private GridViewAdapter mAdapter;
    private ListImageDirPopupWindow mDirPopupWindow;

    public final static int CAMERA = 10;
    /**
     * Target path of the pending camera shot, set in toCamera and read back in onActivityResult.
     */
    String cameraFilePath ;
    /**
     * Static selection list shared across instances. initData replaces it on each launch, and its
     * size drives the submit label.
     */
    public static ArrayList<String> selectImgs ;

    /**
     * 图片扫描完成后在主线程绑定数据
     */
    private Handler handler = new Handler() {
        // Runs on the main thread because the handler is created while the activity is constructed
        // there. After data2view, mImgs holds a leading null slot, so a size above 1 means at
        // least one real image: with three images the size is 4 and the folder popup is built,
        // otherwise the folder button is hidden.
        public void handleMessage(Message msg) {
            if (msg.what == 0x111) {
                data2view();
                if (mImgs.size() > 1){
                    initDirPopupWindow();
                }else {
                    mDirName.setVisibility(View.GONE);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dt_dynamic_report_photo);
        Intent it = getIntent();
        if (it != null &&it.hasExtra("max")){
            MAXIMGS = 5;
        }else {
            MAXIMGS = 9;
        }
        // Order matters: initData writes to the ok button that initView looks up, and the scan
        // thread appends to the lists that initData creates.
        initView();
        initData();
        getImageData();
    }

    private void initData() {

        ArrayList<String> photos = getIntent().getStringArrayListExtra("photos");
        // A non-empty preselection is adopted as the list itself and enables submit; with 2 paths
        // and a limit of 9 the label reads 完成(2/9).
        if (photos != null && photos.size() >0){
            selectImgs = photos;
            ok.setText(String.format("%s(%d/%d)", "完成", selectImgs.size(), MAXIMGS));
            if (!ok.isEnabled()) ok.setEnabled(true);
        }else {
            selectImgs = new ArrayList<>();
        }
        mFolderBeans = new ArrayList<>();
        mImgs = new ArrayList<>();
    }

    private void initView() {
        mGridView = (GridView) findViewById(R.id.dt_dyanmic_sys_phots_grid);
        mDirName = (TextView) findViewById(R.id.dt_dyanmic_sys_phots_category_btn);
        mDirCount = (TextView) findViewById(R.id.main_count_tv);
        back = (ImageView) findViewById(R.id.dt_dynamic_report_img_back_iv);
        ok = (Button) findViewById(R.id.dt_dynamic_img_report_submit);

        // Submit starts disabled; initData and itemClick enable it once the selection is
        // non-empty.
        ok.setEnabled(false);

        ok.setOnClickListener(this);
        back.setOnClickListener(this);
        mDirName.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dt_dynamic_report_img_back_iv:
                Intent intent = new Intent();
                // The on-screen back returns code 4 with no extras and empties the static
                // selection, unlike hardware back, which returns the current list.
                setResult(4,intent);
                selectImgs.clear();
                finish();
                break;
            case R.id.dt_dynamic_img_report_submit:

                Intent intent1 = new Intent();
                intent1.putExtra("img_photos",selectImgs);
                setResult(4,intent1);
                finish();
                break;
            case R.id.dt_dyanmic_sys_phots_category_btn:
                // The popup exists only once the scan has finished with at least one image, so
                // earlier taps, or taps when nothing was found, are ignored.
                if (mDirPopupWindow == null) break;
                mDirPopupWindow.showAsDropDown(mDirName, 0, 0);
                lightOff();
                break;
        }
    }

    /**
     * 利用ContentProvider扫描手机中的图片，此方法在运行在子线程中 完成图片的扫描，最终获得jpg最多的那个文件夹
     */
    private void getImageData() {

        new Thread() {
            @Override
            public void run() {
                // The query gives no sort direction, so rows come oldest-modified first; data2view
                // later reverses them so the newest image leads.
                Uri mImgUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                ContentResolver cr = getContentResolver();
                // 只查询jpeg和png的图片
                Cursor cursor = cr.query(mImgUri, null, MediaStore.Images.Media.MIME_TYPE
                        + "= ? or " + MediaStore.Images.Media.MIME_TYPE + "= ?",
                        new String[]{"image/jpeg", "image/png"},
                        MediaStore.Images.Media.DATE_MODIFIED);

                Set<String> mDirPaths = new HashSet<>();
                while (cursor.moveToNext()) {
                    // 获取图片的路径
                    String path = cursor.getString(cursor.getColumnIndex("_data"));
                    File parentFile = new File(path).getParentFile();
                    //添加图片到集合
                    mImgs.add(path);
                    // Every path is kept for the all-images view even when it has no parent
                    // directory; only the folder bookkeeping is skipped.
                    if (parentFile == null) continue;
                    String dirPath = parentFile.getAbsolutePath();
                    // Each directory is recorded once, on its first image, and that image becomes
                    // its cover path.
                    if (mDirPaths.contains(dirPath)) {
                        continue;
                    } else {
                        mDirPaths.add(dirPath);
                    }
                    FolderBean folderBean = new FolderBean();
                    folderBean.setDir(dirPath);
                    folderBean.setFirstImgPath(path);

                    if (parentFile.list() == null) continue;
                    // The folder count lists the directory for names ending in .jpg, .jpeg or
                    // .png, matched case-sensitively, so it can differ from the number of
                    // MediaStore rows in that folder.
                    int picSize = parentFile.list(new FilenameFilter() {
                        @Override
                        public boolean accept(File dir, String filename) {
                            if (filename.endsWith(".jpg") || filename.endsWith(".jpeg") || filename.endsWith(".png"))
                                return true;
                            return false;
                        }
                    }).length;
                    folderBean.setCount(picSize);

                    mFolderBeans.add(folderBean);

                    // Tracks the folder with the most such files in mMaxCount and mCurrentDir.
                    if (picSize > mMaxCount) {
                        mMaxCount = picSize;
                        mCurrentDir = parentFile;
                    }
                }
                cursor.close();

                // Hands off to the main thread; mImgs and mFolderBeans are filled on this thread
                // and read by the handler after this message arrives.
                handler.sendEmptyMessage(0x111);

            }
        }.start();
    }

    /**
     * 为View绑定数据
     */
    protected void data2view() {

        // Both branches put a null slot at index 0 ahead of the image paths, and the shown count
        // subtracts it: 5 scanned paths give a list of 6 and the text 5张.
        if (mImgs.size() == 0) {
            mImgs.add(0,null);
            mAdapter = new GridViewAdapter(this,mImgs,null);
            mAdapter.setItemClick(this);
            mGridView.setAdapter(mAdapter);
            mDirCount.setText("0张");
        } else {
            Collections.reverse(mImgs);
            mImgs.add(0,null);
            mAdapter = new GridViewAdapter(this,mImgs,null);
            mAdapter.setItemClick(this);
            mGridView.setAdapter(mAdapter);
            mDirCount.setText(mImgs.size() - 1 + "张");
            mDirName.setText("全部图片");
        }
    }

    /**
     *  初始化展示文件夹的PopupWindow
      */
    protected void initDirPopupWindow() {
        // Builds the aggregate entry for index 0. Its count skips the null slot, and its cover is
        // mImgs.get(1), the newest image, which exists because the handler calls this only when
        // the size is above 1.
        FolderBean folderBean = new FolderBean();
        folderBean.setName("所有照片");
        folderBean.setCount(mImgs.size()-1);
        folderBean.setFirstImgPath(mImgs.get(1));

        mFolderBeans.add(0,folderBean);
        mDirPopupWindow = new ListImageDirPopupWindow(this, mFolderBeans);
        mDirPopupWindow.setAnimationStyle(R.style.sharepopupstyle);
        //添加PopuWindow的关闭事件
        mDirPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复窗口亮度
                lightOn();
            }
        });
        //设置点击监听
        mDirPopupWindow.setOnDirSelectedListener(new ListImageDirPopupWindow.OnDirSelectedListener() {
            @Override
            public void onSelected(FolderBean folderBean, int pos) {
                //如果是第一个，选择的所有的照片
                if (pos == 0) {
                    // Position 0 rebinds the full mImgs field, still including its leading null
                    // slot, with no directory prefix.
                    mAdapter = new GridViewAdapter(PhotosSelectActivity.this,mImgs,null);
                    mAdapter.setItemClick(PhotosSelectActivity.this);
                    mGridView.setAdapter(mAdapter);
                    mDirCount.setText(mImgs.size() - 1 + "张");
                    mDirName.setText("全部照片");
                    mDirPopupWindow.dismiss();
                }else {
                    // Other positions list the folder's file names with the same suffix filter.
                    // The adapter receives bare names plus the directory path, and there is no
                    // null slot here, so the count is the plain list size.
                    mCurrentDir = new File(folderBean.getDir());
                    final List<String> mImgs = Arrays.asList(mCurrentDir.list(new FilenameFilter() {
                        @Override
                        public boolean accept(File dir, String filename) {
                            if (filename.endsWith(".jpg") || filename.endsWith(".jpeg") || filename.endsWith(".png"))
                                return true;
                            return false;
                        }
                    }));
                    // 可以看到文件夹下所有的图片
                    Collections.reverse(mImgs);
                    // Arrays.asList gives a fixed-size list that Collections.reverse can still
                    // reorder in place; File.list order is unspecified, so this reversal does not
                    // guarantee newest first.
                    mAdapter = new GridViewAdapter(PhotosSelectActivity.this, mImgs, mCurrentDir.getAbsolutePath());
                    mAdapter.setItemClick(PhotosSelectActivity.this);
                    mGridView.setAdapter(mAdapter);
                    mDirCount.setText(mImgs.size() + "张");
                    mDirName.setText(folderBean.getName());
                    mDirPopupWindow.dismiss();
                }

            }
        });

    }

    /**
     * Dims the whole window to 30% opacity while the folder popup is open; the popup's dismiss
     * listener calls lightOn to restore full opacity.
     */
    private void lightOff() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    private void lightOn() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful shot appends the saved path and returns at once with the whole selection; a
        // cancelled shot leaves the picker open.
        if (requestCode == CAMERA && resultCode == RESULT_OK){
            selectImgs.add(cameraFilePath);
            Intent intent = new Intent();
            intent.putExtra("img_photos",selectImgs);
            setResult(4,intent);
            finish();
        }
    }

    @Override
    public void itemClick(String fieldPath,boolean isAddOperater) {

        if (selectImgs != null && selectImgs.size() > 0){
            ok.setText(String.format("%s(%d/%d)", "完成", selectImgs.size(), MAXIMGS));
            if (!ok.isEnabled()) ok.setEnabled(true);
        }else {
            ok.setText("完成");
            ok.setEnabled(false);
        }
    }

    @Override
    public void toCamera() {

        // Without mounted external storage the request is only logged and no camera is launched.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            Log.i("TAG","sd card unmount");
        }else {
            // The file name is the current time formatted as yyyyMMdd_hhmmss plus .jpg, inside a
            // fixed hycimgs folder that mkdirs creates if needed. The full path is kept so
            // onActivityResult can add it.
            String fileName = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
            File file = new File("/sdcard/hycimgs/");
            file.mkdirs();
            cameraFilePath = file.getPath() + "/" + fileName;
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //根据路径新建一个Uri对象
            Uri uri = Uri.fromFile(new File(cameraFilePath));
            //设置输出路径
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            //跳转系统拍照
            startActivityForResult(intent,CAMERA);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Hardware back returns the current selection rather than clearing it, and the event still
        // goes to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
            Intent intent = new Intent();
            intent.putExtra("img_photos",selectImgs);
            setResult(4,intent);
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }
}
