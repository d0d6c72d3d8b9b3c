/*
 * Fetches the follow counts and passes the returned list straight to the view, keeping no state of
 * its own.
 */
package com.normenex.presenter.mine.follow;

import android.content.Context;

import com.normenex.base.BasePresenter;
import com.normenex.model.common.ActionCount;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.view.mine.follow.FollowMainView;

import java.util.List;

public class FollowMainPresenter extends BasePresenter<FollowMainView> {

    private FollowMainView view;
    private Context context;

    public FollowMainPresenter(FollowMainView view,Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Only success is handled here; on failure this class gives the view nothing, and
     * BaseCallBackResponse does its own handling.
     */
    public void getCount() {
        NetWorkMainApi.getFollowCount(new BaseCallBackResponse<List<ActionCount>>(context,false){
            @Override
            public void onSuccess(List<ActionCount> actionCounts) {
                super.onSuccess(actionCounts);
                view.setCount(actionCounts);
            }
        });
    }

}
