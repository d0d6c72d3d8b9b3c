/*
 * Handles JPush broadcasts: custom messages are stored for the logged-in account, and tapped
 * notifications open a screen. onReceive first loads that user's saved activity and system message
 * lists, then branches on the intent action. For a custom message it parses the extra JSON into an
 * ActivityMessage or SystemMessage, puts it at the front of its list, writes the whole list back
 * and broadcasts so listeners can refresh. For an opened notification it parses type, isMessage,
 * id and the message into fields, then either starts MainActivity with them or calls setIntent,
 * which reads those same fields, so setIntent depends on onReceive having filled them first.
 */
package com.normenex.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.normenex.base.BaseActivity;
import com.normenex.base.YICApplication;
import com.normenex.model.message.ActivityMessage;
import com.normenex.model.message.SystemMessage;
import com.normenex.ui.ativities.ActivitiesDetailActivity;
import com.normenex.ui.main.MainActivity;
import com.normenex.ui.mine.message.MessageDetailActivity;
import com.normenex.ui.news.NewsDetailActivity;
import com.normenex.utils.MyActivityManager;
import com.normenex.utils.SDCardUtil;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JPUSH";
    private ActivityMessage activityMessage;
    private SystemMessage systemMessage;
    private ArrayList<ActivityMessage> activityMessageList;
    private ArrayList<SystemMessage> systemMessageList;
    /**
     * type, isMessage and id start empty and are filled from the push JSON in onReceive; setIntent
     * decides its target only from them.
     */
    private String type = "";
    private String isMessage = "";
    private String id = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // The lists are rebuilt on every broadcast; when logged out they stay empty, and the
        // message branch below also checks login, so nothing is stored.
        activityMessageList = new ArrayList<>();
        systemMessageList = new ArrayList<>();
        Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
        if (YICApplication.getLoginState()) {
            // The storage path is MESSAGE_FILE plus the username, so each account keeps its own
            // activity_message and system_message lists.
            activityMessageList.addAll(SDCardUtil.readListCustomPath(context, YICApplication.MESSAGE_FILE + YICApplication.accountInfo.getUsername(), "activity_message"));
            systemMessageList.addAll(SDCardUtil.readListCustomPath(context, YICApplication.MESSAGE_FILE + YICApplication.accountInfo.getUsername(), "system_message"));
        }
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            if (YICApplication.getLoginState() && !TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    // A JSON extra without "type" throws JSONException here, which is caught
                    // below, so nothing is stored or broadcast.
                    type = json.getString("type");
                    Log.i("LK", "接收到推送下来的自定义消息: " + json);
                    // Only type "1" is an activity message; any other type value, including "0",
                    // is stored as a system message.
                    if (type.equals("1")) {
                        long timestamp = System.currentTimeMillis();
                        activityMessage = new Gson().fromJson(json.toString(), ActivityMessage.class);
                        activityMessage.setRead(false);
                        // The id is the local receive time in milliseconds, and every newly
                        // received message starts unread.
                        activityMessage.setMsgId("" + timestamp);
                        // Index 0 keeps the list newest first; the whole list, old entries
                        // included, is then passed back to the writer.
                        activityMessageList.add(0, activityMessage);
                        SDCardUtil.writeListCustomPath(context, YICApplication.MESSAGE_FILE + YICApplication.accountInfo.getUsername(), "activity_message", activityMessageList);
                        Intent it = new Intent();
                        // com.activity.message announces an activity message; the
                        // com.system.message broadcast below is sent after either branch.
                        it.setAction("com.activity.message");
                        context.sendBroadcast(it);
                    } else {
                        long timestamp = System.currentTimeMillis();
                        systemMessage = new Gson().fromJson(json.toString(), SystemMessage.class);
                        systemMessage.setRead(false);
                        systemMessage.setMsgId("" + timestamp);
                        systemMessageList.add(0, systemMessage);
                        SDCardUtil.writeListCustomPath(context, YICApplication.MESSAGE_FILE + YICApplication.accountInfo.getUsername(), "system_message", systemMessageList);
                    }
                    Intent it = new Intent();
                    it.setAction("com.system.message");
                    context.sendBroadcast(it);
                } catch (JSONException e) {
                    Log.e(TAG, "Get message extra JSON error!");
                }
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
            // Without extra JSON the fields keep their earlier values and the navigation below
            // still runs.
            if (!TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Log.i("LK", "用户点击打开了通知: " + json);
                    type = json.getString("type");
                    // isMessage is required: if it is missing, the exception skips the rest of the
                    // parsing, leaving type already set but isMessage, id and the message objects
                    // unchanged.
                    isMessage = json.getString("isMessage");
                    // Type "0" carries only an optional id; other types are deserialized into the
                    // matching message object for setIntent or MainActivity.
                    if (type.equals("0")) {
                        if (json.has("id")) {
                            id = json.getString("id");
                        }
                    } else if (type.equals("1")) {
                        activityMessage = new Gson().fromJson(json.toString(), ActivityMessage.class);
                    } else {
                        systemMessage = new Gson().fromJson(json.toString(), SystemMessage.class);
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Get message extra JSON error!");
                }
            }
            // When the app is in the background and no activities are tracked, MainActivity is
            // started with the raw payload; otherwise setIntent opens the detail screen directly.
            if (!BaseActivity.isAppOnForeground(context)) {
                if (MyActivityManager.getInstance().getActivitySize() == 0) {
                    Intent it = new Intent(context, MainActivity.class);
                    it.putExtra("handler", "handler");
                    it.putExtra("type", type);
                    it.putExtra("isMessage", isMessage);
                    if (!TextUtils.isEmpty(id)) {
                        it.putExtra("id", id);
                    }
                    // Only one message is attached: the activity one if parsed, else the system
                    // one, which may be null for type "0".
                    if (activityMessage != null) {
                        it.putExtra("activity", activityMessage);
                    } else {
                        it.putExtra("system", systemMessage);
                    }
                    // NEW_TASK is needed because a receiver's context is not an Activity;
                    // SINGLE_TOP reuses the instance already on top.
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    context.startActivity(it);
                } else {
                    setIntent(context);
                }
            } else {
                setIntent(context);
            }
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
        }
    }

    /**
     * Maps the parsed fields to a detail screen: type "0" with an id and isMessage "0" opens news;
     * type "1" with an activity opens the activity detail when isMessage is "0", else the message
     * detail; otherwise isMessage "1" with a system message opens the message detail. For example,
     * type "1" with isMessage "0" starts ActivitiesDetailActivity with the activity's id and
     * content URL.
     */
    public void setIntent(Context mContext) {
        Intent it = null;
        if (type.equals("0")) {
            if (!TextUtils.isEmpty(id)) {
                if (isMessage.equals("0")) {
                    it = new Intent(mContext, NewsDetailActivity.class);
                    it.putExtra("id", id);
                }
            }
        } else if (type.equals("1") && activityMessage != null) {
            if (isMessage.equals("0")) {
                it = new Intent(mContext, ActivitiesDetailActivity.class);
                it.putExtra("id", activityMessage.getId());
                it.putExtra("content", activityMessage.getContentUrl());
            } else {
                it = new Intent(mContext, MessageDetailActivity.class);
                it.putExtra("activity", activityMessage);
            }
        } else {
            // Also reached when type is "1" but no activity message was parsed.
            if (isMessage.equals("1")) {
                if (systemMessage != null) {
                    it = new Intent(mContext, MessageDetailActivity.class);
                    it.putExtra("system", systemMessage);
                }
            }
        }
        // Any other combination leaves it null, so nothing is started.
        if (it != null) {
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mContext.startActivity(it);
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // keySet needs a non-null bundle; the notification id and connection flag are read as int
        // and boolean, other keys as strings, and the JSON extra is expanded into one line per
        // top-level key.
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                    Log.i(TAG, "This message has no Extra data");
                    // continue skips only this key; the remaining keys still print.
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A malformed extra is logged and the remaining keys still print.
                    Log.e(TAG, "Get message extra JSON error!");
                }
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }
}
