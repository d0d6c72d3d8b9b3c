/*
 * Holds one search hit with an id, a type and a title, each readable and writable. The type is a
 * String whose values this class does not restrict.
 */
package com.normenex.model.news;

import com.normenex.model.base.BaseResponse;

public class SearchModel extends BaseResponse {
    private String id;
    private String type;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
