/*
 * Presenter for the main news screen; its only action asks NewsMainView to open the search screen.
 */
package com.normenex.presenter.news;

import com.normenex.base.BasePresenter;
import com.normenex.view.news.NewsMainView;

public class NewsMainPresenter extends BasePresenter<NewsMainView> {
    private NewsMainView view;

    public NewsMainPresenter(NewsMainView view) {
        this.view = view;
    }

    //去往搜索页面
    public void toSearchView() {
        view.toSearchView();
    }
}
