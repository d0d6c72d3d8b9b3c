/*
 * Publishes a moment post for MomentWriteView. It takes a one-shot AMap location fix, and on
 * WriteMoments it builds a create request, compresses any photos with Tiny, uploads each
 * compressed file and then sends the create call. Compression and uploads answer on callbacks, so
 * the Handler sequences the steps: message 2 continues posting, while -2 and -4 report failure and
 * schedule -3, which hides the loading dialog. The request, the compressed file list, the uploaded
 * URL list and the upload counter are fields shared by these callbacks, and WriteMoments resets
 * them at the start of each post. The province, city and district from the location callback are
 * attached to each create request.
 */
package com.normenex.presenter.moments;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.normenex.base.BasePresenter;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.base.ResultResponse;
import com.normenex.model.base.URLResponse;
import com.normenex.model.common.Location;
import com.normenex.model.moments.MomentCreateModel;
import com.normenex.model.moments.MomentList;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.file.NetWorkFileApi;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.moments.MomentWriteView;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MomentWritePresenter extends BasePresenter<MomentWriteView> {
    private MomentWriteView view;
    private Context context;

    private final int MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION = 888;

    public AMapLocationClient mapLocationClient = null;
    public AMapLocationClientOption mLocationClientOption;
    public AMapLocationListener mapLocationListener;
    /**
     * Rebuilt by each WriteMoments call and read later by create, so create must not run before
     * WriteMoments has set it.
     */
    public MomentCreateModel.MomentCreateRequest req;
    private Location location;
    /**
     * Stays null when a post has no photos; createPost uses that to choose between uploading and
     * creating directly.
     */
    private List<File> files;
    private List<String> files_string;
    /**
     * Reset to -1 for each post; the -2 message shows pos + 1 as the image number.
     */
    private int pos = -1;
    public String url;
    /**
     * Counts finished upload callbacks, failures as well as successes, so the last one can be
     * recognised.
     */
    public int num = 0;
    public static MomentList postBean;

    public MomentWritePresenter(MomentWriteView view, Context context) {
        super();
        this.view = view;
        this.context = context;
        // Starts empty, so a post made before any successful fix sends an empty Location.
        location = new Location();
        files_string = new ArrayList<>();
        url = "";
    }

    public void initLocation() {
        mapLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        // When the address has no province character, indexOf returns -1 and end +
                        // 1 is 0, so the whole address is kept; otherwise only the text after it
                        // is kept.
                        int end = aMapLocation.getAddress().indexOf("省");
                        String add = aMapLocation.getAddress().substring(end + 1, aMapLocation.getAddress().length());
                        location.setProvince(aMapLocation.getProvince());
                        location.setCity(aMapLocation.getCity());
                        location.setArea(aMapLocation.getDistrict());
                        view.SuccessLocationView(aMapLocation, add);
                    } else if (aMapLocation.getErrorCode() == 12) {
                        view.FailLocationView();
                        ToastTextUtil.ToastTextShort(context, "请在设备的设置中开启该App的定位权限");
                    } else {
                        view.FailLocationView();
                        ToastTextUtil.ToastTextShort(context, "网络不给力,请检查网络后重试");
                    }
                }
            }
        };
        mapLocationClient = new AMapLocationClient(context);
        mapLocationClient.setLocationListener(mapLocationListener);
        mLocationClientOption = new AMapLocationClientOption();
        mLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationClientOption.setNeedAddress(true);
        // One fix only: the client reports once to the listener after startLocation and then
        // stops.
        mLocationClientOption.setOnceLocation(true);
        mLocationClientOption.setWifiActiveScan(true);
        mLocationClientOption.setMockEnable(false);
        mapLocationClient.setLocationOption(mLocationClientOption);
        mapLocationClient.startLocation();
    }

    /**
     * Releases the location client; the null check covers a presenter whose initLocation never
     * ran.
     */
    public void onDestroyLocation() {
        if (mapLocationClient != null) {
            mapLocationClient.onDestroy();
        }
    }

    public void WriteMoments(int tpye, String content, ArrayList<String> photos, String address) {
        pos = -1;
        files = null;
        files_string.clear();
        req = new MomentCreateModel().new MomentCreateRequest();
        // A post with photos but no text gets a default caption; with no photos, empty content is
        // sent as given.
        req.setContent(TextUtils.isEmpty(content) && (photos != null && photos.size() > 0) ? "分享图片" : content);
        // The three location status labels the view may show are sent as an empty address rather
        // than as a place name.
        req.setAddress(address.equals("定位中...") || address.equals("不显示任何位置") || address.equals("定位失败") ? "" : address);
        Log.i("LK", "WriteMoments: " + tpye);
        req.setType(tpye);
        if (photos != null && photos.size() > 0) {
            // The cover style is read from the first original photo, before compression.
            req.setThumbStyle(getFirstImgSpecs(photos.get(0)));
            files = new ArrayList<>();
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            String[] images = new String[photos.size()];
            photos.toArray(images);

            // Compression runs asynchronously and returns all output paths together in the
            // callback.
            Tiny.getInstance().source(images).batchAsFile()
                    .withOptions(options)
                    .batchCompress(new FileBatchCallback() {
                        @Override
                        public void callback(boolean isSuccess, String[] outfile) {
                            // The first empty output path aborts the post with a delayed -2; any
                            // files added before it are discarded by the reset in the next
                            // WriteMoments.
                            for (int i = 0; i < outfile.length; i++) {
                                if (TextUtils.isEmpty(outfile[i])) {
                                    handler.sendEmptyMessageDelayed(-2, 1500);
                                    return;
                                } else {
                                    files.add(new File(outfile[i]));
                                }
                            }

                            // An empty result array also falls through to the failure message.
                            if (files.size() > 0 && pos == -1) {
                                handler.sendEmptyMessage(2);
                            } else {
                                handler.sendEmptyMessageDelayed(-2, 1500);
                            }
                        }
                    });
        } else {
            // With no photos, files is null, so createPost goes straight to create.
            createPost();
        }
    }

    /**
     * 根据第一张图片的宽高返回封面样式："0" 宽大于高，"1" 宽高相等，"2" 高大于宽
     *
     * @param imgUrl 本地图片路径
     * @return 封面样式
     */
    private String getFirstImgSpecs(String imgUrl) {
        // inJustDecodeBounds reads only the size without allocating pixels; if decoding fails,
        // both sizes are -1 and compare equal, giving "1". Example: 1080 by 1920 gives "2".
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgUrl, options);
        int width = options.outWidth;
        int height = options.outHeight;
        return width > height ? "0" : (width == height ? "1" : "2");
    }

    /**
     * 开始发表状态
     */
    private void createPost() {
        // Files exist only after compression succeeded, so this is the photo path.
        if (files != null && files.size() > 0) {
            UploadImg();
        }else {
            create();
        }
    }

    public void UploadImg() {
        // All uploads start at once and complete in any order; num tracks how many have answered.
        num = 0;
        for (int i = 0; i < files.size(); i++) {
            NetWorkFileApi.uploadFile(files.get(i), "momentfile", new BaseCallBackResponse<ResultResponse<URLResponse>>(context, false) {
                @Override
                public void onSuccess(ResultResponse<URLResponse> response) {
                    super.onSuccess(response);
                    num++;
                    // URLs are added in completion order, which may differ from photo order.
                    // files_string is cleared at the start of each post, so only this post's
                    // URLs are collected.
                    files_string.add(response.getData().getUrl());
                    if (num == files.size()) {
                        // A failure also advanced num, so when the last callback is a success the
                        // URL list is short and this branch reports failure instead of creating.
                        if (files_string.size() == files.size()) {
                            create();
                        } else {
                            handler.sendEmptyMessageDelayed(-4, 1500);
                        }
                    }
                }

                @Override
                public void onFailure(ErrorResponse errorModel, String msg) {
                    super.onFailure(errorModel, msg);
                    // Each failure posts its own -4; counting it keeps num in step with the number
                    // of started uploads.
                    num++;
                    handler.sendEmptyMessageDelayed(-4, 1500);
                }
            });
        }
    }

    public void create() {
        // Text-only posts leave thumb unset; photo posts carry every uploaded URL.
        if (files_string != null && files_string.size() > 0)
        req.setThumb(files_string);
        req.setLocation(location);
        NetWorkMainApi.createMoment(req, new BaseCallBackResponse<MomentCreateModel.MomentCreateResponse>(context, true) {

            @Override
            public void onSuccess(MomentCreateModel.MomentCreateResponse momentCreateResponse) {
                super.onSuccess(momentCreateResponse);
                // Leaves a static marker object with content "1" after a successful post.
                postBean = new MomentList();
                postBean.setContent("1");
                view.PostSuccessView();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                handler.sendEmptyMessageDelayed(-4, 1500);
            }
        });
    }

    /**
     * Created with no Looper argument, so messages run on the thread that constructed the
     * presenter, where the view calls are made.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                createPost();
            }

            if (msg.what == -2) {
                // Shows the failure with the image number, then hides the loading dialog one
                // second later through -3.
                view.PostFailView("发表失败", "第" + (pos + 1) + "张图片不存在");
                handler.sendEmptyMessageDelayed(-3, 1000);
            }

            if (msg.what == -3) {
                view.hideLoadingProgressBar();//关闭加载框
            }

            if (msg.what == -4) {
                view.PostFailView("发表失败","");
                handler.sendEmptyMessageDelayed(-3, 1000);
            }
        }
    };
}
