/*
 * Pages through an account's activities by offset, keeping every loaded item in one list that the
 * view receives whole. onLoad moves skip up by 10 before requesting, onFailure steps it back, and
 * onRrefresh resets it to 0. A page shorter than 10 ends paging. Item clicks open the detail for
 * the item at that list index.
 */
package com.normenex.presenter.mine.homepage;

import android.content.Context;
import android.view.View;

import com.normenex.base.BasePresenter;
import com.normenex.model.activities.ActivitiesList;
import com.normenex.model.base.ErrorResponse;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.IsSomeUtil;
import com.normenex.view.mine.homepage.HomePageListView;

import java.util.ArrayList;
import java.util.List;

public class HomePageActivitiesPresenter extends BasePresenter<HomePageListView> {

    private HomePageListView view;
    private Context context;
    private List<ActivitiesList> mlists;
    private boolean isEnd;
    private String accountId;
    /**
     * Offset sent with each request; it only ever changes in steps of 10 or resets to 0.
     */
    private int skip;

    public HomePageActivitiesPresenter(HomePageListView view, Context context) {
        this.view = view;
        this.context = context;
        mlists = new ArrayList<>();
        isEnd = false;
        accountId = "";
        skip = 0;
    }

    public void getHomePageActivities(String account_id) {
        accountId = account_id;
        NetWorkMainApi.homepageActivities(account_id, skip, new BaseCallBackResponse<List<ActivitiesList>>(context,false){
            @Override
            public void onSuccess(List<ActivitiesList> activitiesLists) {
                super.onSuccess(activitiesLists);
                if (activitiesLists.size() > 0) {
                    view.hideNoView();
                    mlists.addAll(activitiesLists);
                    view.setAdapterView(mlists);
                } else {
                    if (mlists.size() == 0) {
                        view.showNoView(0, "暂无更多活动");
                    }
                }
                // The lower bound always holds. A page of fewer than 10 sets isEnd, which only
                // onRrefresh clears.
                if (activitiesLists.size() >= 0 && activitiesLists.size() < 10) {
                    isEnd = true;
                }
                view.ResetView();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // Rolls back the advance made by onLoad so a retry asks for the same page.
                // Example: skip is 10, load moves it to 20, and failure returns it to 10.
                if (skip > 0) {
                    skip -= 10;
                }
                view.ResetView();
                view.showNoView(-1, "网络不给力，请刷新重试");
            }
        });
    }

    @Override
    public void onRrefresh() {
        super.onRrefresh();
        // Paging restarts from offset 0 with isEnd cleared; the rows are cleared only when the
        // network is available.
        skip = 0;
        isEnd = false;
        if (IsSomeUtil.isNetworkAvailable(context)) {
            mlists.clear();
        }
        view.setAdapterView(mlists);
        getHomePageActivities(accountId);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        if (isEnd) {
            view.noMoreLoadingView();
        } else {
            // Advanced before the request so that the callback and its failure rollback both see
            // the new offset.
            skip+=10;
            getHomePageActivities(accountId);
        }
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        super.onItemClick(context, itemView, pos);
        // pos indexes the loaded list directly, so it must match the adapter's current rows.
        view.toDetailView(mlists.get(pos));
    }

}
