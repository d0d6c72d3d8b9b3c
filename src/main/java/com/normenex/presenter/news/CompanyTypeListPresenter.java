/*
 * Pages through companies filtered by settle-info type codes and account types. getList saves both
 * filters, requests the page at skip and appends non-empty pages to mlists for the adapter. onLoad
 * moves skip on by 10 and repeats the saved query unless a short page has set isEnd; onRrefresh
 * goes back to skip 0. A non-success result steps skip back just as a network failure does, so the
 * same page is asked for again.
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
import com.normenex.view.news.CompanyTypeListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业列表
 */
public class CompanyTypeListPresenter extends BasePresenter<CompanyTypeListView> {

    private CompanyTypeListView view;
    private Context context;
    /**
     * Both filter arrays are stored by reference as passed and sent again unchanged on refresh and
     * load.
     */
    private Integer[] settleInfo_types;
    private String[] accountType;
    private List<CompanyProfile> mlists;
    private boolean isEnd;
    private int skip;
    /**
     * Shown on the first getList only; setIsShowProgressBar(true) turns it on again.
     */
    private boolean isShowProgressbar;

    public CompanyTypeListPresenter(CompanyTypeListView view, Context context) {
        this.view = view;
        this.context = context;
        isEnd = false;
        skip = 0;
        isShowProgressbar = true;
        mlists = new ArrayList<>();
    }

    public void getList(Integer[] settleInfo_types, String[] accountType){
        this.settleInfo_types =settleInfo_types;
        this.accountType = accountType;
        if(isShowProgressbar){
            view.showLoadingProgressBar(false,"");
            isShowProgressbar = false;
        }
        // The second argument is null on every request.
        NetWorkMainApi.getCompanyListFirst(skip, null, settleInfo_types, accountType, new BaseCallBackResponse<ResultResponse<CompanyListModel.CompanyListResponse>>(context,false) {
            @Override
            public void onSuccess(ResultResponse<CompanyListModel.CompanyListResponse> response) {
                super.onSuccess(response);
                if(response.getResult().equals("success")){
                    // Each level of the response is null-checked before rows are appended; an
                    // empty page shows code 0 only while the list is empty.
                    if(response.getData()!=null && response.getData().getCompanyList()!=null && response.getData().getCompanyList().size()>0){
                       view.hideNoView();
                        mlists.addAll( response.getData().getCompanyList());
                        view.setDataAdapter(mlists);
                    }else if(mlists .size()==0){
                        view.showNoView(0,"当前暂无更多企业");
                    }
                    // A page under ten items ends paging; 10 items at skip 0 keep it open, and 6
                    // at skip 10 close it.
                    if(response.getData()!=null && response.getData().getCompanyList()!=null && response.getData().getCompanyList().size()>=0 && response.getData().getCompanyList().size()<10){
                        isEnd = true;
                    }
                }else {
                    view.showNoView(-1,"网络不给力，请刷新重试");
                    // Steps back so the next onLoad asks for the same offset; from 0 it stays at
                    // 0.
                    if(skip>0){
                        skip-=10;
                    }
                }
                view.ResetView();
                view.hideLoadingProgressBar();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                if(skip>0){
                    skip-=10;
                }
                view.ResetView();
                view.hideLoadingProgressBar();
                view.showNoView(-1,"网络不给力，请刷新重试");
            }
        } );
    }

    public void getItem(final int pos) {
    }

    @Override
    public void onRrefresh() {
        super.onRrefresh();
        skip=0;
        isEnd = false;

        // Offline, the current rows are kept and only redrawn; the failure of the new request then
        // shows the error view.
        if(IsSomeUtil.isNetworkAvailable(context)){
            mlists.clear();
        }
        view.setDataAdapter(mlists);
        getList(settleInfo_types,accountType);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        if(isEnd){
            view.noMoreLoadingView();
        }else {
            skip+=10;
            getList(settleInfo_types,accountType);
        }
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        super.onItemClick(context, itemView, pos);
        // pos indexes mlists directly, so the adapter must list mlists in the same order.
        view.toDetailView(mlists.get(pos));
    }

    public void setIsShowProgressBar(boolean isShow){
        this.isShowProgressbar = isShow;
    }
}
