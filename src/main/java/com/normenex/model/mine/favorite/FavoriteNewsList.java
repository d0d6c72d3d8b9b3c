/*
 * Bundles an AccountAction with the NewsList it refers to as a BaseResponse subtype; the
 * constructor sets both fields together, and each can then be read or replaced on its own.
 */
package com.normenex.model.mine.favorite;

import com.normenex.model.base.BaseResponse;
import com.normenex.model.common.AccountAction;
import com.normenex.model.news.NewsList;

public class FavoriteNewsList extends BaseResponse {
    private AccountAction action;
    private NewsList news;

    public FavoriteNewsList(AccountAction action, NewsList news) {
        this.action = action;
        this.news = news;
    }

    public AccountAction getAction() {
        return action;
    }

    public void setAction(AccountAction action) {
        this.action = action;
    }

    public NewsList getNews() {
        return news;
    }

    public void setNews(NewsList news) {
        this.news = news;
    }

    @Override
    public String toString() {
        // String concatenation renders a null action or news as the text null instead of throwing.
        return "FavoriteNewsList{" +
                "action=" + action +
                ", news=" + news +
                '}';
    }
}
