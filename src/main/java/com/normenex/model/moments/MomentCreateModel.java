/*
 * Groups the body of a post-creation call with an empty reply type. The request carries text, an
 * address, a numeric type, a picture list with its style string and a Location, all set through
 * setters and never read back in this class.
 */
package com.normenex.model.moments;

import com.normenex.model.base.BaseResponse;
import com.normenex.model.common.Location;

import java.util.List;

/**
 * 发帖请求与返回; 返回只用来判断成功, 没有读取字段
 */
public class MomentCreateModel {
    /**
     * Not static, so it is built through an enclosing instance, as in new MomentCreateModel().new
     * MomentCreateRequest().
     */
    public class MomentCreateRequest extends BaseResponse {
        private String content;
        private String address;
        private int type;
        private String thumbStyle;
        private List<String> thumb;
        private Location location;

        public void setContent(String content) {
            this.content = content;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setThumbStyle(String thumbStyle) {
            this.thumbStyle = thumbStyle;
        }

        public void setThumb(List<String> thumb) {
            this.thumb = thumb;
        }

        public void setLocation(Location location) {
            this.location = location;
        }
    }

    public static class MomentCreateResponse extends BaseResponse {
    }
}
