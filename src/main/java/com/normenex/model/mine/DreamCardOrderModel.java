/*
 * Defines the request and response shapes for a payment list. DreamCardOrderRequest sets
 * filterType, start and end strings, and DreamCardOrderResponse returns a paymentList of
 * DreamCardOrder entries, each with read-only dealTime, monDeal and dealerName strings.
 */
package com.normenex.model.mine;

import com.normenex.model.base.BaseResponse;

import java.util.List;

public class DreamCardOrderModel {
    public static class DreamCardOrder extends BaseResponse {
        private String dealTime;
        /**
         * Kept as a string, so any arithmetic on it needs parsing first.
         */
        private String monDeal;
        private String dealerName;

        public String getDealTime() {
            return dealTime;
        }

        public String getMonDeal() {
            return monDeal;
        }

        public String getDealerName() {
            return dealerName;
        }
    }

    /**
     * Inner rather than static, so it is built as new DreamCardOrderModel().new
     * DreamCardOrderRequest().
     */
    public class DreamCardOrderRequest extends BaseResponse {
        private String filterType;
        private String start;
        private String end;

        public void setFilterType(String filterType) {
            this.filterType = filterType;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public void setEnd(String end) {
            this.end = end;
        }
    }

    public static class DreamCardOrderResponse extends BaseResponse {
        private List<DreamCardOrder> paymentList;

        public List<DreamCardOrder> getPaymentList() {
            return paymentList;
        }
    }
}
