/*
 * Loads the home screen's sections from NetWorkMainApi and hands each result to IndexView: a
 * banner carousel, scrolling announcements, recommended news, activities, companies and a fixed
 * set of policies. Each loader clears its own list, starts an asynchronous request and, in the
 * callback, either fills the list and calls the matching show method or calls the matching hide
 * method. onRrefresh starts five of these loaders together and, three seconds later, tells the
 * view to reset through a Handler message, whether or not the requests have finished. The lists
 * are fields, so the view receives the same list object on every load.
 */
package com.normenex.presenter.index;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.normenex.base.BasePresenter;
import com.normenex.model.activities.ActivitiesList;
import com.normenex.model.activities.ActivityListModel;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.base.ResultListResponse;
import com.normenex.model.base.ResultResponse;
import com.normenex.model.index.HomepageCarouselModel;
import com.normenex.model.index.IndexActivityBean;
import com.normenex.model.index.IndexNewsBean;
import com.normenex.model.index.IndexTownMsgModel;
import com.normenex.model.mine.company.CompanyDetailResponse;
import com.normenex.model.mine.company.CompanyListModel;
import com.normenex.model.news.NewsList;
import com.normenex.model.news.policy.PolicyModel;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.index.IndexView;

import java.util.ArrayList;
import java.util.List;

public class IndexPresenter extends BasePresenter<IndexView> {
    private IndexView view;
    private Context context;
    /**
     * These accumulators are reused across refreshes: each is cleared when its loader starts and
     * refilled in that loader's success callback.
     */
    private List<IndexTownMsgModel.IndexTownMsg> xzgg_list;
    private List<NewsList> news_lists;
    private List<ActivitiesList> activity_lists;
    private List<CompanyDetailResponse> company_lists;

    public IndexPresenter(IndexView view, Context context) {
        this.view = view;
        this.context = context;
        xzgg_list = new ArrayList<>();
        news_lists = new ArrayList<>();
        activity_lists = new ArrayList<>();
        company_lists = new ArrayList<>();
    }

