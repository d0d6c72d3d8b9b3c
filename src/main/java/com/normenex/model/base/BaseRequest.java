package com.normenex.model.base;

/**
 * 基础请求Request
 */

public class BaseRequest {
    /**
     * 园区属性
     */
    public static final String REQ_PARK = "扬州创新中心";

    /**
     * 客两端标识
     */
    public static final String REQ_DESTAPP = "5";

    // 活动状态
    // 正在报名
    public static final String ACTIVITY_STATE_ENROLLING = "4";
    // 已经报名
    public static final String ACTIVITY_STATE_ENROLLED = "5";
    // 即将开始
    public static final String ACTIVITY_STATE_OPENING = "6";
    // 已结束
    public static final String ACTIVITY_STATE_END = "7";
    // 已发布
    public static final String ACTIVITY_STATE_PUBLISHED = "3";
    // 已取消
    public static final String ACTIVITY_STATE_CANCELED = "10";
}
