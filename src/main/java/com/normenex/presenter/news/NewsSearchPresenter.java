/*
 * Drives a search screen that queries one of three remote lists (news, policies, companies), turns
 * every result into one SearchModel row list for the view, and keeps a small on-disk reading
 * history. Each search appends the new page to its typed list, rebuilds mlists from that whole
 * typed list with a tag "0", "1" or "2", and hands mlists to the view. onLoad steps skip by 10 and
 * replays the last search until a short page sets isEnd. clearList must run before a new query so
 * paging restarts at 0. The write*History methods keep the three newest items per kind plus a
 * combined list, which isCheckHistory reads back.
 */
package com.normenex.presenter.news;

import android.content.Context;
import android.view.View;

import com.normenex.base.BasePresenter;
import com.normenex.base.YICApplication;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.base.ResultResponse;
import com.normenex.model.mine.company.CompanyListModel;
import com.normenex.model.mine.company.CompanyProfile;
import com.normenex.model.news.NewsList;
import com.normenex.model.news.NewsListModel;
import com.normenex.model.news.SearchModel;
import com.normenex.model.news.policy.PolicyModel;
import com.normenex.model.news.policy.PolicyResponse;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.SDCardUtil;
import com.normenex.view.news.NewsSearchView;

import java.util.ArrayList;
import java.util.List;

public class NewsSearchPresenter extends BasePresenter<NewsSearchView> {

        private NewsSearchView view;
        private Context context;

        /**
         * Rows the adapter shows; onItemClick receives a position into this list, and each row's
         * type tag picks which typed list holds the full object.
         */
        private List<SearchModel> mlists;
        /**
         * Full result objects per kind, accumulated across pages; onItemClick finds the clicked
         * row's object here by id.
         */
        private List<NewsList> nlists;
        private List<PolicyModel> plists;
        private List<CompanyProfile> clists;

        /**
         * Set once a page returns fewer than 10 items; onLoad then stops requesting, and only
         * clearList sets it back to false.
         */
        private boolean isEnd;//判断是否到底
        /**
         * Last query and kind, replayed by onLoad to fetch the next page.
         */
        private String title;
        private String type;
        /**
         * Offset sent with each request; grows by 10 per page in onLoad and goes back by 10 when
         * that page's request fails, so a retry asks for the same page.
         */
        private int skip;

        public NewsSearchPresenter(Context context, NewsSearchView view){
            this.context = context;
            this.view = view;

            this.mlists=new ArrayList<>();
            this.nlists = new ArrayList<>();
            this.plists=new ArrayList<>();
            this.clists=new ArrayList<>();

            this.isEnd = false;
            // Defaults to news so onLoad has a kind to route before any search has run.
            this.type="0";
            this.skip = 0;

        }

        public void clearList(){
            // Empties all lists and pushes the empty mlists to the view so old rows disappear
            // before a new query or the history list is shown.
            mlists.clear();
            nlists.clear();
            plists.clear();
            clists.clear();
            view.setAdapter(mlists);
            isEnd = false;
            skip = 0;
        }

        //搜索新闻/企业新闻
        public void SearchNews(String seach_title,String type){
            // Requests the page at the current skip offset; type is stored only so onLoad can
            // route the next page back to this method.
            this.title=seach_title;
            this.type=type;
            String city ="绍兴";//只查绍兴的
            NetWorkMainApi.getNewsList(skip, null, null, city, null, seach_title, new BaseCallBackResponse<ResultResponse<NewsListModel.NewsListResponse>>(context, false) {
                @Override
                public void onSuccess(ResultResponse<NewsListModel.NewsListResponse> newsListResponse) {
                    super.onSuccess(newsListResponse);
                    // A non-success result shows the server's message in the empty view instead of
                    // results.
                    if (newsListResponse.getResult().equals("success")) {
                        if (newsListResponse.getData().getNewsList() != null && newsListResponse.getData().getNewsList().size() > 0) {
                            view.hideNoView();
                            view.showContentView("搜索结果");
                            // The page is appended to nlists and mlists is rebuilt from all of
                            // nlists, so after two pages of 10 the adapter gets 20 rows, not only
                            // the latest 10.
                            nlists.addAll(newsListResponse.getData().getNewsList());
                            mlists.clear();
                            for(int i=0;i<nlists.size();i++){
                                SearchModel searchModel=new SearchModel();
                                searchModel.setId(nlists.get(i).getId());
                                searchModel.setTitle(nlists.get(i).getTitle());
                                searchModel.setType("0");
                                mlists.add(searchModel);
                            }
                            view.setAdapter(mlists);
                        } else{
                            // An empty page after earlier pages keeps the rows already shown; only
                            // a search with no hits at all shows the no-result message.
                            if(nlists.size()==0){
                                view.showNoView(0, "很遗憾，无任何相关结果");
                            }
                        }

                        // A page shorter than 10 marks the end: 7 items at skip 20 means 27
                        // results in total and no further requests.
                        if(newsListResponse.getData().getNewsList() != null &&
                                (newsListResponse.getData().getNewsList()).size() >= 0 && newsListResponse.getData().getNewsList().size() < 10){
                            isEnd = true;
                        }
                    } else {
                        view.showNoView(-1, newsListResponse.getMsg());
                    }
                    // Runs after every success outcome, whichever branch was taken.
                    view.ResetView();
                }

                @Override
                public void onFailure(ErrorResponse errorModel, String msg) {
                    super.onFailure(errorModel, msg);
                    // Undoes the step onLoad made so the next load asks for the same page; the
                    // guard keeps the first page at offset 0.
                    if(skip>=10){
                        skip-=10;
                    }
                    view.ResetView();
                    view.showNoView(-1, "网络不给力，请刷新重试");
                }
            });
        }

