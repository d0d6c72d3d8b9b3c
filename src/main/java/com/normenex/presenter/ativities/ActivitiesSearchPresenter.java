/*
 * Runs a paged activity search by title and keeps the rows in one list that it hands to the view
 * after each change. onLoad raises skip by 10 and calls SearchActivities again with the stored
 * title, until a short page sets isEnd. clearList resets the offset, the list and isEnd, so call
 * it before searching a new title. writeHistory keeps the last three opened activities in a cache
 * file, and isCheckHistory loads them into the same list, so item clicks work for history rows as
 * for results.
 */
package com.normenex.presenter.ativities;

import android.content.Context;
import android.view.View;

import com.normenex.base.BasePresenter;
import com.normenex.base.YICApplication;
import com.normenex.model.activities.ActivitiesList;
import com.normenex.model.activities.ActivityListModel;
import com.normenex.model.base.ErrorResponse;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.SDCardUtil;
import com.normenex.view.activities.ActivitiesSearchView;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 活动搜索功能
 */
public class ActivitiesSearchPresenter extends BasePresenter<ActivitiesSearchView> {
    private Context context;
    private ActivitiesSearchView view;
    /**
     * The same instance is passed to view.setAdapter every time, so appends and clears show up in
     * the adapter; it holds search pages or history rows, whichever was loaded last.
     */
    private List<ActivitiesList> mlists;
    /**
     * Offset sent to getActivityList: 0, 10, 20 and so on as onLoad advances it.
     */
    private int  skip=0;
    /**
     * Once true, onLoad shows noMoreLoadingView instead of sending a request; only clearList sets
     * it back to false.
     */
    private boolean isEnd;
    /**
     * Remembered so onLoad can request the next page without being given the title again.
     */
    private String title;
    public ActivitiesSearchPresenter(Context context,ActivitiesSearchView view){
        this.context=context;
        this.view=view;
        this.mlists=new ArrayList<>();
        this.isEnd=false;
        this.skip=0;
        this.title="";
    }

    //清空上一页数据
    public void clearList(){
        // isEnd is reset even when the list is null, but skip only when it is not.
        if(mlists!=null){
            skip=0;
            mlists.clear();
            view.setAdapter(mlists);
        }
        isEnd=false;

    }

    //加载搜索数据
    public void SearchActivities(String title){
        this.title=title;
        // skip is not reset here, so a new title searched without clearList starts at the current
        // offset and its rows are added after the earlier ones.
        NetWorkMainApi.getActivityList(title,null,null,skip,new BaseCallBackResponse<ActivityListModel.ActivityListResponse>(context, false) {
            @Override
            public void onSuccess(ActivityListModel.ActivityListResponse activityListModelResponse) {
                super.onSuccess(activityListModelResponse);
                // An empty page shows the no-result view only when nothing has been loaded yet, so
                // an empty later page keeps the rows already shown.
                if(activityListModelResponse.getActivityList()!=null && activityListModelResponse.getActivityList().size()>0){
                    //成功获取数据列表不为空
                    view.hideNoView();
                    mlists.addAll(activityListModelResponse.getActivityList());
                    view.setAdapter(mlists);
                }else {
                    /**
                     * 根据返回的数据条数 确定需要展示的无数据view
                     */
                    if(mlists.size()==0){
                        view.showNoView(0,"很遗憾，无任何相关结果");
                    }
                }
                // A page of 5 rows sets isEnd and a page of 10 leaves loading open; a null list
                // leaves isEnd as it was.
                if( activityListModelResponse.getActivityList()!=null && activityListModelResponse.getActivityList().size()>=0 &&  activityListModelResponse.getActivityList().size()<9){
                    isEnd=true;
                }
                view.ResetView();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // Undo the offset advanced by onLoad so the failed page is requested again.
                if(skip>=10){
                    skip-=10;
                }
                view.ResetView();
                view.showNoView(-1,"网络不给力，请刷新重试");
            }
        });

    }

    //写入需要缓存的数据
    public void writeHistory(ActivitiesList bean){
        // The cache is copied into a new list so entries can be removed and inserted before it is
        // written back.
        ArrayList<ActivitiesList> templist=new ArrayList<>();
        templist.addAll(SDCardUtil.readList(context, YICApplication.SEARCH_CACHE_ACTIVITY));
        //存在相同数据时先删除旧的一条
        for(int i=0;i<templist.size();i++){
            // Only the first entry with the same id is removed, so the chosen activity appears
            // once and moves to the front.
            if(templist.get(i).getId().equals(bean.getId())){
                templist.remove(i);
                break;
            }
        }
        //限制缓存最多3条
        if(templist.size()>=3){
            // Drops the last (oldest) entry: cache [A,B,C] plus D gives [D,A,B], while [A,B,C]
            // plus B gives [B,A,C] because B was already removed and no trim is needed.
            templist.remove(templist.size()-1);
        }
        //将需要缓存的数据加入在首位
        templist.add(0,bean);
        SDCardUtil.writeList(context,YICApplication.SEARCH_CACHE_ACTIVITY,templist,false);
    }

    //判断搜索缓存是否为空
    public void isCheckHistory(Context context,String path){
        // Clears the search results first, so the history list does not mix with old rows.
        clearList();
        if(SDCardUtil.readList(context,path).size()>0){
            view.showContentView("阅读历史");
            mlists.addAll(SDCardUtil.readList(context,path));
            view.setAdapter(mlists);

        }else {
            view.hideContentView();
        }
    }

    @Override
    public void onLoad() {
        super.onLoad();
        if(isEnd){
            view.noMoreLoadingView();
        }else {
            skip+=10;
            SearchActivities(title);
        }
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        super.onItemClick(context, itemView, pos);
        // pos indexes mlists directly, which works because the adapter was given this same list.
        view.toDetailView(mlists.get(pos));
    }
}
