/*
 * Loads news pages for a type, an optional type list, a city and a park, appending each page to
 * mlists and passing the whole list to the view. Each getList call saves the query so onRrefresh
 * and onLoad can repeat it. onRrefresh sets skip to 0 and clears the list when the network is up;
 * onLoad adds 10 to skip unless isEnd is set. isEnd becomes true when a successful page has fewer
 * than ten items. getItem changes one row's comment count in place and redraws the list.
 */
package com.normenex.presenter.news;

import android.content.Context;
import android.view.View;

import com.normenex.base.BasePresenter;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.base.ResultResponse;
import com.normenex.model.news.NewsList;
import com.normenex.model.news.NewsListModel;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.IsSomeUtil;
import com.normenex.view.news.CommonNewsView;

import java.util.ArrayList;
import java.util.List;

public class CommonNewsPresenter extends BasePresenter<CommonNewsView> {

    private CommonNewsView view;
    private Context context;
    private List<NewsList> mlists;
    private int skip;
    private String type;
    private List<String> types;
    private String city;
    private String park;
    private boolean isEnd;
    private boolean isShowProgressbar;

    public CommonNewsPresenter(Context context, CommonNewsView view){
        this.context = context;
        this.view = view;
        isEnd = false;
        isShowProgressbar = true;
        mlists = new ArrayList<>();
        skip = 0;
    }

    public void getList(String type,List<String> typelist,String city,String park){
        if(isShowProgressbar){
            view.showLoadingProgressBar(false,"");
            isShowProgressbar=false;
        }
        this.type = type;
        this.city = city;
        this.park = park;
        // The type list is copied into a new list; onRrefresh and onLoad pass this.types back in,
        // so the copy is rebuilt from itself. A null list stays null.
        if(typelist!=null){
            this.types = new ArrayList<>();
            types.addAll(typelist);
        }else {
            types = null;
        }
        // skip is the page offset; the argument passed as null is left unset for this list.
        NetWorkMainApi.getNewsList(skip,type, types, city, park, null, new BaseCallBackResponse<ResultResponse<NewsListModel.NewsListResponse>>(context,false) {
            @Override
            public void onSuccess(ResultResponse<NewsListModel.NewsListResponse> newsListResponse) {
                super.onSuccess(newsListResponse);
                if(newsListResponse.getResult().equals("success")){
                    // New rows are appended; an empty page shows the empty state with code 0 only
                    // while nothing is loaded.
                    if(newsListResponse.getData()!=null && newsListResponse.getData().getNewsList().size()>0){
                        view.hideNoView();
                        mlists.addAll(newsListResponse.getData().getNewsList());
                        view.setDataAdapter(mlists);
                    }else if(mlists.size()==0){
                        view.showNoView(0,"当前暂无更多资讯");
                    }
                    // Fewer than ten items marks the last page; for example, 4 items stop further
                    // onLoad requests.
                    if(newsListResponse.getData()!=null && newsListResponse.getData().getNewsList()!=null && newsListResponse.getData().getNewsList().size()>=0 && newsListResponse.getData().getNewsList().size()<10){
                        isEnd = true;
                    }
                }else {
                    view.showNoView(-1,newsListResponse.getMsg());
                }
                view.ResetView();
                view.hideLoadingProgressBar();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // Steps back by 10 after a failed load, so the next onLoad repeats the same
                // offset; from 0 it stays at 0.
                if(skip>0){
                    skip-=10;
                }
                view.ResetView();
                view.hideLoadingProgressBar();
                view.showNoView(-1,"网络不给力，请刷新重试");
            }
        });
    }



    /**
     * clickPos must be a valid index into mlists; count replaces that row's comment count, and the
     * adapter gets the whole list again.
     */
    public void getItem(int clickPos, int count) {
        mlists.get(clickPos).setCommentCount(count);
        view.setDataAdapter(mlists);
    }



    @Override
    public void onRrefresh() {
        super.onRrefresh();
        skip=0;
        isEnd = false;
        // Offline, the old rows stay on screen and the request still goes out.
        if(IsSomeUtil.isNetworkAvailable(context)){
            mlists.clear();
        }
        view.setDataAdapter(mlists);
        getList(type,types,city,park);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        if(isEnd){
            view.noMoreLoadingView();
        }else {
            skip+=10;
            getList(type,types,city,park);
        }
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        super.onItemClick(context, itemView, pos);
        view.toDetailView(mlists.get(pos));
    }

    /**
     * True makes the next getList show the loading bar once.
     */
    public void setIsShowProgressBar(boolean isShow){
        this.isShowProgressbar = isShow;
    }
}
