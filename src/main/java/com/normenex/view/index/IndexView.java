/*
 * Declares the home page's show and hide callbacks for each content block. These are a banner of
 * HomepageCarouselModel items plus sections fed by IndexTownMsg, NewsList, PolicyModel,
 * ActivitiesList and CompanyDetailResponse lists. Each show method takes its section's data. Each
 * hide method takes nothing except hideBannerView, which is given an int height.
 */
package com.normenex.view.index;

import com.normenex.base.BaseView;
import com.normenex.model.activities.ActivitiesList;
import com.normenex.model.index.HomepageCarouselModel;
import com.normenex.model.index.IndexTownMsgModel;
import com.normenex.model.mine.company.CompanyDetailResponse;
import com.normenex.model.news.NewsList;
import com.normenex.model.news.policy.PolicyModel;

import java.util.List;

/**
 * 首页内容
 */

public interface IndexView extends BaseView {
    void showBannerView(List<HomepageCarouselModel> homepageCarouselModelList);

    void hideBannerView(int height);

    void showXZGG(List<IndexTownMsgModel.IndexTownMsg> list);

    void hideXZGG();

    void showXZXW(List<NewsList> list);

    void hideXZXW();

    void showYQZC(List<PolicyModel> list);

    void showRMHD(List<ActivitiesList> list);

    void hideYQZC();

    void hideRMHD();

    void showFHPT(List<CompanyDetailResponse> companyDetailList);

    void hideFHPT();
}
