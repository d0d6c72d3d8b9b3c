/*
 * Holds a title and URL pair that is set once in the constructor and read back through getters;
 * AboutGroupBean keeps a list of them.
 */
package com.normenex.model.news;

import com.normenex.model.base.BaseResponse;

public class AboutItemBean extends BaseResponse {
    private String title;
    private String url;

    public AboutItemBean(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
