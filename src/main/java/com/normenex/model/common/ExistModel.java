/*
 * Pairs a request with a type and a phone number, set only by its constructor, with a response
 * holding one result string. The request class is not static, so it needs an ExistModel instance.
 */
package com.normenex.model.common;

import com.normenex.model.base.BaseResponse;

public class ExistModel {
    public class ExistRequest extends BaseResponse {
        private String type;
        private String phone;

        public ExistRequest(String type, String phone) {
            this.type = type;
            this.phone = phone;
        }
    }

    public static class ExistResponse extends BaseResponse {
        private String result;

        public String getResult() {
            return result;
        }
    }
}
