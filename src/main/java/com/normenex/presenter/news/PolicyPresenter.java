/*
 * Loads a paged policy list and a banner list into a PolicyView, with pages of 10 requested by
 * offset. getPolicyList appends each returned page to one shared list that is handed to the view's
 * adapter, while onRrefresh resets the offset, end flag and list and starts both requests. onLoad
 * advances the offset and fetches again until a short page has set the end flag. A failed page
 * request rolls the offset back so the same page is asked for next time, and item clicks index
 * into the same shared list.
 */
package com.normenex.presenter.news;

import android.content.Context;
import android.view.View;

import com.normenex.base.BasePresenter;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.base.ResultResponse;
import com.normenex.model.news.policy.PolicyLoop;
import com.normenex.model.news.policy.PolicyModel;
import com.normenex.model.news.policy.PolicyResponse;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.IsSomeUtil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.news.PolicyView;

import java.util.ArrayList;
import java.util.List;

public class PolicyPresenter extends BasePresenter<PolicyView> {

    private Context context;
    private PolicyView view;
    /**
     * Set once a page returns fewer than 10 items; after that onLoad shows the no-more view
     * instead of sending a request.
     */
    private boolean isEnd;              //判断当前是否到底
    /**
     * Starts true, so the first fetch shows the loading bar; getPolicyList clears it after showing
     * once.
     */
    private boolean isShowProgressbar;  //判断是否显示加载进度框
    /**
     * Collects every loaded page in order; the adapter and onItemClick both use this same
     * instance.
     */
    private List<PolicyModel> mlists;
    /**
     * Offset of the next page, always a multiple of 10 here.
     */
    private int skip;

    public PolicyPresenter(Context context, PolicyView view) {
        this.context = context;
        this.view = view;
        isEnd = false;
        isShowProgressbar = true;
        mlists = new ArrayList<PolicyModel>();
        skip = 0;
    }

    public void getPolicyList() {
        if (isShowProgressbar) {
            view.showLoadingProgressBar(false, "");
            isShowProgressbar = false;
        }
        // Sends the current offset with a fixed filter string and a null third argument.
        NetWorkMainApi.getPolicyList(skip, "扬州创新中心", null, new BaseCallBackResponse<ResultResponse<PolicyResponse>>(context, false) {
            @Override
            public void onSuccess(ResultResponse<PolicyResponse> policyResponseResultResponse) {
                super.onSuccess(policyResponseResultResponse);
                if (policyResponseResultResponse.getResult().equals("success")) {
                    // A non-empty page is appended and the whole list is handed to the adapter
                    // again.
                    if (policyResponseResultResponse.getData() != null && policyResponseResultResponse.getData().getPolicyList().size() > 0) {
                        view.hideNoView();
                        mlists.addAll(policyResponseResultResponse.getData().getPolicyList());
                        view.setDataAdapter(mlists);
                    } else {
                        // An empty page shows the no-data view only when nothing was loaded
                        // before, so earlier pages stay visible.
                        if (mlists.size() == 0) {
                            view.showNoView(0, "当前暂无更多政策");
                        }
                    }
                    // A short page marks the end: if the request at skip 20 returns 7 items, isEnd
                    // turns true.
                    if (policyResponseResultResponse.getData() != null && policyResponseResultResponse.getData().getPolicyList() != null && policyResponseResultResponse.getData().getPolicyList().size() >= 0 && policyResponseResultResponse.getData().getPolicyList().size() < 10) {
                        isEnd = true;
                    }
                } else {
                    view.showNoView(-1, policyResponseResultResponse.getMsg());
                }
                // Reached on both the success and the error result, so the list view is reset and
                // the loading bar hidden either way.
                view.ResetView();
                view.hideLoadingProgressBar();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.ResetView();
                view.hideLoadingProgressBar();
                view.showNoView(-1, "网络不给力，请刷新重试");
                // Undoes the step taken by onLoad: if skip went from 10 to 20 and the request
                // fails, it returns to 10 and the next onLoad asks for 20 again; at 0 it stays 0.
                if (skip >= 10) {
                    skip -= 10;
                }
            }
        });
    }

    public void getBanner() {
        // Shows the header with the returned items; an empty list, an error result or a failure
        // hides it, and an error result also toasts the server message.
        NetWorkMainApi.getPolicyLoopList(new BaseCallBackResponse<ResultResponse<PolicyLoop>>(context, false) {

            @Override
            public void onSuccess(ResultResponse<PolicyLoop> newsloop) {
                super.onSuccess(newsloop);
                if (newsloop.getResult().equals("success")) {
                    if (newsloop.getData() != null && newsloop.getData().getPolicyList().size() > 0) {
                        view.RefreshHeaderView(newsloop.getData().getPolicyList());
                    } else {
                        view.hideHeaderView();
                    }
                } else {
                    view.hideHeaderView();
                    ToastTextUtil.ToastTextShort(context, newsloop.getMsg());
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.hideHeaderView();
            }
        });
    }

    @Override
    public void onRrefresh() {
        super.onRrefresh();
        skip = 0;
        isEnd = false;
        // Offline, the old items are kept and shown instead of an empty list.
        if (IsSomeUtil.isNetworkAvailable(context)) {
            mlists.clear();
        }
        // The adapter is given the list before both requests start, so a cleared list empties the
        // screen at once.
        view.setDataAdapter(mlists);
        getBanner();
        getPolicyList();
    }

    @Override
    public void onLoad() {
        super.onLoad();
        if (isEnd) {
            view.noMoreLoadingView();
        } else {
            // Moves to the next page of 10 before fetching, for example from 0 to 10.
            skip += 10;
            getPolicyList();
        }
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        super.onItemClick(context, itemView, pos);
        // pos is used directly as an index into mlists, so it must come from an adapter bound to
        // that list.
        view.toDetailView(mlists.get(pos));
    }

    /**
     * Setting true makes the next getPolicyList show the loading bar once.
     */
    public void setIsShowProgressBar(boolean isShow) {
        this.isShowProgressbar = isShow;
    }
}