        //搜索政策
        public void SearchPolicy(String seach_title,String type){
            // Same flow as SearchNews for policies, tagged "1"; this callback also hides the
            // loading progress bar, which the news callback does not.
            this.title=seach_title;
            this.type=type;
            // The request sends a fixed organization string along with the query and offset.
            NetWorkMainApi.getPolicyList(skip, "扬州创新中心", seach_title, new BaseCallBackResponse<ResultResponse<PolicyResponse>>(context, false) {
                @Override
                public void onSuccess(ResultResponse<PolicyResponse> policyResponseResultResponse) {
                    super.onSuccess(policyResponseResultResponse);
                    if (policyResponseResultResponse.getResult().equals("success")) {
                        // Unlike the news path, a null data object is checked before its list is
                        // read.
                        if (policyResponseResultResponse.getData() != null  && policyResponseResultResponse.getData().getPolicyList() != null && policyResponseResultResponse.getData().getPolicyList().size() > 0) {
                            view.hideNoView();
                            view.showContentView("搜索结果");
                            plists.addAll(policyResponseResultResponse.getData().getPolicyList());
                            mlists.clear();
                            for(int i=0;i<plists.size();i++){
                                SearchModel searchModel=new SearchModel();
                                searchModel.setId(plists.get(i).getId());
                                searchModel.setTitle(plists.get(i).getTitle());
                                searchModel.setType("1");
                                mlists.add(searchModel);
                            }
                            view.setAdapter(mlists);
                        }  else{
                            if(plists.size()==0){
                                view.showNoView(0, "很遗憾，无任何相关结果");
                            }
                        }

                        if(policyResponseResultResponse.getData() != null &&
                                policyResponseResultResponse.getData().getPolicyList() != null &&
                                (policyResponseResultResponse.getData().getPolicyList()).size() >= 0 && policyResponseResultResponse.getData().getPolicyList().size() < 10){
                            isEnd = true;
                        }
                    } else {
                        view.showNoView(-1, policyResponseResultResponse.getMsg());
                    }
                    view.ResetView();
                    view.hideLoadingProgressBar();
                }

                @Override
                public void onFailure(ErrorResponse errorModel, String msg) {
                    super.onFailure(errorModel, msg);
                    if(skip>=10){
                        skip-=10;
                    }
                    view.ResetView();
                    view.showNoView(-1, "网络不给力，请刷新重试");
                }
            });
        }
        //搜索企业
        public void SearchCompany(String seach_title,String type){
            // Same flow for companies, tagged "2", with each company's full name used as the row
            // title.
            this.title=seach_title;
            this.type=type;
            NetWorkMainApi.getCompanyListFirst(skip, seach_title, null, null, new BaseCallBackResponse<ResultResponse<CompanyListModel.CompanyListResponse>>(context, false) {
                @Override
                public void onSuccess(ResultResponse<CompanyListModel.CompanyListResponse> companyListResponse) {
                    super.onSuccess(companyListResponse);
                    if (companyListResponse.getResult().equals("success")) {
                        if (companyListResponse.getData() != null && companyListResponse.getData().getCompanyList() != null && companyListResponse.getData().getCompanyList().size() > 0) {
                            view.hideNoView();
                            view.showContentView("搜索结果");
                            clists.addAll(companyListResponse.getData().getCompanyList());
                            mlists.clear();
                            for(int i=0;i<clists.size();i++){
                                SearchModel searchModel=new SearchModel();
                                searchModel.setId(clists.get(i).getId());
                                searchModel.setTitle(clists.get(i).getFullName());
                                searchModel.setType("2");
                                mlists.add(searchModel);
                            }
                            view.setAdapter(mlists);
                        } else{
                            if(clists.size()==0){
                                view.showNoView(0, "很遗憾，无任何相关结果");
                            }
                        }

                        if(companyListResponse.getData() != null &&
                                companyListResponse.getData().getCompanyList()!= null && (companyListResponse.getData().getCompanyList()).size() >= 0 && companyListResponse.getData().getCompanyList().size() < 10){
                            isEnd = true;
                        }
                    } else {
                        view.showNoView(-1, companyListResponse.getMsg());
                    }
                    view.ResetView();
                    view.hideLoadingProgressBar();
                }

                @Override
                public void onFailure(ErrorResponse errorModel, String msg) {
                    super.onFailure(errorModel, msg);
                    if(skip>=10){
                        skip-=10;
                    }
                    view.ResetView();
                    view.showNoView(-1, "网络不给力，请刷新重试");
                }
            });
        }

