/*
 * Holds one guest of an activity, as listed in ActivityDetailModel.guests: picture, name, job and
 * info strings, read through getters only.
 */
package com.normenex.model.activities;

import com.normenex.model.base.BaseResponse;

public class ActivityGuest extends BaseResponse {
    private String pic;
    private String name;
    private String job;
    private String info;

    public String getPic() {
        return pic;
    }

    public String getName() {
        return name;
    }

    public String getJob() {
        return job;
    }

    public String getInfo() {
        return info;
    }
}
