/*
 * Has the same shape as ActivityMessage without id and contentUrl: msgId and read are settable,
 * and the rest are read-only.
 */
package com.normenex.model.message;

import com.normenex.model.base.BaseResponse;

public class SystemMessage extends BaseResponse {
    private String msgId;
    private String title;
    private String time;
    private String content;
    /**
     * It is false until set, so every new instance starts unread.
     */
    private boolean read;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
