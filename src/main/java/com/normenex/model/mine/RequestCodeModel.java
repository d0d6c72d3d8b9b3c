/*
 * The request is fixed at construction with a phone and a type and has no setters; the response
 * exposes read-only code and result strings.
 */
package com.normenex.model.mine;

import com.normenex.model.base.BaseResponse;

public class RequestCodeModel {
    /**
     * Inner class, so it is created as new RequestCodeModel().new RequestCodeRequest(phone, type).
     */
    public class RequestCodeRequest extends BaseResponse {
        private String phone;
        private String type;

        public RequestCodeRequest(String phone, String type) {
            this.phone = phone;
            this.type = type;
        }
    }

    public static class RequestCodeResponse extends BaseResponse {
        private String code;
        private String result;

        public String getCode() {
            return code;
        }

        public String getResult() {
            return result;
        }
    }
}