        //存储新闻
        public void writeNewsHistory(NewsList newbean){
            // Moves the item to the front of the stored news history, keeping at most three: an
            // entry with the same id is removed first, then the last one is dropped if three
            // remain. Stored [A,B,C] plus D gives [D,A,B]; plus B gives [B,A,C].
            ArrayList<NewsList> templist=new ArrayList<>();
            templist.addAll(SDCardUtil.readList(context, YICApplication.SEARCH_CACHE_NEWS_NEWS));
            for (int i = 0; i<templist.size(); i++) {
                if (templist.get(i).getId().equals(newbean.getId())) {
                    templist.remove(i);
                    break;
                }
            }
            if (templist.size() >= 3) {
                templist.remove(templist.size() - 1);
            }
            templist.add(0,newbean);
            SDCardUtil.writeList(context, YICApplication.SEARCH_CACHE_NEWS_NEWS,templist,false);

            //缓存全部，为了判断是否有阅读历史
            SearchModel searchModel=new SearchModel();
            // The combined list gets the same id and title tagged "0", so isCheckHistory can match
            // it back to this stored news item.
            searchModel.setId(newbean.getId());
            searchModel.setTitle(newbean.getTitle());
            searchModel.setType("0");
            writeSearchHistory(searchModel);
        }
        //存储政策
        public void writePolicyHistory(PolicyModel policybean){
            // Same newest-three rule as writeNewsHistory, kept in the policy cache and mirrored
            // into the combined list with tag "1".
            ArrayList<PolicyModel> templist=new ArrayList<>();
            templist.addAll(SDCardUtil.readList(context, YICApplication.SEARCH_CACHE_NEWS_POLICY));
            for (int i = 0; i<templist.size(); i++) {
                if (templist.get(i).getId().equals(policybean.getId())) {
                    templist.remove(i);
                    break;
                }
            }
            if (templist.size() >= 3) {
                templist.remove(templist.size() - 1);
            }
            templist.add(0,policybean);
            SDCardUtil.writeList(context, YICApplication.SEARCH_CACHE_NEWS_POLICY,templist,false);

            //缓存全部，为了判断是否有阅读历史
            SearchModel searchModel=new SearchModel();
            searchModel.setId(policybean.getId());
            searchModel.setTitle(policybean.getTitle());
            searchModel.setType("1");
            writeSearchHistory(searchModel);
        }
        //存储企业
        public void writeCompanyHistory(CompanyProfile companyProfile){
            // Same newest-three rule for companies; the combined-list entry takes the full name as
            // title and tag "2".
            ArrayList<CompanyProfile> templist=new ArrayList<>();
            templist.addAll(SDCardUtil.readList(context, YICApplication.SEARCH_CACHE_NEWS_COMPANY));
            for (int i = 0; i<templist.size(); i++) {
                if (templist.get(i).getId().equals(companyProfile.getId())) {
                    templist.remove(i);
                    break;
                }
            }
            if (templist.size() >= 3) {
                templist.remove(templist.size() - 1);
            }
            templist.add(0,companyProfile);
            SDCardUtil.writeList(context, YICApplication.SEARCH_CACHE_NEWS_COMPANY,templist,false);

            //缓存全部，为了判断是否有阅读历史
            SearchModel searchModel=new SearchModel();
            searchModel.setId(companyProfile.getId());
            searchModel.setTitle(companyProfile.getFullName());
            searchModel.setType("2");
            writeSearchHistory(searchModel);
        }


        //缓存历史搜索，为了界面显示的时候，让三个历史记录按时间最晚保存在最前
        public void writeSearchHistory(SearchModel searchModel){
            // Combined list of the last three items of any kind, newest first; duplicates are
            // matched by id alone, whatever their type tag.
            ArrayList<SearchModel> templist=new ArrayList<>();
            templist.addAll(SDCardUtil.readList(context, YICApplication.SEARCH_CACHE_NEWS_TOTAL));
            for (int i = 0; i<templist.size(); i++) {
                if (templist.get(i).getId().equals(searchModel.getId())) {
                    templist.remove(i);
                    break;
                }
            }
            // Trimming comes after the duplicate removal, so re-saving an item already in a full
            // list drops no other entry.
            if (templist.size() >= 3) {
                templist.remove(templist.size() - 1);
            }
            templist.add(0,searchModel);
            SDCardUtil.writeList(context, YICApplication.SEARCH_CACHE_NEWS_TOTAL,templist,false);
        }


