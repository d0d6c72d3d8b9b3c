/*
 * Models a request for door-opening records and its nested reply. The request takes a token and a
 * list of opentime strings. The response wraps a code plus data whose rows are OpenDoorRecord
 * entries, so callers go getData, then getRows.
 */
package com.normenex.model.door;

import com.normenex.model.base.BaseResponse;

import java.util.List;

public class OpenDoorListModel {
    public static class OpenDoorListRequest extends BaseResponse {
        private String token;
        private List<String> opentime;

        public void setToken(String token) {
            this.token = token;
        }

        public void setOpentime(List<String> opentime) {
            this.opentime = opentime;
        }
    }

    public static class OpenDoorListResponse extends BaseResponse {
        /**
         * Primitive int, so a missing code reads as 0.
         */
        private int code;
        private OpenDoorListData data;

        public int getCode() {
            return code;
        }

        public OpenDoorListData getData() {
            return data;
        }
    }

    public static class OpenDoorListData extends BaseResponse {
        private List<OpenDoorRecord> rows;

        public List<OpenDoorRecord> getRows() {
            return rows;
        }
    }
}
