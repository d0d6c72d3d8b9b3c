/*
 * Generic envelope with an int code and data as a flat list of T, unlike the rows object of
 * BaseCodeObjectResult.
 */
package com.normenex.model.base;

import java.util.List;

public class BaseCodeResult<T> extends BaseResponse {
    private int code;
    private List<T> data;

    public int getCode() {
        return code;
    }

    public List<T> getData() {
        return data;
    }
}
