/*
 * Generic page of results: the items of type T and a count kept as its own field, not computed
 * from items.
 */
package com.normenex.model.base;

import java.util.List;

public class ResultListResponse<T> extends BaseResponse {
    private List<T> items;
    private int count;

    public List<T> getItems() {
        return items;
    }

    public int getCount() {
        return count;
    }
}
