/*
 * Sets up process-wide state at launch: the lock library, push, Fresco's image pipeline, the
 * customer-service chat, analytics, share platform keys and a shared Gson, then restores the saved
 * account. The static fields accountInfo and access_token hold the login state the rest of the app
 * reads. clearAccountInfo resets that state, and getLoginState derives from accountInfo. Push
 * alias and tag updates go through JPushHandler, whose callback reposts an alias a minute later on
 * one result code.
 */
package com.normenex.base;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.ellevo.bluelock.pub.BlueLockPub;
import com.normenex.model.message.ActivityMessage;
import com.normenex.model.message.SystemMessage;
import com.normenex.model.mine.account.LoginModel;
import com.normenex.utils.ImagePipelineConfigFactory;
import com.normenex.utils.SDCardUtil;
import com.normenex.utils.SharedPreferencesUtils;
import com.normenex.utils.StringConverter;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public class YICApplication extends Application {
    public static String IMAGE_FILE_PATH = "";
    public static String IMAGE_FILE_NAME = "AccountAvator.jpg";

    /**
     * Set in onCreate to the package name plus a separator; getUnreadMessageCount appends the
     * username to form each account's message folder.
     */
    public static String MESSAGE_FILE;
    public static String ACCOUNT_INFO = "account_info";
    public static String SEARCH_CACHE_NEWS_TOTAL = "news_search_total_cache";
    public static String SEARCH_CACHE_NEWS_NEWS = "news_search_news_cache";
    public static String SEARCH_CACHE_NEWS_POLICY = "news_search_policy_cache";
    public static String SEARCH_CACHE_NEWS_COMPANY = "news_search_company_cache";
    public static String SEARCH_CACHE_ACTIVITY = "activities_search_cache";
    /**
     * Holds the saved token id when an account was restored and an empty string otherwise;
     * clearAccountInfo empties it again.
     */
    public static String access_token;
    public static String UPDATE_APP = "/caigen/yic.apk";


    /**
     * Null means signed out; getLoginState and getUnreadMessageCount both test it.
     */
    public static LoginModel.LoginResponse accountInfo;
    public static boolean isLoginFirst;
    public static boolean isLoginState;
    public static Gson gson;
    public static final int JPUSH_ALIAS_TAG = 1;


    /**
     * Tags sent with the push alias; they accumulate across calls and become null when
     * setJPushAliasAndTags gets an empty tag.
     */
    private static HashSet<String> jpush_tags;
    /**
     * Null until onCreate; while it is null, setJPushAliasAndTags calls the push library directly.
     */
    private static JPushHandler mHandler;

    // 微信 appid appsecret
    public static String WX_KEY = "YOUR_WX_APP_ID";
    public static String WX_SECRET= "YOUR_WX_APP_SECRET";
    // QQ
    public static String QQ_KEY = "YOUR_QQ_APP_ID";
    public static String QQ_SECRET = "YOUR_QQ_APP_KEY";
    //微博
    public static String WB_KEY = "YOUR_WB_APP_KEY";
    public static String WB_SECRET = "YOUR_WB_APP_SECRET";

    public String MeChatKEY="YOUR_MEIQIA_APP_KEY";

    @Override
    public void onCreate() {

        super.onCreate();
        BlueLockPub.bleLockInit(this);
        isLoginFirst=true;
        // Reads the stored hd_flag, defaulting to "flag"; getAccountInfo compares against this
        // value, so the read must come before that call.
        isFirst = (String) SharedPreferencesUtils.getParam(getApplicationContext(), "hd_flag", "flag");
        IMAGE_FILE_PATH = getApplicationContext().getPackageName();
        MESSAGE_FILE = getApplicationContext().getPackageName() +  File.separator;

        jpush_tags = new HashSet<String>();
        // The handler and tag set are created before getAccountInfo below, which may post an alias
        // through them.
        mHandler = new JPushHandler(getApplicationContext());
        initJpush();
        Fresco.initialize(getApplicationContext(), ImagePipelineConfigFactory.getOkHttpImagePipelineConfig(getApplicationContext()));
        initMeChat();
        MobclickAgent.setScenarioType(getApplicationContext(), MobclickAgent.EScenarioType.E_UM_NORMAL);
        UMShareInit();
        getAccountInfo(getApplicationContext());
         // Built last, so gson is still null while the steps above run.
         BuildGson();
    }

     private void initJpush( ) {
        JPushInterface.init(getApplicationContext());
        JPushInterface.setDebugMode(true);
        JPushInterface.resumePush(getApplicationContext());
    }

    private void UMShareInit(){
        UMShareAPI.get( this );
        PlatformConfig.setWeixin(WX_KEY, WX_SECRET);
        PlatformConfig.setQQZone(QQ_KEY, QQ_SECRET);
        PlatformConfig.setSinaWeibo(WB_KEY,WB_SECRET,"http://sns.whalecloud.com");
        Config.isJumptoAppStore= true;
        Config.DEBUG=false;
    }
    private void BuildGson() {
        GsonBuilder gb = new GsonBuilder();
        // Every String field passes through StringConverter, and serializeNulls writes null fields
        // instead of dropping them.
        gb.registerTypeAdapter(String.class, new StringConverter()).serializeNulls();
        gson = gb.create();
    }

    private void initMeChat(){
        MQConfig.init(this, MeChatKEY, new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {
            }
            @Override
            public void onFailure(int code, String message) {
            }
        });
    }
    private String isFirst="";

    private void getAccountInfo(Context mContext) {
   
        accountInfo = (LoginModel.LoginResponse) SDCardUtil.readObjectToDataPath(getApplicationContext(), ACCOUNT_INFO);
        if (accountInfo != null) {
            access_token = accountInfo.getToken().getId();
            MobclickAgent.onProfileSignIn(accountInfo.getId());
            setJPushAliasAndTags(mContext, accountInfo.getUsername(), accountInfo.getAccountType());
        } else {
            access_token = "";
        }
        // A substring test on default Gson output: if the text "sign" appears nowhere in it, sign
        // is set to 0.
        if (accountInfo!=null&&!(new Gson().toJson(accountInfo).contains("sign"))) {
            accountInfo.setSign(0);
        }

        // Runs only while hd_flag is still "flag" and the account's "<id>_call" list has entries;
        // it deletes that file from the cache folder and stores "false", so later launches skip
        // this step.
        if (accountInfo != null && isFirst.equals("flag") && SDCardUtil.readList(getApplicationContext(), accountInfo.getId() + "_call").size() > 0) {
            File file = new File(getApplicationContext().getCacheDir(), accountInfo.getId() + "_call");
            SDCardUtil.deleteFile(file);
            SharedPreferencesUtils.setParam(getApplicationContext(), "hd_flag", "false");
        }
    }

    public static void clearAccountInfo(Context context) {
        access_token = "";
        accountInfo = null;
        // The null tag also sets jpush_tags to null, so the empty alias is sent with no tags.
        setJPushAliasAndTags(context, "", null);
        JPushInterface.clearAllNotifications(context);
        // Writes the null account under ACCOUNT_INFO, replacing the saved sign-in.
        SDCardUtil.writeObjectToDataPath(context, ACCOUNT_INFO, accountInfo);
    }

    public static boolean getLoginState() {
        if (accountInfo != null) {
            // Also refreshes the static isLoginState as a side effect.
            isLoginState = true;
        } else {
            isLoginState = false;
        }
        return isLoginState;
    }

    /** The count of the signed-in account's stored activity and system messages not yet read. */
    public static int getUnreadMessageCount(Context context) {
        int num = 0;
        if (getLoginState()) {
            // For package name com.normenex and username user1, the folder is
            // "com.normenex/user1"; a message counts when isRead is false.
            String path = MESSAGE_FILE + accountInfo.getUsername();
            for (ActivityMessage message : SDCardUtil.<ActivityMessage>readListCustomPath(context, path, "activity_message")) {
                num += message.isRead() ? 0 : 1;
            }
            for (SystemMessage message : SDCardUtil.<SystemMessage>readListCustomPath(context, path, "system_message")) {
                num += message.isRead() ? 0 : 1;
            }
        }
        return num;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can be loaded by the time the
        // libraries above initialize.
        MultiDex.install(this);
    }


    private static class JPushHandler extends Handler {
        private final WeakReference<Context> mContext;

        private JPushHandler(Context context) {
            mContext = new WeakReference<Context>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            // The context is held weakly; if it has been collected, the message is dropped.
            super.handleMessage(msg);
            Context context = mContext.get();
            if (context != null) {
                switch (msg.what) {
                    case JPUSH_ALIAS_TAG:
                        // Uses jpush_tags as they stand when the message is handled, not as they
                        // were when it was sent.
                        JPushInterface.setAliasAndTags(context, (String) msg.obj, jpush_tags, mAliasCallback);
                        break;
                    default:
                        break;
                }
            }
        }
    }


    private static final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:

                    Log.i("LK", "setAliasTag Suceess ");
                    break;
                case 6002:
                    // Code 6002 posts the same alias again after 1000 * 60 = 60 000 ms, and each
                    // further 6002 schedules another attempt.
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(JPUSH_ALIAS_TAG, alias), 1000 * 60);
                    break;
                default:
                    Log.i("LK", "setAlias: Failed with errorCode = " + code);
                    break;
            }
        }
    };

    public static void setJPushAliasAndTags(Context context, String alias, String tag) {
        if (jpush_tags == null) {
            jpush_tags = new HashSet<String>();
        }
        // A non-empty tag is added to those already held: calls with "A" then "B" send {A} then
        // {A, B}, and a later empty tag drops them all.
        if (!TextUtils.isEmpty(tag)) {
            jpush_tags.add(tag);
        } else {
            jpush_tags = null;
        }
        if (mHandler != null) {
            // With the handler present, the update runs on the handler's thread, the one that ran
            // onCreate; otherwise it runs on the caller's thread.
            mHandler.sendMessage(mHandler.obtainMessage(JPUSH_ALIAS_TAG, alias));
        } else {
            JPushInterface.setAliasAndTags(context, alias, jpush_tags, mAliasCallback);
        }
    }


}
