/*
 * Pages through the activities of one account. getCompanyActivities records the account id,
 * requests the page at skip and appends the results to mlists for the view. onLoad adds 10 to skip
 * and asks again unless isEnd is set; onRrefresh first resets skip to 0 and isEnd to false. No
 * progress bar is used here, and ResetView alone ends the loading indicator.
 */
package com.normenex.presenter.news;

import android.content.Context;
import android.view.View;

import com.normenex.base.BasePresenter;
import com.normenex.model.activities.ActivitiesList;
import com.normenex.model.base.ErrorResponse;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.IsSomeUtil;
import com.normenex.view.news.CompanyActivityView;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业活动
 */
public class CompanyActivityPresenter extends BasePresenter<CompanyActivityView> {

    private CompanyActivityView view;
    private Context context;
    private List<ActivitiesList> mlists;
    private  boolean isEnd;
    private String accountId;
    private int skip;

    public CompanyActivityPresenter(CompanyActivityView view, Context context) {
        this.view = view;
        this.context = context;
        mlists = new ArrayList<>();
        isEnd = false;
        // Empty until getCompanyActivities runs, so an earlier onRrefresh asks with an empty
        // account id.
        accountId = "";
        skip = 0;
    }

    public void getCompanyActivities(String accountId){
        this.accountId = accountId;
       NetWorkMainApi.homepageActivities(accountId,skip,new BaseCallBackResponse<List<ActivitiesList>>(context,false){
           @Override
           public void onSuccess(List<ActivitiesList> activitiesLists) {
               super.onSuccess(activitiesLists);
               // The response is a bare list with no result flag; a non-empty list is appended,
               // and an empty one shows code 0 only if nothing was loaded.
               if(activitiesLists.size()>0){
                   view.hideNoView();
                   mlists.addAll(activitiesLists);
                   view.setAdapterView(mlists);
               }else if(mlists.size()==0){
                   view.showNoView(0,"还没有企业活动哟~");
               }
               // Fewer than ten entries ends paging; for example, 3 activities at skip 10 stop
               // onLoad.
               if(activitiesLists.size()>=0 && activitiesLists.size()<10){
                   isEnd = true;
               }
               view.ResetView();
           }

           @Override
           public void onFailure(ErrorResponse errorModel, String msg) {
               super.onFailure(errorModel, msg);
               // Step the offset back so the failed page is requested again on the next load.
               if(skip>=10) skip-=10;
               view.ResetView();
               view.showNoView(-1,"网络不给力，请刷新重试");
           }
       });
    }

    @Override
    public void onRrefresh() {
        super.onRrefresh();
        skip=0;
        isEnd = false;
        // Old rows are kept when offline; the failure callback then shows the error view.
        if(IsSomeUtil.isNetworkAvailable(context)){
            mlists.clear();
        }
        view.setAdapterView(mlists);
        getCompanyActivities(accountId);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        if(isEnd){
            view.noMoreLoadingView();
        }else {
            skip+=10;
            getCompanyActivities(accountId);
        }
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        super.onItemClick(context, itemView, pos);
        // pos indexes mlists directly, so the adapter must show mlists in the same order.
        view.toDetailView(mlists.get(pos));
    }

}
