/*
 * Fetches the user's favorite counts for each target type and passes the list unchanged to the
 * view.
 */
package com.normenex.presenter.mine.collection;

import android.content.Context;

import com.normenex.base.BasePresenter;
import com.normenex.model.common.TargetTypeCount;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.view.mine.collection.CollectionMainView;

import java.util.List;

/**
 * 收藏
 */
public class CollectionMainPresenter extends BasePresenter<CollectionMainView> {
    private CollectionMainView view;
    private Context context;

    public CollectionMainPresenter(CollectionMainView view, Context context) {
        this.view = view;
        this.context = context;
    }
    /**
     * Only success is handled here; a failed request leaves the view as it is, apart from whatever
     * the base callback does.
     */
    public void getCount(){
        NetWorkMainApi.getFavoriteCount(new BaseCallBackResponse<List<TargetTypeCount>>(context, false) {
            @Override
            public void onSuccess(List<TargetTypeCount> targetTypeCounts) {
                super.onSuccess(targetTypeCounts);
                view.setCount(targetTypeCounts);
            }
        });
    }
}
