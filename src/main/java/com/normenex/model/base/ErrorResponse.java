/*
 * Gives every failed request one error type. Server error bodies are read through the NetworkError
 * wrapper and unwrapped with getError, while local failures get a fresh instance from one of the
 * static factories. The negative local codes keep the two kinds apart by the sign of statusCode.
 */
package com.normenex.model.base;

/**
 * 请求错误: 服务器返回的错误体 {"error":{"statusCode":..,"message":..}} 解析为 NetworkError,
 * 本地的网络异常用下面几个静态方法生成, statusCode 取负值, 不会与服务器的 HTTP 状态码(如 401)混淆
 */
public class ErrorResponse extends BaseResponse {

    // 本地网络不可用(UnknownHostException)
    public static final int CODE_LOCAL = -1;
    // 连接超时(SocketTimeoutException)
    public static final int CODE_TIME_OUT = -2;
    // 其它网络异常
    public static final int CODE_NET = -3;
    // 错误体无法读取或没有错误体
    public static final int CODE_EXCEPTION = -4;

    private int statusCode;
    private String message;

    /**
     * Leaves statusCode 0 and message null until filled.
     */
    public ErrorResponse() {
    }

    public ErrorResponse(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    /**
     * Each factory builds a new instance per call, so no two callers share one error object.
     */
    public static ErrorResponse getLocalError() {
        return new ErrorResponse(CODE_LOCAL, "网络异常,请检查本地网络后重试");
    }

    public static ErrorResponse getTimeOutError() {
        return new ErrorResponse(CODE_TIME_OUT, "连接超时,请稍后重试");
    }

    public static ErrorResponse getNetError() {
        return new ErrorResponse(CODE_NET, "网络异常,请检查网络后重试");
    }

    public static ErrorResponse getExepctionError() {
        return new ErrorResponse(CODE_EXCEPTION, "服务器异常,请稍后重试");
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Text form with code and message, for logs.
        return "ErrorResponse{" +
                "statusCode=" + statusCode +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * 服务器错误体的外层
     */
    public static class NetworkError extends BaseResponse {
        private ErrorResponse error;

        public ErrorResponse getError() {
            return error;
        }
    }
}
