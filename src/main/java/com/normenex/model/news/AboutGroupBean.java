/*
 * Holds one group of an about-style listing: a title, content, an int image value, a URL and its
 * AboutItemBean children. All of them are fixed in the constructor and read through getters.
 */
package com.normenex.model.news;

import com.normenex.model.base.BaseResponse;

import java.util.List;

public class AboutGroupBean extends BaseResponse {
    private String title;
    private String content;
    /**
     * Stored as an int rather than a path string, unlike url below.
     */
    private int img;
    private String url;
    private List<AboutItemBean> item;

    public AboutGroupBean(String title, String content, int img, String url, List<AboutItemBean> item) {
        this.title = title;
        this.content = content;
        this.img = img;
        this.url = url;
        this.item = item;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public List<AboutItemBean> getItem() {
        return item;
    }
}
