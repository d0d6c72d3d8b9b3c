/*
 * Represents a page of enrollments: enrollList holds ActivityEnrollment entries and count is an
 * int, both read-only. The inner request type carries id, limit, end, signState and name with
 * getters and setters.
 */
package com.normenex.model.mine.activity;

import com.normenex.model.activities.ActivityEnrollment;
import com.normenex.model.base.BaseResponse;

import java.util.List;

public class MineActivityEnroList extends BaseResponse {
    private List<ActivityEnrollment> enrollList;
    /**
     * Primitive int, so it is 0 when absent; it is stored apart from enrollList and may not equal
     * the list's size.
     */
    private int count;

    public List<ActivityEnrollment> getEnrollList() {
        return enrollList;
    }

    public int getCount() {
        return count;
    }

    /**
     * Inner class, so it needs an enclosing MineActivityEnroList instance to construct.
     */
    public class MineActivityEnroListRequest extends BaseResponse {
        private String id;
        /**
         * Primitive, so it is 0 until set.
         */
        private int limit;
        private String end;
        private String signState;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public String getSignState() {
            return signState;
        }

        public void setSignState(String signState) {
            this.signState = signState;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
