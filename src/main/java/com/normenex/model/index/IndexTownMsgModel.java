/*
 * Nests the announcement reply three levels deep: result and data at the top, an announcementList
 * inside data, and an extras object with title and content for each item. Callers walk getData,
 * getAnnouncementList, then getExtras, and each getter returns null when its field was never
 * filled.
 */
package com.normenex.model.index;

import com.normenex.model.base.BaseResponse;

import java.util.List;

public class IndexTownMsgModel extends BaseResponse {
    private String result;
    private IndexTownMsgData data;

    public String getResult() {
        return result;
    }

    public IndexTownMsgData getData() {
        return data;
    }

    public static class IndexTownMsgData extends BaseResponse {
        private List<IndexTownMsg> announcementList;

        public List<IndexTownMsg> getAnnouncementList() {
            return announcementList;
        }
    }

    /**
     * Unlike its static siblings this class is inner, so building one needs an enclosing
     * IndexTownMsgModel instance.
     */
    public class IndexTownMsg extends BaseResponse {
        private IndexTownMsgExtras extras;

        public IndexTownMsgExtras getExtras() {
            return extras;
        }
    }

    public static class IndexTownMsgExtras extends BaseResponse {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