    /**
     * 获取新闻推荐
     */
    public void getIndexTownNews() {
        // The list is cleared before the request rather than in the callback, so after a failed
        // request it stays empty.
        if (news_lists != null) {
            news_lists.clear();
        }

        NetWorkMainApi.getRecommendNewsList(new BaseCallBackResponse<ResultResponse<ResultListResponse<IndexNewsBean>>>(context, false) {
            @Override
            public void onSuccess(ResultResponse<ResultListResponse<IndexNewsBean>> newsListResponse) {
                super.onSuccess(newsListResponse);
                // Any result other than "success" hides the news section, even if data is present.
                if (newsListResponse.getResult().equals("success")) {
                    if (newsListResponse.getData() != null && newsListResponse.getData().getItems().size() > 0) {
                        // Fewer than three items hides the section even though data arrived: 2
                        // items leads to hideXZXW, while 3 items are all shown. In this method
                        // hideNoView runs only when the section is shown.
                        if (newsListResponse.getData().getItems().size() >= 3) {
                            view.hideNoView();
                            // Each item wraps its news entry, and getNews unwraps it, so the view
                            // receives NewsList objects in server order.
                            for (int i = 0; i < newsListResponse.getData().getItems().size(); i++) {
                                news_lists.add(newsListResponse.getData().getItems().get(i).getNews());
                            }
                            view.showXZXW(news_lists);
                        } else {
                            view.hideXZXW();
                        }
                    } else {
                        // The list was cleared when this call started, so it is empty here unless
                        // an overlapping call's callback has filled it in the meantime.
                        if (news_lists.size() == 0) {
                            view.hideXZXW();
                        }
                    }
                } else {
                    view.hideXZXW();
                }
            }

            // A request failure hides the news section after the superclass handler has run.
            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.hideXZXW();
            }
        });

    }

    /**
     * 获取热门活动推荐
     */
    public void getIndexActivity() {
        if (activity_lists != null) {
            activity_lists.clear();
        }
        NetWorkMainApi.getRecommendActivityList(new BaseCallBackResponse<ResultResponse<ActivityListModel.IndexActivityListModelResponse>>(context, false) {
            @Override
            public void onSuccess(ResultResponse<ActivityListModel.IndexActivityListModelResponse> response) {
                super.onSuccess(response);
                // Unlike the other loaders, the result field is not checked here; a missing data
                // object is treated like an empty list.
                if (response.getData() != null && response.getData().getItems() != null && response.getData().getItems().size() > 0) {
                    view.hideNoView();
                    for (int i = 0; i < response.getData().getItems().size(); i++) {
                        // getActivity unwraps each item into an ActivitiesList; unlike the news
                        // loader, a single item is enough to show the section.
                        activity_lists.add(response.getData().getItems().get(i).getActivity());
                    }
                    view.showRMHD(activity_lists);
                } else {
                    if (activity_lists.size() == 0) {
                        view.hideRMHD();
                    }
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.hideRMHD();
            }
        });
    }

    /**
     * 获取优质企业推荐
     */
    public void getFHPTList() {
        if (company_lists != null) {
            company_lists.clear();
        }
        NetWorkMainApi.getRecommendComapnyList(new BaseCallBackResponse<ResultResponse<ResultListResponse<CompanyListModel.IndexCompanyListResponse>>>(context, false) {
            @Override
            public void onSuccess(ResultResponse<ResultListResponse<CompanyListModel.IndexCompanyListResponse>> companyListResponse) {
                super.onSuccess(companyListResponse);
                if (companyListResponse.getResult().equals("success")) {
                    if (companyListResponse.getData() != null && companyListResponse.getData().getItems() != null && companyListResponse.getData().getItems().size() > 0) {
                        view.hideNoView();
                        for (int i = 0; i < companyListResponse.getData().getItems().size(); i++) {
                            // getAccount unwraps each item into the CompanyDetailResponse that the
                            // view displays.
                            company_lists.add(companyListResponse.getData().getItems().get(i).getAccount());
                        }
                        view.showFHPT(company_lists);
                    } else {
                        if (company_lists.size() == 0) {
                            view.hideFHPT();
                        }
                    }
                } else {
                    view.hideFHPT();
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.hideFHPT();
            }
        });
    }


    /**
     * 获取优质政策
     */
    public void getIndexPolicy() {
        // The request is limited to these four fixed ids; the result is not kept in a field and
        // its items go straight to the view.
        String[] ids = {"599fc61fa59dbb080bae1596","599f94dba59dbb080bae1576","5993b461108ed6103805876a","599f9ed2a59dbb080bae1580"};
        NetWorkMainApi.getPolicyByIdList(ids,new BaseCallBackResponse<ResultResponse<ResultListResponse<PolicyModel>>>(context, false) {
            @Override
            public void onSuccess(ResultResponse<ResultListResponse<PolicyModel>> response) {
                super.onSuccess(response);
                // Only a null data object hides the section; an empty item list is still passed to
                // showYQZC, and the result field is not checked.
                if (response.getData() != null) {
                    view.showYQZC(response.getData().getItems());
                } else {
                    view.hideYQZC();
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.hideYQZC();
            }
        });
    }


    /**
     * 获取滚动公告
     */
    public void getTownMSG() {
        if (xzgg_list != null) {
            xzgg_list.clear();
        }
        NetWorkMainApi.getIndexTownMSG(new BaseCallBackResponse<IndexTownMsgModel>(context, false) {
            @Override
            public void onSuccess(IndexTownMsgModel indexTownMsgModel) {
                super.onSuccess(indexTownMsgModel);
                if (indexTownMsgModel.getResult().equals("success")) {
                    // Announcements already arrive as IndexTownMsg objects, so they are copied
                    // with addAll rather than unwrapped item by item; an empty list hides the
                    // section.
                    if (indexTownMsgModel.getData().getAnnouncementList().size() > 0) {
                        xzgg_list.addAll(indexTownMsgModel.getData().getAnnouncementList());
                        view.showXZGG(xzgg_list);
                    } else {
                        view.hideXZGG();
                    }
                } else {
                    view.hideXZGG();
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.hideXZGG();
            }
        });
    }


    /**
     * 轮播图
     */
    public void getIndexBanner() {
        NetWorkMainApi.getIndexLoopList(new BaseCallBackResponse<ResultResponse<ResultListResponse<HomepageCarouselModel>>>(context, false) {
            @Override
            public void onSuccess(ResultResponse<ResultListResponse<HomepageCarouselModel>> response) {
                super.onSuccess(response);
                if (response.getResult().equals("success")) {
                    if (response.getData() != null && response.getData().getItems().size() > 0) {
                        view.showBannerView(response.getData().getItems());
                    } else {
                        // hideBannerView gets 0 for an empty or unsuccessful response and -1 for a
                        // request failure, so the view can tell the two cases apart.
                        view.hideBannerView(0);
                    }
                } else {
                    view.hideBannerView(0);
                    // Only the unsuccessful-result path shows the server's msg, as a short toast.
                    ToastTextUtil.ToastTextShort(context,response.getMsg());
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.hideBannerView(-1);
            }
        });
    }

    /**
     * The five loaders run without waiting on one another, and their callbacks arrive in whatever
     * order the network returns them. The policy loader is not part of this refresh.
     */
    @Override
    public void onRrefresh() {
        // 轮播图
        getIndexBanner();
        // 滚动公告
        getTownMSG();
        // 热门活动
        getIndexActivity();
        // 小镇新闻
        getIndexTownNews();
        // 优质企业
        getFHPTList();

        // After 3000 ms the handler calls view.ResetView, whether or not the requests above have
        // completed; the handler does not look at the message code.
        handler.sendEmptyMessageDelayed(0,3000);
    }

    /**
     * Built with the no-argument constructor, so it runs on the Looper of the thread that creates
     * the presenter; every message it receives ends in view.ResetView.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            view.ResetView();
        }
    };

}
