/*
 * Pairs a created string with an item of generic type T; because of type erasure, T is not known
 * at run time.
 */
package com.normenex.model.mine.favorite;

import com.normenex.model.base.BaseResponse;

public class CollectionItem<T> extends BaseResponse {
    private String created;
    private T item;

    public String getCreated() {
        return created;
    }

    public T getItem() {
        return item;
    }
}
