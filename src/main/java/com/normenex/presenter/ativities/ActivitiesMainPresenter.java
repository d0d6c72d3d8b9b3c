/*
 * Loads a paged activity list into ActivitiesMainView, filtered by type and by
 * MainActivity.activity_city. getListFirst is the only fetch path. onRrefresh resets paging before
 * calling it, onLoad advances skip by 10 before calling it, and each successful response appends
 * to mlists. isEnd stops paging once a page returns fewer than 9 items.
 */
package com.normenex.presenter.ativities;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.normenex.base.BasePresenter;
import com.normenex.model.activities.ActivitiesList;
import com.normenex.model.activities.ActivityListModel;
import com.normenex.model.base.ErrorResponse;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.ui.main.MainActivity;
import com.normenex.utils.IsSomeUtil;
import com.normenex.view.activities.ActivitiesMainView;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesMainPresenter extends BasePresenter<ActivitiesMainView> {

    private ActivitiesMainView view;
    private Context context;
    private List<ActivitiesList> mlists;
    /**
     * The last normalized type, which onRrefresh and onLoad reuse.
     */
    private String state;

    private int count;
    private boolean isEnd; //是否到最后一个结束
    private boolean isShowProgressbar;
    /**
     * The server offset, advanced in steps of 10.
     */
    private int skip = 0;

    public ActivitiesMainPresenter(ActivitiesMainView view, Context context) {
        this.view = view;
        this.context = context;
        this.isEnd = false;
        this.isShowProgressbar = true;
        mlists = new ArrayList<>();
        count = 0;
        skip = 0;
    }

    /**
     * 根据类型加载列表
     *
     * @param type
     */
    public void getListFirst(final String type) {
        if (isShowProgressbar) {
            view.showLoadingProgressBar(false, "");
            isShowProgressbar = false;
        }
        // A null, empty or "All" type is normalized to "All".
        if (TextUtils.isEmpty(type) || type.equals("All")){
            state = "All";
        }else{
            state = type;
        }

        String cityName = "";
        // The city filter stays empty when no city is set or when the 全国 label is selected.
        if (!TextUtils.isEmpty(MainActivity.activity_city) && !MainActivity.activity_city.equals("全国")){
            cityName = MainActivity.activity_city;
        }
        // Snapshot of skip used by the failure branch. The rollback happens only if no later call
        // has moved skip, and never for the first page. Example: onLoad sets skip to 20 and the
        // request fails, so skip returns to 10 and the next onLoad asks for 20 again.
        final int requestSkip = skip;
        NetWorkMainApi.getActivityList(null, state, cityName, skip, new BaseCallBackResponse<ActivityListModel.ActivityListResponse>(context, false) {
            @Override
            public void onSuccess(ActivityListModel.ActivityListResponse activityListModelResponse) {
                super.onSuccess(activityListModelResponse);
                count = activityListModelResponse.getCount();
                view.setListCount(count, type);

                // A non-empty page is appended. An empty page keeps any items already shown, and
                // the no-data view appears only when nothing is loaded.
                if (activityListModelResponse.getActivityList() != null && activityListModelResponse.getActivityList().size() > 0) {
                    view.hideNoView();
                    mlists.addAll(activityListModelResponse.getActivityList());
                } else if (mlists.size() == 0) {
                    view.showNoView(0, "当前暂无更多活动");
                }
                view.setDataAdapter(mlists);
                // A page of fewer than 9 items marks the end. Example: 7 items set isEnd, so the
                // next onLoad shows the no-more view. A null list leaves isEnd unchanged.
                if (activityListModelResponse.getActivityList() != null && activityListModelResponse.getActivityList().size() >= 0 && activityListModelResponse.getActivityList().size() < 9) {
                    isEnd = true;
                }
                view.ResetView();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                if (requestSkip > 0 && skip == requestSkip) {
                    skip -= 10;
                }
                view.setDataAdapter(mlists);
                view.ResetView();
                view.showNoView(-1, "网络不给力，请刷新重试");
            }
        });
    }

    /**
     * Resets paging and empties the list without fetching; the caller must request data
     * afterwards.
     */
    public void clear() {
        skip = 0;
        if (mlists != null) {
            mlists.clear();
        }
        view.setDataAdapter(mlists);
        isEnd = false;
    }

    @Override
    public void onRrefresh() {
        super.onRrefresh();
        skip = 0;
        isEnd = false;
        // The list is cleared only when the network is reachable, so an offline refresh keeps the
        // old items visible.
        if (IsSomeUtil.isNetworkAvailable(context)) {
            mlists.clear();
        }
        view.setDataAdapter(mlists);
        getListFirst(state);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        if (isEnd){
            view.noMoreLoadingView();
        }else{
            skip += 10;
            getListFirst(state);
        }
    }

    @Override
    public void onItemClick(Context mContext, View view, int pos) {
        super.onItemClick(mContext, view, pos);
        // pos indexes mlists, which is the list the adapter displays.
        this.view.toDetailView(mlists.get(pos));
    }

    /**
     * 设置viewpresenter层是否需要加载并显示ProgressBar
     * @param isShow
     */
    public void setIsShowProgressBar(boolean isShow) {
        isShowProgressbar = isShow;
    }
}
