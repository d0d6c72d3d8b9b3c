/*
 * Holds one moment as it arrives in a list: author Account, text, creation time, address and
 * Location, picture URLs with a style string, and the comment count with an embedded list of
 * CommentList entries plus ActionCount and ActionCheck lists. Every field is read-only except
 * content, whose setter lets callers replace the text after loading.
 */
package com.normenex.model.moments;

import com.normenex.model.base.BaseResponse;
import com.normenex.model.common.ActionCheck;
import com.normenex.model.common.ActionCount;
import com.normenex.model.common.Location;
import com.normenex.model.mine.Account;
import com.normenex.model.news.CommentList;

import java.util.List;

public class MomentList extends BaseResponse {
    private String id;
    /**
     * A primitive int, so a value that is never filled reads as 0 rather than null.
     */
    private int type;
    private String content;
    private String created;
    private String address;
    private Location location;
    private Account account;
    private List<String> thumb;
    private String thumbStyle;
    /**
     * A plain number with no link to commentList; nothing here keeps the two in step.
     */
    private int commentCount;
    private List<CommentList> commentList;
    private List<ActionCount> countActions;
    private List<ActionCheck> checkStates;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreated() {
        return created;
    }

    public String getAddress() {
        return address;
    }

    public Location getLocation() {
        return location;
    }

    public Account getAccount() {
        return account;
    }

    public List<String> getThumb() {
        return thumb;
    }

    public String getThumbStyle() {
        return thumbStyle;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public List<CommentList> getCommentList() {
        return commentList;
    }

    public List<ActionCount> getCountActions() {
        return countActions;
    }

    public List<ActionCheck> getCheckStates() {
        return checkStates;
    }
}
