/*
 * Holds the two bodies of a query by year and month. DateRequest is filled through setters with
 * the year, month and token, and DateResponse only exposes the code and the list of
 * OpenDoorDateEntry read back.
 */
package com.normenex.model;

import com.normenex.model.base.BaseResponse;

import java.util.List;

public class DateRequestModel {
    public static class DateRequest extends BaseResponse {
        private int year;
        private int month;
        private String token;

        public void setYear(int year) {
            this.year = year;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }

    public static class DateResponse extends BaseResponse {
        private int code;
        private List<OpenDoorDateEntry> data;

        public int getCode() {
            return code;
        }

        public List<OpenDoorDateEntry> getData() {
            return data;
        }
    }
}
