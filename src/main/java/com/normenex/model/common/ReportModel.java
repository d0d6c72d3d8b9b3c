/*
 * Groups the report payloads: ReportRequest takes a target id, a target type and text through
 * setters only, and ReportResponse adds no fields of its own.
 */
package com.normenex.model.common;

import com.normenex.model.base.BaseResponse;

public class ReportModel {
    /**
     * This class is not static, so it is created from an enclosing instance, as in new
     * ReportModel().new ReportRequest().
     */
    public class ReportRequest extends BaseResponse {
        private String targetId;
        private String targetType;
        private String content;

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }

        public void setTargetType(String targetType) {
            this.targetType = targetType;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    public static class ReportResponse extends BaseResponse {
    }
}
