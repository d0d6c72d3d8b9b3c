/*
 * Wraps a single NewsList under the field news, which is exposed read-only.
 */
package com.normenex.model.index;

import com.normenex.model.base.BaseResponse;
import com.normenex.model.news.NewsList;

public class IndexNewsBean extends BaseResponse {
    private NewsList news;

    public NewsList getNews() {
        return news;
    }
}
