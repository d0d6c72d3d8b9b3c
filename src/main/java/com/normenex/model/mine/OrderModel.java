/*
 * Groups the request and response models for placing an order. Both are inner classes, not static
 * nested ones, so creating either needs an enclosing instance, for example new OrderModel().new
 * OrderRequest(). OrderRequest carries product, fee, terminal and payment-type fields out to the
 * server. OrderResponse brings back a result code, serial number, result text and message, payment
 * type, and an untyped order.
 */
package com.normenex.model.mine;

import com.normenex.model.base.BaseRequest;
import com.normenex.model.base.BaseResponse;

public class OrderModel {
    /**
     * Because this is an inner class, every OrderRequest keeps a hidden reference to the
     * OrderModel that created it.
     */
    public class OrderRequest extends BaseRequest{
        /**
         * productId : string
         * productDesc : string
         * productDetail : {"isSegregationManagement":"","crossDayFlag":false,"productTag":"ZFGL"}
         * productTag : 页面标识 [""]
         * feeType : 收费类型 [1-先付、2-后付、3-自由付]
         * feeTotal : 0
         * termTag : 单号标识 [ep_bill_code]
         * termAddr : string [智能终端标识]
         * termType : string [支付模块标识]
         * payType : 支付类型
         */

        private String productId;
        private String productDesc;
        /**
         * productDetail is Object, so any structure can be attached, such as the map-like sample
         * in the doc comment. Its contents are not checked here.
         */
        private Object productDetail;
        private String productTag;
        /**
         * feeType is a String code rather than an enum, so a value outside the listed codes is
         * accepted without error.
         */
        private String feeType;
        /**
         * feeTotal is a long with no unit stated here, and it stays 0 if never set.
         */
        private long feeTotal;
        private String termTag;
        private String termAddr;
        private String termType;
        private String payType;

        /**
         * The empty constructor leaves every String and Object field null and feeTotal 0, so
         * callers fill the fields through setters.
         */
        public OrderRequest() {
        }

        /**
         * Sets seven of the ten fields. productDetail, productTag and termTag stay null until
         * their setters are called.
         */
        public OrderRequest(String productId, String productDesc, String feeType, long feeTotal, String termAddr, String termType, String payType) {
            this.productId = productId;
            this.productDesc = productDesc;
            this.feeType = feeType;
            this.feeTotal = feeTotal;
            this.termAddr = termAddr;
            this.termType = termType;
            this.payType = payType;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductDesc() {
            return productDesc;
        }

        public void setProductDesc(String productDesc) {
            this.productDesc = productDesc;
        }

        public Object getProductDetail() {
            return productDetail;
        }

        public void setProductDetail(Object productDetail) {
            this.productDetail = productDetail;
        }

        public String getProductTag() {
            return productTag;
        }

        public void setProductTag(String productTag) {
            this.productTag = productTag;
        }

        public String getFeeType() {
            return feeType;
        }

        public void setFeeType(String feeType) {
            this.feeType = feeType;
        }

        public long getFeeTotal() {
            return feeTotal;
        }

        public void setFeeTotal(long feeTotal) {
            this.feeTotal = feeTotal;
        }

        public String getTermTag() {
            return termTag;
        }

        public void setTermTag(String termTag) {
            this.termTag = termTag;
        }

        public String getTermAddr() {
            return termAddr;
        }

        public void setTermAddr(String termAddr) {
            this.termAddr = termAddr;
        }

        public String getTermType() {
            return termType;
        }

        public void setTermType(String termType) {
            this.termType = termType;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        @Override
        public String toString() {
            return "OrderRequest{" +
                    "productId='" + productId + '\'' +
                    ", productDesc='" + productDesc + '\'' +
                    ", productDetail=" + productDetail +
                    ", productTag='" + productTag + '\'' +
                    ", feeType='" + feeType + '\'' +
                    ", feeTotal=" + feeTotal +
                    ", termTag='" + termTag + '\'' +
                    ", termAddr='" + termAddr + '\'' +
                    ", termType='" + termType + '\'' +
                    ", payType='" + payType + '\'' +
                    '}';
        }
    }

    /**
     * Like the request, this is an inner class and needs an OrderModel instance to be created.
     */
    public class OrderResponse extends BaseResponse{
        /**
         * resultCode : 交易结果
         * serialNo : 交易流水号
         * result : string
         * resultMsg : string
         * payType : 支付类型
         */

        private String resultCode;
        private String serialNo;
        private String result;
        private String resultMsg;
        /**
         * This payType is separate from the request's payType, and nothing here ties the two
         * together.
         */
        private String payType;
        /**
         * order is Object, so callers must check its runtime type before casting it.
         */
        private Object order;

        public String getResultCode() {
            return resultCode;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getResultMsg() {
            return resultMsg;
        }

        public void setResultMsg(String resultMsg) {
            this.resultMsg = resultMsg;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public Object getOrder() {
            return order;
        }

        public void setOrder(Object order) {
            this.order = order;
        }

        @Override
        public String toString() {
            // resultCode is printed last, even though it is declared first.
            return "OrderResponse{" +
                    "serialNo='" + serialNo + '\'' +
                    ", result='" + result + '\'' +
                    ", resultMsg='" + resultMsg + '\'' +
                    ", payType='" + payType + '\'' +
                    ", order=" + order +
                    ", resultCode='" + resultCode + '\'' +
                    '}';
        }
    }
}
