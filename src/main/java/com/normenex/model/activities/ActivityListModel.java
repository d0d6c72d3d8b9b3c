/*
 * Groups the body sent to ask for a list of activities with the two response shapes that can come
 * back. One is a list with a total count, the other a list of IndexActivityBean items. The request
 * is only written through setters and the responses only read through getters.
 */
package com.normenex.model.activities;

import com.normenex.model.base.BaseResponse;
import com.normenex.model.index.IndexActivityBean;

import java.util.List;

public class ActivityListModel {
    /**
     * Not static, so it can only be created through an instance of ActivityListModel, unlike the
     * two response classes.
     */
    public class ActivityListModelRequest extends BaseResponse {
        /**
         * Limit and skip are ints, so they read 0 if left unset.
         */
        private int limit;
        private int skip;
        private String city;
        private String title;
        private List<String> states;
        private List<String> order;
        private List<String> isReview;
        private String destApp;

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setSkip(int skip) {
            this.skip = skip;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setStates(List<String> states) {
            this.states = states;
        }

        public void setOrder(List<String> order) {
            this.order = order;
        }

        public void setIsReview(List<String> isReview) {
            this.isReview = isReview;
        }

        public void setDestApp(String destApp) {
            this.destApp = destApp;
        }
    }

    public static class ActivityListResponse extends BaseResponse {
        private List<ActivitiesList> activityList;
        /**
         * count is its own field, not computed from activityList.
         */
        private int count;

        public List<ActivitiesList> getActivityList() {
            return activityList;
        }

        public int getCount() {
            return count;
        }
    }

    public static class IndexActivityListModelResponse extends BaseResponse {
        private List<IndexActivityBean> items;

        public List<IndexActivityBean> getItems() {
            return items;
        }
    }
}
