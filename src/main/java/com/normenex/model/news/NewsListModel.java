/*
 * Wraps a reply holding just a list of NewsList items, the same shape as NewsLoop.
 */
package com.normenex.model.news;

import com.normenex.model.base.BaseResponse;

import java.util.List;

public class NewsListModel {
    public static class NewsListResponse extends BaseResponse {
        private List<NewsList> newsList;

        public List<NewsList> getNewsList() {
            return newsList;
        }
    }
}
