/*
 * Author record reduced to a name.
 */
package com.normenex.model.common;

import com.normenex.model.base.BaseResponse;

public class Author extends BaseResponse {
    private String name;

    public String getName() {
        return name;
    }
}
