/*
 * Marks one message as read in persistent storage. Each method rereads its category's whole list
 * from the current user's message file and flags every entry whose msgId equals the given
 * message's. It then writes the full list back, so later reads of the same file by the center and
 * list presenters see the change. The in-memory lists are scratch buffers refilled on every call.
 * The message object passed in is never modified itself.
 */
package com.normenex.presenter.mine.message;

import android.content.Context;

import com.normenex.base.BasePresenter;
import com.normenex.base.YICApplication;
import com.normenex.model.message.ActivityMessage;
import com.normenex.model.message.SystemMessage;
import com.normenex.utils.SDCardUtil;
import com.normenex.view.mine.message.MessageDetailView;

import java.util.ArrayList;

public class MessageDetailPresenter extends BasePresenter<MessageDetailView> {
    private MessageDetailView view;
    private Context context;

    private ArrayList<ActivityMessage> activityMessageList;
    private ArrayList<SystemMessage> systemMessageList;

    public MessageDetailPresenter(MessageDetailView view, Context context) {
        this.view = view;
        this.context = context;
        this.activityMessageList = new ArrayList<>();
        this.systemMessageList = new ArrayList<>();
    }

    public void setActivityMessageIsRead(ActivityMessage activityMessage) {
        // Clearing before addAll stops the buffer from accumulating copies across calls.
        if (activityMessageList != null) activityMessageList.clear();
        activityMessageList.addAll(SDCardUtil.readListCustomPath(context, YICApplication.MESSAGE_FILE + YICApplication.accountInfo.getUsername(), "activity_message"));
        for (int i=0;i<activityMessageList.size();i++) {
            // Stored entries must have non-null msgIds. Every entry with a matching id is flagged,
            // including duplicates.
            if (activityMessageList.get(i).getMsgId().equals(activityMessage.getMsgId())) {
                activityMessageList.get(i).setRead(true);
            }
        }
        // The write replaces the stored list with the updated one. Like the read above, it needs
        // accountInfo to be non-null.
        SDCardUtil.writeListCustomPath(context, YICApplication.MESSAGE_FILE + YICApplication.accountInfo.getUsername(), "activity_message", activityMessageList);
    }

    public void setSystemMessageIsRead(SystemMessage systemMessage) {
        if (systemMessageList != null) systemMessageList.clear();
        systemMessageList.addAll(SDCardUtil.readListCustomPath(context, YICApplication.MESSAGE_FILE + YICApplication.accountInfo.getUsername(), "system_message"));
        for (int i=0;i<systemMessageList.size();i++) {
            // Same matching rule as for activity messages: every entry with an equal msgId is
            // flagged.
            if (systemMessageList.get(i).getMsgId().equals(systemMessage.getMsgId())) {
                systemMessageList.get(i).setRead(true);
            }
        }
        SDCardUtil.writeListCustomPath(context, YICApplication.MESSAGE_FILE + YICApplication.accountInfo.getUsername(), "system_message", systemMessageList);
    }

}
