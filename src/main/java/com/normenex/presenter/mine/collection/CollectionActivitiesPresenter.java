/*
 * Loads the user's favorited activities page by page. It keeps two parallel lists: the favorite
 * records, whose last action time is the paging cursor, and the activities taken from them, which
 * the view shows and clicks index into. A page of fewer than ten records ends paging. onRrefresh
 * clears the end flag, empties both lists when the network is available, and loads again.
 */
package com.normenex.presenter.mine.collection;

import android.content.Context;
import android.view.View;

import com.normenex.base.BasePresenter;
import com.normenex.model.activities.ActivitiesList;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.mine.favorite.FavoriteActivitiesList;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.IsSomeUtil;
import com.normenex.view.mine.collection.CollectionListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏活动
 */
public class CollectionActivitiesPresenter extends BasePresenter<CollectionListView> {
    private CollectionListView view;
    private Context context;
    private List<FavoriteActivitiesList> mlists;
    /**
     * Holds the same order and length as mlists, so index i in both lists refers to the same
     * favorite.
     */
    private List<ActivitiesList> activitylists;
    private boolean isEnd;

    public CollectionActivitiesPresenter(CollectionListView view, Context context) {
        this.view = view;
        this.context = context;
        this.mlists = new ArrayList<>();
        this.activitylists= new ArrayList<>();
        isEnd = false;
    }
    public void getCollectionActivities() {
        // An empty string is sent when nothing is loaded yet or the last record has no action.
        String end="";
        if (mlists.size() > 0 && mlists.get(mlists.size() - 1).getAction() != null) {
            end = mlists.get(mlists.size() - 1).getAction().getCreated();
        }
        NetWorkMainApi.getFavoriteActivity(end, new BaseCallBackResponse<List<FavoriteActivitiesList>>(context, false) {
            @Override
            public void onSuccess(List<FavoriteActivitiesList> favoriteActivitiesLists) {
                super.onSuccess(favoriteActivitiesLists);
                if (favoriteActivitiesLists.size() > 0) {
                    view.hideNoView();
                    mlists.addAll(favoriteActivitiesLists);
                    for (int i = 0;i<favoriteActivitiesLists.size();i++){
                        activitylists.add(favoriteActivitiesLists.get(i).getActivity());
                    }
                    view.setAdapterView(activitylists);
                }else if(mlists.size() == 0){
                    view.showNoView(0, "您还未收藏过任何活动");
                }
                // Any page of 0 to 9 records sets isEnd; a full page of 10 leaves paging open.
                if (favoriteActivitiesLists.size() >= 0 && favoriteActivitiesLists.size() < 10){
                    isEnd = true;
                }
                view.ResetView();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.ResetView();
                view.showNoView(-1, "网络不给力，请刷新重试");
            }
        });
    }

    @Override
    public void onRrefresh() {
        super.onRrefresh();
        isEnd = false;
        // Without a network the lists are kept, so the old rows stay on screen and the request
        // that follows reuses the old cursor.
        if (IsSomeUtil.isNetworkAvailable(context)) {
            mlists.clear();
            activitylists.clear();
        }
        view.setAdapterView(activitylists);
        getCollectionActivities();
    }

    @Override
    public void onLoad() {
        super.onLoad();
        if (isEnd) {
            view.noMoreLoadingView();
        }else {
            getCollectionActivities();
        }
    }
    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        super.onItemClick(context, itemView, pos);
        // pos indexes activitylists, the same list handed to the adapter.
        view.toDetailView(activitylists.get(pos));
    }
}
