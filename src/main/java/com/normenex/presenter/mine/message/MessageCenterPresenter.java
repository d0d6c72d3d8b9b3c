/*
 * Builds the summary rows of a message center with two fixed categories: activity and system
 * messages. setData reloads both lists from per-user storage, keyed by MESSAGE_FILE plus the
 * current username. It then derives three parallel structures indexed 0 for activity and 1 for
 * system: titles, the formatted time of each list's first entry, and unread counts. These go to
 * setAdapterView together, and a clicked position is forwarded to the view's toDetail unchanged.
 */
package com.normenex.presenter.mine.message;

import android.content.Context;
import android.view.View;

import com.normenex.base.BasePresenter;
import com.normenex.base.YICApplication;
import com.normenex.model.message.ActivityMessage;
import com.normenex.model.message.SystemMessage;
import com.normenex.utils.DateFormatUtil;
import com.normenex.utils.SDCardUtil;
import com.normenex.view.mine.message.MessageCenterView;

import java.util.ArrayList;
import java.util.List;

public class  MessageCenterPresenter extends BasePresenter<MessageCenterView> {
    private MessageCenterView view;
    private Context context;

    private List<String> title;
    private ArrayList<ActivityMessage> activityMessageList;
    private ArrayList<SystemMessage> systemMessageList;

    private String[] dates;
    private int[] num;

    public MessageCenterPresenter(MessageCenterView view, Context context) {
        this.view = view;
        this.context = context;
        this.title = new ArrayList<>();
        this.activityMessageList = new ArrayList<>();
        this.systemMessageList = new ArrayList<>();

    }

    /**
     * Requires YICApplication.accountInfo to be non-null. The lists are cleared first, so repeated
     * calls rebuild the rows instead of appending duplicates.
     */
    public void setData() {
        title.clear();
        activityMessageList.clear();
        systemMessageList.clear();

        activityMessageList.addAll(SDCardUtil.readListCustomPath(context, YICApplication.MESSAGE_FILE + YICApplication.accountInfo.getUsername(), "activity_message"));
        systemMessageList.addAll(SDCardUtil.readListCustomPath(context, YICApplication.MESSAGE_FILE + YICApplication.accountInfo.getUsername(), "system_message"));

        title.add("活动消息");
        title.add("系统消息");

        dates = new String[2];

        // Only element 0 supplies the time, so the row date depends on the order stored in the
        // file. An empty list yields an empty string rather than a date.
        if (activityMessageList.size() > 0) dates[0] = DateFormatUtil.FormatMessageTime(activityMessageList.get(0).getTime());
        else dates[0] = "";
        if (systemMessageList.size() > 0) dates[1] = DateFormatUtil.FormatMessageTime(systemMessageList.get(0).getTime());
        else dates[1] = "";

        num = new int[2];
        num[0] = 0;
        // Example: three activity messages with one marked read give num[0] = 2.
        for (int i=0;i<activityMessageList.size();i++) {
            if (!activityMessageList.get(i).isRead()) {
                num[0] += 1;
            }
        }
        num[1] = 0;
        for (int i=0;i<systemMessageList.size();i++) {
            if (!systemMessageList.get(i).isRead()) {
                num[1] += 1;
            }
        }
        view.setAdapterView(title, dates, num);
    }

    @Override
    public void onItemClick(Context context, View v, int pos) {
        super.onItemClick(context, v, pos);
        // Position 0 is the activity row and 1 the system row, matching the order in which title
        // was filled.
        view.toDetail(context, v, pos);
    }
}
