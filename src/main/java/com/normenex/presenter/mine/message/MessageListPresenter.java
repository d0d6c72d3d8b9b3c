/*
 * Backs a list screen showing either activity or system messages for the current user. The type
 * string fixes the category: "activity" selects activity messages, and any other value selects
 * system ones. The get methods load the category's stored list into a field, show an empty state
 * if it has no entries, and pass the list to the adapter. The delete methods remove chosen
 * positions from that same in-memory list and write the result back to the per-user file.
 * Deletions and item clicks index into the field, so a get call must have run first for positions
 * to match what is displayed.
 */
package com.normenex.presenter.mine.message;

import android.content.Context;
import android.view.View;

import com.normenex.base.BasePresenter;
import com.normenex.base.YICApplication;
import com.normenex.model.message.ActivityMessage;
import com.normenex.model.message.SystemMessage;
import com.normenex.utils.SDCardUtil;
import com.normenex.view.mine.message.MessageListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MessageListPresenter extends BasePresenter<MessageListView> {

    private MessageListView view;
    private Context context;
    private String type;

    private ArrayList<ActivityMessage> activityMessageList;
    private ArrayList<SystemMessage> systemMessageList;

    /**
     * Starts true, so only the first load after construction, or after setIsShowProgressBar(true),
     * shows the loading indicator. Later refreshes skip it.
     */
    private boolean isShowProgressbar;

    public MessageListPresenter(MessageListView view, Context context, String type) {
        this.view = view;
        this.context = context;
        this.type = type;
        this.isShowProgressbar = true;

        activityMessageList = new ArrayList<>();
        systemMessageList = new ArrayList<>();
    }

    public void getActivityMessageList() {
        if (isShowProgressbar) {
            view.showLoadingProgressBar(false, "");
            isShowProgressbar = false;
        }
        if (activityMessageList != null) activityMessageList.clear();

        // Requires accountInfo to be non-null. An empty result switches the screen to the
        // empty-state view.
        activityMessageList.addAll(SDCardUtil.readListCustomPath(context, YICApplication.MESSAGE_FILE + YICApplication.accountInfo.getUsername(), "activity_message"));
        if (activityMessageList.size() == 0) view.showNoView(0, "暂无更多活动消息");
        else view.hideNoView();

        // The same list object held in the field is passed on, and the delete methods later modify
        // that object in place.
        view.setDataAdapter(activityMessageList);
        view.ResetView();

        view.hideLoadingProgressBar();
    }

    public void getSystemMessageList() {
        if (isShowProgressbar) {
            view.showLoadingProgressBar(false, "");
            isShowProgressbar = false;
        }
        if (systemMessageList != null) systemMessageList.clear();
        systemMessageList.addAll(SDCardUtil.readListCustomPath(context, YICApplication.MESSAGE_FILE + YICApplication.accountInfo.getUsername(), "system_message"));
        if (systemMessageList.size() == 0) view.showNoView(0, "暂无更多系统消息");
        else view.hideNoView();

        view.setDataAdapter(systemMessageList);
        view.ResetView();

        view.hideLoadingProgressBar();
    }

    /**
     * del_int holds positions in systemMessageList. They are first turned into msgIds so that
     * removals cannot shift the positions still to be looked up. Example: deleting positions 1 and
     * 3 out of five removes both intended items, not items 1 and 4. A position out of range throws
     * IndexOutOfBoundsException. An empty list collects nothing and removes nothing.
     */
    public void deleteSystemMessage(List<Integer> del_int) {
        List<String> msgIdlist = new ArrayList<>();
        if (systemMessageList.size() > 0) {
            for (int i=0;i<del_int.size();i++) {
                msgIdlist.add(systemMessageList.get(del_int.get(i)).getMsgId());
            }
        }
        // Any entry sharing a collected msgId is removed, so duplicates of an id all go.
        Iterator<SystemMessage> systemMessageIterator = systemMessageList.iterator();
        while (systemMessageIterator.hasNext()) {
            SystemMessage systemMessage = systemMessageIterator.next();
            for (int i = 0; i < msgIdlist.size(); i++) {
                if (systemMessage.getMsgId().equals(msgIdlist.get(i))) {
                    systemMessageIterator.remove();
                    break;
                }
            }
        }
        view.setDataAdapter(systemMessageList);
        view.successDeleteView(systemMessageList);
        // Storage is updated only while an account is logged in; otherwise the deletion lives only
        // in memory.
        if (YICApplication.accountInfo != null) {
            SDCardUtil.writeListCustomPath(context, YICApplication.MESSAGE_FILE + YICApplication.accountInfo.getUsername(),
                    "system_message", systemMessageList);
        }
    }

    /**
     * Same id-first removal as deleteSystemMessage, applied to the activity list and its file.
     */
    public void deleteActivityMessage(List<Integer> del_int) {
        List<String> msgIdlist = new ArrayList<>();
        if (activityMessageList.size() > 0) {
            for (int i=0;i<del_int.size();i++) {
                msgIdlist.add(activityMessageList.get(del_int.get(i)).getMsgId());
            }
        }
        Iterator<ActivityMessage> activityMessageIterator = activityMessageList.iterator();
        while (activityMessageIterator.hasNext()) {
            ActivityMessage activityMessage = activityMessageIterator.next();
            for (int i = 0; i < msgIdlist.size(); i++) {
                if (activityMessage.getMsgId().equals(msgIdlist.get(i))) {
                    activityMessageIterator.remove();
                    break;
                }
            }
        }
        view.setDataAdapter(activityMessageList);
        view.successDeleteView(activityMessageList);
        if (YICApplication.accountInfo != null) {
            SDCardUtil.writeListCustomPath(context, YICApplication.MESSAGE_FILE + YICApplication.accountInfo.getUsername(),
                    "activity_message", activityMessageList);
        }
    }

    @Override
    public void onRrefresh() {
        super.onRrefresh();

        // A null type throws NullPointerException here.
        if (type.equals("activity")) {
            getActivityMessageList();
        } else {
            getSystemMessageList();
        }
    }

    @Override
    public void onItemClick(Context context, View v, int pos) {
        super.onItemClick(context, v, pos);
        // pos indexes the list of the configured type as loaded by the last get call.
        if (type.equals("activity")) {
            view.toDetailView(activityMessageList.get(pos));
        } else {
            view.toDetailView(systemMessageList.get(pos));
        }
    }

    /**
     * Passing true makes the next load show the progress bar again.
     */
    public void setIsShowProgressBar(boolean isShowProgressBar) {
        this.isShowProgressbar = isShowProgressBar;
    }
}
