/*
 * Pairs a paged moments query with its reply. The request carries an order type, action and check
 * names, a MomentFilter and an index string, and the response returns an index string with a page
 * of MomentList items. The two indexes share the String type, so a reply's value can be set on the
 * next request.
 */
package com.normenex.model.moments;

import com.normenex.model.base.BaseResponse;
import com.normenex.model.common.filter.MomentFilter;

import java.util.List;

public class MomentsModel {
    /**
     * Non-static inner class, so it is created through a MomentsModel instance.
     */
    public class MomentsRequest extends BaseResponse {
        private String orderType;
        private List<String> actions;
        private List<String> checks;
        private MomentFilter filter;
        private String index;

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setActions(List<String> actions) {
            this.actions = actions;
        }

        public void setChecks(List<String> checks) {
            this.checks = checks;
        }

        public void setFilter(MomentFilter filter) {
            this.filter = filter;
        }

        public void setIndex(String index) {
            this.index = index;
        }
    }

    public static class MomentsResponse extends BaseResponse {
        private String index;
        private List<MomentList> items;

        public String getIndex() {
            return index;
        }

        public List<MomentList> getItems() {
            return items;
        }
    }
}
