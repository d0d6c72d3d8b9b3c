/*
 * Loads companies for the visit screen by offset, 10 at a time, into one held list that the view
 * displays. getList fetches unfiltered pages, onLoad raises skip by 10 before each further page,
 * and onRrefresh or clearList reset skip, isEnd and the list. SearchCompany sends a title filter
 * at the current skip and appends to the same list, so calling clearList first makes a search
 * start from an empty list. A page with fewer than 10 companies sets isEnd, which stops onLoad
 * from requesting more.
 */
package com.normenex.presenter.mine.vistor;

import android.content.Context;
import android.view.View;

import com.normenex.base.BasePresenter;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.base.ResultResponse;
import com.normenex.model.mine.company.CompanyListModel;
import com.normenex.model.mine.company.CompanyProfile;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.IsSomeUtil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.vistor.VistorCompanyView;

import java.util.ArrayList;
import java.util.List;

public class VistorCompanyPresenter extends BasePresenter<VistorCompanyView> {

    private Context context;
    private VistorCompanyView view;

    private boolean isEnd;
    private boolean isShowProgressbar;
    /**
     * Offset of the requested page. Only onLoad adds to it (in steps of 10), only the failure
     * handler in getList subtracts from it, and onRrefresh and clearList set it to 0.
     */
    private int skip;

    private List<CompanyProfile> mlists;

    public VistorCompanyPresenter(Context context, VistorCompanyView view) {
        this.context = context;
        this.view = view;
        this.isEnd = false;
        this.skip = 0;
        this.isShowProgressbar = true;
        this.mlists = new ArrayList<>();
    }

    public void getList() {
        if (isShowProgressbar) {
            view.showLoadingProgressBar(false, "");
            isShowProgressbar = false;
        }
        // The offset of this request is captured so the failure handler can tell whether skip has
        // changed since.
        final int requestSkip = skip;
        NetWorkMainApi.getCompanyListFirst(skip, null, null, null, new BaseCallBackResponse<ResultResponse<CompanyListModel.CompanyListResponse>>(context, false) {
            @Override
            public void onSuccess(ResultResponse<CompanyListModel.CompanyListResponse> companyListResponse) {
                super.onSuccess(companyListResponse);
                if (companyListResponse.getResult().equals("success")) {
                    if (companyListResponse.getData() != null && companyListResponse.getData().getCompanyList() != null && companyListResponse.getData().getCompanyList().size() > 0) {
                        view.hideNoView();
                        mlists.addAll(companyListResponse.getData().getCompanyList());
                        view.setDataAdapter(mlists);
                    } else {
                        if (mlists.size() == 0) {
                            view.showNoView(0, "当前暂无更多企业");
                        }
                    }
                    // For example, 4 returned companies are appended and set isEnd. A null data
                    // object or list leaves isEnd as it was.
                    if (companyListResponse.getData() != null && companyListResponse.getData().getCompanyList() != null && companyListResponse.getData().getCompanyList().size() >= 0 && companyListResponse.getData().getCompanyList().size() < 10) {
                        isEnd = true;
                    }
                } else {
                    view.showNoView(-1, "网络不给力，请刷新重试");
                }
                view.ResetView();
                view.hideLoadingProgressBar();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // Rolled back only if skip still equals this request's offset and is at least 10.
                // A failed load at skip 20 sets it back to 10, while a failure arriving after a
                // refresh has reset skip to 0 leaves it alone.
                if (skip == requestSkip && skip >= 10) {
                    skip -= 10;
                }
                view.ResetView();
                view.hideLoadingProgressBar();
                view.showNoView(-1, "网络不给力，请刷新重试");

            }
        });
    }

    @Override
    public void onRrefresh() {
        super.onRrefresh();
        skip = 0;
        isEnd = false;
        // Without a network the held companies stay, and getList still sends its request.
        if (IsSomeUtil.isNetworkAvailable(context))
            mlists.clear();
        view.setDataAdapter(mlists);
        getList();
    }

    @Override
    public void onLoad() {
        super.onLoad();
        if (isEnd) {
            view.noMoreLoadingView();
        } else {
            // skip grows before the request and is undone in getList if the request fails.
            skip += 10;
            getList();
        }
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        super.onItemClick(context, itemView, pos);
        // The held CompanyProfile at that index is passed to the detail view.
        view.toDetailView(mlists.get(pos));
    }

    public void setIsShowProgressBar(boolean isShow) {
        this.isShowProgressbar = isShow;
    }

    /**
     * Resets paging and the shown list for a new query without sending any request.
     */
    public void clearList() {
        mlists.clear();
        view.setDataAdapter(mlists);
        isEnd = false;
        this.skip = 0;
    }

    public void SearchCompany(String title) {
        // Unlike getList, this never shows the spinner and leaves skip unchanged on success and on
        // failure, so the caller decides which offset is searched.
        NetWorkMainApi.getCompanyListFirst(skip, title, null, null, new BaseCallBackResponse<ResultResponse<CompanyListModel.CompanyListResponse>>(context, false) {
            @Override
            public void onSuccess(ResultResponse<CompanyListModel.CompanyListResponse> companyListResponse) {
                super.onSuccess(companyListResponse);
                if (companyListResponse.getResult().equals("success")) {
                    if (companyListResponse.getData() != null && companyListResponse.getData().getCompanyList() != null && companyListResponse.getData().getCompanyList().size() > 0) {
                        view.hideNoView();
                        mlists.addAll(companyListResponse.getData().getCompanyList());
                        view.setDataAdapter(mlists);
                    } else {
                        if (mlists.size() == 0) {
                            // When nothing matches and the list is empty, a toast is shown instead
                            // of the empty-state view.
                            ToastTextUtil.ToastTextShort(context, "没有搜索到相关企业");
                        }
                    }
                    if (companyListResponse.getData() != null && companyListResponse.getData().getCompanyList() != null && companyListResponse.getData().getCompanyList().size() >= 0 && companyListResponse.getData().getCompanyList().size() < 10) {
                        isEnd = true;
                    }
                } else {
                    view.showNoView(-1, "网络不给力，请刷新重试");
                }
                view.ResetView();
                view.hideLoadingProgressBar();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // Failure shows the error state but leaves skip, isEnd and the held list as they
                // were.
                view.ResetView();
                view.showNoView(-1, "网络不给力，请刷新重试");

            }
        });
    }
}