        //检查阅读历史情况
        public void isCheckHistory(Context context) {
            //每次检查之前都要清0,否则会重复添加
             clearList();

            // Rebuilds the typed lists from the per-kind caches, keeping only items whose id is
            // still in the combined list, so onItemClick can find the full object for each history
            // row.
            ArrayList<SearchModel> total_templist=new ArrayList<>();
            total_templist.addAll(SDCardUtil.readList(context, YICApplication.SEARCH_CACHE_NEWS_TOTAL));
            // With no combined history the content area is hidden and all lists stay empty from
            // clearList.
            if(total_templist.size()>0){//不为空
                    ArrayList<NewsList> news_templist = new ArrayList<>();
                    news_templist.addAll(SDCardUtil.readList(context, YICApplication.SEARCH_CACHE_NEWS_NEWS));
                    for (int i = 0; i < news_templist.size(); i++) {
                        for (int j = 0; j < total_templist.size(); j++) {
                            // Because writeSearchHistory keeps ids in the combined list unique,
                            // each matching item is added once.
                            if(news_templist.get(i).getId().equals(total_templist.get(j).getId())){
                                nlists.add(news_templist.get(i));
                            }
                        }
                    }

                    ArrayList<PolicyModel> policy_templist=new ArrayList<>();
                    policy_templist.addAll(SDCardUtil.readList(context, YICApplication.SEARCH_CACHE_NEWS_POLICY));
                    for(int i=0;i<policy_templist.size();i++) {
                        for (int j = 0; j < total_templist.size(); j++) {
                            if (policy_templist.get(i).getId().equals(total_templist.get(j).getId())) {
                                plists.add(policy_templist.get(i));
                            }
                        }
                    }

                    ArrayList<CompanyProfile> comapny_templist=new ArrayList<>();
                    comapny_templist.addAll(SDCardUtil.readList(context, YICApplication.SEARCH_CACHE_NEWS_COMPANY));
                    for(int i=0;i<comapny_templist.size();i++){
                        for (int j = 0; j<total_templist.size(); j++) {
                        if (comapny_templist.get(i).getId().equals(total_templist.get(j).getId())) {
                            clists.add(comapny_templist.get(i));
                        }
                    }
                    }
                    view.showContentView("阅读历史");
                    // Rows come straight from the combined cache, so they run newest first across
                    // all three kinds.
                    mlists.addAll(SDCardUtil.readList(context, YICApplication.SEARCH_CACHE_NEWS_TOTAL));
                    view.setAdapter(mlists);
            } else{
                view.hideContentView();
            }
        }

        @Override
        public void onLoad() {
            super.onLoad();
            // When not at the end, the offset grows by one page of 10 before the request; any type
            // other than "0" or "1" goes to the company search.
            if(isEnd){
                view.noMoreLoadingView();
            }else {
                skip = skip + 10;
                if(type.equals("0")){//新闻
                    SearchNews(title,type);
                }else if(type.equals("1")){//政策
                    SearchPolicy(title,type);
                }else{//企业
                    SearchCompany(title,type);
                }
            }
        }

        @Override
        public void onItemClick(Context context, View itemView, int pos) {
            super.onItemClick(context, itemView, pos);
            // Finds the full object by matching the row's id in the typed list named by its tag;
            // if no id matches nothing opens. A "0" or "1" row whose typed list is empty falls
            // through to the company lookup.
            if(mlists.get(pos).getType().equals("0")&&nlists.size()>0){
                for(int i=0;i<nlists.size();i++){
                    if(mlists.get(pos).getId().equals(nlists.get(i).getId())){
                        // Only the argument matching the row's type is non-null.
                        view.toDetailView(mlists.get(pos).getType(),nlists.get(i),null,null);
                        return;
                    }
                }
            }else  if(mlists.get(pos).getType().equals("1")&&plists.size()>0){
                for(int i=0;i<plists.size();i++){
                    if(mlists.get(pos).getId().equals(plists.get(i).getId())){
                        view.toDetailView(mlists.get(pos).getType(),null,plists.get(i),null);
                        return;
                    }
                }
            }else{
                for(int i=0;i<clists.size();i++){
                    if(mlists.get(pos).getId().equals(clists.get(i).getId())){
                        view.toDetailView(mlists.get(pos).getType(),null,null,clists.get(i));
                        break;
                    }
                }
            }
        }


}
