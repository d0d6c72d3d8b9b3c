/*
 * Shows a paged list of company profiles filtered by a fixed account type. It loads pages of 10
 * through NetWorkMainApi.getCompanyListFirst into mlists and rebinds CommonNewsView after every
 * response. skip is the offset sent with each request, and onLoad raises it by 10 until a page
 * shorter than 10 sets isEnd; onRrefresh resets both and reloads. Any failed or non-success
 * response lowers skip by one page when it is above 0.
 */
package com.normenex.presenter.news;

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
import com.normenex.view.news.CommonNewsView;

import java.util.ArrayList;
import java.util.List;

public class NewsCompanyPresenter extends BasePresenter<CommonNewsView>{

    private int skip ;
    private Context context;
    /**
     * Single account-type filter sent with every request.
     */
    private String[] accountType ={"e2"};
    private boolean isEnd;
    private  CommonNewsView view;
    private boolean isShowProgressbar;
    private List<CompanyProfile> mlists;
    public NewsCompanyPresenter(Context context, CommonNewsView view) {
        this.context = context;
        this.view = view;
        isEnd = false;
        skip = 0;
        isShowProgressbar = true;
        mlists = new ArrayList<>();
    }

    public void getList() {
        if (isShowProgressbar){
            view.showLoadingProgressBar(false,"");
            isShowProgressbar = false;
        }
        NetWorkMainApi.getCompanyListFirst(skip,null,null,accountType, new BaseCallBackResponse<ResultResponse<CompanyListModel.CompanyListResponse>>(context, false) {
            @Override
            public void onSuccess(ResultResponse<CompanyListModel.CompanyListResponse> companyListResponse) {
                super.onSuccess(companyListResponse);
                if (companyListResponse.getResult().equals("success")) {
                    // Missing data or a missing list shows the empty view only when nothing is
                    // loaded yet, and leaves isEnd unchanged.
                    if (companyListResponse.getData() == null || companyListResponse.getData().getCompanyList() == null){
                        if (mlists.size() == 0){
                            view.showNoView(0,"当前暂无更多企业");
                        }
                    }else{
                        if (companyListResponse.getData().getCompanyList() != null && companyListResponse.getData().getCompanyList().size() > 0) {
                            view.hideNoView();
                            mlists.addAll(companyListResponse.getData().getCompanyList());
                        }
                        else{
                            if (mlists.size() == 0){
                                view.showNoView(0,"当前暂无更多企业");
                            }
                        }
                        // Fewer than 10 companies marks the last page; for example, 4 items at
                        // skip 10 make 14 companies and end paging.
                        if (companyListResponse.getData() != null && companyListResponse.getData().getCompanyList() != null && companyListResponse.getData().getCompanyList().size() >= 0 && companyListResponse.getData().getCompanyList().size() < 10){
                            isEnd = true;
                        }
                    }
                }else{
                    // Rollback happens whenever skip is above 0, so a failed page at skip 30
                    // returns to 20 and the next onLoad asks for 30 again.
                    if (skip > 0) skip -= 10;
                    view.showNoView(-1,"网络不给力，请刷新重试");
                }
                // The adapter is rebound on every outcome, failures included, so it always shows
                // the current mlists.
                view.setDataAdapter(mlists);
                view.ResetView();
                view.hideLoadingProgressBar();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                if (skip > 0) skip -= 10;
                view.setDataAdapter(mlists);
                view.ResetView();
                view.hideLoadingProgressBar();
                view.showNoView(-1,"网络不给力，请刷新重试");
            }
        });
    }

    public void getItem(int pos) {
    }

    @Override
    public void onRrefresh() {
        super.onRrefresh();
        skip = 0;
        isEnd = false;
        // Offline, the loaded companies stay on screen instead of being cleared before the reload.
        if (IsSomeUtil.isNetworkAvailable(context)) {
            this.mlists.clear();
        }
        view.setDataAdapter(mlists);
        getList();
    }


    @Override
    public void onLoad() {
        super.onLoad();
        // After a short page, load-more only shows the no-more view and sends no request.
        if (isEnd){
            view.noMoreLoadingView();
        }
        else {
            skip += 10;
            //加载更多只去获取列表
            getList();
        }
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        super.onItemClick(context, itemView, pos);
        // Opens the detail view with the loaded profile at pos, which must be a valid index into
        // mlists.
        view.toDetailView(mlists.get(pos));
    }


    /**
     * Turns the loading bar back on for the next getList call.
     */
    public void setIsShowProgressBar(boolean isShow){
        isShowProgressbar = isShow;
    }

}
