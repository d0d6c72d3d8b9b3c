package com.normenex.model.base;

/**
 * 通用返回: result 为 "success" 时 data 有效, 否则 msg 说明原因
 */
public class ResultResponse<T> extends BaseResponse {
    private String result;
    private T data;
    private String msg;

    /**
     * Compare with "success" before trusting getData(). getMsg() explains a failure.
     */
    public String getResult() {
        return result;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
