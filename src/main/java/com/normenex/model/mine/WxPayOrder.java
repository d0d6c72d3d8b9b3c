/*
 * Holds a read-only set of strings whose names match the parameters of a WeChat Pay app payment
 * request: out trade number, appid, partnerid, prepayId, package value, nonce string, timestamp
 * and sign. The timestamp is kept as a string, not a number.
 */
package com.normenex.model.mine;

import com.normenex.model.base.BaseResponse;

public class WxPayOrder extends BaseResponse {
    private String outTradeNo;
    private String appid;
    private String partnerid;
    private String prepayId;
    private String packageValue;
    private String noncestr;
    private String timestamp;
    /**
     * Exposed as stored; nothing here computes or checks it.
     */
    private String sign;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
