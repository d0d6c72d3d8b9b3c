/*
 * Hosts the app's five-tab main screen and runs a self-update flow. initView asks for storage and
 * location permissions, loads the cached cities or has the presenter look up the location,
 * registers a connectivity receiver, builds the tab fragments, asks the presenter to check the
 * version, and replays any notification payload from the launching intent. When the presenter
 * reports a differing version, updateView shows a dialog whose confirm callback deletes any old
 * file and starts DownloadApp. Progress goes to a ProgressDialog and an ongoing notification, and
 * a finished package is installed only if its package name and signatures match the running app. A
 * failed download clears netflag, so NetReceiver restarts it once the network returns.
 */
package com.normenex.ui.main;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.normenex.MainActivityBinding;
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.YICApplication;
import com.normenex.model.base.VersionModel;
import com.normenex.model.message.ActivityMessage;
import com.normenex.model.message.SystemMessage;
import com.normenex.presenter.main.MainPresenter;
import com.normenex.ui.ativities.ActivitiesDetailActivity;
import com.normenex.ui.ativities.ActivitiesMainFragment;
import com.normenex.ui.index.IndexFragment;
import com.normenex.ui.mine.MineFragment;
import com.normenex.ui.mine.message.MessageDetailActivity;
import com.normenex.ui.moments.MomentFragment;
import com.normenex.ui.news.NewsDetailActivity;
import com.normenex.ui.news.NewsMainFragment;
import com.normenex.utils.IsSomeUtil;
import com.normenex.utils.NetworkDetector;
import com.normenex.utils.SharedPreferencesUtils;
import com.normenex.view.main.MainView;
import com.normenex.widget.dialog.UpdateVersionDialog;
import com.normenex.widget.mainbottomtabview.TabEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kr.co.namee.permissiongen.PermissionGen;

/**
 * Implements MainView so that MainPresenter can push results back through updateView (version
 * check) and LocationView (resolved city).
 */
public class MainActivity extends BaseActivity<MainView,MainPresenter> implements MainView {

    /**
     * Added to mFilter and also compared in NetReceiver, so the receiver reacts only to
     * connectivity broadcasts.
     */
    private static final String CONNECTIVITY_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";
    private MainActivityBinding mbinding;
    private MainPresenter mainPresenter;
    private HttpUtils httpUtils;
    /**
     * Kept so that onDestroy can cancel a download that is still running.
     */
    private HttpHandler<File> downloadHandler;
    /**
     * nm and mNotification stay null until CreateNotification runs from the download's onStart,
     * and every later callback reuses them.
     */
    private NotificationManager nm;
    private Notification mNotification;
    private ProgressDialog pDialog;
    private UpdateVersionDialog udailog;
    /**
     * Target file, set in dialogdo before the first download; a restart from NetReceiver reuses
     * the same path.
     */
    private String path;
    /**
     * One fixed id, so each notify call replaces the same notification and onDestroy can cancel
     * it.
     */
    private static final int NOTIFICATION_ID = 0x12;
    private ArrayList<Fragment> mFragments;
    /**
     * Titles and both icon arrays are read together by index in initView, so they must keep the
     * same length and order as mFragments.
     */
    private String[] mTitles = {"首页", "资讯", "圈子", "活动", "我"};
    private int[] mIconUnselectIds = {
            R.mipmap.index_tab_unselected,R.mipmap.news_tab_unselected,
            R.mipmap.moments_tab_unselected,R.mipmap.activity_tab_unselected,
            R.mipmap.mine_tab_unselected};
    private int[] mIconSelectIds = {
            R.mipmap.index_tab_selected,R.mipmap.news_tab_selected,
            R.mipmap.moments_tab_selected,R.mipmap.activity_tab_selected,
            R.mipmap.mine_tab_selected};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Notification payload filled by RecevierMessage and read later in handler; the empty defaults
     * keep the equals calls there from failing when nothing was received.
     */
    private String type = "",isMessage = "";
    private String id = "";
    private ActivityMessage activityMessage;
    private SystemMessage systemMessage;
    /**
     * versionCode actually holds the versionName string from getVersionName, and updateView
     * compares it with the server's code.
     */
    private String versionCode = "",packagename = "";
    private String url = ""; //下载链接
    /**
     * Static, so other screens can read the current city; the values are also saved in
     * SharedPreferences under the same keys.
     */
    public static String news_city = "",activity_city = ""; // 当前所在的位置
    private NetReceiver mReceiver = new NetReceiver();
    private IntentFilter mFilter = new IntentFilter();
    /**
     * Set to false only in onFailure and back to true in onSuccess, so NetReceiver restarts only a
     * download that has failed.
     */
    private boolean netflag = true;
    /**
     * Last percentage computed in onLoading; CreateNotification uses it to seed the progress bar,
     * so a restarted download's notification starts from the last shown value.
     */
    int dcurrent = 0;

