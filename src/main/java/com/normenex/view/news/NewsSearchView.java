/*
 * Search screen contract: the presenter shows results for a key, hides them, pages SearchModel
 * results and opens a hit's detail. toDetailView takes a type string plus one parameter each for a
 * news, a policy and a company model.
 */
package com.normenex.view.news;

import com.normenex.base.BaseView;
import com.normenex.model.mine.company.CompanyProfile;
import com.normenex.model.news.NewsList;
import com.normenex.model.news.SearchModel;
import com.normenex.model.news.policy.PolicyModel;

import java.util.List;

public interface NewsSearchView extends BaseView {

    // 显示主界面
    void showContentView(String key);

    // 隐藏搜索界面
    void hideContentView();

    // 无更多数据View
    void noMoreLoadingView();

    // 设置数据列表View
    void setAdapter(List<SearchModel> data);

    // 传递条目点击数据
    void toDetailView(String  type, NewsList mNewModel, PolicyModel mpolicyModel, CompanyProfile mCompanyModel);

}
