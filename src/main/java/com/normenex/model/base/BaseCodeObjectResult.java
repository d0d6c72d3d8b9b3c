/*
 * Generic envelope with an int code and a data object whose rows list holds the items of type T.
 */
package com.normenex.model.base;

import java.util.List;

/**
 * 门禁系统返回: code 为 200 时 data.rows 有效
 */
public class BaseCodeObjectResult<T> extends BaseResponse {
    private int code;
    private RowsData<T> data;

    public int getCode() {
        return code;
    }

    public RowsData<T> getData() {
        return data;
    }

    /**
     * Static nested class whose T is bound through the outer data field.
     */
    public static class RowsData<T> extends BaseResponse {
        private List<T> rows;

        public List<T> getRows() {
            return rows;
        }
    }
}
