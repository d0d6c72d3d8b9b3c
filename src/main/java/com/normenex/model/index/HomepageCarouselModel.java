package com.normenex.model.index;

import com.normenex.model.base.BaseResponse;

/**
 * 首页轮播项; IndexFragment reads only the picture. The name picAndroid follows AdvertModel of the
 * same server and is an assumption, the carousel response itself is not documented in the code.
 */
public class HomepageCarouselModel extends BaseResponse {
    /**
     * There is no setter. getPicAndroid() returns null when the field was never filled.
     */
    private String picAndroid;

    public String getPicAndroid() {
        return picAndroid;
    }
}
