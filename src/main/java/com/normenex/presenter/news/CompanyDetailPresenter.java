/*
 * Fetches one company's details by account id and shows its profile, with the follow state from
 * the response copied into the profile first. follow sends a follow action for an id and passes
 * the server's result and that id to the view. A failure or a non-success result on the detail
 * request shows the network-error empty state; follow sets no failure handler of its own.
 */
package com.normenex.presenter.news;

import android.content.Context;

import com.normenex.base.BasePresenter;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.base.ResultResponse;
import com.normenex.model.common.ActionResult;
import com.normenex.model.mine.company.CompanyDetailResponse;
import com.normenex.model.mine.company.CompanyProfile;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.view.news.CompanyDetailView;

import java.util.List;

public class CompanyDetailPresenter extends BasePresenter<CompanyDetailView> {

    private CompanyDetailView view;
    private Context context;
    private List<CompanyProfile> mlists;
    private String accountId;

    public CompanyDetailPresenter(CompanyDetailView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void getDetail(String accountId){
        this.accountId = accountId;
        NetWorkMainApi.getCompanyDetail(accountId, new BaseCallBackResponse<ResultResponse<CompanyDetailResponse>>(context,false) {
            @Override
            public void onSuccess(ResultResponse<CompanyDetailResponse> response) {
                super.onSuccess(response);
                // On success, data and its profile are used without null checks, so the server
                // must send both.
                if(response.getResult().equals("success")){
                    view.hideNoView();
                    CompanyProfile profile = response.getData().getProfile();
                    // The follow state arrives next to the profile, so it is set on the profile
                    // before the view receives it.
                    profile.setFollowState(response.getData().getFollowState());
                    view.setDataView(profile);
                }else {
                    view.showNoView(-1,"网络不给力，请刷新重试");
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.showNoView(-1,"网络不给力，请刷新重试");
            }
        });
    }

    public void follow(final String id, String action){
        // This callback passes true as its second constructor argument, while getDetail passes
        // false.
        NetWorkMainApi.follow(id, action, new BaseCallBackResponse<ActionResult>(context,true) {
            @Override
            public void onSuccess(ActionResult result) {
                super.onSuccess(result);
                view.setFollowView(result.getResult(),id);
            }
        });
    }
}
