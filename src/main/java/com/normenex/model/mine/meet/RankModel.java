/*
 * Describes a rank entry that pairs a RankId holding a name with an int count, which is 0 when
 * absent. It also hosts VisitTime, which VisitorModel uses.
 */
package com.normenex.model.mine.meet;

import com.normenex.model.base.BaseResponse;

public class RankModel extends BaseResponse {
    private RankId _id;
    private int count;

    public RankId get_id() {
        return _id;
    }

    public int getCount() {
        return count;
    }

    public static class RankId extends BaseResponse {
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * Inner, unlike RankId, so it is created as rankModel.new VisitTime(); date is an Integer and
     * times is a string.
     */
    public class VisitTime extends BaseResponse {
        private Integer date;
        private String times;

        public void setDate(Integer date) {
            this.date = date;
        }

        public void setTimes(String times) {
            this.times = times;
        }
    }
}