    public class NetReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(CONNECTIVITY_CHANGE_ACTION.equals(action)) {
                // The network state is checked again here instead of being read from the broadcast
                // extras.
                boolean isConnected = NetworkDetector.detect(MainActivity.this);
                // Restarts only after a failure (netflag false); a loss of connection shows the
                // toast and leaves the flag alone.
                if(isConnected && !netflag){// 网络恢复后重新下载
                    DownloadApp();
                }else if(!isConnected){
                    Toast.makeText(context, "网络连接失败，请检查网络...", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Static state for the double back-press exit: isexit marks a pending first press and timer
     * clears it after the window.
     */
    private static boolean isexit = false;
    private static Timer timer = null;

    @Override
    protected int getLayoutId() { return R.layout.activity_main; }

    @Override
    protected MainPresenter initPresenter() { return mainPresenter = new MainPresenter(this,this);}

    @Override
    protected void initBinding(ViewDataBinding binding) {mbinding = (MainActivityBinding)binding;}

    @Override
    protected void initView() {
        // Requests both storage permissions if either one is missing; request code 100 is also
        // used for the location request below.
        if(!IsSomeUtil.isHavePermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                !IsSomeUtil.isHavePermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)){
            PermissionGen.with(this)
                    .addRequestCode(100)
                    .permissions(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .request();
        }
        // Returns "" when nothing is saved; if either city is empty, a fresh location lookup is
        // triggered.
        news_city = (String) SharedPreferencesUtils.getParam(MainActivity.this,"news_city","");
        activity_city = (String) SharedPreferencesUtils.getParam(MainActivity.this,"activity_city","");
        if(TextUtils.isEmpty(news_city) || TextUtils.isEmpty(activity_city)){
            // 配置定位权限
            if(IsSomeUtil.isHavePermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)){
                // The presenter reports the result through LocationView, which stores both cities.
                mPresenter.initLocation();
            }else{
                PermissionGen.with(this)
                        .addRequestCode(100)
                        .permissions(
                                Manifest.permission.ACCESS_COARSE_LOCATION)
                        .request();
            }
        }
        // Must be read before checkVersion, because updateView compares against this value.
        versionCode = getVersionName();
        packagename = getPackageName();
        // 设置广播监听网络改变
        mFilter.addAction(CONNECTIVITY_CHANGE_ACTION);
        // Unregistered either in onDestroy or in the handler's what 2 branch; both set mReceiver
        // to null so that it is never unregistered twice.
        MainActivity.this.registerReceiver(mReceiver, mFilter);
        httpUtils = new HttpUtils();
        // 底部菜单的五个tab选项卡
        mFragments = new ArrayList<>();
        mFragments.add(IndexFragment.getInstance());
        mFragments.add(NewsMainFragment.getInstance());
        mFragments.add(MomentFragment.getInstance());
        mFragments.add(ActivitiesMainFragment.getInstance());
        mFragments.add(MineFragment.getInstance());
        // Builds one tab entity for each of the five titles, pairing each with the selected and
        // unselected icons at the same index.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        // Gives the tab layout the container id and the fragment list, so selecting a tab shows
        // the fragment at the same index inside main_activity_content_fl.
        mbinding.mainActivityTab.setTabData(mTabEntities, this, R.id.main_activity_content_fl, mFragments);
        // 检查版本更新
        mPresenter.checkVersion();
        // 接收来自通知栏信息
        RecevierMessage();
    }

    @Override
    public void updateView(VersionModel versionModel) {
        // Plain string inequality against versionName, so any differing code, higher or lower,
        // shows the dialog; a null model is ignored.
        if(versionModel != null && !versionCode.equals(versionModel.getCode())){
            url = versionModel.getUrl();
            // Closes an earlier update dialog, so repeated version results do not stack dialogs.
            if(udailog != null && udailog.isshow())
                udailog.dismiss();
            // Runtime storage permission is requested only on API 23 and up, with its own request
            // code 200.
            if(IsSomeUtil.getAndroidSDKVersion() >= 23){
                PermissionGen.with(MainActivity.this)
                        .addRequestCode(200)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request();
            }
            // Passes 1, so showUpdateVersionDailog takes the mandatory-update branch.
            showUpdateVersionDailog(versionModel.getChangelog(),1);
        }
    }

    @Override
    public void LocationView(String city) {
        // Both cities get the same value and are saved at once, so the empty check in initView
        // passes on the next start.
        news_city = city;
        SharedPreferencesUtils.setParam(this,"news_city",news_city);
        activity_city = city;
        SharedPreferencesUtils.setParam(this,"activity_city",activity_city);
        // Index 3 is ActivitiesMainFragment because of the add order in initView; the cast depends
        // on that order.
        if(mFragments != null && mFragments.get(3) != null && !TextUtils.isEmpty(city)){
            ((ActivitiesMainFragment)mFragments.get(3)).onRefreshCity(activity_city);
        }
    }


    /**
     * 获取当前应用版本
     */
    private String getVersionName() {
        // Stays "" if the package lookup fails, in which case any server code counts as different.
        String versionName = "";
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        // getPackageName()是当前应用的包名，0代表是获取版本信息
        PackageInfo packInfo;
        try {
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
            versionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 提示用户下载更新的弹出框
     */
    private void showUpdateVersionDailog(List<String> changeLog, int optional) {
        // 下载进度条
        pDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
        // Not cancelable, so the user cannot close it during the download; only the download
        // callbacks dismiss it.
        pDialog.setCancelable(false);
        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pDialog.setTitle("更新中"); //设置标题栏
        // 更新提示的弹出框
        if (optional == 0){// 选更新
            udailog = new UpdateVersionDialog(this, false);
        } else {// 该版本必须更新
            udailog = new UpdateVersionDialog(this, true);
        }

        // Numbers each line and puts no newline after the last; ["a","b"] becomes "1、a\n2、b". An
        // empty list leaves the dialog message unset.
        if (changeLog.size() > 0){
            StringBuilder builder = new StringBuilder();
            for(int i = 0 ; i < changeLog.size() ; i ++){
                if(i == changeLog.size() - 1){
                    builder.append((i + 1) + "、" + changeLog.get(i));
                }else{
                    builder.append((i + 1) + "、" + changeLog.get(i) + "\n");
                }
            }
            udailog.setMessage(builder.toString());
        }
        // dialogcallback starts the download when the user confirms.
        udailog.setDialogCallback(dialogcallback);
        udailog.show();
    }
    /**
     * 提示用户下载更新的弹出框的接口回调
     */
    UpdateVersionDialog.DialogcallbackCooment dialogcallback = new UpdateVersionDialog.DialogcallbackCooment() {
        @Override
        public void dialogdo() {
            // 开始下载
            path = Environment.getExternalStorageDirectory() + YICApplication.UPDATE_APP;
            // Deletes any earlier copy first, so the download writes to a fresh file at this path.
            if (fileIsExists(path)) { // 删除已经存在的文件
                File f = new File(path);
                f.delete();
            }
            DownloadApp();
        }
    };

    /**
     * 判断文件是否存在
     *
     * @param path
     * @return
     */

    public boolean fileIsExists(String path) {
        // Any exception while checking the path is treated as "does not exist".
        try {
            File f = new File(path);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 下载最新程序
     */
    private void DownloadApp() {
        // Reuses the url saved by updateView and the path set in dialogdo; the returned handle is
        // kept for cancellation in onDestroy.
        downloadHandler = httpUtils.download(url,
                path, true, true,
                new RequestCallBack<File>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart creates the notification, and it must run before onLoading,
                        // which dereferences mNotification.
                        udailog.dismiss();
                        pDialog.setMessage("正在下载,请稍后...");
                        pDialog.show();
                        String msg = "开始下载最新版本";
                        CreateNotification(msg);
                    }

                    @Override
                    public void onLoading(long total, long current,
                                          boolean isUploading) {
                        super.onLoading(total, current, isUploading);
                        // Multiplies before dividing, in long arithmetic: 3,000,000 of 12,000,000
                        // bytes gives 300,000,000 / 12,000,000 = 25.
                        int currentValue = (int) ((current * 100) / total);
                        dcurrent = currentValue;
                        // The notification bar uses raw byte counts cast to int as max and
                        // progress, while the text and the dialog show the percentage.
                        mNotification.contentView.setProgressBar(
                                R.id.update_bar, (int) total, (int) current,
                                false);
                        mNotification.contentView.setTextViewText(
                                R.id.update_current_tv, currentValue + "%");
                        // Tapping the notification during the download brings the launcher task
                        // with MainActivity to the front.
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        intent.setClass(MainActivity.this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        mNotification.flags |= Notification.FLAG_ONGOING_EVENT;
                        mNotification.flags |= Notification.FLAG_NO_CLEAR;
                        mNotification.contentIntent = PendingIntent
                                .getActivity(MainActivity.this, 1, intent,
                                        PendingIntent.FLAG_UPDATE_CURRENT);
                        // Re-notifying with the same id updates the existing notification in
                        // place.
                        nm.notify(NOTIFICATION_ID, mNotification);
                        pDialog.setProgress(currentValue);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<File> responseInfo) {
                        File apk = responseInfo.result;
                        // The package is installed only if the archive matches this app's package
                        // name and signatures; otherwise the file is rejected.
                        if (apk != null && isSignedLikeThisApp(apk)) {
                            SuccessDownload(responseInfo);
                            netflag = true;
                            pDialog.dismiss();
                            installApk(responseInfo);
                        } else {
                            // Set back to true so that a later reconnect does not restart a
                            // download that has already finished.
                            netflag = true;
                            pDialog.dismiss();
                            if (apk != null) {
                                apk.delete();
                            }
                            mNotification.contentView.setTextViewText(
                                    R.id.update_state_tv, "安装包校验失败");
                            // Assignment replaces the ongoing and no-clear flags, so the user can
                            // dismiss the failure notification.
                            mNotification.flags = Notification.FLAG_AUTO_CANCEL;
                            nm.notify(NOTIFICATION_ID, mNotification);
                        }
                    }

                    @Override
                    public void onFailure(
                            HttpException throwable,
                            String s) {
                        Log.i("LK","throwable: " + throwable);
                        Log.i("LK","s: " + s);
                        // Lets NetReceiver restart the download when connectivity returns.
                        netflag = false;
                        pDialog.dismiss();
                        mNotification.contentView.setTextViewText(
                                R.id.update_state_tv, "网络错误，下载失败");
                        nm.notify(NOTIFICATION_ID, mNotification);
                    }
                });
    }

    /**
     * 判断下载的安装包与当前应用包名及签名是否一致
     */
    private boolean isSignedLikeThisApp(File apk) {
        // Reads the archive's package name and signatures; a missing archive, no signatures or a
        // different package name is rejected at once.
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(),
                PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null
                || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            // Compares the installed and archive signature arrays element by element with
            // Arrays.equals, so both count and order must match.
            PackageInfo installed = pm.getPackageInfo(getPackageName(),
                    PackageManager.GET_SIGNATURES);
            return installed.signatures != null
                    && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 新建通知
     */
    private void CreateNotification(String msg) {
        // Fetched here, so nm stays null until a download starts; onDestroy checks for null before
        // cancelling.
        nm = (NotificationManager) getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        mNotification = new Notification();
        mNotification.icon = R.mipmap.ic_launcher;
        mNotification.tickerText = msg; // 提示信息
        mNotification.when = 2000;
        mNotification.flags |= Notification.FLAG_ONGOING_EVENT; // 正在进行的通知
        mNotification.flags |= Notification.FLAG_NO_CLEAR; // 不可被清除
        mNotification.contentView = new RemoteViews(packagename,
                R.layout.update_app_notification_bar);
        // Starts with a max of 100 and dcurrent; onLoading later switches the bar to raw byte
        // counts.
        mNotification.contentView.setProgressBar(R.id.update_bar, 100,
                dcurrent, false);
        mNotification.contentView.setTextViewText(R.id.update_current_tv,
                dcurrent + "%");
        mNotification.contentView.setTextViewText(R.id.update_state_tv, "正在下载"
                + YICApplication.UPDATE_APP);
        nm.notify(NOTIFICATION_ID, mNotification);
    }

    /**
     * 成功下载后，通知提示信息
     */
    private void SuccessDownload(ResponseInfo<File> f) {
        // Turns the progress notification into a tap-to-install entry that opens the package
        // installer for the downloaded file and clears itself when tapped.
        mNotification.contentView
                .setTextViewText(R.id.update_state_tv, "下载完毕，点击安装");
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setDataAndType(Uri.fromFile(f.result),
                "application/vnd.android.package-archive");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(this, 1,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mNotification.flags = Notification.FLAG_AUTO_CANCEL;
        mNotification.contentIntent = contentIntent;
        nm.notify(NOTIFICATION_ID, mNotification);
    }

    /**
     * 安装应用程序
     */
    private void installApk(ResponseInfo<File> f) {
        // Also opens the installer right away; onActivityResult passes request code 10 on to super
        // only.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setDataAndType(Uri.fromFile(f.result),
                "application/vnd.android.package-archive");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(intent, 10);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 接收来自通知栏的信息
     */
    public void RecevierMessage(){
        // Acts only when the launching intent has the "handler" extra. The id is optional, and the
        // activity extra is read in place of the system extra when it is present.
        Intent it = getIntent();
        if(it != null && it.hasExtra("handler")){
            type = it.getStringExtra("type");
            isMessage = it.getStringExtra("isMessage");
            if(it.hasExtra("id")){
                id = it.getStringExtra("id");
            }
            if(it.hasExtra("activity")){
                activityMessage = (ActivityMessage)it.getSerializableExtra("activity");
            }else{
                systemMessage = (SystemMessage)it.getSerializableExtra("system");
            }
            // Opening the target screen waits 800 ms and is sent to handler as what 1.
            handler.sendEmptyMessageDelayed(1,800);
        }
    }

    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 1 routes the saved payload. type "0" with an id and isMessage "0" opens news
            // detail; type "1" with an activity message opens activity detail for isMessage "0",
            // or message detail otherwise; any other type with isMessage "1" and a system message
            // opens message detail.
            if(msg.what == 1){
                Intent it = null;
                if(type.equals("0")){
                    if(!TextUtils.isEmpty(id) && isMessage.equals("0")){
                        it = new Intent(MainActivity.this,NewsDetailActivity.class);
                        it.putExtra("id",id);
                    }
                }else if(type.equals("1") && activityMessage != null){
                    if(isMessage.equals("0")) {
                        it = new Intent(MainActivity.this, ActivitiesDetailActivity.class);
                        it.putExtra("id", activityMessage.getId());
                        it.putExtra("content", activityMessage.getContentUrl());
                    }else{
                        it = new Intent(MainActivity.this, MessageDetailActivity.class);
                        it.putExtra("activity", activityMessage);
                    }
                }else if(isMessage.equals("1")){
                    if(systemMessage != null){
                        it = new Intent(MainActivity.this, MessageDetailActivity.class);
                        it.putExtra("system",systemMessage);
                    }
                }
                // No matching case leaves it null, and then nothing is started.
                if(it != null){
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(it);
                }
            }else if(msg.what == 2){
                // what 2 unregisters the receiver and nulls it so that onDestroy skips it, then
                // returns to WelcomeActivity and closes this screen.
                MainActivity.this.unregisterReceiver(mReceiver);
                mReceiver = null;
                final Intent intent = new Intent(MainActivity.this,WelcomeActivity.class);
                startActivity(intent);
                finish();
            }
        }
    };


    /**
     * The MainView loading and empty-state callbacks do nothing on this screen.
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

    public void setCurrent(int current) {
        // The tab is switched only after initView has built all five fragments.
        if(mbinding != null && mFragments != null && mFragments.size() == 5)
            mbinding.mainActivityTab.setCurrentTab(current);
    }

    /**
     * Opens the news tab (index 1) and switches it to its sub-page 1.
     */
    public void toNewsTownNews() {
        if(mbinding != null && mFragments != null && mFragments.size() == 5) {
            mbinding.mainActivityTab.setCurrentTab(1);
            if(mFragments.get(1) instanceof NewsMainFragment){
                ((NewsMainFragment)mFragments.get(1)).ChangeFragment(1);
            }
        }
    }

    /**
     * Opens the activities tab (index 3) and calls setChecked on its fragment.
     */
    public void toActivity() {
        if(mbinding != null && mFragments != null && mFragments.size() == 5) {
            mbinding.mainActivityTab.setCurrentTab(3);
            if(mFragments.get(3) instanceof ActivitiesMainFragment){
                ((ActivitiesMainFragment)mFragments.get(3)).setChecked();
            }

        }
    }

    /**
     * Takes the same steps as toNewsTownNews: news tab, then sub-page 1.
     */
    public void toNewsDqzs() {
        if(mbinding != null && mFragments != null && mFragments.size() == 5) {
            mbinding.mainActivityTab.setCurrentTab(1);
            if(mFragments.get(1) instanceof NewsMainFragment){
                ((NewsMainFragment)mFragments.get(1)).ChangeFragment(1);
            }

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        if((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)){
            // The first back press arms isexit and shows a toast, and a new timer clears it after
            // 2000 ms, cancelling any earlier timer. A second press within that window finishes
            // the activity.
            if(!isexit){
                isexit = true;
                if(timer != null)
                    timer.cancel();
                timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        isexit = false;
                    }
                };
                Toast.makeText(this, "再按一次您将离开青禾平台", Toast.LENGTH_SHORT).show();
                timer.schedule(task, 2000);
            }else{
                finish();
            }
        }
        return false;
    }

    /**
     * Closes the dialogs, the receiver, the running download and the notification before
     * super.onDestroy; the presenter's location cleanup runs after it.
     */
    @Override
    protected void onDestroy() {
        if(udailog != null){
            udailog.dismiss();
        }
        if(pDialog != null){
            pDialog.dismiss();
        }
        if(mReceiver != null){
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        if(downloadHandler != null){
            downloadHandler.cancel();
            downloadHandler = null;
        }
        if(nm != null){
            nm.cancel(NOTIFICATION_ID);
            nm = null;
        }
        super.onDestroy();
        mPresenter.onDestroyLocation();
    }
}
