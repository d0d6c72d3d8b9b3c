/*
 * Holds only settlePark, read through its getter and never set here.
 */
package com.normenex.model.mine;

import com.normenex.model.base.BaseResponse;

public class SetleInfo extends BaseResponse {
    private String settlePark;

    public String getSettlePark() {
        return settlePark;
    }
}
