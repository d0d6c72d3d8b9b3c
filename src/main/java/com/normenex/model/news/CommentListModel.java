/*
 * Bundles the comment request and reply types. CommentListNewsRequest pages with a limit, a
 * nullable skip, an end string and order keys. CommentListRequest pages by an index string and
 * carries an id, action names, an order type and a CommentFilter. CommentListNewsResponse returns
 * items plus a count, CommentListResponse returns items plus an index, and CommentResponse wraps a
 * single CommentList.
 */
package com.normenex.model.news;

import com.normenex.model.base.BaseResponse;
import com.normenex.model.common.filter.CommentFilter;

import java.util.List;

public class CommentListModel {
    /**
     * Inner and not static, so it needs a CommentListModel instance to construct; the same holds
     * for CommentListRequest.
     */
    public class CommentListNewsRequest extends BaseResponse {
        private String newsId;
        private int limit;
        /**
         * An Integer, unlike the int limit, so it can be left null instead of defaulting to 0.
         */
        private Integer skip;
        private String end;
        private List<String> order;

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setSkip(Integer skip) {
            this.skip = skip;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public void setOrder(List<String> order) {
            this.order = order;
        }
    }

    public class CommentListRequest extends BaseResponse {
        private String id;
        /**
         * An array here, where MomentsModel uses a List<String> for its actions.
         */
        private String[] actions;
        private String orderType;
        private CommentFilter filter;
        private String index;

        public void setId(String id) {
            this.id = id;
        }

        public void setActions(String[] actions) {
            this.actions = actions;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setFilter(CommentFilter filter) {
            this.filter = filter;
        }

        public void setIndex(String index) {
            this.index = index;
        }
    }

    public static class CommentListResponse extends BaseResponse {
        private String index;
        private List<CommentList> items;

        public String getIndex() {
            return index;
        }

        public List<CommentList> getItems() {
            return items;
        }
    }

    public static class CommentListNewsResponse extends BaseResponse {
        private List<CommentList> items;
        private int count;

        public List<CommentList> getItems() {
            return items;
        }

        public int getCount() {
            return count;
        }
    }

    public static class CommentResponse extends BaseResponse {
        private CommentList comment;

        public CommentList getComment() {
            return comment;
        }
    }
}
